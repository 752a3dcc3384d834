// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class TextSuffixes {
    public static String logSuffix() {
        return "TextSuffixes.logSuffix";
    }
}
