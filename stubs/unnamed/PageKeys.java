// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class PageKeys {
    public static String getCountKey() {
        return "PageKeys.getCountKey";
    }

    public static String getKeywordKey() {
        return "PageKeys.getKeywordKey";
    }

    public static String getLogPrefix() {
        return "PageKeys.getLogPrefix";
    }
}
