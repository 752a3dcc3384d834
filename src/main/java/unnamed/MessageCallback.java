/*
 * Receives the reply to a sent message: onResponse with the response body, or onErrorMessage with
 * the response and error codes.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

/**
 * Receives the response or the error of a request it sent; BaseMessage subclasses forward their
 * onResponse and onError here.
 */
public interface MessageCallback {
    void onResponse(BaseMessage message, int responseCode, MsgBody body);

    void onErrorMessage(BaseMessage message, int responseCode, int errorCode);
}
