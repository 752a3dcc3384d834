/*
 * Keeps one process-wide LRU cache of bitmaps keyed by string, with its limit counted in bytes as
 * a fraction of the heap limit. getInstance creates it lazily under a one-permit semaphore, and
 * clear or releaseInstance drops it so that the next getInstance builds a fresh one.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.Semaphore;
import android.util.LruCache;

public class BitmapCache {
	public static BitmapCache instance;
	public static Semaphore lock = new Semaphore(1);
	public MemCache cache;
	
	public static class MemCache extends LruCache<String, Bitmap> {
		public MemCache(int maxSize) {
			super(maxSize);
		}
		
		/**
		 * Weighs each entry by its byte count, so the cache's maxSize is a byte budget; a null
		 * bitmap counts as zero.
		 */
		public int sizeOf(String key, Bitmap bitmap) {
			return bitmap != null ? bitmap.getByteCount() : 0;
		}
	}
	
	public BitmapCache(int maxMemoryCacheSize) {
		cache = new MemCache(maxMemoryCacheSize);
	}
	
	public static BitmapCache getInstance() {
		if (instance == null) {
			try {
				lock.acquire();

				// checked again while holding the lock
				if (instance == null) {
					instance = new BitmapCache(calcCacheSize(0.10f));
				}
			} catch (InterruptedException e) {
				VcLogger.debug("BitmapCacheUtil" + "Unable to get instance.");
			} finally {
				if (lock.availablePermits() <= 0)
					lock.release();
			}
		}
		return instance;
	}
	
	public static int calcCacheSize(float percentOfMaxMemory) {
		if (percentOfMaxMemory < 0.05f || percentOfMaxMemory > 0.8f) {
			throw new IllegalArgumentException("setMemCacheSizePercent - percent must be between 0.05 and 0.8 (inclusive)");
		}
		
		// The float fraction times the long heap limit is rounded to an int; for example, 0.10
		// with a 256 MB limit gives about 26.8 million bytes.
		return Math.round(percentOfMaxMemory * Runtime.getRuntime().maxMemory());
	}
	
	public static void releaseInstance() {
		if (instance != null) {
			try {
				lock.acquire();
				instance = null;				
			} catch (InterruptedException e) {
				VcLogger.debug("BitmapCacheUtil" + "Unable to get lock.");
			} finally {
				if (lock.availablePermits() <= 0)
					lock.release();
			}
		}
	}
	
	public void put(String key, Bitmap image) {
		// If the key already has an entry, that entry is kept and not replaced; recycled bitmaps
		// are never stored.
		if (key != null && image != null && !image.isRecycled()
				&& cache != null && cache.get(key) == null) {
			cache.put(key, image);
		}
	}
	
	public Bitmap get(String key) {
		VcLogger.debug("BitmapCacheUtil" + "test!! Request cache.(key:" + key + ")");
		
		if (cache != null) {
			if (key != null) {
				Bitmap b = cache.get(key);
				if (b != null) {
					if (!b.isRecycled()) {
						VcLogger.debug("BitmapCacheUtil" + "test!! Hit mem cache.(key:" + key + ")");
						return b;
					} else {
						// A recycled bitmap is dropped from the cache and treated as a miss.
						cache.remove(key);
					}
				}
			}
		}

		return null;
	}
	
	public void clear() {
		if (cache != null) {
			cache.evictAll();
			// With the cache nulled, later calls on this object do nothing, and releaseInstance
			// then lets getInstance build a new cache.
			cache = null;
		}
		
		releaseInstance();
	}
	
	public void remove(String key) {
		if (key == null)
			return;
		
		if (cache != null)
			cache.remove(key);
	}
	
}
