package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;

/**
 * Message with code 331 carrying the request contents; its flag e is set true, unlike the voip
 * request.
 */
public class ReqDownloadFileMessage extends BaseMessage {

    public ReqDownloadFileMessage(ReqContents reqContents, MessageCallback callback) {
        super(331, reqContents, callback);
        e = true;
    }

    @Override
    public void e(BaseMessage msg, int resultCode, int error) {
        // Without a callback the error is only logged and dropped.
        if(d == null) {
            VcLogger.error("ReqDownloadFileMessage, recvErrorMessage() callback is null!!!");
            return;
        }

        d.A(msg, resultCode, error);
    }

    @Override
    public void f(BaseMessage msg, int resultCode, MsgBody body) {
        // Without a callback the response is only logged at info level and dropped.
        if(d == null) {
            logDebug("ReqDownloadFileMessage, recvResponseMessage() callback is null!!!");
            return;
        }
        d.U(msg, resultCode, body);
    }

    public final void logDebug(String msg) {
        VcLogger.info("[ReqDownloadFileMessage] "+ msg);
    }
}
