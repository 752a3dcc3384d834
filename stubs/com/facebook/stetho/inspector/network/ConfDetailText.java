// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.facebook.stetho.inspector.network;

public final class ConfDetailText {
    public static String confDetailTag() {
        return "ConfDetailText.confDetailTag";
    }
}
