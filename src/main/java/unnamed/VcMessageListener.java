/*
 * Declares one callback per kind of message for a content item. Each callback receives the content
 * id and the parsed body. The kinds cover transfer status, drawing and erasing, upload results,
 * added, renamed, deleted and rotated contents, content and layout changes, laser pointer, screen
 * share and bookmarks. Because it extends BaseCallback, an implementer must handle all of these
 * plus BaseCallback's own methods.
 */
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

public interface VcMessageListener extends BaseCallback {
	
	void onNotifyTransferStatus(int contentId, NotifyTransferStatus transferStatus);
	
	void onPushDrawData(int contentId, ReqDrawData drawData);
	
	/**
	 * The erase-all callback receives a ResDrawData, while onPushDrawData receives a ReqDrawData.
	 */
	void onPushEraseAllDrawData(int contentId, ResDrawData resDrawData);
	
	// Cellwe Upload
	void onPushCompleteCellweUpload(int contentId, CellweUpload cellweUpload);

	void onPushFailCellweUpload(int contentId, CellweUpload cellweUpload);
	
	void onNotifyAddContents(int contentId, ResContents resContents);
	
	void onNotifyTransferContentsFailed(int contentId, ResContents resContents);
	
	/**
	 * Both onPushChangeContents and onPushCurrentLayout receive a ChangeContents, so implementers must
	 * handle each of them.
	 */
	void onPushChangeContents(int contentId, ChangeContents changeContents);
	
	void onPushLaserPointerInfo(int contentId, LaserPointInfo laserPointInfo);
	
	void onNotifyScreenShareInfo(int contentId, ResScreenShare resScreenShare);
	
	// Contents
	void onPushCurrentLayout(int contentId, ChangeContents resContents);
	void onNotifyRenameContents(int contentId, ResContents resContents);
	void onNotifyDeleteContents(int contentId, ResContents resContents);
	void onNotifyPushRotate(int contentId, ResContents resContents);

	// Bookmark
	void onPushBookmark(int contentId, ResBookmark resBookmark);
}
