// Stand-in for Realm Java 3.x io.realm.RealmList: a list of model objects. A managed list (the list field of a stored
// object) holds the Realm's own objects itself and copies an unmanaged object into the Realm when it is added.
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E extends RealmModel> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    BaseRealm realm;

    public RealmList() {
    }

    /**
     * The class and LinkView arguments are ignored and the list starts empty, unlike Realm, whose
     * list reads and writes the stored link list behind the LinkView.
     */
    public RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public E remove(int location) {
        if (realm != null) {
            realm.checkInTransaction();
        }
        modCount++;
        return items.remove(location);
    }

    private E managed(E object) {
        if (realm == null) {
            return object;
        }
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        realm.checkInTransaction();
        return realm.copyOrUpdate(object, BaseRealm.primaryKey(object.getClass()) != null,
                new IdentityHashMap<RealmModel, RealmModel>());
    }
}
