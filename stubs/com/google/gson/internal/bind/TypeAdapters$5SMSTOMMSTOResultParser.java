// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.gson.internal.bind;

public final class TypeAdapters$5SMSTOMMSTOResultParser {
    public static String _access$600C() {
        return "TypeAdapters$5SMSTOMMSTOResultParser._access$600C";
    }

    public static String _access$602GetImeOptions() {
        return "TypeAdapters$5SMSTOMMSTOResultParser._access$602GetImeOptions";
    }

    public static String aClose() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.aClose";
    }

    public static String fGetTotalScrollRange() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange";
    }

    public static String getDefaultInstanceDetect() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceDetect";
    }

    public static String getDefaultInstanceForTypeNativeGetColumnCount() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeNativeGetColumnCount";
    }

    public static String getDefaultInstanceForTypeR() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeR";
    }

    public static String getDefaultInstanceForTypeSetAlpha() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha";
    }

    public static String getDescriptorToString() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getDescriptorToString";
    }

    public static String getFileCountU() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getFileCountU";
    }

    public static String getFileListGetMaxUserProperties() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getFileListGetMaxUserProperties";
    }

    public static String getFileOrBuilderB() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getFileOrBuilderB";
    }

    public static String getFileOrBuilderListSetWorkTelNum() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getFileOrBuilderListSetWorkTelNum";
    }

    public static String getFileZza() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getFileZza";
    }

    public static String getParserForTypeC() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getParserForTypeC";
    }

    public static String getSerializedSizeW() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getSerializedSizeW";
    }

    public static String getUnknownFieldsSleepUninterruptibly() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.getUnknownFieldsSleepUninterruptibly";
    }

    public static String initFieldsOnShown() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.initFieldsOnShown";
    }

    public static String internalGetFieldAccessorTableSetContainerConstantStateV9() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.internalGetFieldAccessorTableSetContainerConstantStateV9";
    }

    public static String isInitializedGetErrorCode() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.isInitializedGetErrorCode";
    }

    public static String isVisibleForViewJ() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.isVisibleForViewJ";
    }

    public static String newBuilderForTypeE() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeE";
    }

    public static String newBuilderForTypeGetUninterpretedOptionList() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeGetUninterpretedOptionList";
    }

    public static String newBuilderForTypeOnApplyWindowInsets() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeOnApplyWindowInsets";
    }

    public static String newBuilderForTypeRemoveHighlight() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeRemoveHighlight";
    }

    public static String newBuilderForTypeSetFeatureMask() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeSetFeatureMask";
    }

    public static String newBuilderGet() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderGet";
    }

    public static String newBuilderO0() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.newBuilderO0";
    }

    public static String onClickE() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.onClickE";
    }

    public static String parseDelimitedFromHandleMissingPreInfoForChangeError() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseDelimitedFromHandleMissingPreInfoForChangeError";
    }

    public static String parseDelimitedFromUntypedValueSerializer() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseDelimitedFromUntypedValueSerializer";
    }

    public static String parseFromGetAudioConf() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromGetAudioConf";
    }

    public static String parseFromGetNumber() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromGetNumber";
    }

    public static String parseFromI() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromI";
    }

    public static String parseFromOnClick() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromOnClick";
    }

    public static String parseFromParsePartialFrom() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromParsePartialFrom";
    }

    public static String parseFromSetErrorCode() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromSetErrorCode";
    }

    public static String parseFromZzcl() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromZzcl";
    }

    public static String parseFromZzut() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.parseFromZzut";
    }

    public static String readGetLongValue() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.readGetLongValue";
    }

    public static String readSetHidden() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.readSetHidden";
    }

    public static String runQ() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.runQ";
    }

    public static String toBuilderGetJoinLock() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.toBuilderGetJoinLock";
    }

    public static String toBuilderMergeFrom() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.toBuilderMergeFrom";
    }

    public static String toBuilderSetDrawingProhibition() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.toBuilderSetDrawingProhibition";
    }

    public static String v_constructArray() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray";
    }

    public static String writeJ0() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.writeJ0";
    }

    public static String writeNotifyResponseEvent() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.writeNotifyResponseEvent";
    }

    public static String writeReplaceGetChipEndPadding() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.writeReplaceGetChipEndPadding";
    }

    public static String writeToE0() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.writeToE0";
    }

    public static String zzaGetUninterpretedOptionOrBuilder() {
        return "TypeAdapters$5SMSTOMMSTOResultParser.zzaGetUninterpretedOptionOrBuilder";
    }
}
