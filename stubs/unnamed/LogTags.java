// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class LogTags {
    public static String prefix() {
        return "LogTags.prefix";
    }

    public static String receiverLogTag() {
        return "LogTags.receiverLogTag";
    }
}
