// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class PageMeta {
    public static String backPressedLogText() {
        return "PageMeta.backPressedLogText";
    }

    public static String broadcastStartText() {
        return "PageMeta.broadcastStartText";
    }

    public static String createdLogText() {
        return "PageMeta.createdLogText";
    }

    public static String errorLogPrefix() {
        return "PageMeta.errorLogPrefix";
    }

    public static String grantedSnackbarText() {
        return "PageMeta.grantedSnackbarText";
    }

    public static String messageIdLabel() {
        return "PageMeta.messageIdLabel";
    }

    public static String notificationServiceName() {
        return "PageMeta.notificationServiceName";
    }

    public static String nullParamsText() {
        return "PageMeta.nullParamsText";
    }

    public static String parseFailLogPrefix() {
        return "PageMeta.parseFailLogPrefix";
    }

    public static String resultLogPrefix() {
        return "PageMeta.resultLogPrefix";
    }
}
