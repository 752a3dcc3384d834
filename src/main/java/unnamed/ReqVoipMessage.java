package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;

/**
 * Message with code 756, no callback and flag expectsResponse false, so both result hooks do nothing.
 */
public class ReqVoipMessage extends BaseMessage {

    public ReqVoipMessage(ReqVoip ReqVoip) {
        super(756, ReqVoip, null);
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage msg, int crid, int mcode) {
    }

    @Override
    public void onResponse(BaseMessage msg, int crid, MsgBody mbody) {
    }
}
