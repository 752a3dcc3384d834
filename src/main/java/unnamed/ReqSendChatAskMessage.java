/*
 * Request message built on code 800 that waits for a reply, then forwards the error or the
 * response to the caller's callback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqChat;
import com.synono.doc.vcmsg.model.ResChat;

public class ReqSendChatAskMessage extends BaseMessage
{
    public ReqSendChatAskMessage(ReqChat msgBody, MessageCallback callback)
    {
        super(800, msgBody, callback);

        // Marks the message as awaiting a reply, so either onResponse or onError follows.
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage resultMsg, int errCode, int errDetail)
    {
        // With no callback the outcome is only logged at info level and then dropped.
        if (callback == null)
        {
            logError("ReqSendChatAskMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        callback.onErrorMessage(resultMsg, errCode, errDetail);
    }

    @Override
    public void onResponse(BaseMessage reqMsg, int returnCode, MsgBody msgBody)
    {
        if (callback == null)
        {
            logError("ReqSendChatAskMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The cast throws ClassCastException if the body is not a ResChat.
        callback.onResponse(reqMsg, returnCode, (ResChat) msgBody);
    }

    public final void logError(String message)
    {
        VcLogger.info("[ReqSendChatAskMessage] " + message);
    }
}
