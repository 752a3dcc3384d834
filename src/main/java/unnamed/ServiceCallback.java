/*
 * Pair of notifications for a service connection being made and being lost.
 */
package unnamed;

public interface ServiceCallback {
    void onConnected();

    void onDisconnected();
}
