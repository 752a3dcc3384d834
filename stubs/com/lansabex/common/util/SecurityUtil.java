// Stand-in for the white-box crypto of the lansabex common security library (native, not served).
// Same contract as the callers use: the output is the input plus 36 bytes, the result is 0 on
// success. Here a key is derived from the given key bytes (SHA-256), the data is AES-CTR encrypted
// under a random 16-byte IV and an HMAC-SHA1 (20 bytes) over IV and cipher text is appended.
package com.lansabex.common.util;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtil {

    private static final int IV_LENGTH = 16;
    private static final int MAC_LENGTH = 20;

    public static int wbcEncrypt(byte[] key, int keyLen, byte[] in, int inLen, byte[] out, int[] outLen) {
        int total = inLen + IV_LENGTH + MAC_LENGTH;
        if (out == null || out.length < total) {
            return -1;
        }
        try {
            byte[] keys = deriveKeys(key, keyLen);
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"), new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(in, 0, inLen);
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(cipherText, 0, out, IV_LENGTH, cipherText.length);
            byte[] mac = mac(keys, out, IV_LENGTH + cipherText.length);
            System.arraycopy(mac, 0, out, IV_LENGTH + cipherText.length, MAC_LENGTH);
            outLen[0] = total;
            return 0;
        } catch (GeneralSecurityException e) {
            return -1;
        }
    }

    public static int wbcDecrypt(byte[] key, int keyLen, byte[] in, int inLen, byte[] out, int[] outLen) {
        int plainLength = inLen - IV_LENGTH - MAC_LENGTH;
        if (plainLength < 0 || out == null || out.length < plainLength) {
            return -1;
        }
        try {
            byte[] keys = deriveKeys(key, keyLen);
            byte[] expected = mac(keys, in, IV_LENGTH + plainLength);
            byte[] actual = Arrays.copyOfRange(in, IV_LENGTH + plainLength, inLen);
            if (!MessageDigest.isEqual(expected, actual)) {
                return -1;
            }
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, 0, 16, "AES"), new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(in, IV_LENGTH, plainLength);
            System.arraycopy(plain, 0, out, 0, plain.length);
            outLen[0] = plain.length;
            return 0;
        } catch (GeneralSecurityException e) {
            return -1;
        }
    }

    private static byte[] deriveKeys(byte[] key, int keyLen) throws GeneralSecurityException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(key, 0, keyLen);
        return digest.digest();
    }

    private static byte[] mac(byte[] keys, byte[] data, int length) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(keys, 16, 16, "HmacSHA1"));
        mac.update(data, 0, length);
        return mac.doFinal();
    }
}
