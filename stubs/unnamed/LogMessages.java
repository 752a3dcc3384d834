// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class LogMessages {
    public static String aEOnAnimationEnd() {
        return "LogMessages.aEOnAnimationEnd";
    }

    public static String aPerformOptionsMenuClosed() {
        return "LogMessages.aPerformOptionsMenuClosed";
    }

    public static String bClamp() {
        return "LogMessages.bClamp";
    }

    public static String cIsPersisted() {
        return "LogMessages.cIsPersisted";
    }

    public static String callB() {
        return "LogMessages.callB";
    }

    public static String checkArgumentGetTabScrollRange() {
        return "LogMessages.checkArgumentGetTabScrollRange";
    }

    public static String checkNotNullC() {
        return "LogMessages.checkNotNullC";
    }

    public static String documentToolbar() {
        return "LogMessages.documentToolbar";
    }

    public static String documentToolbarHidden() {
        return "LogMessages.documentToolbarHidden";
    }

    public static String documentToolbarShown() {
        return "LogMessages.documentToolbarShown";
    }

    public static String drawingToolbar() {
        return "LogMessages.drawingToolbar";
    }

    public static String eE() {
        return "LogMessages.eE";
    }

    public static String emptyStateLog() {
        return "LogMessages.emptyStateLog";
    }

    public static String eventReceived() {
        return "LogMessages.eventReceived";
    }

    public static String fFindSymbol() {
        return "LogMessages.fFindSymbol";
    }

    public static String fragmentLogPrefix() {
        return "LogMessages.fragmentLogPrefix";
    }

    public static String fragmentLogSuffix() {
        return "LogMessages.fragmentLogSuffix";
    }

    public static String getConfJoinPolicyI() {
        return "LogMessages.getConfJoinPolicyI";
    }

    public static String nullTarget() {
        return "LogMessages.nullTarget";
    }

    public static String onClickWriteTypePrefixForScalar() {
        return "LogMessages.onClickWriteTypePrefixForScalar";
    }

    public static String qualityMenuShown() {
        return "LogMessages.qualityMenuShown";
    }

    public static String refreshToolbar() {
        return "LogMessages.refreshToolbar";
    }

    public static String runEncode() {
        return "LogMessages.runEncode";
    }

    public static String runGetChildFragmentManager() {
        return "LogMessages.runGetChildFragmentManager";
    }

    public static String shareToolbarHidden() {
        return "LogMessages.shareToolbarHidden";
    }

    public static String shareToolbarShown() {
        return "LogMessages.shareToolbarShown";
    }

    public static String statusErrorPrefix() {
        return "LogMessages.statusErrorPrefix";
    }

    public static String statusLogPrefix() {
        return "LogMessages.statusLogPrefix";
    }

    public static String statusLogSeparator() {
        return "LogMessages.statusLogSeparator";
    }

    public static String valueHandle() {
        return "LogMessages.valueHandle";
    }

    public static String videoToolbarHidden() {
        return "LogMessages.videoToolbarHidden";
    }

    public static String videoToolbarShown() {
        return "LogMessages.videoToolbarShown";
    }
}
