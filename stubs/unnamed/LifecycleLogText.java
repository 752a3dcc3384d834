// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class LifecycleLogText {
    public static String backHandledLog() {
        return "LifecycleLogText.backHandledLog";
    }

    public static String destroyedLog() {
        return "LifecycleLogText.destroyedLog";
    }

    public static String meetingRedirectLog() {
        return "LifecycleLogText.meetingRedirectLog";
    }

    public static String meetingStateLog() {
        return "LifecycleLogText.meetingStateLog";
    }

    public static String onDestroyLog() {
        return "LifecycleLogText.onDestroyLog";
    }

    public static String onNewIntentLog() {
        return "LifecycleLogText.onNewIntentLog";
    }

    public static String onPauseLog() {
        return "LifecycleLogText.onPauseLog";
    }

    public static String onPostResumeLog() {
        return "LifecycleLogText.onPostResumeLog";
    }

    public static String onResumeLog() {
        return "LifecycleLogText.onResumeLog";
    }

    public static String removeFragmentsError() {
        return "LifecycleLogText.removeFragmentsError";
    }
}
