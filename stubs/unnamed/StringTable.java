// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class StringTable {
    public static String addGroupLog() {
        return "StringTable.addGroupLog";
    }

    public static String approvalFragmentTag() {
        return "StringTable.approvalFragmentTag";
    }

    public static String attachTag() {
        return "StringTable.attachTag";
    }

    public static String backPressTag() {
        return "StringTable.backPressTag";
    }

    public static String clickTag() {
        return "StringTable.clickTag";
    }

    public static String hostMembersKey() {
        return "StringTable.hostMembersKey";
    }

    public static String memberIdsKey() {
        return "StringTable.memberIdsKey";
    }

    public static String missingFragmentPrefix() {
        return "StringTable.missingFragmentPrefix";
    }

    public static String missingFragmentSuffix() {
        return "StringTable.missingFragmentSuffix";
    }

    public static String missingSaveTargetLog() {
        return "StringTable.missingSaveTargetLog";
    }

    public static String navigateBackLog() {
        return "StringTable.navigateBackLog";
    }

    public static String pageSizeKey() {
        return "StringTable.pageSizeKey";
    }

    public static String parseTimeZoneId() {
        return "StringTable.parseTimeZoneId";
    }

    public static String primaryKeyword() {
        return "StringTable.primaryKeyword";
    }

    public static String profileLogPrefix() {
        return "StringTable.profileLogPrefix";
    }

    public static String removeGroupLog() {
        return "StringTable.removeGroupLog";
    }

    public static String returnMembersLog() {
        return "StringTable.returnMembersLog";
    }

    public static String scheduleBlockedLog() {
        return "StringTable.scheduleBlockedLog";
    }

    public static String searchVisibilityLog() {
        return "StringTable.searchVisibilityLog";
    }

    public static String selectMemberLog() {
        return "StringTable.selectMemberLog";
    }

    public static String showTabLog() {
        return "StringTable.showTabLog";
    }

    public static String stateChangedTag() {
        return "StringTable.stateChangedTag";
    }
}
