/*
 * Provides one process-wide main-thread Scheduler. The first instance takes it from the plugin
 * hook when the hook returns one, and otherwise builds a HandlerScheduler on the main Looper.
 * mainThread reads it through that lazily created shared instance.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;
import rx.Scheduler;

public final class AndroidSchedulers {
    public static final AtomicReference<AndroidSchedulers> INSTANCE = new AtomicReference<>();
    public final Scheduler scheduler;

    public AndroidSchedulers() {
        Scheduler scheduler = SchedulerPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (scheduler != null) {
            this.scheduler = scheduler;
        } else {
            this.scheduler = new HandlerScheduler(Looper.getMainLooper());
        }
    }

    public static AndroidSchedulers getInstance() {
        // Lazy init without locks: racing threads may each build an instance, but only the one
        // whose compareAndSet from null succeeds is kept, and the losers loop and return it.
        while (true) {
            AndroidSchedulers androidSchedulers = INSTANCE.get();
            if (androidSchedulers != null) {
                return androidSchedulers;
            }
            AndroidSchedulers created = new AndroidSchedulers();
            if (INSTANCE.compareAndSet(null, created)) {
                return created;
            }
        }
    }

    public static Scheduler mainThread() {
        return getInstance().scheduler;
    }
}
