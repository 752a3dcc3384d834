/*
 * Draws a small thumbnail of a whole page in the bottom-left corner with an orange rectangle
 * marking the part currently in view, then hides itself one second after the last update. showPage
 * stores the page data and triggers a redraw, and onDraw scales everything so the page's longer
 * side is 100dp. When the page bitmap is missing or recycled, onDraw falls back to a white box. If
 * the page has diagrams, it overlays the whiteboard bitmap. The distance from the corner depends
 * on the camera and content modes, and it is refreshed when ErrorReporter delivers one of three
 * message types.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.util.Arrays;
import java.util.List;

import unnamed.CameraManager;
import unnamed.ContentConstants;
import unnamed.ContentsManager;
import unnamed.DiagramManager;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.PageBounds;

/**
 * 전체 페이지를 보여주면서 볼 수 있는 영역의 사각형을 표시하는 뷰.
 */

public class ScrollRectView extends View implements ErrorReporter.MessageListener {

    public Context context;

    public int pageNumber;
    public String pageId;

    public int paddingX;
    public int paddingY;
    public int paddingYLarge;
    public float scale;

    public PageBounds page;

    public final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Rect visibleRect  = new Rect();
    public final Rect destRect     = new Rect();
    public final Rect srcRect      = new Rect();
    public final Rect highlightRect= new Rect();
    public final Paint strokePaint = new Paint();

    public final PointF pageSize = new PointF();

    /**
     * Set by the first showPage so the origin is computed once from the current modes; onMessage
     * handles later mode changes.
     */
    public boolean initialized = false;

    public final Point origin     = new Point();
    public final Matrix matrix    = new Matrix();

    /**
     * Any message hides the view, whatever its what value; only -100 is ever sent from this class.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            startAnimation(AnimationUtils.loadAnimation(
                    context, R.anim.drawing_tool_intersect));
            setVisibility(View.INVISIBLE);
        }
    };

    public final ErrorReporter.MessageFilter messageRouter;

    //**********************************************************************************************

    public ScrollRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Integer> types = Arrays.asList(70023, 70024, 70061);
        messageRouter = new ErrorReporter.MessageFilter(types);
        configure(context);
    }

    /**
     * Converts the dp paddings to pixels once and seeds the origin from the camera state only;
     * updateOrigin later also considers the secondary and drawing modes.
     */
    public final void configure(Context context) {
        this.context = context;
        strokePaint.setStyle(Paint.Style.STROKE);
        paddingX = ImageUtils.dpToPixelsInt(context, 15);
        paddingY = ImageUtils.dpToPixelsInt(context, 55);
        paddingYLarge = ImageUtils.dpToPixelsInt(context, 15);

        if (CameraManager.getInstance().isActive()) {
            origin.set(paddingX, paddingY);
        } else {
            origin.set(paddingX, paddingYLarge);
        }

        // The target length in pixels of the thumbnail's longer side; onDraw divides page
        // coordinates by the page's longer side over this value.
        scale = ImageUtils.dpToPixelsInt(context, 100);
        strokePaint.setStrokeWidth(ImageUtils.dpToPixelsInt(context, 1));
    }

    //**********************************************************************************************

    public final void updateOrigin() {
        // The checks run in order: secondary mode wins and uses the smaller vertical padding even
        // when the camera or drawing mode is on; the camera or drawing mode uses the 55dp padding;
        // anything else uses 15dp.
        if (ContentsManager.getInstance().isSecondaryMode()) {
            origin.set(paddingX, paddingYLarge);
        } else if (CameraManager.getInstance().isActive()) {
            origin.set(paddingX, paddingY);
        } else if (ContentsManager.getInstance().isDrawingMode()) {
            origin.set(paddingX, paddingY);
        } else {
            origin.set(paddingX, paddingYLarge);
        }
    }

    /**
     * Restarts the one-second timer on each call, so the thumbnail stays up while updates keep
     * arriving and clearAnimation stops a hide animation that is already playing.
     */
    public final void showWithTimeout() {
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        clearAnimation();
        handler.removeMessages(-100);
        handler.sendEmptyMessageDelayed(-100, 1000);
    }

    /**
     * 페이지를 보여준다.
     */
    public void showPage(String pageId, int pageNumber, Point pageSize,
                         Point visibleSize, Rect visibleRect, PageBounds page) {
        if (initialized == false) {
            updateOrigin();
            initialized = true;
        }

        this.pageId     = pageId;
        this.pageNumber = pageNumber;
        this.pageSize.set(pageSize.x, pageSize.y);
        this.visibleRect.set(visibleRect);
        // Shifts the visible rectangle by minus visibleSize, so the highlight is expressed
        // relative to that point before onDraw scales it.
        this.visibleRect.offset(-visibleSize.x, -visibleSize.y);
        this.page = page;

        invalidate();
        showWithTimeout();
    }

    //**********************************************************************************************

    @Override public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    //**********************************************************************************************

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ErrorReporter.addListener(this, messageRouter);
    }

    @Override public void onDetachedFromWindow() {
        ErrorReporter.removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override public void onDraw(Canvas canvas) {
        // Example: a 2000x1000 page with scale 300px gives wScale 6.67, destRect 300x150, and a
        // visible rect of (600,0,1200,500) becomes a highlight of (90,0,180,75).
        float wScale = Math.max(pageSize.x, pageSize.y) / scale;
        destRect.set(0, 0, Math.round(pageSize.x/wScale), Math.round(pageSize.y/wScale));
        highlightRect.set(Math.round(visibleRect.left/wScale),
                          Math.round(visibleRect.top/wScale),
                          Math.round(visibleRect.right/wScale),
                          Math.round(visibleRect.bottom/wScale));

        // Anchors the thumbnail to the bottom-left corner: its left edge is at origin.x and its
        // bottom edge is origin.y above the canvas bottom. The highlight gets the same offset so
        // it stays aligned with the thumbnail.
        destRect.offset(origin.x, canvas.getHeight()-origin.y-destRect.height());
        highlightRect.offset(origin.x, canvas.getHeight()-origin.y-destRect.height());

        if (page != null) {
            if (page.getBitmap() != null) {
                if (page.getBitmap().isRecycled() == false) {
                    // Unrotated pages copy the thumb rect into destRect; rotated pages instead go
                    // through a matrix that scales the whole bitmap so its longer side equals
                    // scale.
                    if (page.getRotation() == 0) {
                        canvas.drawBitmap(page.getBitmap(), page.getThumbRect(), destRect, bitmapPaint);
                    } else {
                        matrix.reset();
                        final float zoom = scale /
                                Math.max(page.getBitmap().getWidth(), page.getBitmap().getHeight());
                        matrix.preScale(zoom, zoom, 0, 0);
                        matrix.postRotate(page.getRotation(), 0, 0);
                        // Rotating about (0,0) moves the image into negative coordinates, so each
                        // angle translates it back by the destRect width and/or height before the
                        // final corner offset. Angles other than 90, 180 and 270 get no
                        // correction.
                        if (page.getRotation() == 90) {
                            matrix.postTranslate(destRect.width(), 0);
                        } else if (page.getRotation() == 180) {
                            matrix.postTranslate(destRect.width(), destRect.height());
                        } else if (page.getRotation() == 270) {
                            matrix.postTranslate(0, destRect.height());
                        }
                        matrix.postTranslate(origin.x, canvas.getHeight() - origin.y - destRect.height());
                        canvas.drawBitmap(page.getBitmap(), matrix, bitmapPaint);
                    }
                } else {
                    // Draws a white placeholder in place of the page image, then restores STROKE
                    // because the outline drawing below reuses this paint.
                    strokePaint.setColor(0xFFFFFFFF);
                    strokePaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(destRect, strokePaint);
                    strokePaint.setStyle(Paint.Style.STROKE);
                }
            } else {
                strokePaint.setColor(0xFFFFFFFF);
                strokePaint.setStyle(Paint.Style.FILL);
                canvas.drawRect(destRect, strokePaint);
                strokePaint.setStyle(Paint.Style.STROKE);
            }
        } else {
            strokePaint.setColor(0xFFFFFFFF);
            strokePaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(destRect, strokePaint);
            strokePaint.setStyle(Paint.Style.STROKE);
        }

        // The whiteboard bitmap is drawn only when the page has at least one diagram.
        DiagramManager wb = ContentsManager.getInstance().findDiagramManager(pageId, pageNumber);
        if (wb != null) {
            if (wb.getDiagramCount() > 0) {
                // Picks the largest source region with destRect's shape that fits the whiteboard
                // limits. Example: with destRect 300x150 and limits 3000x3000, zoom is
                // min(10,20)=10, so src is 3000x1500, which is scaled down into the thumbnail.
                float zoom = Math.min((float)ContentConstants.MAX_WHITEBOARD_WIDTH / destRect.width(),
                                      (float)ContentConstants.MAX_WHITEBOARD_HEIGHT / destRect.height());
                srcRect.set(0, 0, (int)(destRect.width()*zoom), (int)(destRect.height()*zoom));
                canvas.drawBitmap(ContentConstants.whiteboardBitmap,
                        srcRect, destRect, bitmapPaint);
            }
        }

        // The outline and highlight are drawn last, so they sit on top of the page image and the
        // whiteboard bitmap.
        strokePaint.setColor(0xFF2E3A57);
        canvas.drawRect(destRect, strokePaint);

        strokePaint.setColor(0xFFFF6910);
        canvas.drawRect(highlightRect, strokePaint);
    }

    //**********************************************************************************************

    @Override public void onMessage(int type, Message msg) {
        switch (type) {
        case 70023:
        case 70024:
        case 70061:
            updateOrigin();
            break;
        }
        // Redraws for every delivered message, not only for the three types that move the origin.
        invalidate();
    }

}
