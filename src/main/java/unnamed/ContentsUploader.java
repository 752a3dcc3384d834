/*
 * Keeps a process-wide queue of ContentSource uploads and starts them one at a time, driven by
 * events that ErrorReporter delivers to onMessage. requestUpload assigns an upload key, stored
 * through setPageIndex, and either starts the transfer through ContentsManager or appends the item
 * when another one is already in mode 2. Server status events then copy mode, content id and
 * progress onto the item and post numbered events keyed by its upload key. Items leave the list on
 * cancel, removal or finished-upload events, and each of these paths calls startNextUpload.
 * startNextUpload waits one second and then starts the first item in mode 1. pendingUploads and
 * uploadKeySeq are plain fields shared by all of these paths.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.CellweUpload;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.lansabex.meeting.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ContentsUploader implements ErrorReporter.MessageListener {
    /**
     * The nested holder delays construction until getInstance first touches it. Class
     * initialization creates the instance once, and that also registers it for events once.
     */
    public static class SingletonHolder {
        public static final ContentsUploader instance = new ContentsUploader();
    }

    /**
     * Counter for upload keys. Each new key is the counter after incrementing, plus 1000 for
     * Cellweupload requests and for items whose key was -2. cancelAll resets the counter to 7000,
     * so the next keys are 7001, or 8001 with the offset.
     */
    public int uploadKeySeq = 7000;
    /**
     * Only these event ids reach onMessage.
     */
    public final ErrorReporter.MessageFilter uiHandler = new ErrorReporter.MessageFilter(Arrays.asList(new Integer[]{306, 2, 3, 11, 5, 4, -1, -2, 312, 313, 321, 322, 323}));
    /**
     * Holds waiting, running and server-updated items in the order they were added.
     * getPendingUploads hands out this same list.
     */
    public final List<ContentSource> pendingUploads = new ArrayList();

    public ContentsUploader() {
        ErrorReporter.register(this, this.uiHandler);
        // At log level 1 or lower, a status dump runs once now and then reposts itself every
        // 10,000 ms on ErrorReporter.handler. Nothing in this class removes it.
        if (ServerConfig.logLevel <= 1) {
            // Periodically dumps the upload queue and the content list to the log
            Runnable statusLogger = new Runnable() {
                public void run() {
                    VcLogger.debug("[ContentsUploader]==============================");
                    for (ContentSource contentSource : ContentsUploader.this.pendingUploads) {
                        VcLogger.debug("[ContentsUploader]Uploading :: " + contentSource.getName() + "  status : " + contentSource.getMode());
                    }
                    Iterator iterator = ContentsManager.getInstance().getContentsList().iterator();
                    while (iterator.hasNext()) {
                        VcLogger.debug("[ContentsUploader]Content :: " + ((DocumentItem) iterator.next()).getTitle());
                    }
                    VcLogger.debug("[ContentsUploader]==============================");
                    ErrorReporter.handler.postDelayed(this, 10000);
                }
            };
            ErrorReporter.handler.post(statusLogger);
        }
    }

    public static ContentsUploader getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * True if any item is in mode 2. requestUpload and startNextUpload use this check to avoid
     * starting a second transfer while one is running.
     */
    public final boolean hasUploading() {
        for (ContentSource contentSource : this.pendingUploads) {
            if (contentSource.getMode() == 2) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every item whose key matches. It uses the iterator so that removing during the loop
     * does not throw ConcurrentModificationException. No event is posted here.
     */
    public final void removeByUploadKey(int uploadKey) {
        Iterator<ContentSource> it = this.pendingUploads.iterator();
        while (it.hasNext()) {
            if (it.next().getPageIndex() == uploadKey) {
                it.remove();
            }
        }
    }

    /**
     * Does nothing without a meeting session. Otherwise it gives the item a fresh key offset by
     * 1000 (counter 7000 becomes 7001, key 8001), sets mode 3 and appends the item without
     * contacting ContentsManager. startNextUpload skips the item while it stays in mode 3.
     */
    public final void requestCellweUpload(ContentSource contentSource) {
        if (AppContext.meetingSession != null) {
            VcLogger.debug("[ContentsUploader]::requestUploadCellwe::Pending upload::" + contentSource.getName());
            contentSource.setPageIndex(++this.uploadKeySeq + 1000);
            contentSource.setMode(3);
            this.pendingUploads.add(contentSource);
            VcLogger.debug("[ContentsUploader]::requestUploadCellwe::Pending upload::" + contentSource.getName());
            // Posts 80000 with the new key, the same event that requestUpload posts when it lists
            // an item.
            ErrorReporter.postEventWithArg(80000, contentSource.getPageIndex());
        }
    }

    /**
     * Defers the work by 1,000 ms on the handler. When it runs, it does nothing if an item is in
     * mode 2; otherwise it starts only the first item in mode 1. Several calls in a row post
     * separate runnables, and the hasUploading check on each run stops later ones once
     * requestUpload has set mode 2.
     */
    public final void startNextUpload() {
        Runnable nextUpload = new Runnable() {
            public void run() {
                if (ContentsUploader.this.hasUploading()) {
                    VcLogger.debug("[ContentsUploader]::finishUploadEventAndStartNext::isExistUploadingContent");
                    return;
                }
                Iterator it = ContentsUploader.this.pendingUploads.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ContentSource contentSource = (ContentSource) it.next();
                    if (contentSource.getMode() == 1) {
                        VcLogger.debug("[ContentsUploader]::finishUploadEventAndStartNext::Next Upload file::" + contentSource.getName());
                        // requestUpload keeps the item's current key unless it is -1 or -2, and
                        // its contains check stops a second list entry.
                        ContentsUploader.this.requestUpload(contentSource);
                        break;
                    }
                }
            }
        };
        ErrorReporter.handler.postDelayed(nextUpload, 1000);
    }

    /**
     * Replaces the caller's list contents with the queue's current items in order. Later changes
     * to the queue do not reach that list.
     */
    public void copyPendingTo(List<ContentSource> list) {
        list.clear();
        list.addAll(this.pendingUploads);
    }

    /**
     * Returns false without a meeting session or when no item has the key. Otherwise it asks the
     * server to cancel only when the item is in mode 1, 2 or 3 and already has a content id. In
     * every case that gets past those checks, it then drops the item locally, posts 80004 and
     * schedules the next upload.
     */
    public boolean cancelUpload(int uploadKey) {
        if (AppContext.meetingSession == null) {
            return false;
        }
        ContentSource contentSource = findByUploadKey(uploadKey);
        if (contentSource == null) {
            return false;
        }
        if ((contentSource.getMode() == 1 || contentSource.getMode() == 2 || contentSource.getMode() == 3) && !TextUtils.isEmpty(contentSource.getContentId())) {
            ContentsManager.getInstance().requestTransferFileCancel(contentSource.getModeCode(), contentSource.getPageIndex(), contentSource.getContentId());
        }
        VcLogger.warn("[ContentsUploader]::requestTransferFileCancel:: " + contentSource.getMode());
        removeByUploadKey(uploadKey);
        ErrorReporter.postEventWithArg(80004, contentSource.getPageIndex());
        startNextUpload();
        return true;
    }

    /**
     * Sends a server cancel for each item in mode 1, 2 or 3, then empties the list and resets the
     * counter to 7000. No per-item event is posted.
     */
    public void cancelAll() {
        for (ContentSource contentSource : this.pendingUploads) {
            if (contentSource.getMode() == 1 || contentSource.getMode() == 2 || contentSource.getMode() == 3) {
                ContentsManager.getInstance().requestTransferFileCancel(contentSource.getModeCode(), contentSource.getPageIndex(), contentSource.getContentId());
            }
        }
        this.pendingUploads.clear();
        this.uploadKeySeq = 7000;
    }

    /**
     * Returns the first item whose content id equals docId. TextUtils.equals treats two nulls as
     * equal, so a null docId matches an item that has no content id yet.
     */
    public ContentSource findByDocId(String docId) {
        for (ContentSource contentSource : this.pendingUploads) {
            if (TextUtils.equals(contentSource.getContentId(), docId)) {
                return contentSource;
            }
        }
        return null;
    }

    /**
     * Linear search by upload key. Returns the first match, or null.
     */
    public ContentSource findByUploadKey(int uploadKey) {
        for (ContentSource contentSource : this.pendingUploads) {
            if (uploadKey == contentSource.getPageIndex()) {
                return contentSource;
            }
        }
        return null;
    }

    /**
     * Returns the live list rather than a copy; copyPendingTo gives a detached snapshot instead.
     */
    public List<ContentSource> getPendingUploads() {
        return this.pendingUploads;
    }

    @Override
    public void onMessage(int eventId, Message message) {
        // Any exception in these branches, such as a ClassCastException from an unexpected
        // message.obj, is logged and reported as event 90001 instead of propagating.
        try {
            if (eventId != 306) {
                if (eventId != 312) {
                    if (eventId != 313) {
                        switch (eventId) {
                            case 321:
                                // 321 queues every item in ContentsManager's upload list through
                                // requestCellweUpload, and each item gets its own key.
                                for (ContentSource contentSource : ContentsManager.getInstance().getUploadList()) {
                                    requestCellweUpload(contentSource);
                                }
                                return;
                            case 322:
                                // 322 sets the matching item's progress to 100 and its mode to 3,
                                // then posts 80002 with its key. A message object of another type
                                // or an unknown doc id is ignored.
                                if (message.obj != null && (message.obj instanceof CellweUpload)) {
                                    ContentSource contentSource = findByDocId(((CellweUpload) message.obj).getDocId());
                                    if (contentSource != null) {
                                        contentSource.setProgress(100);
                                        contentSource.setMode(3);
                                        ErrorReporter.postEventWithArg(80002, contentSource.getPageIndex());
                                        return;
                                    }
                                    return;
                                }
                                return;
                            case 323:
                                if (message.obj != null && (message.obj instanceof CellweUpload)) {
                                    // 323 sets the matching item to mode -1, posts 80002 and
                                    // removes the doc from ContentsManager. The item itself stays
                                    // in pendingUploads.
                                    CellweUpload cellweUpload = (CellweUpload) message.obj;
                                    ContentSource contentSource = findByDocId(cellweUpload.getDocId());
                                    if (contentSource != null) {
                                        contentSource.setMode(-1);
                                        ErrorReporter.postEventWithArg(80002, contentSource.getPageIndex());
                                        ContentsManager.getInstance().removeUploadContent(cellweUpload.getDocId());
                                        return;
                                    }
                                    return;
                                }
                                return;
                            default:
                                return;
                        }
                    } else if (message.obj instanceof DocumentItem) {
                        DocumentItem documentItem = (DocumentItem) message.obj;
                        Iterator<ContentSource> it = this.pendingUploads.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ContentSource next = it.next();
                            if (TextUtils.equals(next.getContentId(), documentItem.getDocumentId())) {
                                it.remove();
                                startNextUpload();
                                ErrorReporter.postEventWithArg(80003, next.getPageIndex());
                                ImageUtils.showToast(R.string.st_the_file_is_uploaded, 0);
                                break;
                            }
                        }
                    }
                } else if (message.obj instanceof DocumentItem) {
                    DocumentItem documentItem = (DocumentItem) message.obj;
                    Iterator<ContentSource> iterator = this.pendingUploads.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        ContentSource next = iterator.next();
                        if (TextUtils.equals(next.getContentId(), documentItem.getDocumentId())) {
                            iterator.remove();
                            startNextUpload();
                            ErrorReporter.postEventWithArg(80003, next.getPageIndex());
                            ImageUtils.showToast(R.string.st_the_file_is_uploaded, 0);
                            break;
                        }
                    }
                }
            } else {
                // 306 carries a NotifyTransferStatus. If it reports an upload whose document
                // ContentsManager already finds, the item with that key is removed and 80004 is
                // posted, without scheduling the next upload.
                NotifyTransferStatus notifyTransferStatus = (NotifyTransferStatus) message.obj;
                if (notifyTransferStatus.getIsUpload() && ContentsManager.getInstance().findContent(notifyTransferStatus.getDocumentId()) != null) {
                    removeByUploadKey(notifyTransferStatus.getUploadKey());
                    ErrorReporter.postEventWithArg(80004, notifyTransferStatus.getUploadKey());
                } else if (!(notifyTransferStatus.getUploadKey() == -10000 || notifyTransferStatus.getUploadKey() == 0)) {
                    ContentSource contentSource = findByUploadKey(notifyTransferStatus.getUploadKey());
                    if (contentSource == null) {
                        return;
                    }
                    contentSource.setMode(notifyTransferStatus.getStatus());
                    contentSource.setContentId(notifyTransferStatus.getDocumentId());
                    contentSource.setProgress(notifyTransferStatus.getProgress());
                    int mode = contentSource.getMode();
                    // Modes -2, -1 and 4 post 80005 and free the slot for the next upload. Mode 2
                    // only posts 80002. Mode 5 is stored as mode 3, so the item no longer counts
                    // as uploading; it then posts 80002 and starts the next upload. Any other
                    // status updates the fields without posting.
                    if (mode == -2 || mode == -1 || mode == 4) {
                        ErrorReporter.postEventWithArg(80005, contentSource.getPageIndex());
                        startNextUpload();
                    } else if (mode == 2) {
                        ErrorReporter.postEventWithArg(80002, contentSource.getPageIndex());
                    } else if (mode == 5) {
                        contentSource.setMode(3);
                        ErrorReporter.postEventWithArg(80002, contentSource.getPageIndex());
                        startNextUpload();
                    }
                }
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.postEvent(90001);
        }
    }

    /**
     * Returns false only when no ContentSource can be built from the bitmap. Otherwise it returns
     * true once requestUpload has run, even if requestUpload only queued the item or did nothing
     * for lack of a session.
     */
    public boolean uploadBitmap(Bitmap bitmap, String name, boolean shareable) {
        ContentSource contentSource = ContentSource.fromBitmap(bitmap, name);
        if (contentSource == null) {
            return false;
        }
        contentSource.setShareable(shareable);
        requestUpload(contentSource);
        return true;
    }

    public void requestUpload(ContentSource contentSource) {
        int result;
        VcLogger.debug("[ContentsUploader]::requestUpload::" + contentSource.getName());
        // Without a meeting session nothing happens and no event is posted. Key -1 takes the next
        // counter value (7000 gives 7001) and key -2 takes that value plus 1000 (8001). Any other
        // key is kept.
        if (AppContext.meetingSession != null) {
            if (contentSource.getPageIndex() == -1) {
                int nextKey = this.uploadKeySeq + 1;
                this.uploadKeySeq = nextKey;
                contentSource.setPageIndex(nextKey);
            } else if (contentSource.getPageIndex() == -2) {
                int nextKey = this.uploadKeySeq + 1;
                this.uploadKeySeq = nextKey;
                contentSource.setPageIndex(nextKey + 1000);
            }
            // While another item is in mode 2, a new item is appended with its mode unchanged and
            // announced with 80000. startNextUpload picks it up later only if it is in mode 1. An
            // item that is already listed is left untouched.
            if (hasUploading()) {
                if (!this.pendingUploads.contains(contentSource)) {
                    VcLogger.debug("[ContentsUploader]::requestUpload::Pending upload::" + contentSource.getName());
                    this.pendingUploads.add(contentSource);
                    ErrorReporter.postEventWithArg(80000, contentSource.getPageIndex());
                    return;
                }
                VcLogger.error("[ContentsUploader]::requestUpload::CRITICAL Point::" + contentSource.getName());
                return;
            } else if (contentSource.getContentType() == ((ContentConstants.ContentType) null).CONTENT_TYPE_SNAPSHOT) {
                result = ContentsManager.getInstance().requestUploadSnapshot(contentSource);
            } else {
                result = ContentsManager.getInstance().requestUploadContents(contentSource);
            }
            // A nonzero result counts as failure: the item gets mode -1 and event 80005, and the
            // queue moves on after a second. On this path the item is not added to the list if it
            // was not already there.
            if (result != 0) {
                VcLogger.debug("[ContentsUploader]::requestUpload::Fail to upload::" + contentSource.getName());
                contentSource.setMode(-1);
                ErrorReporter.postEventWithArg(80005, contentSource.getPageIndex());
                startNextUpload();
                return;
            }
            // Mode 2 marks this item as the running transfer. 80000 and then 80001 are posted even
            // when the item was already listed.
            contentSource.setMode(2);
            if (!this.pendingUploads.contains(contentSource)) {
                this.pendingUploads.add(contentSource);
            }
            ErrorReporter.postEventWithArg(80000, contentSource.getPageIndex());
            ErrorReporter.postEventWithArg(80001, contentSource.getPageIndex());
            VcLogger.debug("[ContentsUploader]::requestUpload::Success to request upload content::" + contentSource.getName());
        }
    }

    /**
     * Removes only the first item with a matching content id and posts 80004 for it. With no
     * match, nothing is posted.
     */
    public void removeByDocId(String docId) {
        Iterator<ContentSource> it = this.pendingUploads.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ContentSource next = it.next();
            if (TextUtils.equals(next.getContentId(), docId)) {
                it.remove();
                ErrorReporter.postEventWithArg(80004, next.getPageIndex());
                return;
            }
        }
    }
}
