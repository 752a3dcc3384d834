package unnamed;

import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;

/**
 * Conference message events; each call after the status change carries the crid it refers to and
 * the decoded response model.
 */
public interface VcMsgListener extends BaseCallback {
	void onStatusChanged(int newStatus);
	void onCallEnded(int crid);
	void onVoipStarted(int crid, ResVoip Voip);
	void onVoipStopped(int crid, ResVoip Voip);
	void onVoipResponded(int crid, ResVoip Voip);
	void onVoipJoined(int crid, ResVoip Voip);
	void onVoipUpdated(int crid, ResVoip Voip);
	void onVoipRemoved(int crid, ResVoip Voip);
	void onVoipMuted(int crid, ResVoip Voip);
	void onScreenShareStarted(int crid, ResScreenShare resScreenShare);
	void onScreenShareUpdated(int crid, ResScreenShare resScreenShare);
	void onScreenShareStopped(int crid, ResScreenShare resScreenShare);
	void onRecordReceived(int crid, ResRecord Record);
	void onMouseMoved(int crid, MouseInfo newMouseInfo);
}
