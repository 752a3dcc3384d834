/*
 * Sends a VoIP request body as a one-way message: no response is expected and both callbacks do
 * nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;

public class VoipRequestHandler extends BaseMessage {
    /**
     * VoipRequestHandler Constructor
     *
     * @param body     VoIP request body
     * @param callback MessageCallback
     */
    public VoipRequestHandler(ReqVoip body, MessageCallback callback) {
        super(718, body, callback);
        // Set after super(...), so it replaces whatever the base constructor set.
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage request, int errorCode, int seq) {

    }

    @Override
    public void onResponse(BaseMessage request, int result, MsgBody body) {

    }
}
