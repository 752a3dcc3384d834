package com.synono.doc.vcmsg.model;

/**
 * Carries one question-and-answer entry as a message body: sequence text, type, author id,
 * anonymity and answered flags, message text, numeric key and insert date. Fields are public with
 * plain accessors.
 */
public class QnAData extends MsgBody {

	/**
	 * The entry has two identifiers, a String qnaSeq and an int qnaKey, which are set
	 * independently.
	 */
	public String qnaSeq;
	public int qnaType;
	public String userId;
	/**
	 * isAnonymous does not clear userId; both are stored, and hiding the author is left to whoever
	 * reads the flag.
	 */
	public boolean isAnonymous;
	public String message;
	public int qnaKey;
	public boolean isAnswered;
	/**
	 * Held as a raw String with no parsing or format check.
	 */
	public String insertDate;

	public String getInsertDate() {
		return insertDate;
	}

	public boolean getIsAnonymous() {
		return isAnonymous;
	}
	public boolean getIsAnswered() {
		return isAnswered;
	}
	public String getMessage() {
		return message;
	}
	public int getQnaKey() {
		return qnaKey;
	}
	public String getQnaSeq() {
		return qnaSeq;
	}
	public int getQnaType() {
		return qnaType;
	}
	public String getUserId() {
		return userId;
	}
	
	public void setInsertDate(String insertDate) {
		this.insertDate = insertDate;
	}
	public void setIsAnonymous(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
	public void setIsAnswered(boolean isAnswered) {
		this.isAnswered = isAnswered;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setQnaKey(int qnaKey) {
		this.qnaKey = qnaKey;
	}
	public void setQnaSeq(String qnaSeq) {
		this.qnaSeq = qnaSeq;
	}
	public void setQnaType(int qnaType) {
		this.qnaType = qnaType;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
}
