/*
 * Callback that receives a YuvFrame on success or the Exception on failure.
 */
package unnamed;

public interface ResponseListener {
    void onSuccess(YuvFrame frame);
    void onFailure(Exception e);
}
