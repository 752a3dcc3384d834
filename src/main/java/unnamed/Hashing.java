/*
 * Turns a byte array into the hex text of its MD5 digest.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Hashing {
    /**
     * MD5 of data as hex text, in upper case when upperCase is set.
     */
    public static String hash(byte[] data, boolean upperCase) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                // A 16-byte digest gives 32 characters. Formatter prints a negative byte as its
                // unsigned value, so -1 becomes "ff" or "FF", always two digits.
                sb.append(String.format(upperCase ? "%02X" : "%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this only wraps a checked
            // exception that should not occur.
            throw new IllegalStateException(e);
        }
    }
}
