/*
 * Sends a switch-speaker request built from a ReqVoip, records the requested speaker state, and
 * forwards each error or response to the callback, casting response bodies to ResVoip.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

public class SwitchSpeakerRequest extends BaseMessage {
    /**
     * Copied once from reqVoip in the constructor; later changes to reqVoip do not alter it.
     */
    public boolean speakerEnabled = false;

    public SwitchSpeakerRequest(ReqVoip reqVoip, MessageCallback callback) {
        // 755: message id of the switch-speaker request
        super(755, reqVoip, callback);
        expectsResponse = true;
        speakerEnabled = reqVoip.getIsSpeakerEnable();
    }

    @Override
    public void onError(BaseMessage sendMessage, int sendMessageId, int errorCode) {
        // With no callback, the error is logged and dropped.
        if(callback == null) {
            VcLogger.error("ReqSwitchSpeakerMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        callback.onErrorMessage(sendMessage, sendMessageId, errorCode);
    }

    @Override
    public void onResponse(BaseMessage sendMessage, int responseMessageId, MsgBody resMsgBody) {
        if(callback == null) {
            VcLogger.error("ReqSwitchSpeakerMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // Any body that is not a ResVoip makes this cast throw a ClassCastException.
        callback.onResponse(sendMessage, responseMessageId, (ResVoip)resMsgBody);
    }

    public boolean isSpeakerEnabled() { return speakerEnabled; }

}
