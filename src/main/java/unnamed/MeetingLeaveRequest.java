/*
 * Wraps a leave request body as message type 102 and routes the reply to the caller's
 * MessageCallback: the response body as a ResMeeting, or the error codes. Without a callback, each
 * path logs and drops the result.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Leave request (102); the callback gets the leave response or error.
 */
public class MeetingLeaveRequest extends BaseMessage {
    public MeetingLeaveRequest(ReqMeeting body, MessageCallback callback) {
        super(102, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        if (callback == null) {
            VcLogger.error("MeetingLeaveRequest, onResponse() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the reply decodes to another body type.
        callback.onResponse(message, responseCode, (ResMeeting) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("MeetingLeaveRequest, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
