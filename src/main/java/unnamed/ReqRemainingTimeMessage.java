/*
 * Bodyless request built with id 123 that expects a reply. Both hooks pass through to the
 * callback, and when no callback was given they only log an error.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqRemainingTimeMessage extends BaseMessage {
    public ReqRemainingTimeMessage(MessageCallback callback) {
        super(123, null, callback);
        this.expectsResponse = true;
    }

    @Override // unnamed.BaseMessage
    public void onError(BaseMessage baseMessage, int i, int errorCode) {
        MessageCallback messageCallback = this.callback;
        if (messageCallback == null) {
            VcLogger.error("ReqRemainingTimeMessage, recvErrorMessage() callback is null!!!");
        } else {
            messageCallback.onErrorMessage(baseMessage, i, errorCode);
        }
    }

    @Override // unnamed.BaseMessage
    public void onResponse(BaseMessage baseMessage, int i, MsgBody msgBody) {
        MessageCallback messageCallback = this.callback;
        if (messageCallback == null) {
            VcLogger.error("ReqRemainingTimeMessage, recvResponseMessage() callback is null!!!");
        } else {
            // The body is cast to ResMeeting; a body of another type throws ClassCastException
            // here.
            messageCallback.onResponse(baseMessage, i, (ResMeeting) msgBody);
        }
    }
}
