/*
 * Helpers for app updates: formatting byte counts for display, emptying the app's external
 * downloads directory, launching the system installer for a downloaded APK, and checking whether a
 * store app can be launched.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.DecimalFormat;

public class UpdateUtil {
    public static String formatFileSize(long bytes) {
        String[] si = { "bytes", "KB", "MB", "GB", "TB", "PB" };
        if (bytes == 0) return (0 + " " + si[0]);
        // Picks the power-of-1024 unit by logarithm: for 1536 bytes the log ratio is about 1.06,
        // giving unit 1, and 1536/1024 formats as "1.5 KB". Zero returns early because its
        // logarithm is negative infinity.
        int unitPosition = (int) Math.floor(Math.log(bytes) / Math.log(1024));
        DecimalFormat df = new DecimalFormat("#,###.##");
        final double bytesSize = bytes / Math.pow(1024, Math.floor(unitPosition));
        return (df.format(bytesSize) + " " + si[unitPosition]);
    }

    /**
     * Removes the app-specific external downloads directory along with everything in it.
     */
    public static void clearDownloads() {
        File downloadDir = AppContext.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        deleteRecursively(downloadDir);
    }

    /**
     * Depth-first, so children are deleted before their parent and each directory is empty when it
     * is removed; delete results are not checked.
     */
    public static void deleteRecursively(File directory) {
        if (directory == null) {
            VcLogger.error("[UpdateUtil] Cannot access to app download dir");
            return;
        }

        for (File child : directory.listFiles()) {
            if (child.isDirectory()) {
                deleteRecursively(child);
            } else {
                child.delete();
            }
        }

        directory.delete();
    }

    public static void installApk(Context context, File apkFile) {
        if(apkFile == null || !apkFile.exists()) return;

        // From API 24 a file URI cannot be handed to another app, so a FileProvider content URI
        // with a read grant is used; older versions pass the file URI directly with the APK MIME
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            try {
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(FileProvider.getUriForFile(context, "com.lansabex.meeting.fileprovider", apkFile));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }catch (Exception e){
                VcLogger.error(e.getMessage());
            }
            return;
        }
        else
        {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(intent);
            }catch (Exception e){
                VcLogger.error(e.getMessage());
            }
            return;
        }
    }

    /**
     * True when either of the two store package names has a launch intent.
     */
    public static boolean isPlayStoreInstalled2() {
        PackageManager pm = AppContext.context.getPackageManager();
        if (pm == null || !TextUtils.equals("prod", "prod")) {
            return false;
        }
        Intent intentStore = pm.getLaunchIntentForPackage("com.android.vending");
        Intent intentGooglePlay = pm.getLaunchIntentForPackage("com.google.market");
        if (intentStore == null && intentGooglePlay == null) {
            VcLogger.info("[UpdateUtil] isPlayStoreInstalled() false;");
            return false;
        }
        VcLogger.info("[UpdateUtil] isPlayStoreInstalled() true;");
        return true;
    }
}
