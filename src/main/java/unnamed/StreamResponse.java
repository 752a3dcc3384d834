/*
 * Mutable holder pairing a response InputStream with its status code; statusCode stays 0 until it
 * is set.
 */
package unnamed;

import java.io.InputStream;

/**
 * 增加statusCode属性
 *
 */
public class StreamResponse {

    public InputStream getStream() {
        return stream;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStream(InputStream stream) {
        this.stream = stream;
    }

    public InputStream stream;

    public int getStatusCode() {
        return statusCode;
    }

    public int statusCode;
}
