/*
 * Draws one ellipse from drawing data. The oval fills the rectangle spanned by the start point and
 * the second stored point, and its stroke width is the data's size times the current scale.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.List;

public class EllipseShape extends DrawShape {
    public static final String TAG = EllipseShape.class.getSimpleName();
    public final int size;

    public EllipseShape(DrawData drawData) {
        super(drawData.getUserId(), drawData.getObjectId(), drawData.getDataType(), drawData.getColor());
        this.size = drawData.getSize();
    }

    public static EllipseShape fromData(DrawData drawData) {
        return new EllipseShape(drawData);
    }

    @Override
    public void draw(Canvas canvas, int i, int i2, float f) {
        List<DrawPoint> list = this.points;
        // With fewer than two points nothing is drawn, not even the base class's part.
        if (list != null && list.size() >= 2) {
            super.draw(canvas, i, i2, f);
            VcLogger.info(TAG + "::Ellipse drawing");
            this.endX = this.points.get(1).getX() * this.scale;
            this.endY = this.points.get(1).getY() * this.scale;
            paint.setStrokeWidth((float) this.size * this.scale);
            RectF rectF = new RectF();
            // min/max normalize the corners so a drag in any direction gives a valid rectangle. At
            // scale 1, start (50,40) and end (10,20) give left 10, top 20, right 50, bottom 40.
            rectF.set(Math.min(this.startX, this.endX), Math.min(this.startY, this.endY), Math.max(this.startX, this.endX), Math.max(this.startY, this.endY));
            path.addOval(rectF, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
