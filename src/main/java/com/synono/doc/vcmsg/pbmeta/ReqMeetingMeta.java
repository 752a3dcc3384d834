/*
 * Builds a table of field descriptions by calling the inherited addMetaFieldInfo once per entry
 * inside the constructor, so every instance holds all forty entries as soon as it is built. Each
 * entry gives a name, a number, a true/false flag and a Java class. The numbers run from 1 to 40
 * in registration order with no gaps or repeats. Fourteen entries are flagged true (1–3, 5–7, 10,
 * 11, 13, 16 and 26–29) and the other twenty-six false.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Member;

import java.util.List;

public class ReqMeetingMeta extends ProtoBufMetaBase
{
	public ReqMeetingMeta()
	{
		addMetaFieldInfo(new ProtoBufFieldInfo("deviceId", 1, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("roomNo", 2, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("KorName", 3, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("userNo", 4, false, long.class));	//long
		addMetaFieldInfo(new ProtoBufFieldInfo("userId", 5, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("pin", 6, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("downloadPath", 7, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("roleType", 8, false, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("endConferenceTime", 9, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("isWyzUser", 10, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("isForceJoin", 11, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("isChangeRoleForRequest", 12, false, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("deviceType", 13, true, int.class));	//int
		ProtoBufFieldInfo info;
		// The declared class is the raw List, so Member.class is passed as a separate argument to
		// record the element type, which List.class alone cannot carry at run time.
		info = new ProtoBufFieldInfo("participantIDList", 14, false, List.class, Member.class);	//List<Member>
		addMetaFieldInfo(info);	//List<Member>
		addMetaFieldInfo(new ProtoBufFieldInfo("EngName", 15, false, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("userMode", 16, true, int.class));		//int
		addMetaFieldInfo(new ProtoBufFieldInfo("enableCamera", 17, false, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("maxResolution", 18, false, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("misc", 19, false, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("lang", 20, false, String.class));	//String
		// From here to entry 25 the trailing type comments stop, and only the class argument gives
		// the type: int for 21, 24 and 25, and String for 22 and 23.
		addMetaFieldInfo(new ProtoBufFieldInfo("videoOffReason", 21, false, int.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("deviceUniqueId", 22, false, String.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("rsaPublicKey", 23, false, String.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("meetingmode", 24, false, int.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("connectType", 25, false, int.class));
		// Entries 26 to 29 are flagged true after a long run of false ones, so the flag does not
		// follow number order and has to be chosen per entry.
		addMetaFieldInfo(new ProtoBufFieldInfo("osName", 26, true, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("osVersion", 27, true, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("modelName", 28, true, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("appVersion", 29, true, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("agenda", 30, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("informType", 31, false, int.class)); //int
		addMetaFieldInfo(new ProtoBufFieldInfo("informMessage", 32, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("proxyIP", 33, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("proxyPort", 34, false, int.class)); //int
		addMetaFieldInfo(new ProtoBufFieldInfo("proxyPacURL", 35, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("proxyUserId", 36, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("proxyPassWord", 37, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("isEdmInstalled", 38, false, int.class)); //int
		addMetaFieldInfo(new ProtoBufFieldInfo("certFilePath", 39, false, String.class)); //String
		// This is the highest number in the table, so the next free number is 41.
		addMetaFieldInfo(new ProtoBufFieldInfo("joinLock", 40, false, boolean.class)); //boolean
	}
}
