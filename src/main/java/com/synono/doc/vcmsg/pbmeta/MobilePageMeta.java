/*
 * Registers six descriptors numbered 1 to 6, all flagged true: a page's document id and number,
 * int type and size values, raw bytes and a nested ReqDrawData.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ReqDrawData;
import com.google.protobuf.ByteString;

public class MobilePageMeta extends ProtoBufMetaBase {
    public MobilePageMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("documentId", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("pageNo", 2, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("type", 3, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fileSize", 4, true, int.class));
        // Declared as the protobuf ByteString, an immutable byte sequence, rather than byte[].
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fileData", 5, true, ByteString.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("reqDrawData", 6, true, ReqDrawData.class));
    }
}
