/*
 * Registers twenty-nine entries numbered 1 to 29 in registration order, with entries 1 to 22
 * flagged true and 23 to 29 flagged false. Entry 10 is the only List and has Member as its element
 * class. The time-named entries are Strings (endConferenceTime, startConferenceTime, serverTime
 * and reserveTime), except startAlarmTime, which is an int.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Member;

import java.util.List;

public class ResChangeInfoMeta extends ProtoBufMetaBase {
    public ResChangeInfoMeta() {
        addMetaFieldInfo(new ProtoBufFieldInfo("eventType", 1, true, int.class)); //int
        addMetaFieldInfo(new ProtoBufFieldInfo("requestUserID", 2, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("userName", 3, true, String.class));    //String
        // userNo is a long flagged true here, whereas ReqMeetingMeta registers userNo as a long
        // flagged false, so a name's flag is set separately in each table.
        addMetaFieldInfo(new ProtoBufFieldInfo("userNo", 4, true, long.class));    //long
        addMetaFieldInfo(new ProtoBufFieldInfo("userId", 5, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("roleType", 6, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("endConferenceTime", 7, true, String.class));    //String
        // Names shared with ReqMeetingMeta sit at different numbers here, for example isWyzUser at
        // 8 here and 10 there, so a number only identifies an entry within its own table.
        addMetaFieldInfo(new ProtoBufFieldInfo("isWyzUser", 8, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("isChangeRoleForRequest", 9, true, int.class));    //int
        ProtoBufFieldInfo info;
        info = new ProtoBufFieldInfo("participantIDList", 10, true, List.class, Member.class);    //List<Member>
        addMetaFieldInfo(info);    //List<Member>
        addMetaFieldInfo(new ProtoBufFieldInfo("removeType", 11, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("startConferenceTime", 12, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("conferenceTitle", 13, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("drawingProhibition", 14, true, int.class)); //int
        addMetaFieldInfo(new ProtoBufFieldInfo("requestChairmanProhibition", 15, true, int.class)); //int
        addMetaFieldInfo(new ProtoBufFieldInfo("isAutoExtendTime", 16, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("conferenceStatus", 17, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("serverTime", 18, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("conferenceAgenda", 19, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("leaderId", 20, true, String.class));    //String
        // The string is registered exactly as written, with a capital P, unlike leaderId beside
        // it.
        addMetaFieldInfo(new ProtoBufFieldInfo("PresenterId", 21, true, String.class));    //String
        addMetaFieldInfo(new ProtoBufFieldInfo("hasDrawingRole", 22, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("onoff", 23, false, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("videoOffReason", 24, false, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("recordingRole", 25, false, int.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("startAlarmTime", 26, false, int.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("drawingroleoption", 27, false, int.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("changeReason", 28, false, int.class));
		// This is the highest number here, so the next free number is 29 plus one.
		addMetaFieldInfo(new ProtoBufFieldInfo("reserveTime", 29, false, String.class)); //String
    }
}
