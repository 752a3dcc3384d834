// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.protobuf;

public final class ConferenceText {
    public static String activityResultLog() {
        return "ConferenceText.activityResultLog";
    }

    public static String invalidArgumentsLog() {
        return "ConferenceText.invalidArgumentsLog";
    }

    public static String roomParseError() {
        return "ConferenceText.roomParseError";
    }

    public static String shortCutInvalidKey() {
        return "ConferenceText.shortCutInvalidKey";
    }

    public static String showFragmentLog() {
        return "ConferenceText.showFragmentLog";
    }

    public static String vmrParseError() {
        return "ConferenceText.vmrParseError";
    }
}
