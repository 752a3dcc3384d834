/*
 * Static holder of one DrawFunction shared by all callers. It is null until something assigns it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Holds the function every rounded shape is drawn with; the last renderer installed sets it.
 */
public final class ShapeRenderer {
    public static DrawFunction drawFunction;

    public interface DrawFunction {
        void draw(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
