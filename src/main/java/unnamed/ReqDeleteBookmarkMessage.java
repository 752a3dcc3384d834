/*
 * Bookmark deletion request that hands replies and errors to the message's callback, casting the
 * response body to ResBookmark. The constructor passes code 0 and no body or callback, so unless a
 * callback is set on it later, each reply only writes a log line.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ResBookmark;

/**
 * Bookmark request
 */
public class ReqDeleteBookmarkMessage extends BaseMessage {

    public String bookmarkId;

    protected ReqDeleteBookmarkMessage() {
        super(0, null, null);
    }

    @Override
    public void onError(BaseMessage msg, int faultCode, int faultSubcode) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            VcLogger.error("ReqDeleteBookmarkMessage, recvErrorMessage() callback is null!!!");
        } else {
            callback.onErrorMessage(msg, faultCode, faultSubcode);
        }
    }

    @Override
    public void onResponse(BaseMessage msg, int nError, MsgBody body) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            logError("ReqDeleteBookmarkMessage, recvResponseMessage() callback is null!!!");
        } else {
            // A body of any other type makes this cast throw ClassCastException.
            callback.onResponse(msg, nError, (ResBookmark) body);
        }
    }

    public String getBookmarkId() {
        return bookmarkId;
    }

    public final void logError(String log) {
        VcLogger.info("[ReqDeleteBookmarkMessage] " + log);
    }
}
