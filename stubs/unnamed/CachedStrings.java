// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class CachedStrings {
    public static String getFieldPrimaryKey() {
        return "CachedStrings.getFieldPrimaryKey";
    }

    public static String getFieldUserId() {
        return "CachedStrings.getFieldUserId";
    }

    public static String getFieldUserType() {
        return "CachedStrings.getFieldUserType";
    }
}
