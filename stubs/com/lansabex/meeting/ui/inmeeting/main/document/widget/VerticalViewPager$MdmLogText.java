// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class VerticalViewPager$MdmLogText {
    public static String activationFailed() {
        return "VerticalViewPager$MdmLogText.activationFailed";
    }

    public static String checkStarted() {
        return "VerticalViewPager$MdmLogText.checkStarted";
    }

    public static String deactivatedDefault() {
        return "VerticalViewPager$MdmLogText.deactivatedDefault";
    }

    public static String deactivatedWithCamera() {
        return "VerticalViewPager$MdmLogText.deactivatedWithCamera";
    }

    public static String deactivationFailed() {
        return "VerticalViewPager$MdmLogText.deactivationFailed";
    }
}
