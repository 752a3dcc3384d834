/*
 * Wraps a chat-history request as message 801 and forwards its reply or error to the
 * MessageCallback given at construction. The reply body is cast to ResChat before it is passed on.
 * A missing callback is logged, and the result is then dropped.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqChat;
import com.synono.doc.vcmsg.model.ResChat;

/**
 * Fetches chat history (801); the callback gets the ResChat or the error.
 */
public class GetChatRequest extends BaseMessage {
    public GetChatRequest(ReqChat body, MessageCallback callback) {
        super(801, body, callback);
        // Set after the super call, so it overrides whatever BaseMessage chose for this message.
        expectsResponse = true;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
        // With no callback the reply is only logged, and nobody else sees it.
        if (callback == null) {
            VcLogger.error("GetChatRequest, onResponse() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the body is not a ResChat.
        callback.onResponse(message, responseCode, (ResChat) body);
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
        if (callback == null) {
            VcLogger.error("GetChatRequest, onError() callback is null!!!");
            return;
        }

        callback.onErrorMessage(message, responseCode, errorCode);
    }
}
