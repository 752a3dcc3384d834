package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqScreenShare;

/**
 * Message with code 715 that is sent without waiting for a reply; needsResponse is false and both
 * callbacks do nothing.
 */
public class ScreenShareRequest2 extends BaseMessage {
	
	public ScreenShareRequest2(ReqScreenShare reqBody) {
		super(715, reqBody, null);
		needsResponse = false;
	}
	
	@Override
	public void onMessage(BaseMessage message ,int ecode, MsgBody body) {
	}
	
	@Override
	public void onResult(BaseMessage message, int ecode, int subCode) {
	}
}
