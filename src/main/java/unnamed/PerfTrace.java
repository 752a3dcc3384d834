/*
 * Logs the elapsed time between successive mark calls, kept in one static field shared by all
 * callers.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Timing marks in the log: each mark writes the time passed since the previous one.
 */
public class PerfTrace {
    public static long lastMark;

    public static void mark() {
        long now = SystemClock.elapsedRealtime();
        // The first mark logs +0; marks at 1000 and 1250 ms log +250ms.
        VcLogger.debug("[PerfTrace] mark +" + (lastMark == 0 ? 0 : now - lastMark) + "ms");
        lastMark = now;
    }
}
