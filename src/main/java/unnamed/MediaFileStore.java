/*
 * Looks up and deletes saved media-file records in a private SharedPreferences file. Each origin
 * URL is a key, and its value is a JSON object holding the file's type, directory, name and path.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The saved rich-media files, one entry per origin URL.
 */
public class MediaFileStore {

    public static class MediaFileEntry {
        public String url;
        public int type;
        public String directory;
        public String fileName;
        public String filePath;

        /**
         * The URL doubles as the preference key, so one URL has at most one entry.
         */
        public String getKey() {
            return url;
        }
    }

    public static SharedPreferences getStore(Context context) {
        return context.getSharedPreferences("media_files", Context.MODE_PRIVATE);
    }

    public static MediaFileEntry findEntry(Context context, String url) {
        String value = getStore(context).getString(url, null);
        if (value == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(value);
            MediaFileEntry entry = new MediaFileEntry();
            entry.url = url;
            // optInt and optString fill missing fields with 0 and an empty string instead of
            // failing.
            entry.type = json.optInt("type");
            entry.directory = json.optString("directory");
            entry.fileName = json.optString("fileName");
            entry.filePath = json.optString("filePath");
            return entry;
        } catch (JSONException e) {
            VcLogger.errorWithException("[MediaFileStore]", e);
            // Malformed JSON is logged and reported as no entry, the same as an absent key.
            return null;
        }
    }

    public static void removeEntry(Context context, String url) {
        getStore(context).edit().remove(url).apply();
    }
}
