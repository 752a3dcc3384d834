// Stand-in for a hidden-string holder of the app: returns opaque tokens, not the hidden text.
package com.google.gson.internal.bind;

public final class TypeAdapters$6CSS$1 {
    public static String _verifyAllocOnMenuItemClick() {
        return "TypeAdapters$6CSS$1._verifyAllocOnMenuItemClick";
    }

    public static String _verifyReleaseForScope() {
        return "TypeAdapters$6CSS$1._verifyReleaseForScope";
    }

    public static String _verifyReleaseToJson() {
        return "TypeAdapters$6CSS$1._verifyReleaseToJson";
    }

    public static String aCZzf() {
        return "TypeAdapters$6CSS$1.aCZzf";
    }

    public static String allocBase64BufferRealmGet$mAcType() {
        return "TypeAdapters$6CSS$1.allocBase64BufferRealmGet$mAcType";
    }

    public static String bAsCharArray() {
        return "TypeAdapters$6CSS$1.bAsCharArray";
    }

    public static String callFastIsAscii() {
        return "TypeAdapters$6CSS$1.callFastIsAscii";
    }

    public static String getBrdNoC() {
        return "TypeAdapters$6CSS$1.getBrdNoC";
    }

    public static String getBrdTypeA() {
        return "TypeAdapters$6CSS$1.getBrdTypeA";
    }

    public static String getCateNoZza() {
        return "TypeAdapters$6CSS$1.getCateNoZza";
    }

    public static String getContentP() {
        return "TypeAdapters$6CSS$1.getContentP";
    }

    public static String getLangTypeA() {
        return "TypeAdapters$6CSS$1.getLangTypeA";
    }

    public static String getRegDateRegisterFinger() {
        return "TypeAdapters$6CSS$1.getRegDateRegisterFinger";
    }

    public static String getTitleName() {
        return "TypeAdapters$6CSS$1.getTitleName";
    }

    public static String hasNextI() {
        return "TypeAdapters$6CSS$1.hasNextI";
    }

    public static String nextRead() {
        return "TypeAdapters$6CSS$1.nextRead";
    }

    public static String realmGet$mBrdNoZ() {
        return "TypeAdapters$6CSS$1.realmGet$mBrdNoZ";
    }

    public static String realmGet$mBrdTypeGetExtensionFieldBuilder() {
        return "TypeAdapters$6CSS$1.realmGet$mBrdTypeGetExtensionFieldBuilder";
    }

    public static String realmGet$mContentRemoveAll() {
        return "TypeAdapters$6CSS$1.realmGet$mContentRemoveAll";
    }

    public static String realmGet$mRegDateR() {
        return "TypeAdapters$6CSS$1.realmGet$mRegDateR";
    }

    public static String realmGet$mTitleNativeSetTimestamp() {
        return "TypeAdapters$6CSS$1.realmGet$mTitleNativeSetTimestamp";
    }

    public static String realmSet$mBrdTypeD() {
        return "TypeAdapters$6CSS$1.realmSet$mBrdTypeD";
    }

    public static String realmSet$mCateNoIsInitialized() {
        return "TypeAdapters$6CSS$1.realmSet$mCateNoIsInitialized";
    }

    public static String realmSet$mContentSetTitle() {
        return "TypeAdapters$6CSS$1.realmSet$mContentSetTitle";
    }

    public static String realmSet$mLangTypeO() {
        return "TypeAdapters$6CSS$1.realmSet$mLangTypeO";
    }

    public static String realmSet$mRegDateOnDismiss() {
        return "TypeAdapters$6CSS$1.realmSet$mRegDateOnDismiss";
    }

    public static String realmSet$mTitleHasExtendee() {
        return "TypeAdapters$6CSS$1.realmSet$mTitleHasExtendee";
    }

    public static String setBrdNoQ() {
        return "TypeAdapters$6CSS$1.setBrdNoQ";
    }

    public static String zzbceFindMessageTypeByName() {
        return "TypeAdapters$6CSS$1.zzbceFindMessageTypeByName";
    }
}
