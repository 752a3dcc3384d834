/*
 * Routes every settings request to one of two handlers, choosing between them on each call from
 * the local member's current role. A role change therefore takes effect on the next request
 * without rebuilding anything. Both handlers live as long as this object, and only setAuthority
 * skips the choice, updating both so the inactive one is ready for a later switch.
 */
package unnamed;

/**
 * Role handler of a webinar. It is kept for the whole webinar, whatever role changes happen, so
 * each request goes to the chairman handler while the local member holds the chairman role (2)
 * and to the attendance handler otherwise.
 */
public class WebinarRole implements SettingsAccessor {
    public final ChairmanControl chairman = new ChairmanControl();
    public final AttendanceRequestHandler attendance = new AttendanceRequestHandler();

    /**
     * Reads the member from the session on every call, so the choice is never cached. For example,
     * a member holding role 2 gets the chairman handler, while a member without it or a null
     * member gets the attendance handler.
     */
    public final SettingsAccessor current() {
        MemberInfo myInfo = AppContext.meetingSession.getConference().getMyself();
        return myInfo != null && myInfo.hasRole(2) ? chairman : attendance;
    }

    @Override
    public int requestUnMuteReject(String userId) {
        return current().requestUnMuteReject(userId);
    }

    @Override
    public int setJoinLock(boolean isLock) {
        return current().setJoinLock(isLock);
    }

    @Override
    public int changeDrawRoleOption(int roleType) {
        return current().changeDrawRoleOption(roleType);
    }

    @Override
    public int requestUnMute(String userId) {
        return current().requestUnMute(userId);
    }

    @Override
    public int setMicLock(boolean isLock) {
        return current().setMicLock(isLock);
    }

    @Override
    public int removeMember(String userId) {
        return current().removeMember(userId);
    }

    @Override
    public int givePresentAuth(String userId) {
        return current().givePresentAuth(userId);
    }

    @Override
    public int delegateChairmanAuth(String userId) {
        return current().delegateChairmanAuth(userId);
    }

    @Override
    public int requestRemainingTime() {
        return current().requestRemainingTime();
    }

    @Override
    public int withdrawPresentAuth(String userId) {
        return current().withdrawPresentAuth(userId);
    }

    @Override
    public int declareChairmanAuth() {
        return current().declareChairmanAuth();
    }

    @Override
    public int closeMeeting() {
        return current().closeMeeting();
    }

    @Override
    public void setAuthority(boolean isPresent, boolean isWrite) {
        // Both handlers get the authority, so whichever one current() picks later already holds
        // it.
        chairman.setAuthority(isPresent, isWrite);
        attendance.setAuthority(isPresent, isWrite);
    }

    @Override
    public int extendEndTime() {
        return current().extendEndTime();
    }
}
