/*
 * Describes one tile of a rendered page: its key, document, page index, rotation, scale, size and
 * offset, plus the bitmap once drawn. isReady and release track whether the bitmap can still be
 * drawn, and markUsed sets a flag for whoever holds the tile.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One tile of a page at one scale: where it lies in the scaled page and, once rendered, its
 * bitmap.
 */
public class PageTile {
    /**
     * Fixed at construction; every other field may change afterwards.
     */
    public final String key;
    public PdfDocument document;
    public String cacheKey;
    public int pageIndex;
    public int rotation;
    public float scale;
    public int scaledWidth;
    public int scaledHeight;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public Bitmap bitmap;
    /**
     * Set by markUsed; nothing here clears it.
     */
    public boolean used;

    public PageTile(String key) {
        this.key = key;
    }

    public boolean isReady() {
        // A recycled bitmap counts as not ready even while the field still holds it.
        return bitmap != null && !bitmap.isRecycled();
    }

    public void markUsed() {
        used = true;
    }

    public void release() {
        if (bitmap != null) {
            // Recycling frees the pixel memory at once. Nulling the field makes isReady false and
            // turns a second release into a no-op.
            bitmap.recycle();
            bitmap = null;
        }
    }

    public Bitmap getBitmap() {
        // Null before a bitmap is set and after release.
        return bitmap;
    }

    public void setDocument(PdfDocument document) {
        this.document = document;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setScaledWidth(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public void setScaledHeight(int scaledHeight) {
        this.scaledHeight = scaledHeight;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }
}
