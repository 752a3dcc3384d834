// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class q50$aww$d {
    public static String nativeGetLinkTargetRemoveView() {
        return "q50$aww$d.nativeGetLinkTargetRemoveView";
    }

    public static String nativeGetNameC() {
        return "q50$aww$d.nativeGetNameC";
    }

    public static String nativeGetRowPtrK() {
        return "q50$aww$d.nativeGetRowPtrK";
    }

    public static String nativeHasSameSchemaParse() {
        return "q50$aww$d.nativeHasSameSchemaParse";
    }

    public static String nativeHasSearchIndexX() {
        return "q50$aww$d.nativeHasSearchIndexX";
    }
}
