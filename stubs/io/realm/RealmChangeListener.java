// Stand-in for Realm Java 3.x io.realm.RealmChangeListener: called after a write transaction is committed.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T element);
}
