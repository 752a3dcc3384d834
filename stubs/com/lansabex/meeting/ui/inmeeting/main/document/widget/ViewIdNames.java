// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class ViewIdNames {
    public static String memberLoginId() {
        return "ViewIdNames.memberLoginId";
    }

    public static String nicknameClass() {
        return "ViewIdNames.nicknameClass";
    }

    public static String nicknameView() {
        return "ViewIdNames.nicknameView";
    }

    public static String roomNoName() {
        return "ViewIdNames.roomNoName";
    }

    public static String roomPwName() {
        return "ViewIdNames.roomPwName";
    }

    public static String titleId() {
        return "ViewIdNames.titleId";
    }
}
