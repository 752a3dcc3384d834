/*
 * Reports the state of a document transfer as a message body: progress, status, page, content
 * type, document id, file name, whether this is the last page and whether it is an upload. Fields
 * are public with plain accessors that store values as given.
 */
package com.synono.doc.vcmsg.model;

public class NotifyTransferStatus extends MsgBody{
	
	/**
	 * Any int is accepted; there is no clamp to a 0 to 100 range.
	 */
	public int progress;
	public int status;
	public int page;
	public int contentsType;
	public String documentId;
	public String fileName;
	/**
	 * Defaults to false, so a notice built without calling setIsLastPage reads as not the last
	 * page.
	 */
	public boolean isLastPage;
	public boolean isUpload;	
	/**
	 * Kept as an int, like ReqContents.uploadKey, so both can be matched by plain equality.
	 */
	public int uploadKey;
	
	public int getContentsType() {
		return contentsType;
	}
	
	public String getDocumentId() {
		return documentId;
	}
	public String getFileName() {
		return fileName;
	}
	public boolean getIsLastPage() {
		return isLastPage;
	}
	public boolean getIsUpload() {
		return isUpload;
	}
	public int getPage() {
		return page;
	}
	public int getProgress() {
		return progress;
	}
	public int getStatus() {
		return status;
	}
	public int getUploadKey() {
		return uploadKey;
	}
	public void setContentsType(int contentsType) {
		this.contentsType = contentsType;
	}
	
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setIsLastPage(boolean isLastPage) {
		this.isLastPage = isLastPage;
	}
	public void setIsUpload(boolean isUpload) {
		this.isUpload = isUpload;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public void setProgress(int progress) {
		this.progress = progress;
	}
	public void setStatus(int status) {
		this.status = status;
	}	
	public void setUploadKey(int uploadKey) {
		this.uploadKey = uploadKey;
	}	
}
