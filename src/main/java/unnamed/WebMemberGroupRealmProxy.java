/*
 * Maps the WebMemberGroup model onto one row of the class_WebMemberGroup Realm table. Each getter
 * and setter reads or writes a column of the row held in proxyState, using the column indices
 * cached in WebMemberGroupColumnInfo. The static methods cover the table's lifecycle:
 * createRealmObjectSchema and initTable build the schema and table with mGroupId as an indexed
 * primary key, and validateTable checks an existing file and returns the column indices.
 * copyOrUpdate, copy, update and createDetachedCopy move data between unmanaged objects and
 * managed rows. For the member list they recurse into WebMemberInfoRealmProxy and share one
 * identity cache, so each source object is copied only once per call tree.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.BaseRealm;
import io.realm.Property;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.WebMemberInfoRealmProxy;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A proxy is bound to a single row. proxyState and columnInfo must both be set before any accessor
 * runs, because every getter and setter dereferences them without a null check.
 */
public class WebMemberGroupRealmProxy extends WebMemberGroup
    implements RealmObjectProxy, WebMemberGroupRealmProxyInterface {

  /**
   * Holds the table column index of each persisted field, plus a name-to-index map handed to the
   * base class. validateTable builds it once per table, and every accessor reads its index fields.
   */
  public static final class WebMemberGroupColumnInfo extends ColumnInfo implements Cloneable {
    /**
     * Each index is found by column name, not by position, so the order of columns in the file
     * does not have to match the field order here.
     */
    public long groupIdIndex;
    public long userIdIndex;
    public long groupNameIndex;
    public long groupTypeIndex;
    public long isPublicIndex;
    public long workDateIndex;
    public long workerIdIndex;
    public long isAllTypeIndex;
    public long memberListIndex;

    public WebMemberGroupColumnInfo(String path, Table table) {
      // Sized for the nine fields. Each index found below is also stored under its field name, so
      // the same column can be reached by name through the base class.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
      this.groupIdIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mGroupId");
      indicesMap.put("mGroupId", this.groupIdIndex);
      this.userIdIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mUserId");
      indicesMap.put("mUserId", this.userIdIndex);
      this.groupNameIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mGroupName");
      indicesMap.put("mGroupName", this.groupNameIndex);
      this.groupTypeIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mGroupType");
      indicesMap.put("mGroupType", this.groupTypeIndex);
      this.isPublicIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mIsPublic");
      indicesMap.put("mIsPublic", this.isPublicIndex);
      this.workDateIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mWorkDate");
      indicesMap.put("mWorkDate", this.workDateIndex);
      this.workerIdIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mWorkerId");
      indicesMap.put("mWorkerId", this.workerIdIndex);
      this.isAllTypeIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mIsAllType");
      indicesMap.put("mIsAllType", this.isAllTypeIndex);
      this.memberListIndex = getValidColumnIndex(path, table, "WebMemberGroup", "mMemberList");
      indicesMap.put("mMemberList", this.memberListIndex);

      // Called only after all nine entries are in the map, so the base class never sees a partial
      // mapping.
      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      // The cast assumes other describes this same table type. Passing any other ColumnInfo
      // subtype fails with ClassCastException.
      final WebMemberGroupColumnInfo otherInfo = (WebMemberGroupColumnInfo) other;
      this.groupIdIndex = otherInfo.groupIdIndex;
      this.userIdIndex = otherInfo.userIdIndex;
      this.groupNameIndex = otherInfo.groupNameIndex;
      this.groupTypeIndex = otherInfo.groupTypeIndex;
      this.isPublicIndex = otherInfo.isPublicIndex;
      this.workDateIndex = otherInfo.workDateIndex;
      this.workerIdIndex = otherInfo.workerIdIndex;
      this.isAllTypeIndex = otherInfo.isAllTypeIndex;
      this.memberListIndex = otherInfo.memberListIndex;

      // Keeps the name map in line with the nine index fields just copied, so lookups by name and
      // by field agree.
      setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final WebMemberGroupColumnInfo clone() {
      // Narrows the return type, so callers get a WebMemberGroupColumnInfo without casting.
      return (WebMemberGroupColumnInfo) super.clone();
    }

  }
  /**
   * Column indices for the table this row lives in. They are set in realm$injectObjectContext and
   * read by every accessor.
   */
  public WebMemberGroupColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the construction flag, the accept-default flag and the excluded
   * field names. It stays null until realm$injectObjectContext runs.
   */
  public ProxyState<WebMemberGroup> proxyState;
  /**
   * Wrapper around the row's link list. It is built on the first realmGet$mMemberList call and
   * then reused.
   */
  public RealmList<WebMemberInfo> mMemberListRealmList;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("mGroupId");
    fieldNames.add("mUserId");
    fieldNames.add("mGroupName");
    fieldNames.add("mGroupType");
    fieldNames.add("mIsPublic");
    fieldNames.add("mWorkDate");
    fieldNames.add("mWorkerId");
    fieldNames.add("mIsAllType");
    fieldNames.add("mMemberList");
    Collections.unmodifiableList(fieldNames);
  }

  public WebMemberGroupRealmProxy() {
    // Ends the construction window. From here on, every setter takes its managed branch, which
    // checks the Realm and writes straight to the row instead of following the default-value
    // rules.
    proxyState.setConstructionFinished();
  }

  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    // A second call keeps the first context. Only the first call reads the thread-local slot.
    if (this.proxyState != null) {
      return;
    }

    // Reads the per-thread slot that the caller filled just before the constructor. copyOrUpdate
    // fills it with objectContext.set and empties it in its finally block.
    final BaseRealm.RealmObjectContext localCache = BaseRealm.objectContext.get();
    // The cast assumes the slot was filled with this type's column info, as copyOrUpdate does
    // through realm.schema.getColumnInfo(WebMemberGroup.class).
    columnInfo = (WebMemberGroupColumnInfo) localCache.getColumnInfo();
    this.proxyState = new ProxyState<WebMemberGroup>(this);
    proxyState.setRealm$realm(localCache.getRealm());
    proxyState.setRow$realm(localCache.getRow());
    proxyState.setAcceptDefaultValue$realm(localCache.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(localCache.getExcludeFields());
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$mGroupId() {
    // Every getter calls checkIfValid on the Realm before touching the row, so a read through an
    // unusable Realm fails there rather than on the row.
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupIdIndex);
  }

  /**
   * The primary key cannot change on a managed row. The only path that throws is when
   * isUnderConstruction() is false. When isUnderConstruction() is true the call has no effect.
   */
  @Override
  public void realmSet$mGroupId(String value) {
    // The key is written when the row is created, through createObjectInternal in copy. value is
    // never stored by this setter, whatever the flag says.
    if (!proxyState.isUnderConstruction()) {
      // Primary Key
      proxyState.getRealm$realm().checkIfValid();
      // checkIfValid runs before the throw, so an unusable Realm reports that problem first and
      // the primary-key message appears only on a usable one.
      throw new RealmException("Primary key field 'mGroupId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$mUserId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
  }

  /**
   * The isUnderConstruction() branch writes through the row's table with a final true argument.
   * The other branch writes directly on the row. In both branches null is stored as a real null,
   * not as an empty string.
   */
  @Override
  public void realmSet$mUserId(String value) {
    if (proxyState.isUnderConstruction()) {
      // Under construction, a write is kept only when the context's accept-default flag is true.
      // copyOrUpdate builds its proxy with false, so any setter call made while that proxy is
      // being constructed leaves the existing row as it is.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
      }
    } else {
      // The managed branch validates the Realm and then writes on the Row itself, not through its
      // table.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mGroupName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupNameIndex);
  }

  @Override
  public void realmSet$mGroupName(String value) {
    // Same two-branch scheme as realmSet$mUserId, applied to the groupNameIndex column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.groupNameIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.groupNameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.groupNameIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.groupNameIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mGroupType() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.groupTypeIndex);
  }

  @Override
  public void realmSet$mGroupType(String value) {
    // Same scheme again, for the groupTypeIndex column. A null value clears the cell, and any
    // other string is stored as given.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.groupTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.groupTypeIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.groupTypeIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.groupTypeIndex, value);
      }
    }
  }

  @Override
  public Boolean realmGet$mIsPublic() {
    proxyState.getRealm$realm().checkIfValid();
    // The column is nullable, so a null cell is mapped to a null Boolean before getBoolean would
    // read it.
    if (proxyState.getRow$realm().isNull(columnInfo.isPublicIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getBoolean(columnInfo.isPublicIndex);
  }

  @Override
  public void realmSet$mIsPublic(Boolean value) {
    // Boxed Boolean input: null takes the setNull path and any other value is unboxed into
    // setBoolean.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.isPublicIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.isPublicIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.isPublicIndex);
      } else {
        proxyState.getRow$realm().setBoolean(columnInfo.isPublicIndex, value);
      }
    }
  }

  @Override
  public Date realmGet$mWorkDate() {
    proxyState.getRealm$realm().checkIfValid();
    // A null cell gives back null rather than a Date, which keeps it distinct from any stored
    // instant.
    if (proxyState.getRow$realm().isNull(columnInfo.workDateIndex)) {
      return null;
    }
    return proxyState.getRow$realm().getDate(columnInfo.workDateIndex);
  }

  @Override
  public void realmSet$mWorkDate(Date value) {
    // Same scheme for the Date column: null clears the cell, and any other Date is stored through
    // setDate.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.workDateIndex, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.workDateIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.workDateIndex);
      } else {
        proxyState.getRow$realm().setDate(columnInfo.workDateIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mWorkerId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.workerIdIndex);
  }

  @Override
  public void realmSet$mWorkerId(String value) {
    // Same scheme for the workerIdIndex column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.workerIdIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.workerIdIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.workerIdIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.workerIdIndex, value);
      }
    }
  }

  @Override
  public boolean realmGet$mIsAllType() {
    proxyState.getRealm$realm().checkIfValid();
    // mIsAllType is the one non-nullable column, and validateTable rejects a nullable one. That is
    // why there is no null check here and the result is a primitive.
    return proxyState.getRow$realm().getBoolean(columnInfo.isAllTypeIndex);
  }

  @Override
  public void realmSet$mIsAllType(boolean value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      // No null branch is needed, because a primitive boolean cannot be null.
      row.getTable().setBoolean(columnInfo.isAllTypeIndex, row.getIndex(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isAllTypeIndex, value);
    }
  }

  @Override
  public RealmList<WebMemberInfo> realmGet$mMemberList() {
    proxyState.getRealm$realm().checkIfValid();
    // Reusing the cached wrapper means repeated calls return the same RealmList instance over the
    // same link list.
    if (mMemberListRealmList != null) {
      return mMemberListRealmList;
    } else {
      // The link list stores row indices into class_WebMemberInfo. The RealmList resolves them to
      // WebMemberInfo objects of this Realm.
      LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.memberListIndex);
      mMemberListRealmList = new RealmList<WebMemberInfo>(WebMemberInfo.class, linkView, proxyState.getRealm$realm());
      return mMemberListRealmList;
    }
  }

  /**
   * When isUnderConstruction() is true the list may hold unmanaged elements. These are copied in
   * with copyToRealm() first, because only managed objects from this same Realm can be linked
   * below.
   */
  @Override
  public void realmSet$mMemberList(RealmList<WebMemberInfo> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The early return applies when getExcludeFields$realm() contains this field name. In that
      // case the list is left untouched.
      if (proxyState.getExcludeFields$realm().contains("mMemberList")) {
        return;
      }
      // unmanaged elements are copied into the Realm first
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<WebMemberInfo> original = value;
        // A fresh list is built, so the caller's list is not modified. Its elements are either
        // kept or replaced by their managed copies.
        value = new RealmList<WebMemberInfo>();
        for (WebMemberInfo item : original) {
          // Items that are null or already managed are added as they are. Only unmanaged items go
          // through copyToRealm.
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add((WebMemberInfo) realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the constructing and the managed path reach this point. The link list is cleared before
    // it is filled, so the call replaces the whole list rather than appending to it.
    proxyState.getRealm$realm().checkIfValid();
    LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.memberListIndex);
    links.clear();
    // A null value leaves the member list empty rather than removing the column.
    if (value == null) {
      return;
    }
    // Example: two managed, valid items from this Realm with row indices 4 and 9 leave the link
    // list as [4, 9], in the order given.
    for (RealmModel linkedObject : value) {
      // An element must be managed and still valid before its row index can be linked. A deleted
      // object fails here.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // The Realm instances are compared by identity, not by path. An object from another instance
      // of the same file is rejected too.
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Only the target row index is stored in the link list, not the object itself.
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * The schema entry is built only when it is missing. Otherwise the existing entry is returned
   * unchanged, so repeated calls are harmless.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("WebMemberGroup")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("WebMemberGroup");
      // mGroupId is the only property with its first two flags set, matching the primary key and
      // search index that initTable adds. mIsAllType at the end is the only one with its last flag
      // set, matching its non-nullable column.
      realmObjectSchema.add(new Property("mGroupId", RealmFieldType.STRING, true, true, false));
      realmObjectSchema.add(new Property("mUserId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("mGroupName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("mGroupType", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("mIsPublic", RealmFieldType.BOOLEAN, false, false, false));
      realmObjectSchema.add(new Property("mWorkDate", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.add(new Property("mWorkerId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("mIsAllType", RealmFieldType.BOOLEAN, false, false, true));
      // The WebMemberInfo entry must exist before the LIST property can refer to it through
      // realmSchema.get.
      if (!realmSchema.contains("WebMemberInfo")) {
        WebMemberInfoRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("mMemberList", RealmFieldType.LIST, realmSchema.get("WebMemberInfo")));
      return realmObjectSchema;
    }
    return realmSchema.get("WebMemberGroup");
  }

  public static String getTableName() {
    // The class_ prefix on the class name is the table name used by initTable and validateTable.
    return "class_WebMemberGroup";
  }

  public static Table initTable(SharedRealm sharedRealm) {
    if (!sharedRealm.hasTable("class_WebMemberGroup")) {
      // The table is absent here, and getTable is used to produce it. Columns are then added in
      // the same field order as WebMemberGroupColumnInfo.
      Table table = sharedRealm.getTable("class_WebMemberGroup");
      // The third argument marks the column nullable. It is true for every column except
      // mIsAllType, which is what validateTable expects.
      table.addColumn(RealmFieldType.STRING, "mGroupId", true);
      table.addColumn(RealmFieldType.STRING, "mUserId", true);
      table.addColumn(RealmFieldType.STRING, "mGroupName", true);
      table.addColumn(RealmFieldType.STRING, "mGroupType", true);
      table.addColumn(RealmFieldType.BOOLEAN, "mIsPublic", true);
      table.addColumn(RealmFieldType.DATE, "mWorkDate", true);
      table.addColumn(RealmFieldType.STRING, "mWorkerId", true);
      table.addColumn(RealmFieldType.BOOLEAN, "mIsAllType", false);
      // The linked table is created first so that addColumnLink can point the member list column
      // at it.
      if (!sharedRealm.hasTable("class_WebMemberInfo")) {
        WebMemberInfoRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.LIST, "mMemberList", sharedRealm.getTable("class_WebMemberInfo"));
      // The search index and the primary key are both put on mGroupId. validateTable later
      // requires exactly these two.
      table.addSearchIndex(table.getColumnIndex("mGroupId"));
      table.setPrimaryKey("mGroupId");
      return table;
    }
    return sharedRealm.getTable("class_WebMemberGroup");
  }

  /**
   * Checks an existing file against this model and returns the column indices the accessors will
   * use. Any mismatch throws RealmMigrationNeededException that carries the file path.
   */
  public static WebMemberGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_WebMemberGroup")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WebMemberGroup' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_WebMemberGroup");
    final long columnCount = table.getColumnCount();
    // Exactly nine columns always passes this check. Fewer always throws. More is allowed only
    // with allowExtraColumns: for example, ten columns with the flag set logs a debug line and
    // continues.
    if (columnCount != 9L) {
      if (columnCount < 9L) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 9 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 9 but was " + columnCount);
      }
      RealmLog.debug("Field count is more than expected - expected 9 but was %1$d", columnCount);
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Records the name and type of every column, extra ones included, for the per-field checks
    // below.
    for (long i = 0L; i < columnCount; i++) {
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the primary-key checks, because they compare the table's key column to
    // groupIdIndex.
    final WebMemberGroupColumnInfo columnInfo = new WebMemberGroupColumnInfo(sharedRealm.getPath(), table);

    if (!table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'mGroupId' in existing Realm file. @PrimaryKey was added.");
    }
    // The key must sit on the mGroupId column itself. A key on any other column names that column
    // in the error.
    if (table.getPrimaryKey() != columnInfo.groupIdIndex) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field mGroupId");
    }

    if (!columnTypes.containsKey("mGroupId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mGroupId' in existing Realm file.");
    }
    // The primary key column must be nullable, as initTable creates it.
    if (!table.isColumnNullable(columnInfo.groupIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'mGroupId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    // A missing search index on mGroupId is treated as a schema mismatch, just like a missing
    // column.
    if (!table.hasSearchIndex(table.getColumnIndex("mGroupId"))) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'mGroupId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    if (!columnTypes.containsKey("mUserId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mUserId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mUserId' in existing Realm file.");
    }
    // Like the other nullable fields, mUserId must still allow null in the file. A non-nullable
    // column throws.
    if (!table.isColumnNullable(columnInfo.userIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mUserId' is required. Either set @Required to field 'mUserId' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mGroupName")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mGroupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mGroupName' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.groupNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mGroupName' is required. Either set @Required to field 'mGroupName' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mGroupType")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mGroupType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mGroupType' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.groupTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mGroupType' is required. Either set @Required to field 'mGroupType' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mIsPublic")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mIsPublic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mIsPublic") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Boolean' for field 'mIsPublic' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.isPublicIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mIsPublic' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mIsPublic' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mWorkDate")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mWorkDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mWorkDate") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Date' for field 'mWorkDate' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.workDateIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mWorkDate' is required. Either set @Required to field 'mWorkDate' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mWorkerId")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mWorkerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mWorkerId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mWorkerId' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.workerIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mWorkerId' is required. Either set @Required to field 'mWorkerId' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mIsAllType")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mIsAllType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mIsAllType") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'mIsAllType' in existing Realm file.");
    }
    // This check is the inverse of the others: for the primitive mIsAllType, a nullable column is
    // the error.
    if (table.isColumnNullable(columnInfo.isAllTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mIsAllType' does support null values in the existing Realm file. Use corresponding boxed type for field 'mIsAllType' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mMemberList")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mMemberList'");
    }
    if (columnTypes.get("mMemberList") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'WebMemberInfo' for field 'mMemberList'");
    }
    // The link target table must exist before its schema can be compared below.
    if (!sharedRealm.hasTable("class_WebMemberInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_WebMemberInfo' for field 'mMemberList'");
    }
    Table table_8 = sharedRealm.getTable("class_WebMemberInfo");
    // Compares the schema of the link column's actual target with the class_WebMemberInfo table. A
    // mismatch reports both table names.
    if (!table.getLinkTarget(columnInfo.memberListIndex).hasSameSchema(table_8)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'mMemberList': '" + table.getLinkTarget(columnInfo.memberListIndex).getName() + "' expected - was '" + table_8.getName() + "'");
    }

    // Returned only after all nine fields pass, so a caller never receives indices for a partly
    // matching table.
    return columnInfo;
  }

  /**
   * Managed objects from a Realm on another thread are rejected outright, while ones from a Realm
   * with the same getPath() value are returned unchanged, so callers can pass objects of either kind
   * without duplicating rows.
   */
  public static WebMemberGroup copyOrUpdate(Realm realm, WebMemberGroup object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // The thread check comes before the path check, so an object managed on another thread is
    // rejected even when it belongs to the same file.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return object;
    }
    // The slot is fetched up front and used only when an existing row is found below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps each source object to its managed proxy for the whole call tree. A hit
    // returns that proxy, which also stops cycles through the member lists.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WebMemberGroup) cachedRealmObject;
    }

    WebMemberGroup realmObject = null;
    // canUpdate starts as the caller's flag and drops to false when no row has the key, which
    // sends the object to copy.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(WebMemberGroup.class);
      long pkColumnIndex = table.getPrimaryKey();
      String value = ((WebMemberGroupRealmProxyInterface) object).realmGet$mGroupId();
      long rowIndex;
      if (value == null) {
        // A null key is looked up with findFirstNull, since findFirstString takes a non-null
        // value.
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // -1 means no row has this key. For example, update true with key "g1" absent creates a new
      // row through copy instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled only for the duration of the proxy constructor, which reads it in
        // realm$injectObjectContext(). The finally block clears it even when construction throws, so
        // a later object does not pick up stale column info.
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(WebMemberGroup.class), false, Collections.<String> emptyList());
          realmObject = new WebMemberGroupRealmProxy();
          // Cached before update runs, so any reference back to this source inside its member list
          // resolves to the same row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // An existing row gets its fields overwritten by update. Otherwise copy creates a new row
    // keyed by mGroupId.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  public static WebMemberGroup copy(Realm realm, WebMemberGroup newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WebMemberGroup) cachedRealmObject;
    }

    // The row is created with the primary key already set. This is the only place the key is
    // written, since realmSet$mGroupId never stores it.
    WebMemberGroup realmObject = realm.createObjectInternal(WebMemberGroup.class, ((WebMemberGroupRealmProxyInterface) newObject).realmGet$mGroupId(), false, Collections.<String>emptyList());
    // Cached before the fields and list are copied, so a member that leads back to this object
    // reuses this row instead of recursing forever.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    WebMemberGroupRealmProxyInterface realmObjectSource = (WebMemberGroupRealmProxyInterface) newObject;
    WebMemberGroupRealmProxyInterface realmObjectCopy = (WebMemberGroupRealmProxyInterface) realmObject;

    realmObjectCopy.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
    realmObjectCopy.realmSet$mGroupName(realmObjectSource.realmGet$mGroupName());
    realmObjectCopy.realmSet$mGroupType(realmObjectSource.realmGet$mGroupType());
    realmObjectCopy.realmSet$mIsPublic(realmObjectSource.realmGet$mIsPublic());
    realmObjectCopy.realmSet$mWorkDate(realmObjectSource.realmGet$mWorkDate());
    realmObjectCopy.realmSet$mWorkerId(realmObjectSource.realmGet$mWorkerId());
    realmObjectCopy.realmSet$mIsAllType(realmObjectSource.realmGet$mIsAllType());

    // The source list may be null for an unmanaged object. The new row's list is then left
    // untouched.
    RealmList<WebMemberInfo> mMemberListList = realmObjectSource.realmGet$mMemberList();
    if (mMemberListList != null) {
      RealmList<WebMemberInfo> mMemberListRealmList = realmObjectCopy.realmGet$mMemberList();
      for (int i = 0; i < mMemberListList.size(); i++) {
        WebMemberInfo mMemberListItem = mMemberListList.get(i);
        // A member already copied earlier in this call tree is linked as it is rather than copied
        // twice.
        WebMemberInfo cachemMemberList = (WebMemberInfo) cache.get(mMemberListItem);
        if (cachemMemberList != null) {
          mMemberListRealmList.add(cachemMemberList);
        } else {
          // Uncached members are copied or updated with the same update flag the caller passed to
          // copy.
          mMemberListRealmList.add(WebMemberInfoRealmProxy.copyOrUpdate(realm, mMemberListList.get(i), update, cache));
        }
      }
    }

    return realmObject;
  }

  public static WebMemberGroup createDetachedCopy(WebMemberGroup realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null past the depth limit or for a null input. The depth check runs first, so the
    // cache is not touched in either case.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    WebMemberGroup standaloneObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (WebMemberGroup)cachedObject.object;
      }
      standaloneObject = (WebMemberGroup) cachedObject.object;
      // The lower depth is recorded, so the fields below are rewritten, letting the list be filled
      // further than the earlier, deeper visit allowed.
      cachedObject.minDepth = currentDepth;
    } else {
      standaloneObject = new WebMemberGroup();
      // Cached before the list is walked, so a cycle back to this object returns this same
      // standalone copy.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    }
    WebMemberGroupRealmProxyInterface standaloneObjectProxy = (WebMemberGroupRealmProxyInterface) standaloneObject;
    WebMemberGroupRealmProxyInterface realmObjectSource = (WebMemberGroupRealmProxyInterface) realmObject;

    // The unmanaged copy gets the primary key as well, unlike copy and update, which leave the key
    // alone.
    standaloneObjectProxy.realmSet$mGroupId(realmObjectSource.realmGet$mGroupId());
    standaloneObjectProxy.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
    standaloneObjectProxy.realmSet$mGroupName(realmObjectSource.realmGet$mGroupName());
    standaloneObjectProxy.realmSet$mGroupType(realmObjectSource.realmGet$mGroupType());
    standaloneObjectProxy.realmSet$mIsPublic(realmObjectSource.realmGet$mIsPublic());
    standaloneObjectProxy.realmSet$mWorkDate(realmObjectSource.realmGet$mWorkDate());
    standaloneObjectProxy.realmSet$mWorkerId(realmObjectSource.realmGet$mWorkerId());
    standaloneObjectProxy.realmSet$mIsAllType(realmObjectSource.realmGet$mIsAllType());

    // At the depth limit the list becomes null rather than empty. Example: with maxDepth 0 the
    // group keeps its scalar fields and mMemberList is null.
    if (currentDepth == maxDepth) {
      standaloneObjectProxy.realmSet$mMemberList(null);
    } else {
      RealmList<WebMemberInfo> managedmMemberListList = realmObjectSource.realmGet$mMemberList();
      RealmList<WebMemberInfo> standalonemMemberListList = new RealmList<WebMemberInfo>();
      // The empty list is attached before it is filled. The list stays attached even if building
      // an element fails partway.
      standaloneObjectProxy.realmSet$mMemberList(standalonemMemberListList);
      int nextDepth = currentDepth + 1;
      int size = managedmMemberListList.size();
      for (int i = 0; i < size; i++) {
        // Members are copied one level deeper. With currentDepth 0 and maxDepth 1, each
        // WebMemberInfo is detached at depth 1 and gets no further links.
        WebMemberInfo item = WebMemberInfoRealmProxy.createDetachedCopy(managedmMemberListList.get(i), nextDepth, maxDepth, cache);
        standalonemMemberListList.add(item);
      }
    }

    return standaloneObject;
  }

  /**
   * Overwrites every field of an existing row except the primary key, which is left as found by
   * copyOrUpdate.
   */
  public static WebMemberGroup update(Realm realm, WebMemberGroup realmObject, WebMemberGroup newObject, Map<RealmModel, RealmObjectProxy> cache) {
    WebMemberGroupRealmProxyInterface realmObjectTarget = (WebMemberGroupRealmProxyInterface) realmObject;
    WebMemberGroupRealmProxyInterface realmObjectSource = (WebMemberGroupRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
    realmObjectTarget.realmSet$mGroupName(realmObjectSource.realmGet$mGroupName());
    realmObjectTarget.realmSet$mGroupType(realmObjectSource.realmGet$mGroupType());
    realmObjectTarget.realmSet$mIsPublic(realmObjectSource.realmGet$mIsPublic());
    realmObjectTarget.realmSet$mWorkDate(realmObjectSource.realmGet$mWorkDate());
    realmObjectTarget.realmSet$mWorkerId(realmObjectSource.realmGet$mWorkerId());
    realmObjectTarget.realmSet$mIsAllType(realmObjectSource.realmGet$mIsAllType());
    RealmList<WebMemberInfo> mMemberListList = realmObjectSource.realmGet$mMemberList();
    RealmList<WebMemberInfo> mMemberListRealmList = realmObjectTarget.realmGet$mMemberList();
    // The target list is cleared first, so the result mirrors the source list. A null source list
    // leaves the target empty.
    mMemberListRealmList.clear();
    if (mMemberListList != null) {
      for (int i = 0; i < mMemberListList.size(); i++) {
        WebMemberInfo mMemberListItem = mMemberListList.get(i);
        WebMemberInfo cachemMemberList = (WebMemberInfo) cache.get(mMemberListItem);
        if (cachemMemberList != null) {
          mMemberListRealmList.add(cachemMemberList);
        } else {
          // Members are always copied or updated with update true here, whereas copy passes on the
          // caller's flag.
          mMemberListRealmList.add(WebMemberInfoRealmProxy.copyOrUpdate(realm, mMemberListList.get(i), true, cache));
        }
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // An invalid row, such as a deleted one, prints a fixed text, because the getters below would
    // fail on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("WebMemberGroup = [");
    stringBuilder.append("{mGroupId:");
    stringBuilder.append(realmGet$mGroupId() != null ? realmGet$mGroupId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mUserId:");
    stringBuilder.append(realmGet$mUserId() != null ? realmGet$mUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mGroupName:");
    stringBuilder.append(realmGet$mGroupName() != null ? realmGet$mGroupName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mGroupType:");
    stringBuilder.append(realmGet$mGroupType() != null ? realmGet$mGroupType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsPublic:");
    stringBuilder.append(realmGet$mIsPublic() != null ? realmGet$mIsPublic() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mWorkDate:");
    stringBuilder.append(realmGet$mWorkDate() != null ? realmGet$mWorkDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mWorkerId:");
    stringBuilder.append(realmGet$mWorkerId() != null ? realmGet$mWorkerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mIsAllType:");
    // Printed directly, because the primitive cannot be null.
    stringBuilder.append(realmGet$mIsAllType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mMemberList:");
    // Only the list size is printed, not the members, so the output stays short even for large or
    // cyclic graphs.
    stringBuilder.append("RealmList<WebMemberInfo>[").append(realmGet$mMemberList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash identifies the row, not its contents: Realm path, table name and row index. Two
    // proxies for the same row hash alike even when read at different times.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits. For example, row index 5 contributes 5, and an index of
    // 2^32 contributes 1.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Only an exact WebMemberGroupRealmProxy can be equal. A plain unmanaged WebMemberGroup never
    // equals a proxy.
    if (WebMemberGroupRealmProxy.class != o.getClass()) return false;

    WebMemberGroupRealmProxy aWebMemberGroup = (WebMemberGroupRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aWebMemberGroup.proxyState.getRealm$realm().getPath();
    // Paths are compared with null on either side allowed. Only the same file can match.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aWebMemberGroup.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    // Equal path, table name and row index mean both proxies point at the same row, whatever their
    // field values.
    if (proxyState.getRow$realm().getIndex() != aWebMemberGroup.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
