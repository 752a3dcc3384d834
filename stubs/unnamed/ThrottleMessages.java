// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class ThrottleMessages {
    public static String inviteBlocked() {
        return "ThrottleMessages.inviteBlocked";
    }

    public static String submitBlocked() {
        return "ThrottleMessages.submitBlocked";
    }
}
