package unnamed;

import android.view.View;

public final class ClickOnSubscribe implements u90.a<Void> {
    public final View view;

    public ClickOnSubscribe(View view) {
        this.view = view;
    }

    /**
     * Emits a null item on every click until the subscriber is unsubscribed, then detaches the
     * listener.
     */
    @Override
    public void call(final aa0<? super Void> subscriber) {
        // Runs before the listener is installed, so a failing check leaves the view untouched.
        hm.b();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!subscriber.c()) {
                    subscriber.d(null);
                }
            }
        };
        view.setOnClickListener(listener);

        // Clearing the listener on unsubscribe releases the view and subscriber from the click
        // handler.
        subscriber.e(new ca0() {
            @Override
            public void b() {
                view.setOnClickListener(null);
            }
        });
    }
}
