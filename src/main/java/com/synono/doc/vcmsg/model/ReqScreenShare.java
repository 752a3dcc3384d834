/*
 * Holds one screen-share request as public fields with pass-through accessors and no validation.
 * The fields include a user id, a rectangle given by x, y, width and height, a screen number, a
 * window id, and a list of excluded windows. The rest are capture flags and int settings. Lists
 * start null and the numeric fields start at 0.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqScreenShare extends MsgBody {
	public String userId;
	/**
	 * No check ties these four values together, so negative or zero width and height are stored as
	 * given.
	 */
	public int x;
	public int y;
	public int width;
	public int height;
	public int screenNo;
	/**
	 * The window id is a long, while exWindows holds Integer values, so ids above the int range
	 * fit here but not in that list.
	 */
	public long windowId;
	/**
	 * Starts null and is stored and returned by reference, so callers must set it before adding
	 * entries.
	 */
	public List<Integer> exWindows;
	public boolean useMagnification;
	public boolean useGdiAeroMode;
	public int ssrc;
	public int drawingMode;
	public int maxFps;
	public int networkStatus;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}
	
	public int getScreenNo() {
		return screenNo;
	}

	public void setScreenNo(int screenNo) {
		this.screenNo = screenNo;
	}
	
	public long getWindowId() {
		return windowId;
	}

	public void setWindowId(long windowId) {
		this.windowId = windowId;
	}
	
	public List<Integer> getExWindows() {
		return exWindows;
	}

	public void setExWindows(List<Integer> exWindows) {
		this.exWindows = exWindows;
	}
	
	/**
	 * Boolean getters use the get prefix; bean introspection still derives useMagnification as the
	 * property name.
	 */
	public boolean getUseMagnification() {
		return useMagnification;
	}

	public void setUseMagnification(boolean useMagnification) {
		this.useMagnification = useMagnification;
	}
	
	public boolean getUseGdiAeroMode() {
		return useGdiAeroMode;
	}

	public void setUseGdiAeroMode(boolean useGdiAeroMode) {
		this.useGdiAeroMode = useGdiAeroMode;
	}

	public int getSsrc() {
		return ssrc;
	}

	public void setSsrc(int ssrc) {
		this.ssrc = ssrc;
	}
	
	public int getDrawingMode() {
		return drawingMode;
	}

	public void setDrawingMode(int drawingMode) {
		this.drawingMode = drawingMode;
	}
	
	public int getMaxFps() {
		return maxFps;
	}

	public void setMaxFps(int maxFps) {
		this.maxFps = maxFps;
	}
	
	public int getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(int networkStatus) {
		this.networkStatus = networkStatus;
	}
}
