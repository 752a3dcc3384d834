/*
 * Request message 316 with a ReqContents body; it awaits a reply, keeps the document id, and
 * forwards either a ResContents or the error to its callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;
import com.synono.doc.vcmsg.model.ResContents;

/**
 * Deletes a document (316); the callback gets the response or error.
 */
public class ReqDeleteContentsMessage extends BaseMessage {
    public final String contentsId;

    public ReqDeleteContentsMessage(ReqContents body, MessageCallback callback) {
        super(316, body, callback);
        expectsResponse = true;
        // The id is read at construction, so body must not be null, and the id stays available
        // through getContentsId when the reply arrives.
        contentsId = body.getDocumentId();
    }

    public String getContentsId() {
        return contentsId;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // A null callback turns the reply into a log line only.
        if (callback == null) {
            VcLogger.error("ReqDeleteContentsMessage, onResponse() callback is null!!!");
            return;
        }

        // Throws ClassCastException when the body is not a ResContents.
        callback.onResponse(message, responseCode, (ResContents) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("ReqDeleteContentsMessage, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
