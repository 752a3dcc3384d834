/*
 * Carries one chat message as a MsgBody: sender and target user IDs, the text, its creation date,
 * a sequence string and several int codes. Fields are public, and the getters and setters read or
 * write them with no conversion or validation.
 */
package com.synono.doc.vcmsg.model;

public class ChatData extends MsgBody {
	public String	chatSeq;	//	chatting message log 
	/**
	 * Documented as 0 for peer and 1 for group chat; because it is an int, any other value is
	 * stored unchanged.
	 */
	public int	chatType;	//	type of chatting(0-Peer, 1-GroupChat)
	public int	eventCode;	//	chat activation message
	public String	insertDate;	//	create date
	public String	message;	//	chatting message
	public String	targetUserID;	//	target user
	public String	userId;	//	userID
	/**
	 * Held as an int, not a boolean, so the setter accepts any integer.
	 */
	public int	whisper;	//	true-beep off, false-beep on
	
	public String getChatSeq() {
		return chatSeq;
	}
	public int getChatType() {
		return chatType;
	}
	public int getEventCode() {
		return eventCode;
	}
	public String getInsertDate() {
		return insertDate;
	}
	public String getMessage() {
		return message;
	}
	public String getTargetUserID() {
		return targetUserID;
	}
	public String getUserId() {
		return userId;
	}
	public int getWhisper() {
		return whisper;
	}
	public void setChatSeq(String chatSeq) {
		this.chatSeq = chatSeq;
	}
	public void setChatType(int chatType) {
		this.chatType = chatType;
	}
	public void setEventCode(int eventCode) {
		this.eventCode = eventCode;
	}
	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setTargetUserID(String targetUserID) {
		this.targetUserID = targetUserID;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setWhisper(int whisper) {
		this.whisper = whisper;
	}
}
