/*
 * Bridges RxJava scheduling to an Android Looper: each worker posts its actions as delayed
 * Runnables on one Handler bound to that Looper. Every scheduled action is added to the worker's
 * CompositeSubscription and carries an extra subscription that removes it from the Handler queue.
 * Unsubscribing the worker unsubscribes everything it added, and later schedule calls are refused.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Runs each scheduled action on the thread of the given Looper, posted through a Handler.
 */
public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        // Each worker has its own task set but shares the one Handler, so unsubscribing one worker
        // leaves the actions of other workers posted.
        return new HandlerWorker(handler);
    }

    public static final class HandlerWorker extends Worker {
        public final Handler handler;
        public final CompositeSubscription tasks = new CompositeSubscription();

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public Subscription schedule(Action0 action) {
            // A zero delay still goes through postDelayed, so the action runs on a later loop
            // turn, never inside this call.
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // After the worker is unsubscribed, nothing is posted and an already unsubscribed
            // subscription is returned.
            if (tasks.isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }
            // The action is added to tasks before it is posted, so a worker unsubscribe that races
            // with this call still reaches it.
            final ScheduledAction scheduledAction = new ScheduledAction(action, tasks);
            tasks.add(scheduledAction);
            // Unsubscribing before the action runs takes it off the Handler's queue.
            scheduledAction.subscriptions.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    handler.removeCallbacks(scheduledAction);
                }
            }));
            // The delay is converted to milliseconds, so finer units are truncated; 999
            // microseconds becomes 0.
            handler.postDelayed(scheduledAction, unit.toMillis(delayTime));
            return scheduledAction;
        }

        @Override
        public void unsubscribe() {
            // Unsubscribing the composite unsubscribes every action added and turns later schedule
            // calls into no-ops.
            tasks.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return tasks.isUnsubscribed();
        }
    }
}
