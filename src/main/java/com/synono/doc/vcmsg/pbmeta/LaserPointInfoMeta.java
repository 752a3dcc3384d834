/*
 * Registers six descriptors numbered 1 to 6, all flagged true: a position, a status, a timestamp
 * and a screen size.
 */
package com.synono.doc.vcmsg.pbmeta;

public class LaserPointInfoMeta extends ProtoBufMetaBase {
	public LaserPointInfoMeta(){
		this.addMetaFieldInfo(new ProtoBufFieldInfo("LaserPosX", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("LaserPosY", 2, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("LaserPointerStatus", 3, true, int.class));
		// LaserTimestamp is the only long entry; the rest are int.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("LaserTimestamp", 4, true, long.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("ScreenWidth", 5, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("ScreenHeight", 6, true, int.class));
	}
}
