// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class LogTexts {
    public static String imageLoadCompletePrefix() {
        return "LogTexts.imageLoadCompletePrefix";
    }
}
