/*
 * Request message with type code 761 carrying a ReqVoip body. It expects a response, and forwards
 * errors and responses to its callback, casting the parsed body to ResVoip. With a null callback
 * it logs and drops the message.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResVoip;

public class ReqMicLockMessage extends BaseMessage {

	public ReqMicLockMessage(ReqVoip body, MessageCallback callback) {
		super(761, body, callback);

		this.expectsResponse = true;
	}

	@Override
	public void onError(final BaseMessage reqMessage, int errorCode, int header) {

		if (callback == null) {
			VcLogger.error("ReqMicLockMessage, recvErrorMessage() callback is null!!!");
			return;
		}
		callback.onErrorMessage(reqMessage, errorCode, header);
	}

	@Override
	public void onResponse(BaseMessage reqMessage, int protocolSeq, MsgBody parsedMsg) {

		if (callback == null) {
			VcLogger.error("ReqMicLockMessage, recvResponseMessage() callback is null!!!");
			return;
		}

		// A parsed body that is not a ResVoip throws ClassCastException here.
		callback.onResponse(reqMessage, protocolSeq, (ResVoip)parsedMsg);
	}
}
