/*
 * Registers seven descriptors numbered 1 to 7, all flagged true: one String edmUrl and six int
 * entries.
 */
package com.synono.doc.vcmsg.pbmeta;

public class FeatureInfoMeta extends ProtoBufMetaBase {
	public FeatureInfoMeta() {
		// The use and enable entries are declared int rather than boolean, so they are described
		// as integers.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("useEdmStorage", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("edmUrl", 2, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enableDocUpload", 3, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enableDocDownload", 4, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enableProfileUpload", 5, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enableScreenShareSend", 6, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enableScreenShareReceive", 7, true, int.class));
	}
}
