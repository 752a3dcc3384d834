/*
 * Declares the fields of a VoIP response by registering seventeen entries, numbered 1 to 17, with
 * ProtoBufMetaBase in the constructor. List entries pass their element class as a fifth argument,
 * and that class is Member, VoipDeviceInfo, String or AndroidStringModel depending on the field.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.AndroidStringModel;
import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.VoipDeviceInfo;
import com.google.protobuf.ByteString;

import java.util.List;

public class ResVoipMeta extends ProtoBufMetaBase {

	public ResVoipMeta() {
        //필수 
        
		this.addMetaFieldInfo(new ProtoBufFieldInfo("roomNo", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("reqUserId", 2, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("forcedUserId", 3, true, String.class));
		// videoForceOn and audioForceOn use boolean.class, while on/off style fields later in the
		// table, such as isUnMuteAll, use int.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("videoForceOn", 4, true, boolean.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("audioForceOn", 5, true, boolean.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("voipparticipantlist", 6, true, List.class, Member.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("deviceInfoList", 7, true, List.class, VoipDeviceInfo.class)); 
		
		// The flag is false for fields 8 and 9 but true again for snapshotData and snapshotSize at
		// 10 and 11. The flagged entries are therefore interleaved rather than grouped by number.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("rejectType", 8, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("isUnMuteAll", 9, false, int.class));
		
		this.addMetaFieldInfo(new ProtoBufFieldInfo("snapshotData", 10, true, ByteString.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("snapshotSize", 11, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("micLock", 12, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("result", 13, false, int.class));
		
		// activeTalkersList and userIdList list String elements. Fields 16 and 17 repeat the same
		// names with an android prefix and list AndroidStringModel elements instead.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("activeTalkersList", 14, false, List.class, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("userIdList", 15, false, List.class, String.class));
		
		this.addMetaFieldInfo(new ProtoBufFieldInfo("androidActiveTalkersList", 16, false, List.class, AndroidStringModel.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("androidUserIdList", 17, false, List.class, AndroidStringModel.class));
	}
}
