// Stand-in for Realm Java 3.x io.realm.RealmFieldType: the column types the generated proxies declare.
package io.realm;

/**
 * Realm's enum also has OBJECT, FLOAT, DOUBLE and more.
 */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DATE,
    LIST
}
