/*
 * Starts an app update by opening the store page for this package. When UpdateUtil reports no
 * store app, it starts FileDownloadService with the given URL instead. startUpdate keeps the
 * calling activity in a weak reference, so openMarket can finish it once the store has opened
 * without holding it in memory.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lansabex.meeting.update.FileDownloadService;

import java.lang.ref.WeakReference;

public class UpdateManager {
    /**
     * The holder class loads on the first getInstance call, which creates the single instance
     * lazily without locking.
     */
    public static class InstanceHolder {
        public static final UpdateManager INSTANCE = new UpdateManager();
    }

    public static UpdateManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public WeakReference<Activity> activityRef = null;

    public boolean isDownloading() { return FileDownloadService.isRunning(); }

    public void startUpdate(Activity activity, String url) {
        if (activity == null || url == null) {
            VcLogger.error("[UpdateManager] ::update NPE!");
            return;
        }

        activityRef = new WeakReference<>(activity);

        if (UpdateUtil.isPlayStoreInstalled2()) {
            openMarket(activity);
        } else {
            FileDownloadService.startDownload(activity, url);
        }
    }

    public final void openMarket(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+context.getPackageName())));
            ErrorReporter.reportError(20029);
            // Only an activity recorded by startUpdate is finished, and clearing the reference
            // ensures it is finished once.
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().finish();
                activityRef = null;
            }
        } catch(ActivityNotFoundException e) {
            VcLogger.error(e.getMessage());
        }
    }
}
