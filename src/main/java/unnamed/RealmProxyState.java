/*
 * Holds per-object state for a Realm-managed model: the backing Row, the owning BaseRealm, load
 * and field-tracking flags, and a list of change listeners. notifyListeners passes the model
 * object to those listeners in two cases. One is when a PendingRow resolves in refreshRow; the
 * other is when the realm's notifier fires and the row's table version differs from the last
 * recorded rowVersion. The realm-level registration is keyed on this state object, so
 * clearListeners and removeListener can drop it with a single call. setRealm must be called before
 * any listener method, because they all read realm.sharedRealm.
 */
package unnamed;

import io.realm.BaseRealm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.internal.InvalidRow;
import io.realm.internal.PendingRow;
import io.realm.internal.Row;
import io.realm.internal.UncheckedRow;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final public class RealmProxyState<E extends RealmModel> {
    public Row row;
    /**
     * A CopyOnWriteArrayList lets listeners add or remove themselves from inside an onChange call
     * without breaking the loop in notifyListeners.
     */
    public final List<RealmChangeListener<E>> listeners = new CopyOnWriteArrayList<>();
    public boolean loaded;
    public boolean tracking = true;
    public BaseRealm realm;
    /**
     * Becomes null once stopTracking runs, and getChangedFields then returns null.
     */
    public List<String> changedFields;

    /** Returns the names of the fields that have been changed. */
    public List<String> getChangedFields() {
        return changedFields;
    }

    public BaseRealm getRealm() {
        return realm;
    }

    public Row getRowInstance() {
        return row;
    }

    public boolean isDetached() {
        // A row that is missing counts as detached, as does one that reports it is no longer
        // attached.
        return row == null || !row.isAttached();
    }

    public boolean isTracking() {
        return tracking;
    }

    public RealmProxyState() {
    }

    /**
     * Resolves a pending row. Realm notifications are registered only when the result is not a
     * InvalidRow, but listeners are notified either way.
     */
    public void refreshRow() {
        if (row instanceof PendingRow) {
            // executeQuery replaces the pending row with its result, so this branch runs once for
            // each PendingRow that is set.
            row = ((PendingRow) row).executeQuery();
            if (!(row instanceof InvalidRow)) {
                addRealmListener();
            }
            notifyListeners();
        }
    }

    /**
     * -1 means no version has been recorded, and it is also the value a detached row compares as
     * in the notifier callback.
     */
    public long rowVersion = -1;

    public E realmObject;

    public RealmProxyState(E realmObject) {
        this.realmObject = realmObject;
    }

    /**
     * Sets the row backing this object.
     *
     * @param row the {@link Row} to use.
     */
    public void setRow(Row row) {
        this.row = row;

    }

    /**
     * The loop stops at the first check that finds the shared realm missing or closed, so no
     * listener is called on a closed realm, and the rest are skipped rather than kept for later.
     */
    public final void notifyListeners() {
        if (listeners.isEmpty()) {
            return;
        }
        for (RealmChangeListener listener : listeners) {
            if (realm.sharedRealm != null && !realm.sharedRealm.isClosed()) {
                listener.onChange(realmObject);
            } else {
                break;
            }
        }
    }

    public final void addRealmListener() {
        // Listen for Realm changes and update listeners
        if (realm.sharedRealm != null && !realm.sharedRealm.isClosed()) {
            realm.sharedRealm.realmNotifier.addChangeListener(this, new RealmChangeListener<RealmProxyState<E>>() {
                @Override
                public void onChange(RealmProxyState<E> element) {
                    // Example: with rowVersion 5 and table version 6, the callback records 6 and
                    // notifies; a later callback at version 6 does nothing. A detached row
                    // compares as -1, so detaching notifies once and then stays quiet.
                    long campareVersion = -1;
                    if (row.isAttached()) {
                        campareVersion = row.getTable().getVersion();
                    }
                    if (RealmProxyState.this.rowVersion != campareVersion) {
                        RealmProxyState.this.rowVersion = campareVersion;
                        notifyListeners();
                    }
                }
            });
        }
    }

    /**
     * Records the current table version so the next notifier callback notifies only if the table
     * has changed since.
     */
    public void updateRowVersion() {
        if (row.getTable() != null) {
            rowVersion = row.getTable().getVersion();
        }
    }

    /**
     * Add a listener to be called when an object changed
     */
    public void addListener(RealmChangeListener<E> listener) {
        // Duplicate listeners are ignored. The realm-level registration happens here only for an
        // UncheckedRow; for a PendingRow, refreshRow registers it once the row resolves.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }

        if (row instanceof UncheckedRow) {
            addRealmListener();
        }
    }

    public void clearListeners() {
        listeners.clear();
        if (row instanceof UncheckedRow) {
            realm.sharedRealm.realmNotifier.removeChangeListeners(this);
        }
    }

    /**
     * Remove a listener
     */
    public void removeListener(RealmChangeListener<E> listener) {
        listeners.remove(listener);
        // The realm-level registration is dropped only when the last listener has gone.
        if (listeners.isEmpty() && row instanceof UncheckedRow) {
            realm.sharedRealm.realmNotifier.removeChangeListeners(this);
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Stops keeping track of the changed fields.
     */
    public void stopTracking() {
        tracking = false;
        changedFields = null;
    }

    /**
     * Sets the names of the changed fields.
     */
    public void setChangedFields(List<String> changedFields) {
        this.changedFields = changedFields;
    }

    public void setRealm(BaseRealm realm) {
        this.realm = realm;
    }
}
