/*
 * Renders frames onto a TextureView with a software canvas, scaling each bitmap to fit a
 * destination area while keeping its aspect ratio. CreateByteBuffer sizes a bitmap and a direct
 * pixel buffer; DrawByteBuffer copies the buffer into the bitmap, and DrawBitmap draws it centered
 * over black. The destination rectangle comes from the view's size times the scale fractions set
 * by SetCoordinates, and is refreshed when the surface appears or resizes. textureLock guards the
 * bitmap and buffer between drawing and surface destruction.
 */
package org.webrtc.videoengine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.TextureView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ResolutionChangeListener;

public class ViETextureRenderer implements TextureView.SurfaceTextureListener {
	public final static String TAG = "ViETextureRenderer";

	public Bitmap bitmap = null;
	public java.nio.ByteBuffer byteBuffer = null;
	public SurfaceTexture surfaceTexture; // dummy

	public Rect srcRect = new Rect();
	/**
	 * Only right and bottom are ever assigned, so left and top stay 0 and the destination is
	 * anchored at the view's top-left.
	 */
	public Rect dstRect = new Rect();

	/**
	 * Fractions of the view size; only the right and bottom ones feed changeDestRect.
	 */
	public float dstTopScale = 0;
	public float dstBottomScale = 1;
	public float dstLeftScale = 0;
	public float dstRightScale = 1;

	public Rect displayedSrcRect = new Rect();
	public Rect displayedDstRect = new Rect();

	public float srcRatio, dstRatio, multiple;

	/**
	 * Reentrant because DrawByteBuffer holds it while calling DrawBitmap, which locks it again; a
	 * plain lock would deadlock there.
	 */
	public ReentrantLock textureLock = null;
	public TextureView textureView;

	public ViETextureRenderer(TextureView v){
		textureView = v;
		surfaceTexture = textureView.getSurfaceTexture();
		textureView.setSurfaceTextureListener(this);

		textureLock = new ReentrantLock();
	}
	public static boolean UseTextureRenderer(Object window){
		Log.d(TAG, "UseTextureRenderer ");
		return (ViETextureRenderer.class.isInstance(window));
	}

	/**
	 * Calls the listener on every call, even when the size is unchanged. srcRect is reset to the
	 * full bitmap only when a new bitmap is made.
	 */
	public Bitmap CreateBitmap(int width, int height) {

		Log.d(TAG, "ARGB CreateByteBitmap " + width
				+ ":" + height);

		if(mChangedScreenResolutionListener != null){
			Log.d(TAG, "call OnChangedScreenResolutionListener cb");
			mChangedScreenResolutionListener.onScreenResolutionChanged(width, height);
		}

		if (bitmap == null) {
			try {
				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
			} catch (Exception e) {
			}
		}

		if (bitmap == null || bitmap.getWidth() != width
				|| bitmap.getHeight() != height) {
			bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			srcRect.left = 0;
			srcRect.top = 0;
			srcRect.bottom = height;
			srcRect.right = width;
		}

		return bitmap;
	}

	public java.nio.ByteBuffer CreateByteBuffer(int width, int height) {
		Log.d(TAG, "CreateByteBuffer " + width + ":" + height);

		bitmap = CreateBitmap(width, height);

		if (byteBuffer == null || byteBuffer.capacity() != (width * height * 4)) {
			byteBuffer = java.nio.ByteBuffer.allocateDirect(width * height * 4);
		}

		return byteBuffer;
	}

	/**
	 * Compresses the bitmap to JPEG at quality 100 in memory, then writes it to a file named with
	 * the current time in milliseconds; any IOException is swallowed.
	 */
	private void saveBitmapToJPEG(int width, int height) {

		ByteArrayOutputStream outstr = new ByteArrayOutputStream();

		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstr);

		try {

			String savePath = String.format("/sdcard/render_%d.jpg",
					System.currentTimeMillis());

			FileOutputStream fos = new FileOutputStream(savePath);

			fos.write(outstr.toByteArray());
			fos.flush();
			fos.close();
		} catch (IOException e) {
		}
	}

	/**
	 * Locks before checking bitmap so destruction cannot null it mid-draw; the early-return and
	 * exception paths each unlock as well.
	 */
	public void DrawBitmap() {
		TextureLock();
		if (bitmap == null) {
			TextureUnLock();
			return;
		}

		Log.d(TAG, "DrawBitmap textureRender fit to screen");

		Canvas canvas = textureView.lockCanvas();
		if (canvas != null) {
			if (bitmap != null) {
				try {
					canvas.drawColor(Color.BLACK);

					calcurateDisplayedSrcRect();
					calcurateDisplayedDstRect();

					canvas.drawBitmap(bitmap, displayedSrcRect, displayedDstRect, null);

				} catch (Exception e) {
					Log.e(TAG, "canvas.drawBitmap exception");
					textureView.unlockCanvasAndPost(canvas);
					TextureUnLock();
					return;
				}
			}
			textureView.unlockCanvasAndPost(canvas);
		}
		TextureUnLock();
	}

	/**
	 * The early return still runs the finally, which releases the lock taken above, while
	 * DrawBitmap re-enters the same lock.
	 */
	public void DrawByteBuffer() {
		TextureLock();
		try {
			if (byteBuffer == null || bitmap == null)
				return;

			byteBuffer.rewind();
			bitmap.copyPixelsFromBuffer(byteBuffer);

			DrawBitmap();
		} finally {
			TextureUnLock();
		}
	}

	/**
	 * The values take effect only at the next surface size change or availability, when
	 * changeDestRect reads them.
	 */
	public void SetCoordinates(float left, float top, float right, float bottom) {
		Log.d(TAG, "SetCoordinates " + left + "," + top + ":" + right + ","
				+ bottom);

		dstLeftScale = left;
		dstTopScale = top;

		dstRightScale = right;
		dstBottomScale = bottom;
	}

	/**
	 * Both helpers skip locking when textureLock is null, and print rather than rethrow any
	 * exception from lock or unlock.
	 */
	public void TextureLock(){
		if(textureLock != null){
			try{
				textureLock.lock();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	public void TextureUnLock(){
		if(textureLock != null){
			try{
				textureLock.unlock();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void finalize() throws Throwable {
		super.finalize();

		Log.d(TAG, "finalize() :: " + this.hashCode());
	}

	/**
	 * Letterboxes or pillarboxes the source inside dstRect. For example, a 640x480 source (ratio
	 * 1.333) in a 1080x1920 view (ratio 0.5625) takes the first branch: scale 1080/640 = 1.6875,
	 * height 810, margin (1920-810)/2 = 555, giving top 555 and bottom 1365.
	 */
	public void calcurateDisplayedDstRect() {
		float scaleWidthRatio;
		float scaleHeightRatio;

		float srcWidth = srcRect.right - srcRect.left;
		float srcHeight = srcRect.bottom - srcRect.top;
		float dstWidth = dstRect.right - dstRect.left;
		float dstHeight = dstRect.bottom - dstRect.top;

		srcRatio = srcWidth / srcHeight;
		dstRatio = dstWidth / dstHeight;

		if (srcRatio >= dstRatio) {
			scaleWidthRatio = dstWidth / srcWidth;
			scaleHeightRatio = srcHeight * scaleWidthRatio;

			multiple = scaleWidthRatio;

			displayedDstRect.left = dstRect.left;
			displayedDstRect.right = dstRect.right;
			// The cast applies before the division, so the margin is integer-halved; an odd gap of
			// 1111 gives 555 on each side.
			displayedDstRect.top = dstRect.top + (int) (dstHeight - scaleHeightRatio) / 2;
			displayedDstRect.bottom = dstRect.bottom - (int) (dstHeight - scaleHeightRatio) / 2;

		} else {
			// Before changeDestRect has run, dstRect is empty, the comparison with NaN is false,
			// and this branch yields an empty rectangle.
			scaleHeightRatio = dstHeight / srcHeight;
			scaleWidthRatio = srcWidth * scaleHeightRatio;

			multiple = scaleHeightRatio;

			displayedDstRect.top = dstRect.top;
			displayedDstRect.bottom = dstRect.bottom;
			displayedDstRect.left = dstRect.left + (int) (dstWidth - scaleWidthRatio) / 2;
			displayedDstRect.right = dstRect.right - (int) (dstWidth - scaleWidthRatio) / 2;

		}

		Log.d(TAG, "calcurateDisplayedDstRect scaleWidthRatio : " + multiple
				+ "scaleHeightRatio : " + multiple
				+ " displayedDstRect.left :  " + displayedDstRect.left
				+ "displayedDstRect.top : " + displayedDstRect.top);

		Log.d(TAG, "calcurateDisplayedDstRect srcHeight : " + srcHeight
				+ ", dstWidth : " + dstWidth
				+ ", dstHeight : " + dstHeight
				+ ", multiple : " + multiple);
	}

	/**
	 * The whole bitmap is always used as the source, with no cropping.
	 */
	public void calcurateDisplayedSrcRect() {

		displayedSrcRect.left = srcRect.left;
		displayedSrcRect.right = srcRect.right;
		displayedSrcRect.top = srcRect.top;
		displayedSrcRect.bottom = srcRect.bottom;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
			int height) {

		changeDestRect(width, height);

		Log.d(TAG, "ViESurfaceRenderer::onSurfaceTextureSizeChanged "
				+ "in_width:" + width
				+ " in_height:" + height
				+ " srcRect.left:" + srcRect.left
				+ " srcRect.top:" + srcRect.top
				+ " srcRect.right:" + srcRect.right
				+ " srcRect.bottom:" + srcRect.bottom
				+ " dstRect.left:" + dstRect.left
				+ " dstRect.top:" + dstRect.top
				+ " dstRect.right:" + dstRect.right
				+ " dstRect.bottom:" + dstRect.bottom);
	}

	/**
	 * For example, a right scale of 0.5 on a 1080-wide view sets right to 540.
	 */
	private void changeDestRect(int width, int height) {
		dstRect.right = (int) (dstRect.left + dstRightScale * width);
		dstRect.bottom = (int) (dstRect.top + dstBottomScale * height);
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		Log.d(TAG, "ViESurfaceRenderer::onSurfaceTextureDestroyed");
		TextureLock();
		bitmap = null;
		byteBuffer = null;
		TextureUnLock();

		return true;
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
			int height) {
		// The canvas is locked only to measure the drawing rectangle, then posted without drawing.
		Canvas canvas = textureView.lockCanvas();
		if (canvas != null) {
			Rect rect = new Rect();
			textureView.getDrawingRect(rect);

			int drawWidth = rect.right - rect.left;
			int drawHeight = rect.bottom - rect.top;

			changeDestRect(drawWidth, drawHeight);

			Log.d(TAG, "ViESurfaceRenderer::onSurfaceTextureAvailable "
					+ "dst.left:" + rect.left
					+ " dst.top:" + rect.top
					+ " dst.right:" + rect.right
					+ " dst.bottom:" + rect.bottom
					+ " srcRect.left:" + srcRect.left
					+ " srcRect.top:" + srcRect.top
					+ " srcRect.right:" + srcRect.right
					+ " srcRect.bottom:" + srcRect.bottom
					+ " dstRect.left:" + dstRect.left
					+ " dstRect.top:" + dstRect.top
					+ " dstRect.right:" + dstRect.right
					+ " dstRect.bottom:" + dstRect.bottom);

			textureView.unlockCanvasAndPost(canvas);
		}
	}

	public void setOnChangedScreenResolutionListener(
			ResolutionChangeListener changedScreenResolutionListener) {
		Log.d(TAG, "setOnChangedScreenResolutionListener : " + changedScreenResolutionListener);
		mChangedScreenResolutionListener = changedScreenResolutionListener;
	}
	public ResolutionChangeListener mChangedScreenResolutionListener = null;



}
