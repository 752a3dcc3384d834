/*
 * Registers two entries flagged false: an int at 1 and a String at 2.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqRecordMeta extends ProtoBufMetaBase
{
	public ReqRecordMeta()
	{
		addMetaFieldInfo(new ProtoBufFieldInfo("minDiskSize", 1, false, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("filename", 2, false, String.class));	//String
	}
}
