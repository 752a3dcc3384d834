/*
 * Keeps statistic lines in a list. On flush it logs each line with a [Statistic] prefix and then
 * empties the list. flush is synchronized on the manager.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects push statistics and writes them out when flushed.
 */
public class StatisticManager {
    public final Context context;
    public final boolean statisticEnabled;
    /**
     * This class only reads and clears the list, and flush holds the manager's lock while doing
     * so. Code that adds entries has to lock the same manager, or the loop in flush can throw
     * ConcurrentModificationException.
     */
    public final List<String> pendingStatistics = new ArrayList<String>();

    public StatisticManager(Context context, boolean statisticEnabled) {
        this.context = context;
        this.statisticEnabled = statisticEnabled;
    }

    /**
     * Static accessors that read the given manager's fields; a null manager throws
     * NullPointerException.
     */
    public static boolean isStatisticEnabled(StatisticManager manager) {
        return manager.statisticEnabled;
    }

    public static Context getContext(StatisticManager manager) {
        return manager.context;
    }

    public synchronized void flush() {
        for (String statistic : pendingStatistics) {
            VcLogger.info("[Statistic]" + statistic);
        }
        pendingStatistics.clear();
    }
}
