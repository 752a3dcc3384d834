/*
 * Holds one shape's points, colour, type and owning user id, plus per-draw scaling state. draw
 * computes a scale from the canvas width and the shape's source size. It then resets the shared
 * path and paint and moves the path to the first scaled point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered by ascending object id.
 */
public class DrawShape implements Comparable<DrawShape> {
    /**
     * The path and paint are static and shared by every shape, so each draw call resets the path
     * and overwrites the style and colour left by the previous shape.
     */
    public static Path path;
    public static Paint paint;

    static {
        path = new Path();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final String userId;
    public final List<DrawPoint> points;

    public final int color;
    public final int dataType;
    public final int objectId;

    public boolean undone;

    public float endX;
    public float endY;
    public float startX;
    public float startY;
    public int sourceWidth;
    public int sourceHeight;

    public float scale;

    public float anchorX;
    public float anchorY;
    public float lastX;
    public float lastY;

    public DrawShape(String userId, int objectId, int dataType, int color) {
        this.points = new ArrayList<>();
        this.undone = false;
        this.startX = 0;
        this.startY = 0;
        this.sourceWidth = 0;
        this.sourceHeight = 0;
        this.scale = 1;
        this.userId = userId;
        this.objectId = objectId;
        this.dataType = dataType;
        this.color = color;
    }

    @Override
    public int compareTo(DrawShape other) {
        // Negative when this shape's id is lower, so a sort puts lower ids first.
        return this.objectId - other.getObjectId();
    }

    public void draw(Canvas canvas, int cvsWidth, int cvsHeight, float sceneWidth) {
        // Uses cvsWidth / sourceWidth when all four sizes are positive, for example a 1080 canvas
        // over a 540 source gives 2. If any size is zero or negative, it falls back to cvsWidth /
        // sceneWidth.
        this.scale = (cvsWidth <= 0 || cvsHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0) ?
                cvsWidth / sceneWidth : (cvsWidth / (float) sourceWidth);

        path.reset();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(this.getArgbColor());

        if (!this.points.isEmpty()) {
            // With scale 2, a first point at (10, 20) becomes the path start (20, 40). An empty
            // point list leaves the previous start values in place.
            this.startX = this.points.get(0).getX() * this.scale;
            this.startY = this.points.get(0).getY() * this.scale;
            path.moveTo(this.startX, this.startY);
        }
    }

    // Reverses the byte order of the stored colour and forces full opacity
    public int getArgbColor() {
        // Example: colour 0x112233 shifts to 0x11223300, reverses to 0x00332211 and becomes
        // 0xFF332211. The top byte of the stored value is shifted out and ignored.
        return (Integer.reverseBytes(this.color << 8) | 0xFF000000);
    }

    public int getColor() {
        return this.color;
    }

    public List<DrawPoint> getPoints() {
        return this.points;
    }

    public int getDataType() {
        return this.dataType;
    }

    public int getObjectId() {
        return this.objectId;
    }

    public int getSourceHeight() {
        return this.sourceHeight;
    }

    public int getSourceWidth() {
        return this.sourceWidth;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUndone(boolean undone) {
        this.undone = undone;
    }

    public boolean isUndone() {
        return this.undone;
    }

    public void addPoints(List<DrawPoint> pts) {
        this.points.addAll(pts);
    }

    public void setSourceHeight(int height) {
        this.sourceHeight = height;
    }

    public void setSourceWidth(int width) {
        this.sourceWidth = width;
    }
}
