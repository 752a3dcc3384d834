/*
 * A message body carrying a single string, read through getString.
 */
package com.synono.doc.vcmsg.model;

public class AndroidStringModel extends MsgBody {
	public String string;

	public String getString() {
		return string;
	}
}
