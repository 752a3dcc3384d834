/*
 * Holds a reference to the media list activity so that a delete dialog can reach the screen it
 * belongs to.
 */
package unnamed;

import com.baidu.android.pushservice.richmedia.MediaListActivity;

/**
 * The media list screen whose row a delete dialog was opened for.
 */
public class MediaHostActivity {
    public final MediaListActivity activity;

    public MediaHostActivity(MediaListActivity activity) {
        this.activity = activity;
    }
}
