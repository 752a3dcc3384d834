/*
 * Request message with code 148 that carries a ReqMeeting and waits for a reply. Errors and
 * replies are passed on to the callback, and are only logged when no callback was given.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqChangeFixedVideoUserMessage extends BaseMessage  {
	public ReqChangeFixedVideoUserMessage(ReqMeeting request, MessageCallback callback) {
		super(148, request, callback);
		expectsResponse = true;
	}

	@Override
	public void onError(BaseMessage message, int requestId, int errorCode) {
		if (callback == null) {
			VcLogger.error("ReqChangeFixedVideoUserMessage, recvErrorMessage() callback is null!!!");
			return;
		}

		callback.onErrorMessage(message, requestId, errorCode);
	}

	@Override
	public void onResponse(BaseMessage message, int requestId, MsgBody msg) {
		if (callback == null) {
			VcLogger.error("ReqChangeFixedVideoUserMessage, recvResponseMessage() callback is null!!!");
			return;
		}

		// The body is cast to ResMeeting, so a reply of any other type throws ClassCastException
		// here.
		callback.onResponse(message, requestId, (ResMeeting) msg);
	}
}
