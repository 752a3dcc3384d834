// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class AccountTexts {
    public static String loginRequiredLogPrefix() {
        return "AccountTexts.loginRequiredLogPrefix";
    }

    public static String loginRequiredModePart() {
        return "AccountTexts.loginRequiredModePart";
    }

    public static String loginRequiredStatePart() {
        return "AccountTexts.loginRequiredStatePart";
    }

    public static String resultLog() {
        return "AccountTexts.resultLog";
    }

    public static String settingsFallbackAction() {
        return "AccountTexts.settingsFallbackAction";
    }

    public static String tokensLogPart() {
        return "AccountTexts.tokensLogPart";
    }

    public static String tokensLogPrefix() {
        return "AccountTexts.tokensLogPrefix";
    }
}
