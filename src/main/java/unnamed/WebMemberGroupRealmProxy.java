package unnamed;

import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.Property;
import io.realm.RealmFieldType;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.WebMemberInfoRealmProxy;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.LinkView;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebMemberGroupRealmProxy extends WebMemberGroup
    implements RealmObjectProxy, WebMemberGroupRealmProxyInterface {

  /**
   * Holds the column index of each field, looked up by name. Accessors use these indices and never
   * positions that were fixed when the code was built.
   */
  public static final class WebMemberGroupColumnInfo extends ColumnInfoBase implements Cloneable {
    public long groupIdIndex;
    public long userIdIndex;
    public long groupNameIndex;
    public long groupTypeIndex;
    public long isPublicIndex;
    public long workDateIndex;
    public long workerIdIndex;
    public long isAllTypeIndex;
    public long memberListIndex;

    /**
     * Each lookup goes through getValidColumnIndex, so a missing column fails here and not later
     * on first access.
     */
    public WebMemberGroupColumnInfo(String path, Table table) {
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

      setIndicesMap(indicesMap);
    }

    /**
     * All indices and the name map are replaced together, so the two cannot drift apart.
     */
    @Override
    public final void copyColumnInfoFrom(ColumnInfoBase other) {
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

      setIndicesMap(otherInfo.getIndicesMap());
    }

    @Override
    public final WebMemberGroupColumnInfo clone() {
      return (WebMemberGroupColumnInfo) super.clone();
    }

  }
  public WebMemberGroupColumnInfo columnInfo;
  public ProxyState<WebMemberGroup> proxyState;
  public MemberGroupList<WebMemberInfo> mMemberListRealmList;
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
    proxyState.p();
  }

  /**
   * Runs only once per proxy. Column info and state are taken from the thread-local object
   * context, which the caller has to fill before creating the proxy.
   */
  @Override
  @SuppressWarnings("cast")
  public void b() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext localCache = BaseRealm.g.get();
    columnInfo = (WebMemberGroupColumnInfo) localCache.c();
    this.proxyState = new ProxyState<WebMemberGroup>(this);
    proxyState.r(localCache.e());
    proxyState.s(localCache.f());
    proxyState.o(localCache.b());
    proxyState.q(localCache.d());
  }

  @Override
  public ProxyState a() {
    return proxyState;
  }

  @Override
  public String realmGet$mGroupId() {
    proxyState.f().m();
    return proxyState.g().o(columnInfo.groupIdIndex);
  }

  /**
   * The primary key cannot change on a managed row. The only path that throws is when i() is
   * false. When i() is true the call has no effect.
   */
  @Override
  public void realmSet$mGroupId(String value) {
    if (!proxyState.i()) {
      // Primary Key
      proxyState.f().m();
      throw new RealmException("Primary key field 'mGroupId' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$mUserId() {
    proxyState.f().m();
    return proxyState.g().o(columnInfo.userIdIndex);
  }

  /**
   * The i() branch writes through the row's table with a final true argument. The other branch
   * writes directly on the row. In both branches null is stored as a real null, not as an empty
   * string.
   */
  @Override
  public void realmSet$mUserId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.userIdIndex, row.j(), true);
      } else {
        row.c().S(columnInfo.userIdIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.userIdIndex);
      } else {
        proxyState.g().a(columnInfo.userIdIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mGroupName() {
    proxyState.f().m();
    return proxyState.g().o(columnInfo.groupNameIndex);
  }

  @Override
  public void realmSet$mGroupName(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.groupNameIndex, row.j(), true);
      } else {
        row.c().S(columnInfo.groupNameIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.groupNameIndex);
      } else {
        proxyState.g().a(columnInfo.groupNameIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mGroupType() {
    proxyState.f().m();
    return proxyState.g().o(columnInfo.groupTypeIndex);
  }

  @Override
  public void realmSet$mGroupType(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.groupTypeIndex, row.j(), true);
      } else {
        row.c().S(columnInfo.groupTypeIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.groupTypeIndex);
      } else {
        proxyState.g().a(columnInfo.groupTypeIndex, value);
      }
    }
  }

  /**
   * A nullable boolean column. The null check has to come first, since the primitive read cannot
   * express null.
   */
  @Override
  public Boolean realmGet$mIsPublic() {
    proxyState.f().m();
    if (proxyState.g().t(columnInfo.isPublicIndex)) {
      return null;
    }
    return proxyState.g().k(columnInfo.isPublicIndex);
  }

  @Override
  public void realmSet$mIsPublic(Boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.isPublicIndex, row.j(), true);
      } else {
        row.c().N(columnInfo.isPublicIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.isPublicIndex);
      } else {
        proxyState.g().g(columnInfo.isPublicIndex, value);
      }
    }
  }

  @Override
  public Date realmGet$mWorkDate() {
    proxyState.f().m();
    if (proxyState.g().t(columnInfo.workDateIndex)) {
      return null;
    }
    return proxyState.g().s(columnInfo.workDateIndex);
  }

  @Override
  public void realmSet$mWorkDate(Date value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.workDateIndex, row.j(), true);
      } else {
        row.c().O(columnInfo.workDateIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.workDateIndex);
      } else {
        proxyState.g().v(columnInfo.workDateIndex, value);
      }
    }
  }

  @Override
  public String realmGet$mWorkerId() {
    proxyState.f().m();
    return proxyState.g().o(columnInfo.workerIdIndex);
  }

  @Override
  public void realmSet$mWorkerId(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.c().Q(columnInfo.workerIdIndex, row.j(), true);
      } else {
        row.c().S(columnInfo.workerIdIndex, row.j(), value, true);
      }
    } else {
      proxyState.f().m();
      if (value == null) {
        proxyState.g().e(columnInfo.workerIdIndex);
      } else {
        proxyState.g().a(columnInfo.workerIdIndex, value);
      }
    }
  }

  /**
   * The primitive column is non-nullable, so this is read without a null check.
   */
  @Override
  public boolean realmGet$mIsAllType() {
    proxyState.f().m();
    return proxyState.g().k(columnInfo.isAllTypeIndex);
  }

  @Override
  public void realmSet$mIsAllType(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.c().N(columnInfo.isAllTypeIndex, row.j(), value, true);
    } else {
      proxyState.f().m();
      proxyState.g().g(columnInfo.isAllTypeIndex, value);
    }
  }

  @Override
  public MemberGroupList<WebMemberInfo> realmGet$mMemberList() {
    proxyState.f().m();
    if (mMemberListRealmList != null) {
      return mMemberListRealmList;
    } else {
      LinkView linkView = proxyState.g().h(columnInfo.memberListIndex);
      mMemberListRealmList = new MemberGroupList<WebMemberInfo>(WebMemberInfo.class, linkView, proxyState.f());
      return mMemberListRealmList;
    }
  }

  /**
   * When i() is true the list may hold unmanaged elements. These are copied in with c0() first,
   * because only managed objects from this same Realm can be linked below.
   */
  @Override
  public void realmSet$mMemberList(MemberGroupList<WebMemberInfo> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // The early return applies when e() contains this field name. In that case the list is left
      // untouched.
      if (proxyState.e().contains("mMemberList")) {
        return;
      }
      // unmanaged elements are copied into the Realm first
      if (value != null && !value.n()) {
        Realm realm = (Realm) proxyState.f();
        MemberGroupList<WebMemberInfo> original = value;
        value = new MemberGroupList<WebMemberInfo>();
        for (WebMemberInfo item : original) {
          // Null and already-managed items are kept as they are. The check below then rejects
          // nulls and objects from other Realms.
          if (item == null || RealmObjectHelper.isManaged(item)) {
            value.add(item);
          } else {
            value.add((WebMemberInfo) realm.c0(item));
          }
        }
      }
    }

    proxyState.f().m();
    LinkView links = proxyState.g().h(columnInfo.memberListIndex);
    // The existing links are cleared before any check runs. If a later element throws, the list
    // stays empty and does not keep its old contents.
    links.c();
    if (value == null) {
      return;
    }
    for (MemberGroupItem linkedObject : value) {
      if (!(RealmObjectHelper.isManaged(linkedObject) && RealmObjectHelper.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      if (((RealmObjectProxy) linkedObject).a().f() != proxyState.f()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Each element is stored by its row index, so the list holds references to the rows, not
      // copies of them.
      links.a(((RealmObjectProxy) linkedObject).a().g().j());
    }
  }

  /**
   * The schema here and initTable must match validateTable: nine columns, mGroupId a nullable
   * indexed string primary key, mIsAllType the only non-nullable column, and mMemberList linking
   * to WebMemberInfo.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.c("WebMemberGroup")) {
      RealmObjectSchema realmObjectSchema = realmSchema.d("WebMemberGroup");
      realmObjectSchema.a(new Property("mGroupId", RealmFieldType.STRING, true, true, false));
      realmObjectSchema.a(new Property("mUserId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("mGroupName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("mGroupType", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("mIsPublic", RealmFieldType.BOOLEAN, false, false, false));
      realmObjectSchema.a(new Property("mWorkDate", RealmFieldType.DATE, false, false, false));
      realmObjectSchema.a(new Property("mWorkerId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("mIsAllType", RealmFieldType.BOOLEAN, false, false, true));
      // The linked class is created on demand, because the list property needs its schema object
      // to exist.
      if (!realmSchema.c("WebMemberInfo")) {
        WebMemberInfoRealmProxy.f(realmSchema);
      }
      realmObjectSchema.a(new Property("mMemberList", RealmFieldType.LIST, realmSchema.e("WebMemberInfo")));
      return realmObjectSchema;
    }
    return realmSchema.e("WebMemberGroup");
  }

  public static String getTableName() {
    return "class_WebMemberGroup";
  }

  /**
   * A missing table is built with the same nine columns. A table that already exists is returned
   * without being checked, which is left to validateTable.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    if (!sharedRealm.R("class_WebMemberGroup")) {
      Table table = sharedRealm.P("class_WebMemberGroup");
      table.b(RealmFieldType.STRING, "mGroupId", true);
      table.b(RealmFieldType.STRING, "mUserId", true);
      table.b(RealmFieldType.STRING, "mGroupName", true);
      table.b(RealmFieldType.STRING, "mGroupType", true);
      table.b(RealmFieldType.BOOLEAN, "mIsPublic", true);
      table.b(RealmFieldType.DATE, "mWorkDate", true);
      table.b(RealmFieldType.STRING, "mWorkerId", true);
      table.b(RealmFieldType.BOOLEAN, "mIsAllType", false);
      if (!sharedRealm.R("class_WebMemberInfo")) {
        WebMemberInfoRealmProxy.h(sharedRealm);
      }
      table.c(RealmFieldType.LIST, "mMemberList", sharedRealm.P("class_WebMemberInfo"));
      // The primary key column also gets a search index. validateTable later insists on both.
      table.g(table.s("mGroupId"));
      table.R("mGroupId");
      return table;
    }
    return sharedRealm.P("class_WebMemberGroup");
  }

  /**
   * Fails with a migration error on any mismatch in the column count, type, nullability, primary
   * key or index. Extra columns are tolerated only when allowExtraColumns is true, and then only
   * logged.
   */
  public static WebMemberGroupColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.R("class_WebMemberGroup")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "The 'WebMemberGroup' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.P("class_WebMemberGroup");
    final long columnCount = table.r();
    if (columnCount != 9L) {
      if (columnCount < 9L) {
        throw new RealmMigrationNeededException(sharedRealm.N(), "Field count is less than expected - expected 9 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.N(), "Field count is more than expected - expected 9 but was " + columnCount);
      }
      RealmLog.a("Field count is more than expected - expected 9 but was %1$d", columnCount);
    }
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    // Types are collected by name, so the checks below do not depend on column order.
    for (long i = 0L; i < columnCount; i++) {
      columnTypes.put(table.t(i), table.u(i));
    }

    // Column indices are looked up by name here, which is why the later checks use columnInfo
    // instead of positions.
    final WebMemberGroupColumnInfo columnInfo = new WebMemberGroupColumnInfo(sharedRealm.N(), table);

    if (!table.C()) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Primary key not defined for field 'mGroupId' in existing Realm file. @PrimaryKey was added.");
    }
    if (table.x() != columnInfo.groupIdIndex) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Primary Key annotation definition was changed, from field " + table.t(table.x()) + " to field mGroupId");
    }

    if (!columnTypes.containsKey("mGroupId")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mGroupId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'String' for field 'mGroupId' in existing Realm file.");
    }
    if (!table.F(columnInfo.groupIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "@PrimaryKey field 'mGroupId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    }
    if (!table.E(table.s("mGroupId"))) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Index not defined for field 'mGroupId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    }

    if (!columnTypes.containsKey("mUserId")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mUserId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'String' for field 'mUserId' in existing Realm file.");
    }
    if (!table.F(columnInfo.userIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mUserId' is required. Either set @Required to field 'mUserId' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mGroupName")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mGroupName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'String' for field 'mGroupName' in existing Realm file.");
    }
    if (!table.F(columnInfo.groupNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mGroupName' is required. Either set @Required to field 'mGroupName' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mGroupType")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mGroupType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mGroupType") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'String' for field 'mGroupType' in existing Realm file.");
    }
    if (!table.F(columnInfo.groupTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mGroupType' is required. Either set @Required to field 'mGroupType' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mIsPublic")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mIsPublic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mIsPublic") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'Boolean' for field 'mIsPublic' in existing Realm file.");
    }
    if (!table.F(columnInfo.isPublicIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mIsPublic' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mIsPublic' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mWorkDate")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mWorkDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mWorkDate") != RealmFieldType.DATE) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'Date' for field 'mWorkDate' in existing Realm file.");
    }
    if (!table.F(columnInfo.workDateIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mWorkDate' is required. Either set @Required to field 'mWorkDate' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mWorkerId")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mWorkerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mWorkerId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'String' for field 'mWorkerId' in existing Realm file.");
    }
    if (!table.F(columnInfo.workerIdIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mWorkerId' is required. Either set @Required to field 'mWorkerId' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mIsAllType")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mIsAllType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("mIsAllType") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'boolean' for field 'mIsAllType' in existing Realm file.");
    }
    // This check is the reverse of the others, because a primitive boolean field needs a
    // non-nullable column.
    if (table.F(columnInfo.isAllTypeIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Field 'mIsAllType' does support null values in the existing Realm file. Use corresponding boxed type for field 'mIsAllType' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("mMemberList")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing field 'mMemberList'");
    }
    if (columnTypes.get("mMemberList") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid type 'WebMemberInfo' for field 'mMemberList'");
    }
    if (!sharedRealm.R("class_WebMemberInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Missing class 'class_WebMemberInfo' for field 'mMemberList'");
    }
    Table table_8 = sharedRealm.P("class_WebMemberInfo");
    // The list must link to exactly the WebMemberInfo table, not only to some table.
    if (!table.v(columnInfo.memberListIndex).D(table_8)) {
      throw new RealmMigrationNeededException(sharedRealm.N(), "Invalid RealmList type for field 'mMemberList': '" + table.v(columnInfo.memberListIndex).w() + "' expected - was '" + table_8.w() + "'");
    }

    return columnInfo;
  }

  /**
   * Managed objects from a Realm on another thread are rejected outright, while ones from a Realm
   * with the same P() value are returned unchanged, so callers can pass objects of either kind
   * without duplicating rows.
   */
  public static WebMemberGroup copyOrUpdate(Realm realm, WebMemberGroup object, boolean update, Map<MemberGroupItem,RealmObjectProxy> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().b != realm.b) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().P().equals(realm.P())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.g.get();
    // The cache maps source objects to their managed copies, so an object reached twice in one
    // call graph is copied once and cycles stop here.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (WebMemberGroup) cachedRealmObject;
    }

    WebMemberGroup realmObject = null;
    boolean canUpdate = update;
    // An update is attempted only when asked for. If no row has the same mGroupId, canUpdate falls
    // back to false and a new row is created by copy().
    if (canUpdate) {
      Table table = realm.o0(WebMemberGroup.class);
      long pkColumnIndex = table.x();
      String value = ((WebMemberGroupRealmProxyInterface) object).realmGet$mGroupId();
      long rowIndex;
      // A null primary key is looked up through its own call, since mGroupId is a nullable primary
      // key.
      if (value == null) {
        rowIndex = table.o(pkColumnIndex);
      } else {
        rowIndex = table.p(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The context is filled only for the duration of the proxy constructor, which reads it in
        // b(). The finally block clears it even when construction throws, so a later object does
        // not pick up stale column info.
        try {
          objectContext.g(realm, table.z(rowIndex), realm.e.g(WebMemberGroup.class), false, Collections.<String> emptyList());
          realmObject = new WebMemberGroupRealmProxy();
          // The new proxy is cached before update() runs, so a member list that leads back to this
          // group reuses it instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // The update flag is passed on to copy() so that nested WebMemberInfo objects are also updated
    // by primary key.
    return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
  }

  /**
   * The row is created with its primary key up front, because mGroupId cannot be set later. Every
   * other field is then copied through the managed setters.
   */
  public static WebMemberGroup copy(Realm realm, WebMemberGroup newObject, boolean update, Map<MemberGroupItem,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (WebMemberGroup) cachedRealmObject;
    }

    WebMemberGroup realmObject = realm.i0(WebMemberGroup.class, ((WebMemberGroupRealmProxyInterface) newObject).realmGet$mGroupId(), false, Collections.<String>emptyList());
    // This is cached before the member list is copied, so a list entry that points back to this
    // group resolves to this row rather than recursing without end.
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

    // Each list element goes through the cache first, so an element shared with an earlier part of
    // the graph is linked, not copied again.
    MemberGroupList<WebMemberInfo> mMemberListList = realmObjectSource.realmGet$mMemberList();
    if (mMemberListList != null) {
      MemberGroupList<WebMemberInfo> mMemberListRealmList = realmObjectCopy.realmGet$mMemberList();
      for (int i = 0; i < mMemberListList.size(); i++) {
        WebMemberInfo mMemberListItem = mMemberListList.get(i);
        WebMemberInfo cachemMemberList = (WebMemberInfo) cache.get(mMemberListItem);
        if (cachemMemberList != null) {
          mMemberListRealmList.add(cachemMemberList);
        } else {
          mMemberListRealmList.add(WebMemberInfoRealmProxy.d(realm, mMemberListList.get(i), update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * The result is an unmanaged copy limited to maxDepth. With maxDepth 0, only the scalar fields
   * of this object are copied and its member list is set to null.
   */
  public static WebMemberGroup createDetachedCopy(WebMemberGroup realmObject, int currentDepth, int maxDepth, Map<MemberGroupItem, RealmObjectProxy.CacheData<MemberGroupItem>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<MemberGroupItem> cachedObject = cache.get(realmObject);
    WebMemberGroup standaloneObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (WebMemberGroup)cachedObject.b;
      }
      standaloneObject = (WebMemberGroup) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      standaloneObject = new WebMemberGroup();
      cache.put(realmObject, new RealmObjectProxy.CacheData<MemberGroupItem>(currentDepth, standaloneObject));
    }
    WebMemberGroupRealmProxyInterface standaloneObjectProxy = (WebMemberGroupRealmProxyInterface) standaloneObject;
    WebMemberGroupRealmProxyInterface realmObjectSource = (WebMemberGroupRealmProxyInterface) realmObject;

    standaloneObjectProxy.realmSet$mGroupId(realmObjectSource.realmGet$mGroupId());
    standaloneObjectProxy.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
    standaloneObjectProxy.realmSet$mGroupName(realmObjectSource.realmGet$mGroupName());
    standaloneObjectProxy.realmSet$mGroupType(realmObjectSource.realmGet$mGroupType());
    standaloneObjectProxy.realmSet$mIsPublic(realmObjectSource.realmGet$mIsPublic());
    standaloneObjectProxy.realmSet$mWorkDate(realmObjectSource.realmGet$mWorkDate());
    standaloneObjectProxy.realmSet$mWorkerId(realmObjectSource.realmGet$mWorkerId());
    standaloneObjectProxy.realmSet$mIsAllType(realmObjectSource.realmGet$mIsAllType());

    // At the depth limit the list is left null rather than empty, which keeps "not loaded" apart
    // from "no members".
    if (currentDepth == maxDepth) {
      standaloneObjectProxy.realmSet$mMemberList(null);
    } else {
      MemberGroupList<WebMemberInfo> managedmMemberListList = realmObjectSource.realmGet$mMemberList();
      MemberGroupList<WebMemberInfo> standalonemMemberListList = new MemberGroupList<WebMemberInfo>();
      standaloneObjectProxy.realmSet$mMemberList(standalonemMemberListList);
      int nextDepth = currentDepth + 1;
      int size = managedmMemberListList.size();
      for (int i = 0; i < size; i++) {
        WebMemberInfo item = WebMemberInfoRealmProxy.e(managedmMemberListList.get(i), nextDepth, maxDepth, cache);
        standalonemMemberListList.add(item);
      }
    }

    return standaloneObject;
  }

  /**
   * Every field except mGroupId is overwritten from newObject, including nulls. The member list is
   * cleared and rebuilt, so its old links do not survive.
   */
  public static WebMemberGroup update(Realm realm, WebMemberGroup realmObject, WebMemberGroup newObject, Map<MemberGroupItem, RealmObjectProxy> cache) {
    WebMemberGroupRealmProxyInterface realmObjectTarget = (WebMemberGroupRealmProxyInterface) realmObject;
    WebMemberGroupRealmProxyInterface realmObjectSource = (WebMemberGroupRealmProxyInterface) newObject;
    realmObjectTarget.realmSet$mUserId(realmObjectSource.realmGet$mUserId());
    realmObjectTarget.realmSet$mGroupName(realmObjectSource.realmGet$mGroupName());
    realmObjectTarget.realmSet$mGroupType(realmObjectSource.realmGet$mGroupType());
    realmObjectTarget.realmSet$mIsPublic(realmObjectSource.realmGet$mIsPublic());
    realmObjectTarget.realmSet$mWorkDate(realmObjectSource.realmGet$mWorkDate());
    realmObjectTarget.realmSet$mWorkerId(realmObjectSource.realmGet$mWorkerId());
    realmObjectTarget.realmSet$mIsAllType(realmObjectSource.realmGet$mIsAllType());
    MemberGroupList<WebMemberInfo> mMemberListList = realmObjectSource.realmGet$mMemberList();
    MemberGroupList<WebMemberInfo> mMemberListRealmList = realmObjectTarget.realmGet$mMemberList();
    mMemberListRealmList.clear();
    // A null source list leaves the managed list empty, because it was already cleared above.
    if (mMemberListList != null) {
      for (int i = 0; i < mMemberListList.size(); i++) {
        WebMemberInfo mMemberListItem = mMemberListList.get(i);
        WebMemberInfo cachemMemberList = (WebMemberInfo) cache.get(mMemberListItem);
        if (cachemMemberList != null) {
          mMemberListRealmList.add(cachemMemberList);
        } else {
          // Nested members are always copied with update set to true here, whatever flag the
          // top-level call had.
          mMemberListRealmList.add(WebMemberInfoRealmProxy.d(realm, mMemberListList.get(i), true, cache));
        }
      }
    }
    return realmObject;
  }

  /**
   * A deleted or closed object prints "Invalid object" instead of reading its fields. The member
   * list is shown only by its size.
   */
  @Override
  public String toString() {
    if (!RealmObjectHelper.isValid(this)) {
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
    stringBuilder.append(realmGet$mIsAllType());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{mMemberList:");
    stringBuilder.append("RealmList<WebMemberInfo>[").append(realmGet$mMemberList().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash comes from the Realm path, table name and row index, which is the same identity
   * equals() uses. Example: row index 5 adds 5, because the upper 32 bits are zero.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().P();
    String tableName = proxyState.g().c().w();
    long rowIndex = proxyState.g().j();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row of the same table in the same Realm
   * file, whatever their field values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (WebMemberGroupRealmProxy.class != o.getClass()) return false;

    WebMemberGroupRealmProxy aWebMemberGroup = (WebMemberGroupRealmProxy)o;

    String path = proxyState.f().P();
    String otherPath = aWebMemberGroup.proxyState.f().P();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

    String tableName = proxyState.g().c().w();
    String otherTableName = aWebMemberGroup.proxyState.g().c().w();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

    if (proxyState.g().j() != aWebMemberGroup.proxyState.g().j()) return false;

    return true;
  }
}
