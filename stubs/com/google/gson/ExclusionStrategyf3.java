// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.gson;

public final class ExclusionStrategyf3 {
    public static String _addAnnotationsIfNotPresentO() {
        return "ExclusionStrategyf3._addAnnotationsIfNotPresentO";
    }

    public static String _addConstructorMixInsRun() {
        return "ExclusionStrategyf3._addConstructorMixInsRun";
    }

    public static String _addMethodMixInsHandledType() {
        return "ExclusionStrategyf3._addMethodMixInsHandledType";
    }

    public static String _addMixOversA() {
        return "ExclusionStrategyf3._addMixOversA";
    }

    public static String _addMixOversSetQueryHint() {
        return "ExclusionStrategyf3._addMixOversSetQueryHint";
    }

    public static String _addMixUndersGetUserType() {
        return "ExclusionStrategyf3._addMixUndersGetUserType";
    }

    public static String _addOrOverrideAnnotationsDeserialize() {
        return "ExclusionStrategyf3._addOrOverrideAnnotationsDeserialize";
    }

    public static String _constructCreatorMethodGetFloatValue() {
        return "ExclusionStrategyf3._constructCreatorMethodGetFloatValue";
    }

    public static String _constructDefaultConstructorWriteTypePrefixForScalar() {
        return "ExclusionStrategyf3._constructDefaultConstructorWriteTypePrefixForScalar";
    }

    public static String _constructFieldSetAutoMirrored() {
        return "ExclusionStrategyf3._constructFieldSetAutoMirrored";
    }

    public static String _constructMethodAddView() {
        return "ExclusionStrategyf3._constructMethodAddView";
    }

    public static String allocTokenBufferDecodeRow() {
        return "ExclusionStrategyf3.allocTokenBufferDecodeRow";
    }

    public static String allocTokenBufferU() {
        return "ExclusionStrategyf3.allocTokenBufferU";
    }

    public static String allocWriteEncodingBufferRemove() {
        return "ExclusionStrategyf3.allocWriteEncodingBufferRemove";
    }

    public static String bHGetDefaultInstanceForType() {
        return "ExclusionStrategyf3.bHGetDefaultInstanceForType";
    }

    public static String constructTextBufferSetCloseIconStartPadding() {
        return "ExclusionStrategyf3.constructTextBufferSetCloseIconStartPadding";
    }

    public static String getInstanceParse() {
        return "ExclusionStrategyf3.getInstanceParse";
    }

    public static String getRowRead() {
        return "ExclusionStrategyf3.getRowRead";
    }

    public static String getSourceReferenceB() {
        return "ExclusionStrategyf3.getSourceReferenceB";
    }

    public static String onClickWithContentValueHandler() {
        return "ExclusionStrategyf3.onClickWithContentValueHandler";
    }

    public static String onCreateDialogCompare() {
        return "ExclusionStrategyf3.onCreateDialogCompare";
    }

    public static String onPageScrollStateChangedP1() {
        return "ExclusionStrategyf3.onPageScrollStateChangedP1";
    }

    public static String onPageScrolledF() {
        return "ExclusionStrategyf3.onPageScrolledF";
    }

    public static String onPageSelectedZ() {
        return "ExclusionStrategyf3.onPageSelectedZ";
    }

    public static String releaseNameCopyBufferGetName() {
        return "ExclusionStrategyf3.releaseNameCopyBufferGetName";
    }

    public static String releaseTokenBufferOnChildNodeInserted() {
        return "ExclusionStrategyf3.releaseTokenBufferOnChildNodeInserted";
    }

    public static String releaseWriteEncodingBufferSetMobile() {
        return "ExclusionStrategyf3.releaseWriteEncodingBufferSetMobile";
    }

    public static String setEncodingE() {
        return "ExclusionStrategyf3.setEncodingE";
    }

    public static String setupDialogAccess$400() {
        return "ExclusionStrategyf3.setupDialogAccess$400";
    }

    public static String wrongBufJ0() {
        return "ExclusionStrategyf3.wrongBufJ0";
    }
}
