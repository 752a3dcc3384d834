/*
 * Wraps a ReqVoip body as request code 702 and marks it as expecting no reply. If a response
 * arrives anyway, onResponse passes it to the stored callback with the body cast to ResMeeting.
 * With no callback set, it logs the response and drops it.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqVoip;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqUpdateLocalLayoutMessage extends BaseMessage
{

	public ReqUpdateLocalLayoutMessage(ReqVoip subBody, MessageCallback callback)
	{
		super(702, subBody, callback);
		
		expectsResponse = false;
	}

	@Override
	public void onError(BaseMessage msg, int result, int status)
	{
		
	}

	@Override
	public void onResponse(BaseMessage ackMsg, int type, MsgBody responseBody)
	{
		if (callback == null)
		{
			VcLogger.error("ReqUpdateLocalLayoutMessage, recvResponseMessage() callback is null!!!");
			return;
		}
		
		callback.onResponse(ackMsg, type, (ResMeeting) responseBody);
	}
}
