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
    public void recvErrorMessage(BaseMessage errmsg, int recvID, int errorCode) {
        if (callback == null) {
            Logger.error("ReqChangeMyRoleMessage, recvErrorMessage() callback is null!!!");
            return;
        }
        callback.onErrorMessage(errmsg, recvID, errorCode);
    }

    @Override
    public void recvResponseMessage(BaseMessage rmsg, int recvID, MsgBody res) {
        if (callback == null) {
            Logger.error("ReqChangeMyRoleMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        //ResMeeting is MsgBody
        callback.onResponseMessage(rmsg, recvID, (ResMeeting) res);
    }
}
