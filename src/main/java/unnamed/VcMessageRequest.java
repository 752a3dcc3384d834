/*
 * Wraps the given request contents in a message of type 302 that expects no reply; its error and
 * response callbacks do nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqContents;

public class VcMessageRequest extends BaseMessage
{
	public VcMessageRequest(ReqContents contents, MessageCallback callback)
	{
		super(302, contents, callback);
		this.expectsResponse = false;
	}

	@Override
	public void onError(BaseMessage request, int type, int code) {
		
	}

	@Override
	public void onResponse(BaseMessage message, int type, MsgBody msgBody) {
	}
}
