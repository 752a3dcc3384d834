/*
 * Declares two entries, both flagged true: a String documentId as field 1 and an int pageNo as
 * field 2.
 */
package com.synono.doc.vcmsg.pbmeta;

public class TabMeta extends ProtoBufMetaBase {
	public TabMeta() {

		//필수 
		this.addMetaFieldInfo(new ProtoBufFieldInfo("documentId", 1, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("pageNo", 2, true, int.class));
			
	}
	
}
