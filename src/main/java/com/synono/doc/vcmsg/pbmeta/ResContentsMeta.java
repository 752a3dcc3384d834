/*
 * Registers five entries numbered 1 to 5, all flagged true: the ints retCode and type, a single
 * Contents, a List of Contents and the String docId. As in ResBookmarkMeta, one table describes
 * both one updated item and a full list of the same class.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Contents;

import java.util.List;

public class ResContentsMeta extends ProtoBufMetaBase {
    public ResContentsMeta() {
        addMetaFieldInfo(new ProtoBufFieldInfo("retCode", 1, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("type", 2, true, int.class));    //int
        addMetaFieldInfo(new ProtoBufFieldInfo("updatedContents", 3, true, Contents.class));    //Contents
        ProtoBufFieldInfo info;
        info = new ProtoBufFieldInfo("contentsList", 4, true, List.class, Contents.class);    //List<Contents>
        addMetaFieldInfo(info);    //List<Contents>
		addMetaFieldInfo(new ProtoBufFieldInfo("docId", 5, true, String.class));	//String
    }
}
