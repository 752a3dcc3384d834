// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package androidx.appcompat.app;

public final class AlertController$f$bzzckm {
    public static String checkEOFToString(int id) {
        return "AlertController$f$bzzckm#" + id;
    }

    public static String newViewC(int id) {
        return "AlertController$f$bzzckm#" + id;
    }

    public static String _access$000Zzd() {
        return "AlertController$f$bzzckm._access$000Zzd";
    }

    public static String _access$002GetAlpha() {
        return "AlertController$f$bzzckm._access$002GetAlpha";
    }

    public static String _access$100A() {
        return "AlertController$f$bzzckm._access$100A";
    }

    public static String _access$200C() {
        return "AlertController$f$bzzckm._access$200C";
    }

    public static String aB() {
        return "AlertController$f$bzzckm.aB";
    }

    public static String bZzawa() {
        return "AlertController$f$bzzckm.bZzawa";
    }

    public static String bZzi() {
        return "AlertController$f$bzzckm.bZzi";
    }

    public static String cClose() {
        return "AlertController$f$bzzckm.cClose";
    }

    public static String cOnFocusChange() {
        return "AlertController$f$bzzckm.cOnFocusChange";
    }

    public static String closeFinish() {
        return "AlertController$f$bzzckm.closeFinish";
    }

    public static String dClearField() {
        return "AlertController$f$bzzckm.dClearField";
    }

    public static String dM1() {
        return "AlertController$f$bzzckm.dM1";
    }

    public static String eGetStartDate() {
        return "AlertController$f$bzzckm.eGetStartDate";
    }

    public static String equalsE() {
        return "AlertController$f$bzzckm.equalsE";
    }

    public static String fOnSessionDestroyed() {
        return "AlertController$f$bzzckm.fOnSessionDestroyed";
    }

    public static String gB() {
        return "AlertController$f$bzzckm.gB";
    }

    public static String getAsyncPrettyPrinterRegistry_ensureOverride() {
        return "AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride";
    }

    public static String getInstanceOrNullGetDoubleValue() {
        return "AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue";
    }

    public static String getOrCreateInstance_isShapeWrittenUsingIndex() {
        return "AlertController$f$bzzckm.getOrCreateInstance_isShapeWrittenUsingIndex";
    }

    public static String getResponseBodyFileManagerGetConditionalUserProperties() {
        return "AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties";
    }

    public static String getSkipBufferLockedB() {
        return "AlertController$f$bzzckm.getSkipBufferLockedB";
    }

    public static String getStatusN() {
        return "AlertController$f$bzzckm.getStatusN";
    }

    public static String getValueOnBoundsChanged() {
        return "AlertController$f$bzzckm.getValueOnBoundsChanged";
    }

    public static String hSetInsertDate() {
        return "AlertController$f$bzzckm.hSetInsertDate";
    }

    public static String handleIOExceptionA1() {
        return "AlertController$f$bzzckm.handleIOExceptionA1";
    }

    public static String handleIOExceptionWritingToStreamA1() {
        return "AlertController$f$bzzckm.handleIOExceptionWritingToStreamA1";
    }

    public static String hashCodeT() {
        return "AlertController$f$bzzckm.hashCodeT";
    }

    public static String interceptZzawm() {
        return "AlertController$f$bzzckm.interceptZzawm";
    }

    public static String markK() {
        return "AlertController$f$bzzckm.markK";
    }

    public static String markSupportedAccess$700() {
        return "AlertController$f$bzzckm.markSupportedAccess$700";
    }

    public static String onCancelCheckCallingOrSelfPermission() {
        return "AlertController$f$bzzckm.onCancelCheckCallingOrSelfPermission";
    }

    public static String readIsTermsAndConditionsAgreed() {
        return "AlertController$f$bzzckm.readIsTermsAndConditionsAgreed";
    }

    public static String readO0() {
        return "AlertController$f$bzzckm.readO0";
    }

    public static String readQ() {
        return "AlertController$f$bzzckm.readQ";
    }

    public static String readSetPeriod() {
        return "AlertController$f$bzzckm.readSetPeriod";
    }

    public static String read_withResolved() {
        return "AlertController$f$bzzckm.read_withResolved";
    }

    public static String reportDecodedSizeIfApplicableToProto() {
        return "AlertController$f$bzzckm.reportDecodedSizeIfApplicableToProto";
    }

    public static String resetE() {
        return "AlertController$f$bzzckm.resetE";
    }

    public static String setPrettyPrinterInitializerDraw() {
        return "AlertController$f$bzzckm.setPrettyPrinterInitializerDraw";
    }

    public static String skipOnClick() {
        return "AlertController$f$bzzckm.skipOnClick";
    }

    public static String writeA() {
        return "AlertController$f$bzzckm.writeA";
    }

    public static String writeH() {
        return "AlertController$f$bzzckm.writeH";
    }

    public static String writeToOutputStreamG() {
        return "AlertController$f$bzzckm.writeToOutputStreamG";
    }

    public static String writeToOutputStreamZza() {
        return "AlertController$f$bzzckm.writeToOutputStreamZza";
    }

    public static String zzdfVerifyNotNull() {
        return "AlertController$f$bzzckm.zzdfVerifyNotNull";
    }
}
