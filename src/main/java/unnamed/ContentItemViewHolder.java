/*
 * Binds one list row to an item that is either a DocumentItem (a shared document with a contents
 * state) or a ContentSource (a local upload with a mode). The constructor reads two role flags
 * once from AppContext.meetingSession, looks up the row's views and attaches click listeners that
 * branch on the item's type. The caller sets item and then calls refresh, which sends it to
 * updateVmrItem or updateDownloadItem to set alpha, background, status and button visibility.
 * Clicks act through the ContentsManager, ContentsUploader and ConferenceDialog singletons and
 * report numeric codes to ErrorReporter.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ContentTitleTextView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ShrinkTextView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.UploadProgressBar;

import java.util.List;

public class ContentItemViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = "wt";

    public RelativeLayout itemLayout;
    public ImageView thumbnailView;
    public ImageView presentIconView;
    public ContentTitleTextView titleView;
    public ShrinkTextView uploaderView;

    public ImageButton reuseButton;
    public ImageButton presentButton;
    public ImageButton deleteButton;
    public ImageButton cancelButton;

    public UploadProgressBar progressBar;
    public LinearLayout contentLayout;

    /**
     * True when the conference status is 0 or 2. Like isVmrConference, it is final and fixed when
     * the holder is built, so a holder kept across a conference change keeps the old value.
     */
    public final boolean isHostRole;
    /**
     * True for any access level other than 0. It selects the VMR paths in the click handlers and
     * in updateVmrItem.
     */
    public final boolean isVmrConference;

    /**
     * Shared by every listener and every update method. It is read at the moment of the click, so
     * rebinding the holder to another item redirects the buttons without new listeners.
     */
    public Object item;

    public ContentItemViewHolder(View itemView) {
        super(itemView);
        // With no session or conference both role flags are false; the views are still looked up
        // and their click listeners set.
        if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null) {
            VcLogger.error(TAG+"Manager is NULL!!!");
            isHostRole = false;
            isVmrConference = false;
        } else {

        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        isHostRole = conferenceInfo.getStatus() ==0 || conferenceInfo.getStatus() == 2;
        isVmrConference = conferenceInfo.getAccessLevel() != 0;
        }

        // The row's root view must be a RelativeLayout, or this cast throws.
        itemLayout = (RelativeLayout) itemView;

        contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content_item);
        // Tapping a row only acts on a DocumentItem. Which action runs depends on the VMR flag,
        // whether the item was transferred, and whether its state is 5.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null && item instanceof DocumentItem) {
                    DocumentItem documentItem = (DocumentItem) item;
                    if (isVmrConference) {
                        // An item that was not transferred and is not yet in state 5 is moved to
                        // state 2 before the download request is made. The next refresh then draws
                        // it as downloading.
                        if (!documentItem.isTransferred()) {
                            if (documentItem.getContentsState() != 5) {
                                VcLogger.debug(TAG + "::itemClick::VMR::따로보기(다운로드) 요청 합니다.");
                                documentItem.setContentsState(2);
                                ErrorReporter.reportError(80008);
                                ContentsManager.getInstance().requestDownloadContents(documentItem);
                            } else if (BaseCompatActivity.getCurrent() != null && !TextUtils.isEmpty(documentItem.getDocumentId())) {
                                VcLogger.debug(TAG+"::itemClick::VMR::따로보기 시작합니다 1");
                                ErrorReporter.reportWithMessage(80009, documentItem.getDocumentId());
                            } else {
                                VcLogger.debug(TAG+"::itemClick::VMR::컨텐츠 정보가 없습니다!");
                            }

                        } else {
                            // A transferred item only acts once it reaches state 5. Any other
                            // state just logs, so no second download is requested.
                            if (documentItem.getContentsState() == 5) {

                                if (BaseCompatActivity.getCurrent() != null && !TextUtils.isEmpty(documentItem.getDocumentId())) {
                                    VcLogger.debug(TAG+"::itemClick::VMR::따로보기 시작합니다 2");
                                    ErrorReporter.reportWithMessage(80009, documentItem.getDocumentId());
                                } else {
                                    VcLogger.debug(TAG+"::itemClick::VMR::컨텐츠 정보가 없습니다!");
                                }
                            } else {
                                VcLogger.debug(TAG+"::itemClick::VMR::다운로드 진행 중인 컨텐츠 입니다.!");
                            }

                        }
                    } else {
                        // Outside VMR, only items in state 5 react; taps in any other state do
                        // nothing.
                        if (documentItem.getContentsState() == 5) {
                            if (BaseCompatActivity.getCurrent() != null && !TextUtils.isEmpty(documentItem.getDocumentId())) {
                                VcLogger.debug(TAG+"::itemClick::따로보기 시작합니다");
                                ErrorReporter.reportWithMessage(80009, documentItem.getDocumentId());
                            } else {
                                VcLogger.debug(TAG+"::itemClick::컨텐츠 정보가 없습니다!");
                            }
                        }

                    }
                } else {
                    // Reached for a null item and for a ContentSource, since only document items
                    // open here.
                    VcLogger.debug(TAG+"::mItem::이게 널입니다.");
                }
            }
        });
        thumbnailView = (ImageView) itemView.findViewById(R.id.iv_thumbnail);

        presentIconView = (ImageView) itemView.findViewById(R.id.iv_present_icon);

        titleView = (ContentTitleTextView) itemView.findViewById(R.id.tv_title_status);

        uploaderView = (ShrinkTextView) itemView.findViewById(R.id.tv_uploader);
        // Uploader text styling is set once here, not on each refresh.
        uploaderView.setAlign(ShrinkTextView.TextAlign.LEFT);
        uploaderView.setTextColor(Color.BLACK);
        uploaderView.setOnElipse(true);
        uploaderView.setTextSizeDp(13);
        uploaderView.setTextAlpha(102);

        progressBar = (UploadProgressBar) itemView.findViewById(R.id.pb_upload_progress);

        reuseButton = (ImageButton) itemView.findViewById(R.id.btn_reuse);
        reuseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each guard returns quietly, except the non-VMR case, which logs a warning.
                if (AppContext.meetingSession == null)
                    return;

                if (!isVmrConference) {
                    VcLogger.warn(TAG+"::mReuseButton::this is NOT VMR Conf!!");
                    return;
                }

                if (item == null || !(item instanceof DocumentItem))
                    return;

                ((DocumentItem)item).setTransferred(1);

                // The item is marked transferred before the request. Its row hides the reuse
                // button on the next updateVmrItem, even before the request completes.
                ContentsManager.getInstance().requestTransferContents((DocumentItem)item);

                ErrorReporter.reportError(80008);
            }
        });

        presentButton = (ImageButton) itemView.findViewById(R.id.btn_present);
        presentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (AppContext.meetingSession == null)
                    return;

                // A ContentSource row is ignored; only a DocumentItem's id is reported, with code
                // 70032.
                if (item == null || !(item instanceof DocumentItem))
                    return;

                ErrorReporter.reportWithMessage(70032, ((DocumentItem) item).getDocumentId());
            }
        });

        deleteButton = (ImageButton) itemView.findViewById(R.id.btn_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.meetingSession == null || item == null) {
                    VcLogger.error(TAG+"::onClick::iv_delete::item is NULL!!");
                    return;
                }

                // For an upload still in progress, delete cancels it by page index. For a
                // document, it only opens a confirmation dialog and leaves the actual removal to
                // that dialog.
                if (item instanceof ContentSource) {
                    ContentsUploader.getInstance().cancelUpload(((ContentSource) item).getPageIndex());
                } else if (item instanceof DocumentItem) {
                    ConferenceDialog.getInstance().showDeleteFileDialog(((DocumentItem) item).getDocumentId());
                }
            }
        });

        cancelButton = (ImageButton) itemView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel on a ContentSource does the same as delete. On a DocumentItem, it removes
                // the entry from the shared contents list without any dialog.
                if (item != null && item instanceof ContentSource) {
                    ContentsUploader.getInstance().cancelUpload(((ContentSource) item).getPageIndex());
                } else if (item != null && item instanceof DocumentItem) {
                    // drop the first list entry with the same document id
                    List<DocumentItem> cList = ContentsManager.getInstance().getContentsList();
                    // Returning right after remove stops the for-each loop. Continuing to iterate
                    // a list that was just changed would throw ConcurrentModificationException. It
                    // also means only the first entry with that id is removed.
                    for(DocumentItem documentItem1: cList) {
                        if (TextUtils.equals(((DocumentItem) item).getDocumentId(), documentItem1.getDocumentId())) {
                            ContentsManager.getInstance().getContentsList().remove(documentItem1);
                            ErrorReporter.reportError(80010);
                            return;
                        }
                    }

                }
            }
        });

    }

    /**
     * Does nothing for a null item or any other type. It does not set the title; updateTitle does
     * that separately.
     */
    public void refresh() {

        if (item == null)
            return;

        if (item instanceof ContentSource)
            updateDownloadItem((ContentSource)item);
        else if (item instanceof DocumentItem)
            updateVmrItem((DocumentItem)item);
    }

    /**
     * Starts by hiding all five controls so that a recycled row carries nothing over from its last
     * item. The switch then sets the look for the state, and the role checks below turn the needed
     * buttons back on.
     */
    public void updateVmrItem(DocumentItem documentItem) {
        if (deleteButton.getVisibility() == View.VISIBLE)
            deleteButton.setVisibility(View.GONE);

        if (cancelButton.getVisibility() == View.VISIBLE)
            cancelButton.setVisibility(View.GONE);

        if(reuseButton.getVisibility() == View.VISIBLE)
            reuseButton.setVisibility(View.GONE);

        if (presentButton.getVisibility() == View.VISIBLE)
            presentButton.setVisibility(View.GONE);

        if(presentIconView.getVisibility() == View.VISIBLE)
            presentIconView.setVisibility(View.GONE);

        // State 1 is waiting, 2 is downloading, 5 is ready, and -2, -1, 3 and 4 are failures. Any
        // other value is drawn as waiting.
        switch (documentItem.getContentsState()) {
            case 1:
                thumbnailView.setAlpha((float) 0.4);

                // In a VMR conference, an untransferred item in state 1 is shown as transferable
                // on a clear background rather than as waiting.
                if (isVmrConference) {
                    if (documentItem.isTransferred()) {
                        itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                        titleView.setStatus(ContentTitleTextView.Status.WAITING);
                        progressBar.setStatus(ContentTitleTextView.Status.WAITING);
                    } else {
                        itemLayout.setBackgroundResource(R.color.color_00000000);
                        titleView.setStatus(ContentTitleTextView.Status.TRANSFERABLE);
                        progressBar.setStatus(ContentTitleTextView.Status.TRANSFERABLE);
                    }
                } else {
                    itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                    titleView.setStatus(ContentTitleTextView.Status.WAITING);
                    progressBar.setStatus(ContentTitleTextView.Status.WAITING);
                }

                break;

            case 2:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.DOWNLOADING);
                // Progress is taken only in state 2; other states leave the bar's last progress
                // value as it was.
                progressBar.setProgress(documentItem.getProgress());
                progressBar.setStatus(ContentTitleTextView.Status.DOWNLOADING);

                break;

            case 5:
                thumbnailView.setAlpha((float) 1.0);
                itemLayout.setBackgroundResource(R.color.color_00000000);
                titleView.setStatus(ContentTitleTextView.Status.READY);
                progressBar.setStatus(ContentTitleTextView.Status.READY);

                break;

            case -2:
            case -1:
            case 3:
            case 4:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.FAILED);
                progressBar.setStatus(ContentTitleTextView.Status.FAILED);
                // Failed items are the only state where cancel is shown, so the user can drop them
                // from the list.
                cancelButton.setVisibility(View.VISIBLE);
                VcLogger.error(TAG+"getView() ERROR Content::"+ documentItem.getTitle()+"//"+ documentItem.getContentsState());

                break;

            default:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.WAITING);
                progressBar.setStatus(ContentTitleTextView.Status.WAITING);
                cancelButton.setVisibility(View.GONE);
                break;
        }

        // Button rules below apply in VMR conferences to states 1 and 5, and otherwise only to
        // state 5. When the manager is not alive, the method returns with the buttons still hidden
        // from the top of the method.
        if (isVmrConference) {

            if (!AppContext.isManagerAlive())
                return;

            MemberInfo myInfo = AppContext.meetingSession.getConference().getMyself();
            // Role 3 counts as host for delete and present rights here. This is separate from
            // isHostRole, which comes from the conference status.
            boolean isHost = myInfo.hasRole(3);
            // Whether this document is the one currently shown. If so, delete and present stay
            // visible but are disabled and dimmed to 0.4.
            boolean isPresent = ContentsManager.getInstance().isCurrentContent(documentItem.getDocumentId());

            if (documentItem.getContentsState() == 1) {
                if(!documentItem.isTransferred())
                    reuseButton.setVisibility(View.VISIBLE);

                // Delete is offered to a host, or to the owner when the item is not a whiteboard.
                // For example, an owner without role 3 sees no delete button on their own
                // whiteboard, but does see it on their own file.
                boolean isVisible = isHost || (TextUtils.equals(documentItem.getOwnerId(), myInfo.getUserId()) && !ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(documentItem)));

                deleteButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                deleteButton.setEnabled(!isPresent);

                if (isPresent)
                    deleteButton.setAlpha(0.4f);
                else
                    deleteButton.setAlpha(1f);

                if (ContentsManager.getInstance().isCurrentContent(documentItem.getDocumentId())) {
                    presentIconView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE, unlike the GONE at the top, keeps the icon's space in the layout.
                    presentIconView.setVisibility(View.INVISIBLE);
                }
            } else if (documentItem.getContentsState() == 5) {
                if(!documentItem.isTransferred())
                    reuseButton.setVisibility(View.VISIBLE);

                // Present needs both role 3 and a transferred item. A host looking at an
                // untransferred item in state 5 sees reuse and delete but no present button.
                boolean isPresentVisible = isHost && documentItem.isTransferred();
                boolean isDeleteVisible = isHost || (TextUtils.equals(documentItem.getOwnerId(), myInfo.getUserId()) && !ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(documentItem)));

                deleteButton.setVisibility(isDeleteVisible ? View.VISIBLE : View.GONE);
                presentButton.setVisibility(isPresentVisible ? View.VISIBLE : View.GONE);
                deleteButton.setEnabled(!isPresent);
                presentButton.setEnabled(!isPresent);

                if (isPresent) {
                    deleteButton.setAlpha(0.4f);
                    presentButton.setAlpha(0.4f);
                } else {
                    deleteButton.setAlpha(1f);
                    presentButton.setAlpha(1f);
                }

                if (ContentsManager.getInstance().isCurrentContent(documentItem.getDocumentId())) {
                    presentIconView.setVisibility(View.VISIBLE);
                    // This overrides the READY status that the switch set, so the row currently
                    // shown reads as presenting. For example, a host's transferred, current item
                    // in state 5 gets the icon visible, PRESENTING, and delete and present
                    // disabled at alpha 0.4.
                    titleView.setStatus(ContentTitleTextView.Status.PRESENTING);
                } else {
                    presentIconView.setVisibility(View.INVISIBLE);
                }
            }

        } else {
            if (documentItem.getContentsState() == 5) {

                if (!AppContext.isManagerAlive())
                    return;

                MemberInfo myInfo = AppContext.meetingSession.getConference().getMyself();
                boolean isHost = myInfo.hasRole(3);
                boolean isPresent = ContentsManager.getInstance().isCurrentContent(documentItem.getDocumentId());

                // in host-role conferences only the owner may delete, and the present button stays hidden
                boolean isVisible = isHostRole ? TextUtils.equals(documentItem.getOwnerId(), myInfo.getUserId()) : isHost || (TextUtils.equals(documentItem.getOwnerId(), myInfo.getUserId()) && !ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.equals(ContentConstants.ContentType.fromContent(documentItem)));
                // Example: with isHostRole true, a role-3 user who does not own the item gets
                // neither delete nor present. With isHostRole false, the same user gets both.
                deleteButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                presentButton.setVisibility(!isHostRole && isHost ? View.VISIBLE : View.GONE);
                deleteButton.setEnabled(!isPresent);
                presentButton.setEnabled(!isPresent);

                if (isPresent) {
                    deleteButton.setAlpha(0.4f);
                    presentButton.setAlpha(0.4f);
                } else {
                    deleteButton.setAlpha(1f);
                    presentButton.setAlpha(1f);
                }

                if (ContentsManager.getInstance().isCurrentContent(documentItem.getDocumentId())) {
                    presentIconView.setVisibility(View.VISIBLE);
                    titleView.setStatus(ContentTitleTextView.Status.PRESENTING);
                } else {
                    presentIconView.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * Modes: 1 is standby, 2 is uploading with progress, 3 and 5 are uploaded (only 5 at full
     * alpha on a clear background), and -2 is upload failed. Any other mode is drawn as a general
     * failure. This method leaves the delete, reuse, present and cancel button visibility as it
     * was.
     */
    public void updateDownloadItem(ContentSource contentSource) {

        switch (contentSource.getMode()) {
            case 2:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.UPLOADING);
                progressBar.setStatus(ContentTitleTextView.Status.UPLOADING);
                progressBar.setProgress(contentSource.getProgress());
                break;

            case 3:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.UPLOADED);
                progressBar.setStatus(ContentTitleTextView.Status.UPLOADED);

                break;
            case 5:
                thumbnailView.setAlpha((float) 1.0);
                itemLayout.setBackgroundResource(R.color.color_00000000);
                titleView.setStatus(ContentTitleTextView.Status.UPLOADED);
                progressBar.setStatus(ContentTitleTextView.Status.UPLOADED);

                break;

            case 1:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_00000000);
                titleView.setStatus(ContentTitleTextView.Status.UPLOAD_STANDBY);
                progressBar.setStatus(ContentTitleTextView.Status.UPLOAD_STANDBY);
                break;

            case -2:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.UPLOAD_FAILED);
                progressBar.setStatus(ContentTitleTextView.Status.UPLOAD_FAILED);

                break;

            default:
                thumbnailView.setAlpha((float) 0.4);
                itemLayout.setBackgroundResource(R.color.color_ccf4f4f4);
                titleView.setStatus(ContentTitleTextView.Status.FAILED);
                progressBar.setStatus(ContentTitleTextView.Status.FAILED);
                break;
        }

        // The present icon is hidden because an upload row is never the current content.
        if (presentIconView.getVisibility() == View.VISIBLE)
            presentIconView.setVisibility(View.GONE);

        // While uploading with no content id assigned yet, cancel is dimmed and disabled. In every
        // other case it is enabled again, which undoes this on a recycled row.
        if (contentSource.getMode() == 2
                && TextUtils.isEmpty(contentSource.getContentId())) {
            cancelButton.setAlpha(0.4f);
            cancelButton.setEnabled(false);
        }  else {
            cancelButton.setAlpha(1f);
            cancelButton.setEnabled(true);
        }

    }

    /**
     * Sets only a DocumentItem's title. It is kept apart from refresh so that the title can be set
     * without redrawing the state.
     */
    public void updateTitle() {
        if (item == null)
            return;

        if (item instanceof DocumentItem) {
            titleView.setTitle(((DocumentItem) item).getTitle());
        }
    }
}
