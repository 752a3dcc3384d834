package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.synono.doc.vcmsg.model.DrawPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered by ascending order value.
 */
public class DrawShape implements Comparable<DrawShape> {
    /**
     * One Path and one Paint are shared by every shape. draw resets the path and sets style and
     * colour on each call, so draw calls must not overlap.
     */
    public static Path sharedPath;
    public static Paint sharedPaint;

    static {
        sharedPath = new Path();
        sharedPaint = new Paint();
        sharedPaint.setAntiAlias(true);
        sharedPaint.setDither(true);
        sharedPaint.setStrokeJoin(Paint.Join.ROUND);
        sharedPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final String name;
    public final List<DrawPoint> points;

    public final int color;
    public final int penWidth;
    public final int order;

    public boolean finished;

    public float prevX;
    public float prevY;
    public float startX;
    public float startY;
    public int sourceWidth;
    public int sourceHeight;

    public float scale;

    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;

    public DrawShape(String name, int order, int penWidth, int color) {
        this.points = new ArrayList<>();
        this.finished = false;
        this.startX = 0;
        this.startY = 0;
        this.sourceWidth = 0;
        this.sourceHeight = 0;
        this.scale = 1;
        this.name = name;
        this.order = order;
        this.penWidth = penWidth;
        this.color = color;
    }

    @Override
    public int compareTo(DrawShape other) {
        return this.order - other.getOrder();
    }

    public void draw(Canvas canvas, int cvsWidth, int cvsHeight, float sceneWidth) {
        // When any size is unknown (zero or less), scale comes from the scene width instead of the
        // source width. Example: canvas 1080, source 540 gives scale 2, so point (10,20) starts at
        // (20,40).
        this.scale = (cvsWidth <= 0 || cvsHeight <= 0 || sourceWidth <= 0 || sourceHeight <= 0) ?
                cvsWidth / sceneWidth : (cvsWidth / (float) sourceWidth);

        sharedPath.reset();

        sharedPaint.setStyle(Paint.Style.STROKE);
        sharedPaint.setColor(this.getArgbColor());

        if (!this.points.isEmpty()) {
            this.startX = this.points.get(0).getX() * this.scale;
            this.startY = this.points.get(0).getY() * this.scale;
            sharedPath.moveTo(this.startX, this.startY);
        }
    }

    // Reverses the byte order of the stored colour and forces full opacity
    public int getArgbColor() {
        return (Integer.reverseBytes(this.color << 8) | 0xFF000000);
    }

    public int getColor() {
        return this.color;
    }

    public List<DrawPoint> getPoints() {
        return this.points;
    }

    public int getPenWidth() {
        return this.penWidth;
    }

    public int getOrder() {
        return this.order;
    }

    public int getSourceHeight() {
        return this.sourceHeight;
    }

    public int getSourceWidth() {
        return this.sourceWidth;
    }

    public String getName() {
        return this.name;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return this.finished;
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
