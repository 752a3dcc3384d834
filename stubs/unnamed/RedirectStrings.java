// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class RedirectStrings {
    public static String getErrorLogPrefix() {
        return "RedirectStrings.getErrorLogPrefix";
    }

    public static String getGuestLockLogPrefix() {
        return "RedirectStrings.getGuestLockLogPrefix";
    }

    public static String getPathErrorLogPrefix() {
        return "RedirectStrings.getPathErrorLogPrefix";
    }

    public static String getQueryLogPrefix() {
        return "RedirectStrings.getQueryLogPrefix";
    }

    public static String getScheme() {
        return "RedirectStrings.getScheme";
    }
}
