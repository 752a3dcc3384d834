// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document;

public final class AppManager {
    public static String capacityLabel() {
        return "AppManager.capacityLabel";
    }

    public static String memberCountLabel() {
        return "AppManager.memberCountLabel";
    }

    public static String overlayFragmentTag() {
        return "AppManager.overlayFragmentTag";
    }
}
