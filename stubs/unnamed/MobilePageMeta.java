// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class MobilePageMeta {
    public static String approvalTag() {
        return "MobilePageMeta.approvalTag";
    }
}
