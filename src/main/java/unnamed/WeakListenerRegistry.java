/*
 * Keeps a list of listener entries, each holding a weak reference to a target and a key, and calls
 * a ListenerCallback for each entry whose target is still reachable and not marked removed.
 * Entries whose target has been garbage-collected are pruned during notifyListeners and
 * removeListenersFor. The cleared flag lets clear stop a notification pass that is in progress,
 * and the next addListener resets it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WeakListenerRegistry<T extends WeakListenerRegistry.WeakListenerEntry> {
    /**
     * A CopyOnWriteArrayList lets notifyListeners and the remove methods delete entries while
     * iterating their own snapshot.
     */
    public List<T> listeners = new CopyOnWriteArrayList<T>();
    public boolean cleared = false;

    public void addListener(T listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Resetting removed lets a previously removed entry be added and notified again.
            listener.removed = false;
        }
        if (cleared) {
            cleared = false;
        }
    }

    public void clear() {
        cleared = true;
        listeners.clear();
    }

    public void notifyListeners(ListenerCallback<T> callback) {
        for (T entry : listeners) {
            // Checked before each entry, so a clear made inside a callback stops the rest of the
            // pass.
            if (cleared) {
                return;
            }
            Object target = entry.reference.get();
            if (target == null) {
                listeners.remove(entry);
                continue;
            }
            // An entry removed during this pass is still in the iteration snapshot, and this flag
            // keeps it from being notified.
            if (!entry.removed) {
                callback.onAlive(entry, target);
            }
        }
    }

    public boolean isEmpty() {
        return listeners.isEmpty();
    }

    public <S, U> void removeListener(S object, U key) {
        for (WeakListenerEntry<S, U> entry : listeners) {
            // Targets match by identity and keys by equals; only the first matching entry is
            // removed.
            if (object == entry.reference.get()) {
                if (key.equals(entry.key)) {
                    entry.removed = true;
                    listeners.remove(entry);
                    break;
                }
            }
        }
    }

    public void removeListenersFor(Object target) {
        for (T entry : listeners) {
            Object listener = entry.reference.get();
            // Entries whose target has already been collected are dropped as well.
            if (listener == null || listener == target) {
                entry.removed = true;
                listeners.remove(entry);
            }
        }
    }

    public int size() {
        return listeners.size();
    }

    public interface ListenerCallback<T extends WeakListenerEntry> {
        void onAlive(T entry, Object listener);
    }

    abstract public static class WeakListenerEntry<T, S> {
        public final WeakReference<T> reference;
        public final S key;
        public boolean removed = false;

        public WeakListenerEntry(T object, S key) {
            this.key = key;
            this.reference = new WeakReference<T>(object);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof WeakListenerEntry)) {
                return false;
            }

            WeakListenerEntry that = (WeakListenerEntry) obj;

            // Two entries are equal when their keys are equal and both references return the same
            // object, including when both have been cleared.
            if (!this.key.equals(that.key) || this.reference.get() != that.reference.get()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash uses the current target, so after collection it falls back to the null
            // case; the list itself relies on equals, not on hashCode.
            T param;
            int result = 17;

            param = reference.get();
            result = 31 * result + (param != null ? param.hashCode() : 0);

            result = 31 * result + (key != null ? key.hashCode() : 0);
            return result;
        }
    }
}
