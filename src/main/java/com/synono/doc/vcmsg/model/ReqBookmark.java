package com.synono.doc.vcmsg.model;

/**
 * Requests a bookmark change as a message body, naming a key id, a type code and a page number.
 */
public class ReqBookmark extends MsgBody{
	public String keyId;
	public int type;
	public int pageNo;
	
	public String getKeyId() {
		return keyId;
	}
	public int getPageNo() {
		return pageNo;
	}
	public int getType() {
		return type;
	}
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setType(int type) {
		this.type = type;
	}
}
