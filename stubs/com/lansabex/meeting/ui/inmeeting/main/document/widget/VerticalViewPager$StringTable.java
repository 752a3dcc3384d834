// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class VerticalViewPager$StringTable {
    public static String blockUpdateType() {
        return "VerticalViewPager$StringTable.blockUpdateType";
    }

    public static String expandToggleDescription() {
        return "VerticalViewPager$StringTable.expandToggleDescription";
    }

    public static String groupCategoryDescription() {
        return "VerticalViewPager$StringTable.groupCategoryDescription";
    }

    public static String groupMemberCountDescription() {
        return "VerticalViewPager$StringTable.groupMemberCountDescription";
    }

    public static String groupNameDescription() {
        return "VerticalViewPager$StringTable.groupNameDescription";
    }

    public static String latestUpdateType() {
        return "VerticalViewPager$StringTable.latestUpdateType";
    }

    public static String mandatoryUpdateType() {
        return "VerticalViewPager$StringTable.mandatoryUpdateType";
    }
}
