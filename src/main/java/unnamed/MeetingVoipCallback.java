package unnamed;

import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Meeting and VoIP result callbacks; the int passed first is forwarded as given and its meaning
 * depends on the caller.
 */
public interface MeetingVoipCallback extends BaseCallback {
    void onNotifyMeetingInfo2(int i, ResMeeting resMeeting);

    void onNotifyChangeIntegration2(int i, ResVoip resVoip);

    void onNotifyRemoveMeeting2(int i, ResMeeting resMeeting);

    void onNotifyEndTimeAlarm(int i, ResMeeting resMeeting);

    void onNotifyChangeDrawRoleOption2(int i, ResMeeting resMeeting);

    void onNotifyUnMuteRequest2(int i, ResVoip resVoip);

    void onNotifyChangeProfileImage2(int i, ResMeeting resMeeting);

    void onNotifyChangeResolution(int i, ResMeeting resMeeting);

    /**
     * These carry only the int, with no response body.
     */
    void onNotifyRestoreNetwork(int i);

    void onNotifyChangeParticipants(int i);

    void onNotifyUnMuteReject2(int i, ResVoip resVoip);

    void onNotifyAutoExtendTime(int i, ResMeeting resMeeting);

    void onNotifyChangePresentationMode(int i, ResMeeting resMeeting);

    void onNotifyMicLock2(int i, ResVoip resVoip);

    void onNotifyChangeAgenda2(int i, ResMeeting resMeeting);

    void onNotifyChangeFixedVideoUser(int i, ResMeeting resMeeting);

    void onNotifyChangedJoinLock(int i, ResMeeting resMeeting);
}
