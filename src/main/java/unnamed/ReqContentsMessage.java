/*
 * One-way request with code 303 carrying a ReqContents; since no reply is expected, both handlers
 * do nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;

public class ReqContentsMessage extends BaseMessage {
    public ReqContentsMessage(ReqContents req, MessageCallback callback) {
        super(303, req, callback);
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage message, int requestId, int errorCode) {

    }

    @Override
    public void onResponse(BaseMessage message, int requestId, MsgBody req) {

    }
}
