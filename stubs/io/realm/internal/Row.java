// Stand-in for Realm Java 3.x io.realm.internal.Row: one row of a Table, as the generated *RealmProxy classes read and write it.
package io.realm.internal;

import java.util.Date;

public interface Row {
    Table getTable();

    long getIndex();

    boolean isAttached();

    boolean isNull(long columnIndex);

    String getString(long columnIndex);

    boolean getBoolean(long columnIndex);

    long getLong(long columnIndex);

    Date getDate(long columnIndex);

    LinkView getLinkList(long columnIndex);

    void setNull(long columnIndex);

    void setString(long columnIndex, String value);

    void setBoolean(long columnIndex, boolean value);

    void setLong(long columnIndex, long value);

    void setDate(long columnIndex, Date date);
}
