package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqScreenShare;

public class ScreenShareMessage extends BaseMessage {
    /**
     * Message code 712 is fire-and-forget: expectsResponse is cleared so no reply is awaited and both
     * callbacks stay empty.
     */
    public ScreenShareMessage(ReqScreenShare msgBody) {
        super(712, msgBody, null);
        this.expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage msg, int rtnCode, int pageType) {

    }

    @Override
    public void onResponse(BaseMessage msg, int rtnCode, MsgBody body) {

    }
}
