// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class q50$bBottomSheetDialog$4 {
    public static String aQuadrilateralToQuadrilateral() {
        return "q50$bBottomSheetDialog$4.aQuadrilateralToQuadrilateral";
    }

    public static String bPerformShortcut() {
        return "https://hidden.invalid/q50$bBottomSheetDialog$4.bPerformShortcut/"; // URL form: the caller uses it as an HTTP base URL (Retrofit baseUrl)
    }

    public static String cGetViewLifecycleOwner() {
        return "https://hidden.invalid/q50$bBottomSheetDialog$4.cGetViewLifecycleOwner/"; // URL form: the caller uses it as an HTTP base URL (Retrofit baseUrl)
    }

    public static String collectDefaultsN() {
        return "q50$bBottomSheetDialog$4.collectDefaultsN";
    }

    public static String dGetEngClassName() {
        return "q50$bBottomSheetDialog$4.dGetEngClassName";
    }

    public static String eImportPublicDependencies() {
        return "q50$bBottomSheetDialog$4.eImportPublicDependencies";
    }

    public static String enabledByDefaultGetView() {
        return "q50$bBottomSheetDialog$4.enabledByDefaultGetView";
    }

    public static String gO() {
        return "q50$bBottomSheetDialog$4.gO";
    }

    public static String getMaskInitialize() {
        return "q50$bBottomSheetDialog$4.getMaskInitialize";
    }

    public static String hCompareTo() {
        return "q50$bBottomSheetDialog$4.hCompareTo";
    }

    public static String iV0() {
        return "q50$bBottomSheetDialog$4.iV0";
    }

    public static String j_findTreeDeserializer() {
        return "q50$bBottomSheetDialog$4.j_findTreeDeserializer";
    }

    public static String kGetCompanyName() {
        return "q50$bBottomSheetDialog$4.kGetCompanyName";
    }

    public static String lGetBoxCornerRadiusBottomEnd() {
        return "q50$bBottomSheetDialog$4.lGetBoxCornerRadiusBottomEnd";
    }

    public static String onDrawZza() {
        return "q50$bBottomSheetDialog$4.onDrawZza";
    }

    public static String onTouchIsConnectionCallbacksRegistered() {
        return "q50$bBottomSheetDialog$4.onTouchIsConnectionCallbacksRegistered";
    }

    public static String setBarPositionA() {
        return "q50$bBottomSheetDialog$4.setBarPositionA";
    }

    public static String setCurrentItemIndexGetDepthCode() {
        return "q50$bBottomSheetDialog$4.setCurrentItemIndexGetDepthCode";
    }

    public static String setCurrentPageNoSetOnInflateListener() {
        return "q50$bBottomSheetDialog$4.setCurrentPageNoSetOnInflateListener";
    }

    public static String setOnFastScollEventZzcuf() {
        return "q50$bBottomSheetDialog$4.setOnFastScollEventZzcuf";
    }

    public static String setTotalPageCountGetMajorVersion() {
        return "q50$bBottomSheetDialog$4.setTotalPageCountGetMajorVersion";
    }

    public static String valueOfClose() {
        return "q50$bBottomSheetDialog$4.valueOfClose";
    }

    public static String valuesGetSerializedSizeAsMessageSetExtension() {
        return "https://hidden.invalid/q50$bBottomSheetDialog$4.valuesGetSerializedSizeAsMessageSetExtension/"; // URL form: the caller uses it as an HTTP base URL (Retrofit baseUrl)
    }
}
