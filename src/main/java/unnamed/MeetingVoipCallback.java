/*
 * Callback contract for meeting and VoIP notifications that extends BaseCallback, so an
 * implementer must supply every method listed. Meeting-level changes such as agenda, resolution,
 * presentation mode and join lock carry a ResMeeting. The integration, unmute request, unmute
 * reject and mic lock notices carry a ResVoip.
 */
package unnamed;

import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResVoip;

public interface MeetingVoipCallback extends BaseCallback {
    void onNotifyMeetingInfo(int i, ResMeeting resMeeting);

    void onNotifyChangeIntegration(int i, ResVoip resVoip);

    void onNotifyRemoveMeeting(int i, ResMeeting resMeeting);

    void onNotifyEndTimeAlarm(int i, ResMeeting resMeeting);

    void onNotifyChangeDrawRoleOption(int i, ResMeeting resMeeting);

    void onNotifyUnMuteRequest(int i, ResVoip resVoip);

    void onNotifyChangeProfileImage(int i, ResMeeting resMeeting);

    void onNotifyChangeResolution(int i, ResMeeting resMeeting);

    /**
     * These carry only the int, with no response body.
     */
    void onNotifyRestoreNetwork(int i);

    void onNotifyChangeParticipants(int i);

    void onNotifyUnMuteReject(int i, ResVoip resVoip);

    void onNotifyAutoExtendTime(int i, ResMeeting resMeeting);

    void onNotifyChangePresentationMode(int i, ResMeeting resMeeting);

    void onNotifyMicLock(int i, ResVoip resVoip);

    void onNotifyChangeAgenda(int i, ResMeeting resMeeting);

    void onNotifyChangeFixedVideoUser(int i, ResMeeting resMeeting);

    void onNotifyChangedJoinLock(int i, ResMeeting resMeeting);
}
