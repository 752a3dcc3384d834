/*
 * Holds one message body's result code, user ids, int and boolean flags, room number, snapshot
 * bytes and several lists, on top of whatever MsgBody supplies, with no logic of its own. Every
 * field is public and also has a getter and setter that read or assign it directly, so code may
 * use either path and both see the same value. Fields left unset keep Java defaults: 0 for ints,
 * false for booleans, and null for the String, ByteString and list fields.
 */
package com.synono.doc.vcmsg.model;

import com.google.protobuf.ByteString;

import java.util.List;

public class ResVoip extends MsgBody {

	public int result;

	public int isUnMuteAll;

	public boolean audioForceOn;

	public String reqUserId;

	public String forcedUserId;

	public int micLock;

	public boolean videoForceOn;

	public int roomNo;

	public int rejectType;

	/**
	 * ByteString is immutable, so sharing this value with other objects cannot change it;
	 * snapshotSize is stored separately and nothing here ties it to this value's size.
	 */
	public ByteString snapshotData;

	public int snapshotSize;

	/**
	 * List fields hold whatever reference the setter received, with no copy, and getters hand back
	 * that same reference, so changes made to a list on either side show up in this object.
	 */
	public List<String> activeTalkersList;

	/**
	 * Each AndroidStringModel list sits beside a String list, but the class never keeps the two in
	 * step, so callers fill whichever they need.
	 */
	public List<AndroidStringModel> androidActiveTalkersList;

	public List<String> userIdList;

	public List<AndroidStringModel> androidUserIdList;

	public List<Member> voipparticipantlist;

	public List<VoipDeviceInfo> deviceInfoList;

	public List<String> getActiveTalkersList() {
		return activeTalkersList;
	}

	public List<AndroidStringModel> getAndroidActiveTalkersList() {
		return androidActiveTalkersList;
	}

	public List<AndroidStringModel> getAndroidUserIdList() {
		return androidUserIdList;
	}

	public boolean getAudioForceOn() {
		return audioForceOn;
	}

	public List<VoipDeviceInfo> getDeviceInfoList() {
		return deviceInfoList;
	}

	public String getForcedUserId() {
		return forcedUserId;
	}

	public int getIsUnMuteAll() {
		return isUnMuteAll;
	}

	public int getMicLock() {
		return micLock;
	}

	public int getRejectType() {
		return rejectType;
	}

	public String getReqUserId() {
		return reqUserId;
	}

	public int getResult() {
		return result;
	}

	public int getRoomNo() {
		return roomNo;
	}

	public ByteString getSnapshotData() {
		return snapshotData;
	}

	public int getSnapshotSize() {
		return snapshotSize;
	}

	public List<String> getUserIdList() {
		return userIdList;
	}

	public boolean getVideoForceOn() {
		return videoForceOn;
	}

	public List<Member> getVoipparticipantlist() {
		return voipparticipantlist;
	}

	public void setActiveTalkersList(List<String> activeTalkersList) {
		this.activeTalkersList = activeTalkersList;
	}

	public void setAndroidActiveTalkersList(
			List<AndroidStringModel> androidActiveTalkersList) {
		this.androidActiveTalkersList = androidActiveTalkersList;
	}

	public void setAndroidUserIdList(List<AndroidStringModel> androidUserIdList) {
		this.androidUserIdList = androidUserIdList;
	}

	public void setAudioForceOn(boolean audioForceOn) {
		this.audioForceOn = audioForceOn;
	}

	public void setDeviceInfoList(List<VoipDeviceInfo> deviceInfoList) {
		this.deviceInfoList = deviceInfoList;
	}

	public void setForcedUserId(String forcedUserId) {
		this.forcedUserId = forcedUserId;
	}

	public void setIsUnMuteAll(int isUnMuteAll) {
		this.isUnMuteAll = isUnMuteAll;
	}

	public void setMicLock(int micLock) {
		this.micLock = micLock;
	}

	public void setRejectType(int rejectType) {
		this.rejectType = rejectType;
	}

	public void setReqUserId(String reqUserId) {
		this.reqUserId = reqUserId;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public void setRoomNo(int roomNo) {
		this.roomNo = roomNo;
	}

	public void setSnapshotData(ByteString snapshotData) {
		this.snapshotData = snapshotData;
	}

	public void setSnapshotSize(int snapshotSize) {
		this.snapshotSize = snapshotSize;
	}

	public void setUserIdList(List<String> userIdList) {
		this.userIdList = userIdList;
	}

	public void setVideoForceOn(boolean videoForceOn) {
		this.videoForceOn = videoForceOn;
	}

	public void setVoipparticipantlist(List<Member> voipparticipantlist) {
		this.voipparticipantlist = voipparticipantlist;
	}
}
