package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;

public class ReqTransferContents extends BaseMessage {
    /**
     * Sends as message type 330 with expectsResponse set, so the reply comes back through onResponse
     * and onError below.
     */
    public ReqTransferContents(ReqContents body, MessageCallback cb) {
        super(330, body, cb);
        this.expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage msg, int errorDomainCode, int errorCode) {
        if (this.callback == null) { // 콜백이 없는 경우에 에러 로그 출력
            VcLogger.error("ReqTransferContentsMessage, recvErrorMessage() callback is null!!!");
            return;
        }
        this.callback.onErrorMessage(msg, errorDomainCode, errorCode);
    }

    @Override
    public void onResponse(BaseMessage msg, int errorCode, MsgBody body) {
        if (this.callback == null) { // 콜백이 없는 경우에 에러 로그 출력
            // A missing callback on a response is logged at info level, while the error path logs
            // it at error level.
            VcLogger.info("ReqTransferContentsMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        this.callback.onResponse(msg, errorCode, body);
    }
}
