// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class TextConstants {
    public static String pagedKeyword() {
        return "TextConstants.pagedKeyword";
    }

    public static String traceText() {
        return "TextConstants.traceText";
    }
}
