package unnamed;

import android.content.Intent;

import com.synono.doc.vcmsg.model.Member;

/**
 * Read and control access to the current conference's state. The int results are codes whose
 * meaning is defined by the implementation.
 */
public interface MeetingController {
    int getState();
    int getStatus();
    Member findMember(MemberInfo memberInfo);
    MouseCursorInfo getConferenceInfo();
    int getOptionValue(int optionType);
    int getMode();
    boolean isEnabled();
    void setMuted(boolean state);
    boolean isRecording();
    int getQuality();
    String getTitle();
    void handleIntent(Intent intent);
    void joinConference(MemberInfo memberInfo);
    void leaveConference();
    boolean isConnected();
    /**
     * The boolean flags change how the state is worked out. forceDisabled and ignoreForeground
     * bypass the usual checks.
     */
    int getMediaState(boolean isMuted, boolean ignoreForeground, boolean forceDisabled);
    int getLayoutState(int currentLayout, boolean ignoreForeground, boolean hasPages, int pageIndex, int pageCount, boolean forceDisabled);
    int getCameraState();
    int getDisplayState(boolean ignoreForeground, boolean hasPages, int pageIndex, boolean forceDisabled);
    int getAudioState(boolean ignoreForeground, boolean hasPages, int pageIndex);
    int getIndexOf(int position);
    int getPageIndex();
    int getRoleState(String name, boolean isValid, boolean allowed);
    int getPermission(boolean allowed);
    int getParticipantState(String participantId, boolean isValid, boolean allowed);
    int getMyUserId();
    int getSessionCount();
    int getCount();
    AudioPathController.AudioPath getOption();
    int getMemberState(String name, boolean isValid, boolean allowed, int timestamp);
    int getSlotState(int slotIndex, String slotId);
    int getSlotIndex(int slotIndex, String speakerId);
    int getMemberIndex(String speakerId);
    int getSetting(String key, int defaultValue);
    void stopSharing();
}
