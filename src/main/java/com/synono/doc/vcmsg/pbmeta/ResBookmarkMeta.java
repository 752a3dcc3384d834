/*
 * Registers three entries, all flagged true: an int type at 1, a single Bookmark at 2 and a List
 * of Bookmark at 3. One instance therefore describes both one bookmark and a whole list of them.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Bookmark;

import java.util.List;

public class ResBookmarkMeta extends ProtoBufMetaBase {
    public ResBookmarkMeta() {
        addMetaFieldInfo(new ProtoBufFieldInfo("type", 1, true, int.class));
        addMetaFieldInfo(new ProtoBufFieldInfo("updatedBookmark", 2, true, Bookmark.class));
        ProtoBufFieldInfo info;
        info = new ProtoBufFieldInfo("bookmarkList", 3, true, List.class, Bookmark.class);
        addMetaFieldInfo(info);
    }
}
