// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class VerticalViewPagerTexts {
    public static String joinButtonText() {
        return "VerticalViewPagerTexts.joinButtonText";
    }

    public static String layoutText() {
        return "VerticalViewPagerTexts.layoutText";
    }

    public static String passwordText() {
        return "VerticalViewPagerTexts.passwordText";
    }

    public static String saveFieldText() {
        return "VerticalViewPagerTexts.saveFieldText";
    }

    public static String saveViewText() {
        return "VerticalViewPagerTexts.saveViewText";
    }

    public static String userIdText() {
        return "VerticalViewPagerTexts.userIdText";
    }
}
