// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class ParamKeys {
    public static String calendarIdKey() {
        return "ParamKeys.calendarIdKey";
    }

    public static String chatRoomIdKey() {
        return "ParamKeys.chatRoomIdKey";
    }

    public static String flagKey() {
        return "ParamKeys.flagKey";
    }

    public static String isMegaKey() {
        return "ParamKeys.isMegaKey";
    }

    public static String isUserKey() {
        return "ParamKeys.isUserKey";
    }

    public static String langKey() {
        return "ParamKeys.langKey";
    }

    public static String scheduleIdKey() {
        return "ParamKeys.scheduleIdKey";
    }

    public static String wyzYnKey() {
        return "ParamKeys.wyzYnKey";
    }
}
