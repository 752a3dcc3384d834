// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class VerticalViewPager$Strings {
    public static String accessTokenCallbackLog() {
        return "VerticalViewPager$Strings.accessTokenCallbackLog";
    }

    public static String appIdCallbackErrorCodePrefix() {
        return "VerticalViewPager$Strings.appIdCallbackErrorCodePrefix";
    }

    public static String bindAppIdLabel() {
        return "VerticalViewPager$Strings.bindAppIdLabel";
    }

    public static String bindChannelIdLabel() {
        return "VerticalViewPager$Strings.bindChannelIdLabel";
    }

    public static String bindDebugLogPrefix() {
        return "VerticalViewPager$Strings.bindDebugLogPrefix";
    }

    public static String bindErrorCodeLabel() {
        return "VerticalViewPager$Strings.bindErrorCodeLabel";
    }

    public static String bindErrorCodeLogPrefix() {
        return "VerticalViewPager$Strings.bindErrorCodeLogPrefix";
    }

    public static String bindRequestIdLabel() {
        return "VerticalViewPager$Strings.bindRequestIdLabel";
    }

    public static String bindUserIdLabel() {
        return "VerticalViewPager$Strings.bindUserIdLabel";
    }

    public static String fifthValueLabel() {
        return "VerticalViewPager$Strings.fifthValueLabel";
    }

    public static String firstDecodeErrorLog() {
        return "VerticalViewPager$Strings.firstDecodeErrorLog";
    }

    public static String firstValueLabel() {
        return "VerticalViewPager$Strings.firstValueLabel";
    }

    public static String fourthDecodeErrorLog() {
        return "VerticalViewPager$Strings.fourthDecodeErrorLog";
    }

    public static String fourthValueLabel() {
        return "VerticalViewPager$Strings.fourthValueLabel";
    }

    public static String jsonParseErrorLog() {
        return "VerticalViewPager$Strings.jsonParseErrorLog";
    }

    public static String messageCustomContentLabel() {
        return "VerticalViewPager$Strings.messageCustomContentLabel";
    }

    public static String messageDebugLogPrefix() {
        return "VerticalViewPager$Strings.messageDebugLogPrefix";
    }

    public static String messageDescriptionLabel() {
        return "VerticalViewPager$Strings.messageDescriptionLabel";
    }

    public static String messageReceivedLog() {
        return "VerticalViewPager$Strings.messageReceivedLog";
    }

    public static String messageTitleLabel() {
        return "VerticalViewPager$Strings.messageTitleLabel";
    }

    public static String missingActionLog() {
        return "VerticalViewPager$Strings.missingActionLog";
    }

    public static String nfcAction() {
        return "VerticalViewPager$Strings.nfcAction";
    }

    public static String notificationCallbackLog() {
        return "VerticalViewPager$Strings.notificationCallbackLog";
    }

    public static String secondValueLabel() {
        return "VerticalViewPager$Strings.secondValueLabel";
    }

    public static String tagListCallbackLog() {
        return "VerticalViewPager$Strings.tagListCallbackLog";
    }

    public static String tagResultCallbackLog() {
        return "VerticalViewPager$Strings.tagResultCallbackLog";
    }

    public static String tagsCallbackLog() {
        return "VerticalViewPager$Strings.tagsCallbackLog";
    }

    public static String thirdDecodeErrorLog() {
        return "VerticalViewPager$Strings.thirdDecodeErrorLog";
    }

    public static String thirdValueLabel() {
        return "VerticalViewPager$Strings.thirdValueLabel";
    }

    public static String tvCompanyPhoneTitleDescription() {
        return "VerticalViewPager$Strings.tvCompanyPhoneTitleDescription";
    }

    public static String tvMobileTitleDescription() {
        return "VerticalViewPager$Strings.tvMobileTitleDescription";
    }

    public static String unhandledActionLog() {
        return "VerticalViewPager$Strings.unhandledActionLog";
    }

    public static String urlEncoding() {
        return "VerticalViewPager$Strings.urlEncoding";
    }

    public static String valueDecodeErrorLog() {
        return "VerticalViewPager$Strings.valueDecodeErrorLog";
    }
}
