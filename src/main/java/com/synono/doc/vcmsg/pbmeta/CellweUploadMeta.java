/*
 * Registers six descriptors numbered 1 to 6, all flagged true: four String entries, one int
 * codePage and one List whose elements are CellweUploadFileInfo.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.CellweUploadFileInfo;

import java.util.List;

public class CellweUploadMeta extends ProtoBufMetaBase {
    public CellweUploadMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("cellWeDocList", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("codePage", 2, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("languageCode", 3, true, String.class));
        // The fifth argument gives the element type; CellweUploadFileInfoMeta in this package
        // registers docid, security, filename and totalsize.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fileList", 4, true, List.class, CellweUploadFileInfo.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("docId", 5, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("errorCode", 6, true, String.class));
    }
}
