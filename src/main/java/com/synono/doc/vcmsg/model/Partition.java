package com.synono.doc.vcmsg.model;

import java.util.List;

/**
 * Holds the view of one content pane as a message body: content name, type and document id, page,
 * scroll offsets, zoom, rotation, fit-to-screen setting, screen size, tabs and drawing data.
 * Fields are public and the accessors store or return values unchanged.
 */
public class Partition extends MsgBody{
	public String contentsName;
	public int contentsType;
	public String documentId;
	/**
	 * An int rather than a boolean, so any value is accepted and an unset pane reads 0.
	 */
	public int fitToScreen;
	/**
	 * left and top are separate ints with no bounds check against ScreenWidth or ScreenHeight.
	 */
	public int left;
	public int pageNo;
	public ReqDrawData reqDrawData;
	public int rotation;
	/**
	 * Capitalised field; setScreenHeight and setScreenWidth assign without this. because their
	 * parameters differ only in case.
	 */
	public int ScreenHeight;
	public int ScreenWidth;
	/**
	 * The list is kept by reference, so edits to the caller's list after setTabList appear here
	 * too.
	 */
	public List<Tab> tabList;
	public int top;
	/**
	 * Stored as an int, so any fractional zoom must be scaled by the caller before storing it.
	 */
	public int zoomRatio;
	
	public String getContentsName() {
		return contentsName;
	}
	public int getContentsType() {
		return contentsType;
	}
	public String getDocumentId() {
		return documentId;
	}
	public int getFitToScreen() {
		return fitToScreen;
	}
	public int getLeft() {
		return left;
	}
	public int getPageNo() {
		return pageNo;
	}
	public ReqDrawData getReqDrawData() {
		return reqDrawData;
	}
	public int getRotation() {
		return rotation;
	}
	public int getScreenHeight() {
		return ScreenHeight;
	}
	public int getScreenWidth() {
		return ScreenWidth;
	}
	public List<Tab> getTabList() {
		return tabList;
	}
	public int getTop() {
		return top;
	}
	public int getZoomRatio() {
		return zoomRatio;
	}
	public void setContentsName(String contentsName) {
		this.contentsName = contentsName;
	}
	public void setContentsType(int contentsType) {
		this.contentsType = contentsType;
	}
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}
	public void setFitToScreen(int fitToScreen) {
		this.fitToScreen = fitToScreen;
	}
	public void setLeft(int left) {
		this.left = left;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public void setReqDrawData(ReqDrawData reqDrawData) {
		this.reqDrawData = reqDrawData;
	}
	public void setRotation(int rotation) {
		this.rotation = rotation;
	}
	public void setScreenHeight(int screenHeight) {
		ScreenHeight = screenHeight;
	}
	public void setScreenWidth(int screenWidth) {
		ScreenWidth = screenWidth;
	}
	public void setTabList(List<Tab> tabList) {
		this.tabList = tabList;
	}
	public void setTop(int top) {
		this.top = top;
	}
	public void setZoomRatio(int zoomRatio) {
		this.zoomRatio = zoomRatio;
	}
}
