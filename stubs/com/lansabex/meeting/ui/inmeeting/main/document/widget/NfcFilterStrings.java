// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class NfcFilterStrings {
    public static String filterAction() {
        return "NfcFilterStrings.filterAction";
    }

    public static String filterDataType() {
        return "NfcFilterStrings.filterDataType";
    }
}
