// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class OfficeExtraKeys {
    public static String officeParamKey() {
        return "OfficeExtraKeys.officeParamKey";
    }

    public static String pageSourceKey() {
        return "OfficeExtraKeys.pageSourceKey";
    }
}
