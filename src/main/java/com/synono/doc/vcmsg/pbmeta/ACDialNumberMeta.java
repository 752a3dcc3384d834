/*
 * Registers five field descriptors through the inherited addMetaFieldInfo when constructed: three
 * String entries and two List entries with DialNumber elements, numbered 1 to 5, all with the
 * third argument set to true.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.DialNumber;

import java.util.List;

public class ACDialNumberMeta extends ProtoBufMetaBase {
	public ACDialNumberMeta(){
		this.addMetaFieldInfo(new ProtoBufFieldInfo("countryName", 1, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("engCountryName", 2, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("countryDialCode", 3, true, String.class));
		 this.addMetaFieldInfo(new ProtoBufFieldInfo("dialNumberList", 4, true, List.class, DialNumber.class));
		 this.addMetaFieldInfo(new ProtoBufFieldInfo("engDialNumberList", 5, true, List.class, DialNumber.class));
	}
}
