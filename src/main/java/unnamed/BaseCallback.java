/*
 * Requires every callback to handle an error reported for an event type.
 */
package unnamed;

/**
 * Common type of the notification callbacks that BizLogicAdaptor dispatches the engine's
 * notifications to.
 */
public interface BaseCallback {
    void onNotifyError(int eventType, int errorCode);
}
