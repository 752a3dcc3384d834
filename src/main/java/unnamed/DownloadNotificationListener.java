/*
 * Drives a per-download notification for a MediaListActivity. Progress updates refresh the
 * notification, while failure, cancellation and success remove it. A successful HTML-package
 * download then opens its index.html in MediaViewActivity. Every notify and cancel goes through
 * activity.r with the download entry's key as tag and id 0, so each download owns one slot.
 * Failure also queues a DownloadFailureRunnable on the UI thread.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.baidu.android.pushservice.richmedia.MediaListActivity;
import com.baidu.android.pushservice.richmedia.MediaViewActivity;

import java.io.File;

public class DownloadNotificationListener implements ProgressListener {
        public final MediaListActivity activity;

        public DownloadNotificationListener(MediaListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(DownloadTask task) {
        }

        @Override
        public void onProgress(DownloadTask task, DownloadProgress p) {
            String key = task.entry.getKey();
            // A finished download, where downloaded equals total, gets no progress update;
            // onSuccess cancels its notification instead.
            if (p.downloaded == p.total) {
                return;
            }
            // Nothing is shown while MediaListActivity.a returns null for this activity.
            if (MediaListActivity.a(this.activity) != null) {
                // The percentage is computed in double, then truncated, so 512 of 2048 gives 25
                // and 2047 of 2048 gives 99, not 100.
                int percent = (int) (p.downloaded * 100.0 / p.total);
                MediaListActivity.a(this.activity).setTextViewText(
                        MediaListActivity.e(
                                this.activity), percent + "%");
                MediaListActivity.a(this.activity).setTextViewText(
                        MediaListActivity.f(
                                this.activity), key);
                MediaListActivity.a(this.activity).setProgressBar(
                        MediaListActivity.g(
                        this.activity), 100, percent, false);
                MediaListActivity.a(this.activity).setImageViewResource(
                        MediaListActivity.h(
                        this.activity), android.R.drawable.stat_sys_download);
                Notification notification;
                // Uses the older constructor before Jelly Bean and Notification.Builder.build from
                // Jelly Bean on, since build was added at that level.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    notification = new Notification(android.R.drawable.stat_sys_download, null, System
                            .currentTimeMillis());
                } else {
                    Notification.Builder builder = new Notification.Builder(this.activity);
                    builder.setSmallIcon(android.R.drawable.stat_sys_download);
                    builder.setWhen(System.currentTimeMillis());
                    notification = builder.build();
                }
                notification.contentView = MediaListActivity.a(this.activity);

                notification.contentIntent = PendingIntent.getActivity(this.activity, 0, new Intent(), 0);
                // Both bits are ORed in, so any flags the built notification already had are kept.
                notification.flags |= 32;
                notification.flags |= 2;

                // Reusing the same key and id 0 replaces this download's earlier notification
                // rather than adding another.
                this.activity.r.notify(key, 0, notification);
            }
        }

        @Override
        public void onFailure(DownloadTask task, Throwable t) {
            String key = task.entry.getKey();
            this.activity.r.cancel(key, 0);
            this.activity.runOnUiThread(new DownloadFailureRunnable(this));
        }

        @Override
        public void onCancel(DownloadTask task) {
            String key = task.entry.getKey();
            this.activity.r.cancel(key, 0);
        }

        @Override
        public void onSuccess(DownloadTask task, File result) {
            String key = task.entry.getKey();
            this.activity.r.cancel(key, 0);
            MediaFileStore.MediaFileEntry entry = MediaFileStore.findEntry(this.activity, key);
            // Only entries stored with type TYPE_HTML_PACKAGE are opened; for other downloads the
            // notification is just removed.
            if ((entry != null) && (entry.type == DownloadTask.TYPE_HTML_PACKAGE)) {
                String fileDir = entry.directory;
                String filename = entry.fileName;
                // An empty file name opens nothing.
                if (filename.length() > 0) {
                    int dot = filename.lastIndexOf(".");
                    // Strips only the last extension: directory /data and name page.v2.zip give
                    // /data/page.v2/index.html, and a name without a dot is used whole.
                    String path = dot >= 0 ? filename.substring(0, dot) : filename;
                    String indexStrling = fileDir + "/" + path + "/index.html";
                    Intent intent = new Intent();
                    intent.setClass(this.activity, MediaViewActivity.class);
                    intent.setData(Uri.fromFile(new File(indexStrling)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    this.activity.startActivity(intent);
                }
            }
        }
}
