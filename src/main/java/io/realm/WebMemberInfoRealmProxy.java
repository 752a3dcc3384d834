package io.realm;

import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.WebMemberInfoRealmProxyInterface;
import unnamed.b30;
import unnamed.d20;
import unnamed.e20;
import unnamed.n10;
import unnamed.p20;
import unnamed.w10;
import unnamed.x10;
import unnamed.z20;

/**
 * Realm proxy for WebMemberInfo. Each field is read from and written to a table row through column
 * indices held in columnInfo.
 */
public class WebMemberInfoRealmProxy extends WebMemberInfo
		implements z20, WebMemberInfoRealmProxyInterface {
	static {
		// The 26 names follow the same order as the columns in initTable and the schema in
		// createRealmObjectSchema.
		List<String> fieldNames = new ArrayList<>();
		fieldNames.add("mPKey");
		fieldNames.add("mUserId");
		fieldNames.add("mUrlPrefix");
		fieldNames.add("mKorName");
		fieldNames.add("mEngName");
		fieldNames.add("mKorClassName");
		fieldNames.add("mEngClassName");
		fieldNames.add("mKorDeptName");
		fieldNames.add("mEngDeptName");
		fieldNames.add("mKorCompanyName");
		fieldNames.add("mEngCompanyName");
		fieldNames.add("mWorkTelNum");
		fieldNames.add("mMobileNum");
		fieldNames.add("mTimeZoneId");
		fieldNames.add("mIsAudioConf");
		fieldNames.add("mMoUserId");
		fieldNames.add("mUserType");
		fieldNames.add("mProfileInitial");
		fieldNames.add("mProfileUrl");
		fieldNames.add("mWebAudioExpired");
		fieldNames.add("mIsExpired");
		fieldNames.add("mUsercdToKor");
		fieldNames.add("mIsWebPcExpired");
		fieldNames.add("mUserIdWithoutEmail");
		fieldNames.add("mGroupName");
		fieldNames.add("mIsInvited");
		Collections.unmodifiableList(fieldNames);
	}
	/**
	 * Set by b() from the thread's object context, and read by every accessor.
	 */
	public WebMemberInfoRealmProxy.ColumnInfo columnInfo;
	public w10<WebMemberInfo> proxyState;

	public WebMemberInfoRealmProxy() {
		proxyState.p();
	}

	/**
	 * Creates a new row for newObject and copies all 26 fields into it, with the primary key set
	 * at creation.
	 */
	public static WebMemberInfo copy(x10 realm, WebMemberInfo newObject, boolean update,
			Map<d20, z20> cache) {
		// A source object already in the cache returns its earlier copy, and no second row is
		// created.
		z20 realmObject = cache.get(newObject);
		if (realmObject != null) {
			return (WebMemberInfo) realmObject;
		}

		// The row is created with its primary key up front, because realmSet$mPKey on a managed
		// proxy throws once the object exists. For that reason the field copies below skip mPKey.
		WebMemberInfo realmObjectCopy = realm.i0(WebMemberInfo.class, newObject.realmGet$mPKey(), false,
				Collections.emptyList());
		// The copy is cached before its fields are filled, so the same source always maps to this
		// one copy.
		cache.put(newObject, (z20) realmObjectCopy);

		realmObjectCopy.realmSet$mUserId(newObject.realmGet$mUserId());
		realmObjectCopy.realmSet$mUrlPrefix(newObject.realmGet$mUrlPrefix());
		realmObjectCopy.realmSet$mKorName(newObject.realmGet$mKorName());
		realmObjectCopy.realmSet$mEngName(newObject.realmGet$mEngName());
		realmObjectCopy.realmSet$mKorClassName(newObject.realmGet$mKorClassName());
		realmObjectCopy.realmSet$mEngClassName(newObject.realmGet$mEngClassName());
		realmObjectCopy.realmSet$mKorDeptName(newObject.realmGet$mKorDeptName());
		realmObjectCopy.realmSet$mEngDeptName(newObject.realmGet$mEngDeptName());
		realmObjectCopy.realmSet$mKorCompanyName(newObject.realmGet$mKorCompanyName());
		realmObjectCopy.realmSet$mEngCompanyName(newObject.realmGet$mEngCompanyName());
		realmObjectCopy.realmSet$mWorkTelNum(newObject.realmGet$mWorkTelNum());
		realmObjectCopy.realmSet$mMobileNum(newObject.realmGet$mMobileNum());
		realmObjectCopy.realmSet$mTimeZoneId(newObject.realmGet$mTimeZoneId());
		realmObjectCopy.realmSet$mIsAudioConf(newObject.realmGet$mIsAudioConf());
		realmObjectCopy.realmSet$mMoUserId(newObject.realmGet$mMoUserId());
		realmObjectCopy.realmSet$mUserType(newObject.realmGet$mUserType());
		realmObjectCopy.realmSet$mProfileInitial(newObject.realmGet$mProfileInitial());
		realmObjectCopy.realmSet$mProfileUrl(newObject.realmGet$mProfileUrl());
		realmObjectCopy.realmSet$mWebAudioExpired(newObject.realmGet$mWebAudioExpired());
		realmObjectCopy.realmSet$mIsExpired(newObject.realmGet$mIsExpired());
		realmObjectCopy.realmSet$mUsercdToKor(newObject.realmGet$mUsercdToKor());
		realmObjectCopy.realmSet$mIsWebPcExpired(newObject.realmGet$mIsWebPcExpired());
		realmObjectCopy.realmSet$mUserIdWithoutEmail(newObject.realmGet$mUserIdWithoutEmail());
		realmObjectCopy.realmSet$mGroupName(newObject.realmGet$mGroupName());
		realmObjectCopy.realmSet$mIsInvited(newObject.realmGet$mIsInvited());
		return realmObjectCopy;
	}

	/**
	 * Returns a managed object for the given object. An object already in this realm is returned
	 * unchanged. Otherwise, when update is true and a row with the same mPKey exists, that row is
	 * overwritten; in every other case a new row is created.
	 */
	public static WebMemberInfo copyOrUpdate(x10 realm, WebMemberInfo object, boolean update,
			Map<d20, z20> cache) {
		if (object instanceof z20 && ((z20) object).a().f() != null) {
			n10 otherRealm = ((z20) object).a().f();
			// An object that belongs to a realm whose b field differs from this realm's b field is
			// rejected with an exception rather than copied.
			if (otherRealm.b != realm.b) {
				throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other" + " threads cannot be copied into this"
								+ " Realm instance.");
			}
		}
		// An object that already belongs to a realm with the same path is returned as it is, with
		// no copy and no cache entry.
		if (object instanceof z20 && ((z20) object).a().f() != null
				&& ((z20) object).a().f().P().equals(realm.P())) {
			return object;
		}
		n10.e objectContext = n10.g.get();
		// A source object already copied during this operation returns its earlier copy, so each
		// source maps to one result.
		z20 realmObject = cache.get(object);
		if (realmObject != null) {
			return (WebMemberInfo) realmObject;
		}

		WebMemberInfo realmObjectCopy = null;
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.o0(WebMemberInfo.class);
			long pkColumnIndex = table.x();
			String value = object.realmGet$mPKey();
			long rowIndex;
			// A null primary key is looked up with a separate call from a non-null one.
			if (value == null) {
				rowIndex = table.o(pkColumnIndex);
			} else {
				rowIndex = table.p(pkColumnIndex, value);
			}
			// -1 means no row holds this key, so the object falls back to copy, which creates a
			// new row.
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				// The object context is filled before the proxy is constructed, because b() reads
				// the realm, row and column info from this same thread's context.
				try {
					objectContext.g(realm, table.z(rowIndex), realm.e.g(WebMemberInfo.class), false,
							Collections.<String> emptyList());
					realmObjectCopy = new WebMemberInfoRealmProxy();
					// The proxy is cached before update runs, so any later lookup of the same
					// source during this operation gets this proxy.
					cache.put(object, (z20) realmObjectCopy);
				} finally {
					// objectContext.a() runs in finally, so it runs even when building the proxy
					// throws.
					objectContext.a();
				}
			}
		}

		if (canUpdate) {
			// update overwrites every field except mPKey. The existing row was found by that key,
			// so the key already matches.
			return update(realm, realmObjectCopy, object, cache);
		} else {
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * Builds an unmanaged WebMemberInfo holding all 26 field values. It returns null when
	 * realmObject is null or when currentDepth is greater than maxDepth.
	 */
	public static WebMemberInfo createDetachedCopy(WebMemberInfo realmObject, int currentDepth, int maxDepth,
			Map<d20, z20.a<d20>> cache) {
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		z20.a<d20> cachedObject = cache.get(realmObject);
		WebMemberInfo unmanagedObject;
		if (cachedObject != null) {
			// A copy that was cached at the same or a shallower depth is reused as it is. A copy
			// cached deeper is refilled, and its recorded depth is lowered to currentDepth. For
			// example, a copy cached at depth 3 and reached again at depth 1 is refilled and
			// stored with depth 1.
			if (currentDepth >= cachedObject.a) {
				return (WebMemberInfo) cachedObject.b;
			}

			unmanagedObject = (WebMemberInfo) cachedObject.b;
			cachedObject.a = currentDepth;
		} else {

			unmanagedObject = new WebMemberInfo();
			cache.put(realmObject, new z20.a<d20>(currentDepth, unmanagedObject));
		}

		// The unmanaged copy sets mPKey directly; only the managed proxy setter rejects changes to
		// it.
		unmanagedObject.realmSet$mPKey(realmObject.realmGet$mPKey());
		unmanagedObject.realmSet$mUserId(realmObject.realmGet$mUserId());
		unmanagedObject.realmSet$mUrlPrefix(realmObject.realmGet$mUrlPrefix());
		unmanagedObject.realmSet$mKorName(realmObject.realmGet$mKorName());
		unmanagedObject.realmSet$mEngName(realmObject.realmGet$mEngName());
		unmanagedObject.realmSet$mKorClassName(realmObject.realmGet$mKorClassName());
		unmanagedObject.realmSet$mEngClassName(realmObject.realmGet$mEngClassName());
		unmanagedObject.realmSet$mKorDeptName(realmObject.realmGet$mKorDeptName());
		unmanagedObject.realmSet$mEngDeptName(realmObject.realmGet$mEngDeptName());
		unmanagedObject.realmSet$mKorCompanyName(realmObject.realmGet$mKorCompanyName());
		unmanagedObject.realmSet$mEngCompanyName(realmObject.realmGet$mEngCompanyName());
		unmanagedObject.realmSet$mWorkTelNum(realmObject.realmGet$mWorkTelNum());
		unmanagedObject.realmSet$mMobileNum(realmObject.realmGet$mMobileNum());
		unmanagedObject.realmSet$mTimeZoneId(realmObject.realmGet$mTimeZoneId());
		unmanagedObject.realmSet$mIsAudioConf(realmObject.realmGet$mIsAudioConf());
		unmanagedObject.realmSet$mMoUserId(realmObject.realmGet$mMoUserId());
		unmanagedObject.realmSet$mUserType(realmObject.realmGet$mUserType());
		unmanagedObject.realmSet$mProfileInitial(realmObject.realmGet$mProfileInitial());
		unmanagedObject.realmSet$mProfileUrl(realmObject.realmGet$mProfileUrl());
		unmanagedObject.realmSet$mWebAudioExpired(realmObject.realmGet$mWebAudioExpired());
		unmanagedObject.realmSet$mIsExpired(realmObject.realmGet$mIsExpired());
		unmanagedObject.realmSet$mUsercdToKor(realmObject.realmGet$mUsercdToKor());
		unmanagedObject.realmSet$mIsWebPcExpired(realmObject.realmGet$mIsWebPcExpired());
		unmanagedObject.realmSet$mUserIdWithoutEmail(realmObject.realmGet$mUserIdWithoutEmail());
		unmanagedObject.realmSet$mGroupName(realmObject.realmGet$mGroupName());
		unmanagedObject.realmSet$mIsInvited(realmObject.realmGet$mIsInvited());
		return unmanagedObject;
	}

	/**
	 * Overwrites every non-key field of realmObject with the values of newObject and returns
	 * realmObject. The cache argument is not read here.
	 */
	public static WebMemberInfo update(x10 realm, WebMemberInfo realmObject, WebMemberInfo newObject,
			Map<d20, z20> cache) {
		realmObject.realmSet$mUserId(newObject.realmGet$mUserId());
		realmObject.realmSet$mUrlPrefix(newObject.realmGet$mUrlPrefix());
		realmObject.realmSet$mKorName(newObject.realmGet$mKorName());
		realmObject.realmSet$mEngName(newObject.realmGet$mEngName());
		realmObject.realmSet$mKorClassName(newObject.realmGet$mKorClassName());
		realmObject.realmSet$mEngClassName(newObject.realmGet$mEngClassName());
		realmObject.realmSet$mKorDeptName(newObject.realmGet$mKorDeptName());
		realmObject.realmSet$mEngDeptName(newObject.realmGet$mEngDeptName());
		realmObject.realmSet$mKorCompanyName(newObject.realmGet$mKorCompanyName());
		realmObject.realmSet$mEngCompanyName(newObject.realmGet$mEngCompanyName());
		realmObject.realmSet$mWorkTelNum(newObject.realmGet$mWorkTelNum());
		realmObject.realmSet$mMobileNum(newObject.realmGet$mMobileNum());
		realmObject.realmSet$mTimeZoneId(newObject.realmGet$mTimeZoneId());
		realmObject.realmSet$mIsAudioConf(newObject.realmGet$mIsAudioConf());
		realmObject.realmSet$mMoUserId(newObject.realmGet$mMoUserId());
		realmObject.realmSet$mUserType(newObject.realmGet$mUserType());
		realmObject.realmSet$mProfileInitial(newObject.realmGet$mProfileInitial());
		realmObject.realmSet$mProfileUrl(newObject.realmGet$mProfileUrl());
		realmObject.realmSet$mWebAudioExpired(newObject.realmGet$mWebAudioExpired());
		realmObject.realmSet$mIsExpired(newObject.realmGet$mIsExpired());
		realmObject.realmSet$mUsercdToKor(newObject.realmGet$mUsercdToKor());
		realmObject.realmSet$mIsWebPcExpired(newObject.realmGet$mIsWebPcExpired());
		realmObject.realmSet$mUserIdWithoutEmail(newObject.realmGet$mUserIdWithoutEmail());
		realmObject.realmSet$mGroupName(newObject.realmGet$mGroupName());
		realmObject.realmSet$mIsInvited(newObject.realmGet$mIsInvited());
		return realmObject;
	}

	/**
	 * Checks that the stored WebMemberInfo table matches this class field by field: presence,
	 * type, nullability and the primary key. Any mismatch throws RealmMigrationNeededException. On
	 * success it returns the resolved column indices.
	 */
	public static WebMemberInfoRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		// A missing table means the schema predates this class, so a migration is required.
		if (!sharedRealm.R("class_WebMemberInfo")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"The 'WebMemberInfo' class is missing from the schema for this Realm.");
		}
		Table table = sharedRealm.P("class_WebMemberInfo");
		final long columnCount = table.r();
		// The table must hold exactly the 26 fields listed in the static block. Fewer columns
		// always fails. More columns fails unless allowExtraColumns is true, in which case the
		// count is only logged and validation goes on; for example, 28 columns with
		// allowExtraColumns true logs "expected 26 but was 28" and continues.
		if (columnCount != 26) {
			if (columnCount < 26) {
				throw new RealmMigrationNeededException(sharedRealm.N(),
						"Field count is less than expected - expected 26 but was " + columnCount);
			}
			if (allowExtraColumns) {
				RealmLog.a("Field count is more than expected - expected 26 but was %1$d", columnCount);
			} else {
				throw new RealmMigrationNeededException(sharedRealm.N(),
						"Field count is more than expected - expected 26 but was " + columnCount);
			}
		}
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		// Every column is mapped by name, extra ones included, so the checks below find fields by
		// name whatever position they hold in the table.
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.t(i), table.u(i));
		}

		// ColumnInfo is built before the primary key checks because the next checks compare
		// against its pKeyIndex.
		final WebMemberInfoRealmProxy.ColumnInfo columnInfo = new WebMemberInfoRealmProxy.ColumnInfo(
				sharedRealm.N(), table);

		if (!table.C()) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Primary key not defined for field 'mPKey' " + "in existing Realm file. @PrimaryKey was added.");
		}
		// The table's primary key column must be the very column resolved for mPKey. Any other key
		// column means the key was moved to another field, so this fails.
		if (table.x() != columnInfo.pKeyIndex) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Primary Key annotation definition was changed, from" + " field "
							+ table.t(table.x()) + " to field mPKey");
		}
		if (!columnTypes.containsKey("mPKey")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mPKey' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mPKey") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mPKey' in existing Realm file.");
		}
		// mPKey must be a nullable column. copyOrUpdate looks up a null key with a separate call,
		// so a null primary key is a case this class handles.
		if (!table.F(columnInfo.pKeyIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"@PrimaryKey field 'mPKey' does not support null values in the existing Realm"
							+ " file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
		}
		// A search index on mPKey is required. initTable always creates it, so a table built here
		// passes.
		if (!table.E(table.s("mPKey"))) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Index not defined for field 'mPKey' in existing Realm file. Either set @Index or migrate using"
							+ " io.realm.internal.Table.removeSearchIndex().");
		}
		if (!columnTypes.containsKey("mUserId")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mUserId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mUserId' in existing Realm file.");
		}
		// Every String field is checked to allow null, matching the true flag passed for each
		// String column in initTable.
		if (!table.F(columnInfo.userIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mUserId' is required. Either set @Required to field 'mUserId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUrlPrefix")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mUrlPrefix' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUrlPrefix") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mUrlPrefix' in existing Realm file.");
		}
		if (!table.F(columnInfo.urlPrefixIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mUrlPrefix' is required. Either set @Required to field 'mUrlPrefix' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mKorName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mKorName' in existing Realm file.");
		}
		if (!table.F(columnInfo.korNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mKorName' is required. Either set @Required to field 'mKorName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mEngName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mEngName' in existing Realm file.");
		}
		if (!table.F(columnInfo.engNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mEngName' is required. Either set @Required to field 'mEngName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorClassName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mKorClassName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorClassName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mKorClassName' in existing Realm file.");
		}
		if (!table.F(columnInfo.korClassNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mKorClassName' is required. Either set @Required to field 'mKorClassName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngClassName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mEngClassName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngClassName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mEngClassName' in existing Realm file.");
		}
		if (!table.F(columnInfo.engClassNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mEngClassName' is required. Either set @Required to field 'mEngClassName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorDeptName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mKorDeptName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorDeptName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mKorDeptName' in existing Realm file.");
		}
		if (!table.F(columnInfo.korDeptNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mKorDeptName' is required. Either set @Required to field 'mKorDeptName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngDeptName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mEngDeptName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngDeptName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mEngDeptName' in existing Realm file.");
		}
		if (!table.F(columnInfo.engDeptNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mEngDeptName' is required. Either set @Required to field 'mEngDeptName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorCompanyName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mKorCompanyName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorCompanyName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mKorCompanyName' in existing Realm file.");
		}
		if (!table.F(columnInfo.korCompanyNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mKorCompanyName' is required. Either set @Required to field 'mKorCompanyName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngCompanyName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mEngCompanyName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngCompanyName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mEngCompanyName' in existing Realm file.");
		}
		if (!table.F(columnInfo.engCompanyNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mEngCompanyName' is required. Either set @Required to field 'mEngCompanyName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mWorkTelNum")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mWorkTelNum' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mWorkTelNum") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mWorkTelNum' in existing Realm file.");
		}
		if (!table.F(columnInfo.workTelNumIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mWorkTelNum' is required. Either set @Required to field 'mWorkTelNum' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mMobileNum")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mMobileNum' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mMobileNum") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mMobileNum' in existing Realm file.");
		}
		if (!table.F(columnInfo.mobileNumIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mMobileNum' is required. Either set @Required to field 'mMobileNum' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mTimeZoneId")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mTimeZoneId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mTimeZoneId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mTimeZoneId' in existing Realm file.");
		}
		if (!table.F(columnInfo.timeZoneIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mTimeZoneId' is required. Either set @Required to field 'mTimeZoneId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsAudioConf")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mIsAudioConf' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsAudioConf") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'Boolean' for field 'mIsAudioConf' in existing Realm file.");
		}
		// mIsAudioConf is a boxed Boolean, so its column must allow null and its getter can return
		// null. mWebAudioExpired follows the same rule.
		if (!table.F(columnInfo.isAudioConfIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mIsAudioConf' does not support null values in the existing Realm file. Either set"
							+ " @Required, use the primitive type for field 'mIsAudioConf' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mMoUserId")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mMoUserId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mMoUserId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mMoUserId' in existing Realm file.");
		}
		if (!table.F(columnInfo.moUserIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mMoUserId' is required. Either set @Required to field 'mMoUserId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUserType")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mUserType' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserType") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mUserType' in existing Realm file.");
		}
		if (!table.F(columnInfo.userTypeIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mUserType' is required. Either set @Required to field 'mUserType' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mProfileInitial")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mProfileInitial' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mProfileInitial") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'int' for field 'mProfileInitial' in existing Realm file.");
		}
		// The check is inverted here. mProfileInitial is a primitive int, so its column must not
		// allow null, matching the false flag in initTable.
		if (table.F(columnInfo.profileInitialIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mProfileInitial' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mProfileInitial' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mProfileUrl")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mProfileUrl' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mProfileUrl") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mProfileUrl' in existing Realm file.");
		}
		if (!table.F(columnInfo.profileUrlIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mProfileUrl' is required. Either set @Required to field 'mProfileUrl' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mWebAudioExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mWebAudioExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mWebAudioExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'Boolean' for field 'mWebAudioExpired' in existing Realm file.");
		}
		if (!table.F(columnInfo.webAudioExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mWebAudioExpired' does not support null values in the existing Realm file. Either set"
							+ " @Required, use the primitive type for field 'mWebAudioExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mIsExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'boolean' for field 'mIsExpired' in existing Realm file.");
		}
		// mIsExpired is a primitive boolean, so its column must not allow null. The same inverted
		// check applies to mIsWebPcExpired and mIsInvited.
		if (table.F(columnInfo.isExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mIsExpired' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUsercdToKor")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mUsercdToKor' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUsercdToKor") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mUsercdToKor' in existing Realm file.");
		}
		if (!table.F(columnInfo.usercdToKorIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mUsercdToKor' is required. Either set @Required to field 'mUsercdToKor' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsWebPcExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mIsWebPcExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsWebPcExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'boolean' for field 'mIsWebPcExpired' in existing Realm file.");
		}
		if (table.F(columnInfo.isWebPcExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mIsWebPcExpired' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsWebPcExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUserIdWithoutEmail")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mUserIdWithoutEmail' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserIdWithoutEmail") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mUserIdWithoutEmail' in existing Realm file.");
		}
		if (!table.F(columnInfo.userIdWithoutEmailIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mUserIdWithoutEmail' is required. Either set @Required to field 'mUserIdWithoutEmail' or"
							+ " migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mGroupName")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mGroupName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mGroupName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'String' for field 'mGroupName' in existing Realm file.");
		}
		if (!table.F(columnInfo.groupNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mGroupName' is required. Either set @Required to field 'mGroupName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsInvited")) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Missing field 'mIsInvited' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsInvited") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Invalid type 'boolean' for field 'mIsInvited' in existing Realm file.");
		}
		if (table.F(columnInfo.isInvitedIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.N(),
					"Field 'mIsInvited' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsInvited' or migrate using RealmObjectSchema.setNullable().");
		}
		return columnInfo;
	}

	/**
	 * This name must match the one used in validateTable and initTable.
	 */
	public static String getTableName() {
		return "class_WebMemberInfo";
	}

	// Creates the table with all columns and the indexed primary key when it does not exist yet.
	public static Table initTable(SharedRealm sharedRealm) {
		if (!sharedRealm.R("class_WebMemberInfo")) {
			Table table = sharedRealm.P("class_WebMemberInfo");
			// The nullable flags here must agree with validateTable. They are true for String and
			// boxed Boolean fields, and false for the int field and the primitive boolean fields.
			table.b(RealmFieldType.STRING, "mPKey", true);
			table.b(RealmFieldType.STRING, "mUserId", true);
			table.b(RealmFieldType.STRING, "mUrlPrefix", true);
			table.b(RealmFieldType.STRING, "mKorName", true);
			table.b(RealmFieldType.STRING, "mEngName", true);
			table.b(RealmFieldType.STRING, "mKorClassName", true);
			table.b(RealmFieldType.STRING, "mEngClassName", true);
			table.b(RealmFieldType.STRING, "mKorDeptName", true);
			table.b(RealmFieldType.STRING, "mEngDeptName", true);
			table.b(RealmFieldType.STRING, "mKorCompanyName", true);
			table.b(RealmFieldType.STRING, "mEngCompanyName", true);
			table.b(RealmFieldType.STRING, "mWorkTelNum", true);
			table.b(RealmFieldType.STRING, "mMobileNum", true);
			table.b(RealmFieldType.STRING, "mTimeZoneId", true);
			table.b(RealmFieldType.BOOLEAN, "mIsAudioConf", true);
			table.b(RealmFieldType.STRING, "mMoUserId", true);
			table.b(RealmFieldType.STRING, "mUserType", true);
			table.b(RealmFieldType.INTEGER, "mProfileInitial", false);
			table.b(RealmFieldType.STRING, "mProfileUrl", true);
			table.b(RealmFieldType.BOOLEAN, "mWebAudioExpired", true);
			table.b(RealmFieldType.BOOLEAN, "mIsExpired", false);
			table.b(RealmFieldType.STRING, "mUsercdToKor", true);
			table.b(RealmFieldType.BOOLEAN, "mIsWebPcExpired", false);
			table.b(RealmFieldType.STRING, "mUserIdWithoutEmail", true);
			table.b(RealmFieldType.STRING, "mGroupName", true);
			table.b(RealmFieldType.BOOLEAN, "mIsInvited", false);
			// The search index and the primary key are both set on mPKey. validateTable rejects
			// the table if either one is missing.
			table.g(table.s("mPKey"));
			table.R("mPKey");
			return table;
		}
		return sharedRealm.P("class_WebMemberInfo");
	}

	@Override
	public String toString() {
		// A deleted or otherwise invalid object prints a fixed text instead of reading its fields.
		if (!e20.isValid(this)) {
			return "Invalid object";
		}
		StringBuilder stringBuilder = new StringBuilder("WebMemberInfo = [");
		stringBuilder.append("{mPKey:");
		// A null field is printed as the text "null".
		stringBuilder.append(realmGet$mPKey() != null ? realmGet$mPKey() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mUserId:");
		stringBuilder.append(realmGet$mUserId() != null ? realmGet$mUserId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mUrlPrefix:");
		stringBuilder.append(realmGet$mUrlPrefix() != null ? realmGet$mUrlPrefix() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mKorName:");
		stringBuilder.append(realmGet$mKorName() != null ? realmGet$mKorName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mEngName:");
		stringBuilder.append(realmGet$mEngName() != null ? realmGet$mEngName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mKorClassName:");
		stringBuilder.append(realmGet$mKorClassName() != null ? realmGet$mKorClassName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mEngClassName:");
		stringBuilder.append(realmGet$mEngClassName() != null ? realmGet$mEngClassName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mKorDeptName:");
		stringBuilder.append(realmGet$mKorDeptName() != null ? realmGet$mKorDeptName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mEngDeptName:");
		stringBuilder.append(realmGet$mEngDeptName() != null ? realmGet$mEngDeptName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mKorCompanyName:");
		stringBuilder.append(realmGet$mKorCompanyName() != null ? realmGet$mKorCompanyName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mEngCompanyName:");
		stringBuilder.append(realmGet$mEngCompanyName() != null ? realmGet$mEngCompanyName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mWorkTelNum:");
		stringBuilder.append(realmGet$mWorkTelNum() != null ? realmGet$mWorkTelNum() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mMobileNum:");
		stringBuilder.append(realmGet$mMobileNum() != null ? realmGet$mMobileNum() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mTimeZoneId:");
		stringBuilder.append(realmGet$mTimeZoneId() != null ? realmGet$mTimeZoneId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mIsAudioConf:");
		stringBuilder.append(realmGet$mIsAudioConf() != null ? realmGet$mIsAudioConf() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mMoUserId:");
		stringBuilder.append(realmGet$mMoUserId() != null ? realmGet$mMoUserId() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mUserType:");
		stringBuilder.append(realmGet$mUserType() != null ? realmGet$mUserType() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mProfileInitial:");
		// Primitive fields cannot be null, so they are appended with no null check.
		stringBuilder.append(realmGet$mProfileInitial());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mProfileUrl:");
		stringBuilder.append(realmGet$mProfileUrl() != null ? realmGet$mProfileUrl() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mWebAudioExpired:");
		stringBuilder.append(realmGet$mWebAudioExpired() != null ? realmGet$mWebAudioExpired() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mIsExpired:");
		stringBuilder.append(realmGet$mIsExpired());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mUsercdToKor:");
		stringBuilder.append(realmGet$mUsercdToKor() != null ? realmGet$mUsercdToKor() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mIsWebPcExpired:");
		stringBuilder.append(realmGet$mIsWebPcExpired());
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mUserIdWithoutEmail:");
		stringBuilder.append(realmGet$mUserIdWithoutEmail() != null ? realmGet$mUserIdWithoutEmail() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mGroupName:");
		stringBuilder.append(realmGet$mGroupName() != null ? realmGet$mGroupName() : "null");
		stringBuilder.append("}");
		stringBuilder.append(",");
		stringBuilder.append("{mIsInvited:");
		stringBuilder.append(realmGet$mIsInvited());
		stringBuilder.append("}");
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public w10 a() {
		return proxyState;
	}

	// Takes the realm, row and column info of the object being constructed from the thread's object context.
	@Override
	public void b() {
		// Only the first call sets things up; later calls return early and keep the existing
		// state.
		if (proxyState != null) {
			return;
		}
		final n10.e objectContext = n10.g.get();
		// The column info comes from the thread's object context, filled by the code that creates
		// the proxy, for example copyOrUpdate.
		columnInfo = (WebMemberInfoRealmProxy.ColumnInfo) objectContext.c();
		proxyState = new w10<WebMemberInfo>(this);
		proxyState.r(objectContext.e());
		proxyState.s(objectContext.f());
		proxyState.o(objectContext.b());
		proxyState.q(objectContext.d());
	}

	@Override
	public int hashCode() {
		String realmName = proxyState.f().P();
		// The table name and row index are read from the proxy's row, so hashCode needs a proxy
		// whose state is set up.
		String tableName = proxyState.g().c().w();
		long rowIndex = proxyState.g().j();

		// The hash uses the same three inputs that equals compares: realm path, table name and row
		// index. Two proxies for the same row therefore hash alike.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// The 64-bit row index is folded into an int by XOR with its upper half. For example, row
		// 5 gives 5, and row 4294967296 (2^32) gives 1.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		// The classes are compared exactly, so a plain WebMemberInfo or a subclass is never equal
		// to a proxy, even when it holds the same values.
		if (WebMemberInfoRealmProxy.class != o.getClass())
			return false;

		WebMemberInfoRealmProxy aWebMemberInfo = (WebMemberInfoRealmProxy) o;

		String path = proxyState.f().P();
		String otherPath = aWebMemberInfo.proxyState.f().P();
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;

		String tableName = proxyState.g().c().w();
		String otherTableName = aWebMemberInfo.proxyState.g().c().w();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		// Two proxies are equal only if they point at the same row of the same table in the same
		// realm path. Field values are not compared.
		if (proxyState.g().j() != aWebMemberInfo.proxyState.g().j())
			return false;

		return true;
	}

	@Override
	public String realmGet$mPKey() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.pKeyIndex);
	}

	@Override
	public void realmSet$mPKey(String value) {
		// When proxyState.i() is true the call is ignored. Otherwise it always throws, because the
		// primary key cannot change after the object exists.
		if (proxyState.i()) {
			return;
		}
		proxyState.f().m();
		throw new RealmException("Primary key field 'mPKey' cannot be changed after object was created.");
	}

	@Override
	public String realmGet$mUserId() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.userIdIndex);
	}

	@Override
	public void realmSet$mUserId(String value) {
		// When proxyState.i() is true the value is written through the table only if
		// proxyState.d() is also true; otherwise the call is silently ignored. The same pattern
		// holds for every setter below.
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.userIdIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.userIdIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		// Null clears the column, and any other value is stored as given. The column allows null,
		// as validateTable checks.
		if (value == null) {
			proxyState.g().e(columnInfo.userIdIndex);
		} else {
			proxyState.g().a(columnInfo.userIdIndex, value);
		}
	}

	@Override
	public String realmGet$mUrlPrefix() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.urlPrefixIndex);
	}

	@Override
	public void realmSet$mUrlPrefix(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.urlPrefixIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.urlPrefixIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.urlPrefixIndex);
		} else {
			proxyState.g().a(columnInfo.urlPrefixIndex, value);
		}
	}

	@Override
	public String realmGet$mKorName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.korNameIndex);
	}

	@Override
	public void realmSet$mKorName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.korNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.korNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.korNameIndex);
		} else {
			proxyState.g().a(columnInfo.korNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.engNameIndex);
	}

	@Override
	public void realmSet$mEngName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.engNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.engNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.engNameIndex);
		} else {
			proxyState.g().a(columnInfo.engNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorClassName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.korClassNameIndex);
	}

	@Override
	public void realmSet$mKorClassName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.korClassNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.korClassNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.korClassNameIndex);
		} else {
			proxyState.g().a(columnInfo.korClassNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngClassName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.engClassNameIndex);
	}

	@Override
	public void realmSet$mEngClassName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.engClassNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.engClassNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.engClassNameIndex);
		} else {
			proxyState.g().a(columnInfo.engClassNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorDeptName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.korDeptNameIndex);
	}

	@Override
	public void realmSet$mKorDeptName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.korDeptNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.korDeptNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.korDeptNameIndex);
		} else {
			proxyState.g().a(columnInfo.korDeptNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngDeptName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.engDeptNameIndex);
	}

	@Override
	public void realmSet$mEngDeptName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.engDeptNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.engDeptNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.engDeptNameIndex);
		} else {
			proxyState.g().a(columnInfo.engDeptNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorCompanyName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.korCompanyNameIndex);
	}

	@Override
	public void realmSet$mKorCompanyName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.korCompanyNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.korCompanyNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.korCompanyNameIndex);
		} else {
			proxyState.g().a(columnInfo.korCompanyNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngCompanyName() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.engCompanyNameIndex);
	}

	@Override
	public void realmSet$mEngCompanyName(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.engCompanyNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.engCompanyNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.engCompanyNameIndex);
		} else {
			proxyState.g().a(columnInfo.engCompanyNameIndex, value);
		}
	}

	@Override
	public String realmGet$mWorkTelNum() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.workTelNumIndex);
	}

	@Override
	public void realmSet$mWorkTelNum(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.workTelNumIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.workTelNumIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.workTelNumIndex);
		} else {
			proxyState.g().a(columnInfo.workTelNumIndex, value);
		}
	}

	@Override
	public String realmGet$mMobileNum() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.mobileNumIndex);
	}

	@Override
	public void realmSet$mMobileNum(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.mobileNumIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.mobileNumIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.mobileNumIndex);
		} else {
			proxyState.g().a(columnInfo.mobileNumIndex, value);
		}
	}

	@Override
	public String realmGet$mTimeZoneId() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.timeZoneIdIndex);
	}

	@Override
	public void realmSet$mTimeZoneId(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.timeZoneIdIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.timeZoneIdIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.timeZoneIdIndex);
		} else {
			proxyState.g().a(columnInfo.timeZoneIdIndex, value);
		}
	}

	@Override
	public Boolean realmGet$mIsAudioConf() {
		proxyState.f().m();
		// A null column value comes back as null rather than false, which is why this getter
		// returns the boxed Boolean.
		if (proxyState.g().t(columnInfo.isAudioConfIndex)) {
			return null;
		}
		return proxyState.g().k(columnInfo.isAudioConfIndex);
	}

	@Override
	public void realmSet$mIsAudioConf(Boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.isAudioConfIndex, row.j(), true);
			} else {
				row.c().N(columnInfo.isAudioConfIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.isAudioConfIndex);
		} else {
			proxyState.g().g(columnInfo.isAudioConfIndex, value);
		}
	}

	@Override
	public String realmGet$mMoUserId() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.moUserIdIndex);
	}

	@Override
	public void realmSet$mMoUserId(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.moUserIdIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.moUserIdIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.moUserIdIndex);
		} else {
			proxyState.g().a(columnInfo.moUserIdIndex, value);
		}
	}

	@Override
	public String realmGet$mUserType() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.userTypeIndex);
	}

	@Override
	public void realmSet$mUserType(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.userTypeIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.userTypeIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.userTypeIndex);
		} else {
			proxyState.g().a(columnInfo.userTypeIndex, value);
		}
	}

	@Override
	public int realmGet$mProfileInitial() {
		proxyState.f().m();
		// The stored long is cast to int. Values written through the int setter always fit, but a
		// larger stored value would be cut to its low 32 bits; for example, 4294967297 reads back
		// as 1.
		return (int) proxyState.g().n(columnInfo.profileInitialIndex);
	}

	@Override
	public void realmSet$mProfileInitial(int value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			// Primitive setters have no null branch, because the column cannot hold null.
			row.c().P(columnInfo.profileInitialIndex, row.j(), value, true);
			return;
		}
		proxyState.f().m();
		proxyState.g().q(columnInfo.profileInitialIndex, (long) value);
	}

	@Override
	public String realmGet$mProfileUrl() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.profileUrlIndex);
	}

	@Override
	public void realmSet$mProfileUrl(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.profileUrlIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.profileUrlIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.profileUrlIndex);
		} else {
			proxyState.g().a(columnInfo.profileUrlIndex, value);
		}
	}

	@Override
	public Boolean realmGet$mWebAudioExpired() {
		proxyState.f().m();
		if (proxyState.g().t(columnInfo.webAudioExpiredIndex)) {
			return null;
		}
		return proxyState.g().k(columnInfo.webAudioExpiredIndex);
	}

	@Override
	public void realmSet$mWebAudioExpired(Boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.webAudioExpiredIndex, row.j(), true);
			} else {
				row.c().N(columnInfo.webAudioExpiredIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.webAudioExpiredIndex);
		} else {
			proxyState.g().g(columnInfo.webAudioExpiredIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsExpired() {
		proxyState.f().m();
		// A primitive boolean column is read directly, with no null check, since validateTable
		// ensures the column does not allow null.
		return (boolean) proxyState.g().k(columnInfo.isExpiredIndex);
	}

	@Override
	public void realmSet$mIsExpired(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			row.c().N(columnInfo.isExpiredIndex, row.j(), value, true);
			return;
		}
		proxyState.f().m();
		proxyState.g().g(columnInfo.isExpiredIndex, value);
	}

	@Override
	public String realmGet$mUsercdToKor() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.usercdToKorIndex);
	}

	@Override
	public void realmSet$mUsercdToKor(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.usercdToKorIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.usercdToKorIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.usercdToKorIndex);
		} else {
			proxyState.g().a(columnInfo.usercdToKorIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsWebPcExpired() {
		proxyState.f().m();
		return (boolean) proxyState.g().k(columnInfo.isWebPcExpiredIndex);
	}

	@Override
	public void realmSet$mIsWebPcExpired(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			row.c().N(columnInfo.isWebPcExpiredIndex, row.j(), value, true);
			return;
		}
		proxyState.f().m();
		proxyState.g().g(columnInfo.isWebPcExpiredIndex, value);
	}

	@Override
	public String realmGet$mUserIdWithoutEmail() {
		proxyState.f().m();
		return proxyState.g().o(columnInfo.userIdWithoutEmailIndex);
	}

	@Override
	public void realmSet$mUserIdWithoutEmail(String value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.userIdWithoutEmailIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.userIdWithoutEmailIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.userIdWithoutEmailIndex);
		} else {
			proxyState.g().a(columnInfo.userIdWithoutEmailIndex, value);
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
			b30 row = proxyState.g();
			if (value == null) {
				row.c().Q(columnInfo.groupNameIndex, row.j(), true);
			} else {
				row.c().S(columnInfo.groupNameIndex, row.j(), value, true);
			}
			return;
		}
		proxyState.f().m();
		if (value == null) {
			proxyState.g().e(columnInfo.groupNameIndex);
		} else {
			proxyState.g().a(columnInfo.groupNameIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsInvited() {
		proxyState.f().m();
		return (boolean) proxyState.g().k(columnInfo.isInvitedIndex);
	}

	@Override
	public void realmSet$mIsInvited(boolean value) {
		if (proxyState.i()) {
			if (!proxyState.d()) {
				return;
			}
			b30 row = proxyState.g();
			row.c().N(columnInfo.isInvitedIndex, row.j(), value, true);
			return;
		}
		proxyState.f().m();
		proxyState.g().g(columnInfo.isInvitedIndex, value);
	}

	/**
	 * Declares the WebMemberInfo schema with the same 26 fields as initTable, and returns the
	 * existing schema when one is already present.
	 */
	public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
		if (!realmSchema.c("WebMemberInfo")) {
			RealmObjectSchema realmObjectSchema = realmSchema.d("WebMemberInfo");
			// mPKey is the only property flagged as primary key and indexed. The last flag is true
			// only for the int and primitive boolean fields, matching their non-nullable columns.
			realmObjectSchema.a(new Property("mPKey", RealmFieldType.STRING, true, true, false));
			realmObjectSchema.a(
					new Property("mUserId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mUrlPrefix", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mKorName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mEngName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mKorClassName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mEngClassName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mKorDeptName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mEngDeptName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mKorCompanyName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mEngCompanyName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mWorkTelNum", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mMobileNum", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mTimeZoneId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mIsAudioConf", RealmFieldType.BOOLEAN, false, false, false));
			realmObjectSchema.a(
					new Property("mMoUserId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mUserType", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mProfileInitial", RealmFieldType.INTEGER, false, false, true));
			realmObjectSchema.a(
					new Property("mProfileUrl", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mWebAudioExpired", RealmFieldType.BOOLEAN, false, false, false));
			realmObjectSchema.a(
					new Property("mIsExpired", RealmFieldType.BOOLEAN, false, false, true));
			realmObjectSchema.a(
					new Property("mUsercdToKor", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mIsWebPcExpired", RealmFieldType.BOOLEAN, false, false, true));
			realmObjectSchema.a(
					new Property("mUserIdWithoutEmail", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mGroupName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.a(
					new Property("mIsInvited", RealmFieldType.BOOLEAN, false, false, true));
			return realmObjectSchema;
		}
		// Returns the schema that is already present without adding properties again.
		return realmSchema.e("WebMemberInfo");
	}

	/**
	 * Holds the table column index of every WebMemberInfo field, resolved by name, so the
	 * accessors do not depend on column order.
	 */
	public static final class ColumnInfo extends p20 implements Cloneable {
		public long pKeyIndex;
		public long userIdIndex;
		public long urlPrefixIndex;
		public long korNameIndex;
		public long engNameIndex;
		public long korClassNameIndex;
		public long engClassNameIndex;
		public long korDeptNameIndex;
		public long engDeptNameIndex;
		public long korCompanyNameIndex;
		public long engCompanyNameIndex;
		public long workTelNumIndex;
		public long mobileNumIndex;
		public long timeZoneIdIndex;
		public long isAudioConfIndex;
		public long moUserIdIndex;
		public long userTypeIndex;
		public long profileInitialIndex;
		public long profileUrlIndex;
		public long webAudioExpiredIndex;
		public long isExpiredIndex;
		public long usercdToKorIndex;
		public long isWebPcExpiredIndex;
		public long userIdWithoutEmailIndex;
		public long groupNameIndex;
		public long isInvitedIndex;

		public ColumnInfo(String modelPackageName, Table table) {
			// The initial capacity of 26 matches the number of fields.
			final Map<String, Long> indicesMap = new HashMap<>(26);
			indicesMap.put("mPKey", pKeyIndex = e(modelPackageName, table,
					"WebMemberInfo", "mPKey"));
			indicesMap.put("mUserId", userIdIndex = e(modelPackageName, table,
					"WebMemberInfo", "mUserId"));
			indicesMap.put("mUrlPrefix", urlPrefixIndex = e(modelPackageName, table,
					"WebMemberInfo", "mUrlPrefix"));
			indicesMap.put("mKorName", korNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mKorName"));
			indicesMap.put("mEngName", engNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mEngName"));
			indicesMap.put("mKorClassName", korClassNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mKorClassName"));
			indicesMap.put("mEngClassName", engClassNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mEngClassName"));
			indicesMap.put("mKorDeptName", korDeptNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mKorDeptName"));
			indicesMap.put("mEngDeptName", engDeptNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mEngDeptName"));
			indicesMap.put("mKorCompanyName", korCompanyNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mKorCompanyName"));
			indicesMap.put("mEngCompanyName", engCompanyNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mEngCompanyName"));
			indicesMap.put("mWorkTelNum", workTelNumIndex = e(modelPackageName, table,
					"WebMemberInfo", "mWorkTelNum"));
			indicesMap.put("mMobileNum", mobileNumIndex = e(modelPackageName, table,
					"WebMemberInfo", "mMobileNum"));
			indicesMap.put("mTimeZoneId", timeZoneIdIndex = e(modelPackageName, table,
					"WebMemberInfo", "mTimeZoneId"));
			indicesMap.put("mIsAudioConf", isAudioConfIndex = e(modelPackageName, table,
					"WebMemberInfo", "mIsAudioConf"));
			indicesMap.put("mMoUserId", moUserIdIndex = e(modelPackageName, table,
					"WebMemberInfo", "mMoUserId"));
			indicesMap.put("mUserType", userTypeIndex = e(modelPackageName, table,
					"WebMemberInfo", "mUserType"));
			indicesMap.put("mProfileInitial", profileInitialIndex = e(modelPackageName, table,
					"WebMemberInfo", "mProfileInitial"));
			indicesMap.put("mProfileUrl", profileUrlIndex = e(modelPackageName, table,
					"WebMemberInfo", "mProfileUrl"));
			indicesMap.put("mWebAudioExpired", webAudioExpiredIndex = e(modelPackageName, table,
					"WebMemberInfo", "mWebAudioExpired"));
			indicesMap.put("mIsExpired", isExpiredIndex = e(modelPackageName, table,
					"WebMemberInfo", "mIsExpired"));
			indicesMap.put("mUsercdToKor", usercdToKorIndex = e(modelPackageName, table,
					"WebMemberInfo", "mUsercdToKor"));
			indicesMap.put("mIsWebPcExpired", isWebPcExpiredIndex = e(modelPackageName, table,
					"WebMemberInfo", "mIsWebPcExpired"));
			indicesMap.put("mUserIdWithoutEmail", userIdWithoutEmailIndex = e(modelPackageName, table,
					"WebMemberInfo", "mUserIdWithoutEmail"));
			indicesMap.put("mGroupName", groupNameIndex = e(modelPackageName, table,
					"WebMemberInfo", "mGroupName"));
			indicesMap.put("mIsInvited", isInvitedIndex = e(modelPackageName, table,
					"WebMemberInfo", "mIsInvited"));
			// The name-to-index map is handed to the base class only after all 26 indices have
			// been resolved.
			f(indicesMap);
		}

		@Override
		public final void b(p20 src) {
			// The source must be a WebMemberInfoRealmProxy.ColumnInfo. Any other p20 fails this
			// cast with a ClassCastException.
			final WebMemberInfoRealmProxy.ColumnInfo src1 = (WebMemberInfoRealmProxy.ColumnInfo) src;
			this.pKeyIndex = src1.pKeyIndex;
			this.userIdIndex = src1.userIdIndex;
			this.urlPrefixIndex = src1.urlPrefixIndex;
			this.korNameIndex = src1.korNameIndex;
			this.engNameIndex = src1.engNameIndex;
			this.korClassNameIndex = src1.korClassNameIndex;
			this.engClassNameIndex = src1.engClassNameIndex;
			this.korDeptNameIndex = src1.korDeptNameIndex;
			this.engDeptNameIndex = src1.engDeptNameIndex;
			this.korCompanyNameIndex = src1.korCompanyNameIndex;
			this.engCompanyNameIndex = src1.engCompanyNameIndex;
			this.workTelNumIndex = src1.workTelNumIndex;
			this.mobileNumIndex = src1.mobileNumIndex;
			this.timeZoneIdIndex = src1.timeZoneIdIndex;
			this.isAudioConfIndex = src1.isAudioConfIndex;
			this.moUserIdIndex = src1.moUserIdIndex;
			this.userTypeIndex = src1.userTypeIndex;
			this.profileInitialIndex = src1.profileInitialIndex;
			this.profileUrlIndex = src1.profileUrlIndex;
			this.webAudioExpiredIndex = src1.webAudioExpiredIndex;
			this.isExpiredIndex = src1.isExpiredIndex;
			this.usercdToKorIndex = src1.usercdToKorIndex;
			this.isWebPcExpiredIndex = src1.isWebPcExpiredIndex;
			this.userIdWithoutEmailIndex = src1.userIdWithoutEmailIndex;
			this.groupNameIndex = src1.groupNameIndex;
			this.isInvitedIndex = src1.isInvitedIndex;

			// The source's name-to-index map is copied along with the index fields, so both stay
			// in step.
			f(src1.d());
		}

		@Override
		public final WebMemberInfoRealmProxy.ColumnInfo clone() {
			// Every field is a primitive long, so the copy made by super.clone() holds all the
			// indices.
			return (WebMemberInfoRealmProxy.ColumnInfo) super.clone();
		}

	}
}
