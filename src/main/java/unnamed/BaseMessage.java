/*
 * Subclasses fix the code and body in their constructor, set expectsResponse when a reply matters,
 * and implement the two result hooks. send hands the message itself to the adaptor. Because
 * getTarget returns the same message, a reply can be routed back to the object that sent it.
 */
package unnamed;

import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.synono.doc.vcmsg.model.MsgBody;

/**
 * A request to the conference engine: a request code and its body, sent through BizLogicAdaptor.
 * When expectsResponse is set, the adaptor keeps the message until the engine answers, then calls
 * onResponse with the decoded body or onError with the error code.
 */
public abstract class BaseMessage {
    public final int code;
    public final MsgBody body;
    public MessageCallback callback;
    public boolean expectsResponse;

    public BaseMessage(int code, MsgBody body, MessageCallback callback) {
        this.code = code;
        this.body = body;
        this.callback = callback;
    }

    public int getCode() {
        return code;
    }

    /**
     * The body in protobuf wire format, or null for a request without a body.
     */
    public byte[] getData() {
        // The body is encoded afresh on every call rather than cached.
        return body == null ? null : MessageCodec.encode(body);
    }

    public Object getTarget() {
        return this;
    }

    public boolean awaitsResponse() {
        return expectsResponse;
    }

    /**
     * @return the adaptor's result: 0 when sent, negative when the engine refused it
     */
    public int send() {
        return BizLogicAdaptor.getInstance().requestEvent(this);
    }

    public abstract void onResponse(BaseMessage message, int responseCode, MsgBody body);

    public abstract void onError(BaseMessage message, int responseCode, int errorCode);
}
