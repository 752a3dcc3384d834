/*
 * Builds the parameters for the glist request. The base parameters go in first, then method is
 * set, overwriting any method the base added. The full map is then logged as JSON.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

public class GlistRequest extends BaseRequest {

    public GlistRequest(PushConfig config, Context context) {
        super(config, context);
    }

    /**
     * add request params
     */
    @Override
    public void addRequestParams(HashMap<String, String> params) {
        super.addRequestParams(params);
        params.put("method", "glist");
        VcLogger.debug("[Glist]Glist param -- "
            + new JSONObject(params).toString());
    }
}
