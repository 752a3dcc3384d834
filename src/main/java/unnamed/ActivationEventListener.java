package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Every implementer must provide all of these callbacks, so adding a method here breaks each
 * existing implementer. The int status, type, reason and layout codes are not defined in this
 * interface. Connection state comes through onConnected, onDisconnected, onReconnecting and
 * onReconnected.
 */
public interface ActivationEventListener {
    void onErrorMessage(String message);
    void onToastMessage(String message);
    void onMeetingReady();
    void onMeetingStarted();
    void onStatusUpdated(int status);
    void onMeetingEnded();
    void onStatusChanged(int status);
    void onMuteAllChanged(boolean muted);
    void onParticipantAdded(String userId, String userName);
    void onParticipantRemoved(String userId);
    void onSpeakerChanged();
    void onParticipantStatusChanged(String userId, int status, boolean enabled, long time);
    void onLeaveMeeting();
    void onMicStateChanged(boolean enabled, int state, int level, int reason);
    void onVideoQualityChanged(int width, int height, int frameRate, boolean enabled, boolean changed);
    void onVideoLayoutChanged(int layout, int rows, int columns);
    void onReconnecting();
    void onReconnected();
    void onAudioDeviceChanged(String deviceId, String deviceName);
    void onChatMessageReceived(String senderId, int type, String message, boolean isPrivate);
    void onFileReceived(String senderId, int type, String fileName);
    void onFileSent(String receiverId, int type, String fileName);
    void onScreenShareStarted();
    void onScreenShareStopped();
    void onCameraStarted();
    void onCameraStopped();
    void onLayoutChanged(int layout);
    void onAttendeeUpdated(String userId, String userName, String status);
    void onPasswordRequired(String conferenceId, String message);
    void onMeetingInfoUpdated(int type, String conferenceId, String title, String hostId, int status, int count, long time, List<PolicySetInfo> policies);
    /**
     * This takes the same first eight parameters as onMeetingInfoUpdated, in the same order,
     * followed by mode, startTime and endTime.
     */
    void onMeetingDetailsUpdated(int type, String conferenceId, String title, String hostId, int status, int count, long time, List<PolicySetInfo> policies, int mode, long startTime, long endTime);
    void onRoomClosed();
    void onUserNameChanged(String userId, String userName);
    void onHostChanged(boolean isHost, int reason);
    void onPageChanged(int page);
    void onNoticeReceived(String senderId, int type, String message);
    void onPollCreated(String pollId, String title, String creatorId, boolean anonymous, int count);
    void onUserInfoReceived(String userId, String userName, int state);
    void onPollResult(String pollId, int result);
    void onReactionReceived(String userId, int reaction);
    void onChatRoomUpdated(String roomId, String roomName, String ownerId);
    void onRecordingChanged(String userId, String state);
    void onIntentReceived(Intent intent);
    void onCaptionReceived(String speakerId, int type, String caption);
    void onEmojiReceived(String senderId, int type, String emoji, boolean isPrivate);
    void onHandRaised();
    void onCallStateChanged(String callId, String number, String state, long time);
    void onConferenceInfoReceived(String conferenceId, String title, String hostId, long startTime, boolean isHost, boolean isLocked);
    void onWaitingRoomChanged(boolean enabled);
    void onShareStateChanged(String userId, boolean sharing);
    void onUserKicked(String userId, int reason, String message);
    void onSessionClosed();
    void onMeetingLocked();
    void onNicknameChanged(String userId, String nickname);
    void onPermissionChanged(String userId, String permission);
    void onSettingChanged(String key, String value);
    void onLockChanged(String userId, String state);
    void onAudioStopped();
    void onCredentialsChanged(String userId, String credential);
    void onTokenExpired(String token);
    void onDisconnected();
    void onConnected();
}
