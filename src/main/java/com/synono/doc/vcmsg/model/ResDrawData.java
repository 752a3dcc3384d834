/*
 * A response body naming a document id and a page number, both read-only here.
 */
package com.synono.doc.vcmsg.model;

public class ResDrawData extends MsgBody {
	public String docId;
	public int pageNo;

	public String getDocId() {
		return docId;
	}
	public int getPageNo() {
		return pageNo;
	}
}
