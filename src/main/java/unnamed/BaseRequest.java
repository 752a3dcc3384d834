/*
 * Holds the push configuration and context for a request. addRequestParams puts the configured API
 * key under "apikey" into the caller's map, replacing any earlier value there.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/**
 * A request to the push service; subclasses add their method parameter to the base ones.
 */
public abstract class BaseRequest {
    public final PushConfig config;
    public final Context context;

    public BaseRequest(PushConfig config, Context context) {
        this.config = config;
        this.context = context;
    }

    public void addRequestParams(HashMap<String, String> params) {
        params.put("apikey", config.apiKey);
    }
}
