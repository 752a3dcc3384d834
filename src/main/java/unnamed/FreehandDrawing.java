/*
 * Draws a freehand stroke from the shape's recorded points as a chain of quadratic curves. Each
 * curve uses one point as its control point and ends halfway to the next point, and the path
 * finishes on the last point. A stroke with a single point is also drawn as a dot, and an empty
 * one draws nothing. Colors are drawn with a fixed partial alpha, and the type code is 7.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.Iterator;

public class FreehandDrawing extends DrawShape
{
    public FreehandDrawing(DrawData dd)
    {
        this(dd.getUserId(), dd.getObjectId(), dd.getDataType(), dd.getColor());
    }

    public FreehandDrawing(String userId, int objectId, int dataType, int color)
    {
        super(userId, objectId, dataType, color);
    }

    public static FreehandDrawing fromDrawData(DrawData dd)
    {
        return new FreehandDrawing(dd);
    }

    public static FreehandDrawing fromValues(String userId, int objectId, int color)
    {
        return new FreehandDrawing(userId, objectId, 16, color);
    }

    @Override
    public void draw(Canvas canvas, int canvasWidth, int canvasHeight, float scale)
    {
        super.draw(canvas, canvasWidth, canvasHeight, scale);
        paint.setColor(getArgbColor());
        // Stroke width and all coordinates below use the field this.scale, not the scale parameter
        // passed to the parent.
        paint.setStrokeWidth(this.scale * 7f);
        if (points.size() <= 0)
            return;
        // a lone point is drawn as a dot
        drawSinglePoint(paint, canvas, this.scale);
        Iterator<DrawPoint> ip = points.iterator();
        if (ip.hasNext()) {
            // Parity sets how many points are taken before the loop, so that the count left over
            // is even, because the loop reads two points per pass. With 5 points, one is taken
            // here and the loop runs twice; with 4 points, two are taken and the loop runs once.
            if ((points.size() & 1) == 0) {
                // even
                DrawPoint dp1 = ip.next();
                DrawPoint dp2 = ip.next();
                anchorX = dp1.getX();
                anchorY = dp1.getY();
                lastX = dp2.getX();
                lastY = dp2.getY();
                // For points (0,0) and (10,20) at scale 1, the control point is (0,0) and the
                // curve ends at the midpoint (5,10).
                path.quadTo(anchorX * this.scale, anchorY * this.scale,
                    (lastX + anchorX) / 2 * this.scale, (lastY + anchorY) / 2 * this.scale);
            } else {
                // odd
                DrawPoint dp1 = ip.next();
                lastX = dp1.getX();
                lastY = dp1.getY();
            }
            while (ip.hasNext()) {
                DrawPoint dp1 = ip.next();
                anchorX = dp1.getX();
                anchorY = dp1.getY();
                path.quadTo(lastX * this.scale, lastY * this.scale,
                    (lastX + anchorX) / 2 * this.scale, (lastY + anchorY) / 2 * this.scale);
                DrawPoint dp2 = ip.next();
                lastX = dp2.getX();
                lastY = dp2.getY();
                path.quadTo(anchorX * this.scale, anchorY * this.scale,
                    (lastX + anchorX) / 2 * this.scale, (lastY + anchorY) / 2 * this.scale);
            }
            // Ends the path exactly on the last point, since every earlier curve stopped at a
            // midpoint.
            path.quadTo(lastX * this.scale, lastY * this.scale,
                lastX * this.scale, lastY * this.scale);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public int getArgbColor()
    {
        // The left shift by 8 drops the top byte, the byte reversal swaps the order of the three
        // low bytes, and alpha 0x64 is or-ed in. For example, color 0x112233 gives 0x64332211.
        return Integer.reverseBytes((color << 8)) | 0x64000000;
    }

    public final void drawSinglePoint(Paint paint, Canvas canvas, float scale)
    {
        if (points.size() != 1) {
            return;
        }
        // Coordinates are scaled only when either source dimension is zero; otherwise startX and
        // startY are drawn as stored.
        if (sourceWidth == 0 || sourceHeight == 0) {
            canvas.drawPoint(startX * scale, startY * scale, paint);
        } else {
            canvas.drawPoint(startX, startY, paint);
        }
    }

    public int getTypeCode()
    {
        return 7;
    }
}
