/*
 * Runnable wrapper for a scheduled Action0 that also serves as the Subscription controlling it. It
 * records the thread running it in its own AtomicReference, runs the action, and reports any
 * throwable to the RxJava plugin error handler and to the thread's uncaught exception handler. It
 * always unsubscribes afterwards. Unsubscribing cancels any added Futures and removes the action
 * from its parent container, so a finished or cancelled task does not stay there.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.OnErrorNotImplementedException;
import rx.Subscription;
import rx.functions.Action0;
import rx.internal.util.SubscriptionList;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.CompositeSubscription;

/**
 * A {@code Runnable} that runs an {@link Action0} and unsubscribes its resources afterwards.
 */
public final class ScheduledAction extends AtomicReference<Thread> implements Runnable, Subscription {

    public static final long serialVersionUID = -3962399486978279857L;
    /**
     * Holds the future cancellations and the parent-removal hooks; unsubscribing it releases all
     * of them.
     */
    public final SubscriptionList subscriptions;
    public final Action0 action;

    public ScheduledAction(Action0 action) {
        this.action = action;
        this.subscriptions = new SubscriptionList();
    }

    /**
     * The first entry removes this action from parent when the action is unsubscribed.
     */
    public ScheduledAction(final Action0 action, final CompositeSubscription parent) {
        this.action = action;
        this.subscriptions = new SubscriptionList(new ParentUnsubscribeAction(this, parent));
    }

    public ScheduledAction(final Action0 action, final SubscriptionList parent) {
        this.action = action;
        this.subscriptions = new SubscriptionList(new RemoveFromParentAction(this, parent));
    }

    @Override
    public void unsubscribe() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Lets unsubscribe cancel the Future that runs this action.
     */
    public void add(final Future<?> f) {
        subscriptions.add(new FutureCancellation(f));
    }

    @Override
    public boolean isUnsubscribed() {
        return subscriptions.isUnsubscribed();
    }

    public void add(final CompositeSubscription parent) {
        subscriptions.add(new ParentUnsubscribeAction(this, parent));
    }

    public final class FutureCancellation implements Subscription {
        public final Future<?> f;

        public FutureCancellation(Future<?> f) {
            this.f = f;
        }

        @Override
        public void unsubscribe() {
            // Cancelling from another thread interrupts the task. When the action unsubscribes
            // from its own running thread, the future is cancelled without interrupting that
            // thread.
            if (ScheduledAction.this.get() != Thread.currentThread()) {
                f.cancel(true);
            } else {
                f.cancel(false);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return f.isCancelled();
        }
    }

    public static final class ParentUnsubscribeAction extends AtomicBoolean implements Subscription {
        public static final long serialVersionUID = 247232374289553518L;
        public final ScheduledAction s;
        public final CompositeSubscription parent;

        public ParentUnsubscribeAction(ScheduledAction s, CompositeSubscription parent) {
            this.s = s;
            this.parent = parent;
        }

        @Override
        public void unsubscribe() {
            // The flag makes parent.remove run at most once, even if unsubscribe is called
            // concurrently or repeatedly.
            if (compareAndSet(false, true)) {
                parent.remove(s);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            // Reports the owning action's state, not the flag.
            return s.isUnsubscribed();
        }
    }

    public static final class RemoveFromParentAction extends AtomicBoolean implements Subscription {
        public static final long serialVersionUID = 247232374289553518L;
        public final ScheduledAction s;
        public final SubscriptionList parent;

        public RemoveFromParentAction(ScheduledAction s, SubscriptionList parent) {
            this.s = s;
            this.parent = parent;
        }

        @Override
        public void unsubscribe() {
            // This is the same one-shot guard as in ParentUnsubscribeAction, for a
            // SubscriptionList parent.
            if (compareAndSet(false, true)) {
                parent.remove(s);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return s.isUnsubscribed();
        }
    }

    @Override
    public void run() {
        try {
            // The thread is recorded before the action runs, so FutureCancellation can tell
            // whether it is being called from this thread.
            lazySet(Thread.currentThread());
            action.call();
        } catch (Throwable e) {
            // fatal: hand it to the plugin error handler and the thread's uncaught exception handler
            IllegalStateException ie;
            // Missing onError handling gets its own message; in both cases the throwable is
            // wrapped in an IllegalStateException.
            if (e instanceof OnErrorNotImplementedException) {
                ie = new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e);
            } else {
                ie = new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);
            }
            RxJavaPlugins.getInstance().getErrorHandler().handleError(ie);
            Thread thread = Thread.currentThread();
            // Besides the plugin handler, the thread's own uncaught exception handler receives the
            // error; it is not rethrown from run.
            thread.getUncaughtExceptionHandler().uncaughtException(thread, ie);
        } finally {
            // Runs on success and on failure alike, so the future and parent entries are released
            // after every run.
            unsubscribe();
        }
    }
}
