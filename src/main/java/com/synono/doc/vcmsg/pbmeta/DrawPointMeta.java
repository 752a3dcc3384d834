/*
 * Registers two float descriptors, x numbered 1 and y numbered 2, both flagged true.
 */
package com.synono.doc.vcmsg.pbmeta;

public class DrawPointMeta extends ProtoBufMetaBase {
	public DrawPointMeta() {
		this.addMetaFieldInfo(new ProtoBufFieldInfo("x", 1, true, float.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("y", 2, true, float.class));
	}
}
