// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package androidx.appcompat.app;

public final class AlertController$f$aeh {
    public static String AC() {
        return "AlertController$f$aeh.AC";
    }

    public static String BD() {
        return "AlertController$f$aeh.BD";
    }

    public static String CZza() {
        return "AlertController$f$aeh.CZza";
    }

    public static String DH0() {
        return "AlertController$f$aeh.DH0";
    }

    public static String EInternalGetValueMap() {
        return "AlertController$f$aeh.EInternalGetValueMap";
    }

    public static String FHasName() {
        return "AlertController$f$aeh.FHasName";
    }

    public static String GB() {
        return "AlertController$f$aeh.GB";
    }

    public static String HZza() {
        return "AlertController$f$aeh.HZza";
    }

    public static String ISetAttributesAsText() {
        return "AlertController$f$aeh.ISetAttributesAsText";
    }

    public static String JIdFromValueAndType() {
        return "AlertController$f$aeh.JIdFromValueAndType";
    }

    public static String KBuildPartial() {
        return "AlertController$f$aeh.KBuildPartial";
    }

    public static String LGetThumbScrollRange() {
        return "AlertController$f$aeh.LGetThumbScrollRange";
    }

    public static String MA() {
        return "AlertController$f$aeh.MA";
    }

    public static String NOnActivitySaveInstanceState() {
        return "AlertController$f$aeh.NOnActivitySaveInstanceState";
    }

    public static String OE() {
        return "AlertController$f$aeh.OE";
    }

    public static String PS() {
        return "AlertController$f$aeh.PS";
    }

    public static String QB() {
        return "AlertController$f$aeh.QB";
    }

    public static String RC() {
        return "AlertController$f$aeh.RC";
    }

    public static String SIsLimitAdTrackingEnabled() {
        return "AlertController$f$aeh.SIsLimitAdTrackingEnabled";
    }

    public static String TGetField() {
        return "AlertController$f$aeh.TGetField";
    }

    public static String UB() {
        return "AlertController$f$aeh.UB";
    }

    public static String VZzawd() {
        return "AlertController$f$aeh.VZzawd";
    }

    public static String WHasNumber() {
        return "AlertController$f$aeh.WHasNumber";
    }

    public static String XSetIsPredefineLeader() {
        return "AlertController$f$aeh.XSetIsPredefineLeader";
    }

    public static String YWithSerializerModifier() {
        return "AlertController$f$aeh.YWithSerializerModifier";
    }

    public static String aOnCompleted() {
        return "AlertController$f$aeh.aOnCompleted";
    }

    public static String bOnClickHashCode() {
        return "AlertController$f$aeh.bOnClickHashCode";
    }

    public static String c_addOrOverrideAnnotations() {
        return "AlertController$f$aeh.c_addOrOverrideAnnotations";
    }

    public static String createNativeOnGetNodeValue() {
        return "AlertController$f$aeh.createNativeOnGetNodeValue";
    }

    public static String dB() {
        return "AlertController$f$aeh.dB";
    }

    public static String eE1() {
        return "AlertController$f$aeh.eE1";
    }

    public static String fB() {
        return "AlertController$f$aeh.fB";
    }

    public static String gD() {
        return "AlertController$f$aeh.gD";
    }

    public static String getNativeFinalizerPtrConvertValue() {
        return "AlertController$f$aeh.getNativeFinalizerPtrConvertValue";
    }

    public static String getNativePtrGetIsChangeRoleForRequest() {
        return "AlertController$f$aeh.getNativePtrGetIsChangeRoleForRequest";
    }

    public static String hE() {
        return "AlertController$f$aeh.hE";
    }

    public static String nativeAddEmptyRowF() {
        return "AlertController$f$aeh.nativeAddEmptyRowF";
    }

    public static String nativeFindFirstIntFindExtensionByNumber() {
        return "AlertController$f$aeh.nativeFindFirstIntFindExtensionByNumber";
    }

    public static String nativeFindFirstNullA() {
        return "AlertController$f$aeh.nativeFindFirstNullA";
    }

    public static String nativeFindFirstStringExcludeType() {
        return "AlertController$f$aeh.nativeFindFirstStringExcludeType";
    }

    public static String nativeGetFinalizerPtrB0() {
        return "AlertController$f$aeh.nativeGetFinalizerPtrB0";
    }

    public static String nativeMigratePrimaryKeyTableIfNeededSetExtension() {
        return "AlertController$f$aeh.nativeMigratePrimaryKeyTableIfNeededSetExtension";
    }

    public static String nativePrimaryKeyTableNeedsMigrationB() {
        return "AlertController$f$aeh.nativePrimaryKeyTableNeedsMigrationB";
    }

    public static String nativeSetBooleanGetDefaultInstanceForType() {
        return "AlertController$f$aeh.nativeSetBooleanGetDefaultInstanceForType";
    }

    public static String nativeSetLongToJson() {
        return "AlertController$f$aeh.nativeSetLongToJson";
    }

    public static String nativeSetLongUniqueOnConnected() {
        return "AlertController$f$aeh.nativeSetLongUniqueOnConnected";
    }

    public static String nativeSetNullUniqueV() {
        return "AlertController$f$aeh.nativeSetNullUniqueV";
    }

    public static String nativeSetNullZze() {
        return "AlertController$f$aeh.nativeSetNullZze";
    }

    public static String nativeSetStringSetShowMotionSpec() {
        return "AlertController$f$aeh.nativeSetStringSetShowMotionSpec";
    }

    public static String nativeSetStringUniqueGetDefaultInstanceForType() {
        return "AlertController$f$aeh.nativeSetStringUniqueGetDefaultInstanceForType";
    }

    public static String nativeSetTimestampCreate() {
        return "AlertController$f$aeh.nativeSetTimestampCreate";
    }
}
