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
	
	void onTransferStatus(int contentId, NotifyTransferStatus transferStatus);
	
	void onReqDrawData(int contentId, ReqDrawData drawData);
	
	void onResDrawData(int contentId, ResDrawData resDrawData);
	
	// Cellwe Upload
	void onCellweUploadStarted(int contentId, CellweUpload cellweUpload);

	void onCellweUploadFinished(int contentId, CellweUpload cellweUpload);
	
	void onContentsLoaded(int contentId, ResContents resContents);
	
	void onResContentsReply(int contentId, ResContents resContents);
	
	/**
	 * Both onChangeContents and onContentsChanged receive a ChangeContents, so implementers must
	 * handle each of them.
	 */
	void onChangeContents(int contentId, ChangeContents changeContents);
	
	void onLaserPoint(int contentId, LaserPointInfo laserPointInfo);
	
	void onScreenShareResponse(int contentId, ResScreenShare resScreenShare);
	
	// Contents
	void onContentsChanged(int contentId, ChangeContents resContents);
	/**
	 * These three share the ResContents body and differ only in which event they report.
	 */
	void onContentsFetched(int contentId, ResContents resContents);
	void onContentsSynced(int contentId, ResContents resContents);
	void onContentsUpdated(int contentId, ResContents resContents);

	// Bookmark
	void onBookmark(int contentId, ResBookmark resBookmark);
}
