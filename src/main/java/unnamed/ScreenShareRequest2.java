package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqScreenShare;

/**
 * Message with code 715 that is sent without waiting for a reply; expectsResponse is false and both
 * callbacks do nothing.
 */
public class ScreenShareRequest2 extends BaseMessage {
	
	public ScreenShareRequest2(ReqScreenShare reqBody) {
		super(715, reqBody, null);
		expectsResponse = false;
	}
	
	@Override
	public void onResponse(BaseMessage message ,int ecode, MsgBody body) {
	}
	
	@Override
	public void onError(BaseMessage message, int ecode, int subCode) {
	}
}
