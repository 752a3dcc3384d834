/*
 * Registers five descriptors numbered 1 to 5, all flagged true: four int entries and
 * partitionList, a List of Partition.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.Partition;

import java.util.List;

public class LayoutDataMeta extends ProtoBufMetaBase {
    public LayoutDataMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("layoutType", 1, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("focused", 2, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("partitionRatio", 3, true, int.class));
        // Sits at number 4 between the int entries; the fifth argument gives its element type.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("partitionList", 4, true, List.class, Partition.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("action", 5, true, int.class));
    }
}
