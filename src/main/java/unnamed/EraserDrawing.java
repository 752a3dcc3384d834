/*
 * Built from DrawData together with its eraser size. draw clears the whole canvas for type 7. For
 * any other type it calls DrawShape.draw first, then adds a segment to the path for each point
 * from the second one on, scaled by scale, and strokes the path in CLEAR mode.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.synono.doc.vcmsg.model.DrawData;

/**
 * Eraser stroke (type 6) clearing the pixels along its points, or erase-all (type 7) clearing the
 * whole drawing.
 */
public class EraserDrawing extends DrawShape {
    public final int size;

    public EraserDrawing(DrawData data) {
        super(data.getUserId(), data.getObjectId(), data.getDataType(), data.getColor());
        this.size = data.getSize();
    }

    public static EraserDrawing fromDrawData(DrawData data) {
        return new EraserDrawing(data);
    }

    @Override
    public void draw(Canvas canvas, int width, int height, float ratio) {
        if (getDataType() == 7) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            return;
        }
        super.draw(canvas, width, height, ratio);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).getX() * scale, points.get(i).getY() * scale);
        }
        // The eraser width scales with the view; for example, size 10 at scale 1.5 strokes 15
        // pixels.
        paint.setStrokeWidth(size * scale);
        // CLEAR makes the stroked pixels transparent instead of painting a colour. The xfermode is
        // reset afterwards so the paint's next use is not left in CLEAR mode.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPath(path, paint);
        paint.setXfermode(null);
    }
}
