/*
 * Builds strings on demand and keeps each one in a slot of the shared array
 * ViEAndroidGLES20$av7$a.bindViewEncodeBinary, so after the first non-null result a method returns
 * the stored string without further work. Each cachedString method uses the slot whose index
 * matches the number in its name, covering slots 711 to 761, so the array must hold at least 762
 * entries. The text comes from AlertController$f$bzzckm.checkEOFToString or newViewC with a fixed
 * argument, except in cachedString720, which builds it from two int arrays. The remaining methods
 * return fixed literals and use no shared state.
 */
package com.lansabex.meeting.ui.inmeeting.main.document;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Only static methods; the class holds no fields, and all caching lives in the external array.
 */
public final class StringCache {

    /**
     * Reading, testing for null and storing are separate steps. If the helper returns null, the
     * slot stays empty and the next call runs the helper again.
     */
    public static String cachedString717() {
        // A slot already filled, by this method or by any other code that writes index 717 of the
        // same array, is returned as it is.
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[717];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19936);
            // Stored before returning, so later calls skip the helper and get the same String
            // object.
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[717] = s;
        }
        return s;
    }

    /**
     * Uses the same fill-once pattern. Its argument is fixed in code, so every fill of slot 718
     * asks the helper for the same input.
     */
    public static String cachedString718() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[718];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19960);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[718] = s;
        }
        return s;
    }

    /**
     * Slot 719 uses newViewC rather than checkEOFToString. Which helper a slot uses is fixed here,
     * and callers get whatever that helper returns for the argument.
     */
    public static String cachedString719() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[719];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(19961);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[719] = s;
        }
        return s;
    }

    /**
     * The only method here that builds its text locally. Each int in encoded is XORed with the int
     * at the same index in keys, and the result becomes one char.
     */
    public static String cachedString720() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[720];
        if (s == null) {
            // Both arrays have one element, so the loop runs once and the string has length 1.
            // keys must be at least as long as encoded, or the loop reads past its end.
            int[] encoded = {466329022};
            int[] keys = {466329063};
            // The length comes from encoded alone.
            int length = encoded.length;
            char[] chars = new char[length];
            int i = 0;
            // A do-while runs its body before the test, so an empty encoded array would fail at
            // chars[0].
            do {
                // The cast to char keeps only the low 16 bits of the XOR result.
                chars[i] = (char) (encoded[i] ^ keys[i]);
            } while (++i < length);
            // intern returns the canonical instance for equal text, so equal strings created
            // elsewhere share this object.
            s = new String(chars).intern();
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[720] = s;
        }
        return s;
    }

    public static String cachedString721() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[721];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19984);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[721] = s;
        }
        return s;
    }

    /**
     * The methods are not in slot order: cachedString715 sits between 721 and 743, so find a
     * method by name when editing.
     */
    public static String cachedString715() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[715];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19888);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[715] = s;
        }
        return s;
    }

    /**
     * Filled once through newViewC; afterwards slot 743 answers directly.
     */
    public static String cachedString743() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[743];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20772);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[743] = s;
        }
        return s;
    }

    public static String cachedString750() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[750];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20985);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[750] = s;
        }
        return s;
    }

    /**
     * Slot 711 is the lowest index these methods use.
     */
    public static String cachedString711() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[711];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19748);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[711] = s;
        }
        return s;
    }

    public static String cachedString731() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[731];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20374);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[731] = s;
        }
        return s;
    }

    public static String cachedString747() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[747];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20881);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[747] = s;
        }
        return s;
    }

    public static String cachedString716() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[716];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19911);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[716] = s;
        }
        return s;
    }

    /**
     * Like slot 731 before it, this slot takes its text from newViewC, so a change to that helper
     * changes what both return on their first call.
     */
    public static String cachedString732() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[732];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20411);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[732] = s;
        }
        return s;
    }

    public static String cachedString733() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[733];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20445);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[733] = s;
        }
        return s;
    }

    public static String cachedString734() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[734];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20466);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[734] = s;
        }
        return s;
    }

    public static String cachedString722() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[722];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(19985);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[722] = s;
        }
        return s;
    }

    public static String cachedString754() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[754];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21130);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[754] = s;
        }
        return s;
    }

    public static String cachedString735() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[735];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20496);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[735] = s;
        }
        return s;
    }

    /**
     * Filled through checkEOFToString, while cachedString745 fills the next slot through newViewC;
     * the two slots are independent.
     */
    public static String cachedString744() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[744];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20822);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[744] = s;
        }
        return s;
    }

    public static String cachedString712() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[712];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(19749);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[712] = s;
        }
        return s;
    }

    public static String cachedString736() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[736];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20497);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[736] = s;
        }
        return s;
    }

    public static String cachedString737() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[737];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20604);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[737] = s;
        }
        return s;
    }

    public static String cachedString755() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[755];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21172);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[755] = s;
        }
        return s;
    }

    public static String cachedString753() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[753];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21048);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[753] = s;
        }
        return s;
    }

    /**
     * Code inside ContentVerticalViewPager that writes StringCache.cachedString738 gets the nested
     * literal, not this cached value.
     */
    public static String cachedString738() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[738];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20628);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[738] = s;
        }
        return s;
    }

    public static String cachedString751() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[751];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21002);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[751] = s;
        }
        return s;
    }

    public static String cachedString713() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[713];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19817);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[713] = s;
        }
        return s;
    }

    public static String cachedString739() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[739];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20653);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[739] = s;
        }
        return s;
    }

    /**
     * Same situation as cachedString738: the nested class in ContentVerticalViewPager has a method
     * of this name that returns a literal instead.
     */
    public static String cachedString745() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[745];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20823);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[745] = s;
        }
        return s;
    }

    public static String cachedString756() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[756];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21173);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[756] = s;
        }
        return s;
    }

    public static String cachedString740() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[740];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20654);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[740] = s;
        }
        return s;
    }

    public static String cachedString741() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[741];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20694);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[741] = s;
        }
        return s;
    }

    public static String cachedString723() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[723];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20008);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[723] = s;
        }
        return s;
    }

    public static String cachedString742() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[742];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20725);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[742] = s;
        }
        return s;
    }

    public static String cachedString724() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[724];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20046);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[724] = s;
        }
        return s;
    }

    public static String cachedString714() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[714];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(19868);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[714] = s;
        }
        return s;
    }

    /**
     * Slot 760 and slot 761 below are the highest indices used, so the array must reach index 761.
     */
    public static String cachedString760() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[760];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21404);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[760] = s;
        }
        return s;
    }

    public static String cachedString752() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[752];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21047);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[752] = s;
        }
        return s;
    }

    public static String cachedString746() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[746];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20880);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[746] = s;
        }
        return s;
    }

    /**
     * Highest slot read or written by this class.
     */
    public static String cachedString761() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[761];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21443);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[761] = s;
        }
        return s;
    }

    public static String cachedString757() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[757];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21296);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[757] = s;
        }
        return s;
    }

    /**
     * Slots 727 and 728 use different helpers with different arguments, and each caches its own
     * result.
     */
    public static String cachedString727() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[727];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20212);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[727] = s;
        }
        return s;
    }

    public static String cachedString758() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[758];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21297);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[758] = s;
        }
        return s;
    }

    public static String cachedString726() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[726];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20106);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[726] = s;
        }
        return s;
    }

    public static String cachedString725() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[725];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20047);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[725] = s;
        }
        return s;
    }

    public static String cachedString748() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[748];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20967);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[748] = s;
        }
        return s;
    }

    public static String cachedString749() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[749];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20968);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[749] = s;
        }
        return s;
    }

    public static String cachedString759() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[759];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21357);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[759] = s;
        }
        return s;
    }

    /**
     * The cache check and store here are the same as in every cachedString method; only the slot
     * and the argument differ.
     */
    public static String cachedString729() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[729];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20260);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[729] = s;
        }
        return s;
    }

    public static String cachedString728() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[728];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(20213);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[728] = s;
        }
        return s;
    }

    /**
     * Last cached method in the file. Any new cached method needs a free slot that no other code
     * writes.
     */
    public static String cachedString730() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[730];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(20373);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[730] = s;
        }
        return s;
    }

    /**
     * From here on, each method returns a constant literal made from the class and method name. No
     * slot is read, and the result never varies.
     */
    public static String actionIdKey() {
        return "StringCache.actionIdKey";
    }

    public static String chatProfileTag() {
        return "StringCache.chatProfileTag";
    }

    public static String confirmDescription() {
        return "StringCache.confirmDescription";
    }

    public static String connectionResultText() {
        return "StringCache.connectionResultText";
    }

    public static String controlDialogTag() {
        return "StringCache.controlDialogTag";
    }

    public static String createText() {
        return "StringCache.createText";
    }

    public static String dividerText() {
        return "StringCache.dividerText";
    }

    public static String emptyDataText() {
        return "StringCache.emptyDataText";
    }

    public static String errorCodePrefix() {
        return "StringCache.errorCodePrefix";
    }

    public static String findLockPwDescription() {
        return "StringCache.findLockPwDescription";
    }

    public static String finishingLog() {
        return "StringCache.finishingLog";
    }

    public static String getCurrentName() {
        return "StringCache.getCurrentName";
    }

    public static String getFlagText() {
        return "StringCache.getFlagText";
    }

    public static String getFragmentTag() {
        return "StringCache.getFragmentTag";
    }

    public static String getNoArgumentsLog() {
        return "StringCache.getNoArgumentsLog";
    }

    public static String getPauseLog() {
        return "StringCache.getPauseLog";
    }

    /**
     * Returns a different literal from ContentVerticalViewPager.StringCache.userIdKey, so the two
     * cannot replace each other.
     */
    public static String getUserIdKey() {
        return "StringCache.getUserIdKey";
    }

    public static String getValidFlag() {
        return "StringCache.getValidFlag";
    }

    public static String handleMessagePrefix() {
        return "StringCache.handleMessagePrefix";
    }

    public static String lockPwFieldDescription() {
        return "StringCache.lockPwFieldDescription";
    }

    public static String lockPwViewDescription() {
        return "StringCache.lockPwViewDescription";
    }

    public static String lockScreenTitleDescription() {
        return "StringCache.lockScreenTitleDescription";
    }

    public static String logTagPrefix() {
        return "StringCache.logTagPrefix";
    }

    public static String logTagSuffix() {
        return "StringCache.logTagSuffix";
    }

    public static String memberActionKey() {
        return "StringCache.memberActionKey";
    }

    public static String memberIdKey() {
        return "StringCache.memberIdKey";
    }

    public static String messageReceivedText() {
        return "StringCache.messageReceivedText";
    }

    public static String minMaxValuesText() {
        return "StringCache.minMaxValuesText";
    }

    public static String modeUpdateFailed() {
        return "StringCache.modeUpdateFailed";
    }

    public static String newIntentLog() {
        return "StringCache.newIntentLog";
    }

    public static String noSessionMessage() {
        return "StringCache.noSessionMessage";
    }

    public static String peerIdKey() {
        return "StringCache.peerIdKey";
    }

    public static String pwErrorMsgDescription() {
        return "StringCache.pwErrorMsgDescription";
    }

    public static String qrReaderModeKey() {
        return "StringCache.qrReaderModeKey";
    }

    public static String releaseSessionLog() {
        return "StringCache.releaseSessionLog";
    }

    /**
     * A literal, so it needs no initialisation and cannot be null.
     */
    public static String selectPageDeniedLog() {
        return "StringCache.selectPageDeniedLog";
    }

    public static String selectPageLog() {
        return "StringCache.selectPageLog";
    }

    public static String separateDocArgKey() {
        return "StringCache.separateDocArgKey";
    }

    public static String separateDocTag() {
        return "StringCache.separateDocTag";
    }

    public static String serviceDeskDescription() {
        return "StringCache.serviceDeskDescription";
    }

    public static String stateCheckFailed() {
        return "StringCache.stateCheckFailed";
    }

    /**
     * Its name and literal differ from the nested subPagerArgumentKey in ContentVerticalViewPager.
     */
    public static String subPagerArgKey() {
        return "StringCache.subPagerArgKey";
    }

    /**
     * The nested ContentVerticalViewPager.StringCache has a method of the same name returning a
     * different literal. The result depends on which StringCache the caller refers to.
     */
    public static String subPagerTag() {
        return "StringCache.subPagerTag";
    }

    public static String typeText() {
        return "StringCache.typeText";
    }

    /**
     * Like the other literal methods it is static and has no side effects, so it is cheap to call
     * repeatedly.
     */
    public static String waitingErrorPrefix() {
        return "StringCache.waitingErrorPrefix";
    }
}
