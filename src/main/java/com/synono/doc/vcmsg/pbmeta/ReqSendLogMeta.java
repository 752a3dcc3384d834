/*
 * Registers two entries flagged true: an int tag at 1, and at 2 a List whose element class LogData
 * is passed as a separate argument.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.LogData;

import java.util.List;

public class ReqSendLogMeta extends ProtoBufMetaBase
{
	public ReqSendLogMeta()
	{
		ProtoBufFieldInfo info;
		addMetaFieldInfo(new ProtoBufFieldInfo("tag", 1, true, int.class));	//int
		info = new ProtoBufFieldInfo("logDataList", 2, true, List.class, LogData.class);	//List<LogData>
		addMetaFieldInfo(info);	//List<LogData>
	}
}
