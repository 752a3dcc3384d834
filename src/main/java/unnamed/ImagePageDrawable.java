/*
 * Draws one image page of a shared document. create checks its arguments, tells the listener it is
 * ready, and loads the bitmap on a new thread. It then installs the drawable on the view from the
 * UI thread. Each drawPage reads the zoom and offset from the view's matrix and works out the
 * visible part of the page. It reports changes to the listener, draws the turned and scaled
 * bitmap, and adds the watermark when showBorder is set. zooming, switched through setEnabled, is
 * part of what counts as a change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;
import com.lansabex.pdf.PDFException;

/**
 * Draws an image document page: the decrypted image, turned by the page rotation and scaled and
 * moved by the view's matrix.
 */
public class ImagePageDrawable extends PageWatermark {
    public final Bitmap bitmap;
    public final int rotation;
    public final float pageWidth, pageHeight;
    public final boolean showBorder;
    public final PageListener listener;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Matrix drawMatrix = new Matrix();
    public final Rect pageRect = new Rect();
    public final Point offset = new Point();
    public final Point size = new Point();
    /**
     * Starts at -1 together with lastZoom, so the first draw always counts as a change and is
     * reported.
     */
    public final Point lastOffset = new Point(-1, -1);
    public float zoom = 1.f;
    public float lastZoom = -1;
    public boolean zooming = false;
    public boolean lastZooming = false;
    public boolean updateScheduled = false;

    public ImagePageDrawable(Bitmap bitmap, int rotation, boolean showBorder, PageListener listener) {
        this.bitmap = bitmap;
        // Brings any rotation into 0..359; -90 becomes 270 and 450 becomes 90.
        this.rotation = ((rotation % 360) + 360) % 360;
        boolean turned = this.rotation == 90 || this.rotation == 270;
        // A quarter turn swaps the sides: an 800x600 bitmap at 90 degrees gives a page 600 wide
        // and 800 tall.
        this.pageWidth = turned ? bitmap.getHeight() : bitmap.getWidth();
        this.pageHeight = turned ? bitmap.getWidth() : bitmap.getHeight();
        this.showBorder = showBorder;
        this.listener = listener;
    }

    /**
     * Loads the image off the UI thread and installs the drawable on the view when it is ready.
     */
    public static void create(final ContentPageView view, final String documentId, final String imagePath,
                              final int rotation, final boolean showBorder, final PageListener listener) {
        // Without a listener there is nobody to tell about an error, so the request is only logged
        // and dropped.
        if (listener == null) {
            VcLogger.debug("[ImagePageDrawable] create::listener is null");
            return;
        }
        if (view == null) {
            listener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
            return;
        }
        // onReady is sent before loading starts. Because of that, a later onError can still follow
        // it, and it comes from the loader thread.
        listener.onReady();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread because loading the image is slow and must not block the
                // UI thread.
                Bitmap bitmap = ContentsManager.getInstance().getBitmap2(imagePath);
                if (bitmap == null) {
                    VcLogger.error("[ImagePageDrawable] cannot load the image of " + documentId);
                    listener.onError(new PDFException(PDFException.ErrorCode.OPEN_FAILED));
                    return;
                }
                final ImagePageDrawable drawable = new ImagePageDrawable(bitmap, rotation, showBorder, listener);
                // setImageDrawable must run on the UI thread, so the result is posted to the view.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageDrawable(drawable);
                    }
                });
            }
        }).start();
    }

    @Override
    public void drawPage(ContentPageView view, Canvas canvas, CachedMatrix matrix) {
        // The page uses one scale for both axes, taken from X.
        zoom = matrix.getScaleX();
        offset.set((int) matrix.getTranslateX(), (int) matrix.getTranslateY());
        size.set((int) (pageWidth * zoom), (int) (pageHeight * zoom));

        // The visible rectangle is the page clipped to the view. With view width 1000, offset.x
        // -200 and size.x 1500, it spans x 0 to 1000. With offset.x 100 and size.x 500, it spans
        // 100 to 600.
        int x1 = Math.max(0, offset.x);
        int y1 = Math.max(0, offset.y);
        int x2 = x1 + ((offset.x < 0) ? Math.min(size.x + offset.x, view.getWidth()) : Math.min(size.x, view.getWidth() - offset.x));
        int y2 = y1 + ((offset.y < 0) ? Math.min(size.y + offset.y, view.getHeight()) : Math.min(size.y, view.getHeight() - offset.y));
        pageRect.set(x1, y1, x2, y2);

        // updateScheduled is never cleared in this class, so the posted report runs once, after
        // the first draw. Later changes are reported by the check below.
        if (!updateScheduled) {
            updateScheduled = true;
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The runnable reads the fields when it runs, not when it was posted.
                    // onSelectionChanged gets a copy of pageRect, while onGestureEnd gets the live
                    // field that later draws overwrite.
                    listener.onSelectionChanged(offset, size, new Rect(pageRect));
                    listener.onGestureEnd(offset, size, zooming, zoom, pageRect, null);
                }
            });
        }
        // Reports only when the offset, zoom or zooming state differs from what was last sent, so
        // redraws without movement send nothing.
        if (offset.x != lastOffset.x || offset.y != lastOffset.y || zoom != lastZoom || zooming != lastZooming) {
            listener.onGestureEnd(offset, size, zooming, zoom, pageRect, null);
            lastOffset.set(offset.x, offset.y);
            lastZoom = zoom;
            lastZooming = zooming;
        }

        // The bitmap is turned about its centre, moved so the turned page starts at 0,0, then
        // scaled and moved like the page.
        drawMatrix.setRotate(rotation, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        // Example: an 800x600 bitmap turned 90 degrees about (400,300) covers x 100..700 and y
        // -100..700. Moving it by (-100,100) puts the 600x800 page at 0,0.
        drawMatrix.postTranslate((pageWidth - bitmap.getWidth()) / 2f, (pageHeight - bitmap.getHeight()) / 2f);
        drawMatrix.postScale(zoom, zoom);
        drawMatrix.postTranslate(offset.x, offset.y);
        canvas.drawBitmap(bitmap, drawMatrix, paint);

        if (showBorder) {
            // save and restore stop matrix or clip changes made while drawing the watermark from
            // reaching later drawing on the canvas.
            canvas.save();
            drawWatermark(canvas, pageRect);
            canvas.restore();
        }
    }

    @Override
    public void onAttachPage(ContentPageView view) {
    }

    @Override
    public void onPageChanged(int pageIndex) {
    }

    @Override
    public boolean isEnabled() {
        // The enabled state is the zooming flag, so toggling it counts as a change on the next
        // draw and is reported to the listener.
        return zooming;
    }

    @Override
    public void setEnabled(boolean enabled) {
        zooming = enabled;
    }

    /**
     * Returns the page width, as the other page drawables do.
     */
    @Override
    public float getRotation() {
        return pageWidth;
    }

    /**
     * Returns the page height, as the other page drawables do.
     */
    @Override
    public float getScale() {
        return pageHeight;
    }
}
