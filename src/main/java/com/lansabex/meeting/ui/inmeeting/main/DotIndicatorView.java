/*
 * Draws a horizontal row of page-indicator dots centred in the view, with the current page's dot
 * drawn from the selected bitmap and every other dot from the normal bitmap. setCurrentPage and
 * setTotalPage only store a value and invalidate, so onDraw redoes the layout each time. While
 * attached, the view listens to ErrorReporter through a four-type filter. Each of those messages
 * shows the view unless ContentsManager reports drawing mode or VideoUiManager reports full
 * screen, in which case it hides it.
 */
package com.lansabex.meeting.ui.inmeeting.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.lansabex.meeting.R;

import java.util.Arrays;

import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.VideoUiManager;

public class DotIndicatorView extends View implements ErrorReporter.MessageListener
{
    public final static Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public Bitmap normalBitmap, activeBitmap;
    public final Rect dotBounds = new Rect();
    /**
     * Static, so one rectangle is shared by all instances; onDraw resets it before every pass,
     * which only holds while drawing happens on a single thread.
     */
    public final static RectF dotRect = new RectF();
    /**
     * One-based: onDraw compares it with loop indices 1 to totalPage, so 0 or a value above
     * totalPage highlights no dot.
     */
    public int currentPage;
    public int totalPage = 0;
    public float dotGap;
    public float dotSize;
    public final ErrorReporter.MessageFilter indicatorHelper;

    public DotIndicatorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        currentPage = 1;
        // Only these message types reach onMessage, so it must list the same values.
        indicatorHelper = new ErrorReporter.MessageFilter(Arrays.asList(
                70056,
                70060,
                70014,
                70015
        ));

        loadBitmaps(context);
    }

    public final void loadBitmaps(Context context)
    {
        dotGap = ImageUtils.getPixelSize(context, R.dimen.inmeeting_toggle_red_dot_gap);
        dotSize = ImageUtils.getPixelSize(context, R.dimen.inmeeting_control_size);
        normalBitmap = ImageUtils.loadBitmapCached(context, R.drawable.btn_toggle_dot_bg);
        activeBitmap = ImageUtils.loadBitmapCached(context, R.drawable.btn_toggle_dot_sel_bg);

        // The whole normal bitmap is the source rectangle for both bitmaps, so the active bitmap
        // is sampled over the same width and height.
        dotBounds.set(0, 0, normalBitmap.getWidth(), normalBitmap.getHeight());
    }

    @Override
    public void onMessage(int nMessageType, Message msg)
    {
        switch (nMessageType)
        {
            case 70014:
            case 70015:
            case 70056:
            case 70060:
                if (!ContentsManager.getInstance().isDrawingMode() && !VideoUiManager.getInstance().isFullScreen())
                    setVisibility(VISIBLE);
                else
                    setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registration follows the attach lifetime, so a detached view gets no visibility
        // messages.
        ErrorReporter.register(this, indicatorHelper);
    }

    @Override
    public void onDetachedFromWindow()
    {
        ErrorReporter.unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // dots are drawn only when there is more than one page
        if (totalPage > 1)
        {
            // For example, totalPage 3, dotSize 20 and dotGap 10 give 3*20 + 2*10 = 80, and a
            // canvas 200 wide gives leftOffset (200-80)/2 = 60.
            float totalWidth = totalPage * dotSize + (totalPage - 1) * dotGap;
            float leftOffset = (canvas.getWidth() - totalWidth) / 2;
            float topOffset = (canvas.getHeight() - dotSize) / 2;
            dotRect.set(leftOffset, topOffset, leftOffset + dotSize, topOffset + dotSize);

            if (normalBitmap != null && activeBitmap != null)
            {
                for (int i = 1; i <= totalPage; ++i)
                {
                    if (i == currentPage)
                        canvas.drawBitmap(activeBitmap, dotBounds, dotRect, bitmapPaint);
                    else
                        canvas.drawBitmap(normalBitmap, dotBounds, dotRect, bitmapPaint);

                    // Steps one dot plus one gap to the right, so in that example the dots start
                    // at x = 60, 90 and 120.
                    dotRect.offset(dotSize + dotGap, 0);
                }
            }
        }
    }

    public void setCurrentPage(int page)
    {
        currentPage = page;
        invalidate();
    }

    public void setTotalPage(int totalPage)
    {
        this.totalPage = totalPage;
        invalidate();
    }
}
