package unnamed;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Declares a cancellable HTTP call built on OkHttp types that runs synchronously with execute or
 * asynchronously with enqueue. Factory creates one call per Request.
 */
public interface HttpCall extends Cloneable {
    void enqueue(Callback callback);

    Response execute() throws IOException;

    void cancel();

    boolean isCanceled();

    public interface Factory {
        HttpCall newCall(Request request);
    }
}
