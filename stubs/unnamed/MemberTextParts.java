// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class MemberTextParts {
    public static String beforePhoneNumber() {
        return "MemberTextParts.beforePhoneNumber";
    }
}
