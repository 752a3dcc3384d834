// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class VerticalViewPager$Actions {
    public static String receiverAction() {
        return "VerticalViewPager$Actions.receiverAction";
    }
}
