/*
 * Describes one document page as a message body: number, image and thumbnail paths, title, slide
 * number, rotation, raw file bytes with size, and lists of drawings and bookmarks. Fields are
 * public with plain accessors; the lists are stored by reference, not copied.
 */
package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

import java.util.List;

public class Page extends MsgBody {
	public int pageNo;
	public String imgPath;
	public String thumbnailPath;
	public String title;
	/**
	 * Null until set; the setter keeps the caller's list object, so later changes to that list
	 * show through this page.
	 */
	public List<DrawData> drawDataList;
	public int fileSize;
	public int slideNo;
	/**
	 * Stored as a plain int with no normalising, so values such as 360 or -90 are kept exactly as
	 * passed.
	 */
	public int rotation;
	/**
	 * fileSize is independent of fileData; nothing recomputes it from fileData.size().
	 */
	public ByteString fileData;
	public List<Bookmark> bookmarkList;
	
	public List<Bookmark> getBookmarkList() {
		return bookmarkList;
	}
	
	public List<DrawData> getDrawDataList() {
		return drawDataList;
	}
	public ByteString getFileData() {
		return fileData;
	}
	public int getFileSize() {
		return fileSize;
	}
	
	public String getImgPath() {
		return imgPath;
	}
	
	public int getPageNo() {
		return pageNo;
	}
	public int getRotation() {
		return rotation;
	}

	public int getSlideNo() {
		return slideNo;
	}
	public String getThumbnailPath() {
		return thumbnailPath;
	}
	public String getTitle() {
		return title;
	}
	
	public void setBookmarkList(List<Bookmark> bookmarkList) {
		this.bookmarkList = bookmarkList;
	}
	public void setDrawDataList(List<DrawData> drawDataList) {
		this.drawDataList = drawDataList;
	}
	public void setFileData(ByteString fileData) {
		this.fileData = fileData;	
	}
	public void setFileSize(int fileSize) {
		this.fileSize = fileSize;
	}
	
	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setRotation(int rotation) {
		this.rotation = rotation;
	}
	public void setSlideNo(int slideNo) {
		this.slideNo = slideNo;
	}
	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
