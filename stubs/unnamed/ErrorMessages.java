// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class ErrorMessages {
    public static String accountIdSeparator() {
        return "ErrorMessages.accountIdSeparator";
    }

    public static String appInfoSeparator() {
        return "ErrorMessages.appInfoSeparator";
    }

    public static String collapseGroupsLog() {
        return "ErrorMessages.collapseGroupsLog";
    }

    public static String destroyViewLog() {
        return "ErrorMessages.destroyViewLog";
    }

    public static String disabledBgViewDescription() {
        return "ErrorMessages.disabledBgViewDescription";
    }

    public static String emptySearchLog() {
        return "ErrorMessages.emptySearchLog";
    }

    public static String errorLogPrefix() {
        return "ErrorMessages.errorLogPrefix";
    }

    public static String expandGroupsLog() {
        return "ErrorMessages.expandGroupsLog";
    }

    public static String hiddenChangedLog() {
        return "ErrorMessages.hiddenChangedLog";
    }

    public static String hiddenChangedSkippedLog() {
        return "ErrorMessages.hiddenChangedSkippedLog";
    }

    public static String memberArgKey() {
        return "ErrorMessages.memberArgKey";
    }

    public static String memberInfoViewDescription() {
        return "ErrorMessages.memberInfoViewDescription";
    }

    public static String memberListKey() {
        return "ErrorMessages.memberListKey";
    }

    public static String memberLogPrefix() {
        return "ErrorMessages.memberLogPrefix";
    }

    public static String memberNameViewDescription() {
        return "ErrorMessages.memberNameViewDescription";
    }

    public static String memberViewDescription() {
        return "ErrorMessages.memberViewDescription";
    }

    public static String membersArgKey() {
        return "ErrorMessages.membersArgKey";
    }

    public static String missingExtras() {
        return "ErrorMessages.missingExtras";
    }

    public static String noToken() {
        return "ErrorMessages.noToken";
    }

    public static String nullGroupLog() {
        return "ErrorMessages.nullGroupLog";
    }

    public static String nullMembersLog() {
        return "ErrorMessages.nullMembersLog";
    }

    public static String pauseLog() {
        return "ErrorMessages.pauseLog";
    }

    public static String profileViewDescription() {
        return "ErrorMessages.profileViewDescription";
    }

    public static String resumeLog() {
        return "ErrorMessages.resumeLog";
    }

    public static String searchEditorActionLog() {
        return "ErrorMessages.searchEditorActionLog";
    }

    public static String searchFocusLog() {
        return "ErrorMessages.searchFocusLog";
    }

    public static String userMismatch() {
        return "ErrorMessages.userMismatch";
    }

    public static String warningArgKey() {
        return "ErrorMessages.warningArgKey";
    }

    public static String warningLogPrefix() {
        return "ErrorMessages.warningLogPrefix";
    }
}
