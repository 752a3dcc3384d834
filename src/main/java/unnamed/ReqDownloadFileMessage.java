/*
 * Forwards errors and responses for this request to the callback given at construction, logging
 * and dropping them when the callback is null.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;

/**
 * Message with code 331 carrying the request contents; its flag expectsResponse is set true, unlike
 * the voip request.
 */
public class ReqDownloadFileMessage extends BaseMessage {

    public ReqDownloadFileMessage(ReqContents reqContents, MessageCallback callback) {
        super(331, reqContents, callback);
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage msg, int resultCode, int error) {
        if(callback == null) {
            VcLogger.error("ReqDownloadFileMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        // Passes on the message, result code and error unchanged.
        callback.onErrorMessage(msg, resultCode, error);
    }

    @Override
    public void onResponse(BaseMessage msg, int resultCode, MsgBody body) {
        if(callback == null) {
            // The response path logs through logDebug, which writes at info level with a class
            // prefix, while the error path logs at error level.
            logDebug("ReqDownloadFileMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        callback.onResponse(msg, resultCode, body);
    }

    public final void logDebug(String msg) {
        VcLogger.info("[ReqDownloadFileMessage] "+ msg);
    }
}
