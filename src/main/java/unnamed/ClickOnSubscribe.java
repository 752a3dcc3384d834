/*
 * Turns clicks on one view into an rx Observable of Void. Subscribing must happen on the main
 * thread and installs a click listener that emits null while the subscriber is still subscribed;
 * unsubscribing clears the view's click listener.
 */
package unnamed;

import android.view.View;
import rx.Observable;
import rx.Subscriber;

public final class ClickOnSubscribe implements Observable.OnSubscribe<Void> {
    public final View view;

    public ClickOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        MainThreadSubscription.verifyMainThread();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        view.setOnClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Clears whatever click listener the view holds by then.
                view.setOnClickListener(null);
            }
        });
    }
}
