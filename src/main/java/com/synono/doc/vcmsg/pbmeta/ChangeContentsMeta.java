/*
 * Registers one descriptor, layoutData, numbered 1 and flagged true, typed as the nested model
 * class LayoutData.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.LayoutData;

public class ChangeContentsMeta extends ProtoBufMetaBase {
    public ChangeContentsMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("layoutData", 1, true, LayoutData.class));
    }
}
