/*
 * A single mutable static flag, true by default, which isCaptureAllowed returns; nothing in this
 * class changes it.
 */
package unnamed;

/**
 * Whether screenshots and screen capture of the app's windows are allowed. Activities apply it as
 * FLAG_SECURE when created and again on message 80014.
 */
public class CapturePolicy {
    public static boolean captureAllowed = true;

    public static boolean isCaptureAllowed() {
        return captureAllowed;
    }
}
