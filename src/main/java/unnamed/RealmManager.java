/*
 * Lazily created singleton that opens the default Realm once and shares it.
 */
package unnamed;

import io.realm.Realm;

/**
 * Holds the app's Realm, where contacts, groups, notices and time zones are cached.
 */
public class RealmManager {
    private static RealmManager instance;

    /**
     * Opened when getInstance first runs; a Realm instance is bound to the thread that opens it.
     */
    private final Realm realm = Realm.getDefaultInstance();

    public static synchronized RealmManager getInstance() {
        if (instance == null) {
            instance = new RealmManager();
        }
        return instance;
    }

    public Realm getRealm() {
        return realm;
    }

    /**
     * Deletes everything stored in the Realm.
     */
    public void clear() {
        // deleteAll runs inside one transaction.
        realm.executeTransaction(r -> r.deleteAll());
    }
}
