/*
 * Holds one change-notification response as public fields with pass-through getters and setters.
 * The fields cover who presents, leads or requested a change; role, drawing and recording settings
 * as int codes; and conference schedule and status values. The schedule values are mostly held as
 * strings. participantIDList starts as an empty list. userNo is a boxed Long, so it starts null.
 * Every other field starts at its Java default.
 */
package com.synono.doc.vcmsg.model;

import java.util.ArrayList;
import java.util.List;

public class ResChangeInfo extends MsgBody {
	/**
	 * The field name starts with a capital letter, but the accessors getPresenterId/setPresenterId
	 * give the bean property name presenterId. Direct field access must therefore use PresenterId.
	 */
	public String PresenterId;

	public int changeReason;
	public int roleType;
	public int recordingRole;
	public int drawingProhibition;
	public int drawingroleoption;
	public int eventType;
	
	public int onoff;
	public int videoOffReason;
	public String leaderId;
	public String userId;
	public String userName;
	/**
	 * Declared as boxed Long, unlike the primitive userNo in ReqMeeting. It defaults to null and
	 * accepts null, so unboxing the getter's result into a long throws NullPointerException when
	 * it was never set.
	 */
	public Long userNo;
	public int hasDrawingRole;
	public String requestUserID;
	public int removeType;
	public String conferenceAgenda;
	/**
	 * These times are stored as strings with no parsing, while startAlarmTime below is an int; no
	 * format is enforced here.
	 */
	public String serverTime;
	public String reserveTime;
	public int conferenceStatus;
	public String endConferenceTime;
	public int requestChairmanProhibition;
	public int isAutoExtendTime;
	public int startAlarmTime;
	public String startConferenceTime;
	public String conferenceTitle;
	/**
	 * Starts as an empty list rather than null. The getter and setter share the list reference
	 * with callers instead of copying it.
	 */
	public List<Member> participantIDList = new ArrayList<Member>();
	public int isWyzUser;

	public int isChangeRoleForRequest;

	public int getChangeReason() {
		return changeReason;
	}

	public void setChangeReason(int changeReason) {
		this.changeReason = changeReason;
	}

	public int getDrawingroleoption() {
		return drawingroleoption;
	}

	public void setDrawingroleoption(int drawingroleoption) {
		this.drawingroleoption = drawingroleoption;
	}

	public int getRecordingRole() {
		return recordingRole;
	}

	public void setRecordingRole(int recordingRole) {
		this.recordingRole = recordingRole;
	}

	public int getRoleType() {
		return roleType;
	}

	public void setRoleType(int roleType) {
		this.roleType = roleType;
	}

	public int getVideoOffReason() {
		return videoOffReason;
	}

	public void setVideoOffReason(int videoOffReason) {
		this.videoOffReason = videoOffReason;
	}

	public String getLeaderId() {
		return leaderId;
	}

	public void setLeaderId(String leaderId) {
		this.leaderId = leaderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the userNo
	 */
	public Long getUserNo() {
		return userNo;
	}

	/**
	 * @param userNo
	 *            the userNo to set
	 */
	public void setUserNo(Long userNo) {
		this.userNo = userNo;
	}

	public int getHasDrawingRole() {
		return hasDrawingRole;
	}

	public void setHasDrawingRole(int hasDrawingRole) {
		this.hasDrawingRole = hasDrawingRole;
	}

	public String getRequestUserID() {
		return requestUserID;
	}

	public void setRequestUserID(String requestUserID) {
		this.requestUserID = requestUserID;
	}

	public int getRemoveType() {
		return removeType;
	}

	public void setRemoveType(int removeType) {
		this.removeType = removeType;
	}

	/**
	 * Returns the live list, so callers adding members modify this response directly.
	 */
	public List<Member> getParticipantIDList() {
		return participantIDList;
	}

	/**
	 * Replaces the initial empty list with the caller's reference; a null argument makes later
	 * getParticipantIDList calls return null.
	 */
	public void setParticipantIDList(List<Member> participantIDList) {
		this.participantIDList = participantIDList;
	}

	public int getDrawingProhibition() {
		return drawingProhibition;
	}

	public void setDrawingProhibition(int drawingProhibition) {
		this.drawingProhibition = drawingProhibition;
	}

	public int getOnoff() {
		return onoff;
	}

	public void setOnoff(int onoff) {
		this.onoff = onoff;
	}

	/**
	 * @return the conferenceAgenda
	 */
	public String getConferenceAgenda() {
		return conferenceAgenda;
	}

	/**
	 * @param conferenceAgenda
	 *            the conferenceAgenda to set
	 */
	public void setConferenceAgenda(String conferenceAgenda) {
		this.conferenceAgenda = conferenceAgenda;
	}

	/**
	 * @return the presenterId
	 */
	public String getPresenterId() {
		return PresenterId;
	}

	/**
	 * @param presenterId
	 *            the presenterId to set
	 */
	public void setPresenterId(String presenterId) {
		// The parameter presenterId differs in case from the field PresenterId, so the unqualified
		// name on the left refers to the field.
		PresenterId = presenterId;
	}

	/**
	 * @return the serverTime
	 */
	public String getServerTime() {
		return serverTime;
	}

	/**
	 * @param serverTime
	 *            the serverTime to set
	 */
	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}

	/**
	 * @return the reserveTime
	 */
	public String getReserveTime() {
		return reserveTime;
	}

	/**
	 * @param reserveTime
	 *            the reserveTime to set
	 */
	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	/**
	 * @return the conferencestatus
	 */
	public int getConferenceStatus() {
		return conferenceStatus;
	}

	/**
	 * @param conferencestatus
	 *            the conferencestatus to set
	 */
	public void setConferenceStatus(int conferencestatus) {
		this.conferenceStatus = conferencestatus;
	}

	/**
	 * @return the endConferenceTime
	 */
	public String getEndConferenceTime() {
		return endConferenceTime;
	}

	/**
	 * @param endConferenceTime
	 *            the endConferenceTime to set
	 */
	public void setEndConferenceTime(String endConferenceTime) {
		this.endConferenceTime = endConferenceTime;
	}

	/**
	 * The int flag is copied as given, with no range check.
	 */
	public int getIsChangeRoleForRequest() {
		return isChangeRoleForRequest;
	}

	public void setIsChangeRoleForRequest(int isChangeRoleForRequest) {
		this.isChangeRoleForRequest = isChangeRoleForRequest;
	}

	public int getRequestChairmanProhibition() {
		return requestChairmanProhibition;
	}

	public void setRequestChairmanProhibition(int requestChairmanProhibition) {
		this.requestChairmanProhibition = requestChairmanProhibition;
	}

	public int getEventType() {
		return eventType;
	}

	public void setEventType(int eventType) {
		this.eventType = eventType;
	}

	/**
	 * @return the isAutoExtendTime
	 */
	public int getIsAutoExtendTime() {
		return isAutoExtendTime;
	}

	/**
	 * @param isAutoExtendTime
	 *            the isAutoExtendTime to set
	 */
	public void setIsAutoExtendTime(int isAutoExtendTime) {
		this.isAutoExtendTime = isAutoExtendTime;
	}
	/**
	 * @return the startAlarmTime
	 */
	public int getStartAlarmTime() {
		return startAlarmTime;
	}
	/**
	 * @param startAlarmTime
	 *            the startAlarmTime to set
	 */
	public void setStartAlarmTime(int startAlarmTime) {
		this.startAlarmTime= startAlarmTime;
	}

	/**
	 * @return the startConferenceTime
	 */
	public String getStartConferenceTime() {
		return startConferenceTime;
	}
	/**
	 * @param startConferenceTime
	 *            the startConferenceTime to set
	 */
	public void setStartConferenceTime(String startConferenceTime) {
		this.startConferenceTime = startConferenceTime;
	}
	
	/**
	 * @return the conferenceTitle
	 */
	public String getConferenceTitle() {
		return conferenceTitle;
	}
	/**
	 * @param conferenceTitle
	 *            the conferenceTitle to set
	 */
	public void setConferenceTitle(String conferenceTitle) {
		this.conferenceTitle = conferenceTitle;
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
}
