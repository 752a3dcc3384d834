package unnamed;

import java.io.IOException;

/**
 * execute returns the response directly and may throw IOException, while enqueue reports to a
 * callback instead.
 */
public interface HttpCall extends Cloneable {
    void enqueue(HttpCallback callback);

    HttpResponse execute() throws IOException;

    void cancel();

    boolean isCanceled();

    public interface Factory {
        HttpCall newCall(HttpRequest request);
    }
}
