// Stand-in for the exception of the lansabex common security library (not served): thrown when the
// white-box encryption or decryption of SecurityUtil fails.
package com.lansabex.common.util;

public class HardeningException extends Exception {

    public HardeningException(String message) {
        super(message);
    }
}
