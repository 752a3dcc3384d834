/*
 * Request message of type 151, built on BaseMessage and marked as expecting a response. Its error
 * and response hooks pass the result unchanged to the supplied MessageCallback. When that callback
 * is null, the result is only logged and dropped.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;

public class ReqJoinLockOnOffMessage extends BaseMessage {
    public ReqJoinLockOnOffMessage(ReqMeeting reqMeeting, MessageCallback messageCallback) {
        super(151, reqMeeting, messageCallback);
        this.expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage baseMessage, int errorType, int errorCode) {
        if (this.callback == null) {
            VcLogger.error("ReqJoinLockOnOffMessage, recvErrorMessage() callback is null!!!");
            return;
        }
        this.callback.onErrorMessage(baseMessage, errorType, errorCode);
    }

    @Override
    public void onResponse(BaseMessage baseMessage, int resultCode, MsgBody msgBody) {
        if (this.callback == null) {
            VcLogger.error("ReqJoinLockOnOffMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        this.callback.onResponse(baseMessage, resultCode, msgBody);
    }
}
