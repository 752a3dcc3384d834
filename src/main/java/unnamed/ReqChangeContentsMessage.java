/*
 * Request message 310 with a ChangeContents body; it waits for a reply and hands either the reply
 * or the error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Changes the shared document layout (310); the callback gets the response or error.
 */
public class ReqChangeContentsMessage extends BaseMessage {
    public ReqChangeContentsMessage(ChangeContents body, MessageCallback callback) {
        super(310, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // A missing callback means the reply is logged and discarded.
        if (callback == null) {
            VcLogger.error("ReqChangeContentsMessage, onResponse() callback is null!!!");
            return;
        }

        // Throws ClassCastException when the reply body is not a ChangeContents.
        callback.onResponse(message, responseCode, (ChangeContents) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqChangeContentsMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
