package unnamed;

import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResMeeting;

public class ReqChangeOtherRoleMessage extends BaseMessage
{
	public ReqChangeOtherRoleMessage(ReqMeeting msgBody, MessageCallback callback) {
		super(191, msgBody, callback);
		
		this.needResponse = true;
	}

	@Override
	public void recvErrorMessage(BaseMessage reqMessage, int errInfo1, int errInfo2) {
		if ( this.callback == null)
		{
			Logger.error("ReqChangeOtherRoleMessage, recvErrorMessage() callback is null!!!");
			return;
		}
		
		this.callback.onChangeOtherRoleError(reqMessage, errInfo1, errInfo2);
	}

	@Override
	public void recvResponseMessage(BaseMessage reqMessage, int resCode, MsgBody msgBody) {
		if ( this.callback == null)
		{
			Logger.error("ReqChangeOtherRole, recvResponseMessage() callback is null!!!");
			return;
		}
		
		this.callback.onChangeOtherRoleResponse(reqMessage, resCode, (ResMeeting)msgBody);
	}
}
