package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqProxy;

/**
 * Sent with expectsResponse false, so both callbacks are left empty and nothing is done on reply.
 */
public class NoReplyRequest extends BaseMessage {
	public NoReplyRequest(ReqProxy proxy) {
		super(138, proxy, null);
		this.expectsResponse = false;
	}

	@Override
	public void onResponse(BaseMessage message, int code, MsgBody body) {
	}

	@Override
	public void onError(BaseMessage message, int code, int error) {
	}
}
