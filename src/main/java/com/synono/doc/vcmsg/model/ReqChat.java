/*
 * An outgoing chat body holding a receiver id, the message text and an int type; the fields are
 * filled through setters and there are no getters.
 */
package com.synono.doc.vcmsg.model;

public class ReqChat extends MsgBody {
	public String receiverId;
	public String message;
	public int type;

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public void setType(int type) {
		this.type = type;
	}
}
