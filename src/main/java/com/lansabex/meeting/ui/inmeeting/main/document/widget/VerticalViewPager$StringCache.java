/*
 * Each public method serves one slot of the shared array
 * ViEAndroidGLES20$av7$a.bindViewEncodeBinary, and every slot from 762 through 812 has exactly one
 * method. A method fills its slot on the first call that finds it null, then returns the stored
 * reference on every later call. Most slots are filled by passing a fixed int to
 * AlertController$f$bzzckm.newViewC or AlertController$f$bzzckm.checkEOFToString. The methods for
 * slots 794, 795, 796 and 809 instead XOR a local int array with a key array and turn each result
 * into a char. The methods share no state beyond that array, so they can be called in any order.
 * None takes a lock, so two first calls at the same time may each build the value and both write
 * the slot.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Decodes strings on first use and keeps them in the shared string table.
 */
public final class VerticalViewPager$StringCache {
    /**
     * A null slot means the string has not been built yet. A non-null one is returned as is, so
     * the XOR work below only runs until a value has been stored.
     */
    public static String cachedString795() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[795];
        if (s == null) {
            // encoded and key are read at the same index, so they must stay the same length. Here
            // each holds one int, which gives a one-char string.
            int[] encoded = {449987695};
            int[] key = {449987619};
            int length = encoded.length;
            char[] chars = new char[length];
            int i = 0;
            // A do-while runs the body before testing, so it relies on encoded having at least one
            // element. With an empty array, encoded[0] would throw.
            do {
                // The XOR is computed as an int, and the cast keeps only its low 16 bits as the
                // char.
                chars[i] = (char) (encoded[i] ^ key[i]);
            } while (++i < length);
            // intern() returns the pooled instance, so the result can be compared with == against
            // other equal interned strings.
            s = new String(chars).intern();
            // Writing the slot before returning is what lets the next call take the fast path at
            // the top.
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[795] = s;
        }
        return s;
    }

    /**
     * Slot 811 is filled by newViewC(22954). The argument is fixed per method and has no
     * arithmetic link to the slot number.
     */
    public static String cachedString811() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[811];
        if (s == null) {
            // If newViewC returned null, the slot would stay null and this call would return null.
            // The next call would then run newViewC again.
            s = AlertController$f$bzzckm.newViewC(22954);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[811] = s;
        }
        return s;
    }

    /**
     * Slots 777 and 778 show a recurring pairing: checkEOFToString(22082) here and newViewC(22083)
     * in the next slot, with the argument one higher.
     */
    public static String cachedString777() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[777];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22082);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[777] = s;
        }
        return s;
    }

    public static String cachedString778() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[778];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22083);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[778] = s;
        }
        return s;
    }

    /**
     * Slot 779 uses newViewC(22122) alone, and no method here passes 22121 to checkEOFToString.
     */
    public static String cachedString779() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[779];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22122);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[779] = s;
        }
        return s;
    }

    public static String cachedString787() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[787];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22331);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[787] = s;
        }
        return s;
    }

    /**
     * This slot is built the same one-char XOR way as slot 795, with its own encoded/key pair. The
     * result depends on no other slot.
     */
    public static String cachedString796() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[796];
        if (s == null) {
            int[] encoded = {363697053};
            int[] key = {363697093};
            int length = encoded.length;
            char[] chars = new char[length];
            int i = 0;
            do {
                chars[i] = (char) (encoded[i] ^ key[i]);
            } while (++i < length);
            s = new String(chars).intern();
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[796] = s;
        }
        return s;
    }

    /**
     * checkEOFToString(22160) here and newViewC(22161) in slot 781 form another
     * consecutive-argument pair.
     */
    public static String cachedString780() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[780];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22160);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[780] = s;
        }
        return s;
    }

    public static String cachedString781() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[781];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22161);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[781] = s;
        }
        return s;
    }

    /**
     * Slot 762 is the lowest index any method here touches. Its neighbour 763 also uses
     * checkEOFToString, so the one-higher pairing is not strict for every pair of adjacent slots.
     */
    public static String cachedString762() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[762];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21462);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[762] = s;
        }
        return s;
    }

    public static String cachedString782() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[782];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22208);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[782] = s;
        }
        return s;
    }

    public static String cachedString797() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[797];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22475);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[797] = s;
        }
        return s;
    }

    /**
     * Arguments do not rise evenly with the slot: slot 788 passes 22332, this one 22368, and slot
     * 790 22381.
     */
    public static String cachedString789() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[789];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22368);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[789] = s;
        }
        return s;
    }

    public static String cachedString798() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[798];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22476);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[798] = s;
        }
        return s;
    }

    /**
     * Methods are not declared in slot order, and slot 800 appears before 799. Each method reads
     * and writes only its own slot, so declaration order has no effect at run time.
     */
    public static String cachedString800() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[800];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22691);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[800] = s;
        }
        return s;
    }

    public static String cachedString799() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[799];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22636);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[799] = s;
        }
        return s;
    }

    public static String cachedString801() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[801];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22692);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[801] = s;
        }
        return s;
    }

    public static String cachedString802() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[802];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22743);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[802] = s;
        }
        return s;
    }

    /**
     * Slot 763 uses checkEOFToString(21493) and slot 764 uses newViewC(21494), which matches the
     * one-higher pattern.
     */
    public static String cachedString763() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[763];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21493);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[763] = s;
        }
        return s;
    }

    public static String cachedString788() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[788];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22332);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[788] = s;
        }
        return s;
    }

    public static String cachedString786() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[786];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22296);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[786] = s;
        }
        return s;
    }

    public static String cachedString764() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[764];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21494);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[764] = s;
        }
        return s;
    }

    /**
     * Slot 765 is filled by newViewC(21531), and no slot here passes 21530 to checkEOFToString.
     */
    public static String cachedString765() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[765];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21531);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[765] = s;
        }
        return s;
    }

    public static String cachedString803() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[803];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22815);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[803] = s;
        }
        return s;
    }

    public static String cachedString805() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[805];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22849);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[805] = s;
        }
        return s;
    }

    public static String cachedString804() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[804];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22816);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[804] = s;
        }
        return s;
    }

    public static String cachedString790() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[790];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22381);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[790] = s;
        }
        return s;
    }

    public static String cachedString806() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[806];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22850);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[806] = s;
        }
        return s;
    }

    public static String cachedString791() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[791];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22394);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[791] = s;
        }
        return s;
    }

    public static String cachedString776() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[776];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21970);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[776] = s;
        }
        return s;
    }

    public static String cachedString771() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[771];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21780);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[771] = s;
        }
        return s;
    }

    public static String cachedString783() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[783];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22209);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[783] = s;
        }
        return s;
    }

    /**
     * Slots 770 to 773 all use newViewC, with arguments 21735, 21780, 21787 and 21834.
     */
    public static String cachedString772() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[772];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21787);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[772] = s;
        }
        return s;
    }

    /**
     * Slot 812 is the highest index used here, so the shared array needs at least 813 entries or
     * this call throws ArrayIndexOutOfBoundsException.
     */
    public static String cachedString812() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[812];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22983);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[812] = s;
        }
        return s;
    }

    public static String cachedString773() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[773];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21834);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[773] = s;
        }
        return s;
    }

    public static String cachedString792() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[792];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22395);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[792] = s;
        }
        return s;
    }

    public static String cachedString770() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[770];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21735);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[770] = s;
        }
        return s;
    }

    public static String cachedString774() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[774];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21923);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[774] = s;
        }
        return s;
    }

    /**
     * checkEOFToString(21611) here pairs with newViewC(21612) in slot 767.
     */
    public static String cachedString766() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[766];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21611);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[766] = s;
        }
        return s;
    }

    public static String cachedString793() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[793];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22418);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[793] = s;
        }
        return s;
    }

    public static String cachedString767() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[767];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21612);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[767] = s;
        }
        return s;
    }

    public static String cachedString807() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[807];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(22887);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[807] = s;
        }
        return s;
    }

    /**
     * checkEOFToString(21969) here pairs with newViewC(21970) in slot 776.
     */
    public static String cachedString775() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[775];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(21969);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[775] = s;
        }
        return s;
    }

    public static String cachedString784() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[784];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22260);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[784] = s;
        }
        return s;
    }

    public static String cachedString768() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[768];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21641);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[768] = s;
        }
        return s;
    }

    /**
     * checkEOFToString(22295) here pairs with newViewC(22296) in slot 786.
     */
    public static String cachedString785() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[785];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22295);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[785] = s;
        }
        return s;
    }

    public static String cachedString769() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[769];
        if (s == null) {
            s = AlertController$f$bzzckm.newViewC(21680);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[769] = s;
        }
        return s;
    }

    /**
     * Slot 808 delegates to checkEOFToString(22923), while its neighbour 809 builds a four-char
     * string locally.
     */
    public static String cachedString808() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[808];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22923);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[808] = s;
        }
        return s;
    }

    /**
     * Unlike the one-char builders, this method applies the key in a first pass with its own
     * cycling index, then converts to chars in a second pass.
     */
    public static String cachedString809() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[809];
        if (s == null) {
            int[] encoded = {905580321, 910719732, 1018953187, 558327812};
            int[] key = {905580405, 910719654, 1018953142, 558327873};
            int i = 0;
            // keyIndex is tracked apart from i so that a key shorter than encoded would repeat
            // from its start.
            int keyIndex = 0;
            int length;
            // XOR in place, cycling through the key
            do {
                // encoded is a fresh local array on each call, so overwriting it in place leaves
                // nothing behind after the method returns.
                encoded[i] ^= key[keyIndex];
                keyIndex++;
                // keyIndex wraps to 0 when it reaches key.length. With both arrays four long it
                // equals i on each pass, so the wrap only fires after the last element, when i is
                // 3.
                if (key.length == keyIndex) {
                    keyIndex = 0;
                }
                i++;
                // length is read again on each pass, but encoded never changes size, so it ends at
                // 4 and sizes chars below.
                length = encoded.length;
            } while (i < length);
            char[] chars = new char[length];
            int j = 0;
            int charCount;
            do {
                // The second pass only narrows each XORed int to its low 16 bits and applies no
                // key.
                chars[j] = (char) encoded[j];
                charCount = encoded.length;
            } while (++j < charCount);
            s = new String(chars).intern();
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[809] = s;
        }
        return s;
    }

    /**
     * checkEOFToString(22953) here pairs with newViewC(22954) in slot 811.
     */
    public static String cachedString810() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[810];
        if (s == null) {
            s = AlertController$f$bzzckm.checkEOFToString(22953);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[810] = s;
        }
        return s;
    }

    /**
     * Slot 794 is the third one-char XOR build, laid out like slot 795.
     */
    public static String cachedString794() {
        String s = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[794];
        if (s == null) {
            int[] encoded = {1063268236};
            int[] key = {1063268289};
            int length = encoded.length;
            char[] chars = new char[length];
            int i = 0;
            do {
                // Index i reads both arrays, so a key shorter than encoded would throw here.
                chars[i] = (char) (encoded[i] ^ key[i]);
            } while (++i < length);
            s = new String(chars).intern();
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[794] = s;
        }
        return s;
    }
}
