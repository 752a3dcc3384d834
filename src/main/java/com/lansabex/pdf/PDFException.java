/*
 * A checked exception carrying an ErrorCode. Its message is the code's name, so OPEN_FAILED gives
 * the message "OPEN_FAILED".
 */
package com.lansabex.pdf;

/**
 * Failure of a PDF operation, with the step that failed.
 */
public class PDFException extends Exception {
    public enum ErrorCode {
        INVALID_ARGUMENT,
        OPEN_FAILED,
        ERROR_DOCUMENT_OPEN,
        ERROR_PAGE_COUNT,
        ERROR_FIRST_PAGE_OPEN,
        ERROR_PAGE_OPEN
    }

    public final ErrorCode code;

    public PDFException(ErrorCode code) {
        super(code.name());
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
