/*
 * Registers twenty-two entries numbered 1 to 22 in order, with entries 1 to 12 flagged true and 13
 * to 22 flagged false. Entry 11 is the only List and names Member as its element class. Most of
 * the switches are booleans, but micLock, ignoreMicLock and rejectType are ints.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Member;

import java.util.List;

public class ReqVoipMeta extends ProtoBufMetaBase
{
	public ReqVoipMeta()
	{
		ProtoBufFieldInfo info;
		addMetaFieldInfo(new ProtoBufFieldInfo("useVideo", 1, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("videoOn", 2, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("audioOn", 3, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("switchMine", 4, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("isForcedByChairMan", 5, true, boolean.class));	//boolean
		addMetaFieldInfo(new ProtoBufFieldInfo("userId", 6, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("deviceType", 7, true, int.class));	//int
		// Here deviceId is a String, while the ReqMeetingMeta table registers deviceId as an int,
		// so the same name carries a different class in each table.
		addMetaFieldInfo(new ProtoBufFieldInfo("deviceId", 8, true, String.class));	//String
		addMetaFieldInfo(new ProtoBufFieldInfo("cameraId", 9, true, int.class));	//int
		addMetaFieldInfo(new ProtoBufFieldInfo("cameraRotation", 10, true, int.class));	//int
		info = new ProtoBufFieldInfo("voipparticipantlist", 11, true, List.class, Member.class);	//List<Member>
		addMetaFieldInfo(info);	//List<Member>
		addMetaFieldInfo(new ProtoBufFieldInfo("videoOffReason", 12, true, int.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("initCapturer", 13, false, boolean.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("isSpeakerEnable", 14, false, boolean.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("isPauseReceivingAudio", 15, false, boolean.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("rejectType", 16, false, int.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("isAgcEnable", 17, false, boolean.class));
		// micLock is registered as int rather than boolean, like ignoreMicLock at 21, so it can
		// hold more than two values.
		addMetaFieldInfo(new ProtoBufFieldInfo("micLock", 18, false, int.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("telNumber", 19, false, String.class)); //String
		addMetaFieldInfo(new ProtoBufFieldInfo("disconnectUserId", 20, false, String.class));
		addMetaFieldInfo(new ProtoBufFieldInfo("ignoreMicLock", 21, false, int.class));
		// This is the highest number here, so a new entry would take 23.
		addMetaFieldInfo(new ProtoBufFieldInfo("isVideoPref", 22, false, boolean.class));
	}
}
