/*
 * Wraps a ReqVoip payload as message type 751 marked as not expecting a response, so its response
 * and error callbacks do nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;

/**
 * ReqVoip 요청 메세지
 */
public class VoipRequestHandler2 extends BaseMessage {

    public VoipRequestHandler2(final ReqVoip aMsgData) {
        super(751, aMsgData, null);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage aRequest, int result, MsgBody aMsgBody) {

    }

    @Override
    public void onError(BaseMessage aRequest, int errCode, int errType) {
    }
}
