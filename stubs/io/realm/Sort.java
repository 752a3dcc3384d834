// Stand-in for Realm Java 3.x io.realm.Sort: the sort order of a query.
package io.realm;

/**
 * Only ASCENDING exists here; Realm's Sort also has DESCENDING.
 */
public enum Sort {
    ASCENDING
}
