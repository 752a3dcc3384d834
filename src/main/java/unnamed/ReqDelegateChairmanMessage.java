/*
 * Request message 190 with a ReqMeeting body; it awaits a reply and forwards either a ResMeeting
 * or the error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Delegates the chairman (leader) role (190); the callback gets the response or error.
 */
public class ReqDelegateChairmanMessage extends BaseMessage {
    public ReqDelegateChairmanMessage(ReqMeeting body, MessageCallback callback) {
        super(190, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // Without a callback the reply is only logged.
        if (callback == null) {
            VcLogger.error("ReqDelegateChairmanMessage, onResponse() callback is null!!!");
            return;
        }

        // The reply type differs from the request type; any other body type throws
        // ClassCastException.
        callback.onResponse(message, responseCode, (ResMeeting) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqDelegateChairmanMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
