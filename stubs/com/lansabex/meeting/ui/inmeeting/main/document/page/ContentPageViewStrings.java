// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.page;

public final class ContentPageViewStrings {
    public static String accountMismatchMessage() {
        return "ContentPageViewStrings.accountMismatchMessage";
    }

    public static String confOngoingDescription() {
        return "ContentPageViewStrings.confOngoingDescription";
    }

    public static String confSubTitleDescription() {
        return "ContentPageViewStrings.confSubTitleDescription";
    }

    public static String createTimeTitleDescription() {
        return "ContentPageViewStrings.createTimeTitleDescription";
    }

    public static String createTimeValueDescription() {
        return "ContentPageViewStrings.createTimeValueDescription";
    }

    public static String hostNameTitleDescription() {
        return "ContentPageViewStrings.hostNameTitleDescription";
    }

    public static String hostNameValueDescription() {
        return "ContentPageViewStrings.hostNameValueDescription";
    }

    public static String shareButtonDescription() {
        return "ContentPageViewStrings.shareButtonDescription";
    }
}
