// Stand-in for Realm Java 3.x io.realm.exceptions.RealmMigrationNeededException: a stored table does not match its model.
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        // The path goes only into the message here, unlike Realm, which also keeps it for
        // getPath().
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
