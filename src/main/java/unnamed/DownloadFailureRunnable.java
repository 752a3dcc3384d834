/*
 * Shows the load_failed toast over the listener's activity when run. Toast.makeText needs a thread
 * with a Looper, such as the main thread.
 */
package unnamed;

import android.widget.Toast;

import com.lansabex.meeting.R;

public class DownloadFailureRunnable implements Runnable {
    public final DownloadNotificationListener listener;

    public DownloadFailureRunnable(DownloadNotificationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.activity, R.string.load_failed, Toast.LENGTH_SHORT).show();
    }
}
