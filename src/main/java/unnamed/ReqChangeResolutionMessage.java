/*
 * Wraps a ReqMeeting request as a message of type 121 that expects a reply, and forwards the
 * outcome to the supplied MessageCallback. Errors and responses are passed on unchanged except
 * that the response body is cast to ResMeeting; with no callback they are only logged.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqChangeResolutionMessage extends BaseMessage
{

	public ReqChangeResolutionMessage(ReqMeeting message, MessageCallback callback)
	{
		super(121, message, callback);
		this.expectsResponse = true;
	}

	@Override
	public void onError(BaseMessage message, int errorCode, int subCommand)
	{
		if (callback == null)
		{
			VcLogger.error("ReqChangeResolutionMessage, recvErrorMessage() callback is null!!!");
		}
		else
		{
			callback.onErrorMessage(message, errorCode, subCommand);
		}
	}

	@Override
	public void onResponse(BaseMessage message, int subCommand, MsgBody body)
	{
		if (callback == null)
		{
			VcLogger.error("ReqChangeResolutionMessage, recvResponseMessage() callback is null!!!");
		}
		else
		{
			// A body of any other type makes this cast throw ClassCastException.
			callback.onResponse(message, subCommand, (ResMeeting)body);
		}
	}

}
