/*
 * Shows shared-screen video in a TextureView whose pan and zoom live in one CachedMatrix; every
 * gesture edits that matrix, and updateTransform then applies it with setTransform. Touches pass
 * first through dispatchTouchEvent, which decides whether the parent or the HorizontalViewPager
 * may take the gesture. They then go to a ScaleGestureDetector for pinches and a
 * GestureDetectorCompat for taps, scrolls and flings. Mouse-wheel scrolling with a key held, and
 * the two message codes in attachHelper, zoom in fixed steps, while ZoomAnimation and
 * FlingAnimation edit the matrix frame by frame. updateTransform reports the layout to the
 * MatrixChangeListener and writes offset and scale into ContentsManager's shared state, which
 * fitContent reads back after size changes.
 */
package com.lansabex.meeting.ui.inmeeting.main.screenshare;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.HorizontalViewPager;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.CachedMatrix;
import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import unnamed.GeometryUtils;
import androidx.core.view.ScaleGestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.GestureDetectorCompat;
import unnamed.VcLogger;
import unnamed.q50$bBottomSheetDialog$4;

public class ScreenShareTextureView extends TextureView implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, ScaleGestureDetector.OnScaleGestureListener, ErrorReporter.MessageListener {
    public static final String TAG = ScreenShareTextureView.class.getSimpleName();

    /**
     * Size of the shared content in pixels at scale 1; stays 0 until setContentSize runs, and
     * touch handling is skipped while the width is at most 1.
     */
    public int contentWidth = 0;
    public int contentHeight = 0;
    /**
     * Size the content is fitted into, set only by setViewSize; measuring and the bound checks use
     * these rather than getWidth().
     */
    public int viewWidth = 0;
    public int viewHeight = 0;

    /**
     * fitScale is the smallest scale that shows all content, doubleTapScale the one that fills the
     * view, maxScale the zoom ceiling; fitContent recomputes them, e.g. a 1080x1920 view with
     * 1920x1080 content gives 0.5625 and about 1.78.
     */
    public float fitScale;
    public float doubleTapScale;
    public float maxScale;

    public GestureDetectorCompat touchDetector;
    public ScaleGestureDetector scaleDetector;

    /**
     * Pinch focus from the previous onScale call, used to pan the content as the fingers move
     * together.
     */
    public float lastFocusX;
    public float lastFocusY;

    /**
     * Paging touch slop from ViewConfiguration; a drag must pass it before dispatchTouchEvent
     * decides who owns the gesture.
     */
    public int touchSlop;
    public float downX;
    public float downY;
    /**
     * True once this view has claimed a single-finger drag; later events skip the ownership checks
     * until UP or CANCEL.
     */
    public boolean dragging;

    /**
     * These three objects are reused and passed to onLayoutChanged on every update, so a listener
     * that keeps a reference sees them change.
     */
    public final Point viewportOffset;
    public final Point scaledSize;
    public final Rect visibleRect;

    /**
     * Only these two message codes reach onMessage while attached; they map to zoomIn and zoomOut.
     */
    public final ErrorReporter.MessageFilter attachHelper = new ErrorReporter.MessageFilter(
            Arrays.asList(
                    70086,
                    70087));

    // set once a pinch ends, cleared again by clearAnimation(); blocks scroll and fling meanwhile
    public boolean animating;

    public MatrixChangeListener matrixListener = null;

    /**
     * Holds the current scale and translation; every gesture, animation and restore path edits it,
     * and the display follows only after updateTransform.
     */
    public final CachedMatrix matrix = new CachedMatrix();

    /**
     * True before the first onScale of a pinch, when lastFocusX and lastFocusY are stale, so that
     * call skips the focus-following pan.
     */
    public boolean recenterPending;

    /**
     * Callbacks for the host UI: the scale as a percentage from 100 to 800, the visible geometry
     * after each transform update, and confirmed single taps.
     */
    public interface MatrixChangeListener {
        void onScaleChanged(int scalePercent);
        void onLayoutChanged(Point viewportOffset, Point scaledSize, Rect visibleRect, float scale, int contentWidth, int contentHeight);
        void onTap();
    }

    public ScreenShareTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // maxScale has no real bound until fitContent sets it to 8.
        fitScale = doubleTapScale = 1.0f;
        maxScale = Float.MAX_VALUE;
        viewportOffset = new Point();
        scaledSize = new Point();
        visibleRect = new Rect();
        recenterPending = true;
        initGestures(context);
    }

    /**
     * Gives the animation classes access to the live matrix.
     */
    public CachedMatrix getAccMatrix() {
        return matrix;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Receives the messages in attachHelper only while the view is in a window.
        ErrorReporter.attachTo(this, attachHelper);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ErrorReporter.detachFrom(this);
    }

    /**
     * Turns the matrix into offset, scaled size and visible rectangle, hands them to the listener,
     * applies the matrix and saves offset and scale for fitContent; every path that changes the
     * matrix calls this afterwards.
     */
    public void updateTransform() {
        VcLogger.debug(TAG + zzbxf90.handleMessageB());
        final float scale = matrix.getScaleX();

        viewportOffset.set((int) matrix.getTranslateX(), (int) matrix.getTranslateY());
        scaledSize.set((int) (contentWidth * scale), (int) (contentHeight * scale));

        // The visible rectangle is the part of the view covered by content: offset (-200, 50),
        // scaled size 1500x800 and a 1080x1920 view give left 0, top 50, right min(1300, 1080) =
        // 1080, bottom 50 + 800 = 850.
        int left = Math.max(0, viewportOffset.x);
        int top = Math.max(0, viewportOffset.y);
        int right = left + (viewportOffset.x < 0 ? Math.min(scaledSize.x + viewportOffset.x, viewWidth) : Math.min(scaledSize.x, viewWidth));
        int bottom = top + (viewportOffset.y < 0 ? Math.min(scaledSize.y + viewportOffset.y, viewHeight) : Math.min(scaledSize.y, viewHeight));
        visibleRect.set(left, top, right, bottom);

        if (matrixListener != null) {
            matrixListener.onLayoutChanged(viewportOffset, scaledSize, visibleRect, scale, contentWidth, contentHeight);
        }
        setTransform(matrix);
        ContentsManager.getInstance().getSharedState().offsetX = matrix.getTranslateX();
        ContentsManager.getInstance().getSharedState().offsetY = matrix.getTranslateY();
        // -2.0f marks that the content is shown at fit scale
        ContentsManager.getInstance().getSharedState().scale = (matrix.getScaleX() == fitScale ? -2.0f : matrix.getScaleX());
    }

    @Override
    public void onMessage(int cmd, Message msg) {
        // Messages are dropped while no meeting session exists.
        if (AppContext.meetingSession == null) {
            return;
        }
        VcLogger.debug(TAG + AlertController$f$bzzckm.reportDecodedSizeIfApplicableToProto() + cmd
                + AlertController$f$bzzckm.writeToOutputStreamZza() + hashCode());
        switch (cmd) {
            case 70086:
                zoomIn();
                break;
            case 70087:
                zoomOut();
                break;
        }
    }

    public void setOnMatrixChangeListener(MatrixChangeListener listener) {
        matrixListener = listener;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (matrixListener != null) matrixListener.onTap();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Toggles around the tap point over 300 ms: at or below fit scale it zooms to
        // doubleTapScale, otherwise back to fitScale.
        final float target = matrix.getScaleX() <= fitScale ? doubleTapScale : fitScale;
        final float factor = target / matrix.getScaleX();

        // Keeps the tapped point fixed: new translation = tap - factor * (tap - old translation);
        // going from scale 1 to 2 with a tap at x 300 and translation 0 gives postX = 300 - 2 *
        // 300 = -300.
        float postX = e.getX() - factor * (e.getX() - matrix.getTranslateX());
        float postY = e.getY() - factor * (e.getY() - matrix.getTranslateY());

        // The adjustment from clampToBounds is added so the target translation stays within what
        // the target scale allows.
        postX += GeometryUtils.clampToBounds(viewWidth - contentWidth * target, postX, 0);
        postY += GeometryUtils.clampToBounds(viewHeight - contentHeight * target, postY, 0);

        clearAnimation();

        ZoomAnimation anim = new ZoomAnimation(target, postX, postY);
        anim.setDuration(300);

        startAnimation(anim);
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) { return false; }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Skipped while the post-pinch flag is set.
        if (animating) return false;

        // Slack between view and scaled content per axis; negative when the content overflows.
        float widthDiff = viewWidth - contentWidth * matrix.getScaleX();
        float heightDiff = viewHeight - contentHeight * matrix.getScaleX();

        float k = 0.5f;
        widthDiff *= k;
        heightDiff *= k;

        clearAnimation();

        PointF start = new PointF(matrix.getTranslateX(), matrix.getTranslateY());

        // When content overflows, the values handed to computeBoundsRect span from the full
        // overflow to 0; when it fits, both are half the slack, the centered position.
        float x2 = widthDiff <= 0 ? (viewWidth - contentWidth * matrix.getScaleX()) : widthDiff;
        float y2 = heightDiff <= 0 ? (viewHeight - contentHeight * matrix.getScaleX()) : heightDiff;

        if (widthDiff <= 0) {
            widthDiff = 0;
        }

        if (heightDiff <= 0) {
            heightDiff = 0;
        }

        Rect limits = GeometryUtils.computeBoundsRect(x2, y2, widthDiff, heightDiff);
        Animation anim = new FlingAnimation(start, velocityX, velocityY, limits);

        startAnimation(anim);
        return true;
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent motionEvent) {
        // Non-pointer sources and non-scroll actions get the default handling.
        if ((motionEvent.getSource() & InputDevice.SOURCE_CLASS_POINTER) == 0)
            return super.onGenericMotionEvent(motionEvent);

        final int actionButton = motionEvent.getAction();
        if (actionButton != MotionEvent.ACTION_SCROLL) {
            return super.onGenericMotionEvent(motionEvent);
        }
        // The wheel zooms only while the activity reports a key held; negative vertical scroll
        // zooms out and anything else zooms in, each step at the pointer position.
        if (getContext() instanceof BaseCompatActivity && ((BaseCompatActivity) getContext()).keyPressed) {
            if (motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0.0f)
                zoomOutAt(motionEvent.getX(), motionEvent.getY());
            else
                zoomInAt(motionEvent.getX(), motionEvent.getY());
        }

        // Every pointer scroll event is consumed, even without a key held.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        performLongClick();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured size is the larger of content and view size per axis, whatever the measure
        // specs say.
        int measuredWidth = Math.round(Math.max(contentWidth, viewWidth));
        int measuredHeight = Math.round(Math.max(contentHeight, viewHeight));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Stops any running settle or fling and clears animating before the matrix changes.
        clearAnimation();

        final float width = viewWidth;
        final float height = viewHeight;

        final float scaledWidth = contentWidth * matrix.getScaleX();
        final float scaledHeight = contentHeight * matrix.getScaleX();

        // The focus coordinates pass through computeFocusShift with the current spans and
        // translation before they are used.
        float focusX = GeometryUtils.computeFocusShift(width, scaledWidth,
                matrix.getTranslateX(), scaleGestureDetector.getFocusX());
        float focusY = GeometryUtils.computeFocusShift(height, scaledHeight,
                matrix.getTranslateY(), scaleGestureDetector.getFocusY());

        // follow the focus movement, except on the first scale event of a gesture
        if (!recenterPending) {
            // When content is wider than the view the allowed translation is [view - content, 0],
            // otherwise [0, view - content]; the same holds for height.
            final float minXTrans = width <= scaledWidth ? width - scaledWidth : 0;
            final float maxXTrans = width <= scaledWidth ? 0 : width - scaledWidth;
            final float minYTrans = height <= scaledHeight ? height - scaledHeight : 0;
            final float maxYTrans = height <= scaledHeight ? 0 : height - scaledHeight;

            // The pan from focus movement goes through computeClampedDelta with these limits, and
            // the matrix is touched only for a non-zero delta.
            float postX = GeometryUtils.computeClampedDelta(minXTrans, maxXTrans,
                    matrix.getTranslateX(), focusX - lastFocusX);
            float postY = GeometryUtils.computeClampedDelta(minYTrans, maxYTrans,
                    matrix.getTranslateY(), focusY - lastFocusY);

            if (postX != 0 || postY != 0) {
                matrix.postTranslate(postX, postY);
            }
        }
        recenterPending = false;

        // Limits the per-event factor so the resulting scale stays in [fitScale, maxScale]: at
        // scale 2 with fit 0.5 and max 8 the factor may range from 0.25 to 4.
        final float scaleInv = matrix.getScaleX();
        final float minScale = fitScale / scaleInv;
        final float maxScale = this.maxScale / scaleInv;
        final float scale = clamp(minScale, maxScale, scaleGestureDetector.getScaleFactor());

        // Scaling about the focus keeps the point under the fingers in place.
        matrix.postScale(scale, scale, focusX, focusY);

        lastFocusX = focusX;
        lastFocusY = focusY;

        if (matrixListener != null) matrixListener.onScaleChanged(getPercentScale());

        updateTransform();
        ViewCompat.postInvalidateOnAnimation(this);

        return true;
    }

    /* two-finger pinch */

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector go on to deliver onScale.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        recenterPending = true;

        // After the pinch, the translation is brought back into range over 200 ms at unchanged
        // scale.
        final float widthDiff = viewWidth - contentWidth * matrix.getScaleX();
        final float heightDiff = viewHeight - contentHeight * matrix.getScaleX();

        final float x = GeometryUtils.clampToBounds(widthDiff, matrix.getTranslateX(), 0);
        final float y = GeometryUtils.clampToBounds(heightDiff, matrix.getTranslateY(), 0);

        final float destX = matrix.getTranslateX() + x;
        final float destY = matrix.getTranslateY() + y;

        clearAnimation();

        ZoomAnimation anim = new ZoomAnimation(matrix.getScaleX(), destX, destY);
        anim.setDuration(200);

        startAnimation(anim);

        // Set after the clearAnimation call above, so that call does not reset it.
        animating = true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (animating) return false;

        final float scaledWidth = contentWidth * matrix.getScaleX();
        final float scaledHeight = contentHeight * matrix.getScaleX();

        // Scroll distances point opposite to the finger, hence the negation; the clampToBounds
        // result is used directly as the translation delta.
        float x = GeometryUtils.clampToBounds(viewWidth - scaledWidth, matrix.getTranslateX(), -distanceX);
        float y = GeometryUtils.clampToBounds(viewHeight - scaledHeight, matrix.getTranslateY(), -distanceY);

        matrix.postTranslate(x, y);

        // Cancels any fling or zoom still running so it cannot overwrite the pan.
        clearAnimation();

        updateTransform();
        ViewCompat.postInvalidateOnAnimation(this);

        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Nothing is handled until content wider than 1 is known, but true is still returned so
        // the event stream keeps coming.
        if (contentWidth > 1) {
            // The scale detector sees every event; taps, scrolls and flings are detected only
            // while no pinch is in progress, so two fingers do not also pan through onScroll.
            scaleDetector.onTouchEvent(ev);
            if (!scaleDetector.isInProgress()) {
                touchDetector.onTouchEvent(ev);
            }
        }

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Decides who owns the touch: this view, its parent, or the pager through the static
        // allowSwipe flag.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;

        // UP and CANCEL release the parent, end any drag and let the pager swipe again.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            requestParentIntercept(false);
            dragging = false;
            HorizontalViewPager.allowSwipe = true;
            return super.dispatchTouchEvent(ev);
        }
        if (dragging) {
            return super.dispatchTouchEvent(ev);
        }
        // Two or more fingers always keep the parent from intercepting.
        if (ev.getPointerCount() > 1) {
            requestParentIntercept(true);
            return super.dispatchTouchEvent(ev);
        }
        // On DOWN the pager is blocked until the drag direction is known.
        if (action == MotionEvent.ACTION_DOWN) {
            requestParentIntercept(false);
            dragging = false;
            HorizontalViewPager.allowSwipe = false;
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            float x = ev.getX();
            float y = ev.getY();
            float deltaX = Math.abs(x - downX);
            float deltaY = Math.abs(y - downY);
            if (deltaY > touchSlop || deltaX > touchSlop) {
                // A drag counts as horizontal when its x distance exceeds twice its y distance; 60
                // px across and 20 px down qualifies, and if the content cannot move that way the
                // pager gets the swipe.
                if (deltaX * 0.5f > deltaY && !canScrollHorizontally(x - downX)) {
                    // mostly horizontal drag that cannot scroll the content any further
                    HorizontalViewPager.allowSwipe = true;
                } else {
                    // Any other drag beyond the slop belongs to this view until UP or CANCEL.
                    requestParentIntercept(true);
                    dragging = true;
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * dx is the finger's movement; positive means dragging right, which needs content hidden on
     * the left.
     */
    public boolean canScrollHorizontally(float dx) {
        return canScroll(viewWidth, contentWidth * matrix.getScaleX(),
                matrix.getTranslateX(), dx);
    }

    public void setContentSize(final int width, final int height) {
        VcLogger.debug(TAG + zzbxf90.writeZzaxo() + width + q50$bBottomSheetDialog$4.dGetEngClassName() + height);
        // The update is handed to MessageFilter.post as a Runnable rather than run inline.
        ErrorReporter.MessageFilter.post(new Runnable() {
            @Override
            public void run() {
                // An unchanged size only reapplies the current transform; a new size recomputes
                // the scales and placement.
                if (contentWidth == width && contentHeight == height) {
                    updateTransform();
                    ViewCompat.postInvalidateOnAnimation(ScreenShareTextureView.this);
                    return;
                }
                contentWidth = width;
                contentHeight = height;
                fitContent();
                requestLayout();
                ViewCompat.postInvalidateOnAnimation(ScreenShareTextureView.this);
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        VcLogger.debug(TAG + zzbxf90.readFindConvertingDeserializer() + hashCode());
    }


    public void zoomIn() {
        zoomInAt(getWidth() / 2, getHeight() / 2);
    }

    public void zoomInAt(float cx, float cy) {
        clearAnimation();

        // Each step adds 0.2 to the absolute scale up to maxScale, e.g. 1.0 becomes 1.2.
        final float scaleInv = maxScale;
        final float distScale = ScreenShareTextureView.this.matrix.getScaleX();
        final float scaleMult = 0.2f;
        final float scale = Math.min(scaleInv, distScale + scaleMult);

        final float factor = scale / matrix.getScaleX();

        // Anchors the zoom at (cx, cy): from scale 1.0 to 1.2 with cx 540 and translation 0, postX
        // = 540 - 1.2 * 540 = -108.
        float postX = cx - factor * (cx - matrix.getTranslateX());
        float postY = cy - factor * (cy - matrix.getTranslateY());

        // This correction uses the measured size; the second pass below repeats it against
        // viewWidth and viewHeight before the matrix is set again.
        postX += GeometryUtils.clampToBounds(getMeasuredWidth() - contentWidth * scale, postX, 0);
        postY += GeometryUtils.clampToBounds(getMeasuredHeight() - contentHeight * scale, postY, 0);

        matrix.setScaleAndTranslate(scale, postX, postY);

        final float widthDiff = viewWidth - contentWidth * matrix.getScaleX();
        final float heightDiff = viewHeight - contentHeight * matrix.getScaleX();

        final float x = GeometryUtils.clampToBounds(widthDiff, matrix.getTranslateX(), 0);
        final float y = GeometryUtils.clampToBounds(heightDiff, matrix.getTranslateY(), 0);

        final float destX = matrix.getTranslateX() + x;
        final float destY = matrix.getTranslateY() + y;

        matrix.setScaleAndTranslate(scale, destX, destY);

        updateTransform();

        // The listener hears of the scale after updateTransform, so its layout callback already
        // reflects the new scale.
        if (matrixListener != null) matrixListener.onScaleChanged(getPercentScale());
    }

    public void zoomOut() {
        zoomOutAt(getWidth() / 2, getHeight() / 2);
    }

    public void zoomOutAt(float cx, float cy) {
        clearAnimation();

        final float scaleInv = fitScale;
        final float distScale = matrix.getScaleX();
        final float scaleMult = 0.2f;
        // Each step subtracts 0.2 down to fitScale, e.g. 1.0 with fit 0.9 becomes 0.9.
        final float scale = Math.max(scaleInv, distScale - scaleMult);

        final float factor = scale / matrix.getScaleX();

        // Same anchoring as zoomInAt, so the point under (cx, cy) stays in place.
        float postX = cx - factor * (cx - matrix.getTranslateX());
        float postY = cy - factor * (cy - matrix.getTranslateY());

        postX += GeometryUtils.clampToBounds(getMeasuredWidth() - contentWidth * scale, postX, 0);
        postY += GeometryUtils.clampToBounds(getMeasuredHeight() - contentHeight * scale, postY, 0);

        matrix.setScaleAndTranslate(scale, postX, postY);

        final float widthDiff = viewWidth - contentWidth * matrix.getScaleX();
        final float heightDiff = viewHeight - contentHeight * matrix.getScaleX();

        final float x = GeometryUtils.clampToBounds(widthDiff, matrix.getTranslateX(), 0);
        final float y = GeometryUtils.clampToBounds(heightDiff, matrix.getTranslateY(), 0);

        final float destX = matrix.getTranslateX() + x;
        final float destY = matrix.getTranslateY() + y;

        matrix.setScaleAndTranslate(scale, destX, destY);

        updateTransform();

        if (matrixListener != null) matrixListener.onScaleChanged(getPercentScale());
    }

    /**
     * 뷰 크기 설정 -> fitContent 함수의 재설정을 포함함
     * @param width { 뷰의 너비 }
     * @param height { 뷰의 높이 }
     */
    public void setViewSize(final int width, final int height) {
        VcLogger.debug(TAG + zzbxf90.writeDeserializeSetAndReturn() + width + zzbwMeetingReviewActivity.writeB() + height);
        viewWidth = width;
        viewHeight = height;
        // Until a content width is known, fitContent returns early and only the stored sizes
        // change.
        fitContent();
        requestLayout();
    }


    public final void initGestures(Context context) {
        touchDetector = new GestureDetectorCompat(context, this);
        touchDetector.setOnDoubleTapListener(this);

        scaleDetector = new ScaleGestureDetector(context, this);
        // Quick scale is off, so a double tap followed by a drag does not zoom; the double tap
        // goes to onDoubleTap instead.
        ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleDetector, false);

        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    /**
     * Recomputes the scale bounds and places the content, either centered at fit scale or restored
     * from the shared state written by updateTransform.
     */
    public final void fitContent() {
        final String prefix = zzbxf90.readSetNumber();
        final String infix = zzbwMeetingReviewActivity.writeB();
        VcLogger.debug(TAG + prefix + viewWidth + infix + viewHeight);
        // Without a content width the scales cannot be computed, so the call only logs.
        if (contentWidth == 0)
            return;
        clearAnimation();
        fitScale = Math.min((float) viewWidth / contentWidth, (float) viewHeight / contentHeight);
        doubleTapScale = Math.max((float) viewWidth / contentWidth, (float) viewHeight / contentHeight);
        maxScale = 8.0f;
        VcLogger.debug(TAG + prefix + fitScale + infix + doubleTapScale + q50$bBottomSheetDialog$4.dGetEngClassName() + maxScale);
        final float savedScale = ContentsManager.getInstance().getSharedState().scale;
        // Float.MAX_VALUE: center the content at fit scale
        if (savedScale == Float.MAX_VALUE) {
            // Starting from an identity matrix, a 1080x1920 view with 1920x1080 content at 0.5625
            // gets translation ((1080 - 1080) / 2, (1920 - 607.5) / 2) = (0, 656.25).
            matrix.postScale(fitScale, fitScale);
            matrix.postTranslate((viewWidth - contentWidth * fitScale) / 2.0f,
                    (viewHeight - contentHeight * fitScale) / 2.0f);
        } else {
            final float savedOffsetX = ContentsManager.getInstance().getSharedState().offsetX;
            final float savedOffsetY = ContentsManager.getInstance().getSharedState().offsetY;
            // 현재 스케일과 클램핑 연산
            float scale = savedScale != -2.0f ? Math.min(maxScale, Math.max(savedScale, fitScale)) : fitScale;
            // On each axis a non-negative slack centers the content, otherwise the saved offset is
            // clamped to [slack, 0]: height 1920 with content 1080 at scale 2 gives slack -240, so
            // a saved -300 becomes -240.
            int scaledHeight = Math.round(viewHeight - contentHeight * scale);
            float translateY = scaledHeight >= 0 ? scaledHeight / 2.0f : Math.min(0.0f, Math.max(scaledHeight, savedOffsetY));
            float scaledWidth = viewWidth - contentWidth * scale;
            if (scaledWidth > 0.0f) {
                scaledWidth = scaledWidth / 2.0f;
            } else {
                scaledWidth = Math.min(0.0f, Math.max(scaledWidth, savedOffsetX));
            }
            // Resetting first makes the scale and translation absolute rather than added to the
            // old state.
            matrix.reset();
            matrix.postScale(scale, scale);
            matrix.postTranslate(scaledWidth, translateY);
        }
        updateTransform();
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * true keeps the parent from intercepting the gesture; false hands that choice back to it.
     */
    public final void requestParentIntercept(boolean disallow) {
        final ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private int getPercentScale() {
        // Scale as a percentage of fit scale, clamped to 100..800; scale 1.125 at fit 0.5625 gives
        // 200.
        return Math.max(100, Math.min(800, Math.round((matrix.getScaleX() / fitScale) * 100)));
    }

    /**
     * Parameter order is min, max, value.
     */
    public final float clamp(float min, float max, float value) {
        return value < min ? min : (value > max ? max : value);
    }

    public static boolean canScroll(float viewSpan, float contentSpan, float translation, float dx) {
        // Rounds before comparing so sub-pixel leftovers don't count: with view 1080, content 2160
        // and translation -1080, a left drag tests -1080 > -1080 and returns false; a dx of 0 also
        // returns false.
        if (dx > 0) {
            return Math.round(translation) < 0; // clamped when not negative
        } else if (!(dx < 0)) {
            return false;
        }
        return Math.round(translation) > viewSpan - Math.round(contentSpan); // clamped at the far edge
    }

    /**
     * Animates linearly from the matrix state captured at construction to a target scale and
     * translation.
     */
    public class ZoomAnimation extends Animation {
        public final float targetScale;
        public final float targetX;
        public final float targetY;
        public final float startScale;
        public final float startX;
        public final float startY;

        public ZoomAnimation(float targetScale, float targetX, float targetY) {
            // Start values are read at construction, so the animation should be created right
            // before startAnimation.
            startScale = ScreenShareTextureView.this.getAccMatrix().getScaleX();
            startX = ScreenShareTextureView.this.getAccMatrix().getTranslateX();
            startY = ScreenShareTextureView.this.getAccMatrix().getTranslateY();
            this.targetScale = targetScale;
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // The last frame sets the target exactly, so drift from the incremental posts does not
            // remain.
            if (interpolatedTime >= 1.0f) {
                getAccMatrix().setScaleAndTranslate(targetScale, targetX, targetY);
            } else {
                final float scaleMult = startScale + ((targetScale - startScale) * interpolatedTime);

                float newScale = getAccMatrix().getScaleX();
                // The ratio of wanted to current scale makes postScale about the origin land on
                // the interpolated scale.
                newScale = scaleMult / newScale;

                ScreenShareTextureView.this.getAccMatrix().postScale(newScale, newScale);

                // The translation is read after the scale post, which changed it, so the delta
                // reaches the interpolated position.
                float dx = getAccMatrix().getTranslateX();
                float dy = getAccMatrix().getTranslateY();

                dx = (startX + ((targetX - startX) * interpolatedTime)) - dx;
                dy = (startY + ((targetY - startY) * interpolatedTime)) - dy;

                getAccMatrix().postTranslate(dx, dy);
            }

            if (matrixListener != null) matrixListener.onScaleChanged(getPercentScale());

            updateTransform();
            ViewCompat.postInvalidateOnAnimation(ScreenShareTextureView.this);
        }
    }

    /**
     * Slides the translation along the fling direction with an ease-out, stopping at the limits.
     */
    public class FlingAnimation extends Animation {
        public final Rect bounds;

        public final int startX;
        public final int startY;

        public final double dirX;
        public final double dirY;

        public final int distance;

        public FlingAnimation(PointF start, float velX, float velY, Rect limits) {
            startX = Math.round(start.x);
            startY = Math.round(start.y);

            this.bounds = limits;

            // Fling speed in px/s; dividing by it gives the unit direction.
            double length = Math.hypot(velX, velY);

            this.dirY = velY / length;
            this.dirX = velX / length;

            double scaled = Math.abs(length);
            scaled = Math.pow(scaled, 1.0 / 3.0);

            // Duration = round(cube root of speed * 50) ms and distance = speed * duration / 4000:
            // at 8000 px/s the cube root is 20, giving 1000 ms and 2000 px.
            int lengthInt = (int) Math.round(scaled * 50.0);

            this.distance = (int) Math.round((length * lengthInt) / 4000.0);

            setDuration(lengthInt);
            setInterpolator(new LinearInterpolator());
        }

        public final int computeX(float t) {
            int x = (int) Math.round(startX + (distance * t * dirX));

            // Moving in positive x stops at bounds.right, unless the start already lies past it,
            // in which case no clamp applies.
            if (dirX > 0) {
                if (startX > bounds.right) return x;
                return Math.min(x, bounds.right);
            } else if (dirX < 0) {
                if (startX < bounds.left) return x;
                return Math.max(x, bounds.left);
            } else {
                return x;
            }
        }

        public final int computeY(float t) {
            int y = (int) Math.round(startY + (distance * t * dirY));

            // The same rule applies vertically with bounds.top and bounds.bottom.
            if (dirY > 0) {
                if (startY > bounds.bottom) return y;
                return Math.min(y, bounds.bottom);
            } else if (dirY < 0) {
                if (startY < bounds.top) return y;
                return Math.max(y, bounds.top);
            } else {
                return y;
            }
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Quartic ease-out: halfway through the time, 1 - 0.5^4 = 0.9375 of the distance is
            // covered.
            float factor = 1 - (float) Math.pow(1 - interpolatedTime, 4.0);

            int destX = computeX(factor);
            int destY = computeY(factor);

            // Reaches the absolute position by posting its difference from the current
            // translation.
            matrix.postTranslate(destX - matrix.getTranslateX(), destY - matrix.getTranslateY());

            updateTransform();
            ViewCompat.postInvalidateOnAnimation(ScreenShareTextureView.this);
        }
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        // Clearing animating here lets scroll and fling run again after a pinch.
        animating = false;
    }
}
