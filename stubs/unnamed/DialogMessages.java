// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class DialogMessages {
    public static String messagePart() {
        return "DialogMessages.messagePart";
    }
}
