/*
 * Immutable pair of an engine response code and its encoded body bytes, stored as passed.
 */
package unnamed;

/**
 * A response as the engine hands it to BizLogicAdaptor.notifyResponseEvent: the response code and
 * the encoded body (null or empty when there is none).
 */
public class RawResponse {
    public final int code;
    public final byte[] data;

    public RawResponse(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
