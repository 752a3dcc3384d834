/*
 * Turns the agent's JSON reply into a result code plus a list of policy maps, with one map per
 * array element and every value read as a string. parse is the only part that reads JSON; the
 * constructor takes its values as given.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result from the MDM agent: {"Result":"<code>", "PolicySetIdList":[{"SiteId":..,
 * "PolicySetId":.., "Priority":.., "Active":.., "Gate":..}, ...]}.
 */
public class SecurityResult {
    public final String resultCode;
    public final List<Map<String, String>> policies;

    public SecurityResult(String resultCode, List<Map<String, String>> policies) {
        this.resultCode = resultCode;
        this.policies = policies;
    }

    /**
     * Returns null for an empty response.
     */
    public static SecurityResult parse(String response) throws JSONException {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject json = new JSONObject(response);
        // Stays null when the reply has no PolicySetIdList array, so callers must tell a missing
        // list (null) from an empty one (an empty list).
        List<Map<String, String>> policies = null;
        JSONArray policyArray = json.optJSONArray("PolicySetIdList");
        if (policyArray != null) {
            policies = new ArrayList<>();
            for (int i = 0; i < policyArray.length(); i++) {
                // An element that is not an object makes getJSONObject throw JSONException, which
                // leaves parse through its throws clause instead of skipping that element.
                JSONObject policy = policyArray.getJSONObject(i);
                Map<String, String> map = new HashMap<>();
                for (Iterator<String> keys = policy.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // getString turns numbers and booleans into their text, so a Priority of 2 is
                    // stored as "2".
                    map.put(key, policy.getString(key));
                }
                policies.add(map);
            }
        }
        // A reply without a Result key gives a null code rather than an empty string.
        return new SecurityResult(json.optString("Result", null), policies);
    }

    public String getResultCode() {
        return resultCode;
    }

    public List<Map<String, String>> getPolicies() {
        return policies;
    }
}
