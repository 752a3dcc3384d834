/*
 * Avoids copying the nine matrix values on every getter call. getCachedValues copies them into a
 * reused array once and clears dirty, and each overridden mutator sets dirty again after the base
 * change. The cache is therefore only as fresh as those overridden mutators keep it.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Matrix whose scale and translation are read from a copy of its values, refreshed only after the
 * matrix has changed.
 */
public class CachedMatrix extends Matrix {
    public final float[] values = new float[9];
    /**
     * Starts true so that the first read copies the values.
     */
    public boolean dirty = true;

    /**
     * Returns the internal array itself, so callers must not modify it.
     */
    public final float[] getCachedValues() {
        if (dirty) {
            getValues(values);
            dirty = false;
        }
        return values;
    }

    public float getScaleX() {
        return getCachedValues()[MSCALE_X];
    }

    public float getTranslateX() {
        return getCachedValues()[MTRANS_X];
    }

    public float getTranslateY() {
        return getCachedValues()[MTRANS_Y];
    }

    /**
     * Scales first, then translates in screen space, so a point (x, y) maps to (scale*x + tx,
     * scale*y + ty). For example, scale 2 with translation (10, 5) sends (3, 4) to (16, 13).
     */
    public void setScaleAndTranslate(float scale, float translateX, float translateY) {
        setScale(scale, scale);
        postTranslate(translateX, translateY);
    }

    @Override
    public void reset() {
        super.reset();
        dirty = true;
    }

    @Override
    public void setScale(float sx, float sy) {
        super.setScale(sx, sy);
        dirty = true;
    }

    @Override
    public boolean postTranslate(float dx, float dy) {
        boolean result = super.postTranslate(dx, dy);
        dirty = true;
        return result;
    }

    @Override
    public boolean postScale(float sx, float sy) {
        boolean result = super.postScale(sx, sy);
        dirty = true;
        return result;
    }

    @Override
    public boolean postScale(float sx, float sy, float px, float py) {
        boolean result = super.postScale(sx, sy, px, py);
        dirty = true;
        return result;
    }

    @Override
    public void set(Matrix src) {
        super.set(src);
        dirty = true;
    }
}
