/*
 * Carries a response about bookmarks: the full bookmark list, an int type code, and one updated
 * Bookmark. All three start null or 0, and the accessors pass the same references through without
 * copying.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ResBookmark extends MsgBody {
	public List<Bookmark> bookmarkList;
	public int type;
	public Bookmark updatedBookmark;

	public List<Bookmark> getBookmarkList() {
		return bookmarkList;
	}

	public void setBookmarkList(List<Bookmark> bookmarkList) {
		this.bookmarkList = bookmarkList;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public Bookmark getUpdatedBookmark() {
		return updatedBookmark;
	}

	public void setUpdatedBookmark(Bookmark updatedBookmark) {
		this.updatedBookmark = updatedBookmark;
	}
}
