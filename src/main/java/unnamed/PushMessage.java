package unnamed;

/**
 * One message on the push channel.
 */
public class PushMessage {
}
