/*
 * Registers a single entry, slideInfoList, at 1 with the flag true, as a List whose element class
 * is SlideInfo.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.SlideInfo;

import java.util.List;

public class ReqSetSlideInfoMeta extends ProtoBufMetaBase {
    public ReqSetSlideInfoMeta() {
        addMetaFieldInfo(new ProtoBufFieldInfo("slideInfoList", 1, true, List.class, SlideInfo.class));
    }
}
