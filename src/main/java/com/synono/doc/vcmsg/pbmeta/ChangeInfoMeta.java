/*
 * Registers three descriptors, all flagged true: an int eventType, a String requestUserID and a
 * nested ReqMeeting object, numbered 1 to 3.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ReqMeeting;

public class ChangeInfoMeta extends ProtoBufMetaBase {
    public ChangeInfoMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("eventType", 1, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("requestUserID", 2, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("reqmeeting", 3, true, ReqMeeting.class));
    }
}
