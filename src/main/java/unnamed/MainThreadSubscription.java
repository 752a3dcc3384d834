/*
 * An RxJava Subscription base whose unsubscribe can be called any number of times from any thread.
 * The first call flips an atomic flag and runs the subclass's onUnsubscribe on the main looper: at
 * once when already there, otherwise through a main-thread scheduler worker.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Subscription;
import rx.functions.Action0;

/**
 * A subscription whose onUnsubscribe runs once, on the main thread.
 */
public abstract class MainThreadSubscription implements Subscription {
    public final AtomicBoolean unsubscribed = new AtomicBoolean();

    public static void verifyMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().getName());
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed.get();
    }

    @Override
    public final void unsubscribe() {
        // compareAndSet lets only the first of repeated or concurrent calls reach onUnsubscribe.
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onUnsubscribe();
            } else {
                // Posted, so isUnsubscribed already reports true before the cleanup has run.
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        onUnsubscribe();
                    }
                });
            }
        }
    }

    protected abstract void onUnsubscribe();
}
