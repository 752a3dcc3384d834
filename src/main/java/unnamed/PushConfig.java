/*
 * Immutable holder of the API key a push request uses.
 */
package unnamed;

/**
 * The push service settings a request is made with.
 */
public class PushConfig {
    public final String apiKey;

    public PushConfig(String apiKey) {
        this.apiKey = apiKey;
    }
}
