/*
 * Supplies strings on demand from slots 1527 to 1577 of the shared array
 * ViEAndroidGLES20$av7$a.bindViewEncodeBinary, with one method per slot, numbered like its slot.
 * Most methods fill an empty slot through AlertController$f$bzzckm.newViewC or checkEOFToString
 * with a fixed int. encodedString1529, 1571, 1572 and 1573 instead rebuild their string locally
 * from an int array and a starting key, by a chained XOR. Both paths cache the result in the slot
 * so later calls skip the work, and nothing synchronizes the null check and the store.
 */
package unnamed;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Keeps nothing itself; all cached strings sit in the other class's shared array.
 */
public final class StringTableB {
   /*
    * STRING TABLE
    */

   public static String encodedString1550() {
      // Requires at least 1551 entries in the shared array; a shorter one throws
      // ArrayIndexOutOfBoundsException before any string is made.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1550];
      // Only a null slot leads to the helper, so a helper result of null would make every call run
      // it again.
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44791);
         // Storing the result lets every later call for slot 1550 return straight from the array.
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1550] = e;
      }
      return e;
   }

   public static String encodedString1539() {
      // A helper exception escapes before the store, leaving slot 1539 null so the next call
      // retries.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1539];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44508);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1539] = e;
      }
      return e;
   }

   public static String encodedString1528() {
      // A value another class has already put into slot 1528 is returned without calling newViewC.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1528];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44264);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1528] = e;
      }
      return e;
   }

   public static String encodedString1551() {
      // From the second call on, the same String object comes back each time, unless other code
      // rewrites slot 1551.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1551];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44862);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1551] = e;
      }
      return e;
   }

   public static String encodedString1529() {
      // Unlike most slots, 1529 is rebuilt here from a local int array instead of through a
      // helper.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1529];
      if (e == null) {
         // A fresh array is built on every call that finds the slot empty, and it is overwritten
         // in place; its 45 elements give a 45-character string.
         int[] result = new int[] {860671271, 860671332, 860671254, 860671347, 860671250, 860671334, 860671235,
            860671317, 860671256, 860671306, 860671241, 860671334, 860671240, 860671342, 860671272, 860671322,
            860671291, 860671324, 860671281, 860671316, 860671290, 860671310, 860671251, 860671329, 860671236,
            860671351, 860671250, 860671328, 860671254, 860671347, 860671315, 860671282, 860671298, 860671275,
            860671243, 860671320, 860671251, 860671322, 860671242, 860671274, 860671337, 860671269, 860671340,
            860671279, 860671332};
         // This key applies to the first element only; each later element uses the raw element
         // before it.
         int key = 860671356;
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            int tmp = result[i];
            // With key 5 and elements 6 then 3, the first becomes 6 ^ 5 = 3 and the key becomes 6,
            // so the second becomes 3 ^ 6 = 5.
            result[i] = tmp ^ key;
            // The key becomes the saved raw value tmp, not the result, so elements must be handled
            // front to back, and changing one element changes two output characters.
            key = tmp;
         }
         char[] chars = new char[result.length];
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            // The cast keeps only the low 16 bits of each result.
            chars[i] = (char) result[i];
         }
         // intern hands back the pooled instance, so an equal string from elsewhere is the same
         // object.
         e = new String(chars).intern();
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1529] = e;
      }
      return e;
   }

   public static String encodedString1537() {
      // Two threads that find slot 1537 empty each call newViewC, and the last store wins.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1537];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44460);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1537] = e;
      }
      return e;
   }

   public static String encodedString1548() {
      // Once filled, slot 1548 is returned with one array read.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1548];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44742);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1548] = e;
      }
      return e;
   }

   public static String encodedString1538() {
      // The local copy is returned, so a different value stored by another thread in the meantime
      // does not change this call's result.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1538];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44507);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1538] = e;
      }
      return e;
   }

   public static String encodedString1530() {
      // A null shared array makes this line throw NullPointerException.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1530];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44310);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1530] = e;
      }
      return e;
   }

   public static String encodedString1531() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1531];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44329);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1531] = e;
      }
      return e;
   }

   public static String encodedString1549() {
      // The helper argument is fixed, so no caller input affects the string for slot 1549.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1549];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44743);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1549] = e;
      }
      return e;
   }

   public static String encodedString1540() {
      // checkEOFToString runs only while slot 1540 is null.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1540];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44584);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1540] = e;
      }
      return e;
   }

   public static String encodedString1552() {
      // The value stored in slot 1552 is visible to any code that reads the shared array.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1552];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44863);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1552] = e;
      }
      return e;
   }

   public static String encodedString1541() {
      // A failure in checkEOFToString is not caught here and leaves slot 1541 empty.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1541];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44589);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1541] = e;
      }
      return e;
   }

   public static String encodedString1553() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1553];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44931);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1553] = e;
      }
      return e;
   }

   public static String encodedString1554() {
      // If slot 1554 is cleared elsewhere, the next call fills it again.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1554];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44932);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1554] = e;
      }
      return e;
   }

   public static String encodedString1542() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1542];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44590);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1542] = e;
      }
      return e;
   }

   public static String encodedString1543() {
      // Any side effect of the helper happens only on the first successful fill of slot 1543.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1543];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44627);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1543] = e;
      }
      return e;
   }

   public static String encodedString1555() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1555];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45002);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1555] = e;
      }
      return e;
   }

   public static String encodedString1576() {
      // Slot 1576 needs at least 1577 entries in the shared array.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1576];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45697);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1576] = e;
      }
      return e;
   }

   public static String encodedString1532() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1532];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44367);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1532] = e;
      }
      return e;
   }

   public static String encodedString1533() {
      // Nothing checks the helper's result, so an empty string would be cached like any other.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1533];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44389);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1533] = e;
      }
      return e;
   }

   public static String encodedString1534() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1534];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44390);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1534] = e;
      }
      return e;
   }

   public static String encodedString1556() {
      // Read, test and store are separate steps, so concurrent first calls can each run the
      // helper.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1556];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45043);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1556] = e;
      }
      return e;
   }

   public static String encodedString1557() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1557];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45064);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1557] = e;
      }
      return e;
   }

   public static String encodedString1535() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1535];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44435);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1535] = e;
      }
      return e;
   }

   public static String encodedString1544() {
      // Filling slot 1544 does not fill any neighbouring slot; each method caches only its own.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1544];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44650);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1544] = e;
      }
      return e;
   }

   public static String encodedString1577() {
      // Slot 1577 is the highest here, so an array long enough for it, 1578 entries, covers every
      // method in this table.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1577];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45747);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1577] = e;
      }
      return e;
   }

   public static String encodedString1558() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1558];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45065);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1558] = e;
      }
      return e;
   }

   public static String encodedString1545() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1545];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(44651);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1545] = e;
      }
      return e;
   }

   public static String encodedString1559() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1559];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45118);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1559] = e;
      }
      return e;
   }

   public static String encodedString1560() {
      // Slot 1560 goes through checkEOFToString on first use only.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1560];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45216);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1560] = e;
      }
      return e;
   }

   public static String encodedString1546() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1546];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44699);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1546] = e;
      }
      return e;
   }

   public static String encodedString1561() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1561];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45262);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1561] = e;
      }
      return e;
   }

   public static String encodedString1562() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1562];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45290);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1562] = e;
      }
      return e;
   }

   public static String encodedString1563() {
      // After the first fill, this is a plain read of slot 1563.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1563];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45291);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1563] = e;
      }
      return e;
   }

   public static String encodedString1564() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1564];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45325);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1564] = e;
      }
      return e;
   }

   public static String encodedString1565() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1565];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45353);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1565] = e;
      }
      return e;
   }

   public static String encodedString1536() {
      // A non-null value left in slot 1536 by other code takes precedence over the helper.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1536];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44459);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1536] = e;
      }
      return e;
   }

   public static String encodedString1566() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1566];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45401);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1566] = e;
      }
      return e;
   }

   public static String encodedString1567() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1567];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45402);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1567] = e;
      }
      return e;
   }

   public static String encodedString1527() {
      // Slot 1527 is the lowest index used in this table.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1527];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44263);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1527] = e;
      }
      return e;
   }

   public static String encodedString1568() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1568];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45483);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1568] = e;
      }
      return e;
   }

   public static String encodedString1569() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1569];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45525);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1569] = e;
      }
      return e;
   }

   public static String encodedString1570() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1570];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(45578);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1570] = e;
      }
      return e;
   }

   public static String encodedString1571() {
      // Slot 1571 is rebuilt locally by the same chained XOR as slot 1529, here from ten elements
      // and with its own starting key.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1571];
      if (e == null) {
         int[] result = new int[] {769346016, 769345959, 769346005, 769345978, 769345999, 769345983, 769346033,
            769345936, 769346045, 769345944};
         // Each array has its own key, and using another method's key would give different
         // characters.
         int key = 769345933;
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            int tmp = result[i];
            result[i] = tmp ^ key;
            key = tmp;
         }
         char[] chars = new char[result.length];
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            chars[i] = (char) result[i];
         }
         // The interned result is stored, so the array and both loops run only until the slot is
         // set.
         e = new String(chars).intern();
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1571] = e;
      }
      return e;
   }

   public static String encodedString1572() {
      // Same scheme with eight elements, giving an eight-character string.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1572];
      if (e == null) {
         int[] result = new int[] {112322003, 112321940, 112322022, 112321929, 112322044, 112321932, 112321989,
            112321953};
         int key = 112321982;
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            int tmp = result[i];
            result[i] = tmp ^ key;
            // The key is updated after the XOR; if the two lines were swapped, every result would
            // be tmp ^ tmp, which is zero.
            key = tmp;
         }
         char[] chars = new char[result.length];
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            chars[i] = (char) result[i];
         }
         e = new String(chars).intern();
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1572] = e;
      }
      return e;
   }

   public static String encodedString1573() {
      // Third local rebuild in a row, with ten elements and its own key.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1573];
      if (e == null) {
         int[] result = new int[] {309357098, 309357165, 309357087, 309357168, 309357061, 309357173, 309357089,
            309357144, 309357096, 309357133};
         int key = 309357127;
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            int tmp = result[i];
            result[i] = tmp ^ key;
            key = tmp;
         }
         char[] chars = new char[result.length];
         for (int i = 0, resultLength = result.length; i < resultLength; i++) {
            chars[i] = (char) result[i];
         }
         e = new String(chars).intern();
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1573] = e;
      }
      return e;
   }

   public static String encodedString1574() {
      // Slot 1574 goes back to the helper path after the three local rebuilds.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1574];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45579);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1574] = e;
      }
      return e;
   }

   public static String encodedString1575() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1575];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(45616);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1575] = e;
      }
      return e;
   }

   public static String encodedString1547() {
      // Like the others, this leaves slot 1547 set after its first successful call.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1547];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(44720);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[1547] = e;
      }
      return e;
   }

}
