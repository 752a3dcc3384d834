/*
 * Global static settings read across the app: version-tagged notification keys, the server choice,
 * mode bytes and log flags. The static block sets the server, mode and log fields once, when the
 * class is first loaded, and every reader sees those values. apiBase reads a string resource
 * during class initialisation, so AppContext.context must already be set before anything first
 * touches this class.
 */
package unnamed;

import android.text.TextUtils;

import com.lansabex.meeting.R;

/**
 * Build constants; the notification keys embed VERSION_CODE, so changing it changes every key
 * derived from it.
 */
public class ServerConfig {
    public static final String PREFIX = "WCPRO|I|ANDROID";
    public static int VERSION_CODE = 2015083291;
    public static int NEXT_VERSION_CODE = 2015083292;
    /**
     * These keys are built once at class load, and a later assignment to VERSION_CODE does not
     * rebuild them. With the value shown, ALL_ON_KEY is PREFIX, then ALL_ON, then 2015083291.
     */
    public static String ALL_ON_KEY = PREFIX + "ALL_ON" + VERSION_CODE;
    public static String SOUND_ON_KEY = PREFIX + "SOUND_ON" + VERSION_CODE;
    public static String VIB_ON_KEY = PREFIX + "VIB_ON" + VERSION_CODE;
    public static String ALL_OFF_KEY = PREFIX + "ALL_OFF" + VERSION_CODE;
    public static String INMEETING_KEY = PREFIX + "INMEETING" + VERSION_CODE;
    public static String DOWNLOAD_APK_KEY = PREFIX + "DOWNLOAD_APK" + VERSION_CODE;
    public static String serverUrl;
    public static boolean useDevServer;
    public static boolean useStgServer;
    public static String apiBase = AppContext.context.getString(R.string.api_base);
    public static byte modeA;
    public static byte modeB;
    public static boolean debugEnabled;
    public static boolean verboseEnabled;
    public static boolean trackingEnabled;
    public static int logLevel;

    /**
     * The staging flag alone allows local mode, and production requires both WifiDirectFlipManager checks.
     */
    public static boolean canUseLocalMode() {
        if (ServerConfig.useStgServer) {
            return true;
        }
        // Outside staging, registerWifiDirectReceiver is called on every call, and
        // isFlipMirrorGranted is called only when the first returns true, because && stops early.
        return WifiDirectFlipManager.getInstance().registerWifiDirectReceiver() && WifiDirectFlipManager.getInstance().isFlipMirrorGranted();
    }

    static {
        // The literal "prod" comparisons pick one branch at build time; only the first branch runs
        // as written.
        if (TextUtils.equals("prod", "prod")) {
            useDevServer = false;
            useStgServer = false;
            logLevel = 2;
            modeA = 2;
            modeB = 4;
            serverUrl = "https://v1.vc-service.example";
        } else if (TextUtils.equals("prod", "vmstg")) {
            useDevServer = false;
            useStgServer = true;
            logLevel = 1;
            modeA = 1;
            modeB = 4;
            serverUrl = "https://v1vmstg.vc-service.example";
        } else if (TextUtils.equals("prod", "stg")) {
            useDevServer = false;
            useStgServer = true;
            logLevel = 1;
            modeA = 1;
            modeB = 4;
            serverUrl = "https://wcstg.vc-service.example";
        } else {
            useDevServer = true;
            useStgServer = true;
            logLevel = 1;
            modeA = 1;
            modeB = 4;
            serverUrl = "https://203.0.113.10";
        }
    }
}
