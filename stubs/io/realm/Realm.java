// Stand-in for Realm Java 3.x io.realm.Realm: the default Realm, kept in memory (Realm's native core does not load on
// the JVM), with its queries, write transactions and copies of model objects into and out of the store.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm extends BaseRealm {
    private static Realm defaultRealm;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(String path) {
        super(path);
    }

    /**
     * A single instance is created on the first call with no setup and shared by every thread.
     * Realm instead throws IllegalStateException until Realm.init has been called, and hands out a
     * separate reference-counted instance per thread.
     */
    public static synchronized Realm getDefaultInstance() {
        if (defaultRealm == null) {
            defaultRealm = new Realm("default.realm");
        }
        return defaultRealm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return copyOrUpdate(object, false, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        return copyOrUpdate(object, true, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> realmObjects = new ArrayList<>();
        for (E object : objects) {
            realmObjects.add(copyToRealmOrUpdate(object));
        }
        return realmObjects;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (!RealmObject.isManaged(realmObject) || !RealmObject.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return detachedCopy(realmObject, new IdentityHashMap<RealmModel, RealmModel>());
    }

    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue,
            boolean acceptDefaultValue, List<String> excludeFields) {
        return createObject(clazz, primaryKeyValue, acceptDefaultValue, excludeFields);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable("class_" + clazz.getSimpleName());
    }
}
