// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class aa0zzbde {
    public static String bH() {
        return "aa0zzbde.bH";
    }

    public static String cInitEncode() {
        return "aa0zzbde.cInitEncode";
    }

    public static String cWriteReplace() {
        return "aa0zzbde.cWriteReplace";
    }

    public static String dO() {
        return "aa0zzbde.dO";
    }

    public static String eGetName() {
        return "aa0zzbde.eGetName";
    }

    public static String eGetStderr() {
        return "aa0zzbde.eGetStderr";
    }

    public static String gBZzawf() {
        return "aa0zzbde.gBZzawf";
    }

    public static String jH() {
        return "aa0zzbde.jH";
    }

    public static String mGenerateId() {
        return "aa0zzbde.mGenerateId";
    }
}
