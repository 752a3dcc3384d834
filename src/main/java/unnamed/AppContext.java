/*
 * Holds process-wide static references that other classes read directly: the application context,
 * three web models that init creates once, the current meeting session and a count of started
 * activities. The helper queries read device state through the stored context or platform APIs.
 * Because of this, context must be assigned before isLandscape or isDebuggable is called.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.InputDevice;

/**
 * The app's static service locator: the application context, the web models and the meeting
 * session of the running meeting (set by BizLogicAdaptor when the engine starts).
 */
public class AppContext {
    public static Context context;
    public static AccountModel accountService;
    public static ConferenceModel conferenceService;
    public static SettingModel versionManager;
    public static MeetingSession meetingSession;
    /**
     * isForeground treats any value above zero as foreground; this class only reads the counter.
     */
    public static int startedActivities;

    /**
     * Creates the models once; later calls (from activities recreated after the process was
     * restored) keep the signed-in state.
     */
    public static void init() {
        if (accountService == null) {
            accountService = new AccountModel();
        }
        if (conferenceService == null) {
            conferenceService = new ConferenceModel();
        }
        if (versionManager == null) {
            versionManager = new SettingModel();
        }
    }

    public static boolean isManagerAlive() {
        // Both the session and its conference must be set; a session whose conference is gone
        // counts as not alive.
        return meetingSession != null && meetingSession.getConference() != null;
    }

    public static boolean isForeground() {
        return startedActivities > 0;
    }

    public static boolean isLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isDebuggable() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isStylusSupported() {
        // Scans every input device and stops at the first one reporting a stylus source. An id
        // that no longer resolves gives null and is skipped.
        for (int id : InputDevice.getDeviceIds()) {
            InputDevice device = InputDevice.getDevice(id);
            if (device != null && device.supportsSource(InputDevice.SOURCE_STYLUS)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMultiWindowSupported() {
        // Multi-window support arrived with API level 24 (N).
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static void logException(Exception e) {
        VcLogger.writeLog(e);
    }
}
