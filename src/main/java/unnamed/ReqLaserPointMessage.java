/*
 * Fire-and-forget message 608 carrying a laser pointer position; both handlers are empty, so the
 * callback is stored but never called here.
 */
package unnamed;

import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Sends the laser pointer position (608); no reply is awaited.
 */
public class ReqLaserPointMessage extends BaseMessage {
    public ReqLaserPointMessage(LaserPointInfo body, MessageCallback callback) {
        super(608, body, callback);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
    }
}
