// Stand-in for Realm Java 3.x io.realm.log.RealmLog: writes Realm's debug messages to the Android log.
package io.realm.log;

import android.util.Log;

import java.util.Locale;

public final class RealmLog {
    private static final String TAG = "REALM_JAVA";

    public static void debug(String message, Object... args) {
        // Every message is written here with no log-level check, unlike Realm's RealmLog, which
        // drops messages below its set level.
        Log.d(TAG, args.length == 0 ? message : String.format(Locale.US, message, args));
    }
}
