// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class MemberTexts {
    public static String messageSeparator() {
        return "MemberTexts.messageSeparator";
    }

    public static String primaryKeyword() {
        return "MemberTexts.primaryKeyword";
    }

    public static String refreshLog() {
        return "MemberTexts.refreshLog";
    }
}
