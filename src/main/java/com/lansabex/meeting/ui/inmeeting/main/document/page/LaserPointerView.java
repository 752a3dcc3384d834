/*
 * Draws a pointer bitmap at a position carried by LaserPointInfo, mapped into the area set by
 * setLaserPoints. While attached, the view listens to ErrorReporter for two message types. Type
 * 609 passes a LaserPointInfo payload to applyPointInfo, and type 20060 passes null, which hides
 * the view. applyPointInfo stores the sender's screen width and the pointer position. onDraw
 * scales that position by the ratio of the end point's extent to the stored width, adds the start
 * point and centres the bitmap there.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.ErrorReporter;
import unnamed.ImageUtils;
import unnamed.VcLogger;

public class LaserPointerView extends View implements ErrorReporter.MessageListener
{
    public final PointF startPoint = new PointF();
    public final PointF endPoint = new PointF();
    public final Paint paint;
    public final ErrorReporter.MessageFilter indicatorHelper;
    public final PointF laserPosition = new PointF();

    public float screenWidth;
    public Bitmap pointerBitmap = null;
    public int orientation = 0;

    public LaserPointerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        indicatorHelper = new ErrorReporter.MessageFilter(Arrays.asList(
                609,
                20060
        ));

        loadPointerImage(context);
    }

    public final void loadPointerImage(Context context)
    {
        pointerBitmap = ImageUtils.loadBitmapCached(context, R.drawable.btn_pen);
        paint.setAntiAlias(true);
    }

    public void setLaserPoints(Point start, Point end, int orientation)
    {
        // startPoint is the drawing offset, and endPoint supplies the extent that onDraw uses as
        // the scale numerator.
        startPoint.set(start.x, start.y);
        endPoint.set(end.x, end.y);
        this.orientation = orientation;
        invalidate();
    }

    public final void applyPointInfo(LaserPointInfo laserPointInfo)
    {
        if (laserPointInfo == null)
        {
            VcLogger.warn(ConferenceModificationStrings.nullInfoLogText());
            if (getVisibility() == VISIBLE)
                setVisibility(GONE);
            return;
        }

        // status 2 shows the pointer, 0, 3 and 4 hide it, other values are ignored
        switch (laserPointInfo.getLaserPointerStatus())
        {
            // A zero width or height sets INVISIBLE rather than GONE, so the view keeps its layout
            // space. Only the width is kept for scaling; the height is only checked.
            case 2:
                if (laserPointInfo.getScreenWidth() != 0
                        && laserPointInfo.getScreenHeight() != 0)
                {
                    screenWidth = laserPointInfo.getScreenWidth();
                    setVisibility(VISIBLE);
                    laserPosition.set(laserPointInfo.getLaserPosX(), laserPointInfo.getLaserPosY());
                    invalidate();
                }
                else
                    setVisibility(INVISIBLE);
                return;
            case 0:
            case 3:
            case 4:
                if (getVisibility() == VISIBLE)
                    setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessage(int what, Message msg)
    {
        // Every message is dropped while there is no meeting session.
        if (AppContext.meetingSession == null)
            return;

        VcLogger.debug(ConferenceModificationStrings.messageLogPrefix() + what + AlertController$f$bzzckm._access$000Zzd());

        switch (what)
        {
            case 609:
                if (msg.obj != null)
                {
                    // A payload of any other type is ignored.
                    if (msg.obj instanceof LaserPointInfo)
                        applyPointInfo((LaserPointInfo)msg.obj);
                }
                break;
            case 20060:
                applyPointInfo(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        ErrorReporter.register(this, indicatorHelper);
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        ErrorReporter.unregister(this);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        // rotations 0 and 180 scale by the end point's x, other rotations by its y
        float screenHeight = ((orientation == 0 || orientation == 180) ? endPoint.x : endPoint.y);
        // For example, at orientation 0 an endPoint.x of 1080 and a screenWidth of 1920 give k =
        // 0.5625. Laser position (960, 540) with start (0, 100) then draws at (540, 403.75).
        float k = screenHeight / screenWidth;
        float drawPositionX = laserPosition.x * k + startPoint.x;
        float drawPositionY = laserPosition.y * k + startPoint.y;

        // Half the bitmap size, in integer division, is subtracted so that the bitmap is centred
        // on the computed point.
        canvas.drawBitmap(pointerBitmap,
                drawPositionX - pointerBitmap.getWidth() / 2,
                drawPositionY - pointerBitmap.getHeight() / 2,
                paint);
    }

}
