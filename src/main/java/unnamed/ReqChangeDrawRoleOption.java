package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqChangeDrawRoleOption extends BaseMessage {
    /**
     * Sends as message type 117 with expectsResponse set, so the reply comes back through onResponse
     * and onError below.
     */
    public ReqChangeDrawRoleOption(ReqMeeting body, MessageCallback cb) {
        super(117, body, cb);
        this.expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage msg, int errorDomain, int errorCode) {
        if( this.callback == null ) { // 콜백이 없는 경우 에러 로그 출력
            VcLogger.error("ReqChangeDrawRoleOptionMessage, recvErrorMessage() callback is null!!!");
            return;
        }
        this.callback.onErrorMessage(msg, errorDomain, errorCode);
    }
    @Override
    public void onResponse(BaseMessage msg, int errorCode, MsgBody body) {
        if( this.callback == null ) { // 콜백이 없는 경우 에러 로그 출력
            VcLogger.error("ReqChangeDrawRoleOptionMessage, recvResponseMessage() callback is null!!!");
            return;
        }

        // The body is cast to ResMeeting without a check, so any other MsgBody type throws
        // ClassCastException here.
        this.callback.onResponse(msg, errorCode, (ResMeeting) body);
    }
}
