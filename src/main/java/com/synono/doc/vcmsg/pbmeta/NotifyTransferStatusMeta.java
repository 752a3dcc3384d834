/*
 * Registers nine descriptors numbered 1 to 9, all flagged true: two boolean entries, two String
 * entries, documentId and fileName, and five int entries.
 */
package com.synono.doc.vcmsg.pbmeta;

public class NotifyTransferStatusMeta extends ProtoBufMetaBase {
    public NotifyTransferStatusMeta() {
        // isUpload and isLastPage are the only boolean entries, placed at the start and end of the
        // list.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isUpload", 1, true, boolean.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("status", 2, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("progress", 3, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("documentId", 4, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("page", 5, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("contentsType", 6, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fileName", 7, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("uploadKey", 8, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isLastPage", 9, true, boolean.class));
    }
}
