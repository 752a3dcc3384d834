/*
 * Fills the view with a watermark pattern from a bitmap supplied by ContentsManager, rotated by a
 * fixed -30 degrees. The bitmap and the paint are fetched lazily inside onDraw while mSquareBitmap
 * is null, so every draw retries until a bitmap arrives. onLayout sizes mBound as a square about
 * the view's diagonal, centred on the view.
 */
package com.lansabex.meeting.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ContentsManager;

public class WaterMarkViewForDocument extends View{

        /**
         * onDraw never replaces a non-null value, so once this bitmap is recycled, drawing is
         * skipped instead of fetching it again.
         */
        public Bitmap mSquareBitmap;
        /**
         * Created in onDraw together with the bitmap fetch, so it stays null until the first draw.
         */
        public Paint paint;

        public final Rect mBound=new Rect();

        public WaterMarkViewForDocument(Context context, AttributeSet attrs){
            super(context, attrs,0);
        }
        @Override
        public void onDraw(Canvas canvas) {
            if(null==mSquareBitmap){
                mSquareBitmap= ContentsManager.getInstance().getWatermarkBitmap();
                paint= new Paint();
                // The shader is built only when a bitmap was returned; a null one is left to the
                // check below.
                if(null!=mSquareBitmap){
                    paint.setShader(new BitmapShader(mSquareBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                }
            }

            Bitmap squareBitmap = mSquareBitmap;
            if(null==squareBitmap){
                return;
            }
            if(squareBitmap.isRecycled()){
                return;
            }
            // A negative angle turns the canvas counter-clockwise about the view's centre.
            canvas.rotate(-30f, canvas.getWidth()/2f, canvas.getHeight()/2f);
            canvas.drawRect(mBound, paint);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);

            if(changed){
                int width=right-left;
                int height=bottom-top;
                // the diagonal, so the rotated pattern still covers the whole view
                int rectWidth=(int)(Math.sqrt(Math.pow(width, 2.0)+ Math.pow(height, 2.0)));
                // Example: a 600×800 view has diagonal 1000, so mBound becomes (-200, -100, 800,
                // 900).
                mBound.left=-(rectWidth-width)/2;
                mBound.right=width+(rectWidth-width)/2;
                mBound.top=-(rectWidth-height)/2;
                mBound.bottom=height+(rectWidth-height)/2;
            }
        }

}
