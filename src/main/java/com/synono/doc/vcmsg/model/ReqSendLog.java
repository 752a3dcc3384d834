/*
 * Carries a list of LogData entries and an int tag. The list starts null and is passed through by
 * reference.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqSendLog extends MsgBody {
	public List<LogData> logDataList;
	public int tag;

	public List<LogData> getLogDataList() {
		return logDataList;
	}

	public void setLogDataList(List<LogData> logDataList) {
		this.logDataList = logDataList;
	}
	
	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

}
