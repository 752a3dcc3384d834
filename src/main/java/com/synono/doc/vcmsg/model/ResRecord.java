/*
 * A response body carrying one user id, read through getUserId.
 */
package com.synono.doc.vcmsg.model;

public class ResRecord extends MsgBody {
	public String userId;

	public String getUserId() {
		return userId;
	}
}
