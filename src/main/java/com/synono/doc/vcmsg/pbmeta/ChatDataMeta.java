/*
 * Registers eight descriptors numbered 1 to 8: five String entries and three int entries, whisper,
 * chatType and eventCode.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ChatDataMeta extends ProtoBufMetaBase {
    public ChatDataMeta() {
        // userId is the only entry here registered with the flag false; every other entry passes
        // true.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("userId", 1, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("chatSeq", 2, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("message", 3, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("whisper", 4, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("chatType", 5, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("insertDate", 6, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("targetUserID", 7, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("eventCode", 8, true, int.class));
    }
}
