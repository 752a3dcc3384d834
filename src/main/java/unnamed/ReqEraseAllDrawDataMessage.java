/*
 * Sends a ReqDrawData body under the code 610 passed to BaseMessage and marks it as expecting a
 * response. Replies and errors are forwarded to the callback given at construction, and a missing
 * callback is only logged.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqDrawData;

public class ReqEraseAllDrawDataMessage extends BaseMessage {

    public ReqEraseAllDrawDataMessage(ReqDrawData body, MessageCallback callback) {
        super(610, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage response, int header, MsgBody body) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            logError("ReqEraseAllDrawDataMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the reply body is a different MsgBody type.
        callback.onResponse(response, header, (ReqDrawData) body);
    }

    @Override
    public void onError(BaseMessage response, int errCode, int msgType) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            logError("ReqEraseAllDrawDataMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(response, errCode, msgType);
    }

    public final void logError(String msg) {
        VcLogger.info("[ReqEraseAllDrawDataMessage] " + msg);
    }
}
