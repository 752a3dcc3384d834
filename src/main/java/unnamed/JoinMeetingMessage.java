/*
 * Wraps a join request body as message type 101 and, once the reply arrives, passes either the
 * response body or the error codes to the caller's MessageCallback. With no callback, both paths
 * only log and drop the result.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Join request (101); the meeting response or the join error goes to the callback.
 */
public class JoinMeetingMessage extends BaseMessage {
    public JoinMeetingMessage(ReqMeeting body, MessageCallback callback) {
        super(101, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        if (callback == null) {
            VcLogger.error("JoinMeetingMessage, onResponse() callback is null!!!");
            return;
        }

        // The body is cast to ResMeeting, so a reply decoded as any other MsgBody type throws
        // ClassCastException here.
        callback.onResponse(message, responseCode, (ResMeeting) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("JoinMeetingMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
