/*
 * Handles meeting-control requests for an attendee by either sending a protocol message or
 * rejecting the call. Most overridden operations only log and return -10008. setJoinLock,
 * declareChairmanAuth and requestUnMuteReject instead build a ReqMeeting or ReqVoip body, wrap it
 * in a message object with the shared listener and return that message's send() result. The
 * constructor reads the meeting session, so the conference must already exist when this handler is
 * created.
 */
package unnamed;

import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ReqVoip;

public class AttendanceRequestHandler implements SettingsAccessor {
    /**
     * Captured once at construction; every message built here reports back through this same
     * callback.
     */
    public final MessageCallback listener;

    public AttendanceRequestHandler() {
        listener = AppContext.meetingSession.getConference().getMeetingCallback();
    }

    @Override
    public int setJoinLock(boolean joinLock) {
        logDebug("setJoinLock() Invalid request!!");
        if (AppContext.meetingSession.getConference().getMyself().isHost()) {
            if (AppContext.meetingSession.getConference().getConferenceInfo().isVoiceEnabled()) {
                ReqMeeting joinLockReqeust = new ReqMeeting();
                joinLockReqeust.setJoinLock(joinLock);
                return new ReqJoinLockOnOffMessage(joinLockReqeust, this.listener).send();
            }

            logError("setJoinLock() Can not set JoinLock!!!");
            return -10008;
        }

        logError("setJoinLock() You are not Host!!");
        return -10008;
    }

    @Override
    public int removeMember(String userId) {
        logDebug("removeMember() Invalid request!!");
        return -10008;
    }

    @Override
    public int requestUnMute(String userId) {
        logDebug("unMuteRequest() Invalid request!!");
        return -10008;
    }

    @Override
    public int givePresentAuth(String strPresenterId) {
        logDebug("givePresentAuth() Invalid request!!");
        return -10008;
    }

    @Override
    public int closeMeeting() {
        logDebug("closeMeeting() Invalid request!!");
        return -10008;
    }

    @Override
    public int delegateChairmanAuth(String strToChairmanId) {
        logDebug("delegateChairmanAuth() Invalid request!!");
        return -10008;
    }

    @Override
    public int requestRemainingTime() {
        logDebug("getRemainingTime() Invalid request!!");
        return -10008;
    }

    @Override
    public int changeDrawRoleOption(int roleType) {
        logDebug("changeDrawingOption() Invalid request!!");
        return -10008;
    }

    @Override
    public int withdrawPresentAuth(String userId) {
        logDebug("withrawPresentAuth() Invalid request!!");
        return -10008;
    }

    @Override
    public int declareChairmanAuth() {
        // Requests role type 2 for the local user's own id with no host or state check, and
        // returns the message's send() result.
        ReqMeeting reqMeeting = new ReqMeeting();
        reqMeeting.setRoleType(2);
        reqMeeting.setUserId(AppContext.meetingSession.getConference().getMyself().getUserId());
        return new ChangeMyRoleMessage(reqMeeting, this.listener).send();
    }

    @Override
    public int setMicLock(boolean isLock) {
        logDebug("setMicLock() Invalid request!!");
        return -10008;
    }

    /**
     * Non-null means the matching authority is held; setAuthority creates or clears these objects.
     */
    public PresenterAuth presentAuthority = null;
    public WriterAuth writeAuthority = null;

    @Override
    public void setAuthority(boolean isPresent, boolean isWrite) {
        logDebug("setAuthority() isPresent : " + isPresent + ", isWrite : " + isWrite);

        if (isPresent) {
            if (presentAuthority == null) {
                presentAuthority = new PresenterAuth();
            }
        } else {
            presentAuthority = null;
        }

        if (isWrite) {
            if (writeAuthority == null) {
                writeAuthority = new WriterAuth();
            }
        } else {
            writeAuthority = null;
        }
    }

    @Override
    public int requestUnMuteReject(String strUserId) {
        // A null or empty id returns -10002 before any ReqVoip body is built; otherwise the id is
        // sent in a ReqUnMuteMessage.
        if (strUserId == null || strUserId.isEmpty()) {
            logError("userId is null!!");
            return -10002;
        }

        ReqVoip reqVoip = new ReqVoip();
        reqVoip.setUserId(strUserId);
        return new ReqUnMuteMessage(reqVoip, listener).send();
    }

    @Override
    public int extendEndTime() {
        logDebug("extendEndTime() Invalid request!!");
        return -10008;
    }

    public final void logError(String contents) {
        VcLogger.error("[Attendance] " + contents);
    }

    public final void logDebug(String contents) {
        VcLogger.info("[Attendance] " + contents);
    }
}
