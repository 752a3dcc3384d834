/*
 * Mutable pair of downloaded and total counts, both longs.
 */
package unnamed;

public class DownloadProgress {
    public long downloaded;
    public long total;

    public DownloadProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }
}
