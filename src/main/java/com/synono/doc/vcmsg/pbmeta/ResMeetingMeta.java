/*
 * Describes the fields of a meeting response as a table built in the constructor through
 * addMetaFieldInfo on ProtoBufMetaBase. Each call gives a field name, a field number, a boolean
 * flag and a value type, and list fields also give an element type. Field numbers run from 1 to 85
 * in the order they are added, with no gaps or repeats, so a new field would take 86. The flag is
 * true for fields 1 to 28 and for 84 and 85, and false for 29 to 83. The class holds no fields of
 * its own; everything it declares goes through the base class.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.AndroidStringModel;
import com.synono.doc.vcmsg.model.FeatureInfo;
import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.ResChangeInfo;
import com.google.protobuf.ByteString;

import java.util.List;

public class ResMeetingMeta extends ProtoBufMetaBase {

	/**
	 * Each new instance registers the whole table again, one entry per call, in field-number
	 * order.
	 */
	public ResMeetingMeta() {
		
		this.addMetaFieldInfo(new ProtoBufFieldInfo("status", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("conferenceType", 2, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("roleType", 3, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("userId", 4, true, String.class));
		// participantList is declared as List.class with Member.class as a fifth argument. Because
		// of erasure, List.class alone cannot say what the elements are, so the element class has
		// to be passed separately.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("participantList", 5, true, List.class, Member.class)); 
		// encryptKey is the only ByteString entry in this table, so it holds bytes rather than a
		// String.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("encryptKey", 6, true, ByteString.class));
		// The end, start and server times are declared as String, not as a numeric type, so this
		// table gives them no numeric form.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("endConferenceTime", 7, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("startConferenceTime", 8, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("serverTime", 9, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("conferenceTitle", 10, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("drawingProhibition", 11, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("requestChairmanProhibition", 12, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("removeType", 13, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("extendTime_min", 14, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("extendAlarmTime_min", 15, true, int.class));
		// isAutoExtendTime, isInternalNetwork and the other on/off style fields here are declared
		// as int. Only openMeeting at field 76 uses boolean.class.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("isAutoExtendTime", 16, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("handsUpType", 17, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("isInternalNetwork", 18, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("agenda", 19, true, String.class));
		// creatorInfo reuses Member as a single nested value, while participantList at field 5
		// carries a list of them.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("creatorInfo", 20, true, Member.class));		
		this.addMetaFieldInfo(new ProtoBufFieldInfo("leaderId", 21, true, String.class));
		// PresenterId starts with a capital letter, unlike its neighbours, and the name string is
		// registered exactly as written.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("PresenterId", 22, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("hasDrawingRole", 23, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("drawingRoleOption", 24, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("ciCode", 25, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzInviteUrl", 26, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzMeetinginfoUrl", 27, true, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzMeetingRecreateUrl", 28, true, String.class));
		// From wyzDialOutUrl onward the flag turns false, and it stays false through field 83.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzDialOutUrl", 29, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzAddCodec", 30, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("disableFunction", 31, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("timezone", 32, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("summerTime", 33, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("videoQuality", 34, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("imgDecodingKey", 35, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("deleteDuration", 36, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("imgUploadUrl", 37, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("cellweDriveUrl", 38, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("cellweReviewUrl", 39, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("userName", 40, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("userEngName", 41, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzConfStatusUrl", 42, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzAcInviteUrl", 43, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("logUploadUrl", 44, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("capturePolicy", 45, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("cellweDownloadUrl", 46, false, String.class));

		// changeinfoList, allowFileType and allowFileTypeList are the three list entries in the
		// false-flagged block. allowFileType lists String elements, and the next field lists
		// AndroidStringModel elements instead.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("changeinfoList", 47, false, List.class, ResChangeInfo.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("allowFileType", 48, false, List.class, String.class)); ///회의에 첨부 가능한 파일 포멧
		this.addMetaFieldInfo(new ProtoBufFieldInfo("allowFileTypeList", 49, false, List.class, AndroidStringModel.class));

		this.addMetaFieldInfo(new ProtoBufFieldInfo("serviceLanguage", 50, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("defaultFileUploadType", 51, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("displayParticipantsList", 52, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("isWebinar", 53, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("isforciblyUnMute", 54, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("currentSpeakerId", 55, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("hasRecordingRole", 56, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("meetingmode", 57, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("enable_MeetingMode", 58, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("vmrNo", 59, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("type", 60, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("fixedVideoUserId", 61, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("roomNo", 62, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("startAlarmTime", 63, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("pin", 64, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("attendMeetingUrl", 65, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzconfACstatusurl", 66, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("wyzconfVCstatusurl", 67, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("conferenceCode", 68, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("extensionTimeChangeReason", 69, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("initMode", 70, false, int.class));
		// featureInfo is a single nested FeatureInfo value, not a list, so it passes no element
		// class.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("featureInfo", 71, false, FeatureInfo.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("micLock", 72, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("hostConferenceCode", 73, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("participantCode", 74, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("activationTime", 75, false, String.class));
		// openMeeting is the one boolean.class entry in this table.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("openMeeting", 76, false, boolean.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("joinLock", 77, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("standbyMode", 78, false, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("nascaServiceCode", 79, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("nascaMasterUri", 80, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("nascaSlaveUri", 81, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("customerServiceUrl", 82, false, String.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("reserveTime", 83, false, String.class));
		// recurringMeeting and invitationRole come last with the flag set back to true. As a
		// result, the true entries do not form one leading run of field numbers.
		this.addMetaFieldInfo(new ProtoBufFieldInfo("recurringMeeting", 84, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("invitationRole", 85, true, int.class));
	}

}
