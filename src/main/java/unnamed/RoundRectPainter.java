/*
 * Installs a rounded-rectangle routine into the static ShapeRenderer.drawFunction that uses the
 * same corner radius on both axes. Because the field is static, the last renderer installed
 * replaces any earlier one for all callers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectPainter extends BaseRenderer {
    @Override
    public void installRenderer() {
        ShapeRenderer.drawFunction = new ShapeRenderer.DrawFunction() {
            @Override
            public void draw(Canvas canvas, RectF imageRect, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(imageRect, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
