/*
 * Wraps one native PDF page handle: create opens the page through SPDFJNI and returns null on a
 * zero handle, the constructor reads the page size once, render draws the page into a new bitmap,
 * and release closes the handle and zeroes it. After release, render throws while the size getters
 * still return the values read at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lansabex.pdf.PDFException;
import com.lansabex.pdf.SPDFJNI;

/**
 * One open page of a PdfDocument. The size is the page's own size in points; the rotation is the
 * code 0 to 3 for 0, 90, 180 and 270 degrees, kept for drawing.
 */
public class PdfPage {
    public final String name;
    public final int pageIndex;
    public final float width;
    public final float height;
    public long handle;
    public int rotation;

    public PdfPage(String name, int pageIndex, long handle, int rotation) {
        this.name = name;
        this.pageIndex = pageIndex;
        this.handle = handle;
        this.rotation = rotation;
        this.width = (float) SPDFJNI.pageWidth(handle);
        this.height = (float) SPDFJNI.pageHeight(handle);
    }

    /**
     * Returns null when the native page cannot be opened.
     */
    public static PdfPage create(PdfDocument document, String name, int pageIndex, int rotation) {
        long handle = SPDFJNI.loadPageLogged(name, document.getHandle(), pageIndex);
        if (handle == 0) {
            return null;
        }
        return new PdfPage(name, pageIndex, handle, rotation);
    }

    public void applyFlag(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Renders the whole page, unrotated, into a new bitmap of the given size.
     */
    public PageBounds render(int bitmapWidth, int bitmapHeight) throws PDFException {
        if (handle == 0) {
            throw new PDFException(PDFException.ErrorCode.ERROR_PAGE_OPEN);
        }
        // RGB_565 has no alpha channel, so the bitmap is fully opaque.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        SPDFJNI.renderPage(bitmap, bitmapWidth, bitmapHeight, handle, bitmapWidth, bitmapHeight, 0xFFFFFFFF);
        // The code becomes degrees for the bounds, e.g. rotation 3 gives 270; the bitmap itself is
        // not rotated.
        return new PageBounds(bitmap, rotation * 90);
    }

    public void release() {
        if (handle != 0) {
            SPDFJNI.closePageLogged(name, handle, pageIndex);
            // Zeroing the handle makes a second release a no-op and makes render throw from then
            // on.
            handle = 0;
        }
    }

    public long getHandle() {
        return handle;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }
}
