/*
 * Draws a tiled, rotatable text watermark over the view. drawWatermark takes the text from the
 * meeting member when AppContext reports a live manager, otherwise from the signed-in account. It
 * renders four copies into one bitmap with alternating dark and light paints and hands that bitmap
 * to setBitmap, which installs it as a repeating shader on mPaint. onLayout grows mBound to a
 * square about the size of the view's diagonal, and onDraw rotates the canvas by mDegrees about
 * its centre before filling mBound with the shader.
 */
package com.lansabex.meeting.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import unnamed.DisplayNameResolver;
import unnamed.MemberInfo;
import unnamed.AppContext;
import unnamed.FeatureFlags;
import unnamed.ImageUtils;
import unnamed.MeetingStateUtil;
import unnamed.MemberRoles;

public class WaterMarkView extends View{


    /**
     * Holds the BitmapShader set in setBitmap; onDraw fills mBound with it, so the tile repeats
     * across the whole rectangle.
     */
    public final Paint mPaint=new Paint();
    public final Rect mBound=new Rect();
    /**
     * marginX and marginY are 55 dp and 30 dp converted to pixels in the constructor; they are the
     * gaps between copies of the text in the tile.
     */
    public int marginX;
    public int marginY;
    /**
     * Angle in degrees that onDraw applies about the canvas centre; 0 leaves the text horizontal.
     */
    public float mDegrees=0;
    public Bitmap mSquareBitmap;
    /**
     * Both references are fixed at construction, so a different current meeting or sign-in info
     * obtained later is not picked up.
     */
    public final MemberInfo mMeetingInfo=MeetingStateUtil.getCurrentMeeting();
    public final SignInInfo mAccount= AppContext.accountService.getSignInInfo();

    public WaterMarkView(Context context, AttributeSet attrs){
        super(context, attrs,0);

        marginX=ImageUtils.dpToPixelsInt(getContext(),(byte) 55);
        marginY=ImageUtils.dpToPixelsInt(getContext(),(byte) 30);
    }


    public void drawWatermark(){
        String text = getAccountInfo();

        Paint paint = new Paint();
        // Translucent black (alpha 0x21) and translucent white (alpha 0x66) are alternated
        // diagonally across the four copies.
        paint.setColor(0x21000000);
        paint.setTypeface(Typeface.SANS_SERIF);
        paint.setStyle(Paint.Style.FILL);

        paint.setTextSize(30f);

        Paint paint2 = new Paint();
        paint2.setColor(0x66FFFFFF);
        paint2.setTypeface(Typeface.SANS_SERIF);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setTextSize(30f);

        Rect boundsOfText = new Rect();
        // The second call overwrites boundsOfText; both paints share typeface and size, so the
        // bounds from paint2 drive the layout.
        paint.getTextBounds(text, 0, text.length(), boundsOfText);
        paint2.getTextBounds(text, 0, text.length(), boundsOfText);
        // Example: with text bounds 200×24 px and margins of 55 and 30 px, resultBound is 455×78
        // and the bitmap is 510×108.
        Rect resultBound = new Rect(0, 0, marginX + boundsOfText.width()*2, marginY + boundsOfText.height()*2);

        Bitmap. Config conf=Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(resultBound.width()+ marginX, resultBound.height()+ marginY, conf);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by the negative bounds origin moves the text's top-left, rather than its
        // baseline, to each point passed to drawText.
        canvas.translate(-boundsOfText.left, -boundsOfText.top);

        // Copies at (0,0) and (width+marginX, height+marginY) use the dark paint, and the other
        // two corners use the light one, giving a checkerboard when the tile repeats.
        canvas.drawText(text, 0, 0, paint);
        canvas.drawText(text, 0, boundsOfText.height() + marginY, paint2);
        canvas.drawText(text, marginX +boundsOfText.width(), 0, paint2);
        canvas.drawText(text, marginX +boundsOfText.width(), boundsOfText.height() + marginY, paint);

        setBitmap(bitmap);
    }
    /**
     * Either source yields an empty string when its object is null.
     */
    private String getAccountInfo(){
        return AppContext.isManagerAlive()?getMyInfoInMeeting():getMyInfoOutMeeting();
    }
    private String getMyInfoInMeeting(){
        String myInfoInMeeting="";
        if(null!=mMeetingInfo){
            if(mMeetingInfo.isActive()){
                // An active member shows department and display name joined by a string from
                // AlertController$f$bzzckm; an inactive one shows only the user id.
                myInfoInMeeting=MemberRoles.getDeptName(mMeetingInfo) +AlertController$f$bzzckm._access$200C()+ DisplayNameResolver.resolve(mMeetingInfo);
            }else {
                myInfoInMeeting= mMeetingInfo.getUserId();
            }
        }
        return myInfoInMeeting;
    }
    private String getMyInfoOutMeeting(){
        String myInfoOutMeeting="";
        if(null!=mAccount){
            String WyzDeptName;
            String WyzUserName;
            // When FeatureFlags.isKorean(false) is true the non-En department and user name are
            // used, otherwise the En ones.
            if (FeatureFlags.isKorean(false)){
                WyzDeptName=mAccount.getDeptName();
                WyzUserName=mAccount.getWyzUserName();
            }else {
                WyzDeptName=mAccount.getDeptNameEn();
                WyzUserName=mAccount.getWyzUserNameEn();
            }
            myInfoOutMeeting= WyzDeptName +AlertController$f$bzzckm._access$200C()+ WyzUserName;
        }
        return myInfoOutMeeting;
    }

    public void setBitmap(Bitmap bmp) {
        // no bitmap: only redraw
        switch(null==bmp? -1510310154 * -71765349 :1184276241 * 574248436){
            default:break;
            case -1115723022:

                invalidate();
                return;
        }

        // recycled bitmap: only redraw
        switch(!bmp.isRecycled()? (-2100917263 * -1316513076):(-1214666733 - 1119924902)){
            default:break;
            case 1960375661:
                invalidate();
                return;
        }

        mSquareBitmap=bmp;
        mPaint.setShader(new BitmapShader(mSquareBitmap,Shader.TileMode.REPEAT,Shader.TileMode.REPEAT));
        invalidate();

    }
    /**
     * Stores only the angle and redraws; the tile and mBound are unchanged.
     */
    public void setDegree(float degree){
        mDegrees =degree;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Copied into a local so the null check, the recycled check and the draw all see the same
        // bitmap.
        Bitmap squareBitmap = mSquareBitmap;
        if(null!=squareBitmap){
            if(squareBitmap.isRecycled()){
                return;
            }
            // Because mBound extends past the view's edges, the rotated rectangle still covers
            // every corner.
            canvas.rotate(mDegrees, canvas.getWidth()/2f, canvas.getHeight()/2f);
            canvas.drawRect(mBound, mPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if(changed){
            int width=right-left;
            int height=bottom-top;
            // the diagonal, so the rotated pattern still covers the whole view
            int rectWidth=(int)(Math.sqrt(Math.pow(width, 2.0) + Math.pow(height, 2.0)));
            // Example: a 300×400 view has diagonal 500, so mBound becomes (-100, -50, 400, 450), a
            // 500-pixel square centred on the view.
            mBound.left=-(rectWidth-width)/2;
            mBound.right=width+(rectWidth-width)/2;
            mBound.top=-(rectWidth-height)/2;
            mBound.bottom=height+(rectWidth-height)/2;
        }
    }

}
