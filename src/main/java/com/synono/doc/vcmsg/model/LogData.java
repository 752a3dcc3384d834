/*
 * A message body holding one key string and one value string, which LogDataMeta numbers 1 and 2.
 */
package com.synono.doc.vcmsg.model;

public class LogData extends MsgBody {
	public String key;
	public String value;

	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
