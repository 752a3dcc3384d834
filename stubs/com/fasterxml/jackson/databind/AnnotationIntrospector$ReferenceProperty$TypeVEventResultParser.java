// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.fasterxml.jackson.databind;

/**
 * Each getter returns the class name, a dot and the getter's own name as a fixed string. No value
 * depends on input or state, and no two getters return the same text.
 */
public final class AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser {
    public static String _flushBufferZzapn() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._flushBufferZzapn";
    }

    public static String _handleLongCustomEscapeJ() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._handleLongCustomEscapeJ";
    }

    public static String _outputMultiByteCharU() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputMultiByteCharU";
    }

    public static String _outputRawMultiByteCharRead() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead";
    }

    public static String _outputSurrogatesM() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM";
    }

    public static String _readMoreRealmGet$mUserId() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId";
    }

    public static String _releaseBuffersR() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._releaseBuffersR";
    }

    public static String _verifyPrettyValueWriteOnClick() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyPrettyValueWriteOnClick";
    }

    public static String _verifyValueWriteOnTouchEvent() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyValueWriteOnTouchEvent";
    }

    public static String _writeBinaryB() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryB";
    }

    public static String _writeBinaryE() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryE";
    }

    public static String _writeBinaryResetAsNaN() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBinaryResetAsNaN";
    }

    public static String _writeBytesNewInstance() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeBytesNewInstance";
    }

    public static String _writeCustomEscapeInclude() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomEscapeInclude";
    }

    public static String _writeCustomStringSegment2D() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomStringSegment2D";
    }

    public static String _writeCustomStringSegment2WriteString() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeCustomStringSegment2WriteString";
    }

    public static String _writeGenericEscapeDump() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeGenericEscapeDump";
    }

    public static String _writeNullO() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeNullO";
    }

    public static String _writePPFieldNameN() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writePPFieldNameN";
    }

    public static String _writePPFieldNameOnClick() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writePPFieldNameOnClick";
    }

    public static String _writeQuotedIntCreateFromObjectWith() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedIntCreateFromObjectWith";
    }

    public static String _writeQuotedLongP() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedLongP";
    }

    public static String _writeQuotedRawOnCreate() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedRawOnCreate";
    }

    public static String _writeQuotedShortAsText() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeQuotedShortAsText";
    }

    public static String _writeSegmentedRawI() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeSegmentedRawI";
    }

    public static String _writeStringSegment2A() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegment2A";
    }

    public static String _writeStringSegment2GetMethodBuilder() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegment2GetMethodBuilder";
    }

    public static String _writeStringSegmentASCII2H() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentASCII2H";
    }

    public static String _writeStringSegmentASCII2Zza() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentASCII2Zza";
    }

    public static String _writeStringSegmentB0() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentB0";
    }

    public static String _writeStringSegmentSkipQuotedValue() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentSkipQuotedValue";
    }

    public static String _writeStringSegmentsGetScreenWidth() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsGetScreenWidth";
    }

    public static String _writeStringSegmentsWrite() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsWrite";
    }

    public static String _writeStringSegmentsZzar() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeStringSegmentsZzar";
    }

    public static String _writeUnqFindClassAnnotations() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._writeUnqFindClassAnnotations";
    }

    public static String closeE0() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.closeE0";
    }

    public static String flagActionItemsSetErrorMessage() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flagActionItemsSetErrorMessage";
    }

    public static String flushG() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.flushG";
    }

    public static String getIdA() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getIdA";
    }

    public static String getMenuViewE() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.getMenuViewE";
    }

    public static String initForMenuZza() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.initForMenuZza";
    }

    public static String onCloseMenuSetBulk() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onCloseMenuSetBulk";
    }

    public static String onRestoreInstanceStateA() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onRestoreInstanceStateA";
    }

    public static String onSaveInstanceStateHasStableIds() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSaveInstanceStateHasStableIds";
    }

    public static String onSubMenuSelectedFindExpectedFormat() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.onSubMenuSelectedFindExpectedFormat";
    }

    public static String setBottomNavigationMenuViewGet() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setBottomNavigationMenuViewGet";
    }

    public static String setCallbackGetBigIntegerValue() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setCallbackGetBigIntegerValue";
    }

    public static String setIdOnLayoutChange() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setIdOnLayoutChange";
    }

    public static String setUpdateSuspendedOnViewAttachedToWindow() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow";
    }

    public static String updateMenuViewF0() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.updateMenuViewF0";
    }

    public static String writeBinaryCanCreateFromBoolean() {
        return "AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.writeBinaryCanCreateFromBoolean";
    }
}
