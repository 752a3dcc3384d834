/*
 * Sends a one-way message of type 704 with a ReqVoip body. Although expectsResponse is cleared,
 * the callbacks still pass a response cast to ResVoip, or an error, to the caller's
 * MessageCallback. They only log when that callback is null.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Switches video on or off (704). The engine answers no response to it; the change comes back as
 * meeting info (event 704).
 */
public class SwitchVideoMessage extends BaseMessage {
    public SwitchVideoMessage(ReqVoip body, MessageCallback callback) {
        super(704, body, callback);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        if (callback == null) {
            VcLogger.error("SwitchVideoMessage, onResponse() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the body is not a ResVoip.
        callback.onResponse(message, responseCode, (ResVoip) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("SwitchVideoMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
