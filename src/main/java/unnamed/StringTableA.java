/*
 * Supplies strings on demand from slots 660 to 710 of the shared array
 * ViEAndroidGLES20$av7$a.bindViewEncodeBinary, with one encodedString method per slot, numbered
 * like its slot. On a method's first call the slot is null, so AlertController$f$bzzckm.newViewC
 * or checkEOFToString builds the string from a fixed int, and the result is stored in the slot and
 * returned. Later calls return the stored value without calling the helper. Nothing synchronizes
 * the null check and the store, so simultaneous first calls may each run the helper, and the last
 * store wins. The get methods return fixed literals and touch no shared state.
 */
package unnamed;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Holds no state of its own; every cached string lives in the other class's array.
 */
public final class StringTableA {
   /*
    * STRING TABLE
    */

   public static String encodedString687() {
      // Needs the shared array to hold at least 688 entries; a shorter array throws
      // ArrayIndexOutOfBoundsException here and nothing is cached.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[687];
      // An empty slot is the only trigger for the helper, so if the helper returned null the slot
      // would stay empty and every call would run it again.
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19286);
         // Storing before returning means the next call for slot 687 reads the array and never
         // reaches the helper.
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[687] = e;
      }
      return e;
   }

   public static String encodedString696() {
      // If the helper throws, the exception leaves this method before the store, so slot 696 stays
      // null and the next call tries again.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[696];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19336);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[696] = e;
      }
      return e;
   }

   public static String encodedString662() {
      // A value that other code has already put in slot 662 is returned unchanged, and the helper
      // is never called.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[662];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(18973);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[662] = e;
      }
      return e;
   }

   public static String encodedString697() {
      // Once slot 697 is filled, every call returns the same String object as long as nothing else
      // writes that slot.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[697];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19341);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[697] = e;
      }
      return e;
   }

   public static String encodedString688() {
      // Two threads that both see slot 688 empty each run the helper; whichever stores last
      // decides which object later callers get.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[688];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19290);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[688] = e;
      }
      return e;
   }

   public static String encodedString698() {
      // Changing this helper or its argument changes what every later caller of slot 698 receives,
      // because the first result is kept.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[698];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19358);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[698] = e;
      }
      return e;
   }

   public static String encodedString689() {
      // After its first fill, slot 689 costs one array read per call.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[689];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19294);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[689] = e;
      }
      return e;
   }

   public static String encodedString661() {
      // A null shared array, rather than a null slot, makes this line throw NullPointerException.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[661];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(18936);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[661] = e;
      }
      return e;
   }

   public static String encodedString709() {
      // Slot 709 needs an array of at least 710 entries.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[709];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19658);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[709] = e;
      }
      return e;
   }

   public static String encodedString710() {
      // Slot 710 is the highest in this table, so an array long enough for it, 711 entries, covers
      // every other method here.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[710];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19698);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[710] = e;
      }
      return e;
   }

   public static String encodedString663() {
      // When all calls come from one thread, the helper runs at most once for slot 663.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[663];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(18974);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[663] = e;
      }
      return e;
   }

   public static String encodedString664() {
      // If other code clears slot 664 to null, the next call here builds and stores the value
      // again.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[664];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19029);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[664] = e;
      }
      return e;
   }

   public static String encodedString665() {
      // Whatever newViewC returns, including an empty string, is stored and returned as is.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[665];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19030);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[665] = e;
      }
      return e;
   }

   public static String encodedString666() {
      // An exception from checkEOFToString on the first call reaches the caller and leaves slot
      // 666 empty.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[666];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19089);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[666] = e;
      }
      return e;
   }

   public static String encodedString690() {
      // Slot 690 is read before the null check and written only after the helper returns.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[690];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19298);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[690] = e;
      }
      return e;
   }

   public static String encodedString699() {
      // The reference returned is the one stored in slot 699, so later readers of the array see
      // the same object.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[699];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19359);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[699] = e;
      }
      return e;
   }

   public static String encodedString704() {
      // Filling slot 704 does not fill any neighbour; each method caches only its own slot.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[704];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19456);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[704] = e;
      }
      return e;
   }

   public static String encodedString705() {
      // Needs at least 706 entries in the shared array.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[705];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19466);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[705] = e;
      }
      return e;
   }

   public static String encodedString700() {
      // Slot 700 goes through checkEOFToString on its first call only.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[700];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19422);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[700] = e;
      }
      return e;
   }

   public static String encodedString701() {
      // Concurrent first calls may both reach newViewC for slot 701, and nothing here prevents it.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[701];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19423);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[701] = e;
      }
      return e;
   }

   public static String encodedString702() {
      // Later calls for slot 702 skip checkEOFToString, so any side effect of that helper happens
      // only on the first fill.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[702];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19444);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[702] = e;
      }
      return e;
   }

   public static String encodedString703() {
      // A non-null value left in slot 703 by another class wins over the helper.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[703];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19455);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[703] = e;
      }
      return e;
   }

   public static String encodedString706() {
      // The helper argument is fixed, so no caller input affects the string for slot 706.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[706];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19526);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[706] = e;
      }
      return e;
   }

   public static String encodedString707() {
      // Slot 707 stays filled after the first call unless other code clears it.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[707];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19572);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[707] = e;
      }
      return e;
   }

   public static String encodedString667() {
      // On an array too short for index 667, the read fails before any helper call.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[667];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19127);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[667] = e;
      }
      return e;
   }

   public static String encodedString668() {
      // After the first fill, this method is a plain array read of slot 668.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[668];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19128);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[668] = e;
      }
      return e;
   }

   public static String encodedString669() {
      // If checkEOFToString returns null, slot 669 stays empty and the helper runs on every call.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[669];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19211);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[669] = e;
      }
      return e;
   }

   public static String encodedString691() {
      // The first caller pays for the helper, and every later caller gets the cached string from
      // slot 691.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[691];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19310);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[691] = e;
      }
      return e;
   }

   public static String encodedString692() {
      // The value in slot 692 is visible to any code that reads the shared array, not only to
      // callers of this method.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[692];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19311);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[692] = e;
      }
      return e;
   }

   public static String encodedString693() {
      // A failure inside checkEOFToString leaves slot 693 null, and the next call retries.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[693];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19321);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[693] = e;
      }
      return e;
   }

   public static String encodedString694() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[694];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19322);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[694] = e;
      }
      return e;
   }

   public static String encodedString695() {
      // Threads racing on an empty slot 695 may store different objects, and the last one stays.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[695];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19335);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[695] = e;
      }
      return e;
   }

   public static String encodedString670() {
      // Slot 670 is read once per call, so a fill by another thread between this read and the
      // store below is overwritten by this call's result.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[670];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19212);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[670] = e;
      }
      return e;
   }

   public static String encodedString673() {
      // Needs the shared array to reach index 673.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[673];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19230);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[673] = e;
      }
      return e;
   }

   public static String encodedString674() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[674];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19237);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[674] = e;
      }
      return e;
   }

   public static String encodedString675() {
      // Any exception from the helper is not caught here.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[675];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19241);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[675] = e;
      }
      return e;
   }

   public static String encodedString676() {
      // The local result is returned, not a fresh read of slot 676, so a value another thread
      // stored meanwhile does not change what this call returns.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[676];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19242);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[676] = e;
      }
      return e;
   }

   public static String encodedString677() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[677];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19249);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[677] = e;
      }
      return e;
   }

   public static String encodedString678() {
      // Nothing checks the helper's result; whatever comes back is cached in slot 678.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[678];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19250);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[678] = e;
      }
      return e;
   }

   public static String encodedString679() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[679];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19254);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[679] = e;
      }
      return e;
   }

   public static String encodedString680() {
      // Every call returns the same object once slot 680 is set and left alone.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[680];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19258);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[680] = e;
      }
      return e;
   }

   public static String encodedString681() {
      // newViewC runs only while slot 681 is null.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[681];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19262);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[681] = e;
      }
      return e;
   }

   public static String encodedString682() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[682];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19269);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[682] = e;
      }
      return e;
   }

   public static String encodedString683() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[683];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19270);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[683] = e;
      }
      return e;
   }

   public static String encodedString684() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[684];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19277);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[684] = e;
      }
      return e;
   }

   public static String encodedString685() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[685];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19281);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[685] = e;
      }
      return e;
   }

   public static String encodedString686() {
      // Slots 686 and 687 are adjacent, but each has its own method and its own cache entry.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[686];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(19285);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[686] = e;
      }
      return e;
   }

   public static String encodedString660() {
      // Slot 660 is the lowest index used in this table.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[660];
      if (e == null) {
         e = AlertController$f$bzzckm.checkEOFToString(18892);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[660] = e;
      }
      return e;
   }

   public static String encodedString671() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[671];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19222);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[671] = e;
      }
      return e;
   }

   public static String encodedString672() {
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[672];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19226);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[672] = e;
      }
      return e;
   }

   public static String encodedString708() {
      // The last encodedString method; the getters below use no slots.
      String e = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[708];
      if (e == null) {
         e = AlertController$f$bzzckm.newViewC(19573);
         ViEAndroidGLES20$av7$a.bindViewEncodeBinary[708] = e;
      }
      return e;
   }

   /**
    * Returns a literal made of the class name and the method name; as a compile-time constant, it
    * is the same interned object on every call.
    */
   public static String getAmLabel() {
      return "StringTableA.getAmLabel";
   }

   public static String getAmPmKey() {
      return "StringTableA.getAmPmKey";
   }

   public static String getAmPmLabel() {
      return "StringTableA.getAmPmLabel";
   }

   public static String getArgumentsKey() {
      return "StringTableA.getArgumentsKey";
   }

   public static String getConfirmLog() {
      return "StringTableA.getConfirmLog";
   }

   public static String getCreateLog() {
      return "StringTableA.getCreateLog";
   }

   public static String getDayKey() {
      return "StringTableA.getDayKey";
   }

   public static String getHandleMessageLog() {
      return "StringTableA.getHandleMessageLog";
   }

   public static String getHourKey() {
      return "StringTableA.getHourKey";
   }

   /**
    * Hour labels 0 to 11 follow the same literal pattern, each ending with its own number.
    */
   public static String getHourLabel0() {
      return "StringTableA.getHourLabel0";
   }

   public static String getHourLabel1() {
      return "StringTableA.getHourLabel1";
   }

   public static String getHourLabel10() {
      return "StringTableA.getHourLabel10";
   }

   public static String getHourLabel11() {
      return "StringTableA.getHourLabel11";
   }

   public static String getHourLabel2() {
      return "StringTableA.getHourLabel2";
   }

   public static String getHourLabel3() {
      return "StringTableA.getHourLabel3";
   }

   public static String getHourLabel4() {
      return "StringTableA.getHourLabel4";
   }

   public static String getHourLabel5() {
      return "StringTableA.getHourLabel5";
   }

   public static String getHourLabel6() {
      return "StringTableA.getHourLabel6";
   }

   public static String getHourLabel7() {
      return "StringTableA.getHourLabel7";
   }

   public static String getHourLabel8() {
      return "StringTableA.getHourLabel8";
   }

   public static String getHourLabel9() {
      return "StringTableA.getHourLabel9";
   }

   public static String getMinuteKey() {
      return "StringTableA.getMinuteKey";
   }

   public static String getMinuteLabel0() {
      return "StringTableA.getMinuteLabel0";
   }

   public static String getMinuteLabel2() {
      return "StringTableA.getMinuteLabel2";
   }

   public static String getMinuteLabel3() {
      return "StringTableA.getMinuteLabel3";
   }

   public static String getMinuteLabel4() {
      return "StringTableA.getMinuteLabel4";
   }

   /**
    * These literals never change at run time, so comparing them with equals or == gives consistent
    * results.
    */
   public static String getMinuteLabelLast() {
      return "StringTableA.getMinuteLabelLast";
   }

   public static String getMonthKey() {
      return "StringTableA.getMonthKey";
   }

   public static String getOffsetKey() {
      return "StringTableA.getOffsetKey";
   }

   public static String getOrientationLog() {
      return "StringTableA.getOrientationLog";
   }

   public static String getReminderOffsetKey() {
      return "StringTableA.getReminderOffsetKey";
   }

   public static String getSavedStateLog() {
      return "StringTableA.getSavedStateLog";
   }

   public static String getSelectedIndexKey() {
      return "StringTableA.getSelectedIndexKey";
   }

   public static String getShowErrorLog() {
      return "StringTableA.getShowErrorLog";
   }

   public static String getTimeZoneId() {
      return "StringTableA.getTimeZoneId";
   }

   public static String getTimeZoneKey() {
      return "StringTableA.getTimeZoneKey";
   }

   /**
    * Like every getter here, it cannot throw and does no caching.
    */
   public static String getYearKey() {
      return "StringTableA.getYearKey";
   }

}
