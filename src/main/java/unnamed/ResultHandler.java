/*
 * Contract for one MDM request: start it with a service, channel and timeout, complete it from the
 * agent's reply, and deliver the SecurityResult.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Carries out one MDM request and takes its result: directly through the messenger when enhanced
 * security is on (request), or after the agent calls back with a nonce and code (handleResult).
 */
public interface ResultHandler {
    void request(ISecurityService service, String channel, long timeout);

    void handleResult(ISecurityService service, String receiverNonce, long code) throws RemoteException;

    void onResult(SecurityResult result);
}
