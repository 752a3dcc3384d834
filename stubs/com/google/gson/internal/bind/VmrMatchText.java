// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.gson.internal.bind;

public final class VmrMatchText {
    public static String skippedVmrNo() {
        return "VmrMatchText.skippedVmrNo";
    }
}
