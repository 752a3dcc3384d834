/*
 * Sends a one-way message of type 106 with a ReqSetServer body. expectsResponse is cleared after
 * super runs, and both callbacks are left empty, so any reply or error is dropped and the callback
 * passed in is never called here.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqSetServer;

/**
 * Hands the engine the server list (106) it connects to; no reply is awaited.
 */
public class ServerListRequest extends BaseMessage {
    public ServerListRequest(ReqSetServer body, MessageCallback callback) {
        super(106, body, callback);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
    }
}
