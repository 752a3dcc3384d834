// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

public final class StringPool {
    public static String applyStateErrorLogText() {
        return "StringPool.applyStateErrorLogText";
    }

    public static String dialogStateLogPrefix() {
        return "StringPool.dialogStateLogPrefix";
    }

    public static String guideDialogTag() {
        return "StringPool.guideDialogTag";
    }

    public static String memberActionErrorLogText() {
        return "StringPool.memberActionErrorLogText";
    }

    public static String resumeErrorLogText() {
        return "StringPool.resumeErrorLogText";
    }

    public static String resumeLogText() {
        return "StringPool.resumeLogText";
    }

    public static String unhandledReasonLogPrefix() {
        return "StringPool.unhandledReasonLogPrefix";
    }
}
