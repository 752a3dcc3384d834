/*
 * Sends a ReqMeeting body as message type 143 and passes the reply to the given MessageCallback,
 * either as an error or as a ResMeeting response.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class PresentationModeRequest extends BaseMessage {

    /**
     * Type 143 with expectsResponse set, so the response or error comes back through the callback
     * below.
     */
    public PresentationModeRequest(ReqMeeting reqMeeting, MessageCallback messageCallback) {
        super(143, reqMeeting, messageCallback);
        this.expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage recvErrorMessage, int errorCode, int transactionId) {
        // With no callback the error is only logged and then dropped.
        if (this.callback == null) {
            VcLogger.error("ReqPresentationModeMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        this.callback.onErrorMessage(recvErrorMessage, errorCode, transactionId);
    }

    @Override
    public void onResponse(BaseMessage recvResponseMessage, int transactionId, MsgBody presentModeData) {
        if (this.callback == null) {
            VcLogger.error("ReqPresentationModeMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The body is cast to ResMeeting, so a response carrying another MsgBody type throws
        // ClassCastException.
        this.callback.onResponse(recvResponseMessage, transactionId, (ResMeeting)presentModeData);
    }
}
