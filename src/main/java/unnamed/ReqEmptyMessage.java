/*
 * Message built with id 713 and no body that expects no response. Its error and response hooks are
 * empty, so this class never calls the callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

public class ReqEmptyMessage extends BaseMessage {
    public ReqEmptyMessage(MessageCallback messageCallback) {
        super(713, null, messageCallback);
        this.expectsResponse = false;
    }

    @Override // unnamed.BaseMessage
    public void onError(BaseMessage baseMessage, int i, int errorCode) {
    }

    @Override // unnamed.BaseMessage
    public void onResponse(BaseMessage baseMessage, int i, MsgBody msgBody) {
    }
}
