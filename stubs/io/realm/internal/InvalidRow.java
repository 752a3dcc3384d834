// Stand-in for Realm Java 3.x io.realm.internal.InvalidRow: the row of a deleted object; every access fails.
package io.realm.internal;

import java.util.Date;

public enum InvalidRow implements Row {
    INSTANCE;

    private static IllegalStateException stubException() {
        return new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
    }

    @Override
    public Table getTable() {
        throw stubException();
    }

    @Override
    public long getIndex() {
        throw stubException();
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw stubException();
    }

    @Override
    public String getString(long columnIndex) {
        throw stubException();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw stubException();
    }

    @Override
    public long getLong(long columnIndex) {
        throw stubException();
    }

    @Override
    public Date getDate(long columnIndex) {
        throw stubException();
    }

    @Override
    public LinkView getLinkList(long columnIndex) {
        throw stubException();
    }

    @Override
    public void setNull(long columnIndex) {
        throw stubException();
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw stubException();
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw stubException();
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw stubException();
    }

    @Override
    public void setDate(long columnIndex, Date date) {
        throw stubException();
    }
}
