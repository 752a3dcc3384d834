/*
 * Wraps one MessageQueueWorker. The static reconnect takes the manager as its argument and always
 * calls stop before start; a null manager throws NullPointerException.
 */
package unnamed;

/**
 * Keeps the push channel connected; a reconnect stops the channel and starts it again.
 */
public class ConnectionManager {
    public final MessageQueueWorker channel;

    public ConnectionManager(MessageQueueWorker channel) {
        this.channel = channel;
    }

    public static void reconnect(ConnectionManager manager) {
        manager.channel.stop();
        manager.channel.start();
    }
}
