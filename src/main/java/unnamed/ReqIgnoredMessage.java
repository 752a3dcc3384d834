/*
 * Fire-and-forget message with code 747 and no body or callback; expectsResponse is false and both
 * handlers do nothing, so replies are dropped.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Ignored message. No responding.
 */
public class ReqIgnoredMessage extends BaseMessage {
    public ReqIgnoredMessage() {
        super(747, null, null);
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage msg, int faultCode, int faultSubcode) {
        // Do nothing.
    }

    @Override
    public void onResponse(BaseMessage msg, int nError, MsgBody body) {
        // Do nothing.
    }
}
