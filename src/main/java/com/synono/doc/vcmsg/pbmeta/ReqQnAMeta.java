/*
 * Registers six entries numbered 1 to 6, all flagged true. Two are booleans, two are ints and two
 * are Strings, and qnaSeq is a String while qnaKey is an int.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ReqQnAMeta extends ProtoBufMetaBase
{
	public ReqQnAMeta()
	{
		addMetaFieldInfo(new ProtoBufFieldInfo("qnaKey", 1, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("message", 2, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("isAnonymous", 3, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("qnaType", 4, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("qnaSeq", 5, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("isAnswered", 6, true, boolean.class));	//boolean
	}
}
