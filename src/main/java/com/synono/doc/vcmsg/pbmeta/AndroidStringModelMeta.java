/*
 * Registers one String descriptor, "string", numbered 1, with its flag set to false.
 */
package com.synono.doc.vcmsg.pbmeta;

public class AndroidStringModelMeta extends ProtoBufMetaBase {
    public AndroidStringModelMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("string", 1, false, String.class));
    }
}
