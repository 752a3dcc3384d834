/*
 * Sends request code 757 with no body, so getData gives null. Both result hooks stay empty because
 * expectsResponse is false.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Asks the engine to capture the camera preview (757); no reply is awaited.
 */
public class CapturePreviewRequest extends BaseMessage {
    public CapturePreviewRequest() {
        super(757, null, null);
        expectsResponse = false;
    }

    @Override
    public void onResponse(BaseMessage message, int responseCode, MsgBody body) {
    }

    @Override
    public void onError(BaseMessage message, int responseCode, int errorCode) {
    }
}
