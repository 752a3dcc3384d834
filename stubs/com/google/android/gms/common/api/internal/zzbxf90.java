// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.common.api.internal;

public final class zzbxf90 {
    public static String _parseToByteArray() {
        return "zzbxf90._parseToByteArray";
    }

    public static String aHashCode() {
        return "zzbxf90.aHashCode";
    }

    public static String aParsePartialFrom() {
        return "zzbxf90.aParsePartialFrom";
    }

    public static String callCollapseActionView() {
        return "zzbxf90.callCollapseActionView";
    }

    public static String callGetCurrentName() {
        return "zzbxf90.callGetCurrentName";
    }

    public static String createContextGetPauseScreenSharing() {
        return "zzbxf90.createContextGetPauseScreenSharing";
    }

    public static String destroyContextGetErrorMessage() {
        return "zzbxf90.destroyContextGetErrorMessage";
    }

    public static String handleMessageB() {
        return "zzbxf90.handleMessageB";
    }

    public static String k0SetErrorMessage() {
        return "zzbxf90.k0SetErrorMessage";
    }

    public static String l0K() {
        return "zzbxf90.l0K";
    }

    public static String onClickDecodeEnd() {
        return "zzbxf90.onClickDecodeEnd";
    }

    public static String onClickWrite() {
        return "zzbxf90.onClickWrite";
    }

    public static String onDisconnectCall() {
        return "zzbxf90.onDisconnectCall";
    }

    public static String onTouchZzc() {
        return "zzbxf90.onTouchZzc";
    }

    public static String readBA() {
        return "zzbxf90.readBA";
    }

    public static String readFindConvertingDeserializer() {
        return "zzbxf90.readFindConvertingDeserializer";
    }

    public static String readSetNumber() {
        return "zzbxf90.readSetNumber";
    }

    public static String readSetRevealInfo() {
        return "zzbxf90.readSetRevealInfo";
    }

    public static String shouldOverrideUrlLoadingF() {
        return "zzbxf90.shouldOverrideUrlLoadingF";
    }

    public static String writeDeserializeSetAndReturn() {
        return "zzbxf90.writeDeserializeSetAndReturn";
    }

    public static String writeGetFileId() {
        return "zzbxf90.writeGetFileId";
    }

    public static String writeSize() {
        return "zzbxf90.writeSize";
    }

    public static String writeZzaxo() {
        return "zzbxf90.writeZzaxo";
    }

    public static String zzaGetIsLastPage() {
        return "zzbxf90.zzaGetIsLastPage";
    }

    public static String zzaO() {
        return "zzbxf90.zzaO";
    }

    public static String zzaSetDrawPointList() {
        return "zzbxf90.zzaSetDrawPointList";
    }

    public static String zzbccZzbin() {
        return "zzbxf90.zzbccZzbin";
    }
}
