/*
 * Maps TimeZoneInfo objects onto the Realm table class_TimeZoneInfo, whose five columns hold the
 * string key mTimeZoneId, two more strings, a nullable Boolean and another string. Static helpers
 * create the table and schema, check an existing file against them, and copy unmanaged objects in,
 * either inserting a new row or, when update is requested and the key already exists, overwriting
 * that row's other four columns. An instance is bound to one row by realm$injectObjectContext,
 * which reads a thread-local object context filled before construction; after that its accessors
 * read and write that row directly, validating the owning Realm first.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import io.realm.BaseRealm;
import io.realm.Property;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy subclass whose accessors redirect each field to a column of the bound row instead of the
 * inherited fields; equality and hashing depend on the Realm path, table name and row index, not
 * on field values.
 */
public class TimeZoneInfoRealmProxy extends TimeZoneInfo
        implements RealmObjectProxy, RealmModelInterface {

    /**
     * Holds the column index of each of the five fields for one opened table, resolved by column
     * name so the accessors never depend on fixed column positions.
     */
    public static final class TimeZoneInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        public long mTimeZoneIdIndex;
        public long mTimeZoneIndex;
        public long mTimeZoneNameIndex;
        public long mIsSummerTimeIndex;
        public long mContinentalCodeIndex;

        /**
         * Looks up each column by field name through getValidColumnIndex and records the same
         * indices in a name-keyed map handed to setIndicesMap; there are five entries, so the map
         * is sized to 5.
         */
        public TimeZoneInfoColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.mTimeZoneIdIndex = this.getValidColumnIndex(path, table, "TimeZoneInfo", "mTimeZoneId");
            indicesMap.put("mTimeZoneId", this.mTimeZoneIdIndex);
            this.mTimeZoneIndex = this.getValidColumnIndex(path, table, "TimeZoneInfo", "mTimeZone");
            indicesMap.put("mTimeZone", this.mTimeZoneIndex);
            this.mTimeZoneNameIndex = this.getValidColumnIndex(path, table, "TimeZoneInfo", "mTimeZoneName");
            indicesMap.put("mTimeZoneName", this.mTimeZoneNameIndex);
            this.mIsSummerTimeIndex = this.getValidColumnIndex(path, table, "TimeZoneInfo", "mIsSummerTime");
            indicesMap.put("mIsSummerTime", this.mIsSummerTimeIndex);
            this.mContinentalCodeIndex = this.getValidColumnIndex(path, table, "TimeZoneInfo", "mContinentalCode");
            indicesMap.put("mContinentalCode", this.mContinentalCodeIndex);

            this.setIndicesMap(indicesMap);
        }

        /**
         * Overwrites all five indices and the index map with those of another instance; the cast
         * throws ClassCastException if other is a different ColumnInfo subclass.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TimeZoneInfoColumnInfo src = (TimeZoneInfoColumnInfo) other;
            this.mTimeZoneIdIndex = src.mTimeZoneIdIndex;
            this.mTimeZoneIndex = src.mTimeZoneIndex;
            this.mTimeZoneNameIndex = src.mTimeZoneNameIndex;
            this.mIsSummerTimeIndex = src.mIsSummerTimeIndex;
            this.mContinentalCodeIndex = src.mContinentalCodeIndex;

            this.setIndicesMap(src.getIndicesMap());
        }

        /**
         * Narrows the base clone's return type so callers get a TimeZoneInfoColumnInfo without
         * casting.
         */
        @Override
        public final TimeZoneInfoColumnInfo clone() {
            return (TimeZoneInfoColumnInfo) super.clone();
        }

    }

    /**
     * Column indices for the bound row's table, set in realm$injectObjectContext together with
     * proxyState.
     */
    public TimeZoneInfoColumnInfo columnInfo;
    /**
     * Binding to the Realm, the row and the construction flags; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<TimeZoneInfo> proxyState;

    static {
        // The names follow the same order as the columns added in initTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mTimeZoneId");
        fieldNames.add("mTimeZone");
        fieldNames.add("mTimeZoneName");
        fieldNames.add("mIsSummerTime");
        fieldNames.add("mContinentalCode");
        // The unmodifiable view is created but not kept.
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException; copyOrUpdate fills the thread-local object context just before
     * calling this constructor. Until the flag is set, the setters take their under-construction
     * branch.
     */
    public TimeZoneInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Inserts a new row keyed by newObject's mTimeZoneId and copies the other four fields into it.
     * The source is recorded in cache before the fields are copied, so a repeated call with the
     * same source returns the same managed object instead of creating a second row. The key goes
     * to createObjectInternal rather than being set afterwards because the key setter throws once
     * construction has finished.
     */
    @SuppressWarnings("cast")
    public static TimeZoneInfo copy(Realm realm,
            TimeZoneInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject =
                cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeZoneInfo) cachedRealmObject;
        }

        TimeZoneInfo realmObject =
                realm.createObjectInternal(TimeZoneInfo.class,
                newObject.realmGet$mTimeZoneId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        TimeZoneInfo realmObjectSource = newObject;
        TimeZoneInfo realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$mTimeZone(realmObjectSource.realmGet$mTimeZone());
        realmObjectCopy.realmSet$mTimeZoneName(realmObjectSource.realmGet$mTimeZoneName());
        realmObjectCopy.realmSet$mIsSummerTime(realmObjectSource.realmGet$mIsSummerTime());
        realmObjectCopy.realmSet$mContinentalCode(realmObjectSource.realmGet$mContinentalCode());

        return realmObject;
    }

    /**
     * Builds an unmanaged TimeZoneInfo holding the row's values, returning null past maxDepth or
     * for a null source. cache maps each managed object to its detached copy and the shallowest
     * depth it was filled at: a hit at the same or a greater depth is returned as is, while a hit
     * reached at a shallower depth is refilled and its minDepth lowered. Example: cached at depth
     * 3 and now reached at depth 1, so 1 < 3 and the fields are copied again with minDepth set to
     * 1.
     */
    public static TimeZoneInfo createDetachedCopy(TimeZoneInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeZoneInfo unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (TimeZoneInfo) cachedObject.object;
            } else {
                unmanagedObject = (TimeZoneInfo) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new TimeZoneInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        TimeZoneInfo unmanagedCopy = unmanagedObject;
        TimeZoneInfo realmSource = realmObject;

        unmanagedCopy.realmSet$mTimeZoneId(realmSource.realmGet$mTimeZoneId());
        unmanagedCopy.realmSet$mTimeZone(realmSource.realmGet$mTimeZone());
        unmanagedCopy.realmSet$mTimeZoneName(realmSource.realmGet$mTimeZoneName());
        unmanagedCopy.realmSet$mIsSummerTime(realmSource.realmGet$mIsSummerTime());
        unmanagedCopy.realmSet$mContinentalCode(realmSource.realmGet$mContinentalCode());

        return unmanagedObject;
    }

    /**
     * Overwrites the four non-key fields of an existing managed row with newObject's values and
     * returns that same managed object; the key is left alone because it already matches and its
     * setter would throw.
     */
    @SuppressWarnings("cast")
    public static TimeZoneInfo update(Realm realm,
            TimeZoneInfo realmObject, TimeZoneInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        TimeZoneInfo realmObjectTarget = realmObject;
        TimeZoneInfo realmObjectSource = newObject;

        realmObjectTarget.realmSet$mTimeZone(realmObjectSource.realmGet$mTimeZone());
        realmObjectTarget.realmSet$mTimeZoneName(realmObjectSource.realmGet$mTimeZoneName());
        realmObjectTarget.realmSet$mIsSummerTime(realmObjectSource.realmGet$mIsSummerTime());
        realmObjectTarget.realmSet$mContinentalCode(realmObjectSource.realmGet$mContinentalCode());
        return realmObject;
    }

    /**
     * Entry point for saving an object. It returns newObject unchanged when a Realm with the same
     * path already manages it, throws IllegalArgumentException when it belongs to a Realm on
     * another thread, and returns the cached result when this source was handled earlier in the
     * same operation. Otherwise, with update true, it looks up the primary key and, on a match,
     * binds a new proxy to the found row and overwrites it; with update false or no match it
     * inserts a new row through copy.
     */
    public static TimeZoneInfo copyOrUpdate(Realm realm,
            TimeZoneInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)newObject;
            // Only objects already attached to a Realm go through these checks; a proxy whose
            // Realm is null falls through and is copied like an unmanaged object.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                // The thread test comes first, so an object from the same file but opened on
                // another thread is rejected rather than returned as is.
                if (objProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different file on the same thread is not returned here;
                // it falls through and is copied into this Realm.
                if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        // Fetched before the cache check and used only in the update branch, to pass the found row
        // to the proxy constructor.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject =
                cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeZoneInfo) cachedRealmObject;
        }

        TimeZoneInfo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TimeZoneInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = newObject.realmGet$mTimeZoneId();
            long rowIndex;
            // A null key is matched by searching for the first null in the key column, because
            // that column accepts null as a key.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // -1 means no row has this key, so the object is inserted instead of updated.
            if (rowIndex == -1) {
                canUpdate = false;
            } else {
                // The thread-local context must hold the row and column info while the proxy is
                // constructed, because realm$injectObjectContext reads them from there; the
                // finally clears it even if construction throws, so a later construction on this
                // thread cannot pick up this row.
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TimeZoneInfo.class), false, Collections.<String> emptyList());
                    realmObject = new TimeZoneInfoRealmProxy();
                    // Caching before update means that a source met again during the same
                    // operation maps to this row.
                    cache.put(newObject, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, newObject, cache);
        } else {
            return copy(realm, newObject, update, cache);
        }
    }

    /**
     * Registers the TimeZoneInfo schema with mTimeZoneId as the indexed primary key and four
     * further non-required properties; the three flags of each Property mark primary key, index
     * and required. When the name is already present, the existing entry is returned without being
     * checked.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TimeZoneInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TimeZoneInfo");
            realmObjectSchema.add(new Property("mTimeZoneId", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mTimeZone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTimeZoneName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mIsSummerTime", RealmFieldType.BOOLEAN, false, false, false));
            realmObjectSchema.add(new Property("mContinentalCode", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("TimeZoneInfo");
    }

    /**
     * Creates class_TimeZoneInfo with five nullable columns in the order validateTable expects,
     * then adds a search index on mTimeZoneId and makes it the primary key. An existing table is
     * returned untouched, so any mismatch in an existing file is left for validateTable to detect.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_TimeZoneInfo")) {
            Table table = sharedRealm.getTable("class_TimeZoneInfo");
            table.addColumn(RealmFieldType.STRING, "mTimeZoneId", true);
            table.addColumn(RealmFieldType.STRING, "mTimeZone", true);
            table.addColumn(RealmFieldType.STRING, "mTimeZoneName", true);
            table.addColumn(RealmFieldType.BOOLEAN, "mIsSummerTime", true);
            table.addColumn(RealmFieldType.STRING, "mContinentalCode", true);
            // The index is added before setPrimaryKey; validateTable later rejects a key column
            // without a search index.
            table.addSearchIndex(table.getColumnIndex("mTimeZoneId"));
            table.setPrimaryKey("mTimeZoneId");
            return table;
        }
        return sharedRealm.getTable("class_TimeZoneInfo");
    }

    /**
     * Checks an existing table against this class and returns its column indices, throwing
     * RealmMigrationNeededException at the first mismatch: a missing table, too few columns, extra
     * columns unless allowExtraColumns is set, no primary key or a key on another column, and for
     * each field a missing column, a wrong type or a column that rejects null.
     */
    public static TimeZoneInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_TimeZoneInfo")) {
            Table table = sharedRealm.getTable("class_TimeZoneInfo");
            final long columnCount = table.getColumnCount();
            // Example: 4 columns always fails; 6 columns is only logged when allowExtraColumns is
            // true, and the later checks then find the five fields by name, so the extra column is
            // ignored.
            if (columnCount != 5) {
                if (columnCount < 5) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(),
                            "Field count is less than expected - expected 5 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.debug("Field count is more than expected - expected 5 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(),
                            "Field count is more than expected - expected 5 but was " + columnCount);
                }
            }
            // Name-to-type map of every column, extras included, used for the per-field existence
            // and type checks below.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Column indices are resolved before the key and nullability checks because those
            // checks address columns by index.
            final TimeZoneInfoColumnInfo columnInfo = new TimeZoneInfoColumnInfo(sharedRealm.getPath(), table);

            if (!table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary key not defined for field 'mTimeZoneId' in existing Realm file. @PrimaryKey was added.");
            }
            // The primary key must sit on the same column index as mTimeZoneId; otherwise the
            // message names the column that currently holds the key.
            if (table.getPrimaryKey() != columnInfo.mTimeZoneIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mTimeZoneId");
            }
            if (!columnTypes.containsKey("mTimeZoneId")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'mTimeZoneId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mTimeZoneId") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'mTimeZoneId' in existing Realm file.");
            }
            // The key column must accept null, matching the nullable key column that initTable
            // creates.
            if (!table.isColumnNullable(columnInfo.mTimeZoneIdIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "@PrimaryKey field 'mTimeZoneId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("mTimeZoneId"))) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Index not defined for field 'mTimeZoneId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // Each remaining field goes through the same three checks in turn: the column is
            // present, has the expected type, and accepts null.
            if (!columnTypes.containsKey("mTimeZone")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'mTimeZone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mTimeZone") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'mTimeZone' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mTimeZoneIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'mTimeZone' is required. Either set @Required to field 'mTimeZone' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("mTimeZoneName")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'mTimeZoneName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mTimeZoneName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'mTimeZoneName' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mTimeZoneNameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'mTimeZoneName' is required. Either set @Required to field 'mTimeZoneName' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("mIsSummerTime")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'mIsSummerTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mIsSummerTime") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'Boolean' for field 'mIsSummerTime' in existing Realm file.");
            }
            // mIsSummerTime is a Boolean object in the model, so its column must accept null as
            // well.
            if (!table.isColumnNullable(columnInfo.mIsSummerTimeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'mIsSummerTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mIsSummerTime' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("mContinentalCode")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Missing field 'mContinentalCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mContinentalCode") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Invalid type 'String' for field 'mContinentalCode' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.mContinentalCodeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(),
                    "Field 'mContinentalCode' is required. Either set @Required to field 'mContinentalCode' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // Reached when the file has no class_TimeZoneInfo table at all.
            throw new RealmMigrationNeededException(sharedRealm.getPath(),
                "The 'TimeZoneInfo' class is missing from the schema for this Realm.");
        }
    }

    /**
     * The same name initTable and validateTable use: the schema class name with the class_ prefix.
     */
    public static String getTableName() {
        return "class_TimeZoneInfo";
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in the thread-local object context. It runs once: a second call returns early because
     * proxyState is already set, so an existing proxy cannot be rebound to another row through
     * this method.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (TimeZoneInfoColumnInfo) realmObjectContext.getColumnInfo();
        proxyState = new ProxyState<TimeZoneInfo>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Validates the owning Realm through checkIfValid before reading the key from the bound row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTimeZoneId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTimeZoneIdIndex);
    }

    /**
     * The key can only be given when the row is inserted: during construction the value is
     * ignored, and afterwards any call throws RealmException, even when the value equals the
     * current key.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mTimeZoneId(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key fields are not allowed to be changed
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'mTimeZoneId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTimeZone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTimeZoneIndex);
    }

    /**
     * Two write paths: during construction the value goes through the Table, addressing the row by
     * index with the trailing true flag; afterwards it goes through the Row after checkIfValid. In
     * both paths null is stored with setNull rather than passed to setString.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mTimeZone(String value) {
        if (proxyState.isUnderConstruction()) {
            // While under construction, writes are dropped unless default values are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTimeZoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTimeZoneIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mTimeZoneIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mTimeZoneIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTimeZoneName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mTimeZoneNameIndex);
    }

    /**
     * Same two write paths as realmSet$mTimeZone, applied to the mTimeZoneName column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mTimeZoneName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mTimeZoneNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mTimeZoneNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mTimeZoneNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mTimeZoneNameIndex, value);
            }
        }
    }

    /**
     * Checks for null before getBoolean, so a null cell comes back as null instead of false; a
     * non-null value is read as a primitive and boxed into the Boolean result.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$mIsSummerTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.mIsSummerTimeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.mIsSummerTimeIndex);
    }

    /**
     * A null Boolean is stored as a null cell and a non-null one is unboxed for setBoolean;
     * otherwise it follows the same construction and post-construction paths as the string
     * setters.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mIsSummerTime(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mIsSummerTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.mIsSummerTimeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mIsSummerTimeIndex);
            } else {
                proxyState.getRow$realm().setBoolean(columnInfo.mIsSummerTimeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mContinentalCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mContinentalCodeIndex);
    }

    /**
     * Same two write paths as the other string setters, applied to the mContinentalCode column.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$mContinentalCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mContinentalCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mContinentalCodeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.mContinentalCodeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.mContinentalCodeIndex, value);
            }
        }
    }

    /**
     * Exposes the binding that copyOrUpdate reads to find which Realm an object belongs to.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the Realm path, table name and row index, so two
     * rows with identical field values are still unequal. An unmanaged TimeZoneInfo is never equal
     * to a proxy because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimeZoneInfoRealmProxy.class != o.getClass()) return false;

        TimeZoneInfoRealmProxy aTimeZoneInfo = (TimeZoneInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTimeZoneInfo.proxyState.getRealm$realm().getPath();
        // Two null paths count as equal; a null path against a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTimeZoneInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        if (proxyState.getRow$realm().getIndex() != aTimeZoneInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Combines the same three values that equals compares, starting at 17 and multiplying by 31 at
     * each step, and folds the long row index into an int by XOR of its high and low halves; for
     * example, row index 5 contributes 5 because its high half is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid reports false; otherwise it lists all five
     * fields in column order and writes null for missing values, calling each getter twice per
     * field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeZoneInfo = [");
        stringBuilder.append("{mTimeZoneId:");
        stringBuilder.append(realmGet$mTimeZoneId() != null ? realmGet$mTimeZoneId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTimeZone:");
        stringBuilder.append(realmGet$mTimeZone() != null ? realmGet$mTimeZone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTimeZoneName:");
        stringBuilder.append(realmGet$mTimeZoneName() != null ? realmGet$mTimeZoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mIsSummerTime:");
        // The cast to Object makes the conditional resolve to append(Object), which prints true or
        // false for a set value.
        stringBuilder.append(realmGet$mIsSummerTime() != null ? (Object) realmGet$mIsSummerTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mContinentalCode:");
        stringBuilder.append(realmGet$mContinentalCode() != null ? realmGet$mContinentalCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
