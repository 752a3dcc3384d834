/*
 * A message body holding a user id and a password, which ReqProxyMeta numbers 1 and 2.
 */
package com.synono.doc.vcmsg.model;

public class ReqProxy extends MsgBody {
	public String userId;
	public String password;

	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
