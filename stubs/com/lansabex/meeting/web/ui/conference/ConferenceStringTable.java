// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.web.ui.conference;

/**
 * Each accessor takes no input and returns a fixed string of the class name, a dot and its own
 * name. Keys, view names and log prefixes built from these are therefore distinct but carry none
 * of the app's text.
 */
public final class ConferenceStringTable {
    public static String acCodeSharingKey() {
        return "ConferenceStringTable.acCodeSharingKey";
    }

    public static String checkTimeLog() {
        return "ConferenceStringTable.checkTimeLog";
    }

    public static String createViewLog() {
        return "ConferenceStringTable.createViewLog";
    }

    public static String destroyLog() {
        return "ConferenceStringTable.destroyLog";
    }

    public static String destroyViewLog() {
        return "ConferenceStringTable.destroyViewLog";
    }

    public static String duplicateClickLog() {
        return "ConferenceStringTable.duplicateClickLog";
    }

    public static String errorCodePrefix() {
        return "ConferenceStringTable.errorCodePrefix";
    }

    public static String errorMessagePrefix() {
        return "ConferenceStringTable.errorMessagePrefix";
    }

    public static String failureLog() {
        return "ConferenceStringTable.failureLog";
    }

    public static String logPrefix() {
        return "ConferenceStringTable.logPrefix";
    }

    public static String memberIdsKey() {
        return "ConferenceStringTable.memberIdsKey";
    }

    public static String nfcUnavailableMessage() {
        return "ConferenceStringTable.nfcUnavailableMessage";
    }

    public static String parseErrorLog() {
        return "ConferenceStringTable.parseErrorLog";
    }

    public static String refreshViewsLog() {
        return "ConferenceStringTable.refreshViewsLog";
    }

    public static String reservationInfoKey() {
        return "ConferenceStringTable.reservationInfoKey";
    }

    public static String reserveFailedLog() {
        return "ConferenceStringTable.reserveFailedLog";
    }

    public static String reserveTypeKey() {
        return "ConferenceStringTable.reserveTypeKey";
    }

    public static String resumeLog() {
        return "ConferenceStringTable.resumeLog";
    }

    public static String roomNoView() {
        return "ConferenceStringTable.roomNoView";
    }

    public static String timeSettingPrefix() {
        return "ConferenceStringTable.timeSettingPrefix";
    }

    public static String totalTimeCheckedLog() {
        return "ConferenceStringTable.totalTimeCheckedLog";
    }

    public static String userIdClass() {
        return "ConferenceStringTable.userIdClass";
    }

    public static String userIdView() {
        return "ConferenceStringTable.userIdView";
    }

    public static String wyzDisabledfunctionPrefix() {
        return "ConferenceStringTable.wyzDisabledfunctionPrefix";
    }
}
