// Stand-in for Samsung Pass's SpassInvalidStateException (SDK not served).
package com.samsung.android.sdk.pass;

/**
 * An unchecked exception that carries an int type code.
 */
public class SpassInvalidStateException extends IllegalStateException {
    public static final int STATUS_OPERATION_DENIED = 1;

    public final int type;

    public SpassInvalidStateException(String message, int type) {
        super(message);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
