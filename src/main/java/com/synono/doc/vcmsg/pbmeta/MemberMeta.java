/*
 * Registers fifty-two descriptors for one member, numbered 1 to 52 without gaps or repeats, all
 * scalars with no List or nested entries. Types are mostly int and String, with layoutId as long
 * and four boolean entries. The third argument is true for numbers 1, 2, 11, 12, 21 and 31 to 38,
 * and false for every other entry.
 */
package com.synono.doc.vcmsg.pbmeta;

public class MemberMeta extends ProtoBufMetaBase {
    public MemberMeta() {
        // userId and status are flagged true; numbers 3 to 10 after them are all flagged false.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("userId", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("status", 2, true, int.class));
        // Names such as isHost are int, not boolean, so these entries are described as integers;
        // only audioEnable, videoEnable, isInvited and isNeedWatermark use boolean.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isHost", 3, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isWriter", 4, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isChairman", 5, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isPresenter", 6, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("startTime", 7, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("endTime", 8, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isWyzUser", 9, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("roleType", 10, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("deviceType", 11, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("profileInitial", 12, true, int.class));
        // Numbers 13 to 20 form two parallel sets of four String entries, Kor and Eng, each with
        // Name, Company, Dept and Class in the same order.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("KorName", 13, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("KorCompany", 14, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("KorDept", 15, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("KorClass", 16, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("EngName", 17, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("EngCompany", 18, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("EngDept", 19, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("EngClass", 20, false, String.class));
        // isAttendMeeting, number 21, is flagged true while its neighbours 20 and 22 are false.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isAttendMeeting", 21, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("ProfileImageURL", 22, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("userMode", 23, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isICBMember", 24, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("maxResolution", 25, false, int.class));
        // The three SSRC entries, for video, audio and screen share, are int, each placed next to
        // its status entry where one exists.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("videoSSRC", 26, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("videoStatus", 27, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("audioSSRC", 28, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("audioStatus", 29, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("screenShareSSRC", 30, false, int.class));
        // Numbers 31 to 38 are one run flagged true; layoutId is the only long entry in this
        // class.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("layoutId", 31, true, long.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("mediaLayer", 32, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("currentLayer", 33, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("networkLevel", 34, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("audioEnable", 35, true, boolean.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("videoEnable", 36, true, boolean.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("audioshareOnOff", 37, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("videoOffReason", 38, true, int.class));
        // From number 39 to the end every entry is flagged false again, including the boolean
        // isInvited and isNeedWatermark.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("IsPredefineLeader", 39, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("IsViewer", 40, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("IsPredefinePresenter", 41, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isRecording", 42, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("accessPath", 43, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("zoneid", 44, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("telephone", 45, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("mobile", 46, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("videoGroupCode", 47, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("acStatus", 48, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isCallUser", 49, false, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isInvited", 50, false, boolean.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("leaveReason", 51, false, int.class));
        // isNeedWatermark, number 52, is the last entry; a new one would take number 53 so that no
        // number repeats.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isNeedWatermark", 52, false, boolean.class));

    }
}
