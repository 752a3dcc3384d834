/*
 * Performs at most one flush of the owner's statistics, and only while they are enabled. Inside
 * the window below, it first waits a random delay and then skips the flush if no network is
 * available. Outside that window it flushes at once without checking the network.
 */
package unnamed;

public class StatisticPosterThread extends Thread {
    public final StatisticManager owner;

    public StatisticPosterThread(StatisticManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (StatisticManager.isStatisticEnabled(this.owner)) {
            long now = System.currentTimeMillis();
            // in the first 15 seconds of every fifth minute, wait a random delay of up to one minute
            if (((int) ((now / 60000) % 5)) == 0 && ((int) (now / 1000) % 60) < 15) {
                long delay = (long) ((Math.random() * 60.0d) * 1000.0d);
                try {
                    // An interruption is only logged; the network check and the flush still
                    // follow.
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    VcLogger.error("[StatisticPoster]InterruptedException: " + e);
                }
                if (!NetworkUtil.isNetworkAvailable(StatisticManager.getContext(this.owner))) {
                    return;
                }
            }
            this.owner.flush();
        }
    }
}
