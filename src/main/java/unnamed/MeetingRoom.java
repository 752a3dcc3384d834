/*
 * Contract of the meeting room the conference screens drive. Its request methods send join, leave,
 * role, lock, mode, resolution and end-time requests and each return an int. Its getters and
 * setters expose the conference, the member list and the camera, capture and alarm state kept
 * between replies. Several flags, such as destroying, extendable, mic lock changed and end time
 * alarmed, are set through one method and read through its partner, so callers share that state
 * through the room rather than keeping their own copies.
 */
package unnamed;

import com.synono.doc.vcmsg.model.Server;

import java.util.List;
import java.util.Map;

/**
 * The meeting room of the running session (ConferenceManager): join, leave, roles, locks and
 * modes, and the conference and member state the screens read.
 */
public interface MeetingRoom {
    void setSecurityServiceOn(boolean securityServiceOn);
    boolean isSecurityServiceOn();
    void setConferenceInfo2(ConferenceInfo2 conferenceInfo);
    ConferenceInfo2 getConferenceInfo();
    void changeConferenceStatus(int status);
    int getConferenceMode();
    /**
     * Takes the whole join profile in one call: identity, display names, PIN, download path, int
     * flags such as isWyzUser and isForceJoin, camera state, language, resolution cap and
     * video-off reason.
     */
    int requestJoinMeeting3(int deviceId, int roomNo, String userId, String korName, String pin, String downloadPath, int isWyzUser, int isForceJoin, String engName, boolean enableCamera, String misc, int userMode, String lang, int maxResolution, int videoOffReason);
    int requestReJoinMeeting();
    int requestForceJoin();
    int requestProxyAuth(String userId, String password);
    /**
     * Takes a MemberInfo and returns nothing, so any change to the name has to be made on that
     * member object itself.
     */
    void ensureGuestName(MemberInfo member);
    int requestLeaveMeeting(boolean isRep);
    int requestCloseMeeting();
    int requestSetServer(List<Server> serverList);
    int requestRemainingTime2();
    int requestChangeMyRole(int toRoleType);
    int requestRemoveMember2(String userId);
    int requestChangeOtherRole(int toRoleType, String userId);
    int requestRemoveOtherRole(int toRoleType, String userId);
    MessageCallback getMeetingCallback();
    void requestNotifyMeeting(int type);
    int requestUnMuteReject2(String userId);
    void requestPresentationMode(int meetingMode);
    int getMeetingMode();
    boolean isMeetingModeEnabled();
    void requestFixedVideoUser(String userId);
    String getFixedVideoUserId();
    int requestChangeResolution(int resolution);
    int convertResolution(int resolution);
    int requestExtendEndTime();
    int requestChangeDrawRoleOption(int changeRoleOption);
    boolean isEndTimeAlarmed();
    void setExtendable(boolean extendable);
    boolean isExtendable();
    boolean isDestroying();
    void setDestroying(boolean destroying);
    int requestMoveMyRole(int toRoleType, String userId);
    boolean isMicLockChanged();
    int requestUnMuteRequest(String userId);
    int requestSetMicLock(boolean isLock);
    void setMicLockChanged(boolean micLockChanged);
    int requestSetJoinLock(boolean isLock);
    void checkIfMicLockChanged(int lockOn);
    void setDefaultExtendTime();
    int getAutoExtendTime();
    void setAutoExtendTime(int errorCode);
    void setEndTimeAlarmed(boolean endTimeAlarmed);
    int getErrorCode();
    void setErrorCode(int errorCode);
    void dispose();
    MemberInfo getHost();
    MemberInfo getMyself();
    int getUserRole();
    List<MemberInfo> getParticipants();
    boolean isCameraEnabled();
    void setCameraEnabled(boolean cameraEnabled);
    boolean isCapturerReady();
    void setCapturerStarted(boolean capturerStarted);
    MemberInfo getChairman();
    MemberInfo getCoHost();
    MemberInfo getMember(String userId);
    /**
     * getMember and findMember both look up one member by a string id; the contract does not
     * distinguish them, so check the implementation before replacing one with the other.
     */
    MemberInfo findMember(String id);
    MemberInfo getFixedVideoUser();
    List<MemberInfo> getActiveParticipants();
    boolean isUnMuteAllowed();
    void setUnMuteAllowed(boolean enable);
    Map<String, String> getProfileImageMap();
    List<String> getPendingUserIds();
    int countParticipants();
    void setFixedVideoUserId(String fixedVideoUserId);
    void onNotifyEmpty(boolean isEmpty);
}
