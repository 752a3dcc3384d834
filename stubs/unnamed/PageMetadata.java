// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class PageMetadata {
    public static String getPageKey() {
        return "PageMetadata.getPageKey";
    }
}
