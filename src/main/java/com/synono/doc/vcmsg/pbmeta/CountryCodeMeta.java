/*
 * Registers five descriptors numbered 1 to 5: an int nationId, three String entries and an int
 * mainOrder.
 */
package com.synono.doc.vcmsg.pbmeta;

public class CountryCodeMeta extends ProtoBufMetaBase {
    public CountryCodeMeta() {
        this.addMetaFieldInfo(new ProtoBufFieldInfo("nationId", 1, true, int.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("countryName", 2, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("engCountryName", 3, true, String.class));
        this.addMetaFieldInfo(new ProtoBufFieldInfo("countryDialCode", 4, true, String.class));
        // mainOrder is the only entry here registered with the flag false.
        this.addMetaFieldInfo(new ProtoBufFieldInfo("mainOrder", 5, false, int.class));
    }
}
