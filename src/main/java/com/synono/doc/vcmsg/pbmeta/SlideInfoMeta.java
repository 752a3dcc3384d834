/*
 * Declares four entries numbered 1 to 4, all flagged true: the ints pageNo, slideNo and hidden,
 * and the String slideTitle. Here hidden is an int rather than a boolean.
 */
package com.synono.doc.vcmsg.pbmeta;

public class SlideInfoMeta extends ProtoBufMetaBase  {
	public SlideInfoMeta() {
		//필수 
		this.addMetaFieldInfo(new ProtoBufFieldInfo("pageNo", 1, true, int.class));		
		this.addMetaFieldInfo(new ProtoBufFieldInfo("slideNo", 2, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("hidden", 3, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("slideTitle", 4, true, String.class));
			
	}
	
}
