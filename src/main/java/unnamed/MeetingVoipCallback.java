package unnamed;

import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Meeting and VoIP result callbacks; the int passed first is forwarded as given and its meaning
 * depends on the caller.
 */
public interface MeetingVoipCallback extends BaseCallback {
    void onMeetingCreated(int i, ResMeeting resMeeting);

    void onVoipStarted(int i, ResVoip resVoip);

    void onMeetingJoined(int i, ResMeeting resMeeting);

    void onMeetingLeft(int i, ResMeeting resMeeting);

    void onMeetingEnded(int i, ResMeeting resMeeting);

    void onVoipJoined(int i, ResVoip resVoip);

    void onMeetingUpdated(int i, ResMeeting resMeeting);

    void onMeetingInfoReceived(int i, ResMeeting resMeeting);

    /**
     * Error callbacks carry only the int, with no response body.
     */
    void onMeetingError(int i);

    void onVoipError(int i);

    void onVoipLeft(int i, ResVoip resVoip);

    void onMeetingInvited(int i, ResMeeting resMeeting);

    void onMeetingReserved(int i, ResMeeting resMeeting);

    void onVoipEnded(int i, ResVoip resVoip);

    void onMeetingCancelled(int i, ResMeeting resMeeting);

    void onMeetingLocked(int i, ResMeeting resMeeting);

    void onMeetingExtended(int i, ResMeeting resMeeting);
}
