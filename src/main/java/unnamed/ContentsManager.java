/*
 * Keeps one process-wide copy of the meeting's shared-document state: the document list, the
 * presented page, per-page drawing managers, the upload, download and transfer name lists, and the
 * pen view state. Server replies come in through onResponse and onErrorMessage, and pushes and
 * notifications through the other on... callbacks. Each callback updates the shared lists or
 * managers, then posts an event, object or Message through ErrorReporter. The request... methods
 * check the upload or download flags, record a base name where relevant, and send a message object
 * with this instance as its callback. initialize must run first: it resets everything, stores
 * permissions and the key, registers for notifications and only then sets ready.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.synono.doc.vcmsg.model.Bookmark;
import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.CellweUploadFileInfo;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.Contents;
import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.LayoutData;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.Page;
import com.synono.doc.vcmsg.model.Partition;
import com.synono.doc.vcmsg.model.ReqContents;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResDrawData;
import com.synono.doc.vcmsg.model.ResScreenShare;
import com.google.protobuf.ByteString;
import com.lansabex.meeting.R;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DrawingToolWidget;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.pdf.PDFException;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ContentsManager implements MessageCallback, VcMessageListener {
	/**
	 * Resolved once when the class loads, so AppContext.context must already be set by then; every
	 * document and image path is this directory plus a document id or file name.
	 */
	public static final String contentsDir = AppContext.context.getFilesDir().getAbsolutePath() + "/contents/";
	/**
	 * False from the start of reset until the end of initialize; getPdfDoc, getDiagramManager2 and
	 * requestDeleteContents refuse to work while it is false.
	 */
	public boolean ready = false;
    public final String contentsRoot = contentsDir;
	/**
	 * Documents known in this meeting, matched by document id in findContent. Event 300 replaces
	 * the whole list; the add, rename, delete and transfer handlers edit it in place.
	 */
	public final List<DocumentItem> contentsList = new ArrayList<>();
	/**
	 * requestChangeContents and updatePresentContent write this; getCurrentContentId and
	 * buildLayoutData read it.
	 */
	public final PartitionState presentInfo = new PartitionState();

	/**
	 * Two-level lookup from document id, then page number, to the DiagramManager holding that
	 * page's drawings. getDiagramManager2 fills it lazily and only reset empties it.
	 */
	public final ConcurrentHashMap<String, ConcurrentHashMap<Integer, DiagramManager>> diagramManagers = new ConcurrentHashMap<>();
	/**
	 * Rebuilt from the file list of each code 321 reply in handleCellweUploadRes;
	 * removeUploadContent drops one entry by content id.
	 */
	public final List<ContentSource> uploadList = new ArrayList<>();
	/**
	 * These three lists hold base names, without extension, recorded by requestTransferContents,
	 * the upload requests and requestDownloadContents before each request is sent. This class only
	 * adds to them; reset clears them.
	 */
	public final List<String> transferNames = new ArrayList<>();
	public final List<String> pendingNames = new ArrayList<>();
	public final List<String> downloadNames = new ArrayList<>();
	public final ScreenShareState screenShareInfo = new ScreenShareState();

	/**
	 * One drawing sequence counter per mode, both starting at 1; getDrawSeq and setDrawSeq pick
	 * the counter by secondaryMode, so the two modes number their strokes independently.
	 */
	public final AtomicInteger normalDrawSeq = new AtomicInteger(1);
	public final AtomicInteger secondaryDrawSeq = new AtomicInteger(1);
	public boolean secondaryMode = false;
	public boolean drawingMode = false;
	/**
	 * Pen view state per mode: getCurrentState and setPenState choose between normal and secondary
	 * by secondaryMode. sharedState is only reset here.
	 */
	public final DrawState normalState = new DrawState();
	public final DrawState secondaryState = new DrawState();
	public final DrawState sharedState = new DrawState();

	/**
	 * Copied in initialize. Upload-side requests return -10000 when uploadAuthorized is false;
	 * download requests and drawing-manager lookups are refused when downloadAuthorized is false.
	 */
	public boolean uploadAuthorized = false;
	public boolean downloadAuthorized = false;

    /**
     * Set by initialize and used both to open encrypted PDFs and to decrypt page images;
     * getBitmap2 rejects a null or empty key.
     */
    public ByteString encryptionKey;

    /**
     * Cached result of getWatermarkBitmap; reset recycles and clears it, so the next call draws a
     * new one.
     */
    public Bitmap watermarkBitmap;

    /**
     * Holder idiom: the JVM creates the single instance the first time getInstance touches this
     * class, with no explicit locking.
     */
    public static class InstanceHolder {
        public static final ContentsManager instance = new ContentsManager();
    }

    public static ContentsManager getInstance() {
        return InstanceHolder.instance;
    }

	/**
	 * Routes a failed request by the code of the original request message, not by reqCode. For
	 * code 316 with error -10002, the document is also dropped locally. For 319 with error -10314,
	 * the local user's bookmark is removed through removeBookmark. Both cases still report the
	 * error. Code 321 only shows a conversion-failed toast and logs.
	 */
	@Override
	public void onErrorMessage(BaseMessage resApiMessageModel, int reqCode, int errorCode) {
		VcLogger.info("[ContentsManager] handleResErrorMessage() reqCode : " + resApiMessageModel.getCode() + ", errorCode : " + errorCode);

		switch (resApiMessageModel.getCode()) {
			case 316 :
				if (resApiMessageModel instanceof ReqDeleteContentsMessage) {
					String errorContentsId = null;

					ReqDeleteContentsMessage reqDeleteContents = (ReqDeleteContentsMessage) resApiMessageModel;
					errorContentsId = reqDeleteContents.getContentsId();

					VcLogger.info("[ContentsManager] errorContentsId: " + errorContentsId);
					if(errorCode == -10002) {
						// The break right after remove is what stops the for-each loop from
						// continuing over a list it has just changed, which would throw
						// ConcurrentModificationException.
						for (DocumentItem contentsInfo : contentsList) {
					        if (contentsInfo.getDocumentId().equals(errorContentsId)) {
					        	contentsList.remove(contentsInfo);
					        	break;
					        }
						}
					}
				}

				// Reported whether or not a local entry was removed.
				ErrorReporter.sendError(reqCode, errorCode);
				break;
			case 319 :
				if (resApiMessageModel instanceof ReqDeleteBookmarkMessage) {
					String errorBookmarkId = null;
	                ReqDeleteBookmarkMessage reqApiDeleteBookmarkModel = (ReqDeleteBookmarkMessage) resApiMessageModel;
	                errorBookmarkId = reqApiDeleteBookmarkModel.getBookmarkId();

					VcLogger.info("[ContentsManager] errorBookmarkId: " + errorBookmarkId);
					if(errorCode == -10314) {

						removeBookmark(errorBookmarkId);
					}
				}

				ErrorReporter.sendError(reqCode, errorCode);
				break;

			case 321:
				ImageUtils.showToast(R.string.st_file_conversion_is_failed, Toast.LENGTH_SHORT);
				VcLogger.info("[ContentsManager] dev: requestCellweUpload fail!!! errorCode = " +errorCode);
				break;

			default:
				VcLogger.info("[ContentsManager] Unknown Message!!");
				break;
		}
	}

    /**
     * An empty or missing bookmark list means a single change in getUpdatedBookmark: type 0 adds
     * it to its page and type 1 removes it. A non-empty list is a bulk load, and every entry is
     * added. Documents or pages not known locally are skipped. The Message, carrying the type in
     * arg1, is posted in every case.
     */
    @Override
    public void onPushBookmark(int resCode, ResBookmark resApiBookmarkModel) {

        VcLogger.info("[ContentsManager] onPushBookmark() type: " + resApiBookmarkModel.getType());

        Message msg = Message.obtain();
        msg.what = resCode;
        msg.arg1 = resApiBookmarkModel.getType();

        if(resApiBookmarkModel.getBookmarkList() == null || resApiBookmarkModel.getBookmarkList().size() == 0) {
            Bookmark bookmark = resApiBookmarkModel.getUpdatedBookmark();
            DocumentItem pdfInfo = findContent(bookmark.getDocId());

            if(pdfInfo != null) {
                Page2 pageInfo   = pdfInfo.getPage(bookmark.getPageNo());

                BookmarkInfo bookmarkInfo = new BookmarkInfo(bookmark.getBookmarkId(),
                        bookmark.getDocId(),
                        bookmark.getPageNo(),
                        bookmark.getUserId());

                if(pageInfo != null) {
                    if (resApiBookmarkModel.getType() == 0) {
                        pageInfo.addEntry(bookmarkInfo);
                    }
                    else if (resApiBookmarkModel.getType() == 1) {
                        pageInfo.removeEntry(bookmarkInfo);
                    }
                }
            }
        }
        else {
            // Bulk lists only add; existing page entries are not cleared first.
            for(Bookmark bookmark : resApiBookmarkModel.getBookmarkList()) {
                DocumentItem pdfInfo = findContent(bookmark.getDocId());
                if(pdfInfo == null)
                    continue;

                Page2 pageInfo   = pdfInfo.getPage(bookmark.getPageNo());

                BookmarkInfo bookmarkInfo = new BookmarkInfo(bookmark.getBookmarkId(),
                        bookmark.getDocId(),
                        bookmark.getPageNo(),
                        bookmark.getUserId());

                if(pageInfo != null) {
                    pageInfo.addEntry(bookmarkInfo);
                }
            }
        }
        ErrorReporter.sendMessage(msg);
    }

	/**
	 * Dispatches successful replies by the request message's code and casts data to the body type
	 * that request carries; a code paired with another body type would throw ClassCastException.
	 * resCode is passed on to each handler for its UI notification.
	 */
	@Override
	public void onResponse(BaseMessage resApiMessageModel, int resCode, MsgBody data) {

        int type = resApiMessageModel.getCode();
		VcLogger.info("[ContentsManager] handleResMessage(), EventType : " + type);
		switch(type) {
			case 304:
				handleCurrentLayoutRes(resCode, (ChangeContents)data);
                break;
			case 318 :
			    handleAddBookmarkRes(resCode, (ResBookmark) data);
			    break;
			case 319 :
			    handleDeleteBookmarkRes(resCode, (ResBookmark) data);
				break;
			case 314 :
			    handleRenameContentsRes(resCode, (ResContents) data);
				break;
			case 316 :
			    handleDeleteContentsRes(resCode, (ResContents) data);
				break;
            case 312 :
                handleAddContentsRes(resCode, (ResContents) data);
                break;
			case 310 :
				handleChangeContentsRes(resCode, (ChangeContents)data);
				break;

			case 600 :
				handleSendDrawDataRes(resCode, (ReqDrawData)data);
				break;
			case 601 :
				handleGetDrawDataRes(resCode, (ReqDrawData)data);
				break;
			case 610 :
				handleEraseAllDrawDataRes(resCode, (ReqDrawData)data);
				break;
			case 330 :
                handleTransferContentsRes(resCode, (ResContents) data);
				break;
			case 321:
				handleCellweUploadRes(resCode, (CellweUpload)data);
				break;

			default:
				VcLogger.info("[ContentsManager] Unknown Message!!");
				break;
		}
	}

	/**
	 * Adds the confirmed bookmark to its page when the document is known. A new BookmarkInfo is
	 * then posted under resCode whether or not the local add happened.
	 */
	public final void handleAddBookmarkRes(int resCode, ResBookmark resApiBookmarkModel) {
		VcLogger.info("[ContentsManager] handleAddBookmarkRes");
		Bookmark updatedBookmark = resApiBookmarkModel.getUpdatedBookmark();
		DocumentItem contentsInfo = findContent(updatedBookmark.getDocId());
		if(contentsInfo != null) {
			contentsInfo.getPage(updatedBookmark.getPageNo())
					.addEntry(new BookmarkInfo(updatedBookmark.getBookmarkId(), updatedBookmark.getDocId(),
							updatedBookmark.getPageNo(), updatedBookmark.getUserId()));
		}
		ErrorReporter.sendObject(resCode, new BookmarkInfo(updatedBookmark.getBookmarkId(), updatedBookmark.getDocId(),
				updatedBookmark.getPageNo(), updatedBookmark.getUserId()));
	}

	public final void handleAddContentsRes(int resCode, ResContents resApiContentsModel) {
		VcLogger.info("[ContentsManager] handleAddContentsRes()");
		showContentsList();
		ErrorReporter.sendObject(resCode, resApiContentsModel.getUpdatedContents());
	}

	/**
	 * Replaces uploadList with one ContentSource per file in the reply, each given its length from
	 * getTotalsize; fileInfoList is built only for the log lines below.
	 */
	public final void handleCellweUploadRes(int resCode, CellweUpload cellweUpload) {
		uploadList.clear();
		List<CellweUploadFileInfo> fileList = cellweUpload.getFileList();
		List<DocumentItem> fileInfoList = new ArrayList<>();
		for(CellweUploadFileInfo fileInfo : fileList) {
			fileInfoList.add(DocumentItem.fromUploadFile(fileInfo));
			ContentSource uploadContent = ContentSource.fromContentInfo(DocumentItem.fromUploadFile(fileInfo));
			uploadContent.setLength(fileInfo.getTotalsize());
			uploadList.add(uploadContent);
		}
		for(DocumentItem fileInfo : fileInfoList) {
			VcLogger.info("[ContentsManager] " + fileInfo.toString());
		}
		ErrorReporter.sendEvent(resCode);
	}

	public final void handleChangeContentsRes(int resCode, ChangeContents data) {
		VcLogger.info("[ContentsManager] handleChangeContentsRes()");
		ErrorReporter.sendEvent(resCode);
	}

	/**
	 * Treats the reply to a current-layout request exactly like a pushed contents change, so the
	 * toasts, pen reset and presentInfo update apply to both.
	 */
	public final void handleCurrentLayoutRes(int resCode, ChangeContents data) {
		VcLogger.info("[ContentsManager] handleCurrentLayoutRes");
		onPushChangeContents(resCode, data);
	}

	public final void handleDeleteBookmarkRes(int resCode, ResBookmark resApiBookmarkModel) {
		VcLogger.info("[ContentsManager] handleDeleteBookmarkRes");
		Bookmark updatedBookmark = resApiBookmarkModel.getUpdatedBookmark();
		DocumentItem contentsInfo = findContent(updatedBookmark.getDocId());
		if(contentsInfo != null) {
			contentsInfo.getPage(updatedBookmark.getPageNo())
					.removeEntry(new BookmarkInfo(updatedBookmark.getBookmarkId(), updatedBookmark.getDocId(),
							updatedBookmark.getPageNo(), updatedBookmark.getUserId()));
		}
		ErrorReporter.sendObject(resCode, new BookmarkInfo(updatedBookmark.getBookmarkId(), updatedBookmark.getDocId(),
				updatedBookmark.getPageNo(), updatedBookmark.getUserId()));
	}

	/**
	 * Removes only the first entry whose id matches, breaking at once so the loop never continues
	 * over the changed list.
	 */
	public final void handleDeleteContentsRes(int resCode, ResContents resApiContentsModel) {
		VcLogger.info("[ContentsManager] handleDeleteContentsRes()");
		Contents updatedContents = resApiContentsModel.getUpdatedContents();
		for (DocumentItem contentsInfo : contentsList) {
			if (contentsInfo.getDocumentId().equals(updatedContents.getDocumentId())) {
				contentsList.remove(contentsInfo);
				break;
			}
		}
		showContentsList();
		ErrorReporter.sendObject(resCode, resApiContentsModel.getUpdatedContents());
	}

	public final void handleEraseAllDrawDataRes(int resCode, ReqDrawData data) {
		VcLogger.info("[ContentsManager] handleEraseAllDrawDataRes()");
		ErrorReporter.sendObject(resCode, data);
	}

	/**
	 * Replaces a page's drawings with the server snapshot. The manager is created if missing,
	 * cleared, tagged with its document and page, given the next object number and marked
	 * read-only. When getDiagramManager2 refuses, the method returns without posting: that happens
	 * if the manager is not ready, download is not authorized, the id is empty or the page is
	 * below 1.
	 */
	public final void handleGetDrawDataRes(int resCode, ReqDrawData data) {
		VcLogger.info("[ContentsManager] handleGetDrawDataRes");
		DiagramManager diagramManager = getDiagramManager2(data.getDocId(), data.getPageNo(), true);
		if(diagramManager == null)
			return;
		diagramManager.clearAll();
		diagramManager.setDocId(data.getDocId());
		diagramManager.setPageNo(data.getPageNo());
		// Set before parsing, so this user's next object id continues after the highest id already
		// in the snapshot.
		diagramManager.setObjectNum2(getObjNum(data.getDrawDataList()));
		diagramManager.setDiagramList(diagramManager.parseReqDrawData(data));
		diagramManager.setReadOnly();
		ErrorReporter.sendObject(resCode, data);
	}

	public final void handleRenameContentsRes(int resCode, ResContents resApiContentsModel) {
		VcLogger.info("[ContentsManager] handleRenameContentsRes()");
		Contents updatedContents = resApiContentsModel.getUpdatedContents();
		for (DocumentItem contentsInfo : contentsList) {
			if (contentsInfo.getDocumentId().equals(updatedContents.getDocumentId())) {
				contentsInfo.setTitle(updatedContents.getContentsName());
				break;
			}
		}
		showContentsList();
		ErrorReporter.sendObject(resCode, resApiContentsModel.getUpdatedContents());
	}

	public final void handleSendDrawDataRes(int resCode, ReqDrawData data) {
		VcLogger.info("[ContentsManager] handleSendDrawDataRes");
	}

	/**
	 * Copies the transfer flag, registering user and date onto the local entry; the reply is
	 * posted even when the document is unknown or the body has no contents.
	 */
	public final void handleTransferContentsRes(int resCode, ResContents resApiContentsModel) {
		VcLogger.info("[ContentsManager] handleTransferContentsRes()");
		Contents updatedContents = resApiContentsModel.getUpdatedContents();
		if(updatedContents != null) {
			DocumentItem contentsInfo = findContent(updatedContents.getDocumentId());
			if(contentsInfo != null) {
				contentsInfo.setTransferred(updatedContents.getTransferred());
				contentsInfo.setRegisterUserId(updatedContents.getRegisterUserId());
				contentsInfo.setRegisterDate(updatedContents.getRegisterDate());
			}
		}
		ErrorReporter.sendObject(resCode, resApiContentsModel.getUpdatedContents());
	}
	
	/**
	 * Event 300 replaces contentsList with the full list from the server. Events 301, 313 and 329
	 * merge one updated document. A known entry has its format, transfer flag, last slide and
	 * registering user refreshed. A new id gets a fresh item and is removed from ContentsUploader.
	 * Any other event is logged, and the Message is still posted with no object.
	 */
	@Override
	public void onNotifyAddContents(int eventID, ResContents resApiAddContentsModel) {

		VcLogger.info("[ContentsManager] onNotifyAddContents(): " + eventID);

        Message msg = Message.obtain();
		msg.what = eventID;
		
		// A null body returns before anything is posted, so listeners hear nothing for it.
		if (resApiAddContentsModel == null) {
			VcLogger.error("[ContentsManager] Data is null!!");
			return;
		} 

		DocumentItem contentsInfo = null;
		
		switch (eventID) {
		case 300:
			if(!contentsList.isEmpty())
				contentsList.clear();
			for(Contents contents : resApiAddContentsModel.getContentsList()) {
				contentsInfo = DocumentItem.fromContents(contents);
				contentsList.add(contentsInfo);	
			}
			break;
		case 301:
		case 313:
		case 329:
			showContentsList();
            // Returns without posting when the event carries no updated contents.
            if(resApiAddContentsModel.getUpdatedContents() == null)
                return;
			Contents updatedContents = resApiAddContentsModel.getUpdatedContents();
			if(findContent(updatedContents.getDocumentId()) != null) {
				contentsInfo = findContent(updatedContents.getDocumentId());
				contentsInfo.setFormat(updatedContents.getFormat());
				// Only a zero page count is overwritten, so a count already known locally wins
				// over the server's value.
				if(contentsInfo.getTotalPages() == 0) {
					contentsInfo.setTotalPages(updatedContents.getTotalPages());
				}
				contentsInfo.setTransferred(updatedContents.getTransferred());
				contentsInfo.setLastSlideNo(updatedContents.getLastSlideNo());
				contentsInfo.setRegisterUserId(updatedContents.getRegisterUserId());

                VcLogger.info("[ContentsManager] updatedContents(preloaded) : " + contentsInfo.toString());
			} else {
				contentsInfo = DocumentItem.fromContents(updatedContents);
				VcLogger.info("[ContentsManager] updatedContents(added): " + contentsInfo.toString());
				ContentsUploader.getInstance().removeByDocId(contentsInfo.getDocumentId());
			}
			// Type 68 is the type requestUploadContents sends. For it, each page in the body is
			// added if missing and its bookmarks are attached, so a preloaded entry keeps its
			// pages and only gains bookmarks.
			if(updatedContents.getContentsType() == 68) {
				List<Page> pageList = updatedContents.getPageList();
				if(pageList != null && !pageList.isEmpty()) {
					for(Page page : pageList) {
						Page2 pageInfo = contentsInfo.getPage(page.getPageNo());
						if(pageInfo == null) {
							contentsInfo.addPage(Page2.fromPage(page));
							pageInfo = contentsInfo.getPage(page.getPageNo());
						}

						List<Bookmark> bookmarkList = page.getBookmarkList();
						if(bookmarkList ==null || bookmarkList.isEmpty())
							continue;

						for(Bookmark bookmark : bookmarkList) {
							pageInfo.addEntry(new BookmarkInfo(bookmark.getBookmarkId(), bookmark.getDocId(),
									bookmark.getPageNo(), bookmark.getUserId()));
						}
					}
				}
			}

			// When this document is the one being presented, its presented page takes the rotation
			// stored in presentInfo.
			if(presentInfo != null && presentInfo.getDocState() != null && presentInfo.getDocState().getDocumentUrl().equals(contentsInfo.getDocumentId())) {
				contentsInfo.getPage(presentInfo.getDocState().getPageNo()).setRotation(presentInfo.getDocState().getRotation());
			}
			// addContentsInfo skips an item already in the list, so a preloaded entry is updated
			// in place and never added twice.
			addContentsInfo(contentsInfo);
			msg.obj = contentsInfo;
			break;
		default:
			VcLogger.error("[ContentsManager] resCode error!! " + eventID);
			break;
		}
		showContentsList();	
		ErrorReporter.sendMessage(msg);
	}
		

	/**
	 * Removes the first entry with the pushed id, then forwards the whole reply under eventID.
	 */
	@Override
	public void onNotifyDeleteContents(int eventID, ResContents resApiReplyReceiveModel) {

		VcLogger.info("[ContentsManager] onNotifyDeleteContents()");
		
		Contents updatedContents = resApiReplyReceiveModel.getUpdatedContents();	
			
		for (DocumentItem contentsInfo : contentsList) {
	        if (contentsInfo.getDocumentId().equals(updatedContents.getDocumentId())) {
	        	contentsList.remove(contentsInfo);
	        	break;
	        }
		}		
			
		showContentsList();

		ErrorReporter.sendObject(eventID, resApiReplyReceiveModel);
	}

	@Override
	public void onNotifyPushRotate(int eventID, ResContents resApiReplyReceiveModel) {

		VcLogger.info("[ContentsManager] onNotifyPushRotate(): " + eventID);
				
		ErrorReporter.sendObject(eventID, resApiReplyReceiveModel);

	}
	

	@Override
	public void onNotifyRenameContents(int eventID, ResContents resApiReplyReceiveModel) {

		VcLogger.info("[ContentsManager] onNotifyRenameContents()");

		Contents updatedContents = resApiReplyReceiveModel.getUpdatedContents();

		for (DocumentItem contentsInfo : contentsList) {
			if (contentsInfo.getDocumentId().equals(updatedContents.getDocumentId())) {
				contentsInfo.setTitle(updatedContents.getContentsName());
				break;
			}
		}	
			
		showContentsList();
		
		ErrorReporter.sendObject(eventID, resApiReplyReceiveModel);		
	}
	

	/**
	 * Opens a stored document by its id, which is also its file name under contentsRoot; the title
	 * comes from the list entry. Returns null when the manager is not ready, the name is empty, no
	 * listed document has that id, or opening throws PDFException.
	 */
	public PdfDocument getPdfDoc(String fileName) {		
		if(!ready) {
			VcLogger.warn("[ContentsManager] ::FINISHED!::getPDFDoc()");
			return null;
		}
		
		DocumentItem contentsInfo;
		
		if(TextUtils.isEmpty(fileName)) {
		    VcLogger.error("[ContentsManager] Invalid Filename!!!");
			return null;
		} else {
			contentsInfo = findContent(fileName);
		}

		if(contentsInfo == null) {
			VcLogger.warn("[ContentsManager] ::getPDFDoc()::ContentInfo is NULL!");
			return null;
		}
		
		try {
			String fileFullPath = this.contentsRoot + fileName;
			// encryptionKey must have been set by initialize; a null key throws
			// NullPointerException here, before openDocument is reached.
			return IntentDispatcher.openDocument(fileName, contentsInfo.getTitle(), fileFullPath, encryptionKey.toByteArray(), true);
		} catch (PDFException e) {
			VcLogger.warn("[ContentsManager] ::PDFException()::Fail to openDoc!");
			return null;
		}
	}

    /**
     * Reads the encrypted image file at contentsRoot plus data, decrypts it with encryptionKey as
     * AES/ECB/NoPadding and downsamples it through decodeSampledBitmap. Security and I/O failures
     * are printed and give null, as does a null or empty path or key.
     */
    public Bitmap getBitmap2(final String data) {

        if(data == null || data.isEmpty() ||
           encryptionKey == null || encryptionKey.isEmpty()) {
            VcLogger.error("[ContentsManager] getBitmap() Invalid Parameter!!! path : " + data + " mFileEncrypt : " + encryptionKey);
            return null;
        }

        FileInputStream fi = null;
        BufferedInputStream bi = null;
        Bitmap bm = null;

        VcLogger.debug("[ContentsManager] getBitmap path : " + this.contentsRoot + data);

        try {
            fi = new FileInputStream(contentsRoot + data);

            byte[] b = new byte[fi.available()];
            bi = new BufferedInputStream(fi);
            bi.read(b);

            bm = decodeSampledBitmap(CryptoUtil.decryptAesBytes(b, encryptionKey.toByteArray(), "AES/ECB/NoPadding"));

        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                    VcLogger.error("[ContentsManager] Fail to fi.close()!!!");
                }
            }
            if (bi != null) {
                try {
                    bi.close();
                } catch (IOException e) {
                    VcLogger.error("[ContentsManager] Fail to bi.close()!!!");
                }
            }
        }
        return bm;
    }

    /**
     * Decodes in two passes: a bounds-only pass reads the size, then a sampled pass returns the
     * bitmap. inSampleSize is the ceiling of the longer side divided by 2048, which keeps the
     * decoded longest side at or below 2048. A 5000 x 3000 image gives (4999/2048)+1 = 3, about
     * 1667 x 1000. A 2048 image gives 1, a 2049 image gives 2.
     */
    public final Bitmap decodeSampledBitmap(byte[] data) {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        Bitmap bitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inDensity = 2520;
        options.inSampleSize = 1;
        options.inPurgeable = true;
        // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills outWidth and
        // outHeight.
        options.inJustDecodeBounds = true;

        bitmap = BitmapFactory.decodeStream(in, null, options);
        int inAbsSample = 2048;

        // If the bounds pass fails, BitmapFactory reports -1 for both sides; -2/2048 truncates to
        // 0, so the sample size falls back to 1.
        if(((options.outWidth - 1)/inAbsSample) > ((options.outHeight - 1)/inAbsSample)) {
            options.inSampleSize = ((options.outWidth - 1)/inAbsSample) + 1;
        } else {
            options.inSampleSize = ((options.outHeight - 1)/inAbsSample) + 1;
        }

        // Divides the base density by the sample size, rounded to nearest by adding half the
        // divisor first: a sample size of 3 gives (2520+1)/3 = 840, and 2 gives 1260.
        options.inDensity = (2520 + (options.inSampleSize>>1))/options.inSampleSize;
        options.inJustDecodeBounds = false;
        options.outWidth = 0;
        options.outHeight = 0;

        // A new stream is needed because the bounds pass has already consumed the first one.
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data),  null, options);

        return bitmap;
    }

    // Draws the user label four times in a 2x2 grid, alternating dark and light shades.
    public Bitmap getWatermarkBitmap() {
        // Returns the tile built earlier if there is one; only reset clears it, so once drawn the
        // label stays fixed for the rest of the meeting.
        Bitmap cached = this.watermarkBitmap;
        if(cached != null) {
            return cached;
        }
        // The label is the signed-in user's department and name, in Korean or English per
        // FeatureFlags.isKorean. Without sign-in info it falls back to the current member's user
        // id, or to a fixed text when that is null too.
        SignInInfo info = AppContext.accountService.getSignInInfo();
        String label;
        if(info == null) {
            MemberInfo myInfo = MeetingStateUtil.getCurrentMeeting();
            if(myInfo != null) {
                label = myInfo.getUserId();
            } else {
                label = "MyInfo null_1";
            }
        } else {
            label = (FeatureFlags.isKorean(false) ? info.getDeptName() : info.getDeptNameEn()) + " "
                    + (FeatureFlags.isKorean(false) ? info.getWyzUserName() : info.getWyzUserNameEn());
        }
        Paint paint = new Paint();
        // This colour is replaced before every draw below; only the typeface and text size set
        // here affect the measured bounds.
        paint.setColor(-65536);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(ImageUtils.dpToPixelsInt(AppContext.context, 10));
        Rect textBounds = new Rect();
        // Text bounds are relative to the baseline, so top is negative; translating by -left and
        // -top below puts each label's top-left corner at its drawing origin.
        paint.getTextBounds(label, 0, label.length(), textBounds);
        int marginX = ImageUtils.dpToPixelsInt(AppContext.context, 27);
        int marginY = ImageUtils.dpToPixelsInt(AppContext.context, 40);
        Rect textRect = new Rect(0, 0, textBounds.width(), textBounds.height());
        // The tile holds two cells in each direction, each cell being the text size plus a margin
        // on both sides. With a 100 x 12 px label and margins of 27 and 40 px, the tile is 308 x
        // 184. The right column's text starts at 100 + 81 = 181, which is 27 px into a cell that
        // begins at 154.
        Bitmap bitmap = Bitmap.createBitmap(textRect.width() * 2 + marginX * 4, textRect.height() * 2 + marginY * 4,
                Bitmap.Config.ARGB_8888);
        VcLogger.info("dev:: bitmap -> " + bitmap.getWidth() + "/" + bitmap.getHeight());
        Canvas canvas = new Canvas(bitmap);
        // Each save and restore pair limits one label's translations, so every copy is placed from
        // the tile's own origin.
        canvas.save();
        canvas.translate(-textBounds.left, -textBounds.top);
        float marginXf = marginX;
        float marginYf = marginY;
        canvas.translate(marginXf, marginYf);
        // Opaque black with alpha 26 of 255, about 10 percent; the white copies use alpha 102, 40
        // percent.
        paint.setColor(-16777216);
        paint.setAlpha(26);
        canvas.drawText(label, 0.0F, 0.0F, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(-textBounds.left, -textBounds.top);
        int offsetX = marginX * 3;
        canvas.translate(textBounds.width() + offsetX, marginYf);
        paint.setColor(-1);
        paint.setAlpha(102);
        canvas.drawText(label, 0.0F, 0.0F, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(-textBounds.left, -textBounds.top);
        int offsetY = marginY * 3;
        canvas.translate(marginXf, textBounds.height() + offsetY);
        paint.setColor(-1);
        paint.setAlpha(102);
        canvas.drawText(label, 0.0F, 0.0F, paint);
        canvas.restore();
        canvas.save();
        canvas.translate(-textBounds.left, -textBounds.top);
        canvas.translate(offsetX + textBounds.width(), offsetY + textBounds.height());
        paint.setColor(-16777216);
        paint.setAlpha(26);
        canvas.drawText(label, 0.0F, 0.0F, paint);
        canvas.restore();
        this.watermarkBitmap = bitmap;
        return bitmap;
    }
		
	/**
	 * Looks up, in the current conference, the member whose user id screenShareInfo holds.
	 */
	public MemberInfo getCurrentUser() {
		
		return AppContext.meetingSession.getConference().getMember(screenShareInfo.getUserId());
	}
	
	public DocumentState getCurrentDocState() {
		return presentInfo.getDocState();
	}	
	
	public boolean isSecondaryMode() {
		return secondaryMode;
	}
		
	/**
	 * Returns the live state object of the active mode, so a caller's changes go straight into
	 * this manager.
	 */
	public DrawState getCurrentState() {
		return secondaryMode ? secondaryState : normalState;
	}
	
	public DrawState getNormalState() {
		return normalState;
	}

	public DrawState getSharedState() {
		return sharedState;
	}
	
	public int getDrawSeq() {
		return secondaryMode ? secondaryDrawSeq.get() : normalDrawSeq.get(); 
	}

	/**
	 * Writes only the active mode's counter; switching secondaryMode later leaves the other
	 * counter unchanged.
	 */
	public void setDrawSeq(int seqNum) {
		if(secondaryMode)
			secondaryDrawSeq.set(seqNum);
		else
			normalDrawSeq.set(seqNum);
	}

	/**
	 * Posts 70089 with the action only while drawing mode is on; otherwise nothing is sent.
	 */
	public void interruptDrawing(DrawingAction action) {
		if(drawingMode == true) {
			Message msgObj = Message.obtain();
			msgObj.what = 70089;
			msgObj.obj = action;
			ErrorReporter.sendMessage(msgObj);
			VcLogger.debug("[ContentsManager] ::interruptDrawing::" + action);
		}
	}
	
	/**
	 * Turns drawing mode on only when all of these hold: a document is presented, the manager is
	 * alive, the local member exists and has role 4, and drawing mode is off. Event 70014 is
	 * posted only on that transition, so repeated calls send it once.
	 */
	public void enterDrawingMode() {		
		if(TextUtils.isEmpty(ContentsManager.getInstance().getCurrentContentId())) {
			VcLogger.warn("[ContentsManager] ::enterDrawingMode::getCurrentShareContentId is null!");
			return;
		} 
		if(AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getMyself() != null) {
			if(AppContext.meetingSession.getConference().getMyself().hasRole(4) && drawingMode == false) {
				drawingMode = true;
				ErrorReporter.sendEvent(70014);
			} 
		}
	}
	
	/**
	 * Acts only when drawing mode is on. A CHANGE_DRAWROLE action also shows a toast; then the
	 * flag is cleared and 70015 is posted with the action as obj.
	 */
	public void exitDrawingMode(DrawingAction action) {
		if(drawingMode == true) {
			if (action == DrawingAction.CHANGE_DRAWROLE) {
				ImageUtils.showToast(R.string.st_the_pen_features_authority_is_retrieved, Toast.LENGTH_LONG);
			}
			
			drawingMode = false;
			Message msgObj = Message.obtain();
			msgObj.what = 70015;
			msgObj.obj = action;
			ErrorReporter.sendMessage(msgObj);
	
			VcLogger.debug("[ContentsManager] ::exitDrawingMode::" + action);
		}
	}
		
	public boolean isDrawingMode() {
		return drawingMode;
	}
	
	public String getContentsPath() {
		return this.contentsRoot;
	}
	
	/**
	 * Linear search by document id; returns the first match, or null for an empty id or when
	 * nothing matches.
	 */
	public DocumentItem findContent(String docId) {
		DocumentItem contentsInfo = null;

		if(TextUtils.isEmpty(docId))
			return contentsInfo;

		if(contentsList != null) {
			for(DocumentItem cntsInfo: contentsList) {
				if(TextUtils.equals(cntsInfo.getDocumentId(), docId)) {
					contentsInfo = cntsInfo;
					break;
				}
			}
		}
		return contentsInfo;
	}
	
	/**
	 * Always creates a missing page manager, unlike onPushDrawData, which passes auto false.
	 */
	public DiagramManager findDiagramManager(String docId, Integer pageNo) {
    	return getDiagramManager2(docId, pageNo, true);
	}
	
	/**
	 * Returns null unless ready and downloadAuthorized are both true, docId is non-empty and
	 * pageNo is above 0. The per-document map is created on first use whatever auto is. The page's
	 * manager is created, tagged and stored only when auto is true, so auto false finds only
	 * managers made earlier.
	 */
	public final DiagramManager getDiagramManager2(String docId, int pageNo, boolean auto) {
		DiagramManager diagramManager = null; 
		ConcurrentHashMap<Integer, DiagramManager> diagramManagerList = null;
		
		if(!ready) {
			VcLogger.warn("[ContentsManager] ::FINISHED!::getDiagramManager()");
			return diagramManager;
		}
		if(!downloadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized getDiagramManager");
			return diagramManager;
		}
		
		if(!TextUtils.isEmpty(docId) && pageNo > 0) { 
	        if((diagramManagerList = diagramManagers.get(docId)) == null) {
	        	diagramManagerList = new ConcurrentHashMap<>();
	        	diagramManagers.put(docId, diagramManagerList);
	        }

	        if((diagramManager = diagramManagerList.get(pageNo)) == null) {
		        if(auto) {
                    diagramManager = new DiagramManager();
                    diagramManager.setDocId(docId);
                    diagramManager.setPageNo(pageNo);
                    diagramManagerList.put(pageNo, diagramManager);
                }
	        }
		}
		return diagramManager;
	}
	
	public List<ContentSource> getUploadList() {
		return uploadList;
	}
	
	public List<String> getTransferNames() {
		return transferNames;
	}
	
	public List<String> getPendingNames() {
		return pendingNames;
	}
	
	public List<String> getDownloadNames() {
		return downloadNames;
	}
	
	public ScreenShareState getScreenShareInfo() {
		return screenShareInfo;
	}
	
	public List<DocumentItem> getContentsList() {
		return contentsList;
	}
	
	/**
	 * Returns one more than the highest objectId among the local user's entries, skipping types 11
	 * and 12, which onPushDrawData handles as undo and redo. With objectIds 3, 7 and 5 from this
	 * user, the result is 8. A null or empty list, or one with no entries from this user, gives 1.
	 */
	public final int getObjNum(List<DrawData> drawDataList) {
		VcLogger.info("[ContentsManager] getObjNum()");
		int objNum = 0;
		if(drawDataList != null && !drawDataList.isEmpty()) {
			int dataSize = drawDataList.size();
			DrawData drawData = null;
			for(int i = dataSize-1 ; i >= 0; --i) {
				drawData = drawDataList.get(i);
				// Requires a local member in the conference; entries from other users never raise
				// the count.
				if(drawData.getUserId().equals(AppContext.meetingSession.getConference().getMyself().getUserId())) {
					if((drawData.getDataType() != 11 && drawData.getDataType() != 12) && objNum < drawData.getObjectId()) {
						objNum = drawData.getObjectId();
					}
				}
			}
		}	
		return (objNum+ 1);
	}

	/**
	 * Uses TextUtils.equals, so two nulls count as equal while an empty string and null do not.
	 */
	public boolean isCurrentContent(String docId) {
		String currentCntsId = getCurrentContentId();
		return TextUtils.equals(currentCntsId, docId);
	}
	
	public String getCurrentContentId() {
		if(presentInfo != null)
			return presentInfo.getDocState().getDocumentUrl();
		return null;
	}
	
	public boolean isUploadAuthorized() {
		return this.uploadAuthorized;
	}
	
	public boolean isDownloadAuthorized() {
		return this.downloadAuthorized;
	}
		
	/**
	 * Builds a one-partition layout from presentInfo's doc state for sending. Layout type and
	 * focus are 0, so that partition at index 0 is the focused one that onPushChangeContents and
	 * updatePresentContent read back. The partition ratio is 50 and fit-to-screen is 1.
	 */
	public LayoutData buildLayoutData(int action) {
		LayoutData currentLayoutData = new LayoutData();
		
		Partition tempPartitionData = null;

		List<Partition> partitionList = new ArrayList<>();
		
		tempPartitionData = new Partition();
		tempPartitionData.setDocumentId(presentInfo.getDocState().getDocumentUrl());
		tempPartitionData.setContentsName(presentInfo.getDocState().getTitle());
		tempPartitionData.setContentsType(presentInfo.getDocState().getType());
		tempPartitionData.setPageNo(presentInfo.getDocState().getPageNo());
		tempPartitionData.setRotation(presentInfo.getDocState().getRotation());
		tempPartitionData.setZoomRatio(presentInfo.getDocState().getScale());
		// Here left and top carry the page count and zoom, and screen width and height carry the
		// share mode and timestamp, as the getters on each line show; any reader of these
		// partitions must keep the same pairing.
		tempPartitionData.setLeft(presentInfo.getDocState().getPageCount());
		tempPartitionData.setTop(presentInfo.getDocState().getZoom());

		tempPartitionData.setScreenWidth(presentInfo.getDocState().getShareMode());
		tempPartitionData.setScreenHeight(presentInfo.getDocState().getTimestamp());
		tempPartitionData.setFitToScreen(1);

		partitionList.add(tempPartitionData);
		
		currentLayoutData.setLayoutType(0);
		currentLayoutData.setFocused(0);
		currentLayoutData.setPartitionRatio(50);
		
		currentLayoutData.setPartitionList(partitionList);
		currentLayoutData.setAction(action);
				
		return currentLayoutData;
	}

	
    /**
     * Clears all state first, then stores the permissions and the key, sets up IntentDispatcher
     * with the file-logging flag and registers this instance for contents notifications. ready is
     * set last, so ready-gated methods keep refusing until everything above is in place.
     */
    public void initialize(boolean uploadable, boolean downloadable, ByteString encKey) {
		reset();

		this.uploadAuthorized = uploadable;
		this.downloadAuthorized = downloadable;

    	IntentDispatcher.init(VcLogger.isLogToFile);

        encryptionKey = encKey;

		BizLogicAdaptor.getInstance().setContentsNotifyCallback(this);

        // The long remainder is taken before the cast, so for a non-negative clock the index is
        // always 0 to 5; a clock of 1000007 ms gives 5 and pen colour 0xFF00B4. The values carry
        // no alpha byte and are stored as written.
        int idx = (int)(System.currentTimeMillis() % 6);
        int color[] = new int[]{0xFFFFFF, 0x6E6E6E, 0x80D031, 0x0000FF, 0x00DEFF, 0xFF00B4};
        DrawingToolWidget.penColor = color[idx];
		ready = true;
	}
	
	
	/**
	 * Returns every list, page manager and state to empty, closes documents held by
	 * IntentDispatcher, empties BitmapCache and recycles the watermark. ready goes false first, so
	 * ready-gated lookups fail while this runs. sharedState is reset, which also posts 70090,
	 * while the two mode states are only cleared.
	 */
	public void reset() {
		ready = false;
		contentsList.clear();
		diagramManagers.clear();
		uploadList.clear();
		transferNames.clear();
		pendingNames.clear();
		downloadNames.clear();
		sharedState.reset();
		screenShareInfo.reset();
		presentInfo.reset();
		normalState.clear();
		secondaryState.clear();

        IntentDispatcher.closeAll();
        BitmapCache.getInstance().cache.evictAll();

        if(watermarkBitmap != null) {
            if (!watermarkBitmap.isRecycled())
                watermarkBitmap.recycle();

            watermarkBitmap = null;
        }
	}
			
	
	/**
	 * Events are posted only when the flag actually changes: 70023 on entering secondary mode and
	 * 70024 on leaving it. Leaving also resets secondaryState, which posts 70090 before 70024.
	 */
	public void setSecondaryMode(boolean flag) {
		boolean modeChanged = flag != secondaryMode; 
		secondaryMode = flag;
		if(modeChanged) {
			if(secondaryMode)
				ErrorReporter.sendEvent(70023);
			else {
				secondaryState.reset();
				ErrorReporter.sendEvent(70024);
			}
		}
	}
    
    /**
     * Writes to the active mode's state with this mapping: top goes to offsetX, left to offsetY
     * and zoom to scale.
     */
    public void setPenState(int state, float zoom, float top, float left) { 
    	if(secondaryMode) {
	    	secondaryState.mode = state;
			secondaryState.offsetX = top;
			secondaryState.offsetY = left;
			secondaryState.scale = zoom;
    	} else {
	    	normalState.mode = state;
			normalState.offsetX = top;
			normalState.offsetY = left;
			normalState.scale = zoom;		
    	}
    }

    @Override
    public void onNotifyError(int eventType, int errorCode) {

	}

	/**
	 * Records the fixed name whiteboard in pendingNames before sending. Returns -10000 without
	 * sending when uploads are not authorized; otherwise it returns what send returns.
	 */
	public int requestAddContents(int type) {
		VcLogger.info("[ContentsManager] requestAddContents()");
		if(!uploadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestAddContents");
			return -10000;
		}
		pendingNames.add("whiteboard");
		ReqContents request = new ReqContents();
		request.setType(type);
		ReqAddContentsMessage requestAddContents = new ReqAddContentsMessage(request, this);
		return requestAddContents.send();
	}

	public int requestAddDrawData(ReqDrawData drawData) {
		VcLogger.info("[ContentsManager] requestAddDrawData()");
		ReqAddDrawDataMessage requestDraw = new ReqAddDrawDataMessage(drawData, this);
		return requestDraw.send();
	}

	/**
	 * The reply, code 321, rebuilds uploadList in handleCellweUploadRes; a failure with that code
	 * shows a conversion toast in onErrorMessage.
	 */
	public int requestCellweUpload(String cellWeDocList, int codePage, String languageCode) {
		if(!uploadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestCellweUpload");
			return -10000;
		}
		CellweUpload cellweUpload = new CellweUpload();
		cellweUpload.setCellWeDocList(cellWeDocList);
		cellweUpload.setCodePage(codePage);
		cellweUpload.setLanguageCode(languageCode);
		ReqCellweUploadMessage requestUpload = new ReqCellweUploadMessage(cellweUpload, this);
		return requestUpload.send();
	}
	
	/**
	 * Copies the document id and page of the first partition into presentInfo before sending, so
	 * getCurrentContentId already reports the new document while the request is in flight. The
	 * layout needs at least one partition; get(0) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public int requestChangeContents(ChangeContents currentLayout) {

        VcLogger.info("[ContentsManager] requestChangeContents() docId: " + (currentLayout.getLayoutData().getPartitionList().get(0)).getDocumentId() + ", pageNo: " + currentLayout.getLayoutData().getPartitionList().get(0).getPageNo());

        presentInfo.getDocState().setDocumentUrl((currentLayout.getLayoutData().getPartitionList().get(0)).getDocumentId());
		presentInfo.getDocState().setPageNo((currentLayout.getLayoutData().getPartitionList()).get(0).getPageNo());

		ReqChangeContentsMessage request = new ReqChangeContentsMessage(currentLayout, this);

		return request.send();
	}

	/**
	 * Gated only on ready, returning -1 when it is false. The local entry is removed later, by
	 * handleDeleteContentsRes or, for error -10002, by onErrorMessage.
	 */
	public int requestDeleteContents(String docId) {
		VcLogger.info("[ContentsManager] requestDeleteContents() docId: " + docId);
		if(!ready) {
			VcLogger.info("[ContentsManager] requestDeleteContents() manager NOT available");
			return -1;
		}
		ReqContents request = new ReqContents();
		request.setDocumentId(docId);
		ReqDeleteContentsMessage requestDelete = new ReqDeleteContentsMessage(request, this);
		return requestDelete.send();
	}

	/**
	 * Returns -10002 for a null item and -10000 without download permission. The extension is
	 * stripped from the title before it is recorded: report.pdf becomes report. A name whose only
	 * dot is at index 0, or with no dot, is kept whole.
	 */
	public int requestDownloadContents(DocumentItem contentsInfo) {
		VcLogger.info("[ContentsManager] requestDownloadContents()");
		if(contentsInfo == null) {
			VcLogger.error("[ContentsManager] requestDownloadContents() ContentsInfo is null!!");
			return -10002;
		}
		if(!downloadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestDownloadContents");
			return -10000;
		}
		String docName = contentsInfo.getTitle();
		int extIndex = docName.lastIndexOf('.');
		String baseName = extIndex > 0 ? docName.substring(0, extIndex) : docName;
		downloadNames.add(baseName);

		ReqContents request = new ReqContents();
		request.setDocumentId(contentsInfo.getDocumentId());
		ReqDownloadFileMessage requestDownload = new ReqDownloadFileMessage(request, this);
		return requestDownload.send();
	}

	/**
	 * The reply is only forwarded by handleEraseAllDrawDataRes; local drawings are cleared when
	 * the matching push reaches onPushEraseAllDrawData.
	 */
	public int requestEraseAllDrawData(String docId, int pageNo, String userId) {
		VcLogger.info("[ContentsManager] requestEraseAllDrawData()");
		ReqDrawData request = new ReqDrawData();
		request.setDocId(docId);
		request.setPageNo(pageNo);
		ReqEraseAllDrawDataMessage requestErase = new ReqEraseAllDrawDataMessage(request, this);
		return requestErase.send();
	}

	/**
	 * The reply replaces the page's drawings in handleGetDrawDataRes.
	 */
	public int requestGetDrawData(String docId, int pageNo) {
		VcLogger.info("[ContentsManager] requestGetDrawData()");
		ReqDrawData request = new ReqDrawData();
		request.setDocId(docId);
		request.setPageNo(pageNo);
		ReqGetDrawDataMessage requestGet = new ReqGetDrawDataMessage(request, this);
		return requestGet.send();
	}

	public int requestTransferFileCancel(int status, int uploadKey, String docId) {
		VcLogger.info("[ContentsManager] requestTransferFileCancel()");
		ReqContents request = new ReqContents();
		request.setStatus(status);
		request.setUploadKey(uploadKey);
		request.setDocumentId(docId);
		ReqContentsMessage requestCancel = new ReqContentsMessage(request, this);
		return requestCancel.send();
	}
	
	/**
	 * Compares the document presented before this update with the focused partition's document in
	 * the new layout. Starting, ending or switching a shared document each resets normalState and
	 * shows its own toast; starting also calls setVideoDefault(false). The same id on both sides
	 * keeps the pen state. updatePresentContent runs last, so curContentId is still the old
	 * document.
	 */
	@Override
	public void onPushChangeContents(int type, ChangeContents data) {
		String curContentId = getCurrentContentId();
		String newContentId = null;
		
        LayoutData layoutData = data.getLayoutData();
        List<Partition> partitionList = null;
        Partition partition = null;
        // focused is used as an index into the partition list, so it must be in range or get
        // throws.
        if(layoutData != null && ((partitionList = layoutData.getPartitionList()) != null)  && ((partition = partitionList.get(layoutData.getFocused())) != null))
            newContentId = partition.getDocumentId();
        if(TextUtils.isEmpty(curContentId) && !TextUtils.isEmpty(newContentId)) {
        	normalState.reset();
        	ImageUtils.showToast(R.string.st_the_presenter_is_sharing_a_document, Toast.LENGTH_SHORT);
            VideoUiManager.getInstance().setVideoDefault(false);
        } else if(!TextUtils.isEmpty(curContentId) && TextUtils.isEmpty(newContentId)) {
        	normalState.reset();
        	ImageUtils.showToast(R.string.st_the_presenter_has_ended_document_sharing, Toast.LENGTH_SHORT);
        } else if(!TextUtils.equals(curContentId,  newContentId)) {
			normalState.reset();
        	ImageUtils.showToast(R.string.st_the_presenter_has_changed_the_shared_document, Toast.LENGTH_SHORT);
        }
    	VcLogger.debug("[ContentsManager] ::onPushChangeContents::curContentId::" + curContentId);
    	VcLogger.debug("[ContentsManager] ::onPushChangeContents::newContentId::" + newContentId);
        updatePresentContent(type, data);
	}


	/**
	 * Applies the layout without comparing documents, resetting pen state or showing toasts,
	 * unlike onPushChangeContents.
	 */
	@Override
	public void onPushCurrentLayout(int type, ChangeContents data) {
       updatePresentContent(type, data);
	}

	
	/**
	 * Only the transfer flag is updated, and nothing is posted when the body or the local entry is
	 * missing.
	 */
	@Override
	public void onNotifyTransferContentsFailed(int type, ResContents data) {
		Contents updatedContents = data.getUpdatedContents();
		if(updatedContents == null) {
			VcLogger.warn("[ContentsManager] ::onNotifyTransferContentsFailed::getUpdatedContents is null!");
			return;
		}
		DocumentItem contentsInfo = findContent(updatedContents.getDocumentId());
		if(contentsInfo == null) { 	
			VcLogger.warn("[ContentsManager] ::onNotifyTransferContentsFailed::contentsInfo is null!");
			return;
		}
		contentsInfo.setTransferred(updatedContents.getTransferred());
		ErrorReporter.sendObject(type, contentsInfo);
	}	

    /**
     * Status and progress are stored when the document is known; the notification is forwarded
     * either way.
     */
    @Override
    public void onNotifyTransferStatus(int responseCode, NotifyTransferStatus reqTransferData) {
        DocumentItem contInfo = findContent(reqTransferData.getDocumentId());

        if(contInfo != null) {
            contInfo.setContentsState(reqTransferData.getStatus());
            contInfo.setProgress(reqTransferData.getProgress());
        }

        ErrorReporter.sendObject(responseCode, reqTransferData);
    }


	/**
	 * Applies a layout to presentInfo and posts type as an event; a null body or layout returns
	 * early without posting. layoutType, focused and partitionRatio go to onZoomChanged,
	 * onPageChanged and onScreenChanged, in that pairing. For a known document, the focused
	 * partition also supplies the title, sets the page rotation and refills the page's drawings if
	 * it carries draw data. An unknown document is applied with a null title.
	 */
	public final void updatePresentContent(int type, ChangeContents data) {
		if (data == null)
			return;
		
		LayoutData layoutData = data.getLayoutData();
		if (layoutData == null)
			return;
		
		presentInfo.onZoomChanged(layoutData.getLayoutType());
		presentInfo.onPageChanged(layoutData.getFocused());
		presentInfo.onScreenChanged(layoutData.getPartitionRatio());
		
	
		List<Partition> partitionList = layoutData.getPartitionList();
		if(partitionList != null) {
			Partition partition = partitionList.get(layoutData.getFocused());
			if (partition != null) {
				VcLogger.debug("[ContentsManager] ::updatePresentContent::partition : " + partition.toString());	
				DocumentItem contents = findContent(partition.getDocumentId());
				if (contents != null) {
					presentInfo.applyPartition(partition, contents.getTitle());
				
					final Page2 contentPage = contents.getPage(partition.getPageNo());
					if (contentPage != null) {
						VcLogger.debug("[ContentsManager] ::updatePresentContent::page : " + contentPage + ", rotation : " + partition.getRotation());
						contentPage.setRotation(partition.getRotation());
						if(partition.getReqDrawData() != null) {
							// auto true creates the page manager if needed; the object number is
							// set before the diagram list so this user's new objects continue
							// after the highest existing id.
							final DiagramManager diagramManager = getDiagramManager2(partition.getDocumentId(), partition.getPageNo(), true);
							if(diagramManager != null) { 
								diagramManager.setObjectNum2(getObjNum(partition.getReqDrawData().getDrawDataList()));
								diagramManager.setDiagramList(diagramManager.parseReqDrawData(partition.getReqDrawData()));
							}
						}
					}
				} else {
					presentInfo.applyPartition(partition, null);
					VcLogger.info("[ContentsManager] ::updatePresentContent::getContents() failed..");
				}
			} else {
				VcLogger.info("[ContentsManager] No partition");
			}
		}
		
		ErrorReporter.sendEvent(type);
	}

	/**
	 * Goes through findDiagramManager, which creates an empty manager if the page had none, and
	 * then clears it.
	 */
	@Override
	public void onPushEraseAllDrawData(int type, ResDrawData resApiDrawDataModel) {
		VcLogger.info("[ContentsManager] onPushEraseAllDrawData()");
		DiagramManager diagramManager = ContentsManager.getInstance().findDiagramManager(resApiDrawDataModel.getDocId(), resApiDrawDataModel.getPageNo());
		if(diagramManager != null) {
			diagramManager.clearAll();
		}
		ErrorReporter.sendEvent(type);
	}
    
	/**
	 * Only pages that already have a manager take pushed drawings; others are dropped silently.
	 * The first item's type decides the action. Type 11 undoes and type 12 redoes by id for its
	 * user, returning without a message when the id is not positive. Type 15 changes nothing
	 * locally, and any other type parses and appends the diagrams. arg1 is 1 for undo, redo and
	 * 15, and 0 for appended drawings.
	 */
	@Override
	public void onPushDrawData(int type, ReqDrawData reqApiReplyDrawData) {
		VcLogger.info("[ContentsManager] onPushDrawData()");
		DiagramManager diagramManager = getDiagramManager2(reqApiReplyDrawData.getDocId(), reqApiReplyDrawData.getPageNo(), false);
		if(diagramManager == null)
			return;

		Message msgObj = Message.obtain();
		msgObj.what = type;
		msgObj.obj = reqApiReplyDrawData;
		msgObj.arg1 = 0;

		// Only the first entry is inspected, and the list must not be empty.
		DrawData drawData = (DrawData) reqApiReplyDrawData.getDrawDataList().get(0);
		if(drawData.getDataType() == 11) {
			VcLogger.info("[ContentsManager] onPushDrawData() ==> reqUndo / UndoID => " + drawData.getUndoId());
			VcLogger.debug("[ContentsManager] onPushDrawData() ==> reqUndo / UserID => " + drawData.getUserId());
			int undoId = drawData.getUndoId();
			String userId = drawData.getUserId();
			if(undoId > 0) {
				diagramManager.reqUndo(undoId, userId);
				msgObj.arg1 = 1;
			} else
				return;
		}
		else if(drawData.getDataType() == 12) {
			VcLogger.info("[ContentsManager] onPushDrawData() ==> reqRedo / RedoID => " + drawData.getRedoId());
			VcLogger.debug("[ContentsManager] onPushDrawData() ==> reqRedo / UserID => " + drawData.getUserId());
			int redoId = drawData.getRedoId();
			String userId = drawData.getUserId();
			if(redoId <= 0)
				return;
			diagramManager.reqRedo(redoId, userId);
			msgObj.arg1 = 1;
		}
		else if(drawData.getDataType() == 15) {
			VcLogger.info("[ContentsManager] drawData.getDataType() ==> DRAW_ROTATION");
			msgObj.arg1 = 1;
		}
		else {
			diagramManager.addAllDiagrams(diagramManager.parseReqDrawData(reqApiReplyDrawData));
		}

		ErrorReporter.sendMessage(msgObj);
	}
	
	/**
	 * A null body is logged and dropped without posting an event.
	 */
	@Override
	public void onNotifyScreenShareInfo(int type, ResScreenShare resApiReplyScreenShareInfo) {
		VcLogger.info("[ContentsManager] onNotifyScreenShareInfo()");
		if(resApiReplyScreenShareInfo == null) {
			VcLogger.error("[ContentsManager] ResScreenShare is NULL!!!!!!");
			return;
		}
		VcLogger.debug("[ContentsManager] " + resApiReplyScreenShareInfo.toString());

		screenShareInfo.update(resApiReplyScreenShareInfo);
			
		ErrorReporter.sendEvent(type);
	}
	
	@Override
	public void onPushCompleteCellweUpload(int type, CellweUpload cellweUpload) {
		VcLogger.info("[ContentsManager] onPushCompleteCellweUpload()");

		ErrorReporter.sendObject(type, cellweUpload);
	}	
	
	@Override
	public void onPushFailCellweUpload(int type, CellweUpload cellweUpload) {
		VcLogger.info("[ContentsManager] onPushFailCellweUpload(), errorCode = " +cellweUpload.getErrorCode());
		ErrorReporter.sendObject(type, cellweUpload);
	}
	
	@Override
	public void onPushLaserPointerInfo(int type, LaserPointInfo reqApiLaserPointerInfo) {
		
		VcLogger.info("[ContentsManager] onPushLaserPointerInfo()");

		ErrorReporter.sendObject(type, reqApiLaserPointerInfo);
	}
	
	

	/**
	 * Appends a document unless contentsList already contains it, which depends on DocumentItem
	 * equality. The owner display name falls back to the owner id, and the conference status is
	 * only logged. Items that are not whiteboards also add system chat message 402 with the owner
	 * id before they are appended.
	 */
	public void addContentsInfo(DocumentItem item) {
		VcLogger.info("[ContentsManager] refreshContentsList(): " + item.getTitle());
		if(contentsList.contains(item))
			return;

		MemberInfo owner = AppContext.meetingSession.getConference().getMember(item.getOwnerId());
		String cntsOwner = DisplayNameResolver.resolve(owner);
		if(TextUtils.isEmpty(cntsOwner) && !TextUtils.isEmpty(item.getOwnerId())) {
			cntsOwner = item.getOwnerId();
		}
		int confStatus = -1;
		if(AppContext.isManagerAlive()) {
			confStatus = AppContext.meetingSession.getConference().getConferenceInfo().getStatus();
		} else {
			VcLogger.error("[ContentsManager] invalid conference status --> " + confStatus);
		}
		VcLogger.debug("[ContentsManager] refreshContentsList - conference status ==> " + confStatus);

        if(!ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(item))) {
		    AppContext.meetingSession.getChatting().addSystemMessage(402, item.getOwnerId(), null);
        }


		contentsList.add(item);

	}
	
	/**
	 * Searches from the end and removes only the last entry whose content id matches; removing by
	 * index keeps the loop clear of iterator errors.
	 */
	public void removeUploadContent(String documentId) {
		for(int i = uploadList.size()-1; i >= 0 ; i--) {
			ContentSource uploadContent = uploadList.get(i);
			if(uploadContent.getContentId().equals(documentId)) {
				uploadList.remove(i);
				break;
			}		
		}
	}
	
	/**
	 * Returns -10002 for null input and -10000 without upload permission. The name without its
	 * extension goes to pendingNames. The request carries the local path, the shareable flag, the
	 * page index as upload key, the charset as code page, and type 68. onNotifyAddContents reads
	 * pages and bookmarks for that type.
	 */
	public int requestUploadContents(ContentSource uploadData) {

		VcLogger.info("[ContentsManager] requestUploadContents()");
		if(uploadData == null) {
			VcLogger.error("[ContentsManager] requestUploadContents() UploadContent is null!!");
			return -10002;
        }
		if(!uploadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestUploadContents");
			return -10000;
		}
		String docName = uploadData.getName();
		int extIndex = docName.lastIndexOf('.');
		docName = extIndex > 0 ? docName.substring(0, extIndex) : docName;
		pendingNames.add(docName);
		ReqContents request = new ReqContents();
		request.setFilePath(uploadData.getPath());
		request.setSecurity(uploadData.isShareable());
        request.setUploadKey(uploadData.getPageIndex());
		request.setCodePage(uploadData.getCharset());
		request.setType(68);
		VcMessageRequest requestAddContents = new VcMessageRequest(request, this);

		return requestAddContents.send();
	}
	
	
	
	/**
	 * Accepts only snapshot content; anything else, including null, returns -10002, and missing
	 * upload permission returns -10000. The bitmap is compressed to JPEG at quality 80 and sent
	 * inline with its byte length, which is also stored on uploadData.
	 */
	public int requestUploadSnapshot(ContentSource uploadData) {
		if(uploadData != null && uploadData.getContentType() == ContentConstants.ContentType.CONTENT_TYPE_SNAPSHOT) {
			if(!uploadAuthorized) {
				VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestUploadSnapshot");
				return -10000;
			}
			String fileName = uploadData.getName();
			// The name must contain a dot: with none, lastIndexOf gives -1 and substring throws
			// StringIndexOutOfBoundsException.
			fileName = fileName.substring(0, fileName.lastIndexOf('.'));
			pendingNames.add(fileName); 
			Bitmap bitmap = uploadData.getBitmap();
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
			ByteString byteData = ByteString.copyFrom(stream.toByteArray());

			int sizeData = stream.toByteArray().length;
			try {
				stream.close();
			} catch (IOException e) {
				return -10000;
			}
			uploadData.setLength(sizeData);
			ReqContents request = new ReqContents();
			request.setFilePath(uploadData.getName());
			request.setImgData(byteData);
			request.setImgSize(sizeData);
            request.setUploadKey(uploadData.getPageIndex());
            request.setSecurity(uploadData.isShareable());
			request.setType(ContentConstants.ContentType.CONTENT_TYPE_SNAPSHOT.getTypeCode());
			VcMessageRequest requestAddContents = new VcMessageRequest(request, ContentsManager.getInstance());
			return requestAddContents.send();
		}
		VcLogger.error("[ContentsManager] requestUploadSnapshot() UploadContent is null!!");
		return -10002;
	}
	
	
	/**
	 * Uses the same null and permission checks as the other upload-side requests. The title's base
	 * name goes to transferNames and only the document id is sent; handleTransferContentsRes
	 * applies the reply.
	 */
	public int requestTransferContents(DocumentItem contentsInfo) {
		VcLogger.info("[ContentsManager] requestTransferContents()");
		if(contentsInfo == null) {
			VcLogger.error("[ContentsManager] requestTransferContents() ContentsInfo is null!!");
			return -10002;
        }
		if(!uploadAuthorized) {
			VcLogger.warn("[ContentsManager] [WARNING] Unauthorized requestTransferContents");
			return -10000;
		}
		String docName = contentsInfo.getTitle();
		int extIndex = docName.lastIndexOf('.');
		String baseName = extIndex > 0 ? docName.substring(0, extIndex) : docName;
		transferNames.add(baseName);

		ReqContents request = new ReqContents();
		request.setDocumentId(contentsInfo.getDocumentId());
		ReqTransferContents requestAddContents = new ReqTransferContents(request, this);
		return requestAddContents.send();
	}
		


    
    
    /**
     * Removes the first bookmark that belongs to the local user, has the given id and has the same
     * page number as its page. It then returns at once, so the changed list is never iterated
     * further. Documents are scanned in list order, and a document with no pages ends the search.
     */
    public final void removeBookmark(String errorBookmarkId) {
		DocumentItem contentsInfo = null;
		List<Page2> pageInfoList = null;
		List<BookmarkInfo> bookmarkInfoList = null;
		
		pageInfoList = new ArrayList<>();
		bookmarkInfoList = new ArrayList<>();
		
		if(contentsList.isEmpty())
			return;
		
		for(int idx = 0; idx < contentsList.size(); idx++) {
			contentsInfo = contentsList.get(idx);
			pageInfoList = contentsInfo.getPages();

			if(pageInfoList == null || pageInfoList.isEmpty())
				break;
			for(Page2 pageInfo : pageInfoList) {
				bookmarkInfoList = pageInfo.getEntries();
				
				if(bookmarkInfoList == null || bookmarkInfoList.isEmpty())
					continue;
				
				for(BookmarkInfo bookmarkInfo :  bookmarkInfoList) {
					if(AppContext.meetingSession.getConference().getMyself().getUserId().equals(bookmarkInfo.getUserId())
					  && errorBookmarkId.equals(bookmarkInfo.getBookmarkId()) && bookmarkInfo.getPageNo() == pageInfo.getPageNo()){
						bookmarkInfoList.remove(bookmarkInfo);
						return;
					}
				}
			}
		}

    }

    public int requestSendLaserPointInfo(LaserPointInfo laserPointerInfo) {
	    VcLogger.info("[ContentsManager] requestSendLaserPointInfo()");
	    ReqLaserPointMessage requestDraw = new ReqLaserPointMessage(laserPointerInfo, this);

	    return requestDraw.send();
    }


	/**
	 * Only logs the current count; none of its many calls change state.
	 */
	public void showContentsList() {
		VcLogger.info("[ContentsManager] showContentsList(): count = " + contentsList.size());
	}
	
	/**
	 * Pen view state for one mode. clear stores Float.MAX_VALUE in the offsets and scale as the
	 * not-set value with mode 0; reset does the same and also posts 70090.
	 */
	public static class DrawState {
		public int mode;
		public float offsetX;
		public float offsetY;
		public float scale;
		
		public DrawState() {
			clear();
		}
		
		public void reset() {
			clear();
			
			ErrorReporter.sendEvent(70090);
		}
		
		/**
		 * Sets mode to Integer.MAX_VALUE and zeroes offsetY and scale, leaving offsetX as it was,
		 * then posts 70090.
		 */
		public void setFullView() {
			mode = Integer.MAX_VALUE;
			offsetY = 0f;
			scale = 0f;
			
			ErrorReporter.sendEvent(70090);
		}
		
		public void clear() {
			mode = 0;
			offsetX = Float.MAX_VALUE; 
			offsetY = Float.MAX_VALUE; 
			scale = Float.MAX_VALUE; 			
		}
	}	
	
	/**
	 * exitDrawingMode sends the action as the obj of message 70015 and interruptDrawing as the obj
	 * of 70089; only CHANGE_DRAWROLE gets a toast on exit.
	 */
	public enum DrawingAction {
		CLICK_TOOLBAR_BUTTON,
		CHANGE_DRAWROLE,
		REMOVE_SHARE_DOC,
		ASSIGN_NEW_SHARE_DOC,
		PAGE_CHANGED,
		REFRESH_ALL,
		BACK_PRESSED,
		SCREENSHARE_STARTED
	}
}
