/*
 * Base for page renderers that draw a page and lay a repeating watermark image over it. Subclasses
 * handle attaching, page changes and drawing, and can call drawWatermark. That method fills a
 * clipped area with the tiled bitmap, turned by 30 degrees. PageListener carries page viewer
 * events back to the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;

import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;

/**
 * Base class for drawing a page with a tiled watermark.
 */

public abstract class PageWatermark {
    public final Rect tileBounds = new Rect();
    public Paint     tilePaint   = null;
    public Bitmap    tileBitmap  = null;

    public abstract void onAttachPage(ContentPageView view);

    public abstract void onPageChanged(int pageIndex);

    public abstract void drawPage(ContentPageView view, Canvas canvas, CachedMatrix matrix);

    public abstract boolean isEnabled();

    public abstract void setEnabled(boolean isEnabled);

    public abstract float getRotation();

    public abstract float getScale();

    public void drawWatermark(Canvas canvas, Rect bounds) {
        // No watermark is drawn while a flip mirror is granted.
        if (WifiDirectFlipManager.getInstance().isFlipMirrorGranted()) {
            return;
        }

        // The bitmap and shader paint are built on the first call only and reused for every later
        // page.
        if (null == tileBitmap) {
            tileBitmap =
                ContentsManager.getInstance()
                .getWatermarkBitmap();

            tilePaint = new Paint();
            tilePaint.setShader(new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        }

        canvas.clipRect(bounds);

        // A square whose side equals the canvas diagonal covers the canvas at any rotation.
        // Example: a 300x400 canvas gives 500, so the rect runs from (-100,-50) to (400,450),
        // centred on the canvas.
        int padding = (int) Math.sqrt(Math.pow(canvas.getWidth(), 2) + Math.pow(canvas.getHeight(), 2));

        tileBounds.left = -(padding - canvas.getWidth()) / 2;
        tileBounds.right = (canvas.getWidth() + (padding - canvas.getWidth()) / 2);
        tileBounds.top = -(padding - canvas.getHeight()) / 2;
        tileBounds.bottom = (canvas.getHeight() + (padding - canvas.getHeight()) / 2);

        // The clip and the rotation stay applied to the canvas after this method returns.
        canvas.rotate(-30, canvas.getWidth() / 2.f, canvas.getHeight() / 2.f);
        canvas.drawRect(tileBounds, tilePaint);
    }

    /**
     * Callback for page viewer events.
     */
    public interface PageListener {
        void onReady();

        void onError(Exception e);

        void onGestureEnd(
            Point      touchPoint       ,
            final Point originTouchPoint,
            boolean      gesture         ,
            final float  totalScale      ,
            Rect       viewPort        ,
            PageBounds bounds
        );

        void onSelectionChanged(
            final Point startPoint,
            Point       point,
            Rect        bounds
        );
    }
}
