/*
 * Classifies the device by smallestScreenWidthDp and applies orientation requests: widths of 580dp
 * and up count as tablets. Phones are held to portrait, while tablets, or any caller of
 * setUnspecifiedOrientation, leave rotation to the system.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class ScreenOrientationHelper {

    public static boolean isTabletWidth() {
        int width = AppContext.context.getResources().getConfiguration
                ().smallestScreenWidthDp;
        // Uses the smallest width so the result does not change when the device rotates.
        return width >= 720;
    }

    public static boolean isMidWidth() {
        int width = AppContext.context.getResources().getConfiguration().smallestScreenWidthDp;
        return width >= 580 && width < 720;
    }

    public static boolean isTablet() {
        return isMidWidth() || isTabletWidth();
    }

    /**
     * Unspecified
     * Tablet : SCREEN_ORIENTATION_UNSPECIFIED(-1)
     * Phone : SCREEN_ORIENTATION_UNSPECIFIED(-1)
     */
    public static void setUnspecifiedOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Tablet : SCREEN_ORIENTATION_UNSPECIFIED(-1)
     * Phone : SCREEN_ORIENTATION_PORTRAIT(1)
     */
    public static void applyOrientationPolicy(Activity activity) {
        // At 600dp this is a mid-width tablet and stays unspecified; at 360dp it is portrait.
        int orientation = ScreenOrientationHelper.isTablet() ?
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED :
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(orientation);
    }
}
