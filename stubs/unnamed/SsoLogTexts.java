// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class SsoLogTexts {
    public static String deferTokensLog() {
        return "SsoLogTexts.deferTokensLog";
    }

    public static String deferUserLog() {
        return "SsoLogTexts.deferUserLog";
    }

    public static String showTokensLog() {
        return "SsoLogTexts.showTokensLog";
    }

    public static String showUserLog() {
        return "SsoLogTexts.showUserLog";
    }

    public static String tokensPresentLog() {
        return "SsoLogTexts.tokensPresentLog";
    }
}
