/*
 * Registers four descriptors numbered 1 to 4, all flagged true, alternating String and int types:
 * docid, security, filename and totalsize.
 */
package com.synono.doc.vcmsg.pbmeta;

public class CellweUploadFileInfoMeta extends ProtoBufMetaBase {
    public CellweUploadFileInfoMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("docid", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("security", 2, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("filename", 3, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("totalsize", 4, true, int.class));
    }
}
