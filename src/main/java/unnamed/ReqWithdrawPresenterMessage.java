/*
 * Request message 193 with a ReqMeeting body; it awaits a reply and forwards either a ResMeeting
 * or the error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Withdraws the presenter role (193); the callback gets the response or error.
 */
public class ReqWithdrawPresenterMessage extends BaseMessage {
    public ReqWithdrawPresenterMessage(ReqMeeting body, MessageCallback callback) {
        super(193, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // A null callback leaves only a log line for the reply.
        if (callback == null) {
            VcLogger.error("ReqWithdrawPresenterMessage, onResponse() callback is null!!!");
            return;
        }

        // The reply type differs from the request type; any other body type throws
        // ClassCastException.
        callback.onResponse(message, responseCode, (ResMeeting) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqWithdrawPresenterMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
