/*
 * Message 748 sent with no body and no callback; no reply is expected, so both handlers are empty.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Tells the engine the screen share is no longer stalled (748); no reply is awaited.
 */
public class ScreenShareUnStalledRequest extends BaseMessage {
    public ScreenShareUnStalledRequest() {
        super(748, null, null);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
    }
}
