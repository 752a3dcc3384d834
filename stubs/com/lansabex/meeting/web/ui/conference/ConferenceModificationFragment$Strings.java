// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.web.ui.conference;

public final class ConferenceModificationFragment$Strings {
    public static String detailLineViewDescription() {
        return "ConferenceModificationFragment$Strings.detailLineViewDescription";
    }

    public static String emailTitleDescription() {
        return "ConferenceModificationFragment$Strings.emailTitleDescription";
    }

    public static String emailViewDescription() {
        return "ConferenceModificationFragment$Strings.emailViewDescription";
    }

    public static String getParamKey() {
        return "ConferenceModificationFragment$Strings.getParamKey";
    }

    public static String ibShareDescription() {
        return "ConferenceModificationFragment$Strings.ibShareDescription";
    }

    public static String ivEmailDescription() {
        return "ConferenceModificationFragment$Strings.ivEmailDescription";
    }

    public static String ivMobileDescription() {
        return "ConferenceModificationFragment$Strings.ivMobileDescription";
    }

    public static String ivPhoneDescription() {
        return "ConferenceModificationFragment$Strings.ivPhoneDescription";
    }

    public static String mobileViewDescription() {
        return "ConferenceModificationFragment$Strings.mobileViewDescription";
    }

    public static String phoneViewDescription() {
        return "ConferenceModificationFragment$Strings.phoneViewDescription";
    }

    public static String tvConfTitleDescription() {
        return "ConferenceModificationFragment$Strings.tvConfTitleDescription";
    }

    public static String tvConfTypeInfoDescription() {
        return "ConferenceModificationFragment$Strings.tvConfTypeInfoDescription";
    }

    public static String tvMobileDescription() {
        return "ConferenceModificationFragment$Strings.tvMobileDescription";
    }

    public static String tvSectionTitleScheduleDescription() {
        return "ConferenceModificationFragment$Strings.tvSectionTitleScheduleDescription";
    }

    public static String tvStartTimeTitleDescription() {
        return "ConferenceModificationFragment$Strings.tvStartTimeTitleDescription";
    }

    public static String tvStartTimeValueDescription() {
        return "ConferenceModificationFragment$Strings.tvStartTimeValueDescription";
    }
}
