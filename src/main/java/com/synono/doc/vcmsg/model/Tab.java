/*
 * Carries a document id and page number as a mutable MsgBody subtype, through public fields or
 * their plain accessors.
 */
package com.synono.doc.vcmsg.model;

public class Tab extends MsgBody {
	public String documentId;
	public int pageNo;

	public String getDocumentId() {
		return documentId;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
}
