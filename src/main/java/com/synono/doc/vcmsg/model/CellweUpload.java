/*
 * Describes a document upload as a MsgBody: the uploaded files, the text code page and language
 * code, and outcome fields where docId is meant for success and errorCode for failure. The
 * accessors only read or write the public fields, and nothing ties the two outcome fields
 * together.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class CellweUpload extends MsgBody {	
	public String cellWeDocList;	//	Upload orther package Cellwe document list
	public int	codePage;	//	text file apge code(EX 949,950,1200,...)
	public String docId;	//	request doc id(success)
	public String errorCode;	//	error code(failed)
	/**
	 * Each entry is a CellweUploadFileInfo; the setter keeps the caller's list itself rather than
	 * a copy.
	 */
	public List<CellweUploadFileInfo> fileList;	//	업로드 파일 정보 목록
	public String languageCode;
	
	public String getCellWeDocList() {
		return cellWeDocList;
	}
	public int getCodePage() {
		return codePage;
	}
	public String getDocId() {
		return docId;
	}
	public String getErrorCode() {
		return errorCode;
	}
	public List<CellweUploadFileInfo> getFileList() {
		return fileList;
	}
	public String getLanguageCode() {
		return languageCode;
	}
	public void setCellWeDocList(String cellWeDocList) {
		this.cellWeDocList = cellWeDocList;
	}
	public void setCodePage(int codePage) {
		this.codePage = codePage;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	public void setFileList(List<CellweUploadFileInfo> fileList) {
		this.fileList = fileList;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
}
