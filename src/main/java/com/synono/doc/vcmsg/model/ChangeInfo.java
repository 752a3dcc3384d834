/*
 * Reports a change to a meeting as a MsgBody: an event type code, the updated ReqMeeting and the
 * ID of the user who made the change, each through plain field accessors.
 */
package com.synono.doc.vcmsg.model;

public class ChangeInfo extends MsgBody {
	public int	eventType;	//	1-RequestorID 변경
	public ReqMeeting reqmeeting;	//	변경된 회의 정보
	public String	requestUserID;	//	변경을 시도한 주체

	public int getEventType() {
		return eventType;
	}
	public ReqMeeting getReqmeeting() {
		return reqmeeting;
	}
	public String getRequestUserID() {
		return requestUserID;
	}
	public void setEventType(int eventType) {
		this.eventType = eventType;
	}
	public void setReqmeeting(ReqMeeting reqmeeting) {
		this.reqmeeting = reqmeeting;
	}
	public void setRequestUserID(String requestUserID) {
		this.requestUserID = requestUserID;
	}
	
}
