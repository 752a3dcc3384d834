/*
 * Carries one page of a document as a message body: document id, page number, a type code, drawing
 * data and raw file bytes with a separately recorded size. All fields are public with plain
 * accessors.
 */
package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

public class MobilePage extends MsgBody {
	public int fileSize;
	public int type;
	public int pageNo;
	public String documentId;
	public ReqDrawData reqDrawData;
	/**
	 * fileSize is set on its own, so nothing keeps it equal to fileData.size(); a sender must set
	 * both.
	 */
	public ByteString fileData;
	
	public String getDocumentId() {
		return documentId;
	}
	public ByteString getFileData() {
		return fileData;
	}
	public int getFileSize() {
		return fileSize;
	}
	public int getPageNo() {
		return pageNo;
	}
	public ReqDrawData getReqDrawData() {
		return reqDrawData;
	}
	public int getType() {
		return type;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setFileData(ByteString fileData) {
		this.fileData = fileData;
	}
	
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setReqDrawData(ReqDrawData reqDrawData) {
		this.reqDrawData = reqDrawData;
	}
	public void setType(int type) {
		this.type = type;
	}
}
