/*
 * Draws a draggable page-scroll thumb down the right edge of a view and maps its position to and
 * from a page index. The host calls setCurrentItemIndex, which places the thumb at currentPage
 * times the per-page span and schedules a delayed hide. Drags in onTouch move thumbOffset by the
 * finger's delta and report rounded page changes to the FastScollListener. On release,
 * BarAnimation glides the thumb to the exact slot of the chosen page. trackBounds, thumbOffset,
 * currentPage, dragging and fadeAlpha are state shared by these paths, all driven from the main
 * thread.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import unnamed.ImageUtils;
import androidx.core.view.ViewCompat;

public class ListViewFastScollerV2 extends View implements View.OnTouchListener {
    /**
     * The Paint is static, so all instances share it; each construction reconfigures it in
     * initResources, and onDraw sets its alpha on every draw.
     */
    public static final Paint paint = new Paint(2);
    public final Rect bitmapBounds = new Rect();
    public Bitmap barBitmap;
    public int barHeight;
    public int barMarginEnd;
    public int barWidth;
    public boolean dragging;
    /**
     * Thumb alpha rests at 153, rises by 10 per draw up to 230 while dragging, and falls by 5 per
     * animation frame back to 153.
     */
    public int fadeAlpha;
    public final Handler handler;
    public FastScollListener listener;
    public int pageCount = 1;
    public int currentPage = 0;
    public Context context;
    public final BarAnimation scrollAnimation;
    public final RectF thumbRect;
    /**
     * Thumb top in pixels from the track top, kept between 0 and track height minus barHeight by
     * setBarPosition.
     */
    public int thumbOffset;
    public final Rect trackBounds;
    /**
     * Last touch Y, so each move applies only the delta since the previous event.
     */
    public float touchY;

    public ListViewFastScollerV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.trackBounds = new Rect();
        this.thumbRect = new RectF();
        this.thumbOffset = 1;
        this.scrollAnimation = new BarAnimation();
        // Only message 10100 is handled: the delayed hide that setCurrentItemIndex and drag
        // release queue 1500 ms ahead, which runs the loaded animation and then makes the view
        // invisible.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Delayed hide of the scroll bar
                if (msg.what == 10100) {
                    ListViewFastScollerV2.this.startAnimation(AnimationUtils.loadAnimation(ListViewFastScollerV2.this.context, 0x010a0003));
                    ListViewFastScollerV2.this.setVisibility(View.INVISIBLE);
                }
            }
        };
        this.listener = null;
        this.fadeAlpha = 153;
        this.dragging = false;
        // Runs after handler and scrollAnimation are created, since it posts to the handler and
        // configures the animation.
        initResources(context);
    }

    public final void updatePageFromThumb() {
        // Pixels of thumb travel per page. Track height minus thumb height is the travel range,
        // split into pageCount - 1 spans; e.g. a 940px track and a 40px thumb over 10 pages give
        // 100px per page, so an offset of 250 rounds to page 3 (2.5 rounds up). This matches the
        // settle and seek positions, which also divide by pageCount - 1.
        float pageSpan = ((float) (this.trackBounds.height() - this.barHeight)) / ((float) (this.pageCount - 1));
        int pageNo = Math.round(((float) this.thumbOffset) / pageSpan);
        // When the rounded page equals currentPage nothing happens; with no listener currentPage
        // is also left unchanged.
        if (pageNo != this.currentPage) {
            if (this.listener != null) {
                setCurrentPageNo(pageNo);
                this.listener.onPageSelected(this.currentPage);
            }
        }
    }

    public void setOnFastScollEvent(FastScollListener listener) {
        this.listener = listener;
    }

    private void setCurrentPageNo(int pageNo) {
        // Clamps into 0..pageCount-1, e.g. with 10 pages, 15 becomes 9 and -3 becomes 0.
        this.currentPage = Math.max(0, pageNo);
        this.currentPage = Math.min(this.currentPage, this.pageCount - 1);
    }

    /**
     * Hides at once with no animation, dropping any queued delayed hide and any running animation.
     */
    public void cancelPendingHide() {
        clearAnimation();
        this.handler.removeMessages(10100);
        if (getVisibility() == 0) {
            setVisibility(View.INVISIBLE);
        }
    }

    public final void initResources(Context ctx) {
        this.context = ctx;
        this.barBitmap = ImageUtils.loadBitmapCached(ctx, R.drawable.fast_scroller_bar);
        this.bitmapBounds.set(0, 0, this.barBitmap.getWidth(), this.barBitmap.getHeight());
        this.barWidth = ImageUtils.dpToPixelsInt(ctx, 16);
        this.barHeight = ImageUtils.dpToPixelsInt(ctx, 40);
        this.barMarginEnd = ImageUtils.dpToPixelsInt(ctx, 4);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
        paint.setFilterBitmap(false);
        paint.setStrokeWidth(this.barWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        setOnTouchListener(this);
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only real bound changes rebuild the track, so repeated layouts of the same size
                // do nothing.
                boolean changed = left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom;
                if (changed) {
                    ListViewFastScollerV2.this.trackBounds.set(left, top, right, bottom);
                    // Only width and height are kept, so trackBounds.top is 0 and thumb math works
                    // in the view's own coordinates.
                    ListViewFastScollerV2.this.trackBounds.offsetTo(0, 0);
                    // Posting moves the reposition to a later main-loop turn instead of running it
                    // inside the layout callback; it recomputes the thumb offset for the new
                    // height.
                    ListViewFastScollerV2.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ListViewFastScollerV2.this.setCurrentItemIndex(ListViewFastScollerV2.this.currentPage);
                        }
                    });
                }
            }
        });
        this.scrollAnimation.setInterpolator(AnimationUtils.loadInterpolator(ctx, 0x010a0006));
        this.scrollAnimation.setDuration(200);
    }

    public final boolean isTouchOnThumb(MotionEvent event) {
        // Any X right of the thumb's left edge counts, so the margin strip beside it is also a
        // hit; Y must lie strictly between thumbOffset and thumbOffset + barHeight.
        return event.getX() > this.thumbRect.left && event.getY() > ((float) this.thumbOffset) && event.getY() < ((float) (this.thumbOffset + this.barHeight));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With one page or fewer nothing is drawn.
        if (this.pageCount > 1) {
            RectF rectF = this.thumbRect;
            // Thumb sits barMarginEnd in from the right edge, e.g. width 100, barWidth 48 and
            // margin 12 give left 40 and right 88.
            int paddingStart = (this.trackBounds.width() - this.barWidth) - this.barMarginEnd;
            rectF.left = (float) paddingStart;
            rectF.right = (float) (paddingStart + this.barWidth);
            rectF.top = (float) (this.trackBounds.top + this.thumbOffset);
            rectF.bottom = rectF.top + ((float) this.barHeight);
            if (this.dragging) {
                // Fade the bar in while it is being dragged
                if (this.fadeAlpha < 230) {
                    this.fadeAlpha += 10;
                    if (this.fadeAlpha > 230) {
                        this.fadeAlpha = 230;
                    }
                }
            }
            paint.setAlpha(this.fadeAlpha);
            canvas.drawBitmap(this.barBitmap, this.bitmapBounds, this.thumbRect, paint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int act = event.getAction();
        if (act == MotionEvent.ACTION_DOWN) {
            // The gesture is claimed only for a thumb hit with more than one page; returning false
            // lets the touch pass on.
            if (this.pageCount > 1) {
                if (isTouchOnThumb(event)) {
                    this.handler.removeMessages(10100);
                    clearAnimation();
                    this.dragging = true;
                    this.touchY = event.getY();
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            }
            this.dragging = false;
            return false;
        } else if (act == MotionEvent.ACTION_MOVE) {
            if (this.dragging) {
                float y = event.getY();
                float f = y - this.touchY;
                this.touchY = event.getY();
                // A finger moving from Y 300 to 312 moves the thumb down 12 px, subject to
                // clamping.
                setBarPosition(((float) this.thumbOffset) + f);
                updatePageFromThumb();
                invalidate();
                return true;
            }
            return false;
        } else if (act == MotionEvent.ACTION_UP || act == MotionEvent.ACTION_CANCEL) {
            // Released on every up or cancel, even when no drag was claimed.
            getParent().requestDisallowInterceptTouchEvent(false);
            if (this.dragging) {
                this.dragging = false;
                clearAnimation();
                // The target is the exact resting slot of currentPage, so the thumb snaps from
                // where the finger left it; setTargetPosition must come before startAnimation
                // because it captures the current offset as the start.
                this.scrollAnimation.setTargetPosition(((float) (this.trackBounds.height() - this.barHeight)) / ((float) (this.pageCount - 1)) * ((float) this.currentPage));
                startAnimation(this.scrollAnimation);
                this.handler.removeMessages(10100);
                this.handler.sendEmptyMessageDelayed(10100, 1500);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Only stores the count; the thumb is not moved or redrawn until the next setCurrentItemIndex
     * or layout change.
     */
    public void setTotalPageCount(int count) {
        if (this.pageCount != count) {
            this.pageCount = count;
        }
    }

    /**
     * While dragging only currentPage is updated, so outside page changes do not move the thumb
     * under the finger.
     */
    public void setCurrentItemIndex(int index) {
        if (this.pageCount > 1) {
            setCurrentPageNo(index);
            if (!this.dragging) {
                if (getVisibility() != 0) {
                    setVisibility(0);
                }
                // E.g. a 940 px track, 40 px thumb and 10 pages put page 4 at offset 400.
                setBarPosition((((float) (this.trackBounds.height() - this.barHeight)) / ((float) (this.pageCount - 1))) * ((float) this.currentPage));
                invalidate();
                this.handler.removeMessages(10100);
                this.handler.sendEmptyMessageDelayed(10100, 1500);
            }
        }
    }

    private void setBarPosition(float yPos) {
        // The int cast truncates toward zero before clamping: with a 900 px limit, -12.7 gives 0
        // and 905 gives 900.
        this.thumbOffset = Math.min(Math.max(0, (int) yPos), this.trackBounds.height() - this.barHeight);
    }

    /**
     * Settle animation that moves thumbOffset itself each frame rather than transforming the view,
     * and fades the alpha back down.
     */
    public class BarAnimation extends Animation {
        public float startPosition;
        public float targetPosition;

        public void setTargetPosition(float target) {
            startPosition = ListViewFastScollerV2.this.thumbOffset;
            targetPosition = target;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation transformation) {
            // Fade the bar back down to its resting alpha
            if (ListViewFastScollerV2.this.fadeAlpha > 153) {
                ListViewFastScollerV2.this.fadeAlpha -= 5;
                if (ListViewFastScollerV2.this.fadeAlpha < 153) {
                    ListViewFastScollerV2.this.fadeAlpha = 153;
                }
            }
            // Earlier frames move linearly in interpolated time, e.g. start 120 and target 400 at
            // 0.5 gives 260; the final frame writes the target directly.
            if (interpolatedTime >= 1.0f) {
                ListViewFastScollerV2.this.setBarPosition(targetPosition);
            } else {
                ListViewFastScollerV2.this.setBarPosition(startPosition + interpolatedTime * (targetPosition - startPosition));
            }
            // A redraw is requested every frame because the thumb is painted in onDraw from
            // thumbOffset.
            ViewCompat.postInvalidateOnAnimation(ListViewFastScollerV2.this);
        }
    }

    /**
     * Implemented by the host; it receives the clamped page index while the thumb is dragged.
     */
    public interface FastScollListener {
        void onPageSelected(int page);
    }
}
