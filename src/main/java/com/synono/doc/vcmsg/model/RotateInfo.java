/*
 * Carries a page number, rotation value and document id as a mutable MsgBody subtype; the fields
 * are public and the accessors read or assign them directly.
 */
package com.synono.doc.vcmsg.model;

public class RotateInfo extends MsgBody{
	public int pageNo;
	public int rotation;
	public String docId;
	
	public int getPageNo() {
		return pageNo;
	}

	public int getRotation() {
		return rotation;
	}

	public String getDocId() {
		return docId;
	}
	
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public void setRotation(int rotation) {
		this.rotation = rotation;
	}
	
	public void setDocId(String docId) {
		this.docId = docId;
	}
}
