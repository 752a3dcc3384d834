/*
 * Computes the limits for panning and zooming content inside a view, one axis at a time. Callers
 * pass sizes and translations in view pixels and get back the delta to apply, so a translation
 * never leaves the allowed range. computeBoundsRect turns a float rectangle into an integer Rect
 * for drawing.
 */
package unnamed;

import android.graphics.Rect;

/**
 * Limits for panning scaled content in a view. Content larger than the view may move between
 * (view - content) and 0; content smaller than the view stays centred.
 */
public final class GeometryUtils {

    /**
     * Returns how far translate may move by delta. sizeDiff is the view size minus the scaled
     * content size; for a smaller content the result moves it to the centre.
     */
    public static float clampToBounds(float sizeDiff, float translate, float delta) {
        if (sizeDiff >= 0) {
            // Ignores delta. For example, sizeDiff 200 with translate 30 returns 70, which brings
            // the content to a translation of 100, its centred position.
            return sizeDiff / 2 - translate;
        }
        // Example: view 1000, content 1500, so sizeDiff is -500. With translate -100 and delta
        // -600, the target -700 is clamped to -500, and the method returns -400.
        float target = Math.max(sizeDiff, Math.min(0, translate + delta));
        return target - translate;
    }

    public static float computeClampedDelta(float min, float max, float translate, float delta) {
        // Same clamp with explicit limits. For example, min 0, max 50, translate 40 and delta 30
        // give a target of 50 and return 10.
        float target = Math.max(min, Math.min(max, translate + delta));
        return target - translate;
    }

    /**
     * Focus point of a pinch for panning: the real focus when the content is larger than the
     * view, the view centre otherwise, so small content does not follow the fingers.
     */
    public static float computeFocusShift(float viewSize, float scaledSize, float translate, float focus) {
        // Equal sizes count as not larger, so they use the centre.
        if (scaledSize > viewSize) {
            return focus;
        }
        return viewSize / 2;
    }

    public static Rect computeBoundsRect(float left, float top, float right, float bottom) {
        // Math.round rounds halves up, so 10.5 becomes 11 and -10.5 becomes -10.
        return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }
}
