/*
 * Request message with code 107 and no body that expects a reply. Errors and replies are passed to
 * the given callback, or only logged when the callback is null.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ExtendEndTimeRequest extends BaseMessage
{
    public ExtendEndTimeRequest(MessageCallback callback)
    {
        super(107, null, callback);
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage message, int errorCode, int subErrorCode)
    {
        MessageCallback cb = callback;
        if (cb == null)
        {
            VcLogger.error("ReqExtendEndTimeMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        cb.onErrorMessage(message, errorCode, subErrorCode);
    }

    @Override
    public void onResponse(BaseMessage message, int code, MsgBody msgBody)
    {
        MessageCallback cb = callback;
        if (cb == null)
        {
            VcLogger.error("ReqExtendEndTimeMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        // The body is cast to ResMeeting, so a reply carrying any other body type throws
        // ClassCastException.
        cb.onResponse(message, code, (ResMeeting)msgBody);
    }
}
