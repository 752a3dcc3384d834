// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class ResourceNames {
    public static String addSearchMemberButtonName() {
        return "ResourceNames.addSearchMemberButtonName";
    }

    public static String emptyAddLayoutName() {
        return "ResourceNames.emptyAddLayoutName";
    }

    public static String emptyContactIconName() {
        return "ResourceNames.emptyContactIconName";
    }

    public static String emptyLayoutName() {
        return "ResourceNames.emptyLayoutName";
    }

    public static String fastScrollerName() {
        return "ResourceNames.fastScrollerName";
    }

    public static String groupFoldName() {
        return "ResourceNames.groupFoldName";
    }

    public static String groupFoldViewName() {
        return "ResourceNames.groupFoldViewName";
    }

    public static String memberEmptyViewName() {
        return "ResourceNames.memberEmptyViewName";
    }

    public static String memberListName() {
        return "ResourceNames.memberListName";
    }

    public static String memberListViewName() {
        return "ResourceNames.memberListViewName";
    }

    public static String searchButtonName() {
        return "ResourceNames.searchButtonName";
    }

    public static String searchEditName() {
        return "ResourceNames.searchEditName";
    }

    public static String searchEditViewName() {
        return "ResourceNames.searchEditViewName";
    }

    public static String searchInfoName() {
        return "ResourceNames.searchInfoName";
    }

    public static String searchLayoutName() {
        return "ResourceNames.searchLayoutName";
    }

    public static String searchProgressName() {
        return "ResourceNames.searchProgressName";
    }

    public static String searchResultListName() {
        return "ResourceNames.searchResultListName";
    }

    public static String selectedMemberViewName() {
        return "ResourceNames.selectedMemberViewName";
    }

    public static String swipeRefreshLayoutName() {
        return "ResourceNames.swipeRefreshLayoutName";
    }

    public static String tvAddMemberEmptyName() {
        return "ResourceNames.tvAddMemberEmptyName";
    }

    public static String tvEmptyContactName() {
        return "ResourceNames.tvEmptyContactName";
    }
}
