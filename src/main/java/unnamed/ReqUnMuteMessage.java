package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * UnMute Request.
 */

public class ReqUnMuteMessage extends BaseMessage {
    /**
     * Sends request 753 with the VoIP body; expectsResponse is set so a reply or error is routed
     * back to this message's callback.
     */
    public ReqUnMuteMessage(ReqVoip msgBody, MessageCallback callback) {
        super(753, msgBody, callback);
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage msg, int faultCode, int faultSubcode) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            VcLogger.error("ReqUnMuteRejectMessage, recvErrorMessage() callback is null!!!");
        } else {
            callback.onErrorMessage(msg, faultCode, faultSubcode);
        }
    }

    @Override
    public void onResponse(BaseMessage msg, int nError, MsgBody body) {
        // Copied to a local so the null check and the call see the same reference.
        MessageCallback callback = this.callback;
        if (callback == null) {
            VcLogger.error("ReqUnMuteRejectMessage, recvResponseMessage() callback is null!!!");
        } else {
            // The body is cast to ResVoip; a body of any other type throws ClassCastException
            // here.
            callback.onResponse(msg, nError, (ResVoip) body);
        }
    }
}
