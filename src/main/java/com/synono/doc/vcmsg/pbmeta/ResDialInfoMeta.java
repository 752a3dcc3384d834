/*
 * Registers two List entries, both flagged true: at 1 a list of ACDialNumber and at 2 a list of
 * CountryCode. Each entry passes its element class as the last argument, after List.class.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.ACDialNumber;
import com.synono.doc.vcmsg.model.CountryCode;

import java.util.List;

public class ResDialInfoMeta extends ProtoBufMetaBase{
    public ResDialInfoMeta() {
        addMetaFieldInfo(new ProtoBufFieldInfo("acDialNumberList",1, true, List.class, ACDialNumber.class)); 	//List<ACDialNumber>
		ProtoBufFieldInfo info;
		info = new ProtoBufFieldInfo("countryCodeList", 2, true, List.class, CountryCode.class);	//List<CountryCode>
        addMetaFieldInfo(info);
    }
}
