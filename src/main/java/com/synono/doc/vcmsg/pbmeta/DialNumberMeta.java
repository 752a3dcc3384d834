/*
 * Registers three String descriptors, name, dialNumber and payType, numbered 1 to 3 and all
 * flagged false.
 */
package com.synono.doc.vcmsg.pbmeta;

public class DialNumberMeta extends ProtoBufMetaBase {
	public DialNumberMeta() {
		this.addMetaFieldInfo(new ProtoBufFieldInfo("name", 1, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("dialNumber", 2, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("payType", 3, false, String.class));
	}
}
