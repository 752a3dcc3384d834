// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class WebInterfaceKeys {
    public static String getFailedDecryptKey() {
        return "WebInterfaceKeys.getFailedDecryptKey";
    }

    public static String getFailedUnlockKey() {
        return "WebInterfaceKeys.getFailedUnlockKey";
    }

    public static String getGuestLockKey() {
        return "WebInterfaceKeys.getGuestLockKey";
    }

    public static String getIofficeParamKey() {
        return "WebInterfaceKeys.getIofficeParamKey";
    }

    public static String getLinkDataKey() {
        return "WebInterfaceKeys.getLinkDataKey";
    }

    public static String getNextUrlKey() {
        return "WebInterfaceKeys.getNextUrlKey";
    }
}
