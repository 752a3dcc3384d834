// Stand-in for Realm Java 3.x io.realm.internal.Table: an in-memory table of named, typed columns with an optional
// primary key, as the generated *RealmProxy classes create, validate and write it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;
    private static final long NO_PRIMARY_KEY = -2;

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullable = new ArrayList<>();
    private final List<List<Object>> columns = new ArrayList<>();
    private final Map<Long, Table> linkTargets = new HashMap<>();
    private final Set<Long> searchIndexes = new HashSet<>();
    private long primaryKey = NO_PRIMARY_KEY;
    private long version;

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        return version;
    }

    /**
     * No name check here, unlike Realm's Table, whose addColumn rejects column names longer than
     * 63 characters with IllegalArgumentException.
     */
    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        List<Object> cells = new ArrayList<>();
        for (long i = 0; i < size(); i++) {
            cells.add(type == RealmFieldType.LIST ? new LinkView() : null);
        }
        columns.add(cells);
        version++;
        return columnNames.size() - 1;
    }

    public long addColumnLink(RealmFieldType type, String name, Table table) {
        long columnIndex = addColumn(type, name, true);
        linkTargets.put(columnIndex, table);
        return columnIndex;
    }

    public Table getLinkTarget(long columnIndex) {
        return linkTargets.get(columnIndex);
    }

    public boolean hasSameSchema(Table table) {
        return table != null && columnNames.equals(table.columnNames) && columnTypes.equals(table.columnTypes);
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    public void addSearchIndex(long columnIndex) {
        searchIndexes.add(columnIndex);
    }

    public boolean hasSearchIndex(long columnIndex) {
        return searchIndexes.contains(columnIndex);
    }

    public void setPrimaryKey(String columnName) {
        long columnIndex = getColumnIndex(columnName);
        if (columnIndex == NO_MATCH) {
            throw new IllegalArgumentException("Field name '" + columnName + "' does not exist on table " + name);
        }
        primaryKey = columnIndex;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_PRIMARY_KEY;
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public long findFirstNull(long columnIndex) {
        return columns.get((int) columnIndex).indexOf(null);
    }

    public long findFirstString(long columnIndex, String value) {
        return columns.get((int) columnIndex).indexOf(value);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    /**
     * isDefault is ignored by every setter here, unlike Realm's Table, which passes it on to the
     * native table.
     */
    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        if (!isColumnNullable(columnIndex)) {
            throw new IllegalArgumentException("Column '" + getColumnName(columnIndex) + "' is not nullable.");
        }
        set(columnIndex, rowIndex, null);
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setBoolean(long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setLong(long columnIndex, long rowIndex, long value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    public void setDate(long columnIndex, long rowIndex, Date date, boolean isDefault) {
        set(columnIndex, rowIndex, date.getTime());
    }

    long size() {
        return columns.isEmpty() ? 0 : columns.get(0).size();
    }

    Object get(long columnIndex, long rowIndex) {
        return columns.get((int) columnIndex).get((int) rowIndex);
    }

    private void set(long columnIndex, long rowIndex, Object value) {
        if (hasPrimaryKey() && columnIndex == primaryKey) {
            long existing = columns.get((int) columnIndex).indexOf(value);
            if (existing != NO_MATCH && existing != rowIndex) {
                throw new IllegalArgumentException("Value already exists: " + value);
            }
        }
        columns.get((int) columnIndex).set((int) rowIndex, value);
        version++;
    }
}
