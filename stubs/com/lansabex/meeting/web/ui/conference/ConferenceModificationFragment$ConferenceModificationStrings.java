// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.web.ui.conference;

public final class ConferenceModificationFragment$ConferenceModificationStrings {
    public static String idTokenLogPart() {
        return "ConferenceModificationFragment$ConferenceModificationStrings.idTokenLogPart";
    }

    public static String resultTokenLogPart() {
        return "ConferenceModificationFragment$ConferenceModificationStrings.resultTokenLogPart";
    }
}
