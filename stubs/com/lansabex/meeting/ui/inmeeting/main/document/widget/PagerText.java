// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class PagerText {
    public static String buttonAction() {
        return "PagerText.buttonAction";
    }

    public static String destroyLabel() {
        return "PagerText.destroyLabel";
    }

    public static String newIntentLabel() {
        return "PagerText.newIntentLabel";
    }

    public static String roamingLabel() {
        return "PagerText.roamingLabel";
    }

    public static String telephonyService() {
        return "PagerText.telephonyService";
    }
}
