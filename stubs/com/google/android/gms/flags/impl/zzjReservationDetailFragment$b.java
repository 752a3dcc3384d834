// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.android.gms.flags.impl;

public final class zzjReservationDetailFragment$b {
    public static String _access$800SetErrorMessage() {
        return "zzjReservationDetailFragment$b._access$800SetErrorMessage";
    }

    public static String aA() {
        return "zzjReservationDetailFragment$b.aA";
    }

    public static String aWriteTo() {
        return "zzjReservationDetailFragment$b.aWriteTo";
    }

    public static String addRepeatedFieldAccess$200() {
        return "zzjReservationDetailFragment$b.addRepeatedFieldAccess$200";
    }

    public static String addRepeatedFieldGetWidth() {
        return "zzjReservationDetailFragment$b.addRepeatedFieldGetWidth";
    }

    public static String bZzxr() {
        return "zzjReservationDetailFragment$b.bZzxr";
    }

    public static String clearDispose() {
        return "zzjReservationDetailFragment$b.clearDispose";
    }

    public static String clearF() {
        return "zzjReservationDetailFragment$b.clearF";
    }

    public static String clearFieldGetParticipantIDList() {
        return "zzjReservationDetailFragment$b.clearFieldGetParticipantIDList";
    }

    public static String clearFieldZzawp() {
        return "zzjReservationDetailFragment$b.clearFieldZzawp";
    }

    public static String clearOneofCall() {
        return "zzjReservationDetailFragment$b.clearOneofCall";
    }

    public static String clearOneofP() {
        return "zzjReservationDetailFragment$b.clearOneofP";
    }

    public static String clearOneofX() {
        return "zzjReservationDetailFragment$b.clearOneofX";
    }

    public static String clearW() {
        return "zzjReservationDetailFragment$b.clearW";
    }

    public static String clearZzb() {
        return "zzjReservationDetailFragment$b.clearZzb";
    }

    public static String cloneA() {
        return "zzjReservationDetailFragment$b.cloneA";
    }

    public static String cloneG() {
        return "zzjReservationDetailFragment$b.cloneG";
    }

    public static String cloneGetDocumentId() {
        return "zzjReservationDetailFragment$b.cloneGetDocumentId";
    }

    public static String cloneI() {
        return "zzjReservationDetailFragment$b.cloneI";
    }

    public static String cloneL() {
        return "zzjReservationDetailFragment$b.cloneL";
    }

    public static String cloneU() {
        return "zzjReservationDetailFragment$b.cloneU";
    }

    public static String compareGetLocalName() {
        return "zzjReservationDetailFragment$b.compareGetLocalName";
    }

    public static String disposeCreate() {
        return "zzjReservationDetailFragment$b.disposeCreate";
    }

    public static String getAllFieldsMakeTitle() {
        return "zzjReservationDetailFragment$b.getAllFieldsMakeTitle";
    }

    public static String getAllFieldsMutableGetThumbTextPadding() {
        return "zzjReservationDetailFragment$b.getAllFieldsMutableGetThumbTextPadding";
    }

    public static String getDescriptorForTypeZzbiz() {
        return "zzjReservationDetailFragment$b.getDescriptorForTypeZzbiz";
    }

    public static String getFieldBuilderD0() {
        return "zzjReservationDetailFragment$b.getFieldBuilderD0";
    }

    public static String getFieldToString() {
        return "zzjReservationDetailFragment$b.getFieldToString";
    }

    public static String getOneofFieldDescriptorSetHideable() {
        return "zzjReservationDetailFragment$b.getOneofFieldDescriptorSetHideable";
    }

    public static String getParentForChildrenSetEnglishMemberName() {
        return "zzjReservationDetailFragment$b.getParentForChildrenSetEnglishMemberName";
    }

    public static String getRepeatedFieldCountDisconnect() {
        return "zzjReservationDetailFragment$b.getRepeatedFieldCountDisconnect";
    }

    public static String getRepeatedFieldOnClick() {
        return "zzjReservationDetailFragment$b.getRepeatedFieldOnClick";
    }

    public static String getUnknownFieldsZzawj() {
        return "zzjReservationDetailFragment$b.getUnknownFieldsZzawj";
    }

    public static String hasFieldA() {
        return "zzjReservationDetailFragment$b.hasFieldA";
    }

    public static String hasOneofR() {
        return "zzjReservationDetailFragment$b.hasOneofR";
    }

    public static String internalGetFieldAccessorTableK() {
        return "zzjReservationDetailFragment$b.internalGetFieldAccessorTableK";
    }

    public static String isCleanOnNewIntent() {
        return "zzjReservationDetailFragment$b.isCleanOnNewIntent";
    }

    public static String isInitializedSetPackage() {
        return "zzjReservationDetailFragment$b.isInitializedSetPackage";
    }

    public static String markCleanGetMaxWidth() {
        return "zzjReservationDetailFragment$b.markCleanGetMaxWidth";
    }

    public static String mergeUnknownFieldsDistanceToFurthestCorner() {
        return "zzjReservationDetailFragment$b.mergeUnknownFieldsDistanceToFurthestCorner";
    }

    public static String mergeUnknownFieldsGetChildrenCount() {
        return "zzjReservationDetailFragment$b.mergeUnknownFieldsGetChildrenCount";
    }

    public static String mergeUnknownFieldsParseFrom() {
        return "zzjReservationDetailFragment$b.mergeUnknownFieldsParseFrom";
    }

    public static String newBuilderForFieldP() {
        return "zzjReservationDetailFragment$b.newBuilderForFieldP";
    }

    public static String onBuiltConfigureIncompleteParameter() {
        return "zzjReservationDetailFragment$b.onBuiltConfigureIncompleteParameter";
    }

    public static String onChangedGetMode() {
        return "zzjReservationDetailFragment$b.onChangedGetMode";
    }

    public static String onClickA() {
        return "zzjReservationDetailFragment$b.onClickA";
    }

    public static String parseUnknownFieldSetNextTransition() {
        return "zzjReservationDetailFragment$b.parseUnknownFieldSetNextTransition";
    }

    public static String setFieldAsArraySerializer() {
        return "zzjReservationDetailFragment$b.setFieldAsArraySerializer";
    }

    public static String setFieldRun() {
        return "zzjReservationDetailFragment$b.setFieldRun";
    }

    public static String valueOfGetDeviceId() {
        return "zzjReservationDetailFragment$b.valueOfGetDeviceId";
    }

    public static String valuesV0() {
        return "zzjReservationDetailFragment$b.valuesV0";
    }
}
