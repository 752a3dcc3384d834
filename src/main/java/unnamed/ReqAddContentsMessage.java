/*
 * Request message built with id 312 and a ReqContents body that expects a reply. Responses are
 * cast to ResContents and forwarded to the callback, and errors are forwarded unchanged; with a
 * null callback, both hooks only log.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;
import com.synono.doc.vcmsg.model.ResContents;

public class ReqAddContentsMessage extends BaseMessage {
    public ReqAddContentsMessage(ReqContents reqContents, MessageCallback messageCallback) {
        super(312, reqContents, messageCallback);
        this.expectsResponse = true;
    }

    public final void logMessage(String message) {
        VcLogger.info("[ReqAddContentsMessage] " + message);
    }

    @Override // unnamed.BaseMessage
    public void onError(BaseMessage baseMessage, int i, int errorCode) {
        if (this.callback == null) {
            logMessage("ReqAddContentsMessage, onError() callback is null!!!");
            return;
        }
        this.callback.onErrorMessage(baseMessage, i, errorCode);
    }

    @Override // unnamed.BaseMessage
    public void onResponse(BaseMessage baseMessage, int i, MsgBody msgBody) {
        MessageCallback messageCallback = this.callback;
        if (messageCallback == null) {
            logMessage("ReqAddContentsMessage, recvResponseMessage() callback is null!!!");
        } else {
            // A reply body of any other type throws ClassCastException here.
            messageCallback.onResponse(baseMessage, i, (ResContents) msgBody);
        }
    }
}
