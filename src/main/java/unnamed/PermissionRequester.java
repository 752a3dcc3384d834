/*
 * Static helpers that call activity APIs only on SDK levels that have them and fall back to older
 * calls otherwise. Each permission request goes first to an optional global delegate. If the
 * delegate does not claim it, API 23 and later ask the system. Older releases report the
 * install-time grant state through PermissionsResultCallback on the main thread. The class extends
 * ContextCompat, so ContextCompat's static helpers are reachable through it too.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.core.content.ContextCompat;

public class PermissionRequester extends ContextCompat {

    /**
     * A process-wide delegate; while it is null, every permission request takes the SDK-based
     * path.
     */
    public static PermissionDelegate permissionDelegate;

    public static void finishAffinityCompat(Activity activity) {
        // finishAffinity exists from API 16; older releases finish only this activity.
        if (Build.VERSION.SDK_INT >= 16) activity.finishAffinity();
        else activity.finish();
    }

    public static PermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    public static void requestPermissionsCompat(final Activity activity, final String[] permissions, final int requestCode) {
        // A delegate that returns true has taken the request, so nothing else runs.
        if (permissionDelegate != null && permissionDelegate.onRequestPermissions(activity, permissions, requestCode)) {

        } else if (Build.VERSION.SDK_INT >= 23) {
            // The listener receives the request code before the system request is made.
            if (activity instanceof PermissionRequestListener) ((PermissionRequestListener) activity).onPermissionRequest(requestCode);
            activity.requestPermissions(permissions, requestCode);
        } else if (activity instanceof PermissionsResultCallback) {
            // Below API 23 permissions are fixed at install, so results come from checkPermission
            // and are posted to the main looper, which delivers the callback later, as a real
            // request would. An activity below API 23 that is not a PermissionsResultCallback gets
            // no result.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final int[] grantResults = new int[permissions.length];
                    PackageManager packageManager = activity.getPackageManager();
                    String packageName = activity.getPackageName();

                    final int permissionCount = permissions.length;
                    for (int i = 0 ; i < permissionCount; i++) {
                        // Each entry is PERMISSION_GRANTED or PERMISSION_DENIED, in the same order
                        // as permissions.
                        grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
                    }

                    ((PermissionsResultCallback) activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
        }
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        // Below API 23 no rationale applies, so false is returned.
        if (Build.VERSION.SDK_INT >= 23) return activity.shouldShowRequestPermissionRationale(permission);
        return false;
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int requestCode, Bundle options) {
        if (Build.VERSION.SDK_INT >= 16) activity.startActivityForResult(intent, requestCode, options);
        else activity.startActivityForResult(intent, requestCode);
    }

    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        if (Build.VERSION.SDK_INT >= 16) activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
        else activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags);
    }

    public interface PermissionsResultCallback {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface PermissionDelegate {
        boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

        boolean onRequestPermissions(Activity activity, String[] permissions, int requestCode);
    }

    public interface PermissionRequestListener {
        void onPermissionRequest(int requestCode);
    }
}
