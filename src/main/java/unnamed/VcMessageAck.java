/*
 * Message of type 750 with no contents that expects no reply; its error and response callbacks do
 * nothing.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;

public class VcMessageAck extends BaseMessage
{
	public VcMessageAck(MessageCallback callback)
	{
		super(750, null, callback);
		this.expectsResponse = false;
	}

	@Override
	public void onError(BaseMessage request, int type, int code) {
		
	}

	@Override
	public void onResponse(BaseMessage message, int type, MsgBody msgBody) {
	}
}
