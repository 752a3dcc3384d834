/*
 * Registers a String requestUserId and a List of String requestUserIdList, numbered 1 and 2, both
 * flagged false.
 */
package com.synono.doc.vcmsg.pbmeta;

import java.util.List;

public class DrawingModeMeta extends ProtoBufMetaBase {
    
    public DrawingModeMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("requestUserId", 1, false, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("requestUserIdList", 2, false, List.class, String.class));
    }
}
