/*
 * A drawing shape whose draw first lets DrawShape.draw prepare path, paint and scale, then extends
 * the path with a straight segment to each later recorded point and strokes it at 7 scaled units
 * wide.
 */
package unnamed;

import android.graphics.Canvas;

import com.synono.doc.vcmsg.model.DrawData;

/**
 * Line through every point of the stroke (type 1).
 */
public class LineToolFactory extends DrawShape {
    public LineToolFactory(String userId, int objectId, int dataType, int color) {
        super(userId, objectId, dataType, color);
    }

    public static LineToolFactory fromData(DrawData data) {
        return new LineToolFactory(data.getUserId(), data.getObjectId(), data.getDataType(), data.getColor());
    }

    public static LineToolFactory create(String userId, int objectId, int color) {
        return new LineToolFactory(userId, objectId, 1, color);
    }

    public int getStrokeType() {
        return 7;
    }

    @Override
    public void draw(Canvas canvas, int width, int height, float ratio) {
        super.draw(canvas, width, height, ratio);
        // Width follows the view scale, e.g. scale 2 gives a stroke 14 units wide.
        paint.setStrokeWidth(scale * 7.0F);
        // Starts at index 1, so a stroke with a single point adds no segment.
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).getX() * scale, points.get(i).getY() * scale);
        }
        canvas.drawPath(path, paint);
    }
}
