/*
 * A message body with one int network type, which ReqNetworkTypeMeta lists as field 1.
 */
package com.synono.doc.vcmsg.model;

public class ReqNetworkType extends MsgBody {
	public int networkType;

	public void setNetworkType(int networkType) {
		this.networkType = networkType;
	}
}
