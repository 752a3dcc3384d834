// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.measurement;

public final class AppMeasurementReceiverFirebaseNetworkException {
    public static String aD0() {
        return "'AppMeasurementReceiverFirebaseNetworkException.aD0'"; // quoted literal: the caller uses it as a SimpleDateFormat pattern
    }

    public static String aZzawl() {
        return "AppMeasurementReceiverFirebaseNetworkException.aZzawl";
    }

    public static String bAE0() {
        return "AppMeasurementReceiverFirebaseNetworkException.bAE0";
    }

    public static String compareToH0() {
        return "AppMeasurementReceiverFirebaseNetworkException.compareToH0";
    }

    public static String compareToStart() {
        return "AppMeasurementReceiverFirebaseNetworkException.compareToStart";
    }

    public static String dCreateFromParcel() {
        return "AppMeasurementReceiverFirebaseNetworkException.dCreateFromParcel";
    }

    public static String eGetDefaultInstance() {
        return "AppMeasurementReceiverFirebaseNetworkException.eGetDefaultInstance";
    }

    public static String equalsA() {
        return "AppMeasurementReceiverFirebaseNetworkException.equalsA";
    }

    public static String executeInsertOnOpen() {
        return "AppMeasurementReceiverFirebaseNetworkException.executeInsertOnOpen";
    }

    public static String executeRawQueryGetDumperPlugins() {
        return "AppMeasurementReceiverFirebaseNetworkException.executeRawQueryGetDumperPlugins";
    }

    public static String executeSQLA() {
        return "AppMeasurementReceiverFirebaseNetworkException.executeSQLA";
    }

    public static String executeSelectC() {
        return "AppMeasurementReceiverFirebaseNetworkException.executeSelectC";
    }

    public static String executeUpdateDeleteZzj() {
        return "AppMeasurementReceiverFirebaseNetworkException.executeUpdateDeleteZzj";
    }

    public static String findDatabaseFileToString() {
        return "AppMeasurementReceiverFirebaseNetworkException.findDatabaseFileToString";
    }

    public static String getDatabaseNamesZza() {
        return "AppMeasurementReceiverFirebaseNetworkException.getDatabaseNamesZza";
    }

    public static String getFirstWordCreateShadowDocumentUpdate() {
        return "AppMeasurementReceiverFirebaseNetworkException.getFirstWordCreateShadowDocumentUpdate";
    }

    public static String getProtocolValueA() {
        return "AppMeasurementReceiverFirebaseNetworkException.getProtocolValueA";
    }

    public static String getTableNamesRun() {
        return "AppMeasurementReceiverFirebaseNetworkException.getTableNamesRun";
    }

    public static String hJ() {
        return "AppMeasurementReceiverFirebaseNetworkException.hJ";
    }

    public static String hashCodeGetReceiverId() {
        return "AppMeasurementReceiverFirebaseNetworkException.hashCodeGetReceiverId";
    }

    public static String iBD() {
        return "AppMeasurementReceiverFirebaseNetworkException.iBD";
    }

    public static String jSetImageDrawable() {
        return "AppMeasurementReceiverFirebaseNetworkException.jSetImageDrawable";
    }

    public static String mFromResource() {
        return "AppMeasurementReceiverFirebaseNetworkException.mFromResource";
    }

    public static String nGetAssets() {
        return "AppMeasurementReceiverFirebaseNetworkException.nGetAssets";
    }

    public static String onClickSetIsRecyclable() {
        return "AppMeasurementReceiverFirebaseNetworkException.onClickSetIsRecyclable";
    }

    public static String onCompletedSetChipSpacingHorizontalResource() {
        return "AppMeasurementReceiverFirebaseNetworkException.onCompletedSetChipSpacingHorizontalResource";
    }

    public static String openDatabaseD() {
        return "AppMeasurementReceiverFirebaseNetworkException.openDatabaseD";
    }

    public static String rL0() {
        return "AppMeasurementReceiverFirebaseNetworkException.rL0";
    }

    public static String removeSuffixB() {
        return "AppMeasurementReceiverFirebaseNetworkException.removeSuffixB";
    }

    public static String sGetDefaultInstanceForType() {
        return "AppMeasurementReceiverFirebaseNetworkException.sGetDefaultInstanceForType";
    }

    public static String tGetOptionsOrBuilder() {
        return "AppMeasurementReceiverFirebaseNetworkException.tGetOptionsOrBuilder";
    }

    public static String tidyDatabaseListOnMeasure() {
        return "AppMeasurementReceiverFirebaseNetworkException.tidyDatabaseListOnMeasure";
    }

    public static String toStringPrintUnknownField() {
        return "AppMeasurementReceiverFirebaseNetworkException.toStringPrintUnknownField";
    }

    public static String uR() {
        return "AppMeasurementReceiverFirebaseNetworkException.uR";
    }

    public static String vDeserializeSetAndReturn() {
        return "AppMeasurementReceiverFirebaseNetworkException.vDeserializeSetAndReturn";
    }

    public static String valueOfL0() {
        return "AppMeasurementReceiverFirebaseNetworkException.valueOfL0";
    }

    public static String valuesAFindRootName() {
        return "AppMeasurementReceiverFirebaseNetworkException.valuesAFindRootName";
    }

    public static String wGetNodeName() {
        return "AppMeasurementReceiverFirebaseNetworkException.wGetNodeName";
    }

    public static String xC() {
        return "AppMeasurementReceiverFirebaseNetworkException.xC";
    }

    public static String yGetWyzMeetingRecreateUrl() {
        return "AppMeasurementReceiverFirebaseNetworkException.yGetWyzMeetingRecreateUrl";
    }

    public static String zF0() {
        return "AppMeasurementReceiverFirebaseNetworkException.zF0";
    }
}
