/*
 * Sends chairman control requests for the current meeting. Each method builds a ReqVoip or
 * ReqMeeting payload, wraps it in a request message bound to requestContext, and returns that
 * message's send() result. Checks run first (participant lookup through findParticipant, held
 * roles, member status, the voice flag); when one fails, the method logs and returns -1 or -10008
 * without sending. setAuthority separately keeps the presenter and writer objects in step with two
 * flags.
 */
package unnamed;

import com.synono.doc.vcmsg.model.Member;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ReqVoip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChairmanControl implements SettingsAccessor {
	public PresenterAuth presenter = null;
	public WriterAuth writer = null;
	/**
	 * Read once at construction, so AppContext.meetingSession and its conference must already
	 * exist; every request sent from this class uses this same callback.
	 */
	public final MessageCallback requestContext = AppContext.meetingSession.getConference().getMeetingCallback();

	@Override
	public int requestUnMuteReject(String userId) {
		int result = -1;
		// A null or empty id sends nothing and returns -1; otherwise only the user id goes into
		// the VoIP payload.
		if(userId != null && !userId.isEmpty()) {
			ReqVoip voip = new ReqVoip();
			voip.setUserId(userId);
			result = (new ReqUnMuteMessage(voip, this.requestContext)).send();
		} else {
			this.logWarning("userId is null!!");
		}

		return result;
	}

	@Override
	public int setJoinLock(boolean isLock) {
		this.logNotice("setJoinLock() isLock : " + isLock);
		// Returned unchanged, with nothing sent, when the conference info reports voice as not
		// enabled.
		int result = -10008;
		if(AppContext.meetingSession.getConference().getConferenceInfo().isVoiceEnabled()) {
			ReqMeeting meeting = new ReqMeeting();
			meeting.setJoinLock(isLock);
			result = (new ReqJoinLockOnOffMessage(meeting, this.requestContext)).send();
		} else {
			this.logWarning("setJoinLock() Can not set JoinLock!!!");
		}

		return result;
	}

	@Override
	public int changeDrawRoleOption(int roleType) {
		ReqMeeting meeting = new ReqMeeting();
		meeting.setRoleType(roleType);
		return (new ReqChangeDrawRoleOption(meeting, this.requestContext)).send();
	}

	@Override
	public int requestUnMute(String userId) {
		ReqVoip voip = new ReqVoip();
		// An empty id sends the request without a participant list
		if(!userId.isEmpty()) {
			MemberInfo memberInfo = AppContext.meetingSession.getConference().getMember(userId);
			if(memberInfo == null) {
				this.logWarning("member is null!!");
				return -1;
			}

			// Only a member with status 1 can be asked to unmute; any other status reports error
			// 20053 and returns -1.
			if(memberInfo.getStatus() != 1) {
				ErrorReporter.reportError(20053);
				return -1;
			}

			List<Member> members = new ArrayList<>();
			// The VoIP side's Member for this conference member becomes the only entry in the
			// participant list.
			members.add(AppContext.meetingSession.getVoip().findMember(memberInfo));
			voip.setVoipparticipantlist(members);
		}

		return (new ReqVoipMemberMessage(voip, this.requestContext)).send();
	}

	@Override
	public int setMicLock(boolean isLock) {
		ReqVoip voip = new ReqVoip();
		byte micLock;
		if(isLock) {
			micLock = 1;
		} else {
			micLock = 0;
		}

		voip.setMicLock(micLock);
		return (new ReqMicLockMessage(voip, this.requestContext)).send();
	}

	@Override
	public int removeMember(String userId) {
		this.logDebug("removeMember()");
		int result = -1;
		// The request is sent only for an id found among the current participants; otherwise -1 is
		// returned.
		if(this.findParticipant(userId) == null) {
			this.logWarning("Not participant!!");
		} else {
			ReqMeeting meeting = new ReqMeeting();
			meeting.setUserId(userId);
			result = (new ReqRemoveMeetingMessage(meeting, this.requestContext)).send();
		}

		return result;
	}

	@Override
	public int givePresentAuth(String userId) {
		this.logDebug("givePresentAuth()");
		int result = -1;
		MemberInfo participant = this.findParticipant(userId);
		if(participant == null) {
			this.logNotice(userId + " is not a participant!!");
		} else if(participant.hasRole(3)) {
			this.logNotice(userId + " has already ROLE_PRESENTER");
		} else {
			ReqMeeting meeting = new ReqMeeting();
			meeting.setRoleType(3);
			meeting.setIsChangeRoleForRequest(1);
			// The target goes in the participant ID list, whereas delegateChairmanAuth puts it in
			// the payload's userId.
			Member member = new Member();
			member.setUserId(userId);
			meeting.getParticipantIDList().add(member);
			result = (new ReqChangeOtherRoleMessage(meeting, this.requestContext)).send();
		}

		return result;
	}

	@Override
	public int delegateChairmanAuth(String userId) {
		this.logDebug("delegateChairmanAuth()");
		int result = -1;
		MemberInfo participant = this.findParticipant(userId);
		if(participant == null) {
			this.logNotice(userId + " is not a participant!!");
		} else if(participant.hasRole(2)) {
			this.logNotice(userId + " has already ROLE_CHAIRMAN");
		} else {
			ReqMeeting meeting = new ReqMeeting();
			meeting.setRoleType(2);
			meeting.setUserId(userId);
			meeting.setIsChangeRoleForRequest(1);
			result = (new ReqDelegateChairmanMessage(meeting, this.requestContext)).send();
		}

		return result;
	}

	@Override
	public int requestRemainingTime() {
		this.logDebug("getRemainingTime()");
		return (new ReqRemainingTimeMessage(this.requestContext)).send();
	}

	@Override
	public int withdrawPresentAuth(String userId) {
		this.logDebug("withrawPresentAuth()");
		int result = -1;
		MemberInfo participant = this.findParticipant(userId);
		if(participant == null) {
			this.logNotice(userId + " is not a participant!!");
		} else if(!participant.hasRole(3)) {
			this.logNotice(userId + " has not ROLE_PRESENTER");
		} else {
			ReqMeeting meeting = new ReqMeeting();
			Member member = new Member();
			member.setUserId(userId);
			meeting.getParticipantIDList().add(member);
			meeting.setRoleType(3);
			result = (new ReqWithdrawPresenterMessage(meeting, this.requestContext)).send();
		}

		return result;
	}

	@Override
	public int declareChairmanAuth() {
		this.logWarning("declareChairmanAuth() Invalid request!!");
		return -1;
	}

	@Override
	public int closeMeeting() {
		this.logDebug("closeMeeting()");
		return (new CloseMeetingRequest(this.requestContext)).send();
	}

	@Override
	public void setAuthority(boolean isPresent, boolean isWrite) {
		this.logDebug("setAuthority() isPresent : " + isPresent + ", isWrite : " + isWrite);
		// An existing PresenterAuth or WriterAuth is kept while its flag stays true, so repeated
		// calls don't replace it; a false flag drops it.
		if(isPresent) {
			if(this.presenter == null) {
				this.presenter = new PresenterAuth();
			}
		} else {
			this.presenter = null;
		}

		if(isWrite) {
			if(this.writer == null) {
				this.writer = new WriterAuth();
			}
		} else {
			this.writer = null;
		}

	}

	@Override
	public int extendEndTime() {
		this.logDebug("extendEndTime()");
		return (new ExtendEndTimeRequest(this.requestContext)).send();
	}

	/**
	 * Scans the conference participants in order and returns the first whose user id equals
	 * userId, or null if none matches.
	 */
	public final MemberInfo findParticipant(String userId) {
		MemberInfo found = null;
		Iterator<MemberInfo> iterator = AppContext.meetingSession.getConference().getParticipants().iterator();

		while(iterator.hasNext()) {
			MemberInfo participant = iterator.next();
			if(participant.getUserId().equals(userId)) {
				found = participant;
				break;
			}
		}

		return found;
	}

	/**
	 * logNotice and logWarning both write at error level and logDebug at info level, all with the
	 * [Chairman] prefix.
	 */
	public final void logNotice(String message) {
		VcLogger.error("[Chairman] " + message);
	}

	public final void logWarning(String message) {
		VcLogger.error("[Chairman] " + message);
	}

	public final void logDebug(String message) {
		VcLogger.info("[Chairman] " + message);
	}
}
