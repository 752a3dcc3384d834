/*
 * Registers thirteen entries numbered 1 to 13, with entries 1 to 10 flagged true and 11 to 13
 * flagged false. windowId is the only long, userId the only String, useMagnification the only
 * boolean, and exWindows the only List.
 */
package com.synono.doc.vcmsg.pbmeta;

import java.util.List;

public class ReqScreenShareMeta extends ProtoBufMetaBase
{
	public ReqScreenShareMeta()
	{
		addMetaFieldInfo(new ProtoBufFieldInfo("screenNo", 1, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("maxFps", 2, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("windowId", 3, true, long.class));	//long
		addMetaFieldInfo(new ProtoBufFieldInfo("ssrc", 4, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("x", 5, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("y", 6, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("width", 7, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("height", 8, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("userId", 9, true, String.class));	//String
		ProtoBufFieldInfo info;
		// The element class given is the primitive int.class, but a Java List holds boxed Integer
		// values, so the recorded element class differs from the runtime class of the list's
		// members.
		info = new ProtoBufFieldInfo("exWindows", 10, true, List.class, int.class);	//List<int>
		addMetaFieldInfo(info);	//List<int>
		addMetaFieldInfo(new ProtoBufFieldInfo("drawingMode", 11, false, int.class)); //int
		addMetaFieldInfo(new ProtoBufFieldInfo("networkStatus", 12, false, int.class)); //int
		addMetaFieldInfo(new ProtoBufFieldInfo("useMagnification", 13, false, boolean.class)); //boolean
	}
}
