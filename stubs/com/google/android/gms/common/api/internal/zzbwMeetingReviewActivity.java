// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.common.api.internal;

public final class zzbwMeetingReviewActivity {
    public static String aG() {
        return "zzbwMeetingReviewActivity.aG";
    }

    public static String aGetJavaOuterClassname() {
        return "zzbwMeetingReviewActivity.aGetJavaOuterClassname";
    }

    public static String aUnregister() {
        return "zzbwMeetingReviewActivity.aUnregister";
    }

    public static String bA() {
        return "zzbwMeetingReviewActivity.bA";
    }

    public static String bConstructMapType() {
        return "zzbwMeetingReviewActivity.bConstructMapType";
    }

    public static String cAfterTextChanged() {
        return "zzbwMeetingReviewActivity.cAfterTextChanged";
    }

    public static String cGetDeprecated() {
        return "zzbwMeetingReviewActivity.cGetDeprecated";
    }

    public static String callF() {
        return "zzbwMeetingReviewActivity.callF";
    }

    public static String chooseConfigNewArray() {
        return "zzbwMeetingReviewActivity.chooseConfigNewArray";
    }

    public static String dClear() {
        return "zzbwMeetingReviewActivity.dClear";
    }

    public static String doGoAsyncA() {
        return "zzbwMeetingReviewActivity.doGoAsyncA";
    }

    public static String doStartServiceR() {
        return "zzbwMeetingReviewActivity.doStartServiceR";
    }

    public static String eF() {
        return "zzbwMeetingReviewActivity.eF";
    }

    public static String eFinishCurrentSegment() {
        return "zzbwMeetingReviewActivity.eFinishCurrentSegment";
    }

    public static String fGetPostCode2() {
        return "zzbwMeetingReviewActivity.fGetPostCode2";
    }

    public static String fSetUseEdmStorage() {
        return "zzbwMeetingReviewActivity.fSetUseEdmStorage";
    }

    public static String gSetTextAppearance() {
        return "zzbwMeetingReviewActivity.gSetTextAppearance";
    }

    public static String gTypeResolverBuilderInstance() {
        return "zzbwMeetingReviewActivity.gTypeResolverBuilderInstance";
    }

    public static String getViewFailed() {
        return "zzbwMeetingReviewActivity.getViewFailed";
    }

    public static String hWriteTo() {
        return "zzbwMeetingReviewActivity.hWriteTo";
    }

    public static String h_trimByVisibility() {
        return "zzbwMeetingReviewActivity.h_trimByVisibility";
    }

    public static String hasNameSetType() {
        return "zzbwMeetingReviewActivity.hasNameSetType";
    }

    public static String hasOptionsGet() {
        return "zzbwMeetingReviewActivity.hasOptionsGet";
    }

    public static String iInitAdapterManager() {
        return "zzbwMeetingReviewActivity.iInitAdapterManager";
    }

    public static String iSetContentView() {
        return "zzbwMeetingReviewActivity.iSetContentView";
    }

    public static String jQ1() {
        return "zzbwMeetingReviewActivity.jQ1";
    }

    public static String kGetItemTextAppearanceActive() {
        return "zzbwMeetingReviewActivity.kGetItemTextAppearanceActive";
    }

    public static String lU() {
        return "zzbwMeetingReviewActivity.lU";
    }

    public static String mC() {
        return "zzbwMeetingReviewActivity.mC";
    }

    public static String nReportProblem() {
        return "zzbwMeetingReviewActivity.nReportProblem";
    }

    public static String oHandlePing() {
        return "zzbwMeetingReviewActivity.oHandlePing";
    }

    public static String onLayoutChangeHandleMessage() {
        return "zzbwMeetingReviewActivity.onLayoutChangeHandleMessage";
    }

    public static String onReceiveHashCode() {
        return "zzbwMeetingReviewActivity.onReceiveHashCode";
    }

    public static String pMaybeForceBuilderInitialization() {
        return "zzbwMeetingReviewActivity.pMaybeForceBuilderInitialization";
    }

    public static String qEquals() {
        return "zzbwMeetingReviewActivity.qEquals";
    }

    public static String readB() {
        return "zzbwMeetingReviewActivity.readB";
    }

    public static String readGetMatrix() {
        return "zzbwMeetingReviewActivity.readGetMatrix";
    }

    public static String runSetSupportAllCaps() {
        return "zzbwMeetingReviewActivity.runSetSupportAllCaps";
    }

    public static String shouldSkipClassGetStyles() {
        return "zzbwMeetingReviewActivity.shouldSkipClassGetStyles";
    }

    public static String shouldSkipFieldGetNumber() {
        return "zzbwMeetingReviewActivity.shouldSkipFieldGetNumber";
    }

    public static String writeB() {
        return "zzbwMeetingReviewActivity.writeB";
    }

    public static String writeR0() {
        return "zzbwMeetingReviewActivity.writeR0";
    }

    public static String zzaSetResultCallback() {
        return "zzbwMeetingReviewActivity.zzaSetResultCallback";
    }

    public static String zzaT() {
        return "zzbwMeetingReviewActivity.zzaT";
    }

    public static String zzaivParsePartialFrom() {
        return "zzbwMeetingReviewActivity.zzaivParsePartialFrom";
    }

    public static String zzbA() {
        return "zzbwMeetingReviewActivity.zzbA";
    }

    public static String zzbSetFileName() {
        return "zzbwMeetingReviewActivity.zzbSetFileName";
    }

    public static String zzcZzb() {
        return "zzbwMeetingReviewActivity.zzcZzb";
    }

    public static String zzfSize() {
        return "zzbwMeetingReviewActivity.zzfSize";
    }

    public static String zzhGetDeptNameEn() {
        return "zzbwMeetingReviewActivity.zzhGetDeptNameEn";
    }
}
