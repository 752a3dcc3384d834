/*
 * Wraps a ReqDrawData as a BaseMessage of type 600 that expects no response. If a response does
 * arrive, its body is cast back to ReqDrawData and passed to the callback; errors are ignored.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqDrawData;

public class ReqAddDrawDataMessage extends BaseMessage {

	/**
	 * Constructor
	 */
	public ReqAddDrawDataMessage(ReqDrawData msgBody, MessageCallback msgCallback) {
		super(600, msgBody, msgCallback);

		expectsResponse = false; // 해당 메시지는 Response 없음 !!
	}

	/**
	 * Receive Response Message Function
	 */
	@Override
	public void onResponse(BaseMessage msgObj, int requestid, MsgBody msgBody) {
		// Without a callback, the response is only logged and dropped.
		if (callback == null) {
			logMessage("ReqAddDrawDataMessage, recvResponseMessage() callback is null!!!");
			return;
		}

		callback.onResponse(msgObj, requestid, (ReqDrawData) msgBody);
	}

	/**
	 * Receive Error Message Function
	 */
	@Override
	public void onError(BaseMessage msgObj, int requestid, int errorCode) {
	}

	/**
	 * Logging Function
	 */
	public final void logMessage(String message) {
		VcLogger.info("[ReqAddDrawDataMessage] " + message);
	}
}
