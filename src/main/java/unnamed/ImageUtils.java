/*
 * Loads remote images on background tasks, decrypting every image except profile images with AES
 * before decoding, and hands each result to all callbacks queued on that URL's task. loadBitmap
 * checks BitmapCache first, then tries to attach the callback to the task found in loadingTasks
 * for the URL, and starts a new task when there is none or the task refuses the callback. When a
 * task finishes it marks itself loaded, drops its loadingTasks entry, caches a non-null result and
 * calls its queued callbacks. The other helpers convert dp and dimension resources to pixels,
 * cache decoded resource bitmaps, render nine-patches, scale, letterbox or mask bitmaps, filter
 * pointer input on a view and show a toast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.lansabex.meeting.ui.BaseCompatActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ImageUtils {

	/**
	 * Returns the shared URL-to-task map; onPostExecute removes its own entry through this
	 * accessor.
	 */
	public static ConcurrentHashMap getLoadingTasks() {
		return loadingTasks;
	}

	/**
	 * Downloads and decodes one URL; callbacks queue until the result is delivered, and after that
	 * the task accepts no more.
	 */
	public static class ImageLoadTask extends AsyncTask<Object, Object, Bitmap> {

		public final ConcurrentLinkedQueue<BitmapCallback> pendingCallbacks = new ConcurrentLinkedQueue<>();
		public final String url;
		/**
		 * Counts download attempts; doInBackground stops after the third.
		 */
		public int retryCount = 0;
		/**
		 * Set under the monitor in onPostExecute; once it is true, addCallback rejects every
		 * callback, so none can be queued after delivery has begun.
		 */
		public boolean loaded = false;

		public ImageLoadTask(String url) {
			this.url = url;
		}

		public static boolean tryAddCallback(ImageLoadTask task, BitmapCallback callback) {
			return task.addCallback(callback);
		}

		/**
		 * Returns false when the task has already delivered or the same callback is already
		 * queued; loadBitmap then starts a fresh task.
		 */
		public final boolean addCallback(BitmapCallback callback) {
			synchronized (this) {
				if (loaded) {
					return false;
				}
				if (pendingCallbacks.contains(callback)) {
					return false;
				}
				return pendingCallbacks.add(callback);
			}
		}

		@Override
		public Bitmap doInBackground(Object... args) {
			Bitmap bm = null;
			InputStream is = null;

			// Loops until a bitmap decodes or three attempts are used; an IOException or failed
			// decryption leaves bm null and leads to the next attempt, and data that BitmapFactory
			// cannot decode also yields null and retries.
			while (bm == null && retryCount < 3) {
				try {
					retryCount++;

					// URLs containing "profile_img" are decoded as plain image data; every other
					// URL is read as AES/CBC ciphertext with the IV from preferences and decoded
					// from the decrypted bytes.
					if(url.contains("profile_img")) {
						is = new BufferedInputStream(new URL(url).openStream());
						bm = BitmapFactory.decodeStream(is);
						is.close();
					} else {
						is = new BufferedInputStream(new URL(url).openStream());
						try {
							byte[] decData = CryptoUtil.decryptStreamAes(is, PreferenceUtil.getInstance().getEncIv(), "AES/CBC/PKCS5Padding");
							bm = BitmapFactory.decodeByteArray(decData, 0, decData.length);
							is.close();
						} catch (GeneralSecurityException e) {
							// decryption failed: close the stream and retry
							is.close();
						}
					}
				} catch (IOException ioe) {
					// Closes whatever stream the failed attempt opened before the loop retries; a
					// failure to close is ignored.
					try {
						if (is != null) {
							is.close();
						}
					} catch (IOException ignored) {
					}
				}
			}
			// Null after three failed attempts, in which case onPostExecute passes null to the
			// callbacks.
			return bm;
		}

		@Override
		public void onPostExecute(Bitmap bitmap) {
			try {
				super.onPostExecute(bitmap);
				// Setting loaded and removing the map entry together under the monitor means a
				// concurrent addCallback either lands before delivery or fails, so loadBitmap
				// starts a new task.
				synchronized (this) {
					loaded = true;
					getLoadingTasks().remove(url);
					// With no callbacks queued, the result is neither cached nor delivered.
					if (pendingCallbacks.isEmpty()) {
						return;
					}
					if (bitmap != null) {
						BitmapCache.getInstance().put(url, bitmap);
					 }
				}

				// Runs outside the monitor; the loaded flag already blocks further additions, so
				// the queue does not change during this loop.
				for (BitmapCallback callback : pendingCallbacks) {
					callback.onBitmapLoaded(url, bitmap);
				}
			}catch (Exception e){
				VcLogger.writeLog(e);
				ErrorReporter.reportError(90001);
			}
		}
	}

	/**
	 * In-flight tasks keyed by URL; loadBitmap reads it and each task removes its own entry when
	 * it finishes.
	 */
	public static ConcurrentHashMap<String, ImageLoadTask> loadingTasks = new ConcurrentHashMap<>();



    public interface BitmapCallback {
        void onBitmapLoaded(String url, Bitmap bitmap);
    }

	public static int getPixelSizeRes(int resid) {
		return AppContext.context.getResources().getDimensionPixelSize(resid);
	}

	public static int getPixelSize(Context context, int resid) {
		return context.getResources().getDimensionPixelSize(resid);
	}

	/**
	 * Example: at density 2.0, 10 dp gives 20.0 px.
	 */
	public static float dpToPixels(float dp) {
		float px = dp * AppContext.context.getResources().getDisplayMetrics().density;
		return px;
	}

	/**
	 * Rounds to the nearest pixel, so 3 dp at density 1.5 (4.5 px) becomes 5.
	 */
	public static int dpToPixelsInt(int dp) {
		float px = dp * AppContext.context.getResources().getDisplayMetrics().density;
		return Math.round(px);
	}

	public static int dpToPixelsInt(Context context, int dp) {
		float px = dp * context.getResources().getDisplayMetrics().density;
		return Math.round(px);
	}
	
    /**
     * Decoded resource bitmaps keyed by resource id; nothing in this file removes entries.
     */
    public static final SparseArray<Bitmap> bitmapCache = new SparseArray<>();

    public static Bitmap loadBitmapCached(Context context, int resId) {
        Bitmap bitmap = bitmapCache.get(resId);
        if (bitmap == null) {
            // A failed decode stores null, so the next call for that id decodes again.
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmapCache.put(resId, bitmap);
        }
        return bitmap;
    }

	public static Bitmap createNinePatchBitmap(int resourceId, int width, int height, Context context) {
		Bitmap background = BitmapFactory.decodeResource(context.getResources(), resourceId);
		if (background == null) {
			return null;
		}

		// A bitmap without nine-patch data is returned as decoded, not stretched to width and
		// height.
		byte[] chunk = background.getNinePatchChunk();
		if (chunk == null) {
			return background;
		}

		final NinePatchDrawable d = new NinePatchDrawable(context.getResources(), background, chunk, new Rect(), null);
		// The drawable stretches its patches to these bounds when it is drawn onto the new bitmap.
		d.setBounds(0, 0, width, height);

		Bitmap bitmap = null;
		// On OutOfMemoryError the allocation is tried once more; an IllegalArgumentException, such
		// as for a zero or negative size, or a second failure leaves the bitmap null.
		try {
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e) {
			try {
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			catch (OutOfMemoryError ee) {
			}
		}
		catch (IllegalArgumentException iae) {
		}
		if (bitmap == null) {
			return null;
		}
		Canvas canvas = new Canvas(bitmap);
		d.draw(canvas);
		return bitmap;
	}

	/**
	 * Does nothing for a null or blank URL or a null callback; a cache hit calls back at once on
	 * the caller's thread.
	 */
	public static void loadBitmap(String url, BitmapCallback callback) {
		if (url == null) return;
		if (TextUtils.isEmpty(url.trim())) return;
		if (callback == null) return;

		// Try to fetch bitmap from the memory cache.
		Bitmap bitmap = BitmapCache.getInstance().get(url);
		if (bitmap != null) {
			callback.onBitmapLoaded(url, bitmap);
			return;
		}

		// If bitmap isn't in the cache, try to load it in a background thread
		// if it isn't loading already.
		ImageLoadTask task = loadingTasks.get(url);
		// A new task starts when none is registered for the URL or the existing one refuses the
		// callback because it has delivered or already holds that callback.
		if (task == null || !ImageLoadTask.tryAddCallback(task, callback)) {
			task = new ImageLoadTask(url);
			ImageLoadTask.tryAddCallback(task, callback);
			task.execute();
		}
	}

	/**
	 * Scales to cover the whole destination and centres the overflow, cutting off the longer side;
	 * the source is returned unchanged if the target bitmap cannot be allocated.
	 */
	public static Bitmap scaleBitmapCenter(Bitmap bitmap, int destWidth, int destHeight) {
		// Compares aspect ratios by cross-multiplying (source width times dest height against
		// source height times dest width), which avoids division.
		final int resizeValue1 = bitmap.getWidth() * destHeight;
		final int resizeValue2 = bitmap.getHeight() * destWidth;
		Bitmap newBitmap = null;

		try {
			newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e) {
			try {
				newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
			}
			catch (OutOfMemoryError ee) {
			}
		}
		catch (IllegalArgumentException iae) {
		}
		if (newBitmap == null) {
			return bitmap;
		}

		Canvas canvas = new Canvas(newBitmap);

		if (resizeValue1 == resizeValue2) {  // the same aspect
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, destWidth, destHeight), null);
		}
		else if (resizeValue1 > resizeValue2) {  // a wide image
			final float ratio = (float)destHeight / (float)bitmap.getHeight();
			final int modifiedWidth = (int)(bitmap.getWidth() * ratio);
			final int offset = (modifiedWidth - destWidth) / 2;
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(-offset, 0, modifiedWidth - offset, destHeight), null);
		}
		else {  // a long image
			float ratio = (float)destWidth / (float)bitmap.getWidth();
			final int modifiedHeight = (int)(bitmap.getHeight() * ratio);
			int offset = (modifiedHeight - destHeight) / 2;
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, -offset, destWidth, modifiedHeight - offset), null);
		}

		return newBitmap;
	}

	/**
	 * Fits the whole source inside the destination and centres it, leaving transparent bars on the
	 * short axis; a square source is stretched to fill whatever the destination's aspect.
	 */
	public static Bitmap cropBitmap(Bitmap bitmap, int destWidth, int destHeight) {
		final int resizeValue1 = bitmap.getWidth() * destHeight;
		final int resizeValue2 = bitmap.getHeight() * destWidth;
		final boolean isSquareImage = bitmap.getWidth() == bitmap.getHeight();
		Bitmap newBitmap = null;

		try {
			newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e) {
			try {
				newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
			}
			catch (OutOfMemoryError ee) {
			}
		}
		catch (IllegalArgumentException iae) {
		}
		if (newBitmap == null) {
			return bitmap;
		}

		Canvas canvas = new Canvas(newBitmap);

		if (resizeValue1 == resizeValue2 || isSquareImage) {  // the same aspect
			canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, destWidth, destHeight), null);
		}
		else if (resizeValue1 > resizeValue2) {  // a wide image
			final float ratio = (float)destWidth / (float)bitmap.getWidth();
			final int modifiedHeight = (int)(bitmap.getHeight() * ratio);
			int offsetHeight = (destHeight - modifiedHeight) / 2;
			// Bars of three pixels or less are dropped and the image is stretched to the full
			// height instead; the long-image branch has no such threshold.
			if (offsetHeight <= 3) {
				offsetHeight = 0;
			}
			Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			Rect destRect = new Rect();
			if (offsetHeight == 0) {
				destRect.set(0, 0, destWidth, destHeight);
			}
			else {
				destRect.set(0, offsetHeight, destWidth, modifiedHeight + offsetHeight);
			}
			canvas.drawBitmap(bitmap, srcRect, destRect, null);
		}
		else {  // a long image
			float ratio = (float)destHeight / (float)bitmap.getHeight();
			final int modifiedWidth = (int)(bitmap.getWidth() * ratio);
			int offsetWidth = (destWidth - modifiedWidth) / 2;

			Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			Rect destRect = new Rect();
			if (offsetWidth == 0) {
				destRect.set(0, 0, destWidth, destHeight);
			}
			else {
				destRect.set(offsetWidth, 0, modifiedWidth + offsetWidth, destHeight);
			}
			canvas.drawBitmap(bitmap, srcRect, destRect, null);
		}

		return newBitmap;
	}

	/**
	 * Resizes source and mask to the target, covering when isUserShowProfile is true and fitting
	 * otherwise, then keeps the source only where the mask has alpha.
	 */
	public static Bitmap maskBitmap(Bitmap srcBitmap, Bitmap maskBitmap, int destWidth, int destHeight, Context context, boolean isUserShowProfile) {
		if (srcBitmap == null || maskBitmap == null) {
			return null;
		}
		if (context == null) {
			return null;
		}

		// resize the src bitmap
		if (srcBitmap.getWidth() != destWidth || srcBitmap.getHeight() != destHeight) {
			if (isUserShowProfile) {
				srcBitmap = scaleBitmapCenter(srcBitmap, destWidth, destHeight);
			}
			else {
				srcBitmap = cropBitmap(srcBitmap, destWidth, destHeight);
			}
		}

		// resize the mask bitmap
		if (maskBitmap.getWidth() != destWidth || maskBitmap.getHeight() != destHeight) {
			if (isUserShowProfile) {
				maskBitmap = scaleBitmapCenter(maskBitmap, destWidth, destHeight);
			}
			else {
				maskBitmap = cropBitmap(maskBitmap, destWidth, destHeight);
			}
		}

		Bitmap newBitmap = null;
		try {
			newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e) {
			try {
				newBitmap = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
			}
			catch (OutOfMemoryError ee) {
			}
		}
		catch (IllegalArgumentException iae) {
		}
		// If the output cannot be allocated, the resized but unmasked source is returned.
		if (newBitmap == null) {
			return srcBitmap;
		}

		Canvas canvas = new Canvas(newBitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps the pixels already drawn and multiplies their alpha by the mask's alpha, so
		// the source must be drawn before the mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		canvas.drawBitmap(srcBitmap, 0.0f, 0.0f, null);
		canvas.drawBitmap(maskBitmap, 0.0f, 0.0f, paint);
		paint.setXfermode(null);

		return newBitmap;
	}

	/**
	 * Shared paint that the static block sets up with dithering, no bitmap filtering and DST_IN
	 * compositing.
	 */
	public final static Paint maskPaint = new Paint();


	/**
	 * Installs listeners only when AppContext reports stylus support; otherwise the view is left
	 * as it is.
	 */
	public static void blockStylusInput(View v) {
		if (AppContext.isStylusSupported()) {
			v.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Pointer index 0 is the first pointer; touches from a mouse are consumed so
					// the view never sees them, and other tools pass through.
					if (event.getToolType(0x00) == MotionEvent.TOOL_TYPE_MOUSE) {  // consume mouse touch events
						return true;
					}
					else {
						return false;
					}
				}
			});
			v.setOnGenericMotionListener(new View.OnGenericMotionListener() {
				@Override
				public boolean onGenericMotion(View v, MotionEvent event) {
					// For pointer-class sources, scrolls pass on and a button release becomes a
					// click plus a focus request; every other generic motion event, from any
					// source, is consumed.
					if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {  // pointer-class source
						final int action = event.getAction();
						if (action == MotionEvent.ACTION_SCROLL) {
							return false;
						}
						if (action == MotionEvent.ACTION_BUTTON_RELEASE) {
							v.performClick();
							v.requestFocus();
						}
					}
					return true;
				}
			});
		}
	}

	static {
		maskPaint.setDither(true);
		maskPaint.setFilterBitmap(false);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	}

	/**
	 * The toast is dropped when there is no current activity.
	 */
	public static void showToast(int msgId, int duration) {
		BaseCompatActivity activity = BaseCompatActivity.getCurrent();
		if (activity != null) {
			Toast.makeText(activity, msgId, duration).show();
		}
	}

}
