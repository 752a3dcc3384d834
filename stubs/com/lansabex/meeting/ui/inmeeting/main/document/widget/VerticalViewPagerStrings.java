// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

/**
 * Each method takes no input and returns a constant made of the class name, a dot and the method
 * name, so every log line or binding built from these holds that name.
 */
public final class VerticalViewPagerStrings {
    public static String audioOnErrorMessage() {
        return "VerticalViewPagerStrings.audioOnErrorMessage";
    }

    public static String conferenceStateLog() {
        return "VerticalViewPagerStrings.conferenceStateLog";
    }

    public static String confirmButtonBindingText() {
        return "VerticalViewPagerStrings.confirmButtonBindingText";
    }

    public static String handleMessageLog() {
        return "VerticalViewPagerStrings.handleMessageLog";
    }

    public static String hideKeyboardErrorMessage() {
        return "VerticalViewPagerStrings.hideKeyboardErrorMessage";
    }

    public static String invalidPageMessage() {
        return "VerticalViewPagerStrings.invalidPageMessage";
    }

    public static String joinRejectedLog() {
        return "VerticalViewPagerStrings.joinRejectedLog";
    }

    public static String missingConferenceInfoLog() {
        return "VerticalViewPagerStrings.missingConferenceInfoLog";
    }

    public static String nfcFilterAction() {
        return "VerticalViewPagerStrings.nfcFilterAction";
    }

    public static String nfcFilterErrorPrefix() {
        return "VerticalViewPagerStrings.nfcFilterErrorPrefix";
    }

    public static String nfcMimeType() {
        return "VerticalViewPagerStrings.nfcMimeType";
    }

    public static String noticeTitleBindingText() {
        return "VerticalViewPagerStrings.noticeTitleBindingText";
    }

    public static String roomTypeLog() {
        return "VerticalViewPagerStrings.roomTypeLog";
    }

    public static String selectPagePrefix() {
        return "VerticalViewPagerStrings.selectPagePrefix";
    }
}
