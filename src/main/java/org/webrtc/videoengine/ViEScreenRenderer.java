/*
 * Renders frames onto a TextureView with a software canvas. A producer gets a direct ByteBuffer
 * sized for ARGB_8888 pixels from CreateByteBuffer and writes a frame into it. The pixels are then
 * copied into the shared bitmap and drawn unscaled at the top-left over a black background.
 * terminateRenderer sets a flag that makes later DrawBitmap calls return without touching the
 * view.
 */
package org.webrtc.videoengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.TextureView;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ResolutionChangeListener;

public class ViEScreenRenderer implements TextureView.SurfaceTextureListener {
	public final static String TAG = "ViEScreenRenderer";
	public final TextureView textureView;

	public Bitmap bitmap = null;
	public ByteBuffer byteBuffer = null;
	//a boolean flag indicating if the surface is terminated 
	public final AtomicBoolean isTerminated = new AtomicBoolean(false);
	public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

	public ViEScreenRenderer(TextureView v){
		Log.i(TAG,
				"create() :: " + this.hashCode());
		textureView = v;
		textureView.setSurfaceTextureListener(this);
	}

	/**
	 * Rewinds first because copyPixelsFromBuffer reads from the buffer's current position onward.
	 */
	private void DrawByteBuffer() {
		if (byteBuffer != null && bitmap != null) {
			byteBuffer.rewind();
			bitmap.copyPixelsFromBuffer(byteBuffer);
			DrawBitmap();
		}
	}

	public static boolean UseScreenRenderer(Object window) {
		Log.d(TAG, "UseScreenRenderer ");
		return (ViEScreenRenderer.class.isInstance(window));
	}

	/**
	 * Reallocates only when the size differs, and notifies the listener before doing so. The
	 * buffer is kept when its byte count still matches, so going from 640x480 to 480x640 rebuilds
	 * the bitmap but reuses the same 1,228,800-byte buffer.
	 */
	public ByteBuffer CreateByteBuffer(int width, int height) {        
		Log.d(TAG, 
				"CreateByteBuffer " + width + ":" + height);

		// Raises the calling thread to display priority only while no bitmap exists yet; any
		// failure is ignored.
		if (bitmap == null) {
			try {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
			}
			catch (Exception e) {
			}
		}

		if (bitmap == null ||
				bitmap.getWidth() != width || bitmap.getHeight() != height) {

			if(mChangedScreenResolutionListener != null){
				Log.d(TAG, "call OnChangedScreenResolutionListener cb");
				mChangedScreenResolutionListener.onScreenResolutionChanged(width, height);
			}

			bitmap = Bitmap.createBitmap(width,
					height,
					Bitmap.Config.ARGB_8888);
			//byteBuffer is a direct allocate buffer with specified capacity 				
			if (byteBuffer == null || byteBuffer.capacity() != (width * height * 4)) {
				byteBuffer = ByteBuffer.allocateDirect(width * height * 4);
			}
		}
		return byteBuffer;
	}

	/**
	 * Clears to black and draws the bitmap at its own size from the top-left, with no scaling. The
	 * canvas is posted in finally, and only when locking returned one.
	 */
	public void DrawBitmap() {
		if (isTerminated.get() == true) {
			Log.w(TAG,
					"DrawByteBuffer::Surface terminated!!");
			return;
		}

		Canvas canvas = null;
		try {
			canvas = this.textureView.lockCanvas();

			if(canvas != null) {
				canvas.drawColor(Color.BLACK);

				if (bitmap != null) {
					canvas.drawBitmap(bitmap, 0.0f, 0.0f, mPaint);
				}
			}else{
				Log.w(TAG,
						"DrawByteBuffer::canvas is Null!");		
			}
		}catch (Exception e) {
			Log.e(TAG, "canvas.drawBitmap exception");
		}finally{
			if(canvas != null) {
				this.textureView.unlockCanvasAndPost(canvas);
			}
		}
	}

	/**
	 * RenderLock and RenderUnLock do nothing here, so callers get no mutual exclusion from them.
	 */
	public void RenderLock(){
		//dummy
	}

	public void RenderUnLock(){
		//dummy
	}

	/**
	 * Only logs; the bitmap position does not depend on these values.
	 */
	public void SetCoordinates(float left, float top, float right, float bottom) {
		Log.d(TAG, "SetCoordinates " + left + "," + top + ":" + right + "," + bottom);
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();

		Log.i(TAG,
				"finalize() :: " + this.hashCode());
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
			int height) {
		Log.d(TAG, "onSurfaceTextureSizeChanged :: " + width + "/" + height);
		DrawBitmap();
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		//just return true
		Log.d(TAG, "onSurfaceTextureDestroyed::" + surface.hashCode());
		// Returning true lets the TextureView release the SurfaceTexture.
		return true;
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		Log.d(TAG, "onSurfaceTextureAvailable size::" + width + "/" + height);
	}

	/**
	 * The shown code never clears this flag, so a terminated renderer stays silent.
	 */
	public void terminateRenderer(){
		isTerminated.set(true);
	}

	public void setOnChangedScreenResolutionListener(
			ResolutionChangeListener changedScreenResolutionListener) {
		Log.d(TAG, "setOnChangedScreenResolutionListener : " + changedScreenResolutionListener);
		mChangedScreenResolutionListener = changedScreenResolutionListener;
	}
	public ResolutionChangeListener mChangedScreenResolutionListener = null;
}
