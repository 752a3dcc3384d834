/*
 * Builds request message 703 from a ReqVoip and clears expectsResponse. Errors are ignored. Any
 * response that still arrives goes to the callback cast to ResMeeting, or is logged and dropped
 * when no callback was set.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResMeeting;

public class SetVoipParticipantMessage extends BaseMessage {

    public SetVoipParticipantMessage(ReqVoip sub, MessageCallback callback) {
        super(703, sub, callback);
        expectsResponse = false;
    }

    @Override
    public void onError(BaseMessage msg, int status, int id) {

    }

    @Override
    public void onResponse(BaseMessage msg, int componentId, MsgBody body) {
        MessageCallback callback = this.callback;
        if (callback == null) {
            VcLogger.error("ReqSetVoipParticipantMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        callback.onResponse(msg, componentId, (ResMeeting) body);
    }
}
