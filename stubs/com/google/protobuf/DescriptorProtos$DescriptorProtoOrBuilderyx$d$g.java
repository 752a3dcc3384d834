// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.protobuf;

public final class DescriptorProtos$DescriptorProtoOrBuilderyx$d$g {
    public static String buildShadowCornersReadRawVarint64SlowPath() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.buildShadowCornersReadRawVarint64SlowPath";
    }

    public static String calculateHorizontalPaddingZza() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.calculateHorizontalPaddingZza";
    }

    public static String calculateVerticalPaddingAccess$600() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.calculateVerticalPaddingAccess$600";
    }

    public static String drawGetValue() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.drawGetValue";
    }

    public static String drawShadowSetPageNo() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.drawShadowSetPageNo";
    }

    public static String getOpacitySetSnapshotSize() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getOpacitySetSnapshotSize";
    }

    public static String getPaddingInitForMenu() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getPaddingInitForMenu";
    }

    public static String getShadowSizeOnRequestChildRectangleOnScreen() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.getShadowSizeOnRequestChildRectangleOnScreen";
    }

    public static String onBoundsChangeOnClick() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.onBoundsChangeOnClick";
    }

    public static String readFindConstructorName() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.readFindConstructorName";
    }

    public static String setMaxShadowSizeX() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setMaxShadowSizeX";
    }

    public static String setShadowSizeGetItemTextColor() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor";
    }

    public static String toEvenGetTransformation() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.toEvenGetTransformation";
    }

    public static String writeBinaryZzavy() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeBinaryZzavy";
    }

    public static String writeBooleanSetOutputType() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeBooleanSetOutputType";
    }

    public static String writeEndArrayOnDoubleTap() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndArrayOnDoubleTap";
    }

    public static String writeEndObjectOnAttributeModified() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndObjectOnAttributeModified";
    }

    public static String writeFieldNameF() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeFieldNameF";
    }

    public static String writeFieldNameWrite() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeFieldNameWrite";
    }

    public static String writeNullK() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNullK";
    }

    public static String writeNumberC() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberC";
    }

    public static String writeNumberL() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberL";
    }

    public static String writeNumberNewBuilderForType() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberNewBuilderForType";
    }

    public static String writeNumberR() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberR";
    }

    public static String writeNumberReleaseCachedAttributeAccumulator() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberReleaseCachedAttributeAccumulator";
    }

    public static String writeNumberSetCancelable() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberSetCancelable";
    }

    public static String writeNumberSetText() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberSetText";
    }

    public static String writeNumberZzawj() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeNumberZzawj";
    }

    public static String writeRawInternalGetFieldAccessorTable() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawInternalGetFieldAccessorTable";
    }

    public static String writeRawV() {
        return "DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeRawV";
    }
}
