/*
 * Draws an icon centred at the bottom of the view, plus one ring for each setAmplitude call, each
 * ring centred bottomOffset above the bottom edge. Each frame, every ring grows by 5 px and its
 * alpha drops by 5. onDraw keeps invalidating while rings remain. setAmplitude locks the shared
 * list and uses postInvalidate, so it can be called off the UI thread.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import com.lansabex.meeting.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.ImageUtils;

/**
 * 음성 입력마다 아이콘 위로 퍼져 나가는 원을 그리는 뷰
 */
public class VoiceAmplitudeView extends View {

    public VoiceAmplitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(2);
        initResources(context);
    }

    public final void initResources(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        // Stroke is 4 dp, the bottom offset 26 dp, and the icon margin 6 dp, all converted to
        // pixels once.
        paint.setStrokeWidth(ImageUtils.dpToPixelsInt(context, (byte) 0b00000100));
        paint.setColor(0xFF0E82F3);
        icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.voice_amplitude_icon);
        bottomOffset = ImageUtils.dpToPixelsInt(context, (byte) 0b00011010);
        iconBottomMargin = ImageUtils.dpToPixelsInt(context, (byte) 0b00000110);
    }

    public final Paint paint;
    public final ArrayList<Circle> circles = new ArrayList<>();
    public float bottomOffset;
    public Bitmap icon;
    public float iconBottomMargin;

    @Override
    public void onDraw(Canvas canvas) {

        synchronized (circles) {
        Iterator<Circle> it = circles.iterator();
        while (it.hasNext()) {
            Circle circle = it.next();
            if (circle.radius > (canvas.getHeight() - bottomOffset)) {
                it.remove();
                continue;
            }
            int alpha = circle.alpha;
            // faded out circles are dropped
            if (alpha < 10) {
                it.remove();
                continue;
            }
            paint.setAlpha(alpha);
            canvas.drawCircle(canvas.getWidth() / 2, canvas.getHeight() - bottomOffset, circle.radius, paint);
            circle.radius = circle.radius + 5;
            circle.alpha -= 5;
        }
        }

        paint.setAlpha(255);
        canvas.drawBitmap(icon,
                (canvas.getWidth() - icon.getWidth()) / 2,
                canvas.getHeight() - icon.getHeight() - iconBottomMargin,
                paint);

        // The view invalidates again only while rings remain, so the frame loop stops once the
        // list empties.
        if (!circles.isEmpty()) {
            invalidate();
        }
    }

    public void setAmplitude(int volume) {
        synchronized (circles) {
            circles.add(new Circle(volume));
        }
        postInvalidate();
    }

    public static class Circle {
        public Circle(int dpCount) {
            radius = 10;
            alpha = 200;
        }

        public int radius;
        public int alpha;
    }
}
