/*
 * Holds only a varargs result callback, so one call can deliver any number of bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Bitmap loading of the push rich-media pages; the loaded bitmaps reach a Callback.
 */
public class BitmapLoader {
    public interface Callback {
        void onResult(Bitmap... bitmaps);
    }
}
