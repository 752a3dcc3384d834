// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class ApprovalStrings {
    public static String engCompanyNamePrefix() {
        return "ApprovalStrings.engCompanyNamePrefix";
    }

    public static String engUserNamePrefix() {
        return "ApprovalStrings.engUserNamePrefix";
    }

    public static String errorCodePrefix() {
        return "ApprovalStrings.errorCodePrefix";
    }

    public static String hpNumPrefix() {
        return "ApprovalStrings.hpNumPrefix";
    }

    public static String initialPrefix() {
        return "ApprovalStrings.initialPrefix";
    }

    public static String korUserNamePrefix() {
        return "ApprovalStrings.korUserNamePrefix";
    }

    public static String profilePrefix() {
        return "ApprovalStrings.profilePrefix";
    }

    public static String searchKeywordPrefix() {
        return "ApprovalStrings.searchKeywordPrefix";
    }

    public static String telNnumPrefix() {
        return "ApprovalStrings.telNnumPrefix";
    }
}
