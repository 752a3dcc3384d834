/*
 * Runnable that calls ConnectionManager.reconnect for its owner, so a reconnect can be posted or
 * scheduled.
 */
package unnamed;

/**
 * 执行重连的Runnable
 */
public class ReconnectRunnable implements Runnable {
    public final ConnectionManager owner;

    public ReconnectRunnable(ConnectionManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ConnectionManager.reconnect(owner);
    }
}
