// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class BindingStrings {
    public static String deleteBtnDescription() {
        return "BindingStrings.deleteBtnDescription";
    }

    public static String fabConfReserveDescription() {
        return "BindingStrings.fabConfReserveDescription";
    }

    public static String fabConfStartDescription() {
        return "BindingStrings.fabConfStartDescription";
    }

    public static String fabRegularConfDescription() {
        return "BindingStrings.fabRegularConfDescription";
    }

    public static String floatingMenuDescription() {
        return "BindingStrings.floatingMenuDescription";
    }

    public static String floatingScreenDescription() {
        return "BindingStrings.floatingScreenDescription";
    }

    public static String nameDescription() {
        return "BindingStrings.nameDescription";
    }

    public static String profileImgDescription() {
        return "BindingStrings.profileImgDescription";
    }

    public static String tabDividerDescription() {
        return "BindingStrings.tabDividerDescription";
    }

    public static String tabLayoutDescription() {
        return "BindingStrings.tabLayoutDescription";
    }

    public static String viewPagerDescription() {
        return "BindingStrings.viewPagerDescription";
    }
}
