// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package androidx.appcompat.app;

public final class VmrText {
    public static String vmrDetailTag() {
        return "VmrText.vmrDetailTag";
    }

    public static String vmrNoKey() {
        return "VmrText.vmrNoKey";
    }
}
