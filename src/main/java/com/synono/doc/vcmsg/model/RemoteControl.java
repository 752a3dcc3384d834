package com.synono.doc.vcmsg.model;

/**
 * Holds one remote-control event as a message body: a type and event type, presenter, user and
 * controller ids, pointer position and a key code. Fields are public with plain accessors.
 */
public class RemoteControl extends MsgBody{
	public int type;
	public String presenterId;
	public String userId;
	public int eventType;
	/**
	 * posX and posY are ints with no range check, so negative values are stored as given.
	 */
	public int posX;
	public int posY;
	public char keyCode;
	public String remoteControllerId;
	
	public int getEventType() {
		return eventType;
	}
	public char getKeyCode() {
		return keyCode;
	}
	public int getPosX() {
		return posX;
	}
	public int getPosY() {
		return posY;
	}
	public String getPresenterId() {
		return presenterId;
	}
	public String getRemoteControllerId() {
		return remoteControllerId;
	}
	public int getType() {
		return type;
	}
	public String getUserId() {
		return userId;
	}
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	public void setKeyCode(char keyCode) {
		this.keyCode = keyCode;
	}
	public void setPosX(int posX) {
		this.posX = posX;
	}
	public void setPosY(int posY) {
		this.posY = posY;
	}
	public void setPresenterId(String presenterId) {
		this.presenterId = presenterId;
	}
	public void setRemoteControllerId(String remoteControllerId) {
		this.remoteControllerId = remoteControllerId;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
