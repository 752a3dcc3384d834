// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class AppTexts {
    public static String activityFinishing() {
        return "AppTexts.activityFinishing";
    }

    public static String installAction() {
        return "AppTexts.installAction";
    }

    public static String messageReceived() {
        return "AppTexts.messageReceived";
    }

    public static String sessionAttached() {
        return "AppTexts.sessionAttached";
    }

    public static String sessionUnavailable() {
        return "AppTexts.sessionUnavailable";
    }
}
