/*
 * Sends a one-way message of type 705 with a ReqVoip body. Although expectsResponse is cleared,
 * the callbacks still pass a response cast to ResVoip, or an error, to the caller's
 * MessageCallback. They only log when that callback is null.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Switches audio on or off (705). The engine answers no response to it; the change comes back as
 * meeting info (event 705).
 */
public class SwitchAudioMessage extends BaseMessage {
    public SwitchAudioMessage(ReqVoip body, MessageCallback callback) {
        super(705, body, callback);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        if (callback == null) {
            VcLogger.error("SwitchAudioMessage, onResponse() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the body is not a ResVoip.
        callback.onResponse(message, responseCode, (ResVoip) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("SwitchAudioMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
