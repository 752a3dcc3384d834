/*
 * A message body holding a requesting user id and a list of user ids, as public fields only.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class DrawingMode extends MsgBody {
	public String requestUserId;
	public List<String> requestUserIdList;
}
