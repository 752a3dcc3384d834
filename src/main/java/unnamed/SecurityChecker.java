/*
 * Three independent static checks for the MDM agent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

/**
 * What the MDM agent needs: an OS newer than KitKat, a Samsung device and the agent app installed.
 */
public class SecurityChecker {

    public static boolean isApiVersionSupported(Context context) {
        // The comparison is strict, so KitKat itself fails and API 20 and up pass.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
    }

    public static boolean isPlatformSupported(Context context) {
        // Case is ignored, so "Samsung" matches too.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isClientSupported(Context context) {
        // A null lookup result means the agent package is not installed.
        return PackageUtils.findApplicationInfo("com.lansabex.mobile.mdm.client.MDMService") != null;
    }
}
