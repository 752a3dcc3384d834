// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package unnamed;

public final class BindingTexts {
    public static String endButtonBindingText() {
        return "BindingTexts.endButtonBindingText";
    }

    public static String lowerMarshmallowBindingText() {
        return "BindingTexts.lowerMarshmallowBindingText";
    }

    public static String mandatoryCameraBindingText() {
        return "BindingTexts.mandatoryCameraBindingText";
    }

    public static String mandatoryDescBindingText() {
        return "BindingTexts.mandatoryDescBindingText";
    }

    public static String mandatoryMicrophoneBindingText() {
        return "BindingTexts.mandatoryMicrophoneBindingText";
    }

    public static String mandatoryPhoneBindingText() {
        return "BindingTexts.mandatoryPhoneBindingText";
    }

    public static String mandatoryStorageBindingText() {
        return "BindingTexts.mandatoryStorageBindingText";
    }

    public static String mandatoryTitleBindingText() {
        return "BindingTexts.mandatoryTitleBindingText";
    }

    public static String noticeDescBindingText() {
        return "BindingTexts.noticeDescBindingText";
    }

    public static String optionalContactsBindingText() {
        return "BindingTexts.optionalContactsBindingText";
    }

    public static String optionalDescBindingText() {
        return "BindingTexts.optionalDescBindingText";
    }

    public static String optionalTitleBindingText() {
        return "BindingTexts.optionalTitleBindingText";
    }

    public static String upperMarshmallowBindingText() {
        return "BindingTexts.upperMarshmallowBindingText";
    }

    public static String usedCameraBindingText() {
        return "BindingTexts.usedCameraBindingText";
    }

    public static String usedContactsBindingText() {
        return "BindingTexts.usedContactsBindingText";
    }

    public static String usedMicrophoneBindingText() {
        return "BindingTexts.usedMicrophoneBindingText";
    }

    public static String usedPhoneBindingText() {
        return "BindingTexts.usedPhoneBindingText";
    }

    public static String usedStorageBindingText() {
        return "BindingTexts.usedStorageBindingText";
    }

    public static String usedTitleBindingText() {
        return "BindingTexts.usedTitleBindingText";
    }
}
