/*
 * Shows the currently shared meeting document in a vertical pager and keeps it in step with
 * meeting events. onCreate registers with ErrorReporter using eventSet so onMessage sees only the
 * listed codes, and onDestroy unregisters. onCreateView inflates the layout and wires the widgets,
 * then attachContentView inserts the pager as child 1 of the root layout and detachContentView
 * removes it again. Many events funnel into refreshAll, which re-reads the presenter role, reacts
 * when it is gained or lost, and either loads the current document state into the pager or shows
 * the empty button. A presenter's page changes are pushed out through a debounced delayed message
 * that onMessage handles.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.synono.doc.vcmsg.model.ChangeContents;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewGroup;
import com.lansabex.meeting.ui.inmeeting.main.document.page.LaserPointerView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ContentFastScoller;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DrawingToolWidget;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.PopupTextView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ScrollRectView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager;

import java.util.Arrays;

public class DocumentFragment extends BaseFragment implements View.OnClickListener, ErrorReporter.MessageListener, ContentPageViewGroup.ContentPageEventListener, ContentPageViewGroup.DrawingEventListener {

    public RelativeLayout rootLayout;
    public RelativeLayout presentationLayout;
    public ContentVerticalViewPager pager;
    /**
     * Cached presenter role from onCreateView or the last refreshAll; refreshAll compares it with
     * the freshly read role to detect a gain or loss, then overwrites it.
     */
    public boolean isPresenter = false;
    /**
     * Only the codes listed here reach onMessage. A new case in the switch needs its code
     * added here as well.
     */
    public final ErrorReporter.MessageFilter eventSet = new ErrorReporter.MessageFilter(Arrays.asList(
            70023,
            70024,
            70089,
            112,
            113,
            190,
            191,
            192,
            193,
            127,
            126,
            104,
            20047,
            305,
            301,
            310,
            311,
            103,
            316,
            317,
            2147483397,
            70032,
            70078,
            70084,
            70085,
            70088));

    public ContentFastScoller fastScroller;
    public PopupTextView pageLabel;
    public Button emptyButton;
    public ProgressBar progressBar;
    public DrawingToolWidget drawingWidget;
    public ScrollRectView scrollRectView;
    public LaserPointerView laserPointer;

    /**
     * Reacts to the drawing widget: undo repaints the current drawing view only if it needs it,
     * redo always repaints, and erase asks for confirmation before anything is cleared.
     */
    public final DrawingToolWidget.DrawingChangedListener drawingListener = new DrawingToolWidget.DrawingChangedListener() {
        @Override
        public void onStyleChanged(int mode, int detail_mode) {
            if (mode == 14) {
                ErrorReporter.reportError(20061);
            }
        }

        @Override
        public void onUndo() {
            VcLogger.debug("[MainDocFragment]::onUndo");
            // The pager can be detached and null at any time, so it and its drawing view are
            // checked before each repaint.
            if (pager != null && pager.getCurrentDrawingView() != null) {
                pager.getCurrentDrawingView().refreshIfNeeded();
            }
        }

        @Override
        public void onRedo() {
            VcLogger.debug("[MainDocFragment]::onRedo");
            if (pager != null && pager.getCurrentDrawingView() != null) {
                pager.getCurrentDrawingView().refresh();
            }
        }

        @Override
        public void onErase() {
            VcLogger.debug("[MainDocFragment]::onEraseAll");
            showEraseConfirm();
        }

    };

    public DocumentFragment() {
        setLogTag("[MainDocFragment]");
    }

    @Override
    public void onMessage(int what, Message msg) {
        // Events are ignored while the fragment is being removed or is detached, or once the
        // manager is gone, because the handlers touch views and the meeting session.
        if (this.isRemoving() || this.isDetached() || AppContext.isManagerAlive() == false) {
            return;
        }
        // Any exception from a handler is logged here and not rethrown, so one bad event does not
        // stop later ones.
        try {
            VcLogger.debug("[MainDocFragment]handleMessage(what:" + what + ")");

            switch (what) {
                case 104:
                case 112:
                case 113:
                case 190:
                case 191:
                case 192:
                case 193:
                    refreshAll("action::" + what);
                    break;
                case 103:
                    refreshAll("action : " + what);
                    break;

                case 126:
                case 127:
                    // When a listed event arrives during drawing mode and the local participant no
                    // longer holds role 4, drawing mode is left with the role-change action.
                    if (ContentsManager.getInstance().isDrawingMode()) {
                        if (AppContext.meetingSession.getConference().getMyself().hasRole(4) == false) {
                            ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.CHANGE_DRAWROLE);
                        }
                    }
                    break;

                case 301:
                case 305:
                case 310:
                    refreshAll("action : " + what);
                    break;
                case 311:
                    refreshAll("BI_RESPONSE_PUSH_CHANGE_CONTENTS : " + what);
                    break;

                case 316:
                case 317:
                    refreshAll("BI_RESPONSE_NOTIFY_DELETE_CONTENTS");
                    break;
                case 20047:
                    // Moves the pager to the document URL and page number held in the current
                    // document state.
                    if (pager != null) {
                        DocumentState state = ContentsManager.getInstance().getCurrentDocState();
                        if (state != null) {
                            pager.selectPageWithId(state.getDocumentUrl(), state.getPageNo());
                        } else {
                            VcLogger.debug("[MainDocFragment]::UI_REQUEST_DELEGATE_PRESENTER::partition is NULL!!");
                        }
                    }
                    break;
                // 70023 and 70024 remove and re-create the pager; attachContentView does nothing
                // if a pager already exists.
                case 70023:
                    detachContentView();
                    break;
                case 70024:
                    attachContentView();
                    break;
                case 70089:
                    if (pager != null) {
                        pager.onDocumentEvent((ContentsManager.DrawingAction) msg.obj);
                    }
                    break;
                case 70078:
                    // 70078 is the delayed message posted by showProgress, so the progress bar
                    // stays visible for about 500 ms.
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    break;
                case 70084:
                    // Page stepping from these events is honoured only by the presenter and only
                    // outside secondary mode.
                    if (pager != null && isPresenter && ContentsManager.getInstance().isSecondaryMode() == false) {
                        pager.goToPreviousPage();
                    }
                    break;
                case 70085:
                    if (pager != null && isPresenter && ContentsManager.getInstance().isSecondaryMode() == false) {
                        pager.goToNextPage();
                    }
                    break;
                case 70032:
                    // A presenter request to show another content item: the current document state
                    // is rewritten to the new item at page 1, scale 100 and, when page 1 is known,
                    // its rotation; the change is then requested, the view refreshed and 70037
                    // reported.
                    if (msg != null && msg.obj != null && msg.obj instanceof String) {
                        if (isPresenter) {
                            String contentId = (String) msg.obj;
                            DocumentState state = ContentsManager.getInstance().getCurrentDocState();

                            // Asking for the document already on screen changes nothing.
                            if (TextUtils.equals(contentId, state.getDocumentUrl())) {
                                // 이미 보고 있는 문서를 요청한 경우.
                                VcLogger.debug("[MainDocFragment]::UI_EVENT_PRESENT_NEW_CONTENT::REQUEST PRESENT SAME CONTENT!!");
                                break;
                            }
                            DocumentItem item = ContentsManager.getInstance().findContent(contentId);
                            VcLogger.debug("[MainDocFragment]::UI_EVENT_PRESENT_NEW_CONTENT::" + item.getTitle());
                            ChangeContents param = new ChangeContents();
                            state.setDocumentUrl(item.getDocumentId());
                            state.setType(item.getContentsType());
                            state.setScale(100);
                            state.setPageNo(1);
                            Page2 page = item.getPage(1);
                            if (page != null) {
                                state.setRotation(page.getRotation());
                            }

                            param.setLayoutData(ContentsManager.getInstance().buildLayoutData(1));
                            // The current state is cleared after the document state is rewritten
                            // and before the change request is sent.
                            ContentsManager.getInstance().getCurrentState().clear();
                            ContentsManager.getInstance().requestChangeContents(param);
                            refreshAll("UI_EVENT_PRESENT_NEW_CONTENT");
                            ErrorReporter.reportError(70037);
                        } else {
                            VcLogger.debug("[MainDocFragment]::UI_EVENT_PRESENT_NEW_CONTENT::I'm NOT PRESENTER!!");
                        }
                    } else {
                        VcLogger.debug("[MainDocFragment]::UI_EVENT_PRESENT_NEW_CONTENT::argu error!!");
                    }

                    break;
                case 2147483397:
                    // Debounced broadcast posted by onPageSelected and by refreshAll when the role
                    // is gained; it publishes the pager's current item and page only while this
                    // client is presenter and a content id is shown.
                    if (isPresenter && pager != null && TextUtils.isEmpty(pager.getCurrentContentId()) == false) {
                        DocumentItem item = ContentsManager.getInstance().findContent(pager.getCurrentContentId());
                        Page2 page = pager.getCurrentContentPageViewGroup().getPageInfo();
                        ChangeContents param = new ChangeContents();
                        DocumentState state = ContentsManager.getInstance().getCurrentDocState();
                        if (state != null) {
                            state.setDocumentUrl(item.getDocumentId());
                            state.setType(item.getContentsType());
                            state.setScale(100);
                            // Pager items are 0-based and page numbers 1-based, so item 4 is sent
                            // as page 5.
                            state.setPageNo(pager.getCurrentItem() + 1);
                            // Rotation falls back to 0 when the page group has no page info.
                            state.setRotation((page != null) ? page.getRotation() : 0);
                            param.setLayoutData(ContentsManager.getInstance().buildLayoutData(1));
                            ContentsManager.getInstance().requestChangeContents(param);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
        }
    }

    @Override
    public void onPageTransform(boolean update, int scale, Point scrollPoint, Point startPoint, Rect bounds, float rotation, int offsetY, PageBounds pageBounds) {
        if (pager == null || pageLabel == null || scrollRectView == null) {
            return;
        }
        if (laserPointer != null) {
            laserPointer.setLaserPoints(scrollPoint, startPoint, offsetY);
        }
        if (update == false && scale <= 100) {
            return;
        }
        scrollRectView.showPage(pager.getCurrentContentId(), pager.getPageNumber(), startPoint, scrollPoint, bounds, pageBounds);
    }

    @Override
    public void onPageChanged(Page2 page) {
        // Reports 70016, the same code a tap on the root layout reports.
        ErrorReporter.reportError(70016);
    }

    @Override
    public void onLanguageChanged() {
        if (emptyButton != null) {
            emptyButton.setText(R.string.st_tap_here_to_share_conference_documents);
        }
    }

    @Override
    public void onOrientationChanged(int direction) {
        if (pageLabel != null) {
            pageLabel.hidePopup();
        }
        if (fastScroller != null) {
            fastScroller.hide();
        }
        if (drawingWidget != null) {
            drawingWidget.adjustMargins();
        }
    }

    @Override
    public void onClick(View v) {
        try {

            if (AppContext.meetingSession == null) // 프레그먼트 이므로 정리되어서 NULL상태일수 가 있다.
            {
                return;
            }
            // The empty button opens the add-content sheet and reports 70071; a tap on the root
            // layout reports 70016.
            if (v.getId() == R.id.btn_empty) {
                ConferenceDialog.getInstance().showAddContentSheet();
                ErrorReporter.reportError(70071);
            } else if (v.getId() == R.id.rl_root) {
                ErrorReporter.reportError(70016);
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the pager is re-pointed at the document and page from the
        // current state so the same page stays visible.
        DocumentState state = ContentsManager.getInstance().getCurrentDocState();
        if (state != null && pager != null) {
            pager.selectContentPage(state.getDocumentUrl(), state.getPageNo());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VcLogger.debug("[MainDocFragment]::onCreate::" + this.hashCode());
        // Registration uses eventSet as the filter and is undone in onDestroy.
        ErrorReporter.register(this, eventSet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup con, Bundle b) {
        super.onCreateView(inflater, con, b);
        VcLogger.debug("[MainDocFragment]::onCreateView::");

        try {
            if (AppContext.isManagerAlive() == false) {// 초기에 onCreateView() 가 실행되면 SDK가 NULL임.
                return null;
            }
            IntentDispatcher.init();
            // Seeds the cached role with role 3, the same role refreshAll checks, so the first
            // refresh sees no change unless the role moved in between.
            this.isPresenter = AppContext.meetingSession.getConference().getMyself().hasRole(3);
            this.rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_main_doc, null);

            this.presentationLayout = (RelativeLayout) this.rootLayout.findViewById(R.id.rl_presentation);
            this.rootLayout.setOnClickListener(this);

            drawingWidget = (DrawingToolWidget) this.rootLayout.findViewById(R.id.drawing_widget);
            drawingWidget.setOnDrawingChangedListener(drawingListener);
            scrollRectView = (ScrollRectView) this.rootLayout.findViewById(R.id.scroll_rect);
            progressBar = (ProgressBar) this.rootLayout.findViewById(R.id.progress);
            fastScroller = (ContentFastScoller) this.rootLayout.findViewById(R.id.fast_scroller);
            // Fast-scroller jumps take effect only for the presenter.
            fastScroller.setOnFastScollEvent(new ContentFastScoller.FastScrollListener() {
                @Override
                public void onPageChanged(int pageNum) {
                    if (pager != null && isPresenter) {
                        pager.goToPage(pageNum);
                    }
                }
            });
            emptyButton = (Button) this.rootLayout.findViewById(R.id.btn_empty);
            emptyButton.setOnClickListener(this);
            pageLabel = (PopupTextView) this.rootLayout.findViewById(R.id.tv_pageLabel);
            laserPointer = (LaserPointerView) this.rootLayout.findViewById(R.id.iv_laser);

            this.setHasOptionsMenu(true);
            // In secondary mode no pager is created here; it appears later when 70024 arrives.
            if (ContentsManager.getInstance().isSecondaryMode() == false) {
                attachContentView();
            }
            return this.rootLayout;
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
        return null;
    }

    @Override
    public void onDestroy() {
        VcLogger.debug("[MainDocFragment]::onDestroy::" + this.hashCode());
        super.onDestroy();
        ErrorReporter.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VcLogger.debug("[MainDocFragment]::onResume::" + this.hashCode());
        try {
            // Refreshes the document view and page label, then shows the progress bar, which the
            // 70078 message hides again about 500 ms later.
            refreshAll("onResume");
            updatePageLabel();
            showProgress();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }

    }

    public final void attachContentView() {
        // Needs an attached activity and the root layout from onCreateView; the pager == null
        // check keeps a second pager from being added.
        if (this.getActivity() != null && this.rootLayout != null && pager == null) {
            final ContentVerticalViewPager pager = new ContentVerticalViewPager(getActivity());
            pager.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            // Index 1 must match detachContentView, which removes the child at index 1.
            this.rootLayout.addView(pager, 1);
            this.pager = pager;
            this.pager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Only scroll state 1 shows the page label and, for the presenter, briefly
                    // shows the fast scroller.
                    if (state != 1) {
                        return;
                    }
                    updatePageLabel();
                    if (fastScroller != null && isPresenter) {
                        fastScroller.showAndScheduleHide();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    updatePageLabel();
                    // Non-presenters only update the label; they never publish a page change.
                    if (AppContext.meetingSession.getConference().getMyself().hasRole(3) == false) {
                        return;
                    }
                    // Cancelling before resending debounces, so fast swipes send a single
                    // 2147483397 message 500 ms after the last selection.
                    ErrorReporter.cancel(2147483397);
                    ErrorReporter.sendDelayed(2147483397, 500L);
                    // Positions are 0-based and pages 1-based, so position 2 goes to page 3.
                    DocumentFragment.this.pager.goToPageAndNotify(position + 1);

                    if (DocumentFragment.this.pager.getCurrentContentInfo() != null) {
                        fastScroller.showPage(position + 1, DocumentFragment.this.pager.getCurrentContentInfo().getPageLabel(position + 1));
                    }

                }
            });
            this.pager.setContentPageEventListener(this);
            this.pager.setDrawingEventListener(this);
            refreshAll("attachContentView");
        }
    }

    public final void detachContentView() {
        if (this.rootLayout != null && pager != null) {
            // Removes the child at the index attachContentView used, releases the pager's content
            // and clears the field so a later attach can build a new pager.
            this.rootLayout.removeViewAt(1);
            pager.releaseContent();
            pager = null;
        }
    }

    public void refreshAll(String from) {
        if (AppContext.isManagerAlive() == false) {
            return;
        }
        // Read fresh on every call and compared with the cached isPresenter below.
        boolean isPresenterRole = AppContext.meetingSession.getConference().getMyself().hasRole(3);
        VcLogger.debug("[MainDocFragment]::refreshAll :: isPresenter ::" + isPresenterRole + " :from:" + from);

        if (this.pager != null) {
            // Only the presenter may scroll the pager by hand.
            this.pager.setPageScrollEnabled(isPresenterRole);
        }
        // 발표권 이양 (권한전)
        if (isPresenter == false && isPresenterRole == true) {
            // On gaining the role, the current page is scheduled for broadcast 500 ms later and
            // 20060 is reported.
            VcLogger.debug("[MainDocFragment]::refreshAll :: 발표권 부여");
            ErrorReporter.cancel(2147483397);
            ErrorReporter.sendDelayed(2147483397, 500L);
            ErrorReporter.reportError(20060);
        }
        // 발표권 회수 (권한_후)
        else if (isPresenter == true && isPresenterRole == false) {
            VcLogger.debug("[MainDocFragment]::refreshAll :: 발표권 회수");
            // On losing the role, a drawing in progress on the current page is cancelled when the
            // stroke width is 14.
            if (DrawingToolWidget.strokeWidth == 14) {
                ContentPageView currentPage = this.pager.getCurrentContentPageView();
                if (currentPage != null) {
                    currentPage.cancelDrawing();
                }
            }
        }
        // Updated only after both role comparisons, which need the old value.
        this.isPresenter = isPresenterRole;
        DocumentState state = ContentsManager.getInstance().getCurrentDocState();
        // A document is shown only when a current state exists and its URL matches a known content
        // item; otherwise the empty button is shown.
        if (state != null && ContentsManager.getInstance().findContent(state.getDocumentUrl()) != null) {

            VcLogger.debug("[MainDocFragment]refreshAll :: 공유 중인 문서가 있음");
            if (this.pager != null) {
                DocumentItem item = ContentsManager.getInstance().findContent(state.getDocumentUrl());
                // The fast scroller's page count comes from the shared item before the pager loads
                // it.
                fastScroller.setTotalPageCount(item.getTotalPages());
                this.pager.setContentInfo(item);
                this.pager.selectPageAndRefresh(isPresenter, state.getDocumentUrl(), state.getPageNo());
                ContentPageViewGroup group = pager.getCurrentContentPageViewGroup();
                // When the visible group's rotation differs from the shared state, the normal
                // state is reset and the state's rotation applied.
                if (group != null && group.getPageRotation() != state.getRotation()) {
                    ContentsManager.getInstance().getNormalState().reset();
                    group.setPageRotation(state.getRotation());
                }
            }
            this.presentationLayout.setVisibility(View.VISIBLE);
            this.emptyButton.setVisibility(View.GONE);
        } else {
            VcLogger.debug("[MainDocFragment]refreshAll :: 공유 중인 문서가 없음");
            // With nothing shared, the presentation area is hidden, the pager cleared and drawing
            // mode left with the remove-shared-document action.
            this.presentationLayout.setVisibility(View.GONE);
            if (this.pager != null) {
                this.pager.setContentInfo(null);
            }
            this.emptyButton.setVisibility(View.VISIBLE);
            ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.REMOVE_SHARE_DOC);
        }
    }

    @Override
    public void onDrawingBegin() {
        VcLogger.debug("[MainDocFragment]::onStartDrawing");
        if (drawingWidget != null) {
            drawingWidget.hideColorPanel();
        }
    }

    @Override
    public void onDrawingEnd() {
        VcLogger.debug("[MainDocFragment]::onEndDrawing");
        if (drawingWidget != null) {
            // Clears the overlap flag that onDrawingMove may have set during the stroke.
            drawingWidget.setIntersect(false);
        }
    }

    @Override
    public void onDrawingMove(float x, float y) {
        VcLogger.debug("[MainDocFragment]::onDrawing");
        // Marks the widget as overlapped while a drawing point lies inside its on-screen
        // rectangle.
        if (drawingWidget != null && drawingWidget.getViewRect().contains(x, y)) {
            drawingWidget.setIntersect(true);
        }

    }

    public final void showEraseConfirm() {
        // On confirmation, the current drawing view's finishDrawing is called before the dialog is
        // dismissed; errors are logged and reported as 90001.
        ConferenceDialog.getInstance().showDeleteAllAnnotationDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (pager != null && pager.getCurrentDrawingView() != null) {
                        pager.getCurrentDrawingView().finishDrawing();
                    }
                    dialog.dismiss();
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(90001);
                }

            }
        });
    }

    public final void updatePageLabel() {
        // The presenter gets no page-label popup; it is shown to viewers only.
        if (isPresenter) {
            return;
        }
        if (pageLabel != null && pager != null && pager.getVisibility() == View.VISIBLE) {
            if (pager.getCurrentContentInfo() != null) {
                // The label for the current page, converting the 0-based pager item to a 1-based
                // page number.
                pageLabel.showText(pager.getCurrentContentInfo().getPageLabel(pager.getCurrentItem() + 1));
            }
        }
    }

    public final void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Paired with the 70078 handler in onMessage, which hides the bar again after 500 ms.
        ErrorReporter.sendDelayed(70078, 500L);
    }
}
