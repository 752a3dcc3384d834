/*
 * Carries one queued call as three final values fixed at construction. The getters return the same
 * fields, which are also public, and nothing here checks for null or a negative timeout.
 */
package unnamed;

/**
 * A queued call to the MDM agent: the API method's name, its timeout and the handler of its result.
 */
public class SecurityRequest {
    public final String methodName;
    public final long timeout;
    public final ResultHandler handler;

    public SecurityRequest(String methodName, long timeout, ResultHandler handler) {
        this.methodName = methodName;
        this.timeout = timeout;
        this.handler = handler;
    }

    public String getMethodName() {
        return methodName;
    }

    public long getTimeout() {
        return timeout;
    }

    public ResultHandler getHandler() {
        return handler;
    }
}
