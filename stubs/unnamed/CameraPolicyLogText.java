// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class CameraPolicyLogText {
    public static String launchedDefault() {
        return "CameraPolicyLogText.launchedDefault";
    }

    public static String launchedForPolicy() {
        return "CameraPolicyLogText.launchedForPolicy";
    }

    public static String policyCheckFailed() {
        return "CameraPolicyLogText.policyCheckFailed";
    }
}
