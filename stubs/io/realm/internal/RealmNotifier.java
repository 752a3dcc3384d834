// Stand-in for Realm Java 3.x io.realm.internal.RealmNotifier: calls the registered listeners after each commit.
package io.realm.internal;

import io.realm.RealmChangeListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RealmNotifier {
    private static final class ObserverPair<T> {
        final T observer;
        final RealmChangeListener<T> listener;

        ObserverPair(T observer, RealmChangeListener<T> listener) {
            this.observer = observer;
            this.listener = listener;
        }

        void onChange() {
            listener.onChange(observer);
        }
    }

    private final List<ObserverPair<?>> observerPairs = new CopyOnWriteArrayList<>();

    public <T> void addChangeListener(T observer, RealmChangeListener<T> realmChangeListener) {
        for (ObserverPair<?> pair : observerPairs) {
            if (pair.observer == observer && pair.listener == realmChangeListener) {
                return;
            }
        }
        observerPairs.add(new ObserverPair<>(observer, realmChangeListener));
    }

    public <E> void removeChangeListener(E observer, RealmChangeListener<E> realmChangeListener) {
        for (ObserverPair<?> pair : observerPairs) {
            if (pair.observer == observer && pair.listener == realmChangeListener) {
                observerPairs.remove(pair);
            }
        }
    }

    public <E> void removeChangeListeners(E observer) {
        for (ObserverPair<?> pair : observerPairs) {
            if (pair.observer == observer) {
                observerPairs.remove(pair);
            }
        }
    }

    public void didChange() {
        for (ObserverPair<?> pair : observerPairs) {
            if (observerPairs.contains(pair)) {
                pair.onChange();
            }
        }
    }
}
