/*
 * Defines a freehand stroke that draws its recorded points as one smoothed path. DrawShape.draw
 * sets up the shared state first. This class then sets the stroke width to 7 times scale and
 * builds quadratic segments through the points before drawing the path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.Iterator;

public final class SmoothStroke extends DrawShape {
	public SmoothStroke(String userId, int objectId, int dataType, int color) {
		super(userId, objectId, dataType, color);
	}

	public SmoothStroke(DrawData data) {
		super(data.getUserId(), data.getObjectId(), data.getDataType(), data.getColor());
	}

	public static SmoothStroke fromData(DrawData data) {
		return new SmoothStroke(data);
	}

	public static SmoothStroke create(String userId, int objectId, int color) {
		return new SmoothStroke(userId, objectId, 2, color);
	}

	public int getStrokeType() {
		return 7;
	}

	@Override
	public void draw(Canvas canvas, int width, int height, float ratio) {
		super.draw(canvas, width, height, ratio);
		paint.setStrokeWidth(scale * 7.0F);
		if(this.points.size() > 0) {
			this.drawSinglePoint(paint, canvas, scale);
			Iterator<DrawPoint> iterator = this.points.iterator();
			// Smooth the stroke with quadratic curves ending at the midpoints between points
			if(iterator.hasNext()) {
				DrawPoint first;
				DrawPoint second;
				// Parity decides how many points are used up first, so that an even number is left
				// for the two-at-a-time loop, which calls next twice per pass. Example with 5
				// points p0–p4: p0 is used alone, then the loop adds curves with control p0 ending
				// at mid(p0,p1), p1 to mid(p1,p2), p2 to mid(p2,p3), p3 to mid(p3,p4).
				if((this.points.size() & 1) == 0) {
					first = iterator.next();
					second = iterator.next();
					this.anchorX = first.getX();
					this.anchorY = first.getY();
					this.lastX = second.getX();
					this.lastY = second.getY();
					path.quadTo(this.anchorX * scale, this.anchorY * scale, (this.lastX + this.anchorX) / 2.0F * scale, (this.lastY + this.anchorY) / 2.0F * scale);
				} else {
					second = iterator.next();
					this.lastX = second.getX();
					this.lastY = second.getY();
				}

				while(iterator.hasNext()) {
					first = iterator.next();
					this.anchorX = first.getX();
					this.anchorY = first.getY();
					path.quadTo(this.lastX * scale, this.lastY * scale, (this.lastX + this.anchorX) / 2.0F * scale, (this.lastY + this.anchorY) / 2.0F * scale);
					second = iterator.next();
					this.lastX = second.getX();
					this.lastY = second.getY();
					path.quadTo(this.anchorX * scale, this.anchorY * scale, (this.lastX + this.anchorX) / 2.0F * scale, (this.lastY + this.anchorY) / 2.0F * scale);
				}

				// The last segment runs to the final point itself, so the stroke ends on it and
				// not at a midpoint.
				path.quadTo(this.lastX * scale, this.lastY * scale, this.lastX * scale, this.lastY * scale);
			}

			canvas.drawPath(path, paint);
		}

	}

	public final void drawSinglePoint(Paint pointPaint, Canvas canvas, float factor) {
		if(this.points.size() == 1) {
			// Acts only on a single-point stroke. startX and startY are scaled by factor only when
			// a source dimension is zero; otherwise they are drawn as stored.
			if(sourceWidth == 0 || sourceHeight == 0) {
				canvas.drawPoint(startX * factor, startY * factor, pointPaint);
			} else {
				canvas.drawPoint(startX, startY, pointPaint);
			}
		}

	}
}
