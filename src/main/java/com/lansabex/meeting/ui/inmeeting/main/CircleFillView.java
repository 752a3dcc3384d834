/*
 * Holds a level kept within 0 to 100. When the level is above 0, onDraw paints a band clipped to
 * the largest circle centered in the view. The band is painted before the button draws its own
 * image, so the image stays on top of the fill.
 */
package com.lansabex.meeting.ui.inmeeting.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Microphone button whose round background fills from the bottom with the current input level,
 * 0 to 100.
 */
public class CircleFillView extends AppCompatImageButton {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path circlePath = new Path();
    public int value = 0;

    public CircleFillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0x660E82F3);
    }

    public void setValue(int value) {
        // Out-of-range input is clamped, so 150 draws as 100 and -5 as 0. The view is redrawn only
        // when the stored level actually changes.
        int level = Math.max(0, Math.min(100, value));
        if (this.value != level) {
            this.value = level;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (value > 0) {
            float radius = Math.min(getWidth(), getHeight()) / 2f;
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            circlePath.reset();
            circlePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(circlePath);
            // For a 100 by 100 view, the radius is 50; a level of 25 gives top = 50 + 50 - 25 =
            // 75, so the lower quarter is filled.
            float top = centerY + radius - 2 * radius * value / 100f;
            canvas.drawRect(centerX - radius, top, centerX + radius, centerY + radius, fillPaint);
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
