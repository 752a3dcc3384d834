/*
 * Looks up bitmaps for image uris, first in an in-memory LRU cache and then in PNG files under a
 * directory. Both caches use as key the lower-case MD5 hex of the uri's string form. Callers fill
 * the caches through the static accessors. bitmapsFor only reads, and a file hit is not copied
 * back into memory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmaps of loaded image uris, kept in memory and as files in a cache directory, both under the
 * hash of the uri.
 */
public class ImageCache {
    public final BitmapCache.MemCache memoryCache;
    public final DiskCache diskCache;

    public ImageCache(File directory) {
        // The memory budget is whatever BitmapCache.calcCacheSize returns for 0.10f.
        this.memoryCache = new BitmapCache.MemCache(BitmapCache.calcCacheSize(0.10f));
        this.diskCache = new DiskCache(directory);
    }

    public static LruCache<String, Bitmap> getMemoryCache(ImageCache cache) {
        return cache.memoryCache;
    }

    public static DiskCache getDiskCache(ImageCache cache) {
        return cache.diskCache;
    }

    /**
     * The memory copy is used before the file; a uri in neither cache gives null at its position.
     */
    public static Bitmap[] bitmapsFor(ImageCache cache, Uri[] uris) {
        Bitmap[] bitmaps = new Bitmap[uris.length];
        for (int i = 0; i < uris.length; ++i) {
            // getBytes uses the platform default charset. A uri therefore always maps to the same
            // 32-character name, which is also safe as a file name.
            String key = Hashing.hash(uris[i].toString().getBytes(), false);
            Bitmap bitmap = cache.memoryCache.get(key);
            // The result array keeps the order of uris. A position is null when both caches miss
            // or the file cannot be decoded.
            bitmaps[i] = bitmap != null ? bitmap : cache.diskCache.get(key);
        }
        return bitmaps;
    }

    public static class DiskCache {
        public final File directory;

        public DiskCache(File directory) {
            this.directory = directory;
            // Creates the directory and any missing parents. An existing directory is left alone.
            directory.mkdirs();
        }

        public void put(String key, Bitmap bitmap) {
            try (FileOutputStream out = new FileOutputStream(new File(directory, key))) {
                // PNG is lossless and ignores the quality argument. Writing the same key again
                // overwrites the old file.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                // A write failure is only logged, so a later get for that key can find no file or
                // a partial one.
                VcLogger.error("[ImageCache] " + e.getMessage());
            }
        }

        public Bitmap get(String key) {
            File file = new File(directory, key);
            // decodeFile returns null for a file it cannot decode, so a broken entry reads as a
            // miss.
            return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
        }
    }
}
