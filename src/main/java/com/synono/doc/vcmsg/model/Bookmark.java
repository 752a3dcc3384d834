/*
 * Holds one bookmark as a MsgBody: its ID, the document and page it marks, and a user ID, each a
 * public field with a plain getter and setter.
 */
package com.synono.doc.vcmsg.model;

public class Bookmark extends MsgBody{
	public String bookmarkId; //북마크 ID
	public String docId; //북마크가 등록된 자료 ID
	public int pageNo; //북마크가 등록된 자료 Page
	public String userId;
	
	public String getBookmarkId() {
		return bookmarkId;
	}
	public String getDocId() {
		return docId;
	}
	public int getPageNo() {
		return pageNo;
	}
	public String getUserId() {
		return userId;
	}
	public void setBookmarkId(String bookmarkId) {
		this.bookmarkId = bookmarkId;
	}
	public void setDocId(String docId) {
		this.docId = docId;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
