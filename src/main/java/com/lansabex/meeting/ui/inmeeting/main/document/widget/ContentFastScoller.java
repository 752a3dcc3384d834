/*
 * Draws a draggable page indicator along the right edge of a document view: a bitmap bar whose
 * vertical position maps to the current page, with a rounded label beside it showing a page text.
 * Callers feed it setTotalPageCount and showPage. showPage clamps the page and computes the bar's
 * target offset. It animates the bar there through ScrollAnimation, then schedules a hide message
 * on the main-thread handler two seconds later. Dragging the bar in onTouch moves barPosition
 * directly, converts it back to a page in updatePageFromBar and reports changes to the
 * FastScrollListener; releasing snaps the bar to that page's exact offset. barPosition, fadeAlpha
 * and dragging are shared by the touch path, onDraw and the animation.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import unnamed.ContentsManager;
import unnamed.ImageUtils;
import androidx.core.view.ViewCompat;

public class ContentFastScoller extends View implements OnTouchListener {
	
	/**
	 * Static, so every instance shares these three paints and each init call reconfigures them.
	 */
	public static final Paint barPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	public static final Paint labelPaint = new Paint();
	public static final Paint textPaint = new Paint();

	/**
	 * Y of the previous touch event; moves apply only the difference from it, so the bar keeps its
	 * offset under the finger.
	 */
	public float lastTouchY;

	public Context context;

	public int totalPageCount = 1;
	public int currentPageNo = 1;
	public String pageLabel;

	/**
	 * View size with its origin at 0,0, set on each layout change; its height minus barHeight is
	 * the bar's travel range.
	 */
	public final Rect barBounds = new Rect();
	public final RectF barRect = new RectF();
	public final RectF labelRect = new RectF();
	public final Rect barSrcRect = new Rect();
	public Bitmap barBitmap = null;
	public final Rect textBounds = new Rect();
	public final PointF textOffset = new PointF();
	
	/**
	 * Bar top in pixels from the top of barBounds, kept within 0 to height - barHeight by
	 * setBarPosition.
	 */
	public int barPosition = 1;
	public int barWidth;
	public int barHeight;
	public int labelMargin;
	public int labelWidth;
	public int labelHeight;
	public int cornerRadius;
	public int touchAreaWidth;
	public int barRightMargin;

	public final ScrollAnimation scrollAnimation = new ScrollAnimation();
	/**
	 * Runs on the main looper, so the delayed hide touches the view on the UI thread; callers
	 * remove any pending message 1 before sending a new one, keeping at most one hide queued.
	 */
	public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// message 1 fades the scroller out
			if (msg.what == 1) {
				startAnimation(AnimationUtils.loadAnimation(context, 0x010a0003));
				setVisibility(View.INVISIBLE);
			}
		}
	};
	public FastScrollListener listener = null;
	/**
	 * Alpha for bar and label: 153 at rest, raised toward 230 while dragging and eased back down
	 * by ScrollAnimation.
	 */
	public int fadeAlpha = 153;
	public boolean dragging = false;

	public ContentFastScoller(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public final void init(Context context) {
		this.context = context;

		barBitmap = ImageUtils.loadBitmapCached(context, R.drawable.fast_scroller_bar);
		barSrcRect.set(0, 0, barBitmap.getWidth(), barBitmap.getHeight());
		barWidth = ImageUtils.dpToPixelsInt(context, 16);
		labelMargin = ImageUtils.dpToPixelsInt(context, 76);
		barHeight = ImageUtils.dpToPixelsInt(context, 40);
		barRightMargin = ImageUtils.dpToPixelsInt(context, 4);
		touchAreaWidth = ImageUtils.dpToPixelsInt(context, 32);

		barPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
		barPaint.setFilterBitmap(false);
		barPaint.setStrokeWidth(barWidth);
		barPaint.setStyle(Style.FILL);
		barPaint.setDither(true);

		labelPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
		labelPaint.setFilterBitmap(false);
		labelPaint.setStyle(Style.FILL);
		labelPaint.setColor(0xFF0E82F3);
		labelPaint.setStrokeWidth(ImageUtils.dpToPixelsInt(context, 1));
		labelPaint.setDither(true);
		cornerRadius = ImageUtils.dpToPixelsInt(context, 2);

		textPaint.setColor(0xFFFAFAFA);
		textPaint.setTextSize(ImageUtils.dpToPixelsInt(context, 15));
		textPaint.setTextAlign(Align.LEFT);

		setOnTouchListener(this);

		labelWidth = ImageUtils.dpToPixelsInt(context, 70);
		labelHeight = ImageUtils.dpToPixelsInt(context, 30);

		labelRect.set(0f, 0f, labelWidth, labelHeight);

		addOnLayoutChangeListener(new OnLayoutChangeListener() {

			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
			                           int oldRight, int oldBottom) {
				if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
					barBounds.set(left, top, right, bottom);
					barBounds.offsetTo(0, 0);
					// Posted rather than called directly, so showPage runs after layout finishes
					// and recomputes the bar offset for the new height.
					uiHandler.post(new Runnable() {

						@Override
						public void run() {
							showPage(currentPageNo, pageLabel);
						}
					});
				}
			}
		});
		this.scrollAnimation.setInterpolator(AnimationUtils.loadInterpolator(context, 0x010a0006));
		this.scrollAnimation.setDuration(200);
	}

	public void setOnFastScollEvent(FastScrollListener listener) {
		this.listener = listener;
	}

	/**
	 * Clamps to 1..totalPageCount, so with 5 pages a value of 0 becomes 1 and 9 becomes 5.
	 */
	private void setCurrentPageNo(int value) {
		this.currentPageNo = Math.max(1, value);
		this.currentPageNo = Math.min(this.currentPageNo, totalPageCount);
	}

	public void setTotalPageCount(int totalPageCount) {
		this.totalPageCount = totalPageCount;
		updateLabelPosition();
		invalidate();
	}

	public final void updateLabelPosition() {
		if (TextUtils.isEmpty(pageLabel)) {
			return;
		}
		// Offsets are relative to the label's top-left corner; subtracting textBounds.left and
		// bottom cancels glyph bearing. For a 210x90 label and text bounds left 2, width 60,
		// height 40, bottom 0, the offset is 73, 65.
		textPaint.getTextBounds(pageLabel, 0, pageLabel.length(), textBounds);
		// center the text inside the label box
		textOffset.x = labelRect.width() / 2f - textBounds.width() / 2f - textBounds.left;
		textOffset.y = labelRect.height() / 2f + textBounds.height() / 2f - textBounds.bottom;
	}

	private void setBarPosition(float newPosition) {
		// The float is truncated toward zero before clamping.
		barPosition = Math.min(Math.max(0, (int)newPosition), barBounds.height() - barHeight);
	}

	public final void updatePageFromBar() {
		// While dragging, the track is split into totalPageCount - 1 steps, as in showPage. For
		// example, 500 / 4 = 125 px per page, so a bar at 250 gives page 3. A bar at 500 gives
		// page 5.
		float pageHeight = (float)(barBounds.height() - barHeight) / (totalPageCount - 1);
		int newPageNo = Math.round(barPosition / pageHeight) + 1;
		if (newPageNo == currentPageNo) {
			return;
		}
		// Without a listener the page number is not updated at all, so the page and label stay as
		// they were.
		if (listener == null) {
			return;
		}
		setCurrentPageNo(newPageNo);

		updateLabelPosition();

		listener.onPageChanged(currentPageNo);
	}

	/**
	 * Cancels any running animation and pending hide, then hides at once without the fade-out.
	 */
	public void hide() {
		clearAnimation();
		uiHandler.removeMessages(1);
		if (getVisibility() == View.VISIBLE) {
			setVisibility(View.INVISIBLE);
		}
	}

	public void showPage(int pageNo, String label) {
		// With one page there is no track to divide, and the per-page step below would divide by
		// zero.
		if (totalPageCount <= 1) {
			return;
		}
		if (TextUtils.isEmpty(label)) {
			return;
		}
		pageLabel = label;

		uiHandler.removeMessages(1);
		setCurrentPageNo(pageNo);
		updateLabelPosition();
		clearAnimation();
		// In drawing mode the scroller stays hidden, but the bar is still placed at the page's
		// offset so the next show starts there.
		if (ContentsManager.getInstance().isDrawingMode()) {
			if (getVisibility() == View.VISIBLE) {
				setVisibility(View.INVISIBLE);
			}
			setBarPosition((float)(barBounds.height() - barHeight) / (totalPageCount - 1) * (currentPageNo - 1));
			return;
		}
		if (getVisibility() != View.VISIBLE) {
			setVisibility(View.VISIBLE);
		}
		// While dragging, the finger sets the bar, so no animation or auto-hide starts.
		if (dragging) {
			return;
		}
		// The page offset is (track - bar) / (pages - 1) * (page - 1). With a 1000 px view, a 120
		// px bar and 5 pages, page 3 sits at 880 / 4 * 2 = 440.
		scrollAnimation.setTargetPosition((float)(barBounds.height() - barHeight) / (totalPageCount - 1) * (currentPageNo - 1));

		startAnimation(scrollAnimation);

		uiHandler.sendEmptyMessageDelayed(1, 2000);
	}

	public void showAndScheduleHide() {
		if (getVisibility() != View.VISIBLE) {
			setVisibility(View.VISIBLE);
		}
		// No hide is scheduled during a drag; the release in onTouch schedules it.
		if (dragging) {
			return;
		}

		uiHandler.removeMessages(1);

		uiHandler.sendEmptyMessageDelayed(1, 2000);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (totalPageCount <= 1) {
			return;
		}
		if (TextUtils.isEmpty(pageLabel)) {
			return;
		}
		// The bar hugs the right edge, inset by barRightMargin; the label sits labelMargin to its
		// left, centred vertically on the bar.
		barRect.left = canvas.getWidth() - barWidth - barRightMargin;
		barRect.top = barBounds.top + barPosition;
		barRect.right = barRect.left + barWidth;
		barRect.bottom = barRect.top + barHeight;
		if (dragging) {
			// fade in while dragging
			if (fadeAlpha < 230) {
				// Grows once per frame drawn, so alpha reaches 230 after eight redraws from 153.
				fadeAlpha += 10;
				if (fadeAlpha > 230) {
					fadeAlpha = 230;
				}
			}
			textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		} else {
			textPaint.setTypeface(Typeface.DEFAULT);
		}
		barPaint.setAlpha(fadeAlpha);
		canvas.drawBitmap(barBitmap, barSrcRect, barRect, barPaint);

		int labelLeft = (int)barRect.left - labelMargin - (int)labelRect.width();
		int labelTop = (int)(barRect.top + barRect.bottom) / 2 - (int)labelRect.height() / 2;
		// labelRect is reset each frame because offsetTo moved it on the previous draw.
		labelRect.set(0f, 0f, labelWidth, labelHeight);
		labelRect.offsetTo(labelLeft, labelTop);
		labelPaint.setAlpha(fadeAlpha);
		canvas.drawRoundRect(labelRect, cornerRadius, cornerRadius, labelPaint);

		canvas.drawText(pageLabel, labelLeft + textOffset.x, labelTop + textOffset.y, textPaint);
	}

	public final boolean isTouchOnBar(MotionEvent event) {
		// The hit area is the rightmost touchAreaWidth pixels across the bar's current vertical
		// span, with both ends exclusive.
		if (!(barBounds.width() - touchAreaWidth < event.getX())) {
			return false;
		}
		if (!(event.getY() > barPosition)) {
			return false;
		}
		if (!(event.getY() < barPosition + barHeight)) {
			return false;
		}
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			if (totalPageCount > 1 && isTouchOnBar(event)) {
				uiHandler.removeMessages(1);

				clearAnimation();

				dragging = true;
				lastTouchY = event.getY();
				// Keeps a scrolling parent from taking the following move events as its own
				// scroll.
				getParent().requestDisallowInterceptTouchEvent(true);

				return true;
			}

			dragging = false;
			return false;
		}
		if (action == MotionEvent.ACTION_MOVE) {
			if (!dragging) {
				return false;
			}
			float diffY = event.getY() - lastTouchY;
			lastTouchY = event.getY();

			setBarPosition(barPosition + diffY);

			updatePageFromBar();

			invalidate();

			return true;
		}
		if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
			return false;
		}
		// Released for any up or cancel, even when no drag began.
		getParent().requestDisallowInterceptTouchEvent(false);
		if (!dragging) {
			return false;
		}
		dragging = false;

		clearAnimation();

		// Snaps from where the finger left the bar to the exact offset of the page chosen during
		// the drag.
		scrollAnimation.setTargetPosition((float)(barBounds.height() - barHeight)
				/ (totalPageCount - 1) * (currentPageNo - 1));
		startAnimation(scrollAnimation);

		uiHandler.removeMessages(1);

		uiHandler.sendEmptyMessageDelayed(1, 2000);

		return true;
	}

	public interface FastScrollListener {
		void onPageChanged(int page);
	}

	public class ScrollAnimation extends Animation {
		public float startPosition;
		public float targetPosition;

		public void setTargetPosition(float targetPosition) {
			// The start is taken from the bar's current position, so retargeting mid-flight
			// continues from wherever the bar is.
			startPosition = barPosition;
			this.targetPosition = targetPosition;
		}

		@Override
		public void applyTransformation(float interpolatedTime, Transformation t) {
			// fade back out to the resting alpha
			if (fadeAlpha > 153) {
				// Drops 5 per frame, so from 230 it takes 16 frames to settle at 153.
				fadeAlpha -= 5;
				if (fadeAlpha < 153) {
					fadeAlpha = 153;
				}
			}
			// Linear blend between start and target; the interpolator set in init shapes
			// interpolatedTime, and the final frame lands exactly on the target.
			if (interpolatedTime < 1.0f) {
				setBarPosition(startPosition + interpolatedTime * (targetPosition - startPosition));
			} else {
				setBarPosition(targetPosition);
			}
			// The animation changes only fields, not a transform, so an explicit invalidate is
			// what redraws the bar at its new position.
			ViewCompat.postInvalidateOnAnimation(ContentFastScoller.this);
		}
	}
}
