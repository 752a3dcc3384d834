package unnamed;

import android.content.Context;

import java.util.HashMap;

public class GlistRequest extends BaseRequest {

    public GlistRequest(PushConfig config, Context context) {
        super(config, context);
    }

    /**
     * add request params
     */
    @Override
    public void addRequestParams(HashMap<String, String> params) {
        // Base parameters go in first, so the method entry set next overrides any base value.
        super.addRequestParams(params);
        params.put("method", "glist");
        AppLogger.debug("Glist", "Glist param -- "
            + JsonUtil.toJson(params));
    }
}
