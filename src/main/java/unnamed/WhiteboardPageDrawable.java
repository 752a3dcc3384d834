/*
 * Draws a blank white whiteboard page, sized from dimension resources, that is scaled and moved by
 * the view's matrix, and reports the visible part to a PageListener. create checks its arguments,
 * calls onReady, and installs the drawable on the page view. Each drawPage reads zoom and
 * translation from the matrix, clips the scaled page to the view, and fills the scaled bounds with
 * white. The listener gets one posted pair of callbacks on the first draw, then a gesture-end
 * callback whenever offset, zoom or visibility differ from the last reported values.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;
import com.lansabex.pdf.PDFException;

/**
 * <p>화이트보드용 Drawable</P>
 */
public class WhiteboardPageDrawable extends PageWatermark {

    public final Rect pageRect = new Rect();
    public final Rect boundsRect = new Rect();
    public final float pageWidth, pageHeight;
    public final Point offset = new Point();
    public final Point size = new Point();
    /**
     * Starting at -1 makes the first draw count as a change for any positive zoom.
     */
    public final PointF lastOffset = new PointF(-1, -1);
    public float zoom = 1.f;
    public float lastZoom = -1;
    public boolean lastVisible = false;
    public boolean visible = false;

    public final PageListener listener;
    public boolean updateScheduled = false;
    public final Paint paint = new Paint();

    public WhiteboardPageDrawable(final int width, final int height, final PageListener listener) {
        super();
        this.pageWidth = width;
        this.pageHeight = height;
        this.listener = listener;
        // 배경은 흰색 처리
        paint.setColor(Color.WHITE);
        boundsRect.set(0, 0, width, height);
    }

    @Override
    public void drawPage(final ContentPageView aCurrentPage, android.graphics.Canvas cn, CachedMatrix matrix) {
        if (aCurrentPage == null) {
            return;
        }

        zoom = matrix.getScaleX();
        offset.set((int)matrix.getTranslateX(), (int)matrix.getTranslateY());
        // The size is recomputed only when the zoom changes; for example, an 800x600 page at zoom
        // 1.5 gives 1200x900.
        if (zoom != lastZoom) {
            size.set((int)(pageWidth*zoom), (int)(pageHeight*zoom));
        }

        // 뷰 안에 보이는 페이지 영역 계산
        int x1 = Math.max(0, offset.x);
        // For example, with offset (-100, 50), size 1200x900 and an 1000x800 view: x1=0, y1=50,
        // x2=0+min(1100,1000)=1000, y2=50+min(900,750)=800.
        int y1 = Math.max(0, offset.y);
        int x2 = x1 + ((offset.x<0)?Math.min(size.x+offset.x, aCurrentPage.getWidth()):Math.min(size.x, aCurrentPage.getWidth()-offset.x));
        int y2 = y1 + ((offset.y<0)?Math.min(size.y+offset.y, aCurrentPage.getHeight()):Math.min(size.y, aCurrentPage.getHeight()-offset.y));
        pageRect.set(x1, y1, x2, y2);

        // Nothing in this class resets the flag, so the posted callback pair runs once per
        // drawable.
        if (!updateScheduled) {
            updateScheduled = true;
            ErrorReporter.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        // A copy is passed because pageRect is reused on every draw.
                        listener.onSelectionChanged(offset, size, new Rect(pageRect));
                        listener.onGestureEnd(offset, size, visible, zoom, pageRect, null);
                    }
                }
            });
        }
        // Reports only when something changed since the last report, then records the values just
        // reported.
        if (offset.x != lastOffset.x || offset.y != lastOffset.y ||
                zoom != lastZoom || visible != lastVisible) {
            if (listener != null) {
                listener.onGestureEnd(offset, size, visible, zoom, pageRect, null);
            }
            lastOffset.x = offset.x;
            lastOffset.y = offset.y;
            lastZoom = zoom;
            lastVisible = visible;
        }

        // Fills the whole scaled page, shifted by the matrix translation, with white.
        boundsRect.set(0, 0, size.x, size.y);
        boundsRect.offset(offset.x, offset.y);

        cn.drawRect(boundsRect, paint);
    }

    @Override
    public void onAttachPage(ContentPageView aCurrentPage) {

    }

    @Override
    public void onPageChanged(int aNewPageIndex) {
        // no implementation
    }

    @Override
    public boolean isEnabled() {
        // visible feeds the listener callbacks only; drawPage draws whether or not it is set.
        return visible;
    }

    @Override
    public void setEnabled(boolean aEnabled) {
        this.visible = aEnabled;
    }

    @Override
    public float getScale() {
        return pageHeight;
    }

    @Override
    public float getRotation() {
        return pageWidth;
    }

    public static void create(ContentPageView aCurrentPage, final PageListener aListener) {
        // With no listener the call only logs; a null page is reported as an INVALID_ARGUMENT
        // error.
        if (aListener == null) {
            VcLogger.debug("[WhiteBoardDrawable] openPdfPageDrawable::listener is null");
            return;
        }
        if (aCurrentPage == null) {
            aListener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
            return;
        }

        // onReady fires before the drawable is installed on the page view.
        aListener.onReady();
        final Resources res = aCurrentPage.getResources();
        int w = res.getDimensionPixelSize(R.dimen.conference_writing_whiteboard_width);
        int h = res.getDimensionPixelSize(R.dimen.conference_writing_whiteboard_height);
        aCurrentPage.setImageDrawable(new WhiteboardPageDrawable(w, h, aListener));
    }

}
