/*
 * Request message 601 with a ReqDrawData body; it awaits a reply and forwards either the reply or
 * the error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqDrawData;

/**
 * Fetches the drawing of a page (601); the callback gets the draw data or the error.
 */
public class ReqGetDrawDataMessage extends BaseMessage {
    public ReqGetDrawDataMessage(ReqDrawData body, MessageCallback callback) {
        super(601, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // With no callback the reply is logged and dropped.
        if (callback == null) {
            VcLogger.error("ReqGetDrawDataMessage, onResponse() callback is null!!!");
            return;
        }

        // The reply is cast to the request type ReqDrawData; another body type throws
        // ClassCastException.
        callback.onResponse(message, responseCode, (ReqDrawData) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqGetDrawDataMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
