// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.common.api;

/**
 * Most getters return their class and method name joined by a dot, as fixed text. Two of them,
 * zzaL0 and zzbOnViewDetachedFromWindow, instead shape that text so it passes the parsing their
 * callers apply.
 */
public final class BooleanResultj1 {
    public static String _access$500Call() {
        return "BooleanResultj1._access$500Call";
    }

    public static String _access$502SetIconTintList() {
        return "BooleanResultj1._access$502SetIconTintList";
    }

    public static String _access$600Zzbin() {
        return "BooleanResultj1._access$600Zzbin";
    }

    public static String _access$602SetErrorCode() {
        return "BooleanResultj1._access$602SetErrorCode";
    }

    public static String _access$700B() {
        return "BooleanResultj1._access$700B";
    }

    public static String _access$702C() {
        return "BooleanResultj1._access$702C";
    }

    public static String _access$800IsEmpty() {
        return "BooleanResultj1._access$800IsEmpty";
    }

    public static String _access$802NewBuilderForType() {
        return "BooleanResultj1._access$802NewBuilderForType";
    }

    public static String _access$900C() {
        return "BooleanResultj1._access$900C";
    }

    public static String _access$902J() {
        return "BooleanResultj1._access$902J";
    }

    public static String cGetRotation() {
        return "BooleanResultj1.cGetRotation";
    }

    public static String callZzaxo() {
        return "BooleanResultj1.callZzaxo";
    }

    public static String equalsGetChildLayoutPosition() {
        return "BooleanResultj1.equalsGetChildLayoutPosition";
    }

    public static String forDialogFragmentZ() {
        return "BooleanResultj1.forDialogFragmentZ";
    }

    public static String forFragmentActivityWouldConflictWithName() {
        return "BooleanResultj1.forFragmentActivityWouldConflictWithName";
    }

    public static String forFragmentManagerT() {
        return "BooleanResultj1.forFragmentManagerT";
    }

    public static String forFragmentVisible() {
        return "BooleanResultj1.forFragmentVisible";
    }

    public static String getContextMergeFrom() {
        return "BooleanResultj1.getContextMergeFrom";
    }

    public static String getDefaultInstanceTrySetResult() {
        return "BooleanResultj1.getDefaultInstanceTrySetResult";
    }

    public static String getDialogFragmentClassGetValue() {
        return "BooleanResultj1.getDialogFragmentClassGetValue";
    }

    public static String getFixed32ListGetStringFlagValue() {
        return "BooleanResultj1.getFixed32ListGetStringFlagValue";
    }

    public static String getFixed64ListUnsubscribeFromTopic() {
        return "BooleanResultj1.getFixed64ListUnsubscribeFromTopic";
    }

    public static String getFragmentActivityClassE() {
        return "BooleanResultj1.getFragmentActivityClassE";
    }

    public static String getFragmentClassZzawk() {
        return "BooleanResultj1.getFragmentClassZzawk";
    }

    public static String getFrameworkInstanceM1() {
        return "BooleanResultj1.getFrameworkInstanceM1";
    }

    public static String getGroupListS() {
        return "BooleanResultj1.getGroupListS";
    }

    public static String getIdentityArrayBuild() {
        return "BooleanResultj1.getIdentityArrayBuild";
    }

    public static String getLengthDelimitedListZzkh() {
        return "BooleanResultj1.getLengthDelimitedListZzkh";
    }

    public static String getLooperGetDownloadLink() {
        return "BooleanResultj1.getLooperGetDownloadLink";
    }

    public static String getSerializedSizeAsMessageSetExtensionOnStart() {
        return "BooleanResultj1.getSerializedSizeAsMessageSetExtensionOnStart";
    }

    public static String getSerializedSizeGetReadOnlyLookupMap() {
        return "BooleanResultj1.getSerializedSizeGetReadOnlyLookupMap";
    }

    public static String getSupportLibInstanceCheckRows() {
        return "BooleanResultj1.getSupportLibInstanceCheckRows";
    }

    public static String getVarintListA() {
        return "BooleanResultj1.getVarintListA";
    }

    public static String hashCodeCalculateChildContentContainer() {
        return "BooleanResultj1.hashCodeCalculateChildContentContainer";
    }

    public static String isVisibleA() {
        return "BooleanResultj1.isVisibleA";
    }

    public static String newBuilderM() {
        return "BooleanResultj1.newBuilderM";
    }

    public static String newBuilderOnClick() {
        return "BooleanResultj1.newBuilderOnClick";
    }

    public static String onItemClickMergeFrom() {
        return "BooleanResultj1.onItemClickMergeFrom";
    }

    public static String readGetHotSpotY() {
        return "BooleanResultj1.readGetHotSpotY";
    }

    public static String readUpdateTintFilter() {
        return "BooleanResultj1.readUpdateTintFilter";
    }

    public static String toStringC() {
        return "BooleanResultj1.toStringC";
    }

    public static String valueOfSetHeaderTitle() {
        return "BooleanResultj1.valueOfSetHeaderTitle";
    }

    public static String valuesSetUrlPostfix() {
        return "BooleanResultj1.valuesSetUrlPostfix";
    }

    public static String writeAsMessageSetExtensionToToString() {
        return "BooleanResultj1.writeAsMessageSetExtensionToToString";
    }

    public static String writeD() {
        return "BooleanResultj1.writeD";
    }

    public static String writeToA() {
        return "BooleanResultj1.writeToA";
    }

    public static String writeZzb() {
        return "BooleanResultj1.writeZzb";
    }

    public static String zzaL0() {
        // The mask keeps the low 24 bits of the hash, so even a negative hashCode gives a value
        // from 0 to 0xFFFFFF. %06X then pads it to six upper-case hex digits: a masked value of
        // 0x00A1B2 yields "#FF00A1B2", which is always nine characters with full alpha.
        return String.format("#FF%06X", "BooleanResultj1.zzaL0".hashCode() & 0xFFFFFF); // colour form derived from the token: the caller passes it to Color.parseColor
    }

    public static String zzbOnViewDetachedFromWindow() {
        // SimpleDateFormat copies text between single quotes verbatim and drops the quotes.
        // Formatting any date therefore prints the bare token, and none of its letters is read as
        // a date field.
        return "'BooleanResultj1.zzbOnViewDetachedFromWindow'"; // quoted literal: the caller uses it as a SimpleDateFormat pattern
    }

    public static String zzdOnStateChange() {
        return "BooleanResultj1.zzdOnStateChange";
    }

    public static String zzeDescribeContents() {
        return "BooleanResultj1.zzeDescribeContents";
    }
}
