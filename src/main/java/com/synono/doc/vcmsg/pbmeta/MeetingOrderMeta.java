/*
 * Registers two descriptors, a String mode and an int orderType, numbered 1 and 2 and flagged
 * true.
 */
package com.synono.doc.vcmsg.pbmeta;

public class MeetingOrderMeta extends ProtoBufMetaBase {
    public MeetingOrderMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("mode", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("orderType", 2, true, int.class));
    }
}
