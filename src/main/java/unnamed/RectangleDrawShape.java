/*
 * Draws the outline of a rectangle from the first two points of a drawing, scaled by the shared
 * scale. With fewer than two points nothing is drawn and super.draw is not called.
 */
package unnamed;

import android.graphics.Canvas;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.List;

/**
 * 사각형 도형 그리는 클래스
 *
 */
public final class RectangleDrawShape extends DrawShape {

	public static final String TAG = RectangleDrawShape.class.getSimpleName();

	public final int strokeSize;

	public RectangleDrawShape(DrawData drawData) {
		super(drawData.getUserId(), drawData.getObjectId(), drawData.getDataType(), drawData.getColor());
		strokeSize = drawData.getSize();
	}

	public static RectangleDrawShape fromData(DrawData drawData) {
		return new RectangleDrawShape(drawData);
	}
	
	@Override
	public void draw(Canvas canvas, int screenWidth, int screenHeight, float statusBarHeight) {

		List<DrawPoint> drawPoints = points;
		if (drawPoints == null || drawPoints.size() < 2) return;

		super.draw(canvas, screenWidth, screenHeight,  statusBarHeight);

		VcLogger.debug(TAG + "::Rectangle drawing");

		// The second point is the opposite corner, multiplied by the same scale used for the
		// stroke width.
		endX = points.get(1).getX() * scale;
		endY = points.get(1).getY() * scale;
		
		DrawShape.paint.setStrokeWidth(strokeSize * scale);
		// min/max normalizes the corners, so dragging up and to the left still gives a valid
		// rectangle. For example, start (100,80) and end (40,20) draw left 40, top 20, right 100,
		// bottom 80.
		canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), DrawShape.paint);
	}
}
