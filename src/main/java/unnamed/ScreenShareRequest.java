package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqScreenShare;

/**
 * Message 714 carrying a ReqScreenShare body, sent without waiting for an acknowledgement.
 */
public class ScreenShareRequest extends BaseMessage {

    public ScreenShareRequest(ReqScreenShare body) {
        super(714, body, null);
        // Set after super, so it overrides whatever the base constructor set for expectsResponse.
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage message, int msgId, int result) {
    }

    @Override
    public void onResponse(BaseMessage message, int msgId, MsgBody body) {
    }
}
