package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class PresentationModeRequest extends BaseMessage {

    /**
     * Type 143 with waitForResponse set, so the response or error comes back through the callback
     * below.
     */
    public PresentationModeRequest(ReqMeeting reqMeeting, MessageCallback messageCallback) {
        super(143, reqMeeting, messageCallback);
        this.waitForResponse = true;
    }

    @Override
    public void onRecvError(BaseMessage recvErrorMessage, int errorCode, int transactionId) {
        if (this.callback == null) {
            Logger.error("ReqPresentationModeMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        this.callback.onErrorReceived(recvErrorMessage, errorCode, transactionId);
    }

    @Override
    public void onRecvResponse(BaseMessage recvResponseMessage, int transactionId, MsgBody presentModeData) {
        if (this.callback == null) {
            Logger.error("ReqPresentationModeMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The body is cast to ResMeeting; a body of another type throws ClassCastException here.
        this.callback.onPresentationModeResponse(recvResponseMessage, transactionId, (ResMeeting)presentModeData);
    }
}
