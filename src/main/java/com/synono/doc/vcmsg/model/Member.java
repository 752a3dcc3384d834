/*
 * Holds one participant's state as a message body: name, company, department and class text in Kor
 * and Eng forms, role and permission flags, audio, video and screen-share settings, times and
 * connection details. Every field is public and also has a plain getter and setter, so callers may
 * read or write either way, and neither route checks or converts a value. Until something is
 * assigned, ints and the long read 0, booleans false and Strings null. Extending MsgBody lets it
 * be passed wherever that type is accepted.
 */
package com.synono.doc.vcmsg.model;

public class Member extends MsgBody {
	/**
	 * The only long field, so it keeps all 64 bits; a value like 5000000000 fits here but would
	 * not fit in any of the int fields below.
	 */
	public long layoutId;
	public String userId;
	/**
	 * Times are kept as raw Strings; nothing in this class parses or compares them, so endTime is
	 * not checked against startTime.
	 */
	public String endTime;
	public int mediaLayer;
	public int profileInitial;
	/**
	 * Flags such as this are ints rather than booleans, so any int is stored, and a member whose
	 * flag was never set reads 0.
	 */
	public int isPresenter;
	/**
	 * A few flags (isNeedWatermark, videoEnable, isInvited, audioEnable) are real booleans
	 * defaulting to false, so two flag styles sit side by side and need different handling by
	 * callers.
	 */
	public boolean isNeedWatermark;
	public int audioStatus;
	/**
	 * SSRC values are held in a signed 32-bit int, so any value of 2^31 or more reads back
	 * negative, e.g. 3000000000 is stored as -1294967296; compare or print with
	 * Integer.toUnsignedLong when the full range matters.
	 */
	public int audioSSRC;
	public int screenShareSSRC;
	public int videoStatus;
	public int videoSSRC;
	public String startTime;
	public int isChairman;
	public int acStatus;
	public boolean videoEnable;
	public int maxResolution;
	public int leaveReason;
	public int networkLevel;
	public int videoOffReason;
	public int roleType;
	public String zoneid;
	public int status;
	/**
	 * Several fields start with a capital letter (IsPredefineLeader, IsViewer, EngName and
	 * others), so their names differ in case from the matching getter and setter parts and from
	 * neighbouring flag fields.
	 */
	public int IsPredefineLeader;
	public int IsViewer;
	public int videoGroupCode;
	public int deviceType;
	public String EngDept;
	public String EngCompany;
	public String telephone;
	public int currentLayer;
	public String KorName;
	public int isHost;
	public String ProfileImageURL;
	public int userMode;
	public boolean isInvited;
	public int isCallUser;
	public int isICBMember;
	public int IsPredefinePresenter;
	public String KorDept;
	public int isRecording;
	public int isWriter;
	public int audioshareOnOff;
	public int isAttendMeeting;
	public boolean audioEnable;
	public String KorClass;
	public String EngClass;
	public int accessPath;
	public String mobile;
	public String KorCompany;
	public String EngName;	
	public int isWyzUser;

	public int getAcStatus() {
		return acStatus;
	}

	public int getAccessPath() {
		return accessPath;
	}

	public boolean getAudioEnable() {
		return audioEnable;
	}

	public int getAudioSSRC() {
		return audioSSRC;
	}

	public int getAudioStatus() {
		return audioStatus;
	}

	public int getAudioshareOnOff() {
		return audioshareOnOff;
	}

	public int getCurrentLayer() {
		return currentLayer;
	}
	
	public int getDeviceType() {
		return deviceType;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEngClass() {
		return EngClass;
	}

	public String getEngCompany() {
		return EngCompany;
	}

	public String getEngDept() {
		return EngDept;
	}

	public String getEngName() {
		return EngName;
	}

	public int getIsAttendMeeting() {
		return isAttendMeeting;
	}

	public int getIsCallUser() {
		return isCallUser;
	}
	public int getIsChairman() {
		return isChairman;
	}

	public int getIsHost() {
		return isHost;
	}

	public int getIsICBMember() {
		return isICBMember;
	}

	public boolean getIsInvited() {
		return isInvited;
	}

	public boolean getIsNeedWatermark() {
		return isNeedWatermark;
	}

	public int getIsPredefineLeader() {
		return IsPredefineLeader;
	}
	
	public int getIsPredefinePresenter() {
		return IsPredefinePresenter;
	}

	public int getIsPresenter() {
		return isPresenter;
	}

	public int getIsRecording() {
		return isRecording;
	}

	public int getIsViewer() {
		return IsViewer;
	}

	public int getIsWriter() {
		return isWriter;
	}

	public int getIsWyzUser() {
		return isWyzUser;
	}

	public String getKorClass() {
		return KorClass;
	}

	public String getKorCompany() {
		return KorCompany;
	}

	public String getKorDept() {
		return KorDept;
	}

	public String getKorName() {
		return KorName;
	}

	public long getLayoutId() {
		return layoutId;
	}

	public int getLeaveReason() {
		return leaveReason;
	}

	public int getMaxResolution() {
		return maxResolution;
	}

	public int getMediaLayer() {
		return mediaLayer;
	}

	public String getMobile() {
		return mobile;
	}

	public int getNetworkLevel() {
		return networkLevel;
	}

	public String getProfileImageURL() {
		return ProfileImageURL;
	}

	public int getProfileInitial() {
		return profileInitial;
	}

	public int getRoleType() {
		return roleType;
	}

	public int getScreenShareSSRC() {
		return screenShareSSRC;
	}

	public String getStartTime() {
		return startTime;
	}

	public int getStatus() {
		return status;
	}
	
	public String getTelephone() {
		return telephone;
	}

	public String getUserId() {
		return userId;
	}

	public int getUserMode() {
		return userMode;
	}

	public boolean getVideoEnable() {
		return videoEnable;
	}

	public int getVideoGroupCode() {
		return videoGroupCode;
	}

	public int getVideoOffReason() {
		return videoOffReason;
	}

	public int getVideoSSRC() {
		return videoSSRC;
	}

	public int getVideoStatus() {
		return videoStatus;
	}

	public String getZoneid() {
		return zoneid;
	}

	public void setAcStatus(int acStatus) {
		this.acStatus = acStatus;
	}

	public void setAccessPath(int accessPath) {
		this.accessPath = accessPath;
	}

	public void setAudioEnable(boolean audioEnable) {
		this.audioEnable = audioEnable;
	}

	public void setAudioSSRC(int audioSSRC) {
		this.audioSSRC = audioSSRC;
	}

	public void setAudioStatus(int audioStatus) {
		this.audioStatus = audioStatus;
	}

	public void setAudioshareOnOff(int audioshareOnOff) {
		this.audioshareOnOff = audioshareOnOff;
	}

	public void setCurrentLayer(int currentLayer) {
		this.currentLayer = currentLayer;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEngClass(String engClass) {
		// No this. is needed because the parameter engClass and the field EngClass are distinct
		// identifiers in case-sensitive Java.
		EngClass = engClass;
	}

	public void setEngCompany(String engCompany) {
		EngCompany = engCompany;
	}

	public void setEngDept(String engDept) {
		EngDept = engDept;
	}

	public void setEngName(String engName) {
		EngName = engName;
	}

	public void setIsAttendMeeting(int isAttendMeeting) {
		this.isAttendMeeting = isAttendMeeting;
	}

	public void setIsCallUser(int isCallUser) {
		this.isCallUser = isCallUser;
	}

	public void setIsChairman(int isChairman) {
		this.isChairman = isChairman;
	}

	public void setIsHost(int isHost) {
		this.isHost = isHost;
	}

	public void setIsICBMember(int isICBMember) {
		this.isICBMember = isICBMember;
	}

	public void setIsInvited(boolean isInvited) {
		this.isInvited = isInvited;
	}

	public void setIsNeedWatermark(boolean isNeedWatermark) {
		this.isNeedWatermark = isNeedWatermark;
	}
	public void setIsPredefineLeader(int isPredefineLeader) {
		// Depends on the same case-only difference; if the field were renamed to lower case
		// without adding this., the parameter would be assigned to itself and the field would stay
		// 0.
		IsPredefineLeader = isPredefineLeader;
	}
	
	public void setIsPredefinePresenter(int isPredefinePresenter) {
		IsPredefinePresenter = isPredefinePresenter;
	}

	public void setIsPresenter(int isPresenter) {
		this.isPresenter = isPresenter;
	}

	public void setIsRecording(int isRecording) {
		this.isRecording = isRecording;
	}

	public void setIsViewer(int isViewer) {
		IsViewer = isViewer;
	}

	public void setIsWriter(int isWriter) {
		this.isWriter = isWriter;
	}

	public void setIsWyzUser(int isWyzUser) {
		this.isWyzUser = isWyzUser;
	}

	public void setKorClass(String korClass) {
		KorClass = korClass;
	}

	public void setKorCompany(String korCompany) {
		KorCompany = korCompany;
	}

	public void setKorDept(String korDept) {
		KorDept = korDept;
	}

	public void setKorName(String korName) {
		KorName = korName;
	}

	/**
	 * Takes a long, so the value is stored without any narrowing to int.
	 */
	public void setLayoutId(long layoutId) {
		this.layoutId = layoutId;
	}

	public void setLeaveReason(int leaveReason) {
		this.leaveReason = leaveReason;
	}

	public void setMaxResolution(int maxResolution) {
		this.maxResolution = maxResolution;
	}


	public void setMediaLayer(int mediaLayer) {
		this.mediaLayer = mediaLayer;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNetworkLevel(int networkLevel) {
		this.networkLevel = networkLevel;
	}

	public void setProfileImageURL(String profileImageURL) {
		ProfileImageURL = profileImageURL;
	}

	public void setProfileInitial(int profileInitial) {
		this.profileInitial = profileInitial;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	/**
	 * Like the other SSRC setters, stores the int bits as given; an unsigned source value above
	 * 2147483647 must be cast down to int before the call.
	 */
	public void setScreenShareSSRC(int screenShareSSRC) {
		this.screenShareSSRC = screenShareSSRC;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Stored as given, with no range check.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserMode(int userMode) {
		this.userMode = userMode;
	}

	public void setVideoEnable(boolean videoEnable) {
		this.videoEnable = videoEnable;
	}

	public void setVideoGroupCode(int videoGroupCode) {
		this.videoGroupCode = videoGroupCode;
	}

	public void setVideoOffReason(int videoOffReason) {
		this.videoOffReason = videoOffReason;
	}

	public void setVideoSSRC(int videoSSRC) {
		this.videoSSRC = videoSSRC;
	}

	public void setVideoStatus(int videoStatus) {
		this.videoStatus = videoStatus;
	}
	
	/**
	 * Only this field uses the lower-case spelling zoneid, so its getter and setter are getZoneid
	 * and setZoneid.
	 */
	public void setZoneid(String zoneid) {
		this.zoneid = zoneid;
	}
}
