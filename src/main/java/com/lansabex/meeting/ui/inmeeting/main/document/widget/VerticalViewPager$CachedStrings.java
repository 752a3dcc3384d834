/*
 * Fills and reads a shared string cache lazily. Each public getter owns one slot of the static
 * array bindViewEncodeBinary, and slots 1374 through 1424 each have exactly one getter whose name
 * carries that slot's index. On the first call the slot is null, so the getter builds the string
 * and writes it back; later calls return the stored reference without rebuilding. All but one
 * getter build by calling checkEOFToString or newViewC on AlertController$f$bzzckm with a fixed
 * int, and getCachedString1380 builds its string inline. The getters share only that array, so
 * they can be called in any order.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.widget;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Has only static methods and no fields, so all cached state lives in the external array. That
 * array must be longer than 1424, or the getter for the highest slot throws
 * ArrayIndexOutOfBoundsException.
 */
public final class VerticalViewPager$CachedStrings {

    /**
     * Slot 1391 is built by checkEOFToString(40088). The first call finds null, calls the helper
     * and stores the result, and a second call returns that same reference without calling the
     * helper.
     */
    public static String getCachedString1391() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1391];

        // Null is the only "not built yet" marker, so a builder that returned null would leave the
        // slot empty and be called again on every later request.
        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40088);
            // Storing the result before returning is what makes later calls cheap; without it
            // every call would rebuild the string.
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1391] = str;
        }

        return str;
    }

    /**
     * Follows the same read, build on null and store steps for slot 1417, with
     * checkEOFToString(41046) as the builder.
     */
    public static String getCachedString1417() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1417];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(41046);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1417] = str;
        }

        return str;
    }

    /**
     * No lock guards the read, build and store, so two threads making the first call for slot 1412
     * at once may both call the helper, and the later write stays.
     */
    public static String getCachedString1412() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1412];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40709);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1412] = str;
        }

        return str;
    }

    /**
     * Slot 1381 uses newViewC rather than checkEOFToString. The helper is chosen in each getter's
     * body and does not follow from the slot number, so any new getter must name its own helper.
     */
    public static String getCachedString1381() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1381];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(39745);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1381] = str;
        }

        return str;
    }

    /**
     * Slot 1395 uses newViewC(40127); the index read on this line must match the index written
     * back below, or the cache would never be hit.
     */
    public static String getCachedString1395() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1395];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40127);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1395] = str;
        }

        return str;
    }

    /**
     * Slot 1422 follows the same pattern with newViewC(41118).
     */
    public static String getCachedString1422() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1422];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(41118);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1422] = str;
        }

        return str;
    }

    /**
     * Slot 1379 uses checkEOFToString(39744); it sits next to slot 1380, the one getter that
     * builds its string without a helper.
     */
    public static String getCachedString1379() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1379];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(39744);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1379] = str;
        }

        return str;
    }

    public static String getCachedString1413() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1413];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40782);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1413] = str;
        }

        return str;
    }

    /**
     * Slot 1382 follows the same pattern with checkEOFToString(39822).
     */
    public static String getCachedString1382() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1382];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(39822);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1382] = str;
        }

        return str;
    }

    public static String getCachedString1383() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1383];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(39884);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1383] = str;
        }

        return str;
    }

    public static String getCachedString1418() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1418];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(41047);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1418] = str;
        }

        return str;
    }

    public static String getCachedString1396() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1396];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40152);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1396] = str;
        }

        return str;
    }

    /**
     * Slot 1404 is built by checkEOFToString(40385). The stored reference is returned as is, and
     * since Java strings are immutable, callers cannot change the cached value through it.
     */
    public static String getCachedString1404() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1404];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40385);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1404] = str;
        }

        return str;
    }

    public static String getCachedString1405() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1405];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40431);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1405] = str;
        }

        return str;
    }

    public static String getCachedString1384() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1384];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(39885);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1384] = str;
        }

        return str;
    }

    /**
     * Slot 1406 uses newViewC(40432), while its neighbour slot 1405 uses checkEOFToString, so
     * adjacent slots do not share a helper.
     */
    public static String getCachedString1406() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1406];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40432);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1406] = str;
        }

        return str;
    }

    public static String getCachedString1407() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1407];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40516);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1407] = str;
        }

        return str;
    }

    public static String getCachedString1408() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1408];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40517);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1408] = str;
        }

        return str;
    }

    public static String getCachedString1385() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1385];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40000);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1385] = str;
        }

        return str;
    }

    public static String getCachedString1392() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1392];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40107);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1392] = str;
        }

        return str;
    }

    public static String getCachedString1386() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1386];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40001);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1386] = str;
        }

        return str;
    }

    public static String getCachedString1393() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1393];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40116);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1393] = str;
        }

        return str;
    }

    public static String getCachedString1387() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1387];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40033);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1387] = str;
        }

        return str;
    }

    /**
     * Slot 1401 follows the same pattern with newViewC(40288).
     */
    public static String getCachedString1401() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1401];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40288);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1401] = str;
        }

        return str;
    }

    public static String getCachedString1388() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1388];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40040);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1388] = str;
        }

        return str;
    }

    public static String getCachedString1409() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1409];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40547);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1409] = str;
        }

        return str;
    }

    /**
     * Slot 1421 follows the same pattern with checkEOFToString(41117).
     */
    public static String getCachedString1421() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1421];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(41117);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1421] = str;
        }

        return str;
    }

    public static String getCachedString1389() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1389];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40061);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1389] = str;
        }

        return str;
    }

    public static String getCachedString1423() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1423];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(41177);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1423] = str;
        }

        return str;
    }

    public static String getCachedString1402() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1402];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40319);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1402] = str;
        }

        return str;
    }

    public static String getCachedString1410() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1410];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40591);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1410] = str;
        }

        return str;
    }

    // Decodes this slot inline: each value is XORed with the previous encoded value.
    public static String getCachedString1380() {
        // Slot 1380 is built without calling either helper, but it keeps the same null check and
        // store as every other getter, so callers see the same caching.
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1380];
        if (str == null) {
            // A fresh array is created from this literal on every build, so the in-place overwrite
            // below cannot affect a later call.
            int[] encoded = {538546398, 538546316, 538546409, 538546330, 538546431, 538546317, 538546427, 538546330, 538546414, 538546311, 538546408, 538546310, 538546370, 538546343, 538546387, 538546354, 538546395, 538546359, 538546417, 538546307, 538546402, 538546309, 538546408, 538546317, 538546403, 538546327, 538546378, 538546360, 538546397, 538546350, 538546379, 538546361, 538546383, 538546346, 538546314, 538546411, 538546331, 538546418, 538546386, 538546305, 538546378, 538546307, 538546387, 538546419, 538546352, 538546428, 538546357, 538546422, 538546365};
            // Seeds the chain: only the first element is combined with this constant, and every
            // later element uses the encoded value just before it.
            int key = 538546309;
            int index = 0;
            do {
                // current keeps the encoded value before the next line overwrites it. Taking key
                // from encoded[index] after the write would pass on the decoded value and corrupt
                // every later element.
                int current = encoded[index];
                encoded[index] = current ^ key;
                index++;
                key = current;
            } while (index < encoded.length);
            // chars has one entry per int, so the resulting string has exactly as many characters
            // as the array has elements.
            char[] chars = new char[encoded.length];
            int position = 0;
            while (true) {
                // The cast keeps only the low 16 bits of each decoded int, as one UTF-16 code
                // unit.
                chars[position] = (char) encoded[position];
                int next = position + 1;
                // Leaves the loop after the last index is copied, so positions 0 through length
                // minus 1 are each copied once; like the loop above, this assumes at least one
                // element.
                if (next >= encoded.length) {
                    break;
                }
                position = next;
            }
            // intern returns the JVM's canonical instance, so the cached string is the same object
            // as any equal interned string or literal elsewhere in the program.
            str = new String(chars).intern();
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1380] = str;
        }
        return str;
    }

    /**
     * Slot 1424 is the highest index any getter here touches, built with newViewC(41200).
     */
    public static String getCachedString1424() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1424];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(41200);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1424] = str;
        }

        return str;
    }

    /**
     * Slot 1414 follows the same pattern with checkEOFToString(40848).
     */
    public static String getCachedString1414() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1414];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40848);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1414] = str;
        }

        return str;
    }

    public static String getCachedString1415() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1415];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40918);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1415] = str;
        }

        return str;
    }

    public static String getCachedString1403() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1403];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40351);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1403] = str;
        }

        return str;
    }

    /**
     * Slot 1416 follows the same pattern with newViewC(40919).
     */
    public static String getCachedString1416() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1416];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40919);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1416] = str;
        }

        return str;
    }

    public static String getCachedString1394() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1394];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40117);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1394] = str;
        }

        return str;
    }

    public static String getCachedString1397() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1397];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40183);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1397] = str;
        }

        return str;
    }

    public static String getCachedString1390() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1390];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40062);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1390] = str;
        }

        return str;
    }

    /**
     * Slot 1419 follows the same pattern with checkEOFToString(41086).
     */
    public static String getCachedString1419() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1419];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(41086);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1419] = str;
        }

        return str;
    }

    public static String getCachedString1420() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1420];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(41100);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1420] = str;
        }

        return str;
    }

    /**
     * Slot 1374 is the lowest index used here, built with checkEOFToString(39606).
     */
    public static String getCachedString1374() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1374];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(39606);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1374] = str;
        }

        return str;
    }

    public static String getCachedString1375() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1375];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(39623);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1375] = str;
        }

        return str;
    }

    /**
     * Slot 1376 follows the same pattern with newViewC(39624).
     */
    public static String getCachedString1376() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1376];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(39624);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1376] = str;
        }

        return str;
    }

    public static String getCachedString1377() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1377];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(39679);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1377] = str;
        }

        return str;
    }

    public static String getCachedString1378() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1378];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(39698);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1378] = str;
        }

        return str;
    }

    /**
     * Slot 1411 follows the same pattern with checkEOFToString(40702).
     */
    public static String getCachedString1411() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1411];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40702);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1411] = str;
        }

        return str;
    }

    public static String getCachedString1399() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1399];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40227);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1399] = str;
        }

        return str;
    }

    /**
     * Slot 1398 uses checkEOFToString(40226), and slot 1399 above uses newViewC(40227). Each
     * getter reads and writes only its own slot, so their order in the source has no effect.
     */
    public static String getCachedString1398() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1398];

        if (str == null) {
            str = AlertController$f$bzzckm.checkEOFToString(40226);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1398] = str;
        }

        return str;
    }

    /**
     * Slot 1400 uses newViewC(40257). It comes last in the source but not by index, so the getters
     * need not be sorted when one is added.
     */
    public static String getCachedString1400() {
        String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1400];

        if (str == null) {
            str = AlertController$f$bzzckm.newViewC(40257);
            ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1400] = str;
        }

        return str;
    }
}
