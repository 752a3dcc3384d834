/*
 * Plain holder of push ad counters, filled through setters and exported by getInfo as a JSON
 * object with one key per field.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push ad counters kept in the one PushADInfo row.
 */
public class PushAdInfo {
    public int adSwitch;
    public int maxCount;
    public int serverMaxCount;
    public int curCount;
    public long curTimeStamp;

    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setServerMaxCount(int serverMaxCount) {
        this.serverMaxCount = serverMaxCount;
    }

    public void setCurCount(int curCount) {
        this.curCount = curCount;
    }

    public void setCurTimeStamp(long curTimeStamp) {
        this.curTimeStamp = curTimeStamp;
    }

    public JSONObject getInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("adSwitch", adSwitch);
            info.put("maxCount", maxCount);
            info.put("serverMaxCount", serverMaxCount);
            info.put("curCount", curCount);
            info.put("curTimeStamp", curTimeStamp);
        } catch (JSONException e) {
            VcLogger.errorWithException("[PushAdInfo]", e);
        }
        return info;
    }
}
