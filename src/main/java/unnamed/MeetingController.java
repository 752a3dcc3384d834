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
    int getOptionValue(int optionType);
    int requestNotifyScreenShareEnd();
    boolean isSpeakerOn();
    void setMute(boolean mute);
    boolean isRecording();
    int requestStartAudio();
    String getActiveSpeakerId();
    void handleIntent(Intent intent);
    void requestJoinConference(MemberInfo myInfo);
    void requestHangUpCall();
    boolean isConnected();
    int requestStopAllRemoteMedia(boolean isAudio, boolean isVideo, boolean isHold);
    int requestVideoCall(int layoutId, boolean isAudio, boolean isVideo, int cameraId2, int videoOffReason, boolean isVideoPref);
    int getCameraState();
    int requestStartMedia(boolean isAudio, boolean isVideo, int surfaceId, boolean micLock);
    int getAudioState(boolean isAudio, boolean isVideo, int videoOffReason);
    int requestNetworkType(int networkType);
    int getPageIndex();
    int requestStopRemoteMedia(String userId, boolean isAudio, boolean isVideo);
    int requestSwitchSpeaker(boolean isOn);
    int requestForceStopRemoteMedia(String userId, boolean isAudio, boolean isVideo);
    int getMyUserId();
    int requestStopAudio();
    int requestInitCapturer();
    AudioPathController.AudioPath getAudioPath();
    int requestStartRemoteMedia(String userId, boolean isAudio, boolean isVideo, int surfaceId);
    int requestNotifyScreenShareStart(int surfaceId, String userId);
    int requestNotifyScreenShareResume(int surfaceId, String userId);
    int getMemberIndex(String speakerId);
    int ChangeVideoLayer(String userId, int layer);
    void stopSharing();
    int getMuteState();
}
