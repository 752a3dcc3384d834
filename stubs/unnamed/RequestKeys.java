// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class RequestKeys {

    public static String endTimeKey() {
        return "RequestKeys.endTimeKey";
    }

    public static String enterTimeKey() {
        return "RequestKeys.enterTimeKey";
    }

    public static String languageKey() {
        return "RequestKeys.languageKey";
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

}
