// Stand-in for Realm Java 3.x io.realm.internal.PendingRow: the row of a query that has not run yet; executeQuery resolves it.
package io.realm.internal;

import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PendingRow implements Row {
    private final Table table;
    private final Future<Long> query;

    public PendingRow(Table table, Future<Long> query) {
        this.table = table;
        this.query = query;
    }

    public Row executeQuery() {
        long rowIndex;
        try {
            rowIndex = query.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }
        return rowIndex == Table.NO_MATCH ? InvalidRow.INSTANCE : table.getUncheckedRow(rowIndex);
    }

    private static IllegalStateException queryNotExecuted() {
        return new IllegalStateException("The pending query has not been executed.");
    }

    @Override
    public Table getTable() {
        throw queryNotExecuted();
    }

    @Override
    public long getIndex() {
        throw queryNotExecuted();
    }

    @Override
    public boolean isAttached() {
        return false;
    }

    @Override
    public boolean isNull(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public String getString(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public boolean getBoolean(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public long getLong(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public Date getDate(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public LinkView getLinkList(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public void setNull(long columnIndex) {
        throw queryNotExecuted();
    }

    @Override
    public void setString(long columnIndex, String value) {
        throw queryNotExecuted();
    }

    @Override
    public void setBoolean(long columnIndex, boolean value) {
        throw queryNotExecuted();
    }

    @Override
    public void setLong(long columnIndex, long value) {
        throw queryNotExecuted();
    }

    @Override
    public void setDate(long columnIndex, Date date) {
        throw queryNotExecuted();
    }
}
