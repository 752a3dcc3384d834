/*
 * Request message with code 700 that carries a ReqVoip body and is marked as expecting a response.
 * Errors and responses are forwarded to the supplied callback; when there is no callback they are
 * only logged and dropped.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

public class ReqStartCallMessage extends BaseMessage {

    public ReqStartCallMessage(ReqVoip reqBody, MessageCallback callback) {
        super(700, reqBody, callback);
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage errorMessage, int myHostId, int result) {
        if (callback == null) {
            VcLogger.error("ReqStartCallMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        callback.onErrorMessage(errorMessage, myHostId, result);
    }

    @Override
    public void onResponse(BaseMessage responseMessage, int result, MsgBody resMsgBody) {
        if (callback == null) {
            VcLogger.error("ReqStartCallMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The body is cast to ResVoip, so a response body of any other type throws
        // ClassCastException here.
        callback.onResponse(responseMessage, result, (ResVoip)resMsgBody);

    }
}
