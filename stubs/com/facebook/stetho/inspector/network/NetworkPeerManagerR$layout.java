// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.facebook.stetho.inspector.network;

/**
 * Each method takes no argument, keeps no state and returns a fixed string made of the class name,
 * a dot and its own method name, so every token is distinct and shows which getter produced it.
 */
public final class NetworkPeerManagerR$layout {
    public static String aGetDeprecated() {
        return "NetworkPeerManagerR$layout.aGetDeprecated";
    }

    public static String aGetScrollState() {
        return "NetworkPeerManagerR$layout.aGetScrollState";
    }

    public static String bI() {
        return "NetworkPeerManagerR$layout.bI";
    }

    public static String cGetRepeatedFieldCount() {
        return "NetworkPeerManagerR$layout.cGetRepeatedFieldCount";
    }

    public static String clearAnimationMergeFrom() {
        return "NetworkPeerManagerR$layout.clearAnimationMergeFrom";
    }

    public static String dZza() {
        return "NetworkPeerManagerR$layout.dZza";
    }

    public static String dispatchTouchEventGetReceivingPeersSnapshot() {
        return "NetworkPeerManagerR$layout.dispatchTouchEventGetReceivingPeersSnapshot";
    }

    public static String eClose() {
        return "NetworkPeerManagerR$layout.eClose";
    }

    public static String fAvailable() {
        return "NetworkPeerManagerR$layout.fAvailable";
    }

    public static String gSetVideoStabilization() {
        return "NetworkPeerManagerR$layout.gSetVideoStabilization";
    }

    public static String getContentHeightReadRawLittleEndian32() {
        return "NetworkPeerManagerR$layout.getContentHeightReadRawLittleEndian32";
    }

    public static String getContentWidthA() {
        return "NetworkPeerManagerR$layout.getContentWidthA";
    }

    public static String getPercentScaleBufferMapProperty() {
        return "NetworkPeerManagerR$layout.getPercentScaleBufferMapProperty";
    }

    public static String hToString() {
        return "NetworkPeerManagerR$layout.hToString";
    }

    public static String iC() {
        return "NetworkPeerManagerR$layout.iC";
    }

    public static String isOpaqueHighlightView() {
        return "NetworkPeerManagerR$layout.isOpaqueHighlightView";
    }

    public static String jOnItemClick() {
        return "NetworkPeerManagerR$layout.jOnItemClick";
    }

    public static String kGetErrorCode() {
        return "NetworkPeerManagerR$layout.kGetErrorCode";
    }

    public static String lZza() {
        return "NetworkPeerManagerR$layout.lZza";
    }

    public static String mJ() {
        return "NetworkPeerManagerR$layout.mJ";
    }

    public static String nHandlePing() {
        return "NetworkPeerManagerR$layout.nHandlePing";
    }

    public static String oGetUserIdWithoutEmail() {
        return "NetworkPeerManagerR$layout.oGetUserIdWithoutEmail";
    }

    public static String onAttachedToWindowF0() {
        return "NetworkPeerManagerR$layout.onAttachedToWindowF0";
    }

    public static String onDetachedFromWindowGetOpacity() {
        return "NetworkPeerManagerR$layout.onDetachedFromWindowGetOpacity";
    }

    public static String onDoubleTapGetOpacity() {
        return "NetworkPeerManagerR$layout.onDoubleTapGetOpacity";
    }

    public static String onSingleTapConfirmedHeaderName() {
        return "NetworkPeerManagerR$layout.onSingleTapConfirmedHeaderName";
    }

    public static String onSingleTapUpIsPackable() {
        return "NetworkPeerManagerR$layout.onSingleTapUpIsPackable";
    }

    public static String onTouchEventZzawa() {
        return "NetworkPeerManagerR$layout.onTouchEventZzawa";
    }

    public static String pUpdate() {
        return "NetworkPeerManagerR$layout.pUpdate";
    }

    public static String qGetPojo() {
        return "NetworkPeerManagerR$layout.qGetPojo";
    }

    public static String rGetType() {
        return "NetworkPeerManagerR$layout.rGetType";
    }

    public static String runB() {
        return "NetworkPeerManagerR$layout.runB";
    }

    public static String setImageDrawableJ() {
        return "NetworkPeerManagerR$layout.setImageDrawableJ";
    }

    public static String setOnDrawingListenerOnCreateView() {
        return "NetworkPeerManagerR$layout.setOnDrawingListenerOnCreateView";
    }

    public static String setPositionGetTitleCondensed() {
        return "NetworkPeerManagerR$layout.setPositionGetTitleCondensed";
    }

    public static String setRepeatedFieldR() {
        return "NetworkPeerManagerR$layout.setRepeatedFieldR";
    }

    public static String setUnknownFieldsGetUninterpretedOptionOrBuilderList() {
        return "NetworkPeerManagerR$layout.setUnknownFieldsGetUninterpretedOptionOrBuilderList";
    }

    public static String setUnknownFieldsSetRetainInstance() {
        return "NetworkPeerManagerR$layout.setUnknownFieldsSetRetainInstance";
    }
}
