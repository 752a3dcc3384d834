/*
 * Request message with type code 192 that waits for a reply and routes either an error or a
 * response to its MessageCallback.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * 更改自己的角色
 */
public class ChangeMyRoleMessage extends BaseMessage {

    public ChangeMyRoleMessage(ReqMeeting reqmsg, MessageCallback callback) {
        super(192, reqmsg, callback);
        expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage errmsg, int recvID, int errorCode) {
        // With no callback, the error is logged and dropped.
        if (callback == null) {
            VcLogger.error("ReqChangeMyRoleMessage, recvErrorMessage() callback is null!!!");
            return;
        }
        callback.onErrorMessage(errmsg, recvID, errorCode);
    }

    @Override
    public void onResponse(BaseMessage rmsg, int recvID, MsgBody res) {
        // The body is cast to ResMeeting before forwarding, so any other MsgBody type throws
        // ClassCastException. A missing callback only logs and returns.
        if (callback == null) {
            VcLogger.error("ReqChangeMyRoleMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        //ResMeeting is MsgBody
        callback.onResponse(rmsg, recvID, (ResMeeting) res);
    }
}
