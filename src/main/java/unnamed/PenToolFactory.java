/*
 * A drawing shape that draws one line from its first recorded point to its last, ignoring any
 * points in between; fromData rebuilds it from received draw data, and create makes a new one.
 */
package unnamed;

import android.graphics.Canvas;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;

/**
 * Straight line from the first to the last point (type 8).
 */
public class PenToolFactory extends DrawShape {
    public PenToolFactory(String userId, int objectId, int dataType, int color) {
        super(userId, objectId, dataType, color);
    }

    public static PenToolFactory fromData(DrawData data) {
        return new PenToolFactory(data.getUserId(), data.getObjectId(), data.getDataType(), data.getColor());
    }

    public static PenToolFactory create(String userId, int objectId, int color) {
        return new PenToolFactory(userId, objectId, 8, color);
    }

    public int getStrokeType() {
        return 7;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, float ratio) {
        // With fewer than two points there is no end, so nothing is drawn, not even the base
        // class's part.
        if (points.size() < 2) {
            return;
        }
        super.draw(canvas, width, height, ratio);
        DrawPoint end = points.get(points.size() - 1);
        endX = end.getX() * scale;
        endY = end.getY() * scale;
        // Stroke width grows with scale, e.g. scale 2 gives width 14.
        paint.setStrokeWidth(scale * 7.0F);
        canvas.drawLine(startX, startY, endX, endY, paint);
    }
}
