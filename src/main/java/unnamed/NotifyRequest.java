/*
 * Sends request 145 with a meeting body and forwards the outcome to its callback, casting the body
 * to the meeting response type.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Inform-meeting request (145); the callback gets the response or error.
 */
public class NotifyRequest extends BaseMessage {
    public NotifyRequest(ReqMeeting body, MessageCallback callback) {
        super(145, body, callback);
        // Marks this request as one that awaits a reply, unlike a notification.
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // Without a callback the result is logged and dropped.
        if (callback == null) {
            VcLogger.error("NotifyRequest, onResponse() callback is null!!!");
            return;
        }

        // INFORM_MEETING in MsgType answers request 145 with a ResMeeting body, so the cast
        // matches that entry.
        callback.onResponse(message, responseCode, (ResMeeting) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("NotifyRequest, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
