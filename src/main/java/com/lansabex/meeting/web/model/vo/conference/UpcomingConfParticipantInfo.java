/*
 * Holds one participant of a conference as Jackson reads it; it is the element type of
 * UpcomingConfInfo.participantList. Flags ending in _yn stay strings, ac_do_count, user_kick and
 * wc_allow are ints, and member and nonMember are booleans, so each must be compared by its own
 * type. The nested ttc002 object uses the same UpcomingConfParticipantUserInfo type as a
 * conference's host. Unknown keys are ignored, and the error fields come from setters.
 */
package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties (ignoreUnknown = true)
public class UpcomingConfParticipantInfo {

	@JsonProperty("ac_do_count")
	public int acDOCount;
	@JsonProperty("approval_no")
	public String approvalNo;
	@JsonProperty("attd_nm")
	public String attdName;
	@JsonProperty("dev_call_yn")
	public String devCallYN;
	@JsonProperty("email_yn")
	public String emailYN;
	@JsonProperty("role_cd")
	public String roleCd;
	// This is a String here but an int in UpcomingConfInfo.roomNo, so matching a participant to
	// its conference needs a conversion.
	@JsonProperty("room_no")
	public String roomNo;
	@JsonProperty("user_id")
	public String userId;
	@JsonProperty("user_type")
	public String userType;
	@JsonProperty("webinar_role")
	public String webinarRole;
	@JsonProperty("work_dt")
	public String workDate;
	@JsonProperty("worker_id")
	public String workerId;
	@JsonProperty("user_kick")
	public int userKick;

	@JsonProperty("wc_allow")
	public int wcAllow;

	// member and nonMember are read from separate keys, and nothing here forces them to be
	// opposites.
	@JsonProperty("member")
	public boolean member;
	@JsonProperty("nonMember")
	public boolean nonMember;

	@JsonProperty("ttc002")
	public UpcomingConfParticipantUserInfo userInfo;

	public int errorCode;
	public String errorMessage;

	public int getAcDOCount() {
		return acDOCount;
	}
	public String getApprovalNo() {
		return approvalNo;
	}
	public String getAttdName() {
		return attdName;
	}
	public String getDevCallYN() {
		return devCallYN;
	}
	public String getEmailYN() {
		return emailYN;
	}
	public String getRoleCd() {
		return roleCd;
	}
	public String getRoomNo() {
		return roomNo;
	}
	public String getUserId() {
		return userId;
	}
	public String getUserType() {
		return userType;
	}
	public String getWebinarRole() {
		return webinarRole;
	}
	public String getWorkDate() {
		return workDate;
	}
	public String getWorkerId() {
		return workerId;
	}
	public int getUserKick()
	{
		return userKick;
	}

	public int getWcAllow()
	{
		return wcAllow;
	}

	public boolean isMember()
	{
		return member;
	}

	public boolean isNonMember()
	{
		return nonMember;
	}

	public UpcomingConfParticipantUserInfo getUserInfo() {
		return userInfo;
	}

	public int getErrorCode() {
		return errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}


	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
