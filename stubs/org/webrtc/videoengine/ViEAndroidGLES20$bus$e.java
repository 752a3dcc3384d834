// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package org.webrtc.videoengine;

public final class ViEAndroidGLES20$bus$e {
    public static String aAGetUninterpretedOptionOrBuilderList() {
        return "ViEAndroidGLES20$bus$e.aAGetUninterpretedOptionOrBuilderList";
    }

    public static String aBGetMenuView() {
        return "ViEAndroidGLES20$bus$e.aBGetMenuView";
    }

    public static String aP() {
        return "ViEAndroidGLES20$bus$e.aP";
    }

    public static String appendSetRecordingRole() {
        return "ViEAndroidGLES20$bus$e.appendSetRecordingRole";
    }

    public static String assignNativeIdsC() {
        return "ViEAndroidGLES20$bus$e.assignNativeIdsC";
    }

    public static String bComputeVerticalScrollExtent() {
        return "ViEAndroidGLES20$bus$e.bComputeVerticalScrollExtent";
    }

    public static String bJ() {
        return "ViEAndroidGLES20$bus$e.bJ";
    }

    public static String bToBundle() {
        return "ViEAndroidGLES20$bus$e.bToBundle";
    }

    public static String cJK0() {
        return "ViEAndroidGLES20$bus$e.cJK0";
    }

    public static String callIsInitialized() {
        return "ViEAndroidGLES20$bus$e.callIsInitialized";
    }

    public static String callZzakm() {
        return "ViEAndroidGLES20$bus$e.callZzakm";
    }

    public static String cropHasField() {
        return "ViEAndroidGLES20$bus$e.cropHasField";
    }

    public static String dGetExecutives() {
        return "ViEAndroidGLES20$bus$e.dGetExecutives";
    }

    public static String findObjectIdGetStrokeWidth() {
        return "ViEAndroidGLES20$bus$e.findObjectIdGetStrokeWidth";
    }

    public static String findTypeIdIsPreferredNextFocus() {
        return "ViEAndroidGLES20$bus$e.findTypeIdIsPreferredNextFocus";
    }

    public static String getFileD() {
        return "ViEAndroidGLES20$bus$e.getFileD";
    }

    public static String getFormatInstanceGetAttdTime() {
        return "ViEAndroidGLES20$bus$e.getFormatInstanceGetAttdTime";
    }

    public static String getFormatInstanceGetPin() {
        return "ViEAndroidGLES20$bus$e.getFormatInstanceGetPin";
    }

    public static String getHeightZzt() {
        return "ViEAndroidGLES20$bus$e.getHeightZzt";
    }

    public static String getMatrixW0() {
        return "ViEAndroidGLES20$bus$e.getMatrixW0";
    }

    public static String getRowHandleSingleElementUnwrapped() {
        return "ViEAndroidGLES20$bus$e.getRowHandleSingleElementUnwrapped";
    }

    public static String getSetHideMotionSpecResource() {
        return "ViEAndroidGLES20$bus$e.getSetHideMotionSpecResource";
    }

    public static String getWidth_addConstructorMixIns() {
        return "ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns";
    }

    public static String hasIdsSetIcon() {
        return "ViEAndroidGLES20$bus$e.hasIdsSetIcon";
    }

    public static String invertA() {
        return "ViEAndroidGLES20$bus$e.invertA";
    }

    public static String isCropSupportedGetErrorMessage() {
        return "ViEAndroidGLES20$bus$e.isCropSupportedGetErrorMessage";
    }

    public static String isRotateSupportedUsesObjectId() {
        return "ViEAndroidGLES20$bus$e.isRotateSupportedUsesObjectId";
    }

    public static String nextHasCutout() {
        return "ViEAndroidGLES20$bus$e.nextHasCutout";
    }

    public static String onClickEZzo() {
        return "ViEAndroidGLES20$bus$e.onClickEZzo";
    }

    public static String onClickOnCreate() {
        return "ViEAndroidGLES20$bus$e.onClickOnCreate";
    }

    public static String onDismissAccess$102() {
        return "ViEAndroidGLES20$bus$e.onDismissAccess$102";
    }

    public static String onMenuItemActionCollapseConstructUnsafeUsingMethod() {
        return "ViEAndroidGLES20$bus$e.onMenuItemActionCollapseConstructUnsafeUsingMethod";
    }

    public static String onMenuItemActionExpandOnFlingFinished() {
        return "ViEAndroidGLES20$bus$e.onMenuItemActionExpandOnFlingFinished";
    }

    public static String rotateCounterClockwise45OnAttributeRemoved() {
        return "ViEAndroidGLES20$bus$e.rotateCounterClockwise45OnAttributeRemoved";
    }

    public static String rotateCounterClockwiseD0() {
        return "ViEAndroidGLES20$bus$e.rotateCounterClockwiseD0";
    }

    public static String setGetAsLong() {
        return "ViEAndroidGLES20$bus$e.setGetAsLong";
    }

    public static String setJ() {
        return "ViEAndroidGLES20$bus$e.setJ";
    }

    public static String setM() {
        return "ViEAndroidGLES20$bus$e.setM";
    }

    public static String setZzche() {
        return "ViEAndroidGLES20$bus$e.setZzche";
    }

    public static String toStringSetUserId() {
        return "ViEAndroidGLES20$bus$e.toStringSetUserId";
    }

    public static String typeEquals() {
        return "ViEAndroidGLES20$bus$e.typeEquals";
    }

    public static String zzagvG() {
        return "ViEAndroidGLES20$bus$e.zzagvG";
    }
}
