// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class RequestKeys {
    public static String amPmKey() {
        return "RequestKeys.amPmKey";
    }

    public static String dayKey() {
        return "RequestKeys.dayKey";
    }

    public static String durationKey() {
        return "RequestKeys.durationKey";
    }

    public static String endTimeKey() {
        return "RequestKeys.endTimeKey";
    }

    public static String enterOffsetKey() {
        return "RequestKeys.enterOffsetKey";
    }

    public static String enterTimeKey() {
        return "RequestKeys.enterTimeKey";
    }

    public static String hourKey() {
        return "RequestKeys.hourKey";
    }

    public static String languageKey() {
        return "RequestKeys.languageKey";
    }

    public static String minuteKey() {
        return "RequestKeys.minuteKey";
    }

    public static String monthKey() {
        return "RequestKeys.monthKey";
    }

    public static String sessionKey() {
        return "RequestKeys.sessionKey";
    }

    public static String startTimeKey() {
        return "RequestKeys.startTimeKey";
    }

    public static String timeZoneKey() {
        return "RequestKeys.timeZoneKey";
    }

    public static String yearKey() {
        return "RequestKeys.yearKey";
    }
}
