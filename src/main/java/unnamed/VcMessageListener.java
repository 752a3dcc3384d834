package unnamed;

import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResDrawData;
import com.synono.doc.vcmsg.model.ResScreenShare;

/**
 * Every callback takes the content id first, then the message model for that event.
 */
public interface VcMessageListener extends BaseCallback {
	
	void onNotifyTransferStatus(int contentId, NotifyTransferStatus transferStatus);
	
	void onPushDrawData2(int contentId, ReqDrawData drawData);
	
	void onPushEraseAllDrawData2(int contentId, ResDrawData resDrawData);
	
	// Cellwe Upload
	void onPushCompleteCellweUpload2(int contentId, CellweUpload cellweUpload);

	void onPushFailCellweUpload2(int contentId, CellweUpload cellweUpload);
	
	void onNotifyAddContents2(int contentId, ResContents resContents);
	
	void onNotifyTransferContentsFailed(int contentId, ResContents resContents);
	
	/**
	 * Both onPushChangeContents and onPushCurrentLayout receive a ChangeContents, so implementers must
	 * handle each of them.
	 */
	void onPushChangeContents(int contentId, ChangeContents changeContents);
	
	void onPushLaserPointerInfo2(int contentId, LaserPointInfo laserPointInfo);
	
	void onNotifyScreenShareInfo2(int contentId, ResScreenShare resScreenShare);
	
	// Contents
	void onPushCurrentLayout(int contentId, ChangeContents resContents);
	/**
	 * These three share the ResContents body and differ only in which event they report.
	 */
	void onNotifyRenameContents2(int contentId, ResContents resContents);
	void onNotifyDeleteContents2(int contentId, ResContents resContents);
	void onNotifyPushRotate2(int contentId, ResContents resContents);

	// Bookmark
	void onPushBookmark2(int contentId, ResBookmark resBookmark);
}
