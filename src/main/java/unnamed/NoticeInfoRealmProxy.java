/*
 * Binds the NoticeInfo model to Realm: each accessor reads or writes one column of the bound row
 * in table class_NoticeInfo, using column indices held in NoticeInfoColumnInfo. Each setter first
 * checks whether the proxy is still under construction. realm$injectObjectContext fills columnInfo
 * and proxyState from BaseRealm.objectContext, which copyOrUpdate sets just before building a
 * proxy and clears afterwards. The static methods create the table and schema, validate a stored
 * table against the seven fields, and copy objects into a Realm (copyOrUpdate, copy, update) or
 * out of it (createDetachedCopy). mBrdNo is the primary key and is only given when a row is
 * created.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;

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

/***********************************************************
 * <pre> NoticeInfo 테이블 </pre>
 ***********************************************************/
@SuppressWarnings("all")
public class NoticeInfoRealmProxy extends com.lansabex.meeting.web.model.vo.setting.NoticeInfo
    implements RealmObjectProxy, BoardRealmInterface {

    /**
     * Column indices of the seven fields in one table. Each index field is read by the matching
     * accessor, and the name-to-index map is handed to the base class.
     */
    public static final class NoticeInfoColumnInfo extends ColumnInfo implements Cloneable {

        public long brdNoIndex;
        public long brdTypeIndex;
        public long titleIndex;
        public long contentIndex;
        public long langTypeIndex;
        public long cateNoIndex;
        public long regDateIndex;

        /**
         * Resolves each field's column index by name with getValidColumnIndex and records it both
         * in its field and in a map sized for seven entries. The map goes to setIndicesMap only
         * after all seven lookups.
         */
        public NoticeInfoColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.brdNoIndex = getValidColumnIndex(path, table, "NoticeInfo", "mBrdNo");
            indicesMap.put("mBrdNo", this.brdNoIndex);
            this.brdTypeIndex = getValidColumnIndex(path, table, "NoticeInfo", "mBrdType");
            indicesMap.put("mBrdType", this.brdTypeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "NoticeInfo", "mTitle");
            indicesMap.put("mTitle", this.titleIndex);
            this.contentIndex = getValidColumnIndex(path, table, "NoticeInfo", "mContent");
            indicesMap.put("mContent", this.contentIndex);
            this.langTypeIndex = getValidColumnIndex(path, table, "NoticeInfo", "mLangType");
            indicesMap.put("mLangType", this.langTypeIndex);
            this.cateNoIndex = getValidColumnIndex(path, table, "NoticeInfo", "mCateNo");
            indicesMap.put("mCateNo", this.cateNoIndex);
            this.regDateIndex = getValidColumnIndex(path, table, "NoticeInfo", "mRegDate");
            indicesMap.put("mRegDate", this.regDateIndex);

            setIndicesMap(indicesMap);
        }

        /**
         * Copies every index and the name map from another column info. The cast fails with
         * ClassCastException for any other ColumnInfo subclass. A new field needs a line here
         * too, or it keeps a stale index.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final NoticeInfoColumnInfo otherInfo = (NoticeInfoColumnInfo) other;
            this.brdNoIndex = otherInfo.brdNoIndex;
            this.brdTypeIndex = otherInfo.brdTypeIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.contentIndex = otherInfo.contentIndex;
            this.langTypeIndex = otherInfo.langTypeIndex;
            this.cateNoIndex = otherInfo.cateNoIndex;
            this.regDateIndex = otherInfo.regDateIndex;

            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final NoticeInfoColumnInfo clone() {
            // Narrows the base clone to this type, so callers reach the index fields without a
            // cast.
            return (NoticeInfoColumnInfo) super.clone();
        }

    }
    /**
     * Set by realm$injectObjectContext from the object context; every accessor reads its column
     * index from here.
     */
    public NoticeInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy. It is null
     * until realm$injectObjectContext runs.
     */
    public ProxyState<com.lansabex.meeting.web.model.vo.setting.NoticeInfo> proxyState;
    static {
        // Lists the seven persisted field names in the order initTable adds their columns.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mBrdNo");
        fieldNames.add("mBrdType");
        fieldNames.add("mTitle");
        fieldNames.add("mContent");
        fieldNames.add("mLangType");
        fieldNames.add("mCateNo");
        fieldNames.add("mRegDate");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase. After it, setters write to the row directly and the mBrdNo
     * setter throws. proxyState must already be set by realm$injectObjectContext, because it is
     * dereferenced here.
     */
    public NoticeInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$mBrdNo(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        proxyState.getRealm$realm().checkIfValid();
        // Once construction ends, any write to the key fails, even one with the same value. The
        // key is given only through createObjectInternal in copy.
        throw new io.realm.exceptions.RealmException("Primary key field 'mBrdNo' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBrdNo() {
        // Every getter checks the Realm with checkIfValid before reading its column of the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brdNoIndex);
    }

    @Override
    public void realmSet$mBrdType(String value) {
        // While under construction, writes are dropped unless default values are accepted. Otherwise
        // they go straight to the row's table by row index, with separate calls for null and
        // non-null values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.brdTypeIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.brdTypeIndex,
                    row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.brdTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.brdTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mBrdType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.brdTypeIndex);
    }

    @Override
    public void realmSet$mTitle(String value) {
        // Follows realmSet$mBrdType. Under construction it writes through the table only if
        // default values are accepted; otherwise it writes through the row after checkIfValid. A
        // null value clears the nullable column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex,
                    row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$mContent(String value) {
        // Same steps for the content column. A null value is stored as null, not as an empty
        // string.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIndex,
                    row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$mLangType(String value) {
        // Same steps as realmSet$mBrdType, aimed at langTypeIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langTypeIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.langTypeIndex,
                    row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mLangType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langTypeIndex);
    }

    @Override
    public void realmSet$mCateNo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
                // The int widens to long for the integer column. There is no null branch, because
                // an int cannot be null and initTable creates this column as non-nullable.
                row.getTable().setLong(columnInfo.cateNoIndex,
                        row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cateNoIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$mCateNo() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast keeps only the low 32 bits. Values written by realmSet$mCateNo start as int, so
        // they come back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.cateNoIndex);
    }

    @Override
    public void realmSet$mRegDate(String value) {
        // Same steps as realmSet$mBrdType, aimed at regDateIndex. The value is stored as a plain
        // string with no date parsing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regDateIndex,
                        row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.regDateIndex,
                    row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regDateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.regDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mRegDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.regDateIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Only the first call binds the proxy; later calls keep the existing state. copyOrUpdate
        // fills BaseRealm.objectContext with objectContext.set before it constructs the proxy.
        if (this.proxyState == null) {
            final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The column info comes from the context, so it must be a NoticeInfoColumnInfo.
            // copyOrUpdate passes realm.schema.getColumnInfo(NoticeInfo.class).
            this.columnInfo = (NoticeInfoColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<com.lansabex.meeting.web.model.vo.setting.NoticeInfo>(this);
            proxyState.setRealm$realm(context.getRealm());
            proxyState.setRow$realm(context.getRow());
            proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy returns this marker and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field becomes {name:value}, joined by commas, with null strings printed as null.
        // Example: NoticeInfo = [{mBrdNo:N1},{mBrdType:null},...,{mCateNo:3},{mRegDate:null}].
        StringBuilder stringBuilder = new StringBuilder("NoticeInfo = [");
        stringBuilder.append("{mBrdNo:");
        stringBuilder.append(realmGet$mBrdNo() != null ? realmGet$mBrdNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mBrdType:");
        stringBuilder.append(realmGet$mBrdType() != null ? realmGet$mBrdType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mTitle:");
        stringBuilder.append(realmGet$mTitle() != null ? realmGet$mTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mContent:");
        stringBuilder.append(realmGet$mContent() != null ? realmGet$mContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLangType:");
        stringBuilder.append(realmGet$mLangType() != null ? realmGet$mLangType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCateNo:");
        stringBuilder.append(realmGet$mCateNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mRegDate:");
        stringBuilder.append(realmGet$mRegDate() != null ? realmGet$mRegDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the row's location, not its contents: the Realm path, table name and row index,
        // combined with the 17/31 scheme. Proxies that are equal under equals therefore get the
        // same hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For row 5 the high half is 0, so the result becomes
        // 31 * (31 * (31 * 17 + pathHash) + tableHash) + 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly this class, so a plain NoticeInfo or a subclass never equals a proxy.
        if (o == null || NoticeInfoRealmProxy.class != o.getClass()) return false;

        NoticeInfoRealmProxy aNoticeInfo = (NoticeInfoRealmProxy)o;

        // Two proxies are equal when they point at the same row of the same table in the same
        // Realm file, whatever their field values.
        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aNoticeInfo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNoticeInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aNoticeInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

	public static Table initTable(SharedRealm sharedRealm){
		// Creates the table only when it is missing, adding the seven columns in field order. An
		// existing table is returned unchanged; its layout is checked separately by validateTable.
		if (!sharedRealm.hasTable("class_NoticeInfo")) {
			Table table = sharedRealm.getTable("class_NoticeInfo");
			table.addColumn(RealmFieldType.STRING, "mBrdNo",true);
			table.addColumn(RealmFieldType.STRING, "mBrdType",true);
			table.addColumn(RealmFieldType.STRING, "mTitle",true);
			table.addColumn(RealmFieldType.STRING, "mContent",true);
			table.addColumn(RealmFieldType.STRING, "mLangType",true);
			// mCateNo is the only non-nullable column, matching its int field.
			table.addColumn(RealmFieldType.INTEGER, "mCateNo",false);
			table.addColumn(RealmFieldType.STRING, "mRegDate",true);

			// mBrdNo gets a search index and becomes the primary key; validateTable later demands
			// both.
			table.addSearchIndex(table.getColumnIndex("mBrdNo"));
			table.setPrimaryKey("mBrdNo");
			return table;
		}
		return sharedRealm.getTable("class_NoticeInfo");
	}

	public static NoticeInfo createDetachedCopy(NoticeInfo realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Nothing is copied past maxDepth, and a null source gives null.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		NoticeInfo unmanagedObject = null;
		if (cachedObject != null) {
			// Reuse cached object or recreate it because it was encountered at a lower depth.
			if (currentDepth >= cachedObject.minDepth) {
				return (NoticeInfo)cachedObject.object;
			}
			// A copy first met at a deeper level is refilled and its minDepth lowered. For
			// example, a copy cached at depth 3 and reached again at depth 1 has its fields copied
			// again, and minDepth becomes 1.
			unmanagedObject = (NoticeInfo)cachedObject.object;
			cachedObject.minDepth = currentDepth;
		} else {
			unmanagedObject = new NoticeInfo();
			// The cache entry is keyed by the managed source object and is made before any field
			// is copied.
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}
        // The target is a plain NoticeInfo, so these are its own setters, not this proxy's
        // overrides. Setting mBrdNo here meets no primary-key guard.
        unmanagedObject.realmSet$mBrdNo(realmObject.realmGet$mBrdNo());
        unmanagedObject.realmSet$mBrdType(realmObject.realmGet$mBrdType());
        unmanagedObject.realmSet$mTitle(realmObject.realmGet$mTitle());
        unmanagedObject.realmSet$mContent(realmObject.realmGet$mContent());
        unmanagedObject.realmSet$mLangType(realmObject.realmGet$mLangType());
        unmanagedObject.realmSet$mCateNo(realmObject.realmGet$mCateNo());
        unmanagedObject.realmSet$mRegDate(realmObject.realmGet$mRegDate());
        return unmanagedObject;
    }

    public static NoticeInfo update(Realm realm, NoticeInfo realmObject, NoticeInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Every field except the primary key is overwritten. realmObject was found by that key,
        // and the proxy's mBrdNo setter throws after construction.
        realmObject.realmSet$mBrdType(newObject.realmGet$mBrdType());
        realmObject.realmSet$mTitle(newObject.realmGet$mTitle());
        realmObject.realmSet$mContent(newObject.realmGet$mContent());
        realmObject.realmSet$mLangType(newObject.realmGet$mLangType());
        realmObject.realmSet$mCateNo(newObject.realmGet$mCateNo());
        realmObject.realmSet$mRegDate(newObject.realmGet$mRegDate());
        return realmObject;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Returns the existing schema entry when present. Otherwise it defines the fields in the
        // same order and with the same flags as initTable: mBrdNo is an indexed primary key that
        // allows null, and mCateNo is the one required field.
        if (!realmSchema.contains("NoticeInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("NoticeInfo");
            // arguments: primary key, indexed, required
            realmObjectSchema.add(new Property("mBrdNo", RealmFieldType.STRING, true, true, false));
            realmObjectSchema.add(new Property("mBrdType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mContent", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mLangType", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.add(new Property("mCateNo", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.add(new Property("mRegDate", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.get("NoticeInfo");
    }

	public static String getTableName() {
		// The same name that initTable creates and validateTable checks.
		return "class_NoticeInfo";
	}

    // Checks that the stored table matches this class and returns its column indices.
    public static NoticeInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_NoticeInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'NoticeInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_NoticeInfo");
        long columnCount = table.getColumnCount();
        // Fewer than seven columns always fails. More than seven fails unless allowExtraColumns is
        // set; in that case the count is logged at debug level and the checks go on. For example,
        // 8 columns with allowExtraColumns true passes this step.
        if (columnCount != 7L) {
            if (columnCount < 7L) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column name to its type, extra columns included, for the per-field checks
        // below.
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the seven column indices now, because the primary-key and nullability checks
        // below need them.
        final NoticeInfoColumnInfo columnInfo = new NoticeInfoColumnInfo(sharedRealm.getPath(), table);

        // The primary key must exist and sit on the column resolved for mBrdNo. A key on any other
        // column is reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mBrdNo' in existing Realm file. @PrimaryKey was added.");
        }
        if (table.getPrimaryKey() != columnInfo.brdNoIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mBrdNo");
        }

        // Each field is checked in turn for presence, type and nullability, and the first mismatch
        // throws, so the message names only that field. The key column must also be nullable and
        // carry a search index, matching initTable.
        if (!columnTypes.containsKey("mBrdNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mBrdNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBrdNo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mBrdNo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.brdNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mBrdNo' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("mBrdNo"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mBrdNo' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // String fields must stay nullable, as initTable created them.
        if (!columnTypes.containsKey("mBrdType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mBrdType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mBrdType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mBrdType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.brdTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mBrdType' is required. Either set @Required to field 'mBrdType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mTitle' is required. Either set @Required to field 'mTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mContent")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mContent") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mContent' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mContent' is required. Either set @Required to field 'mContent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mLangType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mLangType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mLangType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mLangType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.langTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mLangType' is required. Either set @Required to field 'mLangType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCateNo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mCateNo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCateNo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'mCateNo' in existing Realm file.");
        }
        // The int field is the reverse case: a nullable column fails, because an int cannot hold
        // null.
        if (table.isColumnNullable(columnInfo.cateNoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mCateNo' does support null values in the existing Realm file. Use corresponding boxed type for field 'mCateNo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mRegDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mRegDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mRegDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mRegDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.regDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mRegDate' is required. Either set @Required to field 'mRegDate' or migrate using RealmObjectSchema.setNullable().");
        }

        // All checks passed, so the caller gets the column indices that the accessors use.
        return columnInfo;
    }

    public static NoticeInfo copyOrUpdate(Realm realm, NoticeInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected, and one already in a Realm
        // with this path is returned unchanged. Unmanaged objects and objects from a different
        // Realm file go on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy within one operation, so a source
        // reached twice yields the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (NoticeInfo) cachedRealmObject;
        } else {
            NoticeInfo realmObject = null;
            boolean canUpdate = update;
            // With update on, an existing row with the same mBrdNo is looked up; a null key is
            // matched with findFirstNull.
            if (canUpdate) {
                Table table = realm.getTable(NoticeInfo.class);
                // primary key column
                long pkColumnIndex = table.getPrimaryKey();
                String value = object.realmGet$mBrdNo();
                long rowIndex;
        		if (value == null) {
        			rowIndex = table.findFirstNull(pkColumnIndex);
        		} else {
        			rowIndex = table.findFirstString(pkColumnIndex, value);
		        }
                // A result of -1 means no row has this key, so the object is inserted by copy
                // instead.
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    try {
                        // Binds the found row and this class's column info into the object
                        // context, so the proxy constructed next picks them up.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(NoticeInfo.class), false, Collections.<String> emptyList());
                        realmObject = new NoticeInfoRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        // The context is cleared even if construction throws, so a later proxy
                        // does not bind to this row.
                        objectContext.clear();
                    }
                }
            }
            // Example: with update true and the key found, update overwrites that row; with the
            // key missing or update false, copy creates a new row.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

	public static NoticeInfo copy(Realm realm, NoticeInfo newObject, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		RealmObjectProxy cachedRealmObject = cache.get(newObject);
		if (cachedRealmObject != null) {
			return (NoticeInfo) cachedRealmObject;
		} else {
			// The primary key is supplied when the row is created, because the proxy's mBrdNo
			// setter refuses changes afterwards. The other fields are then set one by one.
			NoticeInfo realmObject = realm.createObjectInternal(NoticeInfo.class, newObject.realmGet$mBrdNo(), false, Collections.<String> emptyList());
			// The copy is cached before its fields are set, keyed by the source object.
			cache.put(newObject, (RealmObjectProxy) realmObject);
			realmObject.realmSet$mBrdType(newObject.realmGet$mBrdType());
			realmObject.realmSet$mTitle(newObject.realmGet$mTitle());
			realmObject.realmSet$mContent(newObject.realmGet$mContent());
			realmObject.realmSet$mLangType(newObject.realmGet$mLangType());
			realmObject.realmSet$mCateNo(newObject.realmGet$mCateNo());
			realmObject.realmSet$mRegDate(newObject.realmGet$mRegDate());
			return realmObject;
		}
	}

}
