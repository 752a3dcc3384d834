package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

/**
 * Describes a content transfer request as a message body: a type, status and upload key, a
 * document id, file path and extension, code page, security flag, transform type, a split page
 * number and raw image bytes with their size. Fields are public and accessors store or return
 * values unchanged.
 */
public class ReqContents extends MsgBody {
	
	public int type;
	/**
	 * extensionLen is set separately, so nothing keeps it equal to extension.length(); for "pdf" a
	 * sender would pass 3.
	 */
	public int extensionLen;
	/**
	 * imgSize is not derived from imgData; a sender must keep it equal to imgData.size().
	 */
	public int imgSize;
	public int status;
	public int uploadKey;
	public int separatePageNo;
	/**
	 * Defaults to false when never set.
	 */
	public boolean security;
	/**
	 * A bare int; nothing here maps it to a Java Charset.
	 */
	public int codePage;
	public String documentId;
	public String extension;
	public String filePath;
	public int transformType;
	public ByteString imgData;
	
	public int getCodePage() {
		return codePage;
	}
	public String getDocumentId() {
		return documentId;
	}
	public String getExtension() {
		return extension;
	}
	public int getExtensionLen() {
		return extensionLen;
	}
	public String getFilePath() {
		return filePath;
	}
	public ByteString getImgData() {
		return imgData;
	}
	public int getImgSize() {
		return imgSize;
	}
	public boolean getSecurity() {
		return security;
	}
	public int getSeparatePageNo() {
		return separatePageNo;
	}
	public int getStatus() {
		return status;
	}
	public int getTransformType() {
		return transformType;
	}
	public int getType() {
		return type;
	}
	public int getUploadKey() {
		return uploadKey;
	}
	public void setCodePage(int codePage) {
		this.codePage = codePage;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setExtension(String extension) {
		this.extension = extension;
	}
	public void setExtensionLen(int extensionLen) {
		this.extensionLen = extensionLen;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public void setImgData(ByteString imgData) {
		this.imgData = imgData;
	}
	public void setImgSize(int imgSize) {
		this.imgSize = imgSize;
	}
	public void setSecurity(boolean security) {
		this.security = security;
	}
	public void setSeparatePageNo(int separatePageNo) {
		this.separatePageNo = separatePageNo;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTransformType(int transformType) {
		this.transformType = transformType;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUploadKey(int uploadKey) {
		this.uploadKey = uploadKey;
	}
}
