package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ResMeeting;

/**
 * Request whose flag expectsResponse is set to true. A null callback makes both result handlers log and
 * drop the result.
 */
public class CloseMeetingRequest extends BaseMessage {
    public CloseMeetingRequest(MessageCallback callback) {
        super(104, null, callback);
        this.expectsResponse = true;
    }

    @Override
    public void onError(BaseMessage message, int error, int httpError) {
        if(this.callback == null) {
            VcLogger.error("ReqCloseMeetingMessage, recvErrorMessage() callback is null!!!");
        } else {
            this.callback.onErrorMessage(message, error, httpError);
        }
    }

    @Override
    public void onResponse(BaseMessage message, int error, MsgBody body) {
        if(this.callback == null) {
            VcLogger.error("ReqCloseMeetingMessage, recvResponseMessage() callback is null!!!");
        } else {
            // The body must be a ResMeeting, or this cast throws ClassCastException.
            this.callback.onResponse(message, error, (ResMeeting) body);
        }
    }
}
