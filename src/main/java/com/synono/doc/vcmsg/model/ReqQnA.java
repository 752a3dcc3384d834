/*
 * Holds one question-and-answer request: a type code, a sequence string, the message text, two
 * boolean flags and an int key. All are public fields with pass-through accessors and Java default
 * initial values.
 */
package com.synono.doc.vcmsg.model;

public class ReqQnA extends MsgBody {
	public int qnaType;
	public String qnaSeq;
	public String message;
	public boolean isAnonymous;
	public boolean isAnswered;
	public int qnaKey;

	public int getQnaType() {
		return qnaType;
	}

	public void setQnaType(int qnaType) {
		this.qnaType = qnaType;
	}

	public String getQnaSeq() {
		return qnaSeq;
	}

	public void setQnaSeq(String qnaSeq) {
		this.qnaSeq = qnaSeq;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The getter is named getIsAnonymous, so the bean property name is isAnonymous, matching the
	 * field.
	 */
	public boolean getIsAnonymous() {
		return isAnonymous;
	}

	public void setIsAnonymous(boolean isAnonymous) {
		this.isAnonymous = isAnonymous;
	}
	
	public boolean getIsAnswered() {
		return isAnswered;
	}

	public void setIsAnswered(boolean isAnswered) {
		this.isAnswered = isAnswered;
	}

	public int getQnaKey() {
		return qnaKey;
	}

	public void setQnaKey(int qnaKey) {
		this.qnaKey = qnaKey;
	}

}
