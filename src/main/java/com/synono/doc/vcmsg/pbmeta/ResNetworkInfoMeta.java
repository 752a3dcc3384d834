/*
 * Declares a network statistics response as eight int fields, numbered 1 to 8 and all flagged
 * true. They are registered with ProtoBufMetaBase in the constructor.
 */
package com.synono.doc.vcmsg.pbmeta;

public class ResNetworkInfoMeta extends ProtoBufMetaBase {

	public ResNetworkInfoMeta() {


		this.addMetaFieldInfo(new ProtoBufFieldInfo("audioJitterDownload", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("videoJitterDownload", 2, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("lostPacketRateUpload", 3, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("lostPacketRateDownload", 4, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("videoFramePerSec", 5, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("bandwidthUpload", 6, true, int.class));
		// bandwidthdownload is all lower-case, unlike bandwidthUpload, and is registered exactly
		// as written.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("bandwidthdownload", 7, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("fps", 8, true, int.class));
		
	}
}
