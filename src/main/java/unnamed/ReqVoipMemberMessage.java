/*
 * Request message 752 with a ReqVoip body; it awaits a reply and forwards either a ResVoip or the
 * error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Unmute request to a participant (752); the callback gets the response or error.
 */
public class ReqVoipMemberMessage extends BaseMessage {
    public ReqVoipMemberMessage(ReqVoip body, MessageCallback callback) {
        super(752, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // Without a callback the reply is only logged.
        if (callback == null) {
            VcLogger.error("ReqVoipMemberMessage, onResponse() callback is null!!!");
            return;
        }

        // Throws ClassCastException when the body is not a ResVoip.
        callback.onResponse(message, responseCode, (ResVoip) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqVoipMemberMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
