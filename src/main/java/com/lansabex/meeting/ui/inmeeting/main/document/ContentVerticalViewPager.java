/*
 * Shows a shared document as a vertically paged view with one pager item per page, and keeps
 * drawing state and page-change listeners in step with it. The nested ContentPagerAdapter builds
 * or recycles a ContentPageViewGroup for each position from contentInfo, and forwards page and
 * drawing events from those views to the listeners set on the pager. Navigation methods take
 * 1-based page numbers and report them through setCurrentPageNumber, which sets the drawing
 * sequence and sends a broadcast, before moving the 0-based pager item. While attached to a window
 * the view receives a fixed set of message ids, and onMessage rebinds, refreshes, clears or zooms
 * the current page. setContentInfo swaps the document and also shows or hides the whole pager.
 */
package com.lansabex.meeting.ui.inmeeting.main.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$aeh;
import androidx.appcompat.app.AlertController$f$bzzckm;

import com.synono.doc.vcmsg.model.ResContents;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.measurement.AppMeasurementReceiverFirebaseNetworkException;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewGroup;
import com.lansabex.meeting.ui.inmeeting.main.document.page.DrawingView;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import unnamed.AppContext;
import unnamed.ContentsManager;
import unnamed.DocumentItem;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.IntentDispatcher;
import unnamed.Page2;
import unnamed.PageBounds;
import unnamed.RecyclingPagerAdapter;
import unnamed.VcLogger;

/**
 * Implements ErrorReporter.MessageListener so that onMessage receives the ids in pageRecycler once
 * onAttachedToWindow has registered it. VerticalViewPager supplies the item paging behind
 * setCurrentItem and getCurrentItem.
 */
public class ContentVerticalViewPager extends VerticalViewPager implements ErrorReporter.MessageListener {
    /**
     * Created in initViewPager, which both constructors call, so it is set before any other method
     * runs. releaseContent still checks it for null.
     */
    public ContentPagerAdapter adapter;
    /**
     * The document being shown. When it is null, getPageCount returns 0, so the adapter has no
     * pages, and many navigation methods return early.
     */
    public DocumentItem contentInfo;
    // Ids of the messages this view receives
    public final ErrorReporter.MessageFilter pageRecycler = new ErrorReporter.MessageFilter(
            Arrays.asList(602, 601, 611, 301, 313, 316, 317, 329, 70086, 70087));
    /**
     * The last 1-based page number passed to setCurrentPageNumber, or 0 before the first call.
     * Unlike getCurrentItem it is not shifted by one.
     */
    public int currentPage = 0;
    /**
     * Read by both touch overrides. When it is false, swipes never move between pages.
     */
    public boolean pageScrollEnabled = true;

    /**
     * Both constructors end in initViewPager, so the adapter and pager settings are in place right
     * after construction.
     */
    public ContentVerticalViewPager(Context context) {
        super(context);
        initViewPager();
    }

    public ContentVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewPager();
    }

    /**
     * Returns the views the adapter holds bound right now. onDocumentEvent walks them so that
     * every live page is reset, not only the visible one.
     */
    private Collection<View> getAllContentPageViewList() {
        return adapter.getActiveViews();
    }

    /**
     * Records a 1-based page. The ContentsManager drawing sequence is always set, but the
     * broadcast is skipped when currentPage already equals a non-zero newPage. Example: with
     * currentPage 3 and newPage 3 it sets the sequence and returns. With currentPage 0 and newPage
     * 0 it still broadcasts, because 0 never counts as a repeat.
     */
    private void setCurrentPageNumber(int newPage) {
        ContentsManager.getInstance().setDrawSeq(newPage);
        if (currentPage != 0 && currentPage == newPage) {
            return;
        }
        Intent intent = new Intent(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryE());
        // The document id extra is added only when a document is set; with no document the
        // broadcast goes out without it.
        if (contentInfo != null) {
            String documentId = contentInfo.getDocumentId();
            intent.putExtra(AppMeasurementReceiverFirebaseNetworkException.findDatabaseFileToString(), documentId);
        }
        IntentDispatcher.instance.sendBroadcast(intent);
        // Stored after the broadcast, so the check above filters the next call with the same page.
        currentPage = newPage;
    }

    public void setPageScrollEnabled(boolean enabled) {
        pageScrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false without calling super keeps the pager from starting a drag, so touches
        // go on to the page views.
        return pageScrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Uses the same gate as interception: while paging is disabled the pager consumes no touch
        // event.
        return pageScrollEnabled && super.onTouchEvent(ev);
    }

    /**
     * The adapter holds the listener and reads its field at each event, so pages created before
     * this call also use the new listener.
     */
    public void setContentPageEventListener(ContentPageViewGroup.ContentPageEventListener listener) {
        adapter.setPageEventListener(listener);
    }

    public void setDrawingEventListener(ContentPageViewGroup.DrawingEventListener listener) {
        adapter.setDrawingListener(listener);
    }

    /**
     * Hands release of the held pages to the adapter. contentInfo is left unchanged here.
     */
    public void releaseContent() {
        VcLogger.info(AppMeasurementReceiverFirebaseNetworkException.getFirstWordCreateShadowDocumentUpdate());
        if (adapter != null) {
            adapter.releaseAll();
        }
    }

    /**
     * Must run before navigation, because every other method goes through adapter.
     */
    public final void initViewPager() {
        adapter = new ContentPagerAdapter(this);
        // Sets the gap between pages: 10 dp converted to whole pixels for the screen density.
        setPageMargin(ImageUtils.dpToPixelsInt(10));
        setAdapter(adapter);
        // The pager draws nothing itself, so its onDraw is skipped and only the page children
        // render.
        setWillNotDraw(true);
        setWillNotCacheDrawing(true);
        // Asks the pager to keep one page bound on each side of the current page. These bound
        // pages are the ones onDocumentEvent iterates over.
        setOffscreenPageLimit(1);
        addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a size change with an unchanged origin triggers a relayout
                if (left == oldLeft && top == oldTop && (right != oldRight || bottom != oldBottom)) {
                    // Rebinding through the adapter lets each page lay out again at the new size.
                    // Example: a rotation that swaps width and height while the view stays at 0,0
                    // takes this path.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Calls dispatchStateChange(false) on every bound page, then redraws the drawing layer of the
     * visible page only. The second step is skipped when no page is bound at the current item.
     */
    public void onDocumentEvent(ContentsManager.DrawingAction reason) {
        VcLogger.warn(AppMeasurementReceiverFirebaseNetworkException.openDatabaseD() + reason);
        Iterator<View> iterator = getAllContentPageViewList().iterator();
        while (iterator.hasNext()) {
            View pageView = iterator.next();
            if (pageView instanceof ContentPageViewGroup) {
                ((ContentPageViewGroup) pageView).getContentPageView().dispatchStateChange(false);
            }
        }
        ContentPageViewGroup pageViewGroup = getCurrentContentPageViewGroup();
        if (pageViewGroup != null) {
            pageViewGroup.refreshDrawing();
        }
    }

    /**
     * Takes a 1-based page, so pageNumber 4 moves to item 3. The page is recorded first. The move
     * is skipped only when the same document already shows that item; in every other case,
     * including no document, setCurrentItem is called.
     */
    public void selectContentPage(String contentId, int pageNumber) {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.removeSuffixB() + pageNumber);
        setCurrentPageNumber(pageNumber);
        if (contentInfo == null
                || !TextUtils.equals(contentInfo.getDocumentId(), contentId)
                || pageNumber - 1 != getCurrentItem()) {
            setCurrentItem(pageNumber - 1);
            return;
        }
        VcLogger.warn(AppMeasurementReceiverFirebaseNetworkException.tidyDatabaseListOnMeasure() + pageNumber);
    }

    /**
     * Unlike selectContentPage it ignores document ids. Before moving, it switches the current
     * ContentsManager state to full view. It stops early when a document is set and the item
     * already matches.
     */
    public void goToPage(int pageNumber) {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.executeSQLA() + pageNumber);
        setCurrentPageNumber(pageNumber);
        if (contentInfo != null && pageNumber - 1 == getCurrentItem()) {
            VcLogger.warn(AppMeasurementReceiverFirebaseNetworkException.getDatabaseNamesZza() + pageNumber);
            return;
        }
        ContentsManager.getInstance().getCurrentState().setFullView();
        setCurrentItem(pageNumber - 1);
    }

    /**
     * Interrupts drawing with PAGE_CHANGED and records the page, but never calls setCurrentItem,
     * so the visible item does not change here.
     */
    public void goToPageAndNotify(int pageNumber) {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.getTableNamesRun() + pageNumber);
        ContentsManager.getInstance().interruptDrawing(ContentsManager.DrawingAction.PAGE_CHANGED);
        setCurrentPageNumber(pageNumber);
    }

    /**
     * Takes exactly the same steps as selectContentPage, with different log messages.
     */
    public void selectPageWithId(String contentId, int pageNumber) {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.valueOfL0() + pageNumber);
        setCurrentPageNumber(pageNumber);
        if (contentInfo == null
                || !TextUtils.equals(contentInfo.getDocumentId(), contentId)
                || pageNumber - 1 != getCurrentItem()) {
            setCurrentItem(pageNumber - 1);
            return;
        }
        VcLogger.warn(AppMeasurementReceiverFirebaseNetworkException.valuesAFindRootName() + pageNumber);
    }

    /**
     * Before moving, it leaves drawing mode with REFRESH_ALL, and when refresh is false it also
     * resets the normal state. Example: a different document id always takes this path, even when
     * the pager already shows that item.
     */
    public void selectPageAndRefresh(boolean refresh, String contentId, int pageNumber) {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.getProtocolValueA() + pageNumber);
        setCurrentPageNumber(pageNumber);
        if (contentInfo != null
                && TextUtils.equals(contentInfo.getDocumentId(), contentId)
                && pageNumber - 1 == getCurrentItem()) {
            VcLogger.warn(AppMeasurementReceiverFirebaseNetworkException.compareToStart() + pageNumber);
            return;
        }
        ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.REFRESH_ALL);
        if (!refresh) {
            ContentsManager.getInstance().getNormalState().reset();
        }
        setCurrentItem(pageNumber - 1);
    }

    /**
     * Invalidates the visible page, then redraws its drawing layer. Does nothing when no view is
     * bound at the current item.
     */
    public final void refreshCurrentPage() {
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.compareToH0());
        ContentPageViewGroup contentPageViewGroup = getCurrentContentPageViewGroup();
        if (contentPageViewGroup != null) {
            contentPageViewGroup.invalidatePage();
            contentPageViewGroup.refreshDrawing();
        }
    }

    /**
     * getCurrentItem is 0-based, while setCurrentPageNumber takes 1-based numbers. Example with 5
     * pages: at item 2 it records page 4 and moves to item 3. At item 4 it shows a long toast and
     * stops, since 5 - 1 <= 4.
     */
    public void goToNextPage() {
        if (contentInfo == null) {
            return;
        }
        // This local shadows the field currentPage and holds the 0-based item, not the recorded
        // page number.
        int currentPage = getCurrentItem();
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.equalsA() + currentPage);
        int totalPages = contentInfo.getTotalPages();
        if (totalPages - 1 <= currentPage) {
            Toast.makeText(AppContext.context, AppMeasurementReceiverFirebaseNetworkException.hashCodeGetReceiverId(), 1).show();
            return;
        }
        int nextPage = currentPage + 1;
        setCurrentPageNumber(nextPage + 1);
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.toStringPrintUnknownField() + nextPage);
        if (contentInfo != null && nextPage == getCurrentItem()) {
            VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.onClickSetIsRecyclable());
            return;
        }
        // The state reset and the drawing-mode exit both run before setCurrentItem, so they take
        // effect before the page switch.
        ContentsManager.getInstance().getCurrentState().reset();
        ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.REFRESH_ALL);
        setCurrentItem(nextPage);
    }

    /**
     * Mirrors goToNextPage. At item 0 it shows the long toast and then returns at the <= 0 check.
     * From item 3 it records page 3 and moves to item 2.
     */
    public void goToPreviousPage() {
        if (contentInfo == null) {
            return;
        }
        int currentPage = getCurrentItem();
        if (currentPage == 0) {
            Toast.makeText(AppContext.context, AppMeasurementReceiverFirebaseNetworkException.bAE0(), 1).show();
        }
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.dCreateFromParcel() + currentPage);
        if (currentPage <= 0) {
            return;
        }
        int previousPage = currentPage - 1;
        setCurrentPageNumber(previousPage + 1);
        VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.jSetImageDrawable() + previousPage);
        if (contentInfo != null && previousPage == getCurrentItem()) {
            VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.onCompletedSetChipSpacingHorizontalResource());
            return;
        }
        ContentsManager.getInstance().getCurrentState().reset();
        ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.REFRESH_ALL);
        setCurrentItem(previousPage);
    }

    public String getCurrentContentId() {
        String str = null;
        if (contentInfo != null) {
            str = contentInfo.getDocumentId();
        }
        return str;
    }

    public DocumentItem getCurrentContentInfo() {
        return contentInfo;
    }

    /**
     * Looks up the view bound at the current item. Returns null when the adapter holds no view
     * there.
     */
    public ContentPageView getCurrentContentPageView() {
        ContentPageViewGroup contentPageViewGroup = (ContentPageViewGroup) adapter.getActiveView(getCurrentItem());
        if (contentPageViewGroup == null) {
            return null;
        }
        return contentPageViewGroup.getContentPageView();
    }

    public ContentPageViewGroup getCurrentContentPageViewGroup() {
        return (ContentPageViewGroup) adapter.getActiveView(getCurrentItem());
    }

    /**
     * True only when the visible page view exists and already has a drawable. Messages 329 and 601
     * use it to refresh only a page that is still empty.
     */
    public boolean hasPageContent() {
        ContentPageView pageView = getCurrentContentPageView();
        return pageView != null && pageView.drawable != null;
    }

    public DrawingView getCurrentDrawingView() {
        ContentPageViewGroup contentPageViewGroup = (ContentPageViewGroup) adapter.getActiveView(getCurrentItem());
        if (contentPageViewGroup == null) {
            return null;
        }
        return contentPageViewGroup.getDrawingView();
    }

    /**
     * Feeds the adapter's getCount, so a null document gives an empty pager.
     */
    public int getPageCount() {
        if (contentInfo == null) {
            return 0;
        }
        return contentInfo.getTotalPages();
    }

    /**
     * Converts the 0-based pager item to the 1-based numbering used by the navigation methods.
     */
    public int getPageNumber() {
        return getCurrentItem() + 1;
    }

    /**
     * Returns the same value as getPageCount.
     */
    public int getTotalPages() {
        if (contentInfo != null) {
            return contentInfo.getTotalPages();
        }
        return 0;
    }

    /**
     * Handles each id in pageRecycler. Nothing runs without an AppContext.meetingSession. Any
     * exception is logged and reported with code 90001 instead of reaching the sender.
     */
    @Override
    public void onMessage(int what, Message msg) {
        try {
            if (AppContext.meetingSession == null) {
                return;
            }
            VcLogger.debug(AlertController$f$aeh.HZza() + what + AlertController$f$bzzckm._access$000Zzd());
            // These three ids rebind the pages only when msg.obj is a DocumentItem with the id of
            // the document shown; an update for another document is ignored.
            if (what == 301 || what == 313 || what == 611) {
                VcLogger.debug(AlertController$f$aeh.VZzawd());
                if (contentInfo != null && msg != null && msg.obj instanceof DocumentItem) {
                    DocumentItem updatedContent = (DocumentItem) msg.obj;
                    VcLogger.debug(AlertController$f$aeh.WHasNumber() + updatedContent.getTitle());
                    VcLogger.debug(AlertController$f$aeh.nativeAddEmptyRowF() + contentInfo.getTitle());
                    if (TextUtils.equals(contentInfo.getDocumentId(), updatedContent.getDocumentId())) {
                        VcLogger.debug(AlertController$f$aeh.nativeFindFirstIntFindExtensionByNumber());
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (what == 329) {
                // Refreshes only when a document is set but its visible page has no drawable yet.
                if (!hasPageContent() && contentInfo != null) {
                    refreshCurrentPage();
                }
            } else if (what == 317 || what == 316) {
                // Both ids clear the document when the message names the one shown, whether it
                // comes as ResContents, checked through getUpdatedContents, or as a DocumentItem.
                // setContentInfo(null) then hides the pager.
                if (msg.obj != null && !TextUtils.isEmpty(getCurrentContentId())) {
                    if (msg.obj instanceof ResContents) {
                        ResContents resContents = (ResContents) msg.obj;
                        if (resContents.getUpdatedContents() != null
                                && TextUtils.equals(resContents.getUpdatedContents().getDocumentId(), getCurrentContentId())) {
                            setContentInfo(null);
                        }
                    } else if (msg.obj instanceof DocumentItem) {
                        if (TextUtils.equals(((DocumentItem) msg.obj).getDocumentId(), getCurrentContentId())) {
                            setContentInfo(null);
                        }
                    } else {
                        VcLogger.debug(AlertController$f$aeh.UB());
                    }
                }
            } else if (what == 602) {
                // Refreshes the visible page whenever a document is set, even if the page already
                // has content.
                VcLogger.debug(AlertController$f$aeh.MA());
                if (contentInfo != null) {
                    refreshCurrentPage();
                }
            } else if (what == 601) {
                if (!hasPageContent()) {
                    VcLogger.debug(AlertController$f$aeh.KBuildPartial());
                    if (contentInfo != null) {
                        refreshCurrentPage();
                    }
                }
            } else if (what == 70086) {
                // Zooms about the page centre; skipped when no page view is bound.
                if (getCurrentContentPageView() != null) {
                    getCurrentContentPageView().zoomInToCenter();
                }
            } else if (what == 70087) {
                if (getCurrentContentPageView() != null) {
                    getCurrentContentPageView().zoomOutToCenter();
                }
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Registers before super, with the filter of accepted ids. onDetachedFromWindow
        // unregisters, so the two calls pair up.
        ErrorReporter.register(this, pageRecycler);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        VcLogger.info(AlertController$f$aeh.nativeFindFirstNullA());
        super.onDetachedFromWindow();
        // Unregisters after super, matching the register call made on attach.
        ErrorReporter.unregister(this);
    }

    /**
     * Passing a document with the same id as the current one is ignored, so the pages are not
     * rebuilt. Null or a different id replaces the document, leaves drawing mode with
     * ASSIGN_NEW_SHARE_DOC and rebinds all pages.
     */
    public void setContentInfo(DocumentItem newInfo) {
        VcLogger.info(AlertController$f$aeh.nativeFindFirstStringExcludeType() + newInfo
                + AlertController$f$aeh.nativeGetFinalizerPtrB0() + hashCode());
        if (contentInfo != null && newInfo != null
                && TextUtils.equals(contentInfo.getDocumentId(), newInfo.getDocumentId())) {
            VcLogger.warn(AlertController$f$aeh.nativeMigratePrimaryKeyTableIfNeededSetExtension() + newInfo);
            return;
        }
        contentInfo = newInfo;
        ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.ASSIGN_NEW_SHARE_DOC);
        // Rebinding makes getCount read the new page total, which is 0 when newInfo is null.
        adapter.notifyDataSetChanged();
        String message = AlertController$f$aeh.nativePrimaryKeyTableNeedsMigrationB();
        // Visibility follows the document: 0 is View.VISIBLE and 4 is View.INVISIBLE, so a cleared
        // pager keeps its layout space. The change and its log happen only when visibility
        // actually flips.
        if (contentInfo == null) {
            if (getVisibility() == 0) {
                VcLogger.warn(message);
                setVisibility(4);
            }
        } else {
            if (getVisibility() != 0) {
                VcLogger.warn(message);
                setVisibility(0);
            }
        }
    }

    /**
     * Creates and recycles one ContentPageViewGroup per position and acts as the only listener of
     * each, forwarding events to the listeners set through the pager. It reads the document and
     * the page count from the pager passed in.
     */
    public static class ContentPagerAdapter extends RecyclingPagerAdapter implements ContentPageViewGroup.ContentPageEventListener, ContentPageViewGroup.DrawingEventListener {
        public final ContentVerticalViewPager pager;
        /**
         * Null until set. Each forwarding method reads the field once into a local and skips the
         * call when it is null.
         */
        public ContentPageViewGroup.ContentPageEventListener pageEventListener = null;
        public ContentPageViewGroup.DrawingEventListener drawingListener = null;

        public ContentPagerAdapter(ContentVerticalViewPager pager) {
            this.pager = pager;
        }

        /**
         * position is 0-based, so the document page requested is position + 1. Listeners are
         * attached only to a newly created group, since a recycled one already has them. With no
         * document the group is returned unchanged apart from its position.
         */
        @Override
        public View getItemView(View recycledView, int position, ViewGroup container) {
            String prefix = AlertController$f$bzzckm.zzdfVerifyNotNull();
            VcLogger.debug(prefix + position + AlertController$f$bzzckm._access$000Zzd());
            ContentPageViewGroup pageViewGroup = (ContentPageViewGroup) recycledView;
            if (pageViewGroup == null) {
                pageViewGroup = new ContentPageViewGroup(container.getContext());
                pageViewGroup.setOnContentPageEventListener(this);
                pageViewGroup.setOnDrawingEventListener(this);
            }
            if (pager.contentInfo != null) {
                pageViewGroup.setPage(pager.contentInfo.getPage(position + 1), pager.contentInfo.getDocumentId(),
                        pager.contentInfo.getContentsType());
                // 0 is View.VISIBLE, so a recycled group becomes visible again once it has a page.
                pageViewGroup.setVisibility(0);
            } else {
                VcLogger.debug(prefix + position + AlertController$f$bzzckm._access$002GetAlpha());
            }
            // Set on every bind, so a recycled view always carries the position it now holds.
            pageViewGroup.getContentPageView().setPosition(position);
            return pageViewGroup;
        }

        public void setPageEventListener(ContentPageViewGroup.ContentPageEventListener listener) {
            pageEventListener = listener;
        }

        public void setDrawingListener(ContentPageViewGroup.DrawingEventListener listener) {
            drawingListener = listener;
        }

        @Override
        public void onDrawingBegin() {
            ContentPageViewGroup.DrawingEventListener listener = drawingListener;
            if (listener != null) {
                listener.onDrawingBegin();
            }
        }

        @Override
        public void onDrawingEnd() {
            ContentPageViewGroup.DrawingEventListener listener = drawingListener;
            if (listener != null) {
                listener.onDrawingEnd();
            }
        }

        @Override
        public int getCount() {
            // The count comes straight from the pager, so a change reaches the pager only after
            // notifyDataSetChanged.
            return pager.getPageCount();
        }

        @Override
        public void onPageTransform(boolean scrolling, int scrollType, Point moveCoords, Point moveVector, Rect currentBitmapBounds, float scale, int orientation, PageBounds pageRect) {
            ContentPageViewGroup.ContentPageEventListener listener = pageEventListener;
            if (listener != null) {
                listener.onPageTransform(scrolling, scrollType, moveCoords, moveVector, currentBitmapBounds, scale, orientation, pageRect);
            }
        }

        @Override
        public void onPageChanged(Page2 page) {
            // Null pages are dropped before logging or forwarding.
            if (page == null) {
                return;
            }
            VcLogger.info(AlertController$f$bzzckm._access$100A() + page.getPageNo());
            ContentPageViewGroup.ContentPageEventListener listener = pageEventListener;
            if (listener != null) {
                listener.onPageChanged(page);
            }
        }

        @Override
        public void onDrawingMove(float x, float y) {
            ContentPageViewGroup.DrawingEventListener listener = drawingListener;
            if (listener != null) {
                listener.onDrawingMove(x, y);
            }
        }
    }

    // Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
    public static final class StringCache {
        /**
         * Each method of this nested class returns a fixed literal. Inside
         * ContentVerticalViewPager the simple name StringCache means this nested class, not the
         * package-level StringCache, whose cachedString738 and cachedString745 fill cached slots
         * instead.
         */
        public static String cachedString738() {
            return "ContentVerticalViewPager.StringCache.cachedString738";
        }

        /**
         * Shares its name with the package-level method that fills slot 745, but only returns its
         * literal.
         */
        public static String cachedString745() {
            return "ContentVerticalViewPager.StringCache.cachedString745";
        }

        public static String controlFragmentNotice() {
            return "ContentVerticalViewPager.StringCache.controlFragmentNotice";
        }

        public static String dialogNotice() {
            return "ContentVerticalViewPager.StringCache.dialogNotice";
        }

        public static String errorAndResetNotice() {
            return "ContentVerticalViewPager.StringCache.errorAndResetNotice";
        }

        public static String errorToastNotice() {
            return "ContentVerticalViewPager.StringCache.errorToastNotice";
        }

        public static String getParamKey() {
            return "ContentVerticalViewPager.StringCache.getParamKey";
        }

        public static String layoutSwapNotice() {
            return "ContentVerticalViewPager.StringCache.layoutSwapNotice";
        }

        public static String mainPagerTag() {
            return "ContentVerticalViewPager.StringCache.mainPagerTag";
        }

        public static String memberFragmentNotice() {
            return "ContentVerticalViewPager.StringCache.memberFragmentNotice";
        }

        public static String panelTransitionNotice() {
            return "ContentVerticalViewPager.StringCache.panelTransitionNotice";
        }

        public static String popupMenuNotice() {
            return "ContentVerticalViewPager.StringCache.popupMenuNotice";
        }

        public static String previewFragmentTag() {
            return "ContentVerticalViewPager.StringCache.previewFragmentTag";
        }

        public static String previewModeKey() {
            return "ContentVerticalViewPager.StringCache.previewModeKey";
        }

        public static String subPagerArgumentKey() {
            return "ContentVerticalViewPager.StringCache.subPagerArgumentKey";
        }

        /**
         * Has the same name as the package-level subPagerTag, but returns a different literal.
         */
        public static String subPagerTag() {
            return "ContentVerticalViewPager.StringCache.subPagerTag";
        }

        /**
         * Constant result with no shared state, like every method in this nested class.
         */
        public static String userIdKey() {
            return "ContentVerticalViewPager.StringCache.userIdKey";
        }
    }
}
