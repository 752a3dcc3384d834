// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class PushClickStrings {
    public static String activityServiceName() {
        return "PushClickStrings.activityServiceName";
    }

    public static String appTaskCountLogPrefix() {
        return "PushClickStrings.appTaskCountLogPrefix";
    }

    public static String extrasLogPrefix() {
        return "PushClickStrings.extrasLogPrefix";
    }

    public static String launchAction() {
        return "PushClickStrings.launchAction";
    }

    public static String launchCategory() {
        return "PushClickStrings.launchCategory";
    }

    public static String receiveLog() {
        return "PushClickStrings.receiveLog";
    }

    public static String taskTopActivityLogPrefix() {
        return "PushClickStrings.taskTopActivityLogPrefix";
    }

    public static String topActivityLogPrefix() {
        return "PushClickStrings.topActivityLogPrefix";
    }

    public static String unexpectedActionLog() {
        return "PushClickStrings.unexpectedActionLog";
    }
}
