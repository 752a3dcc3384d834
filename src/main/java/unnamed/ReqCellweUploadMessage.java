/*
 * Request message 321 with a CellweUpload body; it expects a reply and passes either the reply or
 * the error to the callback it was built with.
 */
package unnamed;

import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Asks the server to convert and upload cloud documents (321); the callback gets the response or error.
 */
public class ReqCellweUploadMessage extends BaseMessage {
    public ReqCellweUploadMessage(CellweUpload body, MessageCallback callback) {
        super(321, body, callback);
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // With no callback, both the reply and the error are only logged and then dropped.
        if (callback == null) {
            VcLogger.error("ReqCellweUploadMessage, onResponse() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the reply body is of another type.
        callback.onResponse(message, responseCode, (CellweUpload) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqCellweUploadMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
