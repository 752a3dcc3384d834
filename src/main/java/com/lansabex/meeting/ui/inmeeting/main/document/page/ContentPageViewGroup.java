/*
 * Shows one document page as a stack of three children: a page image view, a drawing overlay on
 * top of it and a centered loading indicator. setPage records the document item, page number and
 * rotation, then renderPage picks a PDF, whiteboard or image drawable builder, and each builder
 * reports back through renderCallback. onReady clears the page and shows loading,
 * onSelectionChanged sizes the overlay and turns on touch forwarding, and onGestureEnd passes pan
 * and zoom to the overlay and the page listener. While the group is attached to a window, a
 * broadcast receiver re-renders the page and refreshes its drawing data whenever the shared draw
 * sequence equals this page's number.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.page;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.pdf.PDFException;
import com.lansabex.pdf.util.WeakReferencingBroadcastReceiver;

import unnamed.ContentConstants;
import unnamed.ConferenceDialog;
import unnamed.ImagePageDrawable;
import unnamed.ContentsManager;
import unnamed.AppContext;
import unnamed.WhiteboardPageDrawable;
import unnamed.LogMessages;
import unnamed.DocumentItem;
import unnamed.Page2;
import unnamed.PageBounds;
import unnamed.PageWatermark;
import unnamed.PdfPageDrawable;
import unnamed.VcLogger;
import unnamed.ImageUtils;
import unnamed.IntentDispatcher;
import unnamed.DiagramManager;

public class ContentPageViewGroup extends RelativeLayout {
    public ContentPageView contentPageView;
    public DrawingView drawingView;
    public View loadingView;

    public ContentPageEventListener contentPageEventListener = null;
    public DrawingEventListener drawingEventListener = null;

    /**
     * Found by document id through ContentsManager in setPage, so it can be null when the id is
     * unknown; renderPage and cachePage then do nothing.
     */
    public DocumentItem pageData = null;
    public Page2 pageInfo = null;
    /**
     * The page number passed to setPage, compared there to spot a repeated request for the same
     * page.
     */
    public int pageIndex;
    /**
     * Factor from page content size to drawing surface size, set in onSelectionChanged and used in
     * onGestureEnd to express gesture zoom relative to that surface.
     */
    public float scale = 1f;
    /**
     * Rotation in degrees; setPageRotation turns -90, -180 and -270 into 270, 180 and 90 before
     * storing.
     */
    public int pageRotation = 0;


    /**
     * Copies of the last viewport reported by the drawable, kept so the overlay and listener
     * always get values owned by this group.
     */
    public final Point startPoint = new Point();
    public final Point endPoint = new Point();
    public final Rect visibleRect = new Rect();

    /**
     * Set true once onSelectionChanged has laid out the page and false again by onReady; while
     * true the broadcast receiver skips renderPage, and while false a single tap shows the redraw
     * toast.
     */
    public boolean pendingRender = false;

    /**
     * Passed to every drawable builder in renderPage, so these callbacks drive the loading and
     * overlay state for all three page kinds.
     */
    public final PageWatermark.PageListener renderCallback = new PageWatermark.PageListener() {
        @Override
        public void onReady() {
            // Clearing the flag first lets the next matching broadcast call renderPage again;
            // touch forwarding is detached and the overlay hidden until layout finishes.
            pendingRender = false;
            contentPageView.setImageDrawable(null);
            contentPageView.setOnDrawingListener(null);
            drawingView.setVisibility(View.INVISIBLE);
            showLoading();
        }

        @Override
        public void onSelectionChanged(Point startPoint, Point endPoint, Rect visibleRect) {
            VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getShadowSizeOnRequestChildRectangleOnScreen());
            // Without page data or info the overlay cannot be keyed to a document page, so the
            // loading state is left as it is.
            if(pageInfo == null || pageData == null) {
                VcLogger.warn(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.onBoundsChangeOnClick());
                return ;
            }

            pendingRender = true;
            hideLoading();
            ContentPageViewGroup.this.startPoint.set(startPoint.x, startPoint.y);
            ContentPageViewGroup.this.endPoint.set(endPoint.x, endPoint.y);
            ContentPageViewGroup.this.visibleRect.set(visibleRect);

            float pageWidth = contentPageView.getContentWidth();
            float pageHeight = contentPageView.getContentHeight();

            int drawingWidth;
            int drawingHeight;
            // Portrait pages are fitted to the height limit, all others to the width limit.
            // Example: content 600 wide and 800 tall gives scale MAX_WHITEBOARD_HEIGHT / 800, and
            // the drawing width is 600 times that scale, truncated, which is three quarters of the
            // height. A square page takes the width branch.
            if(pageWidth < pageHeight) {
                scale = ContentConstants.MAX_WHITEBOARD_HEIGHT / pageHeight;
                drawingWidth = (int) (pageWidth * scale);
                drawingHeight = ContentConstants.MAX_WHITEBOARD_HEIGHT;
            } else {
                scale = ContentConstants.MAX_WHITEBOARD_WIDTH / pageWidth;

                drawingWidth = ContentConstants.MAX_WHITEBOARD_WIDTH;
                drawingHeight = (int) (pageHeight * scale);
            }

            // The overlay gets both the raw content size and the scaled drawing size, plus the
            // current rotation, so it can map touches between the two.
            drawingView.setPage(pageData.getDocumentId(), pageInfo.getPageNo(),
                    contentPageView.getContentWidth(), contentPageView.getContentHeight(),
                    drawingWidth, drawingHeight, getPageRotation());
            // Touch events reach the overlay only from here on; onReady removes this listener
            // again.
            contentPageView.setOnDrawingListener(pageViewListener);
            // Requests drawing data for the page unless its diagram manager is read-only.
            cachePage();

            drawingView.updateInfo();
            drawingView.setVisibility(VISIBLE);
        }

        @Override
        public void onGestureEnd(Point startPoint, Point endPoint, boolean isRunEnd,
                                 float scale, Rect visibleRect, PageBounds end) {
            ContentPageViewGroup.this.startPoint.set(startPoint.x, startPoint.y);
            ContentPageViewGroup.this.endPoint.set(endPoint.x, endPoint.y);
            ContentPageViewGroup.this.visibleRect.set(visibleRect);
            // Makes the stored rectangle relative to startPoint; the listener call below receives
            // the callback's own visibleRect argument, not this shifted copy.
            ContentPageViewGroup.this.visibleRect.offset(-startPoint.x, -startPoint.y);

            // Zoom is given relative to the scale used to size the drawing surface, e.g. a gesture
            // scale of 2 with a stored scale of 0.5 gives 4.
            drawingView.setViewport(ContentPageViewGroup.this.startPoint, ContentPageViewGroup.this.endPoint,
                    scale / ContentPageViewGroup.this.scale);
            if(contentPageEventListener != null) {
                // The second argument is the page view's percent scale.
                contentPageEventListener.onPageTransform(isRunEnd, contentPageView.getPercentScale(),
                        ContentPageViewGroup.this.startPoint, ContentPageViewGroup.this.endPoint,
                        visibleRect, scale, pageRotation, end);
            }
        }

        @Override
        public void onError(Exception e) {
            VcLogger.debug(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getOpacitySetSnapshotSize());
            // Only PDFException carries an error code to log; other exceptions are logged only by
            // the debug line above.
            if(e instanceof PDFException) {
                VcLogger.error(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getPaddingInitForMenu() + ((PDFException)e).getCode());
            }
        }
    };

    public final void hideLoading() {
        // The animation is cleared before hiding so it does not keep running on a gone view.
        loadingView.clearAnimation();
        loadingView.setVisibility(View.GONE);
    }

    public final void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // A fresh animation is loaded and started on every call.
        loadingView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.drawable_progress));
    }

    /**
     * Passes this group to the base receiver, which hands it back as the instance argument of
     * handleReceive.
     */
    public final ContentPageReceiver broadcastReceiver = new ContentPageReceiver(this);

    public static class ContentPageReceiver extends WeakReferencingBroadcastReceiver<ContentPageViewGroup> {
        public ContentPageReceiver(ContentPageViewGroup instance) {
            super(instance);
        }

        @Override
        public void handleReceive(Context context, Intent intent, ContentPageViewGroup instance) {
            String action = intent.getAction();
            // Broadcasts are ignored until a page has been set.
            if(instance.getPageInfo() != null) {
                // Only the single action registered in onAttachedToWindow is handled.
                if (AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryE().equals(action)) {
                    VcLogger.debug(
                            AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryB() +
                                    ContentsManager.getInstance().getDrawSeq() +
                                    zzbwMeetingReviewActivity.writeB() +
                                    instance.getPageInfo().getPageNo()
                    );

                    // The page is re-rendered only when the shared draw sequence equals this page
                    // number and the page is not already laid out.
                    if(ContentsManager.getInstance().getDrawSeq() == instance.getPageInfo().getPageNo()) {
                        if (!instance.isPendingRender()) {
                            instance.renderPage();
                        }
                    }

                    // Drawing data is refreshed under the same page-number match, but the redraw
                    // of both views below runs for every matching broadcast.
                    if(ContentsManager.getInstance().getDrawSeq() == instance.getPageInfo().getPageNo()) {
                        instance.cachePage();
                    }
                    instance.getContentPageView().invalidate();
                    instance.getDrawingView().updateInfo();
                }
            }else{
                VcLogger.debug(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryResetAsNaN());
            }
        }
    }

    /**
     * Forwards page touch events to the overlay and mirrors them to drawingEventListener; it is
     * attached only in onSelectionChanged.
     */
    public final ContentPageView.OnDrawingListener pageViewListener = new ContentPageView.OnDrawingListener() {
        @Override
        public void onDrawing(MotionEvent event) {
            drawingView.onTouchMove(event);
            if(drawingEventListener != null) {
                drawingEventListener.onDrawingMove(event.getX(), event.getY());
            }
        }

        @Override
        public void onDrawingStart(MotionEvent event) {
            VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.buildShadowCornersReadRawVarint64SlowPath());
            drawingView.onTouchDown(event);
            if(drawingEventListener != null) {
                drawingEventListener.onDrawingBegin();
            }
        }

        @Override
        public void onDrawingEnd(MotionEvent event) {
            VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.drawShadowSetPageNo());
            drawingView.onTouchUp(event);
            if(drawingEventListener != null) {
                drawingEventListener.onDrawingEnd();
            }
        }

        @Override
        public void onSingleTap() {
            VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.toEvenGetTransformation());
            if(contentPageEventListener != null) {
                // The listener is told about the current page first, even when the page is not
                // laid out yet.
                contentPageEventListener.onPageChanged(pageInfo);
            }
            // A tap before layout has finished only shows a redraw request message.
            if(!pendingRender) {
                VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.drawGetValue());
                ImageUtils.showToast(R.string.REDRAW_REQUEST_MESSAGE, Toast.LENGTH_SHORT);
            }
        }

        @Override
        public void onDrawingFinished(boolean isTouch, String drawData) {
            VcLogger.info(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.calculateHorizontalPaddingZza() + drawData + DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.calculateVerticalPaddingAccess$600() + isTouch);
            // drawingEventListener.onDrawingEnd is shared by touch-up and by a finished drawing,
            // so listeners can see it twice for one stroke.
            drawingView.onTapState(isTouch);
            if(drawingEventListener != null) {
                drawingEventListener.onDrawingEnd();
            }
            // TextUtils.equals treats two nulls as equal, so a null drawData still takes part in
            // this comparison.
            if(TextUtils.equals(drawData, AlertController$f$bzzckm.readSetPeriod())) {
                ConferenceDialog.getInstance().showDrawingAlertDialog();
            }
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        IntentFilter filter = new IntentFilter();
        filter.addAction(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryE());

        // Paired with unregister in onDetachedFromWindow, so broadcasts arrive only while the
        // group is attached.
        IntentDispatcher.instance.register(broadcastReceiver, filter);
    }

    @Override
    public void onDetachedFromWindow() {
        IntentDispatcher.instance.unregister(broadcastReceiver);

        super.onDetachedFromWindow();
    }

    /**
     * The child views are built right away, so contentPageView, drawingView and loadingView are
     * non-null once construction returns.
     */
    public ContentPageViewGroup(Context context) {
        super(context);
        initViews(context);
    }

    public ContentPageView getContentPageView() {
        return contentPageView;
    }

    public DrawingView getDrawingView() {
        return drawingView;
    }

    public void setOnContentPageEventListener(final ContentPageEventListener listener) {
        contentPageEventListener = listener;
    }

    public void setOnDrawingEventListener(final DrawingEventListener listener) {
        drawingEventListener = listener;
    }

    public Page2 getPageInfo() {
        return pageInfo;
    }

    public int getPageRotation() {
        return pageRotation;
    }

    public void setPageRotation(int pageRotation) {
        // negative angles are mapped to their positive equivalent
        if(pageRotation == -270) {
            pageRotation = 90;
        } else if(pageRotation == -180) {
            pageRotation = 180;
        } else if(pageRotation == -90) {
            pageRotation = 270;
        }
        VcLogger.info(LogMessages.checkArgumentGetTabScrollRange() + pageRotation + LogMessages.checkNotNullC() + this.pageRotation
            + LogMessages.aEOnAnimationEnd() + pageIndex);
        // The comparison runs after mapping, so passing -90 while the stored rotation is 270
        // changes nothing and skips rendering.
        if(pageRotation == this.pageRotation) {
            return ;
        }
        this.pageRotation = pageRotation;

        renderPage();
    }

    public void setPage(Page2 pageinfo, String doc_id, int pageNo) {
        // The overlay stays hidden until the next onSelectionChanged lays it out again.
        if(drawingView.getVisibility() == VISIBLE) {
            drawingView.setVisibility(INVISIBLE);
        }
        // Without a meeting session the call returns before any state changes.
        if(AppContext.meetingSession == null) {
            return ;
        }

        // A null page resets the viewport, scale and rotation, clears the image and leaves the
        // loading indicator showing.
        if(pageinfo == null) {
            VcLogger.debug(LogMessages.runEncode());
            pageData = null;
            pageIndex = pageNo;
            pageInfo = null;

            startPoint.set(0, 0);
            endPoint.set(0, 0);
            scale = 1f;
            pageRotation = 0;
            visibleRect.setEmpty();

            contentPageView.setImageDrawable(null);

            showLoading();

            return;
        }

        if(pageData != null) {
            // Same document, same index and same page number: the page is not reloaded and only a
            // rotation change is applied.
            if(TextUtils.equals(doc_id, pageData.getDocumentId()) && pageNo == pageIndex && pageInfo != null) {
                // same page again: only the rotation may need an update
                if(pageinfo.getPageNo() == pageInfo.getPageNo()) {
                    VcLogger.debug(LogMessages.aPerformOptionsMenuClosed() + pageInfo + LogMessages.callB() + pageinfo);
                    // This compares the newly passed pageinfo, so a new rotation on the incoming
                    // object is picked up here.
                    if(pageinfo.getRotation() != pageRotation) {
                        VcLogger.info(LogMessages.getConfJoinPolicyI() + pageinfo.getRotation());
                        setPageRotation(pageinfo.getRotation());
                    }
                    return;
                }
            }
        }

        // Any other request replaces all three page fields and renders from scratch; the rotation
        // comes from the new page info.
        pageData = ContentsManager.getInstance().findContent(doc_id);
        pageIndex = pageNo;
        pageInfo = pageinfo;
        pageRotation =  (pageInfo != null) ? pageInfo.getRotation(): 0;

        renderPage();
    }

    public final void renderPage() {
        // Both fields must be set; otherwise nothing is rendered and renderCallback is never
        // called, so the loading state stays as it was.
        if(pageData == null) {
            VcLogger.warn(LogMessages.bClamp());
            return;
        }

        if(pageInfo == null) {
            VcLogger.warn(LogMessages.cIsPersisted());
            return;
        }

        // Format 5 takes the PDF path and uses the group's pageRotation. The image path uses
        // the group's pageRotation as well.
        if(pageData.getFormat() == 5) {
            VcLogger.debug(LogMessages.eE());
            // generate page wall paper
            PdfPageDrawable.openPageDrawable(contentPageView, pageData.getDocumentId(),
                    pageInfo.getPageNo(), pageRotation, pageData.needsWatermark(), renderCallback);
        } else {
            // generate image wall paper
            if(pageData.getContentsType() == ContentConstants.ContentType.CONTENT_TYPE_WHITEBOARD.getTypeCode()) {
                VcLogger.debug(LogMessages.fFindSymbol());
                WhiteboardPageDrawable.create(contentPageView, renderCallback);
            } else if(pageData.getContentsType() == ContentConstants.ContentType.CONTENT_TYPE_IMAGE.getTypeCode()) {
                VcLogger.debug(LogMessages.runGetChildFragmentManager());
                ImagePageDrawable.create(contentPageView, pageData.getDocumentId(),
                        pageInfo.getImgPath(), pageRotation, pageData.needsWatermark(), renderCallback);
            }
        }
    }

    public final void initViews(final Context context) {
        VcLogger.info(LogMessages.valueHandle());

        //create page
        contentPageView = new ContentPageView(context);
        contentPageView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(contentPageView);

        contentPageView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // size changed without moving: render the page again
                if(left == oldLeft && top == oldTop) {
                    if (right != oldRight || bottom != oldBottom) {
                        if (pageData != null && !TextUtils.isEmpty(pageData.getDocumentId()) && pageInfo != null) {
                            VcLogger.info("[ContentView-ContentPageView] addOnLayoutChangeListener :: FULL SCREEN Changedd()" + contentPageView.hashCode());
                            renderPage();
                        }
                    }
                }
            }
        });

        //create drawing
        drawingView = new DrawingView(context);
        drawingView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(drawingView);

        //create loading
        loadingView = new View(context);
        // The loading indicator's size comes from dimension resources, and it is centered in the
        // group and starts hidden.
        int width = context.getResources().getDimensionPixelSize(R.dimen.content_loading_width);
        int height = context.getResources().getDimensionPixelSize(R.dimen.content_loading_height);
        final LayoutParams lp = new LayoutParams(width, height);
        lp.addRule(CENTER_IN_PARENT);
        loadingView.setBackgroundResource(R.drawable.ui_content_loading_image);
        loadingView.setVisibility(GONE);
        addView(loadingView, lp);
    }

    public boolean isPendingRender() {
        return pendingRender;
    }

    public void invalidatePage() {
        contentPageView.invalidate();
    }

    public void refreshDrawing() {
        drawingView.updateInfo();
    }

    /**
     * onPageTransform is called from onGestureEnd after each gesture, and onPageChanged on a
     * single tap.
     */
    public interface ContentPageEventListener {
        void onPageTransform(final boolean isRunEnd, final int currentPageNo,
                             final Point start, final Point end, final Rect visibleRect, final float scale,
                             final int rotation, final PageBounds bounds);

        void onPageChanged(Page2 page);
    }

    /**
     * Receives drawing begin, move and end from pageViewListener, which only works after the page
     * has been laid out.
     */
    public interface DrawingEventListener {
        void onDrawingBegin();
        void onDrawingEnd();
        void onDrawingMove(final float x, final float y);
    }

    public final void cachePage() {
        if(pageData == null || pageInfo == null) {
            return;
        }

        // No diagram manager, or one that is not read-only, leads to a request for this page's
        // drawing data; a read-only manager skips it.
        DiagramManager mgr = ContentsManager.getInstance().findDiagramManager(pageData.getDocumentId(), pageInfo.getPageNo());
        if(mgr == null || !mgr.isReadOnly()) {
            VcLogger.debug(LogMessages.onClickWriteTypePrefixForScalar() + pageInfo.getPageNo());
            ContentsManager.getInstance().requestGetDrawData(pageData.getDocumentId(), pageInfo.getPageNo());
        }
    }
}
