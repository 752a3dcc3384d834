/*
 * Process-wide singleton, created at class load, that exposes one SchedulersHook.
 */
package unnamed;

import rx.Scheduler;

/**
 * Hook point for the Android schedulers: a hook whose main-thread scheduler is not null replaces
 * the one AndroidSchedulers builds on the main Looper.
 */
public final class SchedulerPlugins {
    public static final SchedulerPlugins INSTANCE = new SchedulerPlugins();
    public final SchedulersHook schedulersHook = new SchedulersHook();

    public static SchedulerPlugins getInstance() {
        return INSTANCE;
    }

    public SchedulersHook getSchedulersHook() {
        return schedulersHook;
    }

    public static class SchedulersHook {
        public Scheduler getMainThreadScheduler() {
            // The base hook returns null, which means no replacement; an override must return a
            // non-null scheduler to take effect.
            return null;
        }
    }
}
