/*
 * Lists what the meeting UI can ask of the media layer: call control, local camera and capture,
 * audio routing, remote media per member, and screen-share notices. Queries such as getCallState,
 * getMuteState and getAudioPath sit beside the request methods.
 */
package unnamed;

import android.content.Intent;

import com.synono.doc.vcmsg.model.Member;

/**
 * Media side of the running meeting (VoipManager): call, camera, audio path, remote media and
 * screen share requests. The int results are the send results of the requests.
 */
public interface MeetingController {
    int requestCaptureImage();
    int requestSwitchCamera();
    Member findMember(MemberInfo memberInfo);
    MouseCursorInfo getMouseCursorInfo();
    int requestSetCameraRotation(int degree);
    int requestNotifyScreenShareEnd();
    boolean isSpeakerOn();
    void setMute(boolean mute);
    boolean isAudioForced();
    int requestStartAudio();
    String getActiveSpeakerId();
    void handleIntent(Intent intent);
    void requestJoinConference(MemberInfo myInfo);
    void requestHangUpCall();
    boolean isAnyMemberLocked();
    /**
     * Takes no userId, unlike the per-member stop calls below; the same audio and video flags
     * choose which streams it covers.
     */
    int requestStopAllRemoteMedia(boolean isAudio, boolean isVideo, boolean isHold);
    int requestVideoCall(int layoutId, boolean isAudio, boolean isVideo, int cameraId2, int videoOffReason, boolean isVideoPref);
    int getCameraOrientation();
    int requestStartMedia(boolean isAudio, boolean isVideo, int surfaceId, boolean micLock);
    int requestStopLocalMedia(boolean isAudio, boolean isVideo, int videoOffReason);
    int requestNetworkType(int networkType);
    int getCallState();
    int requestStopRemoteMedia(String userId, boolean isAudio, boolean isVideo);
    int requestSwitchSpeaker(boolean isOn);
    int requestForceStopRemoteMedia(String userId, boolean isAudio, boolean isVideo);
    int getCameraFacing();
    int requestStopAudio();
    int requestInitCapturer();
    AudioPathController.AudioPath getAudioPath();
    /**
     * Remote-media calls address a member by userId. The start variant also takes a surfaceId,
     * while the stop and force-stop variants do not.
     */
    int requestStartRemoteMedia(String userId, boolean isAudio, boolean isVideo, int surfaceId);
    /**
     * Screen-share notices come as start, pause, resume and end. Start and resume take a surfaceId
     * and userId, pause only a userId, and end neither.
     */
    int requestNotifyScreenShareStart(int surfaceId, String userId);
    int requestNotifyScreenShareResume(int surfaceId, String userId);
    int requestNotifyScreenSharePause(String userId);
    /**
     * Keeps its capitalized name as declared; renaming it changes the contract for every
     * implementer.
     */
    int ChangeVideoLayer(String userId, int layer);
    void clearActiveSpeaker();
    int getMuteState();
}
