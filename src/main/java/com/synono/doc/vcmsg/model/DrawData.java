package com.synono.doc.vcmsg.model;

import java.util.List;

/**
 * Drawing message body; a stroke is penType plus drawPointList, and undoId/redoId support undo and
 * redo.
 */
public class DrawData extends MsgBody {
	public int color;	//	draw color
	public int	dataType;	//	data type(1-draw tag)
	public int	decoration;	//	decoration value
	/**
	 * Held by reference; the setter stores the caller's list, and null is allowed.
	 */
	public List<DrawPoint> drawPointList;	//	point list
	public String	face;	//	Text face
	public int	fillColor;	//	Draw tag attribute
	/**
	 * 0 means the whole area; 1 to 20 map to letters A through T.
	 */
	public int	fragmentId;	//	Draw tag attribute(0-전체, 1-A, 2-B, 3-C, 4-D, 5-E, 6-F, 7-G, 8-H, 9-I, 10-J, 11-K, 12-L, 13-M,14-N, 15-O, 16-P, 17-Q, 18-R, 19-S, 20-T, etc)
	public boolean	isDrawn;	//	Draw tag attribute
	public boolean	isVisible;	//	Draw tag attribute
	/**
	 * majorVersion and minorVersion go together; minorVersion is written with two digits.
	 */
	public int majorVersion;	//	버전표기
	public int	minorVersion;	//	버전표기 2자리
	public int	objectId;	//	Draw tag attribute
	/**
	 * 1 free line, 2 straight line, 3 rectangle, 4 circle, 5 text, 6 editor mode.
	 */
	public int	penType;	//	draw data(1-자유선, 2-직선, 3-사각형, 4-원, 5-text mode, 6-editor mode)
	public int	redoId;	//	Draw tag attribute(redo functionality 지원용)
	public int	rotation;	//	rotation, Text, 사진첨부 지원
	/**
	 * Used for text edits together with face, size and decoration.
	 */
	public String	sentence;	//	Text 편집 지원
	public int	size;	//	draw data(Text size지원)
	public int	subType;	//	Draw tag attribute
	/**
	 * Identifies an edit state across draw, rotation and editor tags; keep it stable for the same
	 * object.
	 */
	public String	uId;	//	Draw / Rotation / Editor tag에 사용되어 Edit 상태를 식별
	public int	undoId;	//	Draw tag attribute(undo functionality 지원용)
	public String userId;	//	유저 아이디
	/**
	 * Screen size fields start with a capital letter, so their names differ from the
	 * getScreenHeight/getScreenWidth bean properties.
	 */
	public int	ScreenHeight;
	public int ScreenWidth;
	
	public int getColor() {
		return color;
	}
	public int getDataType() {
		return dataType;
	}
	public int getDecoration() {
		return decoration;
	}
	public List<DrawPoint> getDrawPointList() {
		return drawPointList;
	}
	public String getFace() {
		return face;
	}
	public int getFillColor() {
		return fillColor;
	}
	public int getFragmentId() {
		return fragmentId;
	}
	public boolean getIsDrawn() {
		return isDrawn;
	}
	public boolean getIsVisible() {
		return isVisible;
	}
	public int getMajorVersion() {
		return majorVersion;
	}
	public int getMinorVersion() {
		return minorVersion;
	}
	public int getObjectId() {
		return objectId;
	}
	public int getPenType() {
		return penType;
	}
	public int getRedoId() {
		return redoId;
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
	public String getSentence() {
		return sentence;
	}
	public int getSize() {
		return size;
	}
	public int getSubType() {
		return subType;
	}
	public String getUId() {
		return uId;
	}
	public int getUndoId() {
		return undoId;
	}
	public String getUserId() {
		return userId;
	}
	public void setColor(int color) {
		this.color = color;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}
	public void setDecoration(int decoration) {
		this.decoration = decoration;
	}
	public void setDrawPointList(List<DrawPoint> drawPointList) {
		this.drawPointList = drawPointList;
	}
	public void setFace(String face) {
		this.face = face;
	}
	public void setFillColor(int fillColor) {
		this.fillColor = fillColor;
	}
	public void setFragmentId(int fragmentId) {
		this.fragmentId = fragmentId;
	}
	public void setIsDrawn(boolean isDrawn) {
		this.isDrawn = isDrawn;
	}
	public void setIsVisible(boolean isVisible) {
		this.isVisible = isVisible;
	}
	public void setMajorVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}
	public void setMinorVersion(int minorVersion) {
		this.minorVersion = minorVersion;
	}
	public void setObjectId(int objectId) {
		this.objectId = objectId;
	}
	public void setPenType(int penType) {
		this.penType = penType;
	}
	public void setRedoId(int redoId) {
		this.redoId = redoId;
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
	public void setSentence(String sentence) {
		this.sentence = sentence;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public void setSubType(int subType) {
		this.subType = subType;
	}
	public void setUId(String uId) {
		this.uId = uId;
	}
	public void setUndoId(int undoId) {
		this.undoId = undoId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
