// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class c40MobilePageMeta {
    public static String _access$100D() {
        return "c40MobilePageMeta._access$100D";
    }

    public static String aGetIconDrawable() {
        return "c40MobilePageMeta.aGetIconDrawable";
    }

    public static String aOnCreateViewHolder() {
        return "c40MobilePageMeta.aOnCreateViewHolder";
    }

    public static String assignGetChildrenCount() {
        return "c40MobilePageMeta.assignGetChildrenCount";
    }

    public static String bOnStart() {
        return "c40MobilePageMeta.bOnStart";
    }

    public static String callZza() {
        return "c40MobilePageMeta.callZza";
    }

    public static String dumpB() {
        return "c40MobilePageMeta.dumpB";
    }

    public static String getNameOutputLong() {
        return "c40MobilePageMeta.getNameOutputLong";
    }

    public static String onClickF() {
        return "c40MobilePageMeta.onClickF";
    }

    public static String putStringSetG() {
        return "c40MobilePageMeta.putStringSetG";
    }

    public static String runRun() {
        return "c40MobilePageMeta.runRun";
    }

    public static String zzaE() {
        return "c40MobilePageMeta.zzaE";
    }
}
