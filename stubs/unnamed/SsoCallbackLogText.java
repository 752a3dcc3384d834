// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class SsoCallbackLogText {
    public static String connectedMessage() {
        return "SsoCallbackLogText.connectedMessage";
    }

    public static String credentialsMessage() {
        return "SsoCallbackLogText.credentialsMessage";
    }

    public static String stateChangedMessage() {
        return "SsoCallbackLogText.stateChangedMessage";
    }

    public static String tokenMessage() {
        return "SsoCallbackLogText.tokenMessage";
    }
}
