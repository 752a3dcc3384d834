/*
 * Request message that passes 191 and a ReqMeeting body to BaseMessage and hands its error or
 * response to the MessageCallback given at construction.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqChangeOtherRoleMessage extends BaseMessage
{
	public ReqChangeOtherRoleMessage(ReqMeeting msgBody, MessageCallback callback) {
		super(191, msgBody, callback);
		
		// Set after the super call, marking that this request expects a reply.
		this.expectsResponse = true;
	}

	@Override
	public void onError(BaseMessage reqMessage, int errInfo1, int errInfo2) {
		// Without a callback, the error is logged and dropped, and nobody is told.
		if ( this.callback == null)
		{
			VcLogger.error("ReqChangeOtherRoleMessage, recvErrorMessage() callback is null!!!");
			return;
		}
		
		this.callback.onErrorMessage(reqMessage, errInfo1, errInfo2);
	}

	@Override
	public void onResponse(BaseMessage reqMessage, int resCode, MsgBody msgBody) {
		// Same null guard as onError: the response is logged and dropped.
		if ( this.callback == null)
		{
			VcLogger.error("ReqChangeOtherRole, recvResponseMessage() callback is null!!!");
			return;
		}
		
		// The body is cast to ResMeeting, so a body of another type throws ClassCastException.
		this.callback.onResponse(reqMessage, resCode, (ResMeeting)msgBody);
	}
}
