/*
 * A zoomable, pannable page view that draws a PageWatermark through a shared CachedMatrix and,
 * while drawing is enabled, hands single-finger touches to an OnDrawingListener as strokes.
 * dispatchTouchEvent compares the drag direction with whether the page can still scroll that way,
 * and from that decides whether the enclosing pagers may swipe or this view keeps the gesture.
 * onTouchEvent then feeds the scale and gesture detectors, whose callbacks pan, zoom, fling and
 * animate the matrix. Scale and offset are stored per position in ContentsManager by savePageState
 * and read back by fitToView, which runs when a drawable is set, when the size changes and on one
 * broadcast code. While the view is attached, onMessage receives codes from ErrorReporter that
 * switch drawing mode on and off and end strokes.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.HorizontalViewPager;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DrawingToolWidget;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.CachedMatrix;
import unnamed.ContentConstants;
import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import androidx.core.view.GestureDetectorCompat;
import unnamed.GeometryUtils;
import unnamed.MemberInfo;
import unnamed.PageWatermark;
import androidx.core.view.ViewCompat;
import unnamed.VcLogger;
import androidx.core.view.ScaleGestureDetectorCompat;

public class ContentPageView extends View implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener,
	ScaleGestureDetector.OnScaleGestureListener, ErrorReporter.MessageListener {
  public static final String TAG = ContentPageView.class.getSimpleName();

  /**
   * Static, so it is shared by every page instance. It is set once a view claims the current
   * gesture, so later events skip the direction checks. It is cleared on DOWN, UP and CANCEL.
   */
  public static boolean sDispatching = false;

  /**
   * Built from NON_DRAWABLE_MESSAGES and passed to ErrorReporter.register in onAttachedToWindow.
   */
  public final ErrorReporter.MessageFilter registration;

  /**
   * Receives events only while no pinch is in progress; see onTouchEvent.
   */
  public final GestureDetectorCompat touchHelper;

  /**
   * Upper bound on the matrix scale for pinch and step zoom. fitToView replaces it with
   * ContentConstants.MAX_PAGE_RATIO.
   */
  public float scaleLimit = 4.0f;

  /**
   * The larger of the two fit ratios computed in fitToView. For example, a 1000x2000 view and a
   * 500x500 page give ratios 2 and 4, so minScale is 2 and maxScale is 4.
   */
  public float maxScale;

  /**
   * Unscaled page size, copied from the drawable in setImageDrawable: baseHeight from getScale()
   * and baseWidth from getRotation().
   */
  public float baseHeight;

  public float baseWidth;

  /**
   * Pivot from the previous onScale call. The change to the new pivot is applied as a pan.
   */
  public float focusY;

  public float focusX;

  /**
   * The chained assignment also sets maxScale, so both start at 1.0 until fitToView computes real
   * values.
   */
  public float minScale = maxScale = 1.0f;
  /**
   * Touch position at ACTION_DOWN, used in dispatchTouchEvent to measure drag distance against
   * touchSlop.
   */
  public float downY;
  public float downX;
  public PageWatermark drawable;
  /**
   * Set after onScaleEnd starts its settle animation and cleared by clearAnimation. While set,
   * onFling and onScroll do nothing.
   */
  public boolean animating;
  /**
   * Uniform page transform: only the X scale is read, for both axes, plus the translation. onDraw
   * draws with it and savePageState persists it.
   */
  public final CachedMatrix matrix = new CachedMatrix();

  public final ScaleGestureDetector scaleDetector;

  public OnDrawingListener listener = null;

  /**
   * Page index compared with ContentsManager's current mode. It stays -2 until setPosition is
   * called.
   */
  public int position = -2;

  public int touchSlop;

  /**
   * Set when a drawing touch was refused or broken off. While set, the pan, zoom and fling
   * callbacks run even in drawing mode.
   */
  public boolean pendingTouch = false;

  /**
   * True while a stroke is being reported to the listener, from a DOWN inside the content until it
   * ends or is cut short.
   */
  public boolean touching = false;

  /**
   * Drawing mode. Code 70014 turns it on and 70015 turns it off in onMessage.
   */
  public boolean enabled = false;

  /**
   * The codes onMessage acts on; they form the filter registered with ErrorReporter.
   */
  private static final Integer[] NON_DRAWABLE_MESSAGES = new Integer[] {
      70014, 70015, 103, 70090, 80014
  };

  public ContentPageView(Context context) {
    this(context, null);
  }

  public ContentPageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContentPageView(Context context, AttributeSet attrs, int defStyleAttr) {

    super(context, attrs, defStyleAttr);
    this.registration = new ErrorReporter.MessageFilter(Arrays.asList(NON_DRAWABLE_MESSAGES));

    // 2 is View.LAYER_TYPE_HARDWARE, so the view renders into a hardware layer.
    ViewCompat.setLayerType(this, 2, null);

    this.touchHelper = new GestureDetectorCompat(context, this);
    this.touchHelper.setOnDoubleTapListener(this);
    this.scaleDetector = new ScaleGestureDetector(context, this);
    // Quick scale is off, so a double-tap-and-drag does not zoom and double taps reach onDoubleTap
    // instead.
    ScaleGestureDetectorCompat.setQuickScaleEnabled(this.scaleDetector, false);
    // Uses the paging slop, not the normal touch slop, as the threshold for deciding a drag
    // direction.
    this.touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
  }

  /**
   * Reports whether content of contentSize, placed at origin on an axis of length size, can move
   * by delta. A positive delta needs the leading edge left of or above 0. A negative delta needs
   * the trailing edge beyond the view by more than 2 px. For example, size 1000, content 1500,
   * origin -500: positive gives true, but negative tests -502 > -500, which is false, because the
   * page is at its end. A zero delta always gives false.
   */
  public static boolean canTranslate(float size, float contentSize, float origin, float delta) {
    if (delta > 0) {
      return Math.round(origin) < 0;
    } else if (delta < 0) {
      return Math.round(origin) - 2 > size - Math.round(contentSize);
    }
    return false;
  }

  @Override
  public void clearAnimation() {
    // Also resets animating, so onScroll and onFling accept input again.
    super.clearAnimation();
    this.animating = false;
  }

  public final void savePageState() {
    // Stores the scale and offset under this position. fitToView reads them back to restore the
    // view.
    ContentsManager.getInstance().setPenState(position, this.matrix.getScaleX(), this.matrix.getTranslateX(), this.matrix.getTranslateY());
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getAction() & MotionEvent.ACTION_MASK;
    // Gesture end: release the parents, drop the claim, and return the pagers to their default
    // (vertical swipe off, horizontal swipe on).
    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
      requestDisallowIntercept(false);
      sDispatching = false;
      VerticalViewPager.allowSwipe = false;
      HorizontalViewPager.allowSwipe = true;
      return super.dispatchTouchEvent(event);
    }
    if (sDispatching) {
      return super.dispatchTouchEvent(event);
    }
    // In drawing mode this view claims every gesture, so the pagers never swipe while a stroke may
    // be drawn.
    if (enabled) {
      requestDisallowIntercept(true);
      sDispatching = true;
      return super.dispatchTouchEvent(event);
    }
    // Multi-touch, such as a pinch, is kept from the parents without setting the shared claim.
    if (event.getPointerCount() > 1) {
      requestDisallowIntercept(true);
      return super.dispatchTouchEvent(event);
    }
    // On DOWN both pagers are blocked until a MOVE past the slop decides the direction.
    if (action == MotionEvent.ACTION_DOWN) {
      requestDisallowIntercept(false);
      sDispatching = false;
      VerticalViewPager.allowSwipe = false;
      HorizontalViewPager.allowSwipe = false;
      downX = event.getX();
      downY = event.getY();
    } else if (action == MotionEvent.ACTION_MOVE) {
      float dX = event.getX();
      float dY = event.getY();
      float dX2 = Math.abs(dX - downX);
      float dY2 = Math.abs(dY - downY);
      if (dY2 > touchSlop || dX2 > touchSlop) {
        // Mostly vertical means dY is more than twice dX (dX 10, dY 30 gives 15 > 10). The
        // vertical pager gets the swipe only if the page cannot scroll that way itself. The signed
        // drag is passed, so a downward drag asks whether content can move down.
        if (dY2 * 0.5f > dX2 && !canScrollY(dY - downY)) {
          VcLogger.debug(TAG + AlertController$f$bzzckm.getSkipBufferLockedB());
          VerticalViewPager.allowSwipe = true;
          if (this.drawable != null) {
            // -2 and -3 stand for the max and min fit scales
            float scale;
            // Exact equality, so only a scale still at a fit value maps to a sentinel. The page
            // that reads the state back then recomputes that fit for its own size.
            if (this.matrix.getScaleX() == this.maxScale) {
              scale = -2.0f;
            } else if (this.matrix.getScaleX() == this.minScale) {
              scale = -3.0f;
            } else {
              scale = this.matrix.getScaleX();
            }
            ContentsManager.getInstance().setPenState(this.position, scale, this.matrix.getTranslateX(),
                this.matrix.getTranslateY());
            // Code 70090 makes other attached pages refit from the state just saved; see
            // onMessage.
            ErrorReporter.reportError(70090);
          }
        } else if (dX2 * 0.5f > dY2 && !canScrollX(dX - downX)) {
          VcLogger.debug(TAG + AlertController$f$bzzckm.handleIOExceptionA1());
          HorizontalViewPager.allowSwipe = true;
        } else {
          VcLogger.debug(TAG + AlertController$f$bzzckm.handleIOExceptionWritingToStreamA1());
          requestDisallowIntercept(true);
          sDispatching = true;
        }
      }
    }

    return super.dispatchTouchEvent(event);
  }

  /**
   * Limits value to [min, max], with min tested first. onScale relies on this to bound the pinch
   * factor.
   */
  public final float clamp(float min, float max, float value) {
    if (value < min) {
      return min;
    } else if (value > max) {
      return max;
    }
    return value;
  }

  public boolean canScrollX(float deltaX) {
    // Page height is baseHeight times the X scale because scaling is uniform. In drawing mode it
    // always reports scrollable.
    if (!enabled) {
      return canTranslate(getMeasuredWidth(), baseWidth * matrix.getScaleX(),
          matrix.getTranslateX(), deltaX);
    }
    return true;
  }

  public boolean canScrollY(float deltaY) {
    if (!enabled) {
      return canTranslate(getMeasuredHeight(), baseHeight * matrix.getScaleX(),
          matrix.getTranslateY(), deltaY);
    }
    return true;
  }

  public float getContentHeight() {
    // Same sources as baseHeight and baseWidth in setImageDrawable; 0 with no drawable.
    return this.drawable == null ? 0 : this.drawable.getScale();

  }

  public float getContentWidth() {
    return this.drawable == null ? 0 : this.drawable.getRotation();
  }

  public int getPercentScale() {
    // Raw matrix scale as a truncated percent, e.g. 1.257 gives 125. Unlike the 70088
    // notifications, it is not relative to minScale.
    return (int) (matrix.getScaleX() * 100);
  }

  @Override
  public void onMessage(int what, Message msg) {
    // Every code is ignored when there is no meeting session.
    if (AppContext.meetingSession == null) {
      return;
    }
    VcLogger.debug(TAG + AlertController$f$bzzckm.reportDecodedSizeIfApplicableToProto() + what
        + AlertController$f$bzzckm.writeToOutputStreamZza() + hashCode());
    switch (what) {
      case 70014:
        this.enabled = true;
        break;
      case 70015:
        // Leaving drawing mode ends any open stroke. msg.obj is cast to DrawingAction, and the
        // force flag is false only for CHANGE_DRAWROLE.
        this.enabled = false;
        if (this.touching) {
          this.touching = false;
          this.pendingTouch = false;
          if (this.listener != null) {
            listener.onDrawingFinished(
                (ContentsManager.DrawingAction) msg.obj != ContentsManager.DrawingAction.CHANGE_DRAWROLE,
                AlertController$f$bzzckm.writeToOutputStreamG());

          }
        }
        break;
      case 70090:
        // Only pages other than the current one refit, so the page the user is on keeps its own
        // scale and offset.
        if (this.position != ContentsManager.getInstance().getCurrentState().mode) {
          this.fitToView();
        }
        break;
      case 103:
        // An open stroke is cut short only when strokeWidth is 14 and the local member lacks role
        // 3.
        if (this.touching) {
          if (DrawingToolWidget.strokeWidth == 14) {
            MemberInfo memberInfo = AppContext.meetingSession.getConference().getMyself();
            if (!memberInfo.hasRole(3)) {
              this.touching = false;
              this.pendingTouch = false;
              if (this.listener != null) {
                listener.onDrawingFinished(
                    true,
                    AlertController$f$bzzckm.closeFinish());
              }
            }
          }
        }
        break;
      case 80014:
        ViewCompat.postInvalidateOnAnimation(this);
        break;
      default:
        break;
    }
  }

  @Override
  public boolean isOpaque() {
    // Declares that the view paints every pixel, so the framework need not draw what lies behind
    // it.
    return true;
  }

  public void dispatchStateChange(boolean drawingEnabled) {
    // Acts only when ContentsManager is in drawing mode. It drops both touch flags and passes the
    // flag on, also appended to the action string.
    if (ContentsManager.getInstance().isDrawingMode()) {
      this.pendingTouch = false;
      this.touching = false;
      if (this.listener != null) {
        this.listener.onDrawingFinished(drawingEnabled, AlertController$f$bzzckm.markK() + drawingEnabled);
      }
    }
  }

  /**
   * A positive translation means the page is centred with margins of that size on both sides. A
   * point inside a margin counts as outside. X is checked first, and Y only when there is no X
   * margin. For example, width 1000 and tx 100 accept x in [100, 900]. A page that fills both axes
   * accepts every point.
   */
  public final boolean isInsideContent(float x, float y) {
    if (matrix.getTranslateX() > 0) {
      if (x < matrix.getTranslateX() || x > getMeasuredWidth() - matrix.getTranslateX()) {
        return false;
      }
      return true;
    } else if (matrix.getTranslateY() > 0) {
      if (y < matrix.getTranslateY() || y > getMeasuredHeight() - matrix.getTranslateY()) {
        return false;
      }
      return true;
    }
    return true;
  }

  public final void requestDisallowIntercept(boolean isDisallow) {
    ViewParent view = getParent();

    // Both the parent and the grandparent must exist. If there is a parent but no grandparent,
    // neither is told.
    if (view != null) {
      if (view.getParent() != null) {
        view.requestDisallowInterceptTouchEvent(isDisallow);
        view.getParent().requestDisallowInterceptTouchEvent(isDisallow);
      }
    }
  }

  public final void fitToView() {
    if (drawable == null) {
      return;
    }

    // Any running animation is stopped first so its next frame cannot overwrite the fitted matrix.
    clearAnimation();
    matrix.reset();
    minScale = Math.min(getMeasuredWidth() / baseWidth, getMeasuredHeight() / baseHeight);
    maxScale = Math.max(getMeasuredWidth() / baseWidth, getMeasuredHeight() / baseHeight);
    scaleLimit = ContentConstants.MAX_PAGE_RATIO;

    int currentSelectedPage = ContentsManager.getInstance().getCurrentState().mode;
    float currentScale = ContentsManager.getInstance().getCurrentState().scale;
    // Float.MAX_VALUE means no saved state, and the else branch centres the page at minScale.
    if (currentScale != Float.MAX_VALUE) {
      float currentTranslateX = ContentsManager.getInstance().getCurrentState().offsetX;
      float currentTranslateY = ContentsManager.getInstance().getCurrentState().offsetY;
      // -2 and -3 stand for the max and min fit scales
      float scale = currentScale == -2.0f ? maxScale
          : currentScale != -3.0f ? Math.min(scaleLimit, Math.max(currentScale, minScale))
              : minScale;
      // Negative when the scaled page is taller than the view, and then it gives the lowest
      // allowed Y offset.
      int paddingY = Math.round(getMeasuredHeight() - (baseHeight * scale));
      float paddingX = getMeasuredWidth() - (baseWidth * scale);
      // A page that fits is centred. A taller page before the current one shows its bottom (y =
      // paddingY), and one after it shows its top (0). The current page uses its saved Y clamped
      // to [paddingY, 0]. With a 1000 px view and 1600 px content, paddingY is -600. A mode of
      // Integer.MAX_VALUE skips the "before" case.
      float y = paddingY >= 0
          ? paddingY / 2.0f
          : (currentSelectedPage != Integer.MAX_VALUE && position < currentSelectedPage) ? paddingY
              : position > currentSelectedPage ? 0 : Math.min(0, Math.max(paddingY, currentTranslateY));
      float x = paddingX > 0 ? paddingX / 2.0f
          : Math.min(0, Math.max(paddingX, currentTranslateX));
      matrix.postScale(scale, scale);
      matrix.postTranslate(x, y);
    } else {
      this.matrix.postScale(this.minScale, this.minScale);
      // Integer truncation. For a 1000x2000 view, a 500x500 page and minScale 2, the content is
      // 1000x1000, giving padding 0 and 500.
      int paddingX = (int) (getMeasuredWidth() - baseWidth * this.minScale) / 2;
      int paddingY = (int) (getMeasuredHeight() - baseHeight * this.minScale) / 2;
      this.matrix.postTranslate(paddingX, paddingY);
    }

    // Only the current page writes state back, so refits of neighbouring pages do not overwrite
    // it.
    if (position == currentSelectedPage) {
      savePageState();
    }
    invalidate();
    ViewCompat.postInvalidateOnAnimation(this);
  }

  public void cancelDrawing() {
    this.touching = false;
    this.pendingTouch = false;
    if (this.listener != null) {
      listener.onDrawingFinished(true, AlertController$f$bzzckm.closeFinish());
    }
  }

  public void zoomAt(float x, float y) {
    clearAnimation();

    if (drawable != null) {
      // Notifies the drawable of the zoom with argument 2; double tap passes 3 and fling passes 4.
      drawable.onPageChanged(2);
    }

    // Steps the scale up by 0.2, capped at scaleLimit. The offset keeps (x, y) over the same
    // content point: t' = x - s'/s * (x - t). For s = 1, t = 0, x = 500 and s' = 1.2, this gives
    // t' = -100.
    float scale = Math.min(scaleLimit,
        matrix.getScaleX() + 0.2f);
    float translateX =
        x - scale / matrix.getScaleX() * (x - matrix.getTranslateX());
    float translateY =
        y - scale / matrix.getScaleX() * (y - matrix.getTranslateY());

    // The value returned from the free space (view size minus scaled page size) is added to the
    // offset as a correction.
    translateX += GeometryUtils.clampToBounds(getMeasuredWidth() - baseWidth * scale,
        translateX, 0);
    translateY += GeometryUtils.clampToBounds(getMeasuredHeight() - baseHeight * scale,
        translateY, 0);

    matrix.setScaleAndTranslate(scale, translateX, translateY);
    savePageState();
    ViewCompat.postInvalidateOnAnimation(this);
    // Reports the scale as a percent of minScale, e.g. scale 2.4 with minScale 2 gives 120.
    ErrorReporter.notifyPosition(70088, (int) (scale * 100.0f / minScale));

    // Zooming during a stroke force-finishes it, unless strokeWidth is 14.
    if (touching) {
      if (DrawingToolWidget.strokeWidth != 14) {
        if (this.listener != null) {
          this.listener.onDrawingFinished(true, AlertController$f$bzzckm.markSupportedAccess$700());
        }
        touching = false;
        pendingTouch = false;
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    ErrorReporter.register(this, registration);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    ErrorReporter.unregister(this);
  }

  @Override
  public boolean onDoubleTap(MotionEvent event) {
    // In drawing mode double taps are ignored, unless the drawing touch was refused.
    if (enabled && !pendingTouch) {
      return true;
    }

    if (drawable != null) {
      drawable.onPageChanged(3);
    }

    if (!enabled) {
      // Toggles between the fits. A scale in (minScale, maxScale] goes to minScale; anything else
      // goes to maxScale. With fits 1 and 2, scale 1 gives 2, scale 2 gives 1, and scale 3 gives
      // 2.
      float scale = matrix.getScaleX() > minScale && matrix.getScaleX() <= maxScale ? minScale
          : maxScale;

      float translateX = event.getX()
          - scale / matrix.getScaleX() * (event.getX() - matrix.getTranslateX());
      float translateY =
          event.getY() - scale / matrix.getScaleX() * (event.getY() - matrix.getTranslateY());

      translateX += GeometryUtils.clampToBounds(getMeasuredWidth() - baseWidth * scale,
          translateX, 0);
      translateY += GeometryUtils.clampToBounds(getMeasuredHeight() - baseHeight * scale,
          translateY, 0);

      clearAnimation();

      Animation anim = new ZoomAnimation(scale, translateX, translateY);

      anim.setDuration(300);
      startAnimation(anim);
    }
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onDown(MotionEvent event) {
    return false;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawable != null) {
      drawable.drawPage(this, canvas, matrix);
    }
  }

  @Override
  public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
    if (enabled && !pendingTouch) {
      return true;
    }

    if (animating) {
      return false;
    }

    if (drawable != null) {
      drawable.onPageChanged(4);
    }

    // Free space per axis. The halves give the centred offset for a page smaller than the view.
    float minDx = getMeasuredWidth() - baseWidth * matrix.getScaleX();
    float minDy = getMeasuredHeight() - baseHeight * matrix.getScaleX();

    minDx *= 0.5f;
    minDy *= 0.5f;
    float maxDx = minDx;
    float maxDy = minDy;

    clearAnimation();

    float centerX = matrix.getTranslateX();
    float centerY = matrix.getTranslateY();
    PointF point = new PointF(centerX, centerY);

    // A page smaller than the view gets a fixed range [half, half], so it stays centred. A larger
    // one gets [free space, 0]; width 1000 and content 1500 give [-500, 0].
    minDx = maxDx > 0 ? maxDx : getMeasuredWidth() - baseWidth * matrix.getScaleX();
    minDy = maxDy > 0 ? maxDy : getMeasuredHeight() - baseHeight * matrix.getScaleX();

    maxDx = maxDx > 0 ? maxDx : 0;
    maxDy = maxDy > 0 ? maxDy : 0;

    Rect bounds = GeometryUtils.computeBoundsRect(minDx, minDy, maxDx, maxDy);

    startAnimation(new FlingAnimation(point, velocityX, velocityY, bounds));
    return true;
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    // Only pointer scroll events, such as a mouse wheel, are handled; other events go to the
    // superclass.
    if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) == 0) {
      return super.onGenericMotionEvent(event);
    }

    if (event.getAction() != MotionEvent.ACTION_SCROLL) {
      return super.onGenericMotionEvent(event);
    }

    if (!(getContext() instanceof BaseCompatActivity)) {
      return true;
    }

    // Without keyPressed the wheel reports 70085 (down) or 70084 (up) instead of zooming, and it
    // reports nothing in drawing mode.
    if (!((BaseCompatActivity) getContext()).keyPressed) {
      if (!ContentsManager.getInstance().isDrawingMode()) {
        if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) {
          ErrorReporter.reportError(70085);
        } else {
          ErrorReporter.reportError(70084);
        }
      }
      return true;
    }

    // With keyPressed, wheel down (negative VSCROLL) zooms out at the cursor and wheel up zooms
    // in.
    if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) {
      zoomOutAt(event.getX(), event.getY());
    } else {
      zoomAt(event.getX(), event.getY());
    }
    return true;
  }


  @Override
  public void onLongPress(MotionEvent event) {
    // Forwards a long press so the view's long-click listeners fire.
    performLongClick();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int oldWidth = getMeasuredWidth();
    int oldHeight = getMeasuredHeight();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // The page is refitted only when the measured size changes, so repeated layout passes keep the
    // user's zoom.
    if (oldWidth == getMeasuredWidth()) {
      if (oldHeight == getMeasuredHeight()) {
        return;
      }
    }
    this.fitToView();
  }

  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    // Pinch runs only outside drawing mode or after a drawing touch was refused.
    if (enabled && !pendingTouch) {
      return true;
    }

    if (drawable == null) {
      return true;
    }

    clearAnimation();

    float x = getMeasuredWidth();
    float y = getMeasuredHeight();

    float width = baseWidth * matrix.getScaleX();
    float height = baseHeight * matrix.getScaleX();

    float pivotX = GeometryUtils.computeFocusShift(x, width, matrix.getTranslateX(),
        detector.getFocusX());
    float pivotY = GeometryUtils.computeFocusShift(getMeasuredHeight(), height, matrix.getTranslateY(),
        detector.getFocusY());

    // Once the drawable is enabled, the movement of the pivot since the last call is applied as a
    // pan, clamped to [view - content, 0] or, for a smaller page, [0, view - content]. On the
    // first call the drawable is enabled and attached instead, and the stale focusX/focusY are
    // skipped.
    if (drawable.isEnabled()) {
      float minDx = x <= width ? x - width : 0;
      float maxDx = x <= width ? 0 : x - width;

      float diffX = (pivotX - focusX);

      diffX = GeometryUtils.computeClampedDelta(minDx, maxDx, matrix.getTranslateX(),
          diffX);

      float minDy = y <= height ? y - height : 0;
      float maxDy = y <= height ? 0 : y - height;

      float diffY = (pivotY - focusY);

      diffY = GeometryUtils.computeClampedDelta(minDy, maxDy, matrix.getTranslateY(),
          diffY);

      if (diffX != 0 || diffY != 0) {
        matrix.postTranslate(diffX, diffY);
      }
    } else {
      drawable.setEnabled(true);
      drawable.onAttachPage(this);
    }

    // Bounds the factor so the resulting scale stays within [minScale, scaleLimit]. At scale 3
    // with limit 4, a factor of 1.5 is cut to 4/3, giving exactly 4.
    float scale = clamp(minScale / matrix.getScaleX(), scaleLimit / matrix.getScaleX(),
        detector.getScaleFactor());

    matrix.postScale(scale, scale, pivotX, pivotY);
    ViewCompat.postInvalidateOnAnimation(this);

    // Kept for the next onScale call, to compute the pan delta.
    focusX = pivotX;
    focusY = pivotY;

    return true;
  }

  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    if (enabled && pendingTouch) {
      return true;
    }
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    // This is reached outside drawing mode or after a refused drawing touch. In drawing mode any
    // stroke is finished without force.
    if (enabled && !pendingTouch) {
      return;
    }
    if (enabled) {
      if (this.listener != null) {
        this.listener.onDrawingFinished(
            false,
            AlertController$f$bzzckm.readIsTermsAndConditionsAgreed());
      }
    }
    float translateX = GeometryUtils.clampToBounds(getMeasuredWidth()
        - baseWidth * matrix.getScaleX(), matrix.getTranslateX(), 0);

    float translateY = GeometryUtils.clampToBounds(getMeasuredHeight()
        - baseHeight * matrix.getScaleX(), matrix.getTranslateY(), 0);

    // The clamp result is added as a correction, and a 200 ms animation then settles the offset at
    // the current scale.
    translateX += matrix.getTranslateX();
    translateY += matrix.getTranslateY();

    clearAnimation();

    Animation anim = new ZoomAnimation(matrix.getScaleX(), translateX, translateY);
    anim.setDuration(200);
    startAnimation(anim);

    // Set after startAnimation because clearAnimation above resets the flag.
    animating = true;
  }

  @Override
  public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX,
                          float distanceY) {
    if (enabled && !pendingTouch) {
      return true;
    }

    // While the post-pinch animation runs, scrolling only redraws and leaves the matrix to the
    // animation.
    if (animating) {
      ViewCompat.postInvalidateOnAnimation(this);
      return false;
    }

    float width = baseWidth * matrix.getScaleX();
    float height = baseHeight * matrix.getScaleX();

    // GestureDetector gives distances as old minus new position, so they are negated into the
    // finger's movement before clamping.
    distanceX = GeometryUtils.clampToBounds(getMeasuredWidth() - width, matrix.getTranslateX(),
        -distanceX);
    distanceY = GeometryUtils.clampToBounds(getMeasuredHeight() - height, matrix.getTranslateY(),
        -distanceY);

    matrix.postTranslate(distanceX, distanceY);
    savePageState();
    clearAnimation();
    ViewCompat.postInvalidateOnAnimation(this);
    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {
    // Do Nothing
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    // In drawing mode a tap is left unhandled; otherwise it goes to the listener.
    if (enabled) {
      return false;
    }

    if (this.listener != null) {
      this.listener.onSingleTap();
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The scale detector sees every event. The gesture detector is fed only when no pinch is
    // running, so a pinch does not also scroll or fling.
    scaleDetector.onTouchEvent(event);
    if (!scaleDetector.isInProgress()) {
      touchHelper.onTouchEvent(event);
    }

    if (!enabled)
      return true;

    // Unmasked action, so pointer down and pointer up events match none of the branches and are
    // consumed by the final else-if.
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      // Drawing is refused for multi-touch, a missing listener, no current activity, or a pressed
      // key. pendingTouch then lets pan and zoom handle the gesture.
      if (event.getPointerCount() != 1 || this.listener == null
          || BaseCompatActivity.getCurrent() == null
          || BaseCompatActivity.getCurrent().keyPressed) {
        touching = false;
        pendingTouch = true;
        return true;
      }
      // Outside the page margins no stroke starts. Because pendingTouch is false, the gesture
      // callbacks also do nothing.
      if (isInsideContent(event.getX(), event.getY())) {
        touching = true;
        listener.onDrawingStart(event);
      }
      pendingTouch = false;
      return true;
    } else if (action == MotionEvent.ACTION_MOVE) {
      // A second finger during a stroke ends it without force and switches the gesture to pan and
      // zoom.
      if (event.getPointerCount() != 1) {
        if (touching) {
          listener.onDrawingFinished(
              false,
              AlertController$f$bzzckm.readO0());

          touching = false;
        }
        pendingTouch = true;
        return true;
      }
      if (!touching) {
        return true;
      }
      if (DrawingToolWidget.strokeWidth != 14) {
        // Strokes lasting over 10000 ms since DOWN are force-finished, unless strokeWidth is 14.
        long diff = event.getEventTime() - event.getDownTime();
        if (diff > 10000) {
          if (listener != null) {
            listener.onDrawingFinished(true, AlertController$f$bzzckm.readSetPeriod());
          }
          touching = false;
          pendingTouch = false;
          return true;
        }
      }
      if (listener != null) {
        listener.onDrawing(event);
      }
      return true;
    } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
      return true;
    }

    // UP or CANCEL ends any stroke and resets both flags for the next gesture.
    if (touching) {
      if (listener != null) {
        listener.onDrawingEnd(event);
      }
    }
    pendingTouch = false;
    touching = false;
    return true;
  }

  public void zoomInToCenter() {
    // Integer division, so an odd width rounds the centre down.
    this.zoomAt(getWidth() / 2, getHeight() / 2);
  }

  public void zoomOutAt(float x, float y) {
    clearAnimation();

    // Mirror of zoomAt: steps the scale down by 0.2, floored at minScale, around (x, y).
    float scale = Math.max(minScale, matrix.getScaleX() - 0.2f);
    float dx = x - scale / matrix.getScaleX() * (x - matrix.getTranslateX());
    float dy = y - scale / matrix.getScaleX() * (y - matrix.getTranslateY());

    dx += GeometryUtils.clampToBounds(getMeasuredWidth() - baseWidth * scale, dx, 0);
    dy += GeometryUtils.clampToBounds(getMeasuredHeight() - baseHeight * scale, dy, 0);

    matrix.setScaleAndTranslate(scale, dx, dy);
    savePageState();
    ViewCompat.postInvalidateOnAnimation(this);
    ErrorReporter.notifyPosition(70088, (int) (scale * 100.0f / minScale));

    if (touching) {
      if (DrawingToolWidget.strokeWidth != 14) {
        if (this.listener != null) {
          this.listener.onDrawingFinished(true, AlertController$f$bzzckm.markSupportedAccess$700());
        }
        touching = false;
        pendingTouch = false;
      }
    }
  }

  public void zoomOutToCenter() {
    this.zoomOutAt(getWidth() / 2, getHeight() / 2);
  }

  public void setImageDrawable(PageWatermark drawable) {
    // Null clears only the drawable; the matrix and base size are left as they were.
    if (drawable != null) {
      this.drawable = drawable;
      baseWidth = drawable.getRotation();
      baseHeight = drawable.getScale();
      fitToView();
    } else {
      this.drawable = null;
    }
  }

  public void setOnDrawingListener(OnDrawingListener listener) {
    this.listener = listener;
  }

  public void setPosition(int position) {
    // fitToView and savePageState key on this value.
    this.position = position;
  }

  /**
   * onDrawingStart runs on a DOWN inside the content, onDrawing on each single-pointer MOVE, and
   * onDrawingEnd on UP or CANCEL. onDrawingFinished runs when a stroke is cut short, with a force
   * flag and an action string.
   */
  public interface OnDrawingListener {
    void onDrawing(MotionEvent event);

    void onDrawingEnd(MotionEvent event);

    void onDrawingFinished(boolean force, String action);

    void onDrawingStart(MotionEvent event);

    void onSingleTap();
  }

  /**
   * Moves the page offset from its start along the fling direction, with an ease-out, stopping at
   * the bounds edge it travels towards.
   */
  public class FlingAnimation extends Animation {
    public final double directionY;
    public final double directionX;
    public final int startX;
    public final int startY;
    public final int distance;
    public final Rect bounds;

    public FlingAnimation(PointF point, float velocityX, float velocityY, Rect boundary) {
      startX = Math.round(point.x);
      startY = Math.round(point.y);
      bounds = boundary;
      double length = Math.hypot(velocityX, velocityY);
      directionY = velocityY / length;
      directionX = velocityX / length;
      // Duration is 50 times the cube root of the speed, in ms, and distance is speed * time /
      // 4000. For 8000 px/s: 1000 ms and 2000 px.
      int time =
          (int) Math.round(50.0 * Math.pow(Math.abs(length),
              1.0 / 3.0));
      distance =
          (int) Math.round(length * time / 4000.0);
      setDuration(time);
      setInterpolator(new LinearInterpolator());
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
      // A quartic ease-out over the linear interpolator, e.g. t = 0.5 gives 0.9375 of the
      // distance.
      float timeFactor = 1.0f
          - (float) Math.pow(1.0f - interpolatedTime, 4.0);

      // offset to compute x/y from timeFactor
      matrix.postTranslate(computeX(timeFactor)
          - matrix.getTranslateX(), computeY(timeFactor) - matrix.getTranslateY());

      savePageState();
      ViewCompat.postInvalidateOnAnimation(ContentPageView.this);
    }

    /**
     * Clamps to the edge it moves towards, unless the start is already past that edge, in which
     * case the value is left unclamped.
     */
    public final int computeX(float timeFactor) {
      int x = (int) Math.round(startX + timeFactor * distance * directionX);
      if (directionX > 0) {
        if (startX > bounds.right) {
          return x;
        }
        return Math.min(x, bounds.right);
      } else if (directionX < 0) {
        if (startX < bounds.left) {
          return x;
        }
        return Math.max(x, bounds.left);
      }
      return x;
    }

    public final int computeY(float timeFactor) {
      int y = (int) Math.round(startY + timeFactor * distance * directionY);
      if (directionY > 0) {
        if (startY > bounds.bottom) {
          return y;
        }
        return Math.min(y, bounds.bottom);
      } else if (directionY < 0) {
        if (startY < bounds.top) {
          return y;
        }
        return Math.max(y, bounds.top);
      }
      return y;
    }
  }

  /**
   * Captures the start scale and offset when constructed, so it must be built just before it
   * starts.
   */
  public class ZoomAnimation extends Animation {
    public final float startScale;
    public final float startTranslateX;
    public final float startTranslateY;
    public final float targetScale;
    public final float targetY;
    public final float targetX;

    public ZoomAnimation(float scale, float translateX, float translateY) {
      super();

      startScale = matrix.getScaleX();
      startTranslateX = matrix.getTranslateX();
      startTranslateY = matrix.getTranslateY();

      targetScale = scale;
      targetX = translateX;
      targetY =translateY;

      // Keeps the drawable enabled during the animation and disables it at the end. onScale reads
      // this state.
      setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
          if (drawable != null) {
            drawable.setEnabled(
                false);
            ViewCompat.postInvalidateOnAnimation(ContentPageView.this);
          }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
          // Do Nothing
        }

        @Override
        public void onAnimationStart(Animation animation) {
          if (drawable != null) {
            drawable.setEnabled(
                true);
          }
        }
      });
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
      if (interpolatedTime < 1.0f) {
        // Interpolates the scale linearly and applies it as a ratio to the current scale. Start 1,
        // target 2, t = 0.5 gives 1.5; at a current 1.2 the ratio is 1.25.
        float scale = startScale + (interpolatedTime)
            * (targetScale - startScale);

        scale = scale / matrix.getScaleX();
        float dTranslateX = scale;
        float dTranslateY = scale;

        matrix.postScale(dTranslateX, dTranslateY);

        dTranslateX = matrix.getTranslateX();
        dTranslateY = matrix.getTranslateY();

        // The scale above also scaled the offset, so the translation is re-aimed at the
        // interpolated target.
        dTranslateX = startTranslateX + (interpolatedTime)
            * (targetX - startTranslateX) - dTranslateX;

        dTranslateY = startTranslateY + (interpolatedTime)
            * (targetY - startTranslateY) - dTranslateY;

        matrix.postTranslate(dTranslateX, dTranslateY);
      } else {
        // The last frame sets the exact target so rounding from the incremental steps does not
        // remain.
        matrix.setScaleAndTranslate(targetScale,
            targetX, targetY);
      }
      savePageState();
      ViewCompat.postInvalidateOnAnimation(ContentPageView.this);
    }
  }
}
