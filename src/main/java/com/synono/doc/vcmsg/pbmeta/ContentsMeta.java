/*
 * Registers twenty descriptors numbered 1 to 20 without gaps, all flagged true, in one
 * constructor. Most are scalars of type String, int or boolean; two are List entries, where the
 * fifth argument names the element type: String for transformedTypes and Page for pageList. Adding
 * an entry takes one more addMetaFieldInfo call with a number not already used here.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Page;

import java.util.List;

public class ContentsMeta extends ProtoBufMetaBase {
    public ContentsMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("documentId", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("contentsName", 2, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("totalPages", 3, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("contentsType", 4, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("format", 5, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("ownerId", 6, true, String.class));
        // security is boolean here, while CellweUploadFileInfoMeta registers a field of the same
        // name as int.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("security", 7, true, boolean.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("zoomRatio", 8, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("transformedTypes", 9, true, List.class, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("pageList", 10, true, List.class, Page.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("startSlideNo", 11, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("registerDate", 12, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("registerUserId", 13, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("transferred", 14, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("lastSlideNo", 15, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("storageType", 16, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("downloadPageCnt", 17, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("encryptKey", 18, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("roomNo", 19, true, int.class));
        // isNeedWatermark is number 20 and boolean here; MemberMeta registers the same name, also
        // boolean, under number 52.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isNeedWatermark", 20, true, boolean.class));
    }
}
