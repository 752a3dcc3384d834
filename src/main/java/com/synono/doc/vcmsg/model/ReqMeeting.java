/*
 * Holds the values of one meeting request as public fields. Each field can also be reached through
 * a getter and setter pair that reads or assigns it directly, with no checks or conversion. The
 * fields cover room and user identity, device and client details, display names and schedule text,
 * notification type and text, local paths, and proxy settings. Every field starts at the Java
 * default except participantIDList, which starts as an empty list. Callers can therefore add
 * members without setting it first. No method depends on another, so fields can be set in any
 * order.
 */
package com.synono.doc.vcmsg.model;

import java.util.ArrayList;
import java.util.List;

public class ReqMeeting extends MsgBody {
	public int roomNo;              //방번호
	public String userId;	                   //사용자네임 	
	public String pin;                        //회의암호
	public int roleType;
	/**
	 * Stored as a primitive long, so it defaults to 0 and can never hold null, even though its
	 * accessors use the boxed Long type.
	 */
	public long userNo;
	/**
	 * Starts as an empty list, not null. The getter hands out this same list and the setter keeps
	 * the caller's list without copying, so additions made through either side are seen by both.
	 */
	public List<Member> participantIDList = new ArrayList<Member>();

	public int deviceId;
	public String deviceUniqueId;
	public int deviceType;
	public boolean joinLock;
	public int connectType;
	public boolean enableCamera;
	public int meetingmode;
	public int userMode;
	/**
	 * Kept as an int flag rather than a boolean, and no range is checked, so any int value passes
	 * through unchanged.
	 */
	public int isForceJoin;
	public int videoOffReason;

	public String agenda;
	/**
	 * Unlike its neighbours, the field name starts with a capital letter. The accessor pair
	 * getKorName/setKorName gives the bean property name korName, so code that reads the field
	 * directly must use KorName, while accessor-based code uses korName.
	 */
	public String KorName;
	public String EngName;
	/**
	 * Held as text; nothing here parses it or enforces a date or time format.
	 */
	public String endConferenceTime;

	public int isWyzUser;
	public int isEdmInstalled;

	public String appVersion;
	public String misc;
	public String lang;
	public int isChangeRoleForRequest;
	/**
	 * Kept exactly as the caller supplies it; no parsing or key validation happens in this class.
	 */
	public String rsaPublicKey;
	public String modelName;
	public String osName;
	public String osVersion;
	public int maxResolution;

	public int informType;
	public String informMessage;

	
	public String certFilePath;
	public String downloadPath;
	
	public int proxyPort;
	public String proxyIP;
	public String proxyUserId;
	public String proxyPassWord;
	public String proxyPacURL;

	/**
	 * Returns the live list, not a copy, so changes made by the caller change this request's list.
	 */
	public List<Member> getParticipantIDList() {
		return participantIDList;
	}
	/**
	 * Replaces the initial empty list with the given reference. Passing null is accepted, after
	 * which getParticipantIDList returns null.
	 */
	public void setParticipantIDList(List<Member> participantIDList) {
		this.participantIDList = participantIDList;
	}

	public int getRoomNo() {
		return roomNo;
	}
	public void setRoomNo(int roomNo) {
		this.roomNo = roomNo;
	}

	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public int getRoleType() {
		return roleType;
	}
	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}
	/**
	 * Boxes the primitive field, so this never returns null; a request that was never given a user
	 * number returns 0.
	 */
	public Long getUserNo() {
		return userNo;
	}
	/**
	 * The argument is unboxed into the primitive field, so setUserNo(null) throws
	 * NullPointerException.
	 */
	public void setUserNo(Long userNo) {
		this.userNo = userNo;
	}

	public String getPin() {
		return pin;
	}
	public void setPin(String pin) {
		this.pin = pin;
	}

	public int getDeviceId() {
		return deviceId;
	}
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	public String getDeviceUniqueId() {
		return deviceUniqueId;
	}
	public void setDeviceUniqueId(String deviceUniqueId) {
		this.deviceUniqueId = deviceUniqueId;
	}
	public int getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}
	/**
	 * Boolean getters in this class use the get prefix rather than is. JavaBeans introspection
	 * accepts both forms, so the property name is joinLock.
	 */
	public boolean getJoinLock() {
		return joinLock;
	}
	public void setJoinLock(boolean joinLock) {
		this.joinLock = joinLock;
	}
	public int getConnectType() {
		return connectType;
	}
	public void setConnectType(int connectType) {
		this.connectType = connectType;
	}
	public boolean getEnableCamera() {
		return enableCamera;
	}
	public void setEnableCamera(boolean enableCamera) {
		this.enableCamera = enableCamera;
	}
	/**
	 * The lowercase second word means the accessor-derived property name is meetingmode, matching
	 * the field.
	 */
	public int getMeetingmode() {
		return meetingmode;
	}
	public void setMeetingmode(int meetingmode) {
		this.meetingmode = meetingmode;
	}
	/**
	 * @return the isWyzUser
	 */
	public int getIsWyzUser() {
		return isWyzUser;
	}
	/**
	 * @param isWyzUser the isWyzUser to set
	 */
	public void setIsWyzUser(int isWyzUser) {
		this.isWyzUser = isWyzUser;
	}
	public int getIsForceJoin() {
		return isForceJoin;
	}
	public void setIsForceJoin(int isForceJoin) {
		this.isForceJoin = isForceJoin;
	}
	public int getUserMode() {
		return userMode;
	}
	public void setUserMode(int userMode) {
		this.userMode = userMode;
	}
	public String getAgenda() {
		return agenda;
	}
	public void setAgenda(String agenda) {
		this.agenda = agenda;
	}
	public String getKorName() {
		return KorName;
	}
	/**
	 * The parameter is spelled korName with a lowercase k, so it does not shadow the field and the
	 * assignment needs no this.
	 */
	public void setKorName(String korName) {
		KorName = korName;
	}
	public String getEngName() {
		return EngName;
	}
	/**
	 * Same pattern as setKorName: the lowercase parameter engName leaves EngName unshadowed.
	 */
	public void setEngName(String engName) {
		EngName = engName;
	}
	public String getEndConferenceTime() {
		return endConferenceTime;
	}

	public void setEndConferenceTime(String endConferenceTime) {
		this.endConferenceTime = endConferenceTime;
	}
	/**
	 * @return the misc
	 */
	public String getMisc() {
		return misc;
	}
	/**
	 * @param misc the misc to set
	 */
	public void setMisc(String misc) {
		this.misc = misc;
	}
	/**
	 * @return the lang
	 */
	public String getLang() {
		return lang;
	}
	/**
	 * @param lang the lang to set
	 */
	public void setLang(String lang) {
		this.lang = lang;
	}
	public int getIsChangeRoleForRequest() {
		return isChangeRoleForRequest;
	}
	public void setIsChangeRoleForRequest(int isChangeRoleForRequest) {
		this.isChangeRoleForRequest = isChangeRoleForRequest;
	}
	public String getRsaPublicKey() {
		return rsaPublicKey;
	}
	public void setRsaPublicKey(String rsaPublicKey) {
		this.rsaPublicKey = rsaPublicKey;
	}
	public int getVideoOffReason() {
		return videoOffReason;
	}
	public void setVideoOffReason(int videoOffReason) {
		this.videoOffReason = videoOffReason;
	}
	public String getModelName() {
		return modelName;
	}
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	public int getIsEdmInstalled() {
		return isEdmInstalled;
	}
	public void setIsEdmInstalled(int isEdmInstalled) {
		this.isEdmInstalled = isEdmInstalled;
	}
	/**
	 * @return the informType
	 */
	public int getInformType() {
		return informType;
	}
	/**
	 * @param informType
	 *            the informType to set
	 */
	public void setInformType(int informType) {
		this.informType = informType;
	}
	/**
	 * @return the informMessage
	 */
	public String getInformMessage() {
		return informMessage;
	}
	/**
	 * @param informMessage
	 *            the informMessage to set
	 */
	public void setInformMessage(String informMessage) {
		this.informMessage = informMessage;
	}

	/**
	 * @return the certFilePath
	 */
	public String getCertFilePath() {
		return certFilePath;
	}
	/**
	 * @param certFilePath the certFilePath to set
	 */
	public void setCertFilePath(String certFilePath) {
		this.certFilePath = certFilePath;
	}
	/**
	 * @return the downloadPath
	 */
	public String getDownloadPath() {
		return downloadPath;
	}
	/**
	 * @param downloadPath the downloadPath to set
	 */
	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}
	/**
	 * @return the proxyPort
	 */
	public int getProxyPort() {
		return proxyPort;
	}
	/**
	 * @param proxyPort the proxyPort to set
	 */
	public void setProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}
	/**
	 * @return the proxyIP
	 */
	public String getProxyIP() {
		return proxyIP;
	}
	/**
	 * @param proxyIP the proxyIP to set
	 */
	public void setProxyIP(String proxyIP) {
		this.proxyIP = proxyIP;
	}
	/**
	 * @return the proxyUserId
	 */
	public String getProxyUserId() {
		return proxyUserId;
	}
	/**
	 * @param proxyUserId the proxyUserId to set
	 */
	public void setProxyUserId(String proxyUserId) {
		this.proxyUserId = proxyUserId;
	}
	/**
	 * @return the proxyPassWord
	 */
	public String getProxyPassWord() {
		return proxyPassWord;
	}
	/**
	 * @param proxyPassWord the proxyPassWord to set
	 */
	public void setProxyPassWord(String proxyPassWord) {
		this.proxyPassWord = proxyPassWord;
	}
	/**
	 * @return the proxyPacURL
	 */
	public String getProxyPacURL() {
		return proxyPacURL;
	}
	/**
	 * @param proxyPacURL the proxyPacURL to set
	 */
	public void setProxyPacURL(String proxyPacURL) {
		this.proxyPacURL = proxyPacURL;
	}
	public String getOsName() {
		return osName;
	}
	public void setOsName(String osName) {
		this.osName = osName;
	}
	public String getOsVersion() {
		return osVersion;
	}
	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public int getMaxResolution() {
		return maxResolution;
	}
	public void setMaxResolution(int maxResolution) {
		this.maxResolution = maxResolution;
	}
	
}
