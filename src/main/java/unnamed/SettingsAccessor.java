/*
 * Meeting-control operations on members, locks, presenter and chairman authority and meeting time;
 * every method except setAuthority returns an int.
 */
package unnamed;

/**
 * Role-dependent meeting-control requests; see each implementation.
 */
public interface SettingsAccessor {

    int requestUnMuteReject(String userId);
    int setJoinLock(boolean isLock);
    int changeDrawRoleOption(int roleType);
    int requestUnMute(String userId);
    int setMicLock(boolean isLock);
    int removeMember(String userId);
    int givePresentAuth(String userId);
    int delegateChairmanAuth(String userId);
    int requestRemainingTime();
    int withdrawPresentAuth(String userId);
    int declareChairmanAuth();
    int closeMeeting();
    /**
     * Sets the present and write flags in one call.
     */
    void setAuthority(boolean isPresent, boolean isWrite);
    int extendEndTime();
}
