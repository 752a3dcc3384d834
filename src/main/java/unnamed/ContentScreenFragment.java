/*
 * Shows the meeting's document list and keeps it in step with two sources: ContentsManager for
 * shared documents and ContentsUploader for local uploads. The fragment registers with
 * ErrorReporter in onCreate for the ids in messageIds and unregisters in onDestroy. onMessage maps
 * each event to one of these: a full reconcile through refreshAll, a one-row refresh by document
 * id or upload key, a sort, or an add. When a finished document arrives, the removeFinished
 * methods drop its entry from one of ContentsManager's name lists and post follow-up events.
 * onCreateView builds the RecyclerView, its DocumentListAdapter and the add-content button, and
 * onResume reconciles again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synono.doc.vcmsg.model.Contents;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.ResContents;
import com.lansabex.meeting.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class ContentScreenFragment extends BaseFragment implements ErrorReporter.MessageListener {

    /**
     * Only these event ids reach onMessage. An id that gets a case in the switch but is not
     * added here is never delivered.
     */
    public final ErrorReporter.MessageFilter messageIds = new ErrorReporter.MessageFilter(
            Arrays.asList(
                    301, 312, 316, 311, 314, 302, 313, 310, 300, 317, 315,
                    103, 306, 80007, 80000, 80001, 80002, 80003, 80004, 80005, 80010,
                    112, 113, 190, 191, 192, 193, 104, 20047,
                    329, 330, 332, 80008, 70096));

    /**
     * Set in onCreateView. It stays null before that, or when onCreateView returned early, which
     * is why most handlers check it.
     */
    public DocumentListAdapter adapter;
    public Button addContentButton;
    /**
     * Kept so a newly added upload can scroll the list back to position 0.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Read in onCreateView. The role and owner checks in removeFinishedDownloads and
     * removeFinishedUploads depend on it having been set.
     */
    public MemberInfo meetingInfo;

    public ContentScreenFragment() {
        setLogTag("[SubDocListFragment]");
    }

    /**
     * Rebinds every row and resets the button label so both pick up strings in the new language.
     */
    @Override
    public void onLanguageChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (addContentButton != null) {
            addContentButton.setText(R.string.st_add_content);
        }
    }

    /**
     * Rebinds all rows so they are laid out again for the new orientation.
     */
    @Override
    public void onOrientationChanged(int uiEvent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the first transfer name that is a prefix of the document's title, once the document
     * is complete, and only for members with hasRole(3). The loop stops at the first prefix match
     * whether or not the document is complete, so one call removes at most one name. Example:
     * title "Plan.pdf", name "Plan", totalPages 4 and 4 pages loaded. Event 70032 is sent now with
     * null and again after 200 ms with the document id, and "Plan" is removed. With only 3 pages
     * loaded, nothing is sent and "Plan" stays.
     */
    public final void removeFinishedDownloads(DocumentItem targetDocument) {
        if (!meetingInfo.hasRole(3)) return;
        Iterator<String> iterator = ContentsManager.getInstance().getTransferNames().iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            if (!targetDocument.getTitle().startsWith(title)) {
                continue;
            }
            // A totalPages of 0 never counts as complete, even when the page list is empty.
            if (targetDocument.getTotalPages() != 0 && targetDocument.getTotalPages() == targetDocument.getPages().size()) {
                ErrorReporter.sendMessage(70032, null);
                ErrorReporter.sendMessageDelayed(70032, targetDocument.getDocumentId(), 200L);
                // Removing through the iterator rather than the list keeps the loop's iteration
                // valid.
                iterator.remove();
            }
            return;
        }
    }

    /**
     * Same prefix-and-completeness rule as removeFinishedDownloads, applied to ContentsManager's
     * pending names. It runs only when the member holds role 3 and also owns the document.
     */
    public final void removeFinishedUploads(DocumentItem targetDocument) {
        if (!meetingInfo.hasRole(3)) return;
        if (!meetingInfo.getUserId().equals(targetDocument.getOwnerId())) return;
        Iterator<String> iterator = ContentsManager.getInstance().getPendingNames().iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            if (!targetDocument.getTitle().startsWith(title)) {
                continue;
            }
            if (targetDocument.getTotalPages() != 0 && targetDocument.getTotalPages() == targetDocument.getPages().size()) {
                ErrorReporter.sendMessage(70032, null);
                ErrorReporter.sendMessageDelayed(70032, targetDocument.getDocumentId(), 200L);
                iterator.remove();
            }
            return;
        }
    }

    /**
     * Searches only bound holders and refreshes the first whose DocumentItem has this id; if none
     * match, nothing happens. TextUtils.equals treats two nulls as equal.
     */
    public final void refreshItemByDocumentId(String documentId) {
        if (adapter != null) {
            for (ContentItemViewHolder holder : adapter.getBoundHolders()) {
                Object item = holder.item;
                if (item != null && ((item instanceof DocumentItem)
                        && TextUtils.equals(documentId, ((DocumentItem) item).getDocumentId()))) {
                    holder.refresh();
                    return;
                }
            }
        }
    }

    /**
     * Upload rows hold ContentSource items whose getPageIndex value is the upload key, the same
     * value refreshAll passes to findByUploadKey. Only the first bound match is refreshed.
     */
    public final void refreshItemByUploadId(int uploadId) {
        if (adapter != null) {
            for (ContentItemViewHolder holder : adapter.getBoundHolders()) {
                Object item = holder.item;
                if (item != null && ((item instanceof ContentSource) && uploadId == ((ContentSource) item).getPageIndex())) {
                    holder.refresh();
                    return;
                }
            }
        }
    }

    /**
     * Reconciles the adapter with both managers in a fixed order. First it drops upload rows whose
     * key ContentsUploader no longer finds, then document rows ContentsManager no longer finds.
     * Next it adds every pending upload and every managed document. Last, it refreshes every bound
     * row.
     */
    public void refreshAll() {
        VcLogger.info("[SubDocListFragment]refreshAll()");
        if (adapter == null)
            return;
        List<ContentSource> removeUploadContents = adapter.getUploadContents();
        List<DocumentItem> removeContents = adapter.getContents();
        for (ContentSource upload : removeUploadContents) {
            if (ContentsUploader.getInstance().findByUploadKey(upload.getPageIndex()) == null)
                adapter.deleteUploadContentByKey(upload.getPageIndex());
        }

        for (DocumentItem content : removeContents) {
            if (ContentsManager.getInstance().findContent(content.getDocumentId()) == null)
                adapter.deleteContent(content.getDocumentId());
        }

        for (ContentSource source : ContentsUploader.getInstance().getPendingUploads()) {
            // addUploadContent returns true when it added a row, and only then does the list
            // scroll to position 0.
            if (adapter.addUploadContent(source)) {
                if (layoutManager != null)
                    layoutManager.scrollToPosition(0);
            }
        }

        for (DocumentItem content : ContentsManager.getInstance().getContentsList()) {
            adapter.addContent(content);
        }
        if (adapter != null) {
            for (ContentItemViewHolder holder : adapter.getBoundHolders()) {
                holder.refresh();
            }
        }
    }

    /**
     * Same rule as removeFinishedDownloads, but over ContentsManager's download names and with
     * event 80009. It is skipped entirely in secondary mode rather than limited by role. Neither
     * 70032 nor 80009 is in messageIds, so this fragment never receives the follow-ups it sends.
     */
    public final void removeFinishedPreloads(DocumentItem targetDocument) {
        if (ContentsManager.getInstance().isSecondaryMode()) return;
        Iterator<String> iterator = ContentsManager.getInstance().getDownloadNames().iterator();
        while (iterator.hasNext()) {
            String title = iterator.next();
            if (!targetDocument.getTitle().startsWith(title)) {
                continue;
            }
            if (targetDocument.getTotalPages() != 0 && targetDocument.getTotalPages() == targetDocument.getPages().size()) {
                ErrorReporter.sendMessage(80009, null);
                ErrorReporter.sendMessageDelayed(80009, targetDocument.getDocumentId(), 200L);
                iterator.remove();
            }
            return;
        }
    }

    /**
     * Drops every event while the fragment is being removed or is detached, or when AppContext
     * reports the manager is not alive. Otherwise each id gets one handler.
     */
    @Override
    public void onMessage(int uiEvent, Message message) {
        VcLogger.info("[SubDocListFragment]handleUiEvent - " + uiEvent);
        if (isRemoving() || isDetached() || !AppContext.isManagerAlive()) {
            return;
        }

        // The first two case groups, and 330, 20047, 312, 302 and 316, all run the same full
        // reconcile. The remaining cases touch single rows, the sort order, or the whole adapter.
        switch (uiEvent) {
            case 103:
            case 104:
            case 112:
            case 113:
                refreshAll();
                break;
            case 190:
            case 191:
            case 192:
            case 193:
            case 300:
            case 310:
            case 311:
            case 317:
            case 80007:
            case 80010:
                refreshAll();
                break;
            case 329:
                VcLogger.info("[SubDocListFragment]handleUiEvent - " + uiEvent + ":끌어올려진 문서가 다운로드 완료됨");
                // Clears the finished document's transfer name if it is complete, then re-sorts
                // whenever the adapter exists, even without a DocumentItem payload.
                if (this.adapter != null && message.obj != null && (message.obj instanceof DocumentItem)) {
                    DocumentItem targetDocument = (DocumentItem) message.obj;
                    removeFinishedDownloads(targetDocument);
                }
                if (this.adapter != null) {
                    this.adapter.sortContents();
                    break;
                }
                break;
            case 330:
                VcLogger.info("[SubDocListFragment]handleUiEvent - " + uiEvent + ":내가 문서를 끌어올림");
                refreshAll();
                break;
            case 332:
                VcLogger.info("[SubDocListFragment]handleUiEvent - " + uiEvent + ":내가 문서를 끌어올림 실패");
                if (this.adapter != null) {
                    this.adapter.sortContents();
                    break;
                }
                break;
            case 20047:
                refreshAll();
                break;
            case 70096: {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 312: {
                VcLogger.info("[SubDocListFragment]::BI_RESPONSE_ADD_CONTENTS::");
                refreshAll();
                break;
            }
            case 302: {
                VcLogger.info("[SubDocListFragment]::BI_RESPONSE_UPLOAD_FILE::");
                refreshAll();
                break;
            }
            case 316: {
                VcLogger.info("[SubDocListFragment]::BI_RESPONSE_DELETE_CONTENTS::");
                refreshAll();
                break;
            }
            case 314:
            case 315: {
                VcLogger.info("[SubDocListFragment]::BI_RESPONSE_RENAME_CONTENTS::");
                // message.obj is cast to ResContents without a type or null check, so these two
                // ids must carry a ResContents. Only the first bound row with the updated document
                // id gets a new title.
                Contents contents = ((ResContents) message.obj).getUpdatedContents();
                if (adapter != null) {
                    for (ContentItemViewHolder holder : adapter.getBoundHolders()) {
                        Object item = holder.item;
                        if (item != null && ((item instanceof DocumentItem)
                                && TextUtils.equals(contents.getDocumentId(), ((DocumentItem) holder.item).getDocumentId()))) {
                            holder.updateTitle();
                            break;
                        }
                    }
                }
                break;
            }
            case 301: {
                // Adds the preloaded document, then checks the pending, download and transfer name
                // lists in that order. Each check removes at most one name.
                if ((adapter != null) && (message.obj != null)) {
                    if (message.obj instanceof DocumentItem) {
                        DocumentItem targetDocument = (DocumentItem) message.obj;
                        VcLogger.info("[SubDocListFragment]::BI_RESPONSE_NOTIFY_PRELOAD_CONTENTS:" + targetDocument.getTitle());
                        adapter.addContent((DocumentItem) message.obj);
                        removeFinishedUploads(targetDocument);
                        removeFinishedPreloads(targetDocument);
                        removeFinishedDownloads(targetDocument);
                    }
                }
                break;
            }
            case 313: {
                VcLogger.info("[SubDocListFragment]::BI_RESPONSE_NOTIFY_ADD_CONTENTS");
                if ((adapter != null) && (message.obj != null)) {
                    if (message.obj instanceof DocumentItem) {
                        DocumentItem targetDocument = (DocumentItem) message.obj;
                        VcLogger.info("[SubDocListFragment]::BI_RESPONSE_NOTIFY_ADD_CONTENTS - " + targetDocument.getTitle());
                        // The upload row carrying this document id is deleted before the document
                        // row is added and refreshed. Unlike 301, the transfer name list is not
                        // checked here.
                        adapter.deleteUploadContentById(targetDocument.getDocumentId());
                        adapter.addContent(targetDocument);
                        refreshItemByDocumentId(targetDocument.getDocumentId());
                        removeFinishedUploads(targetDocument);
                        removeFinishedPreloads(targetDocument);
                    }
                }
                break;
            }
            case 80000: {
                // arg1 carries the upload key. An unknown key or a missing adapter leaves the list
                // as it is.
                ContentSource source = ContentsUploader.getInstance().findByUploadKey(message.arg1);
                if ((adapter != null) && (source != null)) {
                    VcLogger.debug("[SubDocListFragment]::UI_NOTIFY_ADD_UPLOAD_CONTENT::" + source.getName());
                    if (adapter.addUploadContent(source)) {
                        if (layoutManager != null) {
                            layoutManager.scrollToPosition(0);
                        }
                    }
                }
                break;
            }
            case 80001: {
                VcLogger.debug("[SubDocListFragment]::UI_NOTIFY_START_UPLOAD_CONTENT::" + message.arg1);
                refreshItemByUploadId(message.arg1);
                break;
            }
            case 80002: {
                refreshItemByUploadId(message.arg1);
                break;
            }
            case 80003: {
                VcLogger.debug("[SubDocListFragment]::UI_NOTIFY_COMPLETE_UPLOAD_CONTENT::" + message.arg1);
                refreshItemByUploadId(message.arg1);
                break;
            }
            case 80004: {
                VcLogger.debug("[SubDocListFragment]::UI_NOTIFY_CANCEL_UPLOAD_CONTENT::" + message.arg1);
                if (adapter != null) {
                    // A cancelled upload's row is removed by key, while start, progress, complete
                    // and fail only refresh the row.
                    adapter.deleteUploadContentByKey(message.arg1);
                }
                break;
            }
            case 80005: {
                VcLogger.debug("[SubDocListFragment]::UI_NOTIFY_FAIL_UPLOAD_CONTENT::" + message.arg1);
                refreshItemByUploadId(message.arg1);
                break;
            }
            case 80008: {
                if (adapter != null) {
                    adapter.sortContents();
                }
                break;
            }
            case 306: {
                // Returns instead of breaking when there is no payload. Upload status is ignored;
                // only a download's status refreshes its row.
                if (message == null || message.obj == null)
                    return;
                final NotifyTransferStatus notifyTransferStatus = (NotifyTransferStatus) message.obj;
                VcLogger.debug("[SubDocListFragment]::BI_RESPONSE_NOTIFY_CONTENTS_TRANSFER_STATUS::" + notifyTransferStatus.getStatus());
                if (!notifyTransferStatus.getIsUpload()) {
                    refreshItemByDocumentId(notifyTransferStatus.getDocumentId());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorReporter.register(this, messageIds);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returns null, so no view is shown, when the manager is not alive or any step throws. The
        // exception is logged and reported as 90001.
        super.onCreateView(inflater, container, savedInstanceState);

        try {
            if (!AppContext.isManagerAlive()) {
                VcLogger.error("[SubDocListFragment]Manager is NULL!!!");
                return null;
            }

            meetingInfo = AppContext.meetingSession.getConference().getMyself();
            // Media mode 2 hides the add-content button below, as does missing upload
            // authorization.
            boolean isVmcu = AppContext.meetingSession.getConference().getConferenceInfo().getMediaMode() == 2;
            // Inflated without a parent, hence the InflateParams suppression; the layout root's
            // own layout params are therefore not applied.
            ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_sub_doclist, null);
            addContentButton = view.findViewById(R.id.btn_add_contents);

            RecyclerView rv = (RecyclerView) view.findViewById(R.id.lv_contents_list);
            rv.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(layoutManager);

            // The anonymous subclass only calls through to DocumentListAdapter.onCreateViewHolder.
            adapter = new DocumentListAdapter(getActivity()) {

                @Override
                public ContentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return super.onCreateViewHolder(parent, viewType);
                }

            };
            rv.setAdapter(adapter);
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(true);
            if (!isVmcu && ContentsManager.getInstance().isUploadAuthorized()) {
                addContentButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ConferenceDialog.getInstance().showAddContentSheet();
                    }

                });
            } else {
                addContentButton.setVisibility(View.GONE);
                view.findViewById(R.id.divider).setVisibility(View.GONE);
            }
            return view;
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering is guarded, so a failure is logged and reported as 90001 while
        // super.onDestroy still runs.
        try {
            ErrorReporter.unregister(this);
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reconciles on every resume, so the list reflects both managers even if onMessage's guard
        // dropped some events.
        super.onResume();
        refreshAll();
    }

}
