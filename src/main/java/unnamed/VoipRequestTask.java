/*
 * Wraps a ReqVoip value as a BaseMessage built with code 754 and marks it as expecting no
 * response. Its error and response handlers do nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;

public class VoipRequestTask extends BaseMessage {

	public VoipRequestTask(ReqVoip value, MessageCallback callback) {
		super(754, value, callback);

		expectsResponse = false;
	}

	@Override
	public void onError(BaseMessage message, int code, int errCode) {
	}

	@Override
	public void onResponse(BaseMessage message, int errorCode, MsgBody body) {
	}


}
