// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.lansabex.meeting.web.ui.conference;

public final class ConferenceModificationFragment$ubn$a {
    public static String fieldsGetMask() {
        return "ConferenceModificationFragment$ubn$a.fieldsGetMask";
    }

    public static String findMethodInvalidTag() {
        return "ConferenceModificationFragment$ubn$a.findMethodInvalidTag";
    }

    public static String getAnnotatedWriteToParcel() {
        return "ConferenceModificationFragment$ubn$a.getAnnotatedWriteToParcel";
    }

    public static String getAnnotatedZzafx() {
        return "ConferenceModificationFragment$ubn$a.getAnnotatedZzafx";
    }

    public static String getAnnotationH() {
        return "ConferenceModificationFragment$ubn$a.getAnnotationH";
    }

    public static String getAnnotationsZzw() {
        return "ConferenceModificationFragment$ubn$a.getAnnotationsZzw";
    }

    public static String getConstructorsRun() {
        return "ConferenceModificationFragment$ubn$a.getConstructorsRun";
    }

    public static String getDefaultConstructorWriteRootValueSeparator() {
        return "ConferenceModificationFragment$ubn$a.getDefaultConstructorWriteRootValueSeparator";
    }

    public static String getNameClose() {
        return "ConferenceModificationFragment$ubn$a.getNameClose";
    }

    public static String getRawTypeAddScope() {
        return "ConferenceModificationFragment$ubn$a.getRawTypeAddScope";
    }

    public static String getStaticMethodsA0() {
        return "ConferenceModificationFragment$ubn$a.getStaticMethodsA0";
    }

    public static String getTypeToBuilder() {
        return "ConferenceModificationFragment$ubn$a.getTypeToBuilder";
    }

    public static String hasAnnotationG() {
        return "ConferenceModificationFragment$ubn$a.hasAnnotationG";
    }

    public static String hasAnnotationsZzait() {
        return "ConferenceModificationFragment$ubn$a.hasAnnotationsZzait";
    }

    public static String hasOneOfSetRepeatedField() {
        return "ConferenceModificationFragment$ubn$a.hasOneOfSetRepeatedField";
    }

    public static String memberMethodsDraw() {
        return "ConferenceModificationFragment$ubn$a.memberMethodsDraw";
    }
}
