package com.synono.doc.vcmsg.model;

import java.util.List;

/**
 * Requests an application or screen share as a message body: screen number, region origin and
 * size, a frame-rate limit and two lists of window ids. Fields are public with plain accessors.
 */
public class ReqAppShare extends MsgBody {
	public int screenNo;
	public int width;
	public int height;
	/**
	 * inWindows and exWindows are stored by reference and stay null until set, so a reader must
	 * handle null as well as empty.
	 */
	public List<Integer> inWindows;
	public List<Integer> exWindows;
	/**
	 * x, y, width and height are independent ints; nothing checks that the region fits the screen.
	 */
	public int x;
	public int y;
	public int maxFps;
	
	public List<Integer> getExWindows() {
		return exWindows;
	}
	public int getHeight() {
		return height;
	}
	public List<Integer> getInWindows() {
		return inWindows;
	}
	public int getMaxFps() {
		return maxFps;
	}
	public int getScreenNo() {
		return screenNo;
	}
	public int getWidth() {
		return width;
	}
	public int getX() {
		return x;
	}
	public int getY() {
		return y;
	}
	public void setExWindows(List<Integer> exWindows) {
		this.exWindows = exWindows;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public void setInWindows(List<Integer> inWindows) {
		this.inWindows = inWindows;
	}
	public void setMaxFps(int maxFps) {
		this.maxFps = maxFps;
	}
	public void setScreenNo(int screenNo) {
		this.screenNo = screenNo;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setX(int x) {
		this.x = x;
	}
	public void setY(int y) {
		this.y = y;
	}
}
