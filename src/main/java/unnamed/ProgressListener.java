/*
 * Callbacks through which a download task reports start, progress, failure, cancellation and the
 * resulting file.
 */
package unnamed;

import java.io.File;

public interface ProgressListener {
    void onStart(DownloadTask task);

    void onProgress(DownloadTask task, DownloadProgress p);

    void onFailure(DownloadTask task, Throwable t);

    void onCancel(DownloadTask task);

    void onSuccess(DownloadTask task, File result);
}
