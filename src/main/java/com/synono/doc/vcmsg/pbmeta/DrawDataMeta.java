/*
 * Registers twenty-three descriptors numbered 1 to 23, all flagged true. Most are int or String;
 * isDrawn and isVisible are boolean, and drawPointList is the one List entry.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.List;

public class DrawDataMeta extends ProtoBufMetaBase {
    public DrawDataMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("uId", 1, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("userId", 2, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("objectId", 3, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("dataType", 4, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("color", 5, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("size", 6, true, int.class));
        // The fifth argument names DrawPoint as the element type; DrawPointMeta in this package
        // registers float x and y entries.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("drawPointList", 7, true, List.class, DrawPoint.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("penType", 8, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("subType", 9, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fillColor", 10, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("sentence", 11, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("face", 12, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("decoration", 13, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("fragmentId", 14, true, int.class));
        // majorVersion and minorVersion are two separate int entries, 15 and 16, rather than one
        // combined value.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("majorVersion", 15, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("minorVersion", 16, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isDrawn", 17, true, boolean.class));
        // undoId and redoId are independent int entries; nothing in this constructor ties one to
        // the other.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("undoId", 18, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("redoId", 19, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("rotation", 20, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("isVisible", 21, true, boolean.class));
        // ScreenWidth and ScreenHeight begin with a capital letter, unlike most names here; names
        // are plain strings, so their case counts as written.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("ScreenWidth", 22, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("ScreenHeight", 23, true, int.class));
    }
}
