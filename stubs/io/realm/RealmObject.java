// Stand-in for Realm Java 3.x io.realm.RealmObject: base class of the model classes. An object is managed once the
// in-memory Realm holds it (copyToRealm... returns such objects) and stays managed but invalid after it is deleted.
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient BaseRealm realm;
    transient boolean removed;

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /**
     * Always true here. In Realm, an object from an asynchronous query such as findFirstAsync
     * reports false until its data has loaded.
     */
    public final boolean isLoaded() {
        return true;
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.delete(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObject) {
            return !((RealmObject) object).removed;
        }
        return object != null;
    }
}
