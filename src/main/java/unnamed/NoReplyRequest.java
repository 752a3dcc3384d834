package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqProxy;

/**
 * Sent with waitResponse false, so both callbacks are left empty and nothing is done on reply.
 */
public class NoReplyRequest extends BaseMessage {
	public NoReplyRequest(ReqProxy proxy) {
		super(138, proxy, null);
		this.waitResponse = false;
	}

	@Override
	public void onResponse(BaseMessage message, int code, MsgBody body) {
	}

	@Override
	public void onFailure(BaseMessage message, int code, int error) {
	}
}
