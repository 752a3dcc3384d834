/*
 * Declares three entries, all flagged true: a String docId as field 1, and ints pageNo and
 * rotation as fields 2 and 3.
 */
package com.synono.doc.vcmsg.pbmeta;

public class RotateInfoMeta extends ProtoBufMetaBase  {
	
	public RotateInfoMeta() {
		
		//필수 
		this.addMetaFieldInfo(new ProtoBufFieldInfo("docId", 1, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("pageNo", 2, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("rotation", 3, true, int.class));
			
	}
	
}
