/*
 * A message body carrying a list of Server entries, which ReqSetServerMeta lists as repeated field
 * 1 with element type Server.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqSetServer extends MsgBody {
	public List<Server> serverList;

	public void setServerList(List<Server> serverList) {
		this.serverList = serverList;
	}
}
