/*
 * Stores freshly loaded bitmaps in both the memory cache and the disk cache, then reports the
 * complete result for the originally requested URIs to the wrapped callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

/**
 * bitmap缓存回调
 */
public class BitmapCacheCallback implements BitmapLoader.Callback {
    public final ImageCache cache;
    public final List _uriListToLoadUris;
    public final BitmapLoader.Callback callback;
    public final Uri[] originalUris;

    public BitmapCacheCallback(ImageCache cache,
                               List _uriListToLoadUris, BitmapLoader.Callback callback, Uri[] originalUris) {
        this.cache = cache;
        this._uriListToLoadUris = _uriListToLoadUris;
        this.callback = callback;
        this.originalUris = originalUris;
    }

    @Override
    public void onResult(Bitmap... args0) {
        if (args0 != null) {
            // Results are positional: bitmap i belongs to the URI at index i of the load list.
            // Null entries are skipped, and a null array skips caching but still reports.
            for (int i = 0; i < args0.length; ++i) {
                Bitmap bitmap = args0[i];
                if (bitmap != null) {
                    Uri uri = (Uri) _uriListToLoadUris.get(i);
                    String key = Hashing.hash(uri.toString().getBytes(), false);
                    ImageCache.getMemoryCache(cache).put(key, bitmap);
                    ImageCache.getDiskCache(cache).put(key, bitmap);
                }
            }
        }
        // The result is rebuilt from the cache using the original URIs, so entries cached before
        // this load are included too.
        callback.onResult(ImageCache.bitmapsFor(cache, originalUris));
    }
}
