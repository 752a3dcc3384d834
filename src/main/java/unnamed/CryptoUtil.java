/*
 * Static helpers that encrypt and decrypt strings and byte arrays for the rest of the app, with
 * hex, Base64 and SHA-256 helpers beneath them. DESede in ECB mode with hex text links
 * encryptDesEde and decryptDesEde, each keyed from a csj value. AES/CBC with the shared IV_BYTES
 * runs through encryptAes and decryptAesBytes, wrapped in Base64, with keys that deriveKey builds
 * by hashing two strings. The AndroidId pair hands the work to native SecurityUtil calls keyed by
 * the device's ANDROID_ID. The class keeps no state besides two constant tables, so its methods
 * may be called in any order.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings.Secure;
import android.text.TextUtils;
import android.util.Base64;

import com.lansabex.common.util.HardeningException;
import com.lansabex.common.util.SecurityUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil
{
    /**
     * Sixteen bytes, one AES block, used as the IV by every AES/CBC call here in both directions,
     * so data from encryptAes only decrypts with the same array; changing it makes all earlier
     * ciphertext unreadable.
     */
    public static final byte[] IV_BYTES = new byte[] { 0x19, 0x72, 0x05, 0x15,
            0x65, 0x74, 0x77, 0x18, 0x76, 0x39, 0x67, 0x5c, 0x6d, 0x78, 0x6b, 0x76 };

    /**
     * Decrypts hex text with DESede/ECB and no padding, keyed by the bytes of the stored csj
     * value; DESedeKeySpec reads the first 24 bytes and throws InvalidKeyException if there are
     * fewer. The hex must decode to a multiple of 8 bytes, or doFinal throws
     * IllegalBlockSizeException.
     */
    public static String decryptDesEde(String cipherText) throws Exception {
        DESedeKeySpec desEdeKeySpec = new DESedeKeySpec(PreferenceUtil.getInstance().getCsj().getBytes());

        SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
        SecretKey secretKey = factory.generateSecret(desEdeKeySpec);
        Cipher decrypt = Cipher.getInstance("DESede/ECB/NoPadding");
        decrypt.init(Cipher.DECRYPT_MODE, secretKey);

        byte[] out = decrypt.doFinal(hexToBytes(cipherText));
        // Trailing 0xFF bytes (-1 as a signed byte) are dropped as fill: for decrypted bytes 41 42
        // FF FF FF FF FF FF, len stops at 1 and the result is "AB". If every byte is 0xFF, len
        // ends at -1 and an empty string is returned.
        int len = out.length - 1;
        while(len >= 0 && out[len] == -1) {
            len--;
        }

        return new String(out, 0, len + 1);
    }

    /**
     * decryptAesBase64 does the decoding and decryption, and any exception from it passes through
     * unchanged.
     */
    public static String decryptAesToString(String base64, byte[] key, String cipherName) throws Exception {
        return new String(decryptAesBase64(base64, key, cipherName), "UTF-8");
    }

    /**
     * Decrypts a whole stream in 1024-byte chunks and always passes IV_BYTES to init, so
     * cipherName must name a mode that takes an IV, such as AES/CBC/PKCS5Padding. The stream is
     * read to its end but not closed; the caller owns it.
     */
    public static byte[] decryptStreamAes(InputStream in, byte[] key, String cipherName) throws GeneralSecurityException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(IV_BYTES);

        Cipher decrypt = Cipher.getInstance(cipherName);
        decrypt.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try {
            byte[] dataBuffer = new byte[1024];
            for (int read = in.read(dataBuffer); read != -1; read = in.read(dataBuffer)) {
                // update yields plain bytes only for the blocks completed so far; the last block
                // and the padding removal come from doFinal, which is why it must run after the
                // loop.
                bo.write(decrypt.update(dataBuffer, 0, read));
            }
            bo.write(decrypt.doFinal());

        } catch (IOException e) {
            // A read failure is logged and rethrown as GeneralSecurityException with the
            // IOException as its cause, so callers handle one exception type.
            VcLogger.error("decodeAES io Error !!");
            throw new GeneralSecurityException("decodeAES io Error", e);
        }

        return bo.toByteArray();
    }

    /**
     * Only the two cipher names tested below get an init call: CBC with IV_BYTES, and ECB without
     * an IV. Any other name leaves the cipher uninitialised, and doFinal then throws
     * IllegalStateException. The key must be 16, 24 or 32 bytes long; deriveKey yields 16.
     */
    public static byte[] decryptAesBytes(byte[] encoded, byte[] aesKey, String cipherName) throws GeneralSecurityException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(IV_BYTES);

        Cipher decrypt = Cipher.getInstance(cipherName);
        if(cipherName.equals("AES/CBC/PKCS5Padding")) {
            decrypt.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);

        }else if(cipherName.equals("AES/ECB/NoPadding")) {
            decrypt.init(Cipher.DECRYPT_MODE, secretKeySpec);
        }

        return decrypt.doFinal(encoded);
    }

    public static byte[] decryptAesBase64(String base64, byte[] aesKey, String cipherName) throws Exception {
        byte[] encoded = base64DecodeUtf8(base64);
        return decryptAesBytes(encoded, aesKey, cipherName);
    }

    public static byte[] base64DecodeUtf8(String base64) throws UnsupportedEncodingException {
        return base64Decode(base64.getBytes("UTF-8"));
    }

    /**
     * NO_WRAP matches base64Encode, which writes no line breaks; malformed input makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static byte[] base64Decode(byte[] base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    public static String decryptAesWithKey(String s, String key, String packageName) {
        return decryptBase64Aes(s.getBytes(), key, packageName);
    }

    /**
     * deriveKey(key, packageName) hashes packageName followed by key, and the result is decrypted
     * with AES/CBC/PKCS5Padding. Any failure, such as bad Base64, a wrong key or bad padding, is
     * caught and only logged at debug level, and null is returned, so callers must check for null.
     */
    public static String decryptBase64Aes(byte[] base64, String key, String packageName) {
        String decrypted = null;
        try {
            byte[] encoded = base64Decode(base64);
            byte[] derivedKey = deriveKey(key, packageName);
            byte[] result = decryptAesBytes(encoded, derivedKey, "AES/CBC/PKCS5Padding");
            decrypted = new String(result, "UTF-8");

        } catch (Exception e) {
            VcLogger.debug("test!!");
        }

        return decrypted;
    }

    /**
     * Decrypts Base64 text through the native SecurityUtil.wbcDecrypt, keyed with the bytes of the
     * device's ANDROID_ID, so only text made by encryptWithAndroidId on a device with the same
     * ANDROID_ID decrypts. Null or empty input returns an empty string before the device id is
     * read.
     */
    public static String decryptWithAndroidId(String data) throws HardeningException {
        if(TextUtils.isEmpty(data)) {
            return "";
        }

        ContentResolver cr = AppContext.context.getContentResolver();
        String deviceId = Secure.getString(cr, Secure.ANDROID_ID);

        byte[] decodedKey = deviceId.getBytes();
        int decodedKeyLen = decodedKey.length;
        byte[] decodedData = Base64.decode(data.getBytes(), Base64.NO_WRAP);

        // The encrypted form is 36 bytes longer than the plain text, matching the +36 buffer in
        // encryptWithAndroidId, so input of 36 bytes or fewer is rejected before the native call.
        if (decodedData.length <= 36) {
            throw new HardeningException("Decrypt fail!!!");
        }

        // A one-element array carries the buffer size into the native call, and the length read
        // back from it afterwards sets how much of the buffer the copy below keeps; for 46 decoded
        // bytes the buffer is 10 bytes.
        int encryptedOutLen[] = new int[1];
        encryptedOutLen[0] = decodedData.length - 36;
        byte[] encryptedOutData = new byte[encryptedOutLen[0]];

        if (SecurityUtil.wbcDecrypt(decodedKey, decodedKeyLen, decodedData, decodedData.length, encryptedOutData, encryptedOutLen) != 0) {
            throw new HardeningException("Decrypt fail!!!");
        }

        encryptedOutData = Arrays.copyOf(encryptedOutData, encryptedOutLen[0]);

        // Uses the platform default charset, as encryptWithAndroidId does when it turns the text
        // into bytes.
        return new String(encryptedOutData);
    }

    /**
     * Encrypts with DESede/ECB and no padding, keyed by the csj value of the account's ext sign-in
     * info, and returns lowercase hex. padToBlockSize first fills the text with spaces to whole
     * 8-byte blocks, which NoPadding requires.
     */
    public static String encryptDesEde(String base64) throws Exception {
        DESedeKeySpec desEdeKeySpec = new DESedeKeySpec(AppContext.accountService.getExtSignInInfo().getCsj().getBytes());

        SecretKeyFactory factory = SecretKeyFactory.getInstance("DESede");
        SecretKey secretKey = factory.generateSecret(desEdeKeySpec);
        Cipher encrypt = Cipher.getInstance("DESede/ECB/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, secretKey);

        byte[] plainTextBytes = padToBlockSize(base64);
        byte[] encodedText = encrypt.doFinal(plainTextBytes);

        return bytesToHex(encodedText);
    }

    /**
     * Padding always adds 1 to 16 bytes: 5 bytes of data give one 16-byte block and 24 Base64
     * characters, while 16 bytes give 32 bytes and 44 characters.
     */
    public static String encryptAes(byte[] data, byte[] aesKey) throws Exception {

        SecretKeySpec sKeySpec = new SecretKeySpec(aesKey, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(IV_BYTES);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, ivSpec);

        byte[] encrypted = cipher.doFinal(data);

        return base64Encode(encrypted);
    }

    public static String base64EncodeUtf8(String utf8) throws UnsupportedEncodingException {
        return base64Encode(utf8.getBytes("UTF-8"));
    }

    /**
     * NO_WRAP keeps the output on one line; UTF-8 is a charset every Java runtime must support, so
     * the declared exception is not expected here.
     */
    public static String base64Encode(byte[] base64) throws UnsupportedEncodingException {
        return new String( Base64.encode(base64, Base64.NO_WRAP), "UTF-8");
    }

    /**
     * The text bytes use the platform default charset, and the key is derived from the context's
     * package name and the given key.
     */
    public static String encryptWithPackage(String data, Context context, String key) {
        return encryptBytesWithKey(data.getBytes(), context.getPackageName(), key);
    }

    /**
     * deriveKey(packageName, key) hashes key followed by packageName. Any exception is caught and
     * discarded, leaving null, so a null result means encryption failed.
     */
    public static String encryptBytesWithKey(byte[] data, String packageName, String key) {
        String encodedBase64 = null;
        try {
            byte[] derivedKey = deriveKey(packageName, key);
            encodedBase64 = encryptAes(data, derivedKey);

        } catch (Exception e) {}

        return encodedBase64;
    }

    /**
     * Mirrors decryptWithAndroidId: wbcEncrypt gets a buffer 36 bytes larger than the plain bytes,
     * the length read back after the call trims it, and the result is Base64 without line breaks.
     * For the 5-byte text "hello", the buffer is 41 bytes. Empty input returns an empty string.
     */
    public static String encryptWithAndroidId(String data) throws HardeningException {
        if(TextUtils.isEmpty(data)) {
            return "";
        }

        ContentResolver cr = AppContext.context.getContentResolver();
        String deviceId = Secure.getString(cr, Secure.ANDROID_ID);
        byte[] decodedKey = deviceId.getBytes();
        int decodedKeyLen = decodedKey.length;
        byte[] decodedData = String.valueOf(data).getBytes();

        int encryptedOutLen[] = new int[1];
        encryptedOutLen[0] = decodedData.length + 36;
        byte[] encryptedOutData = new byte[encryptedOutLen[0]];

        if (SecurityUtil.wbcEncrypt(decodedKey, decodedKeyLen, decodedData, decodedData.length, encryptedOutData, encryptedOutLen) != 0) {
            throw new HardeningException("Encrypt fail!!!");
        }

        encryptedOutData = Arrays.copyOf(encryptedOutData, encryptedOutLen[0]);

        return Base64.encodeToString(encryptedOutData, Base64.NO_WRAP);
    }

    /**
     * Reads two characters per byte, so an odd-length string loses its last character: "0aff1"
     * gives {0x0a, (byte) 0xff}. Null or empty input returns null, and a pair that is not hex
     * throws NumberFormatException; both upper and lower case digits parse.
     */
    public static byte[] hexToBytes(String hex) {
        if ((hex == null) || (hex.length() == 0)) {
            return null;
        } else {
            int len = hex.length() / 2;
            byte ret[] = new byte[len];

            for (int i = 0; i < len; i++) {
                ret[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }

            return ret;
        }
    }
    /**
     * Lowercase digits indexed by a 4-bit value, so bytesToHex, and sha256Hex through it, always
     * produce lowercase hex.
     */
    public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Writes two characters per byte, high digit first; null or empty input gives an empty string.
     * Because i and len both count down, each step writes a byte's low digit at the higher index,
     * then its high digit just before it.
     */
    public static String bytesToHex(byte[] b) {
        if ((b == null) || (b.length <= 0)) {
            return "";
        } else {
            int len = b.length;
            int i = len << 1;
            char[] out = new char[i];

            // Filled from the end: the remaining bytes first, then 16 bytes per pass
            switch (len & 0xF) {
                // The cases fall through on purpose: for 18 bytes, 18 & 0xF is 2, so cases 2 and 1
                // convert bytes 17 and 16 and leave len at 16 for exactly one loop pass. When len
                // is a multiple of 16, the switch does nothing.
                case 15:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 14:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 13:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 12:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 11:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 10:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 9:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 8:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 7:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 6:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 5:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 4:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 3:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 2:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                case 1:
                    out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                    out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                    break;
                default:
                    break;
            }
            // Each pass converts 16 bytes; the switch has already made len a multiple of 16, so
            // len reaches exactly 0 and never goes below it.
            while (len > 0) {
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[(--len)] & 0xF)];
                out[(--i)] = HEX_DIGITS[(b[len] >> 4 & 0xF)];
            }
            return new String(out);
        }
    }

    /**
     * Returns SHA-256 as 64 lowercase hex characters, or an empty string if the algorithm is
     * missing, whereas sha256String returns null in that case.
     */
    public static String sha256Hex(byte[] base64) {
        byte[] hashedData;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            hashedData = digest.digest(base64);

        } catch (NoSuchAlgorithmException e) {
            return "";
        }
        return bytesToHex(hashedData);
    }

    /**
     * Gives the same digest as sha256Hex over the default-charset bytes of the text; the length
     * check pads bytes below 0x10, so 0x0a becomes "0a" and every hash is 64 characters.
     */
    public static String sha256String(String base) {
        try{
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(base.getBytes());
            byte[] hash = digest.digest();
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                if(hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString();

        } catch(NoSuchAlgorithmException e) {
            // After logging, control falls through to return null.
            VcLogger.error(e.getMessage());
        }
        return null;
    }

    /**
     * Hashes prefix followed by suffix, so swapping the arguments yields a different key. It keeps
     * the first 16 hex characters of the SHA-256, giving 16 ASCII bytes that serve as an AES-128
     * key. Null arguments throw NullPointerException, and an empty hash from sha256Hex would make
     * substring throw StringIndexOutOfBoundsException.
     */
    public static byte[] deriveKey(String suffix, String prefix) {
        StringBuilder sb = new StringBuilder(suffix.length() + prefix.length() + 1);
        sb.append(prefix);
        sb.append(suffix);

        String hashed = sha256Hex(sb.toString().getBytes());

        return hashed.substring(0, 16).getBytes();
    }

    /**
     * Appends spaces until the length is a multiple of 8, the DESede block size: "abcde" gets 3
     * spaces to reach 8, while a length that is already a multiple of 8, including 0, is left
     * unchanged.
     */
    public static byte[] padToBlockSize(String base64)  {

        StringBuilder returnBuff = new StringBuilder(base64);
        int i;

        i = returnBuff.length() % 8;
        if(i != 0) {
            for(int j = 0; j < 8 - i; j++){
                returnBuff.append(' ');
            }
        }

        return returnBuff.toString().getBytes();
    }
}
