/*
 * Wraps a single MediaFileStore entry in a final field; TYPE_HTML_PACKAGE is 0.
 */
package unnamed;

/**
 * One rich-media download; its entry's key is the origin URL.
 */
public class DownloadTask {
    public static final int TYPE_HTML_PACKAGE = 0;

    public final MediaFileStore.MediaFileEntry entry;

    public DownloadTask(MediaFileStore.MediaFileEntry entry) {
        this.entry = entry;
    }
}
