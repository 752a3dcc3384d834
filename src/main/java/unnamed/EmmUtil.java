/*
 * Holds the conference EMM policy and checks whether the device-management agent app is installed
 * and recent enough. refreshEmmStatus reads the agent's version code and updates the static
 * emmSupported flag, which isAvailable combines with the install check. isCameraRestricted
 * combines the policy with the MDM camera state. All state is static and shared process-wide.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class EmmUtil {

    public enum EmmPolicy {

        NO_EMM_USER(0),
        ENABLE_CONFERENCE_WHEN_EMM_IS_ACTIVATED(1),
        ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED(2);

        /**
         * The constructor ignores its int, so the numeric code exists only through fromCode.
         */
        EmmPolicy(int i) {
        }

        /**
         * Codes 0 to 2 map to their constants, and any other value, including negative ones, falls
         * back to NO_EMM_USER.
         */
        public static EmmPolicy fromCode(int code) {
            switch (code) {
                case 0:
                    return NO_EMM_USER;
                case 1:
                    return ENABLE_CONFERENCE_WHEN_EMM_IS_ACTIVATED;
                case 2:
                    return ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED;
                default:
                    return NO_EMM_USER;
            }
        }
    }
    /**
     * Starts as the EMM-activated policy until setPolicy replaces it.
     */
    public static EmmPolicy conferenceEmmPolicy = EmmPolicy.ENABLE_CONFERENCE_WHEN_EMM_IS_ACTIVATED;
    public static EmmPolicy getPolicy(){
        return conferenceEmmPolicy;
    }
    public static void refreshEmmStatus(){
        checkEmmVersion();
    }
    public static boolean isEmmInstalled(){
        try {
            // Only the package's existence matters. A missing package raises
            // NameNotFoundException, which is logged and turned into false.
            AppContext.context.getPackageManager().getPackageInfo("com.lansabex.emm.emmagent.lite.samsung", PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            logEmmWarning("EMM is not installed!");
            return false;
        }
        return true;
    }


    /**
     * Stays true until checkEmmVersion runs. It keeps its last value when the agent is missing or
     * its version cannot be read, because those paths end in the catch.
     */
    public static boolean emmSupported = true;
    public static boolean isEmmSupported(){
        return emmSupported;
    }
    public static boolean isAvailable(){
        return isEmmInstalled() && isEmmSupported();
    }
    /**
     * Under an EMM conference policy the camera is forced off while the device policy disables it.
     */
    public static boolean isCameraRestricted(){
        return conferenceEmmPolicy != EmmPolicy.NO_EMM_USER && !MdmUtil.isCameraAllowed();
    }
    public static void logEmmDebug(String message){
        VcLogger.debug("[EMMUtil]"+message);
    }
    public static void logEmmError(String message){
        VcLogger.error("[EMMUtil]"+message);
    }
    public static void logEmmWarning(String message){
        VcLogger.info("[EMMUtil]"+message);
    }
    public static void setPolicy (EmmPolicy policy){
        conferenceEmmPolicy = policy;
    }
    public static void checkEmmVersion(){
        try {
            PackageInfo emmPkgInfo = AppContext.context.getPackageManager().getPackageInfo("com.lansabex.emm.emmagent.lite.samsung", 0);

            if (emmPkgInfo != null) {
                logEmmDebug("[EMMUtil]emm agent exists");
                int versionCode = emmPkgInfo.versionCode;
                logEmmWarning("[EMMUtil]emm agent versionCode : " + versionCode);
                logEmmWarning("[EMMUtil]emm agent versionName : " + emmPkgInfo.versionName);

                // compares the first five digits of the agent's version code
                int curVersion = Integer.parseInt(Integer.toString(versionCode).substring(0, 5));
                logEmmWarning("[EMMUtil]emm agent curVersion : " + curVersion);

                if (curVersion >= 16115 && android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
                    emmSupported = true;
                } else {
                    emmSupported = false;
                }
            }
        } catch(Exception e){
            logEmmError("[EMMUtil]" + e.getMessage());

        }
    }

}
