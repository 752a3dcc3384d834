// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class GroupFieldNames {
    public static String getFieldGroupId() {
        return "GroupFieldNames.getFieldGroupId";
    }

    public static String getFieldGroupName() {
        return "GroupFieldNames.getFieldGroupName";
    }

    public static String getFieldGroupType() {
        return "GroupFieldNames.getFieldGroupType";
    }
}
