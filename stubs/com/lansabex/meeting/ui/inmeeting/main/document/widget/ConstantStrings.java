// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class ConstantStrings {
    public static String getKnoxMeetingType() {
        return "ConstantStrings.getKnoxMeetingType";
    }

    public static String getTrueText() {
        return "ConstantStrings.getTrueText";
    }
}
