/*
 * Holds one voice or video call request as public fields, each with a getter and setter that
 * assign or return it unchanged. The fields mix boolean switches for video, audio, speaker,
 * capturer and gain control with int codes for camera, device type, mic lock and reject type.
 * String fields hold device, phone and user ids, and there is a participant list. All fields start
 * at Java defaults, so the list is null and the strings are null until set. No method reads any
 * other field, so setting order does not matter.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ReqVoip extends MsgBody {
	public boolean useVideo;
	public boolean videoOn;
	public boolean audioOn;
	public boolean isSpeakerEnable;
	public boolean initCapturer;
	public boolean isAgcEnable;
	public int cameraRotation;
	public int cameraId;
	/**
	 * Here deviceId is a String, whereas ReqMeeting stores its deviceId as an int. Copying between
	 * the two needs an explicit conversion.
	 */
	public String deviceId;
	public int deviceType;
	public String telNumber;
	/**
	 * Unlike ReqMeeting.participantIDList this list is not initialised, so getVoipparticipantlist
	 * returns null until a list is set.
	 */
	public List<Member> voipparticipantlist;
	/**
	 * Stored as an int next to the int micLock, while similar switches in this class are booleans;
	 * no values are checked.
	 */
	public int ignoreMicLock; 
	public int rejectType;	
	public String disconnectUserId;
	public boolean isForcedByChairMan;
	public boolean isPauseReceivingAudio;
	public int micLock;
	public int videoOffReason;
	public String userId;
	public boolean isVideoPref;
	public boolean switchMine;


	public boolean getUseVideo() {
		return useVideo;
	}

	public void setUseVideo(boolean useVideo) {
		this.useVideo = useVideo;
	}

	public boolean getVideoOn() {
		return videoOn;
	}

	public void setVideoOn(boolean videoOn) {
		this.videoOn = videoOn;
	}

	public boolean getAudioOn() {
		return audioOn;
	}

	public void setAudioOn(boolean audioOn) {
		this.audioOn = audioOn;
	}

	/**
	 * The get prefix on a boolean getter yields the bean property name isSpeakerEnable, matching
	 * the field.
	 */
	public boolean getIsSpeakerEnable() {
		return isSpeakerEnable;
	}

	public void setIsSpeakerEnable(boolean isSpeakerEnable) {
		this.isSpeakerEnable = isSpeakerEnable;
	}

	public int getCameraId() {
		return cameraId;
	}

	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public boolean getInitCapturer() {
		return initCapturer;
	}

	public void setInitCapturer(boolean initCapturer) {
		this.initCapturer = initCapturer;
	}

	public boolean getIsAgcEnable() {
		return isAgcEnable;
	}

	public void setIsAgcEnable(boolean isAgcEnable) {
		this.isAgcEnable = isAgcEnable;
	}
	
	public int getCameraRotation() {
		return cameraRotation;
	}

	public void setCameraRotation(int cameraRotation) {
		this.cameraRotation = cameraRotation;
	}
	
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public String getTelNumber() {
		return telNumber;
	}

	public void setTelNumber(String telNumber) {
		this.telNumber = telNumber;
	}

	/**
	 * The all-lowercase tail gives the accessor-derived property name voipparticipantlist. The
	 * getter returns the stored list itself, not a copy.
	 */
	public List<Member> getVoipparticipantlist() {
		return voipparticipantlist;
	}

	public void setVoipparticipantlist(List<Member> voipparticipantlist) {
		this.voipparticipantlist = voipparticipantlist;
	}


	public int getIgnoreMicLock() {
		return ignoreMicLock;
	}

	public void setIgnoreMicLock(int ignoreMicLock) {
		this.ignoreMicLock = ignoreMicLock;
	}

	public int getRejectType() {
		return rejectType;
	}

	public void setRejectType(int rejectType) {
		this.rejectType = rejectType;
	}
	public int getVideoOffReason() {
		return videoOffReason;
	}

	public void setVideoOffReason(int videoOffReason) {
		this.videoOffReason = videoOffReason;
	}

	public String getDisconnectUserId() {
		return disconnectUserId;
	}

	public void setDisconnectUserId(String disconnectUserId) {
		this.disconnectUserId = disconnectUserId;
	}

	/**
	 * The getter name keeps the field's is prefix, so the property name is isForcedByChairMan.
	 */
	public boolean getIsForcedByChairMan() {
		return isForcedByChairMan;
	}

	public void setIsForcedByChairMan(boolean isForcedByChairMan) {
		this.isForcedByChairMan = isForcedByChairMan;
	}
	
	public boolean getIsPauseReceivingAudio() {
		return isPauseReceivingAudio;
	}

	public void setIsPauseReceivingAudio(boolean isPauseReceivingAudio) {
		this.isPauseReceivingAudio = isPauseReceivingAudio;
	}
	
	public int getMicLock() {
		return micLock;
	}

	public void setMicLock(int micLock) {
		this.micLock = micLock;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	public boolean getIsVideoPref() {
		return isVideoPref;
	}

	public void setIsVideoPref(boolean isVideoPref) {
		this.isVideoPref = isVideoPref;
	}
	
	public boolean getSwitchMine()
	{
		return switchMine;
	}

	public void setSwitchMine(boolean switchMine)
	{
		this.switchMine = switchMine;
	}
}
