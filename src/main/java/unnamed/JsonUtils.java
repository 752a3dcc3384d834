/*
 * Reads org.json values without throwing: each helper catches any failure, logs it through
 * VcLogger and returns a fallback.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {


    /**
     * A missing or JSON-null key gives ""; a non-string value makes getString throw, which is
     * logged and also gives "".
     */
    public static String getStringOrEmpty(JSONObject jsonObject, String name) {
        String ret = "";
        try {
            if (!jsonObject.isNull(name)) ret = jsonObject.getString(name);
        } catch (Throwable e) {
            VcLogger.errorWithThrowable(e);
        }
        return ret;
    }

    public static int getInt(JSONObject jsonObject, String name) {
        return getIntOrDefault(jsonObject, name, 0);
    }

    /**
     * A missing or unconvertible value is logged and defaultValue is returned.
     */
    public static int getIntOrDefault(JSONObject jsonObject, String name, int defaultValue) {
        int ret = defaultValue;
        try {
            ret = jsonObject.getInt(name);
        } catch (Throwable e) {
            VcLogger.errorWithThrowable(e);
        }

        return ret;
    }

    /**
     * Index -1 returns null without logging; a bad index or a non-object entry is logged and also
     * gives null.
     */
    public static JSONObject getJsonObjectAt(JSONArray jsonArray, int index) {
        JSONObject jsonObject = null;
        if (index != -1) {
            try {
                jsonObject = jsonArray.getJSONObject(index);
            } catch (Throwable e) {
                VcLogger.errorWithThrowable(e);
            }
        }

        return jsonObject;
    }
}
