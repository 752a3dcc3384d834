// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class ArgumentKeys {
    public static String booleanExtraKey() {
        return "ArgumentKeys.booleanExtraKey";
    }

    public static String countSeparator() {
        return "ArgumentKeys.countSeparator";
    }

    public static String deniedSnackbarText() {
        return "ArgumentKeys.deniedSnackbarText";
    }

    public static String getConferenceCodeLog() {
        return "ArgumentKeys.getConferenceCodeLog";
    }

    public static String getContainerTag() {
        return "ArgumentKeys.getContainerTag";
    }

    public static String getDataKey() {
        return "ArgumentKeys.getDataKey";
    }

    public static String getDisplayName() {
        return "ArgumentKeys.getDisplayName";
    }

    public static String getEnterErrorLog() {
        return "ArgumentKeys.getEnterErrorLog";
    }

    public static String getExpiryLabel() {
        return "ArgumentKeys.getExpiryLabel";
    }

    public static String getFirstTextKey() {
        return "ArgumentKeys.getFirstTextKey";
    }

    public static String getFlagKey() {
        return "ArgumentKeys.getFlagKey";
    }

    public static String getIntKey() {
        return "ArgumentKeys.getIntKey";
    }

    public static String getKeyPrefix() {
        return "ArgumentKeys.getKeyPrefix";
    }

    public static String getLoadingFailedLog() {
        return "ArgumentKeys.getLoadingFailedLog";
    }

    public static String getMessageLog() {
        return "ArgumentKeys.getMessageLog";
    }

    public static String getPositionKey() {
        return "ArgumentKeys.getPositionKey";
    }

    public static String getResetCountersLog() {
        return "ArgumentKeys.getResetCountersLog";
    }

    public static String getResetFeatureLog() {
        return "ArgumentKeys.getResetFeatureLog";
    }

    public static String getResetSessionLog() {
        return "ArgumentKeys.getResetSessionLog";
    }

    public static String getResetStateLog() {
        return "ArgumentKeys.getResetStateLog";
    }

    public static String getResetStatusLog() {
        return "ArgumentKeys.getResetStatusLog";
    }

    public static String getSerializableKey() {
        return "ArgumentKeys.getSerializableKey";
    }

    public static String getVmrConferenceLog() {
        return "ArgumentKeys.getVmrConferenceLog";
    }

    public static String initialTabKey() {
        return "ArgumentKeys.initialTabKey";
    }

    public static String messageSeparator() {
        return "ArgumentKeys.messageSeparator";
    }

    public static String separator() {
        return "ArgumentKeys.separator";
    }

    public static String serializedExtraKey() {
        return "ArgumentKeys.serializedExtraKey";
    }

    public static String tabFragmentTag() {
        return "ArgumentKeys.tabFragmentTag";
    }

    public static String tabMainTag() {
        return "ArgumentKeys.tabMainTag";
    }

    public static String vcAbsentDescription() {
        return "ArgumentKeys.vcAbsentDescription";
    }

    public static String vcIconDescription() {
        return "ArgumentKeys.vcIconDescription";
    }

    public static String vcInfoDescription() {
        return "ArgumentKeys.vcInfoDescription";
    }
}
