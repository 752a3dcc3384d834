/*
 * Hands out strings for slots 252 to 302 of the shared static array
 * ViEAndroidGLES20$av7$a.bindViewEncodeBinary, computing a slot only while it holds null and
 * returning the stored value after that. Most slots are filled from AlertController$f$bzzckm,
 * through newViewC or checkEOFToString with a fixed int argument. Slots 264, 265, 266, 277 and 278
 * are instead decoded here by a chained XOR over a local int array. The array is shared state:
 * whatever other code writes into these slots is what these methods return, and nothing here
 * clears a slot. The remaining methods return fixed literals of the form class name, dot, method
 * name, and never touch the array.
 */
package com.lansabex.meeting.web.ui.conference;

import androidx.appcompat.app.AlertController$f$bzzckm;

import org.webrtc.videoengine.ViEAndroidGLES20$av7$a;

/**
 * Lazily decodes obfuscated strings and caches them in a shared table, keyed by index.
 */
public final class ConferenceModificationStrings
{
  /**
   * Reads slot 252 first; only a null entry leads to the call into AlertController$f$bzzckm. The
   * result is written back, so later calls return it without calling again. If that call yields
   * null, the slot stays null and the next call repeats it.
   */
  public static String fetchCachedString252() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[252]; if (string == null) { string = AlertController$f$bzzckm.newViewC(6418); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[252] = string; }
    return string; } 
  /**
   * Uses checkEOFToString where slot 252 uses newViewC. Which of the two a slot uses, and its
   * argument, are fixed per slot, so swapping the call or changing the number changes the string
   * stored at that index.
   */
  public static String fetchCachedString253() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[253]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6477); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[253] = string; }
    return string; } 
  /**
   * Arguments grow with the slot index across this file, from 6418 at slot 252 to 7734 at slot
   * 302. In several places a checkEOFToString call with n is followed at the next slot by newViewC
   * with n + 1, as with 6477 at slot 253 and 6478 here.
   */
  public static String fetchCachedString254() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[254]; if (string == null) { string = AlertController$f$bzzckm.newViewC(6478); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[254] = string; }
    return string; } 
  public static String fetchCachedString255() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[255]; if (string == null) { string = AlertController$f$bzzckm.newViewC(6496); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[255] = string; }
    return string; } 
  public static String fetchCachedString256() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[256]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6556); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[256] = string; }
    return string; } 
  public static String fetchCachedString257() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[257]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6598); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[257] = string; }
    return string; } 
  public static String fetchCachedString258() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[258]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6617); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[258] = string; }
    return string; } 
  public static String fetchCachedString259() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[259]; if (string == null) { string = AlertController$f$bzzckm.newViewC(6618); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[259] = string; }
    return string; } 
  /**
   * The array index read and the one written are the same literal in every getter here.
   * Renumbering a method without changing both literals in its body would read one slot and fill
   * another.
   */
  public static String fetchCachedString260() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[260]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6663); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[260] = string; }
    return string; } 
  public static String fetchCachedString261() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[261]; if (string == null) { string = AlertController$f$bzzckm.newViewC(6664); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[261] = string; }
    return string; } 
  public static String fetchCachedString262() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[262]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6703); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[262] = string; }
    return string; } 
  /**
   * Slot 263 is the last one filled through a call before the first locally decoded entry at 264.
   */
  public static String fetchCachedString263() { String string = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[263]; if (string == null) { string = AlertController$f$bzzckm.checkEOFToString(6724); ViEAndroidGLES20$av7$a.bindViewEncodeBinary[263] = string; }
    return string; }

  /**
   * Decodes slot 264 here instead of calling out. The encoded ints and the seed live in this
   * method, and the result is cached in the same shared array the call-based getters use.
   */
  public static String fetchCachedString264() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[264];
    if (str == null) {
      // Ten encoded values, one per output character, so the decoded string has ten chars.
      int[] array = { 880527686, 880527623, 880527684, 880527631, 880527688, 880527642, 880527701, 880527616, 880527694, 880527626 };

      // Seed for the first element. The loop saves array[i] in n3 before overwriting it, so each
      // step XORs with the previous encoded value, not the already decoded one. With seed 5 and
      // encoded {7, 2}, the output is {5^7, 7^2} = {2, 5}.
      int n2 = 880527620;

      // Each element is XORed with the previous encoded element (the seed for the first).
      for (int i = 0; i < array.length; ) { int n3 = array[i]; array[i++] = n3 ^ n2; n2 = n3; }

      // The (char) cast keeps only the low 16 bits of each decoded int, and the char array has the
      // same length as the int array.
      char[] chArray = new char[array.length];
      for (int j = 0; j < array.length; ) { chArray[j] = (char)array[j]; j++; }
       // intern() returns the JVM's canonical instance for this content, so the cached value is
       // the same object as any equal string literal or other interned copy.
       str = (new String(chArray)).intern();
      // Written only after decoding finishes, so the slot never holds a partial result; the local
      // int array is then discarded.
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[264] = str;
    } 
    return str;
  }

  /**
   * Slot 265 uses the same in-place XOR chain as slot 264, with its own seed and 22 encoded
   * values, giving a 22-char string.
   */
  public static String fetchCachedString265() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[265];
    if (str == null) {
      int[] array = { 788573298, 788573239, 788573283, 788573238, 788573284, 788573226, 788573295, 788573227, 788573300, 788573216, 788573295, 788573232, 788573302, 788573241, 788573291, 788573230, 788573289, 788573243, 788573300, 788573217, 788573295, 788573227 };

      int n2 = 788573216;

      // This loop must run before the character copy below, which reads the array only after it
      // has been rewritten to decoded values.
      for (int i = 0; i < array.length; ) { int n3 = array[i]; array[i++] = n3 ^ n2; n2 = n3; }

      char[] chArray = new char[array.length];
      for (int j = 0; j < array.length; ) { chArray[j] = (char)array[j]; j++; }
       // Interned like slot 264, so comparing the result with == against an equal interned string
       // gives true.
       str = (new String(chArray)).intern();
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[265] = str;
    } 
    return str;
  }

  /**
   * Third locally decoded slot, with ten encoded values and its own seed. Changing any one encoded
   * value alters that character and the next one, since each value enters the chain twice.
   */
  public static String fetchCachedString266() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[266];
    if (str == null) {
      int[] array = { 133455536, 133455615, 133455533, 133455592, 133455535, 133455613, 133455538, 133455591, 133455529, 133455597 };

      int n2 = 133455606;

      for (int i = 0; i < array.length; ) { int n3 = array[i]; array[i++] = n3 ^ n2; n2 = n3; }

      char[] chArray = new char[array.length];
      for (int j = 0; j < array.length; ) { chArray[j] = (char)array[j]; j++; }
       str = (new String(chArray)).intern();
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[266] = str;
    } 
    return str;
  }

  /**
   * Back to the call-based pattern: checkEOFToString with 6761 fills slot 267, and the next getter
   * passes 6762 to newViewC.
   */
  public static String fetchCachedString267() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[267];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(6761);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[267] = str;
    } 
    return str;
  }

  /**
   * newViewC with 6762 fills slot 268. The stored value is returned on every later call, so a
   * result computed once stays in place even if the same argument would later give another value.
   */
  public static String fetchCachedString268() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[268];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(6762);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[268] = str;
    } 
    return str;
  }

  public static String fetchCachedString269() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[269];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(6842);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[269] = str;
    } 
    return str;
  }

  public static String fetchCachedString270() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[270];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(6843);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[270] = str;
    } 
    return str;
  }

  /**
   * Slot 271 passes 6846, three above slot 270's 6843, so the arguments do not step by a fixed
   * amount per slot.
   */
  public static String fetchCachedString271() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[271];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(6846);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[271] = str;
    } 
    return str;
  }

  public static String fetchCachedString272() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[272];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(6894);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[272] = str;
    } 
    return str;
  }

  public static String fetchCachedString273() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[273];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(6920);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[273] = str;
    } 
    return str;
  }

  public static String fetchCachedString274() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[274];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(6965);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[274] = str;
    } 
    return str;
  }

  public static String fetchCachedString275() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[275];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(6966);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[275] = str;
    } 
    return str;
  }

  /**
   * Slot 276 passes 7050 to checkEOFToString; the next slot, 277, is decoded locally rather than
   * continuing the call chain.
   */
  public static String fetchCachedString276() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[276];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7050);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[276] = str;
    } 
    return str;
  }

  /**
   * Slot 277 decodes 19 encoded values with its own seed through the same chain, producing 19
   * chars.
   */
  public static String fetchCachedString277() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[277];
    if (str == null) {
      int[] array = { 54012297, 54012382, 54012347, 54012377, 54012314, 54012405, 54012315, 54012413, 54012312, 54012394, 54012303, 54012385, 54012290, 54012391, 54012343, 54012357, 54012330, 54012407, 54012375 };

      int n2 = 54012370;

      for (int i = 0; i < array.length; ) { int n3 = array[i]; array[i++] = n3 ^ n2; n2 = n3; }

      char[] chArray = new char[array.length];
      for (int j = 0; j < array.length; ) { chArray[j] = (char)array[j]; j++; }
       str = (new String(chArray)).intern();
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[277] = str;
    } 
    return str;
  }

  /**
   * Longest local entry: 44 encoded values yield a 44-char string. intern() never returns null, so
   * once decoded the slot is filled and the work is not repeated while no other code clears it.
   */
  public static String fetchCachedString278() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[278];
    if (str == null) {
      int[] array = { 521479650, 521479567, 521479677, 521479614, 521479633, 521479615, 521479641, 521479612, 521479630, 521479595, 521479621, 521479590, 521479619, 521479566, 521479649, 521479557, 521479660, 521479562, 521479651, 521479552, 521479649, 521479573, 521479676, 521479571, 521479677, 521479611, 521479625, 521479592, 521479631, 521479586, 521479623, 521479593, 521479645, 521479677, 521479598, 521479653, 521479596, 521479676, 521479644, 521479583, 521479635, 521479578, 521479641, 521479570 };

      int n2 = 521479604;

      for (int i = 0; i < array.length; ) { int n3 = array[i]; array[i++] = n3 ^ n2; n2 = n3; }

      char[] chArray = new char[array.length];
      for (int j = 0; j < array.length; ) { chArray[j] = (char)array[j]; j++; }
       str = (new String(chArray)).intern();
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[278] = str;
    } 
    return str;
  }

  /**
   * Call-based filling resumes here and continues through slot 302.
   */
  public static String fetchCachedString279() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[279];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7061);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[279] = str;
    } 
    return str;
  }

  public static String fetchCachedString280() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[280];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7080);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[280] = str;
    } 
    return str;
  }

  public static String fetchCachedString281() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[281];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7081);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[281] = str;
    } 
    return str;
  }

  public static String fetchCachedString282() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[282];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7108);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[282] = str;
    } 
    return str;
  }

  public static String fetchCachedString283() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[283];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7146);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[283] = str;
    } 
    return str;
  }

  /**
   * Slot 284 follows the consecutive-argument pattern: 7146 at slot 283 through checkEOFToString,
   * then 7147 here through newViewC.
   */
  public static String fetchCachedString284() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[284];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7147);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[284] = str;
    } 
    return str;
  }

  public static String fetchCachedString285() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[285];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7233);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[285] = str;
    } 
    return str;
  }

  public static String fetchCachedString286() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[286];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7234);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[286] = str;
    } 
    return str;
  }

  public static String fetchCachedString287() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[287];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7289);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[287] = str;
    } 
    return str;
  }

  public static String fetchCachedString288() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[288];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7304);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[288] = str;
    } 
    return str;
  }

  /**
   * Slots 288 to 290 pass 7304, 7313 and 7324, all to checkEOFToString, so the two methods do not
   * simply alternate slot by slot.
   */
  public static String fetchCachedString289() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[289];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7313);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[289] = str;
    } 
    return str;
  }

  public static String fetchCachedString290() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[290];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7324);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[290] = str;
    } 
    return str;
  }

  public static String fetchCachedString291() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[291];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7325);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[291] = str;
    } 
    return str;
  }

  /**
   * Slot 292's argument 7345 is followed by 7503 at slot 293, the largest gap between neighbouring
   * slots in this file.
   */
  public static String fetchCachedString292() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[292];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7345);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[292] = str;
    } 
    return str;
  }

  public static String fetchCachedString293() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[293];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7503);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[293] = str;
    } 
    return str;
  }

  public static String fetchCachedString294() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[294];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7504);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[294] = str;
    } 
    return str;
  }

  public static String fetchCachedString295() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[295];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7553);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[295] = str;
    } 
    return str;
  }

  public static String fetchCachedString296() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[296];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7608);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[296] = str;
    } 
    return str;
  }

  public static String fetchCachedString297() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[297];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7609);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[297] = str;
    } 
    return str;
  }

  public static String fetchCachedString298() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[298];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7627);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[298] = str;
    } 
    return str;
  }

  public static String fetchCachedString299() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[299];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7649);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[299] = str;
    } 
    return str;
  }

  public static String fetchCachedString300() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[300];
    if (str == null) {
      str = AlertController$f$bzzckm.checkEOFToString(7706);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[300] = str;
    } 
    return str;
  }

  public static String fetchCachedString301() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[301];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7707);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[301] = str;
    } 
    return str;
  }

  /**
   * Highest slot filled in this class; slot 303 and above are not written here.
   */
  public static String fetchCachedString302() {
    String str = ViEAndroidGLES20$av7$a.bindViewEncodeBinary[302];
    if (str == null) {
      str = AlertController$f$bzzckm.newViewC(7734);
      ViEAndroidGLES20$av7$a.bindViewEncodeBinary[302] = str;
    } 
    return str;
  }

  /**
   * Unlike the numbered getters, these methods return a compile-time literal built from the class
   * and method name. They read and write no slot, and since literals are interned, each call
   * returns the same String object.
   */
  public static String confTitleDescription() {
    return "ConferenceModificationStrings.confTitleDescription";
  }

  public static String detailLineViewDescription() {
    return "ConferenceModificationStrings.detailLineViewDescription";
  }

  public static String detailTitleDescription() {
    return "ConferenceModificationStrings.detailTitleDescription";
  }

  public static String emailTitleDescription() {
    return "ConferenceModificationStrings.emailTitleDescription";
  }

  /**
   * inputMethodService and inputMethodServiceName return distinct literals, so the two values
   * differ even though the names overlap.
   */
  public static String inputMethodService() {
    return "ConferenceModificationStrings.inputMethodService";
  }

  public static String inputMethodServiceName() {
    return "ConferenceModificationStrings.inputMethodServiceName";
  }

  /**
   * The key-named methods, such as invitedUsersKey, recordingKey, titleKey, userIdKey and
   * userTypeKey, return the qualified method name itself. A key built from one of them is that
   * full text, for example ConferenceModificationStrings.invitedUsersKey.
   */
  public static String invitedUsersKey() {
    return "ConferenceModificationStrings.invitedUsersKey";
  }

  public static String ivEmailCastDescription() {
    return "ConferenceModificationStrings.ivEmailCastDescription";
  }

  public static String ivEmailViewDescription() {
    return "ConferenceModificationStrings.ivEmailViewDescription";
  }

  public static String ivMobileCastDescription() {
    return "ConferenceModificationStrings.ivMobileCastDescription";
  }

  public static String ivMobileViewDescription() {
    return "ConferenceModificationStrings.ivMobileViewDescription";
  }

  public static String ivPhoneCastDescription() {
    return "ConferenceModificationStrings.ivPhoneCastDescription";
  }

  public static String ivPhoneViewDescription() {
    return "ConferenceModificationStrings.ivPhoneViewDescription";
  }

  /**
   * logSeparator and messageLogPrefix yield the qualified name text rather than punctuation, so
   * anything joined or prefixed with them contains that text verbatim.
   */
  public static String logSeparator() {
    return "ConferenceModificationStrings.logSeparator";
  }

  public static String messageLogPrefix() {
    return "ConferenceModificationStrings.messageLogPrefix";
  }

  public static String mobileTitleDescription() {
    return "ConferenceModificationStrings.mobileTitleDescription";
  }

  /**
   * nullInfoLogText likewise returns its own qualified name, with no reference to any null value.
   */
  public static String nullInfoLogText() {
    return "ConferenceModificationStrings.nullInfoLogText";
  }

  public static String phoneTitleDescription() {
    return "ConferenceModificationStrings.phoneTitleDescription";
  }

  /**
   * recordingKey and recordingRoleKey differ only in the part after the dot, so comparing their
   * values for equality gives false.
   */
  public static String recordingKey() {
    return "ConferenceModificationStrings.recordingKey";
  }

  public static String recordingRoleKey() {
    return "ConferenceModificationStrings.recordingRoleKey";
  }

  public static String sectionTitleScheduleDescription() {
    return "ConferenceModificationStrings.sectionTitleScheduleDescription";
  }

  public static String titleKey() {
    return "ConferenceModificationStrings.titleKey";
  }

  public static String tvMobileDescription() {
    return "ConferenceModificationStrings.tvMobileDescription";
  }

  public static String userIdKey() {
    return "ConferenceModificationStrings.userIdKey";
  }

  public static String userTypeKey() {
    return "ConferenceModificationStrings.userTypeKey";
  }

  /**
   * Last literal method. Renaming any of these methods leaves its return value unchanged unless
   * the literal is edited too, since the text is written out, not derived from the name.
   */
  public static String vmrLabel() {
    return "ConferenceModificationStrings.vmrLabel";
  }
}
