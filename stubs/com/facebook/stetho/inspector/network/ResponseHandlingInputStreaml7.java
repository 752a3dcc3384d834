// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.facebook.stetho.inspector.network;

/**
 * Every method here is a no-argument getter that returns its own class and method name joined by a
 * dot. Callers therefore always get the same non-empty text, one distinct value per method.
 */
public final class ResponseHandlingInputStreaml7 {
    public static String getEnumTypeCountF() {
        return "ResponseHandlingInputStreaml7.getEnumTypeCountF";
    }

    public static String getEnumTypeE() {
        return "ResponseHandlingInputStreaml7.getEnumTypeE";
    }

    public static String getEnumTypeListOnDestroy() {
        return "ResponseHandlingInputStreaml7.getEnumTypeListOnDestroy";
    }

    public static String getEnumTypeOrBuilderListGetRawType() {
        return "ResponseHandlingInputStreaml7.getEnumTypeOrBuilderListGetRawType";
    }

    public static String getEnumTypeOrBuilderR() {
        return "ResponseHandlingInputStreaml7.getEnumTypeOrBuilderR";
    }

    public static String getExtensionCountGetLocation() {
        return "ResponseHandlingInputStreaml7.getExtensionCountGetLocation";
    }

    public static String getExtensionListI() {
        return "ResponseHandlingInputStreaml7.getExtensionListI";
    }

    public static String getExtensionOnInitializeAccessibilityNodeInfo() {
        return "ResponseHandlingInputStreaml7.getExtensionOnInitializeAccessibilityNodeInfo";
    }

    public static String getExtensionOrBuilderListContentsAsArray() {
        return "ResponseHandlingInputStreaml7.getExtensionOrBuilderListContentsAsArray";
    }

    public static String getExtensionOrBuilderMergeFrom() {
        return "ResponseHandlingInputStreaml7.getExtensionOrBuilderMergeFrom";
    }

    public static String getExtensionRangeCountGetKorName() {
        return "ResponseHandlingInputStreaml7.getExtensionRangeCountGetKorName";
    }

    public static String getExtensionRangeEquals() {
        return "ResponseHandlingInputStreaml7.getExtensionRangeEquals";
    }

    public static String getExtensionRangeListZzawj() {
        return "ResponseHandlingInputStreaml7.getExtensionRangeListZzawj";
    }

    public static String getExtensionRangeOrBuilderDeserializeWithType() {
        return "ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderDeserializeWithType";
    }

    public static String getExtensionRangeOrBuilderListGetNameBuilderList() {
        return "ResponseHandlingInputStreaml7.getExtensionRangeOrBuilderListGetNameBuilderList";
    }

    public static String getFieldCountPerformAction() {
        return "ResponseHandlingInputStreaml7.getFieldCountPerformAction";
    }

    public static String getFieldListG0() {
        return "ResponseHandlingInputStreaml7.getFieldListG0";
    }

    public static String getFieldOnScroll() {
        return "ResponseHandlingInputStreaml7.getFieldOnScroll";
    }

    public static String getFieldOrBuilderListGetRegDate() {
        return "ResponseHandlingInputStreaml7.getFieldOrBuilderListGetRegDate";
    }

    public static String getFieldOrBuilderM() {
        return "ResponseHandlingInputStreaml7.getFieldOrBuilderM";
    }

    public static String getNameBytesF() {
        return "ResponseHandlingInputStreaml7.getNameBytesF";
    }

    public static String getNameOnFontRetrieved() {
        return "ResponseHandlingInputStreaml7.getNameOnFontRetrieved";
    }

    public static String getNestedTypeB() {
        return "ResponseHandlingInputStreaml7.getNestedTypeB";
    }

    public static String getNestedTypeCountE() {
        return "ResponseHandlingInputStreaml7.getNestedTypeCountE";
    }

    public static String getNestedTypeListZza() {
        return "ResponseHandlingInputStreaml7.getNestedTypeListZza";
    }

    public static String getNestedTypeOrBuilderCreateBuilderBasedDeserializer() {
        return "ResponseHandlingInputStreaml7.getNestedTypeOrBuilderCreateBuilderBasedDeserializer";
    }

    public static String getNestedTypeOrBuilderListB() {
        return "ResponseHandlingInputStreaml7.getNestedTypeOrBuilderListB";
    }

    public static String getOneofDeclCountCall() {
        return "ResponseHandlingInputStreaml7.getOneofDeclCountCall";
    }

    public static String getOneofDeclGetDescriptor() {
        return "ResponseHandlingInputStreaml7.getOneofDeclGetDescriptor";
    }

    public static String getOneofDeclListE() {
        return "ResponseHandlingInputStreaml7.getOneofDeclListE";
    }

    public static String getOneofDeclOrBuilderListGetWeightIncrement() {
        return "ResponseHandlingInputStreaml7.getOneofDeclOrBuilderListGetWeightIncrement";
    }

    public static String getOneofDeclOrBuilder_writeStringSegments() {
        return "ResponseHandlingInputStreaml7.getOneofDeclOrBuilder_writeStringSegments";
    }

    public static String getOptionsAccess$14700() {
        return "ResponseHandlingInputStreaml7.getOptionsAccess$14700";
    }

    public static String getOptionsOrBuilderCreateFromParcel() {
        return "ResponseHandlingInputStreaml7.getOptionsOrBuilderCreateFromParcel";
    }

    public static String jGetEvenCounts() {
        return "ResponseHandlingInputStreaml7.jGetEvenCounts";
    }

    public static String kG() {
        return "ResponseHandlingInputStreaml7.kG";
    }

    public static String lParseFrom() {
        return "ResponseHandlingInputStreaml7.lParseFrom";
    }

    public static String mI() {
        return "ResponseHandlingInputStreaml7.mI";
    }

    public static String nDecimalValue() {
        return "ResponseHandlingInputStreaml7.nDecimalValue";
    }

    public static String oUpdateCircleSize() {
        return "ResponseHandlingInputStreaml7.oUpdateCircleSize";
    }

    public static String pClearOnScrollListeners() {
        return "ResponseHandlingInputStreaml7.pClearOnScrollListeners";
    }

    public static String qI() {
        return "ResponseHandlingInputStreaml7.qI";
    }

    public static String rSetHeaderTopBottomOffset() {
        return "ResponseHandlingInputStreaml7.rSetHeaderTopBottomOffset";
    }

    public static String sGetDescriptor() {
        return "ResponseHandlingInputStreaml7.sGetDescriptor";
    }

    public static String toStringGet() {
        return "ResponseHandlingInputStreaml7.toStringGet";
    }

    public static String valueOfIsRange() {
        return "ResponseHandlingInputStreaml7.valueOfIsRange";
    }

    public static String valuesGetServiceBuilder() {
        return "ResponseHandlingInputStreaml7.valuesGetServiceBuilder";
    }
}
