/*
 * Callback interface, extending BaseCallback, for incoming meeting media events. Most methods
 * receive a crid and a response model: ResVoip for video, audio, speaker, preview and quality
 * changes, ResScreenShare for screen sharing, ResRecord for recording and MouseInfo for pointer
 * moves. onHowlingDetected gets only a code and onOverPerformance only a crid.
 */
package unnamed;

import com.synono.doc.vcmsg.model.MouseInfo;
import com.synono.doc.vcmsg.model.ResRecord;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.synono.doc.vcmsg.model.ResVoip;

public interface VcMsgListener extends BaseCallback {
	void onHowlingDetected(int code);
	void onOverPerformance(int crid);
	void onSwitchVideoForced(int crid, ResVoip Voip);
	void onVideoUnstalled(int crid, ResVoip Voip);
	void onSwitchAudioForced(int crid, ResVoip Voip);
	void onCapturePreview(int crid, ResVoip Voip);
	void onNetworkQualityChanged(int crid, ResVoip Voip);
	void onActiveSpeakerChanged(int crid, ResVoip Voip);
	void onVideoStalled(int crid, ResVoip Voip);
	void onScreenShareStatusChanged(int crid, ResScreenShare resScreenShare);
	void onScreenShareUnstalled(int crid, ResScreenShare resScreenShare);
	void onScreenShareStalled(int crid, ResScreenShare resScreenShare);
	void onRecordReceived(int crid, ResRecord Record);
	void onMouseMoved(int crid, MouseInfo newMouseInfo);
}
