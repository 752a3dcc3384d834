/*
 * Downloads a URL into the app-specific external downloads folder as update.apk on a worker
 * thread, then on the main thread passes the file to UpdateUtil.installApk and stops the service.
 * The file is null when the download failed. startDownload puts the URL in an intent extra.
 * onStartCommand drops the request while the static running flag is set or when the URL is
 * missing, so a second request during a download is ignored. The flag is set before the thread
 * starts and cleared on the main thread just before the install call.
 */
package com.lansabex.meeting.update;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.UpdateUtil;
import unnamed.VcLogger;

/**
 * Downloads the app's update package into the app's download folder and hands it to the
 * installer. One download runs at a time.
 */
public class FileDownloadService extends Service {
    public static final String EXTRA_URL = "url";
    /**
     * Volatile so that a value written by one thread is seen by other threads reading it through
     * isRunning.
     */
    public static volatile boolean running = false;

    public static boolean isRunning() {
        return running;
    }

    public static void startDownload(Activity activity, String url) {
        Intent intent = new Intent(activity, FileDownloadService.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives a null url, and the request is then ignored.
        final String url = intent != null ? intent.getStringExtra(EXTRA_URL) : null;
        if (running || url == null) {
            // START_NOT_STICKY means the system does not recreate the service if it is killed, so
            // an interrupted download is not retried automatically.
            return START_NOT_STICKY;
        }
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs the blocking network copy off the main thread, because Android throws
                // NetworkOnMainThreadException for network I/O on the main thread.
                final File apk = download(url);
                // Posting to the main looper runs the flag reset, the install hand-off and
                // stopSelf in order on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        running = false;
                        UpdateUtil.installApk(FileDownloadService.this, apk);
                        stopSelf();
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    public final File download(String url) {
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when shared storage is unavailable; in that case, or
        // when the folder cannot be created, the method gives null without touching the network.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            VcLogger.error("[FileDownloadService] Cannot access to app download dir");
            return null;
        }
        // The name is fixed, so each download overwrites the previous package.
        File apk = new File(dir, "update.apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // try-with-resources closes both streams before the file is returned or deleted.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            return apk;
        } catch (Exception e) {
            VcLogger.error("[FileDownloadService] " + VcLogger.stackTraceToString(e));
            // Removes any partly written file, so a failed download leaves no package behind, and
            // returns null.
            apk.delete();
            return null;
        } finally {
            if (connection != null) {
                // The finally block releases the connection on success and on failure.
                connection.disconnect();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
