// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class LogStrings {
    public static String beforeChild() {
        return "LogStrings.beforeChild";
    }

    public static String beforeGroup() {
        return "LogStrings.beforeGroup";
    }

    public static String beforeGroupName() {
        return "LogStrings.beforeGroupName";
    }

    public static String beforeType() {
        return "LogStrings.beforeType";
    }

    public static String commitToolLog() {
        return "LogStrings.commitToolLog";
    }

    public static String drawSeqLabel() {
        return "LogStrings.drawSeqLabel";
    }

    public static String drawSeqMismatchLabel() {
        return "LogStrings.drawSeqMismatchLabel";
    }

    public static String noPageWarning() {
        return "LogStrings.noPageWarning";
    }

    public static String noToolWarning() {
        return "LogStrings.noToolWarning";
    }

    public static String pageNumberLabel() {
        return "LogStrings.pageNumberLabel";
    }

    public static String secondaryModeLabel() {
        return "LogStrings.secondaryModeLabel";
    }

    public static String sendPointNoPageWarning() {
        return "LogStrings.sendPointNoPageWarning";
    }

    public static String tapStateLog() {
        return "LogStrings.tapStateLog";
    }

    public static String toolbarAutoHide() {
        return "LogStrings.toolbarAutoHide";
    }

    public static String touchDownLog() {
        return "LogStrings.touchDownLog";
    }

    public static String touchUpLog() {
        return "LogStrings.touchUpLog";
    }

    public static String updateInfoLog() {
        return "LogStrings.updateInfoLog";
    }
}
