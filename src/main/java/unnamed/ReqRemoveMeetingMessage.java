/*
 * Sends a ReqMeeting as a BaseMessage of type 103 that expects a reply. The reply body goes to the
 * callback as a ResMeeting, and any error code goes to onErrorMessage.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqRemoveMeetingMessage extends BaseMessage {

	public ReqRemoveMeetingMessage(ReqMeeting msgBody, MessageCallback msgCallback) {
		super(103, msgBody, msgCallback);

		expectsResponse = true; // Meeting Remove Request Response 받아야 함. 
	}

	/**
	 * Receive Response Message Function
	 */
	@Override
	public void onResponse(BaseMessage msgObj, int requestid, MsgBody msgBody) {
		// A missing callback is logged as an error, and the response is dropped.
		if (callback == null) {
			VcLogger.error("ReqRemoveMeetingMessage, recvResponseMessage() callback is null!!!");
			return;
		}

		// The cast throws ClassCastException if the body is not a ResMeeting.
		callback.onResponse(msgObj, requestid, (ResMeeting) msgBody);
	}

	/**
	 * Receive Error Message Function
	 */
	@Override
	public void onError(BaseMessage msgObj, int requestid, int errorCode) {
		if (callback == null) {
			VcLogger.error("ReqRemoveMeetingMessage, recvErrorMessage() callback is null!!!");
			return;
		}

		callback.onErrorMessage(msgObj, requestid, errorCode);
	}
}
