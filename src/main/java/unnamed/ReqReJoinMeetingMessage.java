/*
 * A request to rejoin a meeting that forwards the server's reply or error to the MessageCallback
 * given at construction.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqReJoinMeetingMessage extends BaseMessage
{
	/**
	 * 900 is the request's message number. Setting expectsResponse makes it wait for the reply.
	 */
	public ReqReJoinMeetingMessage(MessageCallback callback) 
	{
		super(900, null, callback);
		this.expectsResponse = true;
	}

	@Override
	public void onError(BaseMessage requestMsg, int errorNumber, int errorCode) {
		// The field is read once, so the null check and the call below use the same callback; with
		// no callback the event is only logged.
		MessageCallback callback = this.callback;
		if(callback == null)
		{
			VcLogger.error("ReqReJoinMeetingMessage, recvErrorMessage() callback is null!!!");
			return;
		}
		
		callback.onErrorMessage(requestMsg, errorNumber, errorCode);
	}

	@Override
	public void onResponse(BaseMessage requestMsg, int messageNumber, MsgBody msgBody) {
		MessageCallback callback = this.callback;
		if(callback == null)
		{
			VcLogger.error("ReqReJoinMeetingMessage, recvResponseMessage() callback is null!!!");
			return;
		}
		
		// The body is cast to ResMeeting, so a reply carrying another MsgBody type throws
		// ClassCastException here.
		callback.onResponse(requestMsg, messageNumber, (ResMeeting) msgBody);
	}
	
	
}
