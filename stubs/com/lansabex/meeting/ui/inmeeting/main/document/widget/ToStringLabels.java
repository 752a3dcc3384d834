// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class ToStringLabels {
    public static String getEngNmLabel() {
        return "ToStringLabels.getEngNmLabel";
    }

    public static String getIdLabel() {
        return "ToStringLabels.getIdLabel";
    }

    public static String getKorNmLabel() {
        return "ToStringLabels.getKorNmLabel";
    }

    public static String getMainNationLabel() {
        return "ToStringLabels.getMainNationLabel";
    }

    public static String getNumberLabel() {
        return "ToStringLabels.getNumberLabel";
    }

    public static String getPrefix() {
        return "ToStringLabels.getPrefix";
    }
}
