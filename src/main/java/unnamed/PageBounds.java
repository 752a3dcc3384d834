/*
 * Holds a page thumbnail bitmap, its rotation, and a rectangle covering the whole bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Rendered thumbnail of a whole page, with the page rotation in degrees to apply when drawing it.
 */
public class PageBounds {
    public final Bitmap bitmap;
    public final int rotation;
    public final Rect thumbRect;

    public PageBounds(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
        // Starts at the origin and spans the bitmap; a 200 by 300 pixel bitmap gives (0, 0, 200,
        // 300). A null bitmap fails here.
        this.thumbRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getRotation() {
        return rotation;
    }

    public Rect getThumbRect() {
        return thumbRect;
    }
}
