/*
 * Maps WebMemberInfo objects onto rows of the class_WebMemberInfo table in a Realm database, so
 * that reading or writing any of its 26 fields goes straight to the stored row instead of to a
 * Java field. Static helpers create or check the table and its schema description, copy unmanaged
 * objects in (inserting a new row, or overwriting the row that already has the same string primary
 * key mPKey), and copy managed objects back out as plain WebMemberInfo instances. Each proxy
 * instance takes its realm, row and column indices from the current thread's object context
 * through realm$injectObjectContext. The accessors then work through proxyState and the nested
 * ColumnInfo. Setters act differently while the proxy is still under construction, and the primary
 * key setter never writes at all.
 */
package io.realm;

import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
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

import unnamed.RealmParticipantInterface;

/**
 * Subclass of WebMemberInfo whose overridden accessors send every field read and write to a
 * database row instead of the inherited Java fields. An instance does nothing useful until
 * proxyState and columnInfo are filled from the object context.
 */
public class WebMemberInfoRealmProxy extends WebMemberInfo
		implements RealmObjectProxy, RealmParticipantInterface {
	static {
		// Lists the 26 stored field names in the same order that initTable adds the columns and
		// createRealmObjectSchema adds the properties. A field added to the model has to appear in
		// all three places, and in validateTable and ColumnInfo as well.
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
	 * Set by realm$injectObjectContext() from the thread's object context, and read by every
	 * accessor.
	 */
	public WebMemberInfoRealmProxy.ColumnInfo columnInfo;
	/**
	 * Holds the realm, the row, the construction flag, the accept-default-value flag and the
	 * excluded field names for this object. It is created once in realm$injectObjectContext, and
	 * every getter and setter dereferences it, so it must be set before any accessor runs.
	 */
	public ProxyState<WebMemberInfo> proxyState;

	/**
	 * The field proxyState has no initializer, so realm$injectObjectContext must already have run
	 * by the time this body executes; otherwise this line throws NullPointerException. Once
	 * construction is marked finished, setters stop taking their under-construction branch and
	 * write through the Row after checkIfValid.
	 */
	public WebMemberInfoRealmProxy() {
		proxyState.setConstructionFinished();
	}

	/**
	 * Inserts a new row for an object that copyOrUpdate found to be unmanaged, not yet copied, and
	 * either not meant for update or without a matching key. The new row is created with the
	 * source's key, and the other 25 fields are then copied one by one through the managed copy's
	 * setters. The update parameter is passed in but not read here.
	 */
	public static WebMemberInfo copy(Realm realm, WebMemberInfo newObject, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		// A source that was already copied under this cache returns its earlier managed copy, so
		// one source object never produces two rows in a single copy pass.
		RealmObjectProxy realmObject = cache.get(newObject);
		if (realmObject != null) {
			return (WebMemberInfo) realmObject;
		}

		// The primary key value goes into createObjectInternal rather than into a later setter,
		// because the proxy's realmSet$mPKey throws once construction is over. The trailing false
		// and empty list take the same places as the last two arguments that copyOrUpdate passes
		// to objectContext.set.
		WebMemberInfo realmObjectCopy = realm.createObjectInternal(WebMemberInfo.class, newObject.realmGet$mPKey(), false,
				Collections.emptyList());
		cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

		// These setters run on a proxy whose construction has finished, so each one takes the path
		// that calls checkIfValid and writes through the Row. The null checks inside the setters
		// mean null Strings and null Booleans arrive as null columns.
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
		// The returned object is the managed proxy, not the source. Changes made to the source
		// afterwards do not reach the row.
		return realmObjectCopy;
	}

	/**
	 * Entry point for putting a WebMemberInfo into this realm. It rejects objects owned by a realm
	 * on another thread, returns objects already in this realm unchanged, and reuses cached
	 * copies. When update is true it looks for an existing row with the same mPKey and overwrites
	 * it. In every other case it falls through to copy, which inserts a new row.
	 */
	public static WebMemberInfo copyOrUpdate(Realm realm, WebMemberInfo object, boolean update,
			Map<RealmModel, RealmObjectProxy> cache) {
		// Only managed objects can fail this check. A plain WebMemberInfo, or a proxy whose realm
		// is null, skips it. For a managed object, a different threadId on its realm raises
		// IllegalArgumentException before anything is read from it.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
			BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
			if (otherRealm.threadId != realm.threadId) {
				throw new IllegalArgumentException(
						"Objects which belong to Realm instances in other" + " threads cannot be copied into this"
								+ " Realm instance.");
			}
		}
		// An object already managed by a realm with the same file path is returned as is. Even
		// with update set to true, none of its fields are copied or rewritten.
		if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
				&& ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
			return object;
		}
		// The thread-local context is fetched here but only used in the update branch below, where
		// it briefly carries the found row into the proxy constructor.
		BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The cache lookup comes after both realm checks, so a cached entry is only used for
		// objects that really need a copy.
		RealmObjectProxy realmObject = cache.get(object);
		if (realmObject != null) {
			return (WebMemberInfo) realmObject;
		}

		WebMemberInfo realmObjectCopy = null;
		// canUpdate starts as the caller's update flag and is cleared when no row holds the key.
		// For example, update = true with mPKey "u1" absent from the table leads to copy, which
		// inserts a new row.
		boolean canUpdate = update;
		if (canUpdate) {
			Table table = realm.getTable(WebMemberInfo.class);
			// The primary key column index comes from the table itself, not from columnInfo.
			// validateTable requires the two to agree.
			long pkColumnIndex = table.getPrimaryKey();
			String value = object.realmGet$mPKey();
			long rowIndex;
			// The key column is nullable, so a null mPKey is looked up with findFirstNull. It
			// matches the row whose key is null, if there is one.
			if (value == null) {
				rowIndex = table.findFirstNull(pkColumnIndex);
			} else {
				rowIndex = table.findFirstString(pkColumnIndex, value);
			}
			// A row index of -1 means no row has this key, and the method then inserts instead of
			// updating.
			if (rowIndex == -1L) {
				canUpdate = false;
			} else {
				// The object context is filled before the proxy is constructed, because
				// realm$injectObjectContext() reads the realm, row and column info from this same
				// thread's context.
				try {
					objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(WebMemberInfo.class), false,
							Collections.<String> emptyList());
					// The constructor takes realm, row and column info from the context that was
					// just set. It also marks construction finished, so the setters that update()
					// calls later write straight to the found row.
					realmObjectCopy = new WebMemberInfoRealmProxy();
					// The cache is filled before the fields are overwritten, matching copy, so
					// repeated sources in the same pass resolve to this same proxy.
					cache.put(object, (RealmObjectProxy) realmObjectCopy);
				} finally {
					// objectContext.clear() runs in finally, so it runs even when building the proxy
					// throws.
					objectContext.clear();
				}
			}
		}

		if (canUpdate) {
			// The existing row keeps its key, and its other 25 fields are replaced with the
			// source's values, including nulls.
			return update(realm, realmObjectCopy, object, cache);
		} else {
			// The update flag is passed through, but copy always inserts. This branch is reached
			// when update is false or no row matched the key.
			return copy(realm, object, update, cache);
		}
	}

	/**
	 * Builds a plain, unmanaged WebMemberInfo holding the current values of a managed one, so it
	 * can be used without an open realm. The cache maps each managed object to its detached copy
	 * and to the smallest depth at which that copy was reached. This class has no links to other
	 * objects, so nothing here raises currentDepth.
	 */
	public static WebMemberInfo createDetachedCopy(WebMemberInfo realmObject, int currentDepth, int maxDepth,
			Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
		// Going past maxDepth or passing null yields null. For example, currentDepth 3 with
		// maxDepth 2 returns null without touching the cache.
		if (currentDepth > maxDepth || realmObject == null) {
			return null;
		}
		RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
		WebMemberInfo unmanagedObject;
		if (cachedObject != null) {
			// A copy already made at the same or a shallower depth is returned unchanged. For
			// example, a cached minDepth of 1 reached again at depth 2 returns the cached object,
			// and 2 >= 1 skips the refill.
			if (currentDepth >= cachedObject.minDepth) {
				return (WebMemberInfo) cachedObject.object;
			}

			// Reached when the object now turns up shallower than before. For example, a cached
			// minDepth of 2 reached at depth 1 refills the same instance and lowers minDepth to 1.
			unmanagedObject = (WebMemberInfo) cachedObject.object;
			cachedObject.minDepth = currentDepth;
		} else {

			// A fresh instance is cached before its fields are filled, so a repeated lookup of the
			// same managed object returns this instance.
			unmanagedObject = new WebMemberInfo();
			cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
		}

		// The key is copied here, unlike in update, because the target is a plain WebMemberInfo
		// created with new rather than this proxy, so the throwing realmSet$mPKey of the proxy
		// does not apply.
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
	 * Overwrites every field except mPKey on realmObject with the values from newObject and
	 * returns realmObject. The cache is accepted but not used. In copyOrUpdate, realmObject is a
	 * proxy whose constructor has already finished construction, so each setter writes through the
	 * Row and none is skipped by the accept-default-value check.
	 */
	public static WebMemberInfo update(Realm realm, WebMemberInfo realmObject, WebMemberInfo newObject,
			Map<RealmModel, RealmObjectProxy> cache) {
		// mPKey is left out of this list because both objects already share that key: the row was
		// found by it.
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
	 * Checks that an existing class_WebMemberInfo table matches this model before the table is
	 * used, and returns the column indices of all 26 fields. The first mismatch throws
	 * RealmMigrationNeededException carrying the realm path: a missing table, too few columns, too
	 * many columns without allowExtraColumns, a wrong or moved primary key, or a missing field,
	 * wrong type or wrong nullability.
	 */
	public static WebMemberInfoRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
		// The table name has to match getTableName and initTable.
		if (!sharedRealm.hasTable("class_WebMemberInfo")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"The 'WebMemberInfo' class is missing from the schema for this Realm.");
		}
		Table table = sharedRealm.getTable("class_WebMemberInfo");
		final long columnCount = table.getColumnCount();
		// Fewer than 26 columns always fails. More than 26 only fails when allowExtraColumns is
		// false; for example, 27 columns with the flag true logs a debug message and validation
		// goes on.
		if (columnCount != 26) {
			if (columnCount < 26) {
				throw new RealmMigrationNeededException(sharedRealm.getPath(),
						"Field count is less than expected - expected 26 but was " + columnCount);
			}
			if (allowExtraColumns) {
				RealmLog.debug("Field count is more than expected - expected 26 but was %1$d", columnCount);
			} else {
				throw new RealmMigrationNeededException(sharedRealm.getPath(),
						"Field count is more than expected - expected 26 but was " + columnCount);
			}
		}
		// The name-to-type map covers every column, extras included. The field checks below only
		// look up the 26 expected names, so extra columns are never type-checked.
		Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
		for (long i = 0; i < columnCount; i++) {
			columnTypes.put(table.getColumnName(i), table.getColumnType(i));
		}

		// Column indices are resolved by name, so the fields may sit at any column position in the
		// file. Only their names, types and nullability are checked below.
		final WebMemberInfoRealmProxy.ColumnInfo columnInfo = new WebMemberInfoRealmProxy.ColumnInfo(
				sharedRealm.getPath(), table);

		// A table without any primary key fails even if an mPKey column exists.
		if (!table.hasPrimaryKey()) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Primary key not defined for field 'mPKey' " + "in existing Realm file. @PrimaryKey was added.");
		}
		// The table's primary key must be the very column that ColumnInfo found for mPKey. Any
		// other key column is reported together with its name.
		if (table.getPrimaryKey() != columnInfo.pKeyIndex) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Primary Key annotation definition was changed, from" + " field "
							+ table.getColumnName(table.getPrimaryKey()) + " to field mPKey");
		}
		if (!columnTypes.containsKey("mPKey")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mPKey' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		// The message text names the type the model expects, String, while the check itself
		// rejects any stored type other than STRING.
		if (columnTypes.get("mPKey") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mPKey' in existing Realm file.");
		}
		// The key column must allow null, matching initTable and the findFirstNull lookup in
		// copyOrUpdate.
		if (!table.isColumnNullable(columnInfo.pKeyIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"@PrimaryKey field 'mPKey' does not support null values in the existing Realm"
							+ " file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
		}
		// mPKey also needs a search index, which initTable adds before setting the primary key.
		if (!table.hasSearchIndex(table.getColumnIndex("mPKey"))) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Index not defined for field 'mPKey' in existing Realm file. Either set @Index or migrate using"
							+ " io.realm.internal.Table.removeSearchIndex().");
		}
		// Every String field goes through the same three steps: the column exists, its type is
		// STRING, and it is nullable. A non-nullable String column fails even though its type
		// matches.
		if (!columnTypes.containsKey("mUserId")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mUserId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mUserId' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.userIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mUserId' is required. Either set @Required to field 'mUserId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUrlPrefix")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mUrlPrefix' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUrlPrefix") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mUrlPrefix' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.urlPrefixIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mUrlPrefix' is required. Either set @Required to field 'mUrlPrefix' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mKorName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mKorName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.korNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mKorName' is required. Either set @Required to field 'mKorName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mEngName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mEngName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.engNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mEngName' is required. Either set @Required to field 'mEngName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorClassName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mKorClassName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorClassName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mKorClassName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.korClassNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mKorClassName' is required. Either set @Required to field 'mKorClassName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngClassName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mEngClassName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngClassName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mEngClassName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.engClassNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mEngClassName' is required. Either set @Required to field 'mEngClassName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorDeptName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mKorDeptName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorDeptName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mKorDeptName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.korDeptNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mKorDeptName' is required. Either set @Required to field 'mKorDeptName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngDeptName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mEngDeptName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngDeptName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mEngDeptName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.engDeptNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mEngDeptName' is required. Either set @Required to field 'mEngDeptName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mKorCompanyName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mKorCompanyName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mKorCompanyName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mKorCompanyName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.korCompanyNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mKorCompanyName' is required. Either set @Required to field 'mKorCompanyName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mEngCompanyName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mEngCompanyName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mEngCompanyName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mEngCompanyName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.engCompanyNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mEngCompanyName' is required. Either set @Required to field 'mEngCompanyName' or migrate"
							+ " using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mWorkTelNum")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mWorkTelNum' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mWorkTelNum") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mWorkTelNum' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.workTelNumIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mWorkTelNum' is required. Either set @Required to field 'mWorkTelNum' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mMobileNum")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mMobileNum' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mMobileNum") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mMobileNum' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.mobileNumIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mMobileNum' is required. Either set @Required to field 'mMobileNum' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mTimeZoneId")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mTimeZoneId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mTimeZoneId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mTimeZoneId' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.timeZoneIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mTimeZoneId' is required. Either set @Required to field 'mTimeZoneId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsAudioConf")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mIsAudioConf' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		// Boolean object fields such as mIsAudioConf must be BOOLEAN columns that allow null,
		// because the getter can return null.
		if (columnTypes.get("mIsAudioConf") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'Boolean' for field 'mIsAudioConf' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.isAudioConfIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mIsAudioConf' does not support null values in the existing Realm file. Either set"
							+ " @Required, use the primitive type for field 'mIsAudioConf' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mMoUserId")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mMoUserId' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mMoUserId") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mMoUserId' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.moUserIdIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mMoUserId' is required. Either set @Required to field 'mMoUserId' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUserType")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mUserType' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserType") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mUserType' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.userTypeIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mUserType' is required. Either set @Required to field 'mUserType' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mProfileInitial")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mProfileInitial' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		// mProfileInitial is an int field, stored in an INTEGER column.
		if (columnTypes.get("mProfileInitial") != RealmFieldType.INTEGER) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'int' for field 'mProfileInitial' in existing Realm file.");
		}
		// This test is inverted compared with the String fields: an int field needs a column that
		// does not allow null, because realmGet$mProfileInitial reads the value without checking
		// for null.
		if (table.isColumnNullable(columnInfo.profileInitialIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mProfileInitial' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mProfileInitial' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mProfileUrl")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mProfileUrl' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mProfileUrl") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mProfileUrl' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.profileUrlIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mProfileUrl' is required. Either set @Required to field 'mProfileUrl' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mWebAudioExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mWebAudioExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mWebAudioExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'Boolean' for field 'mWebAudioExpired' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.webAudioExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mWebAudioExpired' does not support null values in the existing Realm file. Either set"
							+ " @Required, use the primitive type for field 'mWebAudioExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mIsExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'boolean' for field 'mIsExpired' in existing Realm file.");
		}
		// Primitive boolean fields (mIsExpired, mIsWebPcExpired, mIsInvited) likewise fail when
		// their column allows null.
		if (table.isColumnNullable(columnInfo.isExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mIsExpired' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUsercdToKor")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mUsercdToKor' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUsercdToKor") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mUsercdToKor' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.usercdToKorIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mUsercdToKor' is required. Either set @Required to field 'mUsercdToKor' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsWebPcExpired")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mIsWebPcExpired' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsWebPcExpired") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'boolean' for field 'mIsWebPcExpired' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.isWebPcExpiredIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mIsWebPcExpired' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsWebPcExpired' or migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mUserIdWithoutEmail")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mUserIdWithoutEmail' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mUserIdWithoutEmail") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mUserIdWithoutEmail' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.userIdWithoutEmailIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mUserIdWithoutEmail' is required. Either set @Required to field 'mUserIdWithoutEmail' or"
							+ " migrate using RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mGroupName")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mGroupName' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mGroupName") != RealmFieldType.STRING) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'String' for field 'mGroupName' in existing Realm file.");
		}
		if (!table.isColumnNullable(columnInfo.groupNameIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mGroupName' is required. Either set @Required to field 'mGroupName' or migrate using"
							+ " RealmObjectSchema.setNullable().");
		}
		if (!columnTypes.containsKey("mIsInvited")) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Missing field 'mIsInvited' in existing Realm file. Either remove field or migrate using"
							+ " io.realm.internal.Table.addColumn().");
		}
		if (columnTypes.get("mIsInvited") != RealmFieldType.BOOLEAN) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Invalid type 'boolean' for field 'mIsInvited' in existing Realm file.");
		}
		if (table.isColumnNullable(columnInfo.isInvitedIndex)) {
			throw new RealmMigrationNeededException(sharedRealm.getPath(),
					"Field 'mIsInvited' does support null values in the existing Realm file. Use corresponding"
							+ " boxed type for field 'mIsInvited' or migrate using RealmObjectSchema.setNullable().");
		}
		// Only reached after all 26 fields pass. The indices returned are the ones computed by the
		// ColumnInfo constructor above.
		return columnInfo;
	}

	/**
	 * This literal must equal the table name used in validateTable and initTable, or those methods
	 * and callers of this one would address different tables.
	 */
	public static String getTableName() {
		return "class_WebMemberInfo";
	}

	// Creates the table with all columns and the indexed primary key when it does not exist yet.
	public static Table initTable(SharedRealm sharedRealm) {
		// An existing table is returned without any column check. Checking it is left to
		// validateTable.
		if (!sharedRealm.hasTable("class_WebMemberInfo")) {
			// getTable is called for a name hasTable has just reported missing, and the 26 columns
			// are then added to the table it returns.
			Table table = sharedRealm.getTable("class_WebMemberInfo");
			// The third argument marks nullability. It is true for every String and Boolean object
			// field and false for the int and primitive boolean fields, the same split that
			// validateTable enforces.
			table.addColumn(RealmFieldType.STRING, "mPKey", true);
			table.addColumn(RealmFieldType.STRING, "mUserId", true);
			table.addColumn(RealmFieldType.STRING, "mUrlPrefix", true);
			table.addColumn(RealmFieldType.STRING, "mKorName", true);
			table.addColumn(RealmFieldType.STRING, "mEngName", true);
			table.addColumn(RealmFieldType.STRING, "mKorClassName", true);
			table.addColumn(RealmFieldType.STRING, "mEngClassName", true);
			table.addColumn(RealmFieldType.STRING, "mKorDeptName", true);
			table.addColumn(RealmFieldType.STRING, "mEngDeptName", true);
			table.addColumn(RealmFieldType.STRING, "mKorCompanyName", true);
			table.addColumn(RealmFieldType.STRING, "mEngCompanyName", true);
			table.addColumn(RealmFieldType.STRING, "mWorkTelNum", true);
			table.addColumn(RealmFieldType.STRING, "mMobileNum", true);
			table.addColumn(RealmFieldType.STRING, "mTimeZoneId", true);
			table.addColumn(RealmFieldType.BOOLEAN, "mIsAudioConf", true);
			table.addColumn(RealmFieldType.STRING, "mMoUserId", true);
			table.addColumn(RealmFieldType.STRING, "mUserType", true);
			// The int field gets a non-nullable INTEGER column, matching the nullability check in
			// validateTable.
			table.addColumn(RealmFieldType.INTEGER, "mProfileInitial", false);
			table.addColumn(RealmFieldType.STRING, "mProfileUrl", true);
			table.addColumn(RealmFieldType.BOOLEAN, "mWebAudioExpired", true);
			table.addColumn(RealmFieldType.BOOLEAN, "mIsExpired", false);
			table.addColumn(RealmFieldType.STRING, "mUsercdToKor", true);
			table.addColumn(RealmFieldType.BOOLEAN, "mIsWebPcExpired", false);
			table.addColumn(RealmFieldType.STRING, "mUserIdWithoutEmail", true);
			table.addColumn(RealmFieldType.STRING, "mGroupName", true);
			table.addColumn(RealmFieldType.BOOLEAN, "mIsInvited", false);
			// The search index is added before the primary key is set, and validateTable later
			// requires both.
			table.addSearchIndex(table.getColumnIndex("mPKey"));
			table.setPrimaryKey("mPKey");
			return table;
		}
		// Both branches return the table named class_WebMemberInfo.
		return sharedRealm.getTable("class_WebMemberInfo");
	}

	@Override
	public String toString() {
		// The validity check comes first, so no getter, with its checkIfValid call, runs on an
		// object that is no longer valid.
		if (!RealmObject.isValid(this)) {
			return "Invalid object";
		}
		// The output has the form WebMemberInfo =
		// [{mPKey:k1},{mUserId:null},...,{mIsInvited:false}], with the fields in declaration order
		// and separated by commas.
		StringBuilder stringBuilder = new StringBuilder("WebMemberInfo = [");
		stringBuilder.append("{mPKey:");
		// Each nullable field's getter is called twice, once for the null test and once for the
		// value, and a null value is printed as the text null.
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
		// Primitive fields cannot be null, so their values are appended directly with no null
		// test.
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
		// The closing bracket is appended once, after the last field, which is not followed by a
		// comma.
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public ProxyState realmGet$proxyState() {
		// Returns the shared state object itself, which the static helpers use to find the owning
		// realm, for example in the thread and path checks of copyOrUpdate.
		return proxyState;
	}

	// Takes the realm, row and column info of the object being constructed from the thread's object context.
	@Override
	public void realm$injectObjectContext() {
		// A second call leaves the existing state alone, so the row and column info picked up the
		// first time cannot be replaced later.
		if (proxyState != null) {
			return;
		}
		// The context is per thread, so it must have been filled on this same thread just before
		// construction, as copyOrUpdate does.
		final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
		// The cast requires the context to hold this class's ColumnInfo. copyOrUpdate supplies
		// realm.schema.getColumnInfo(WebMemberInfo.class).
		columnInfo = (WebMemberInfoRealmProxy.ColumnInfo) objectContext.getColumnInfo();
		proxyState = new ProxyState<WebMemberInfo>(this);
		proxyState.setRealm$realm(objectContext.getRealm());
		proxyState.setRow$realm(objectContext.getRow());
		// This flag decides whether setters called during construction write anything. With false,
		// as copyOrUpdate passes, every such call is dropped.
		proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
		// The excluded field list is passed on from the context unchanged. copyOrUpdate passes an
		// empty list.
		proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
	}

	@Override
	public int hashCode() {
		// The hash is built from the same three values that equals compares (realm path, table
		// name, row index), so proxies that are equal always hash alike.
		String realmName = proxyState.getRealm$realm().getPath();
		String tableName = proxyState.getRow$realm().getTable().getName();
		long rowIndex = proxyState.getRow$realm().getIndex();

		// Standard 17/31 combination. A null path or table name adds 0 instead of a string hash.
		int result = 17;
		result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
		result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
		// Folds the 64-bit row index into 32 bits. For example, rowIndex 2^32 + 3 gives (2^32 + 3)
		// ^ 1 = 2^32 + 2, which casts to 2.
		result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// Equality means the same stored row, not equal field values. Two distinct proxies for one
		// row compare equal.
		if (this == o)
			return true;
		if (o == null)
			return false;
		// The exact class must match, so a plain WebMemberInfo is never equal to a proxy, even
		// with identical field values.
		if (WebMemberInfoRealmProxy.class != o.getClass())
			return false;

		WebMemberInfoRealmProxy aWebMemberInfo = (WebMemberInfoRealmProxy) o;

		String path = proxyState.getRealm$realm().getPath();
		String otherPath = aWebMemberInfo.proxyState.getRealm$realm().getPath();
		// Null-safe path comparison: two null paths count as equal, and a null path against a
		// non-null one does not.
		if (path != null ? !path.equals(otherPath) : otherPath != null)
			return false;

		String tableName = proxyState.getRow$realm().getTable().getName();
		String otherTableName = aWebMemberInfo.proxyState.getRow$realm().getTable().getName();
		if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
			return false;

		// Row indices are compared last, after path and table name have matched.
		if (proxyState.getRow$realm().getIndex() != aWebMemberInfo.proxyState.getRow$realm().getIndex())
			return false;

		return true;
	}

	@Override
	public String realmGet$mPKey() {
		// checkIfValid runs before every row access, so a failure there stops the read before the
		// row is touched.
		proxyState.getRealm$realm().checkIfValid();
		// Returns the stored key, which may be null because the key column is nullable.
		return proxyState.getRow$realm().getString(columnInfo.pKeyIndex);
	}

	@Override
	public void realmSet$mPKey(String value) {
		// When proxyState.isUnderConstruction() is true the call is ignored. Otherwise it always
		// throws, because the primary key cannot change after the object exists.
		if (proxyState.isUnderConstruction()) {
			return;
		}
		// After construction the realm is checked first, so an invalid realm is reported before
		// the primary-key exception below.
		proxyState.getRealm$realm().checkIfValid();
		throw new RealmException("Primary key field 'mPKey' cannot be changed after object was created.");
	}

	@Override
	public String realmGet$mUserId() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
	}

	@Override
	public void realmSet$mUserId(String value) {
		// When proxyState.isUnderConstruction() is true the value is written through the table only
		// if proxyState.getAcceptDefaultValue$realm() is also true; otherwise the call is silently
		// ignored. The same pattern holds for every setter below.
		if (proxyState.isUnderConstruction()) {
			// During construction with acceptDefaultValue false, as copyOrUpdate sets it, the
			// value is dropped and the row keeps what it already has.
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			// The under-construction path writes through the Table with the row's index instead of
			// through the Row, and it skips checkIfValid.
			Row row = proxyState.getRow$realm();
			if (value == null) {
				// A null value is written with setNull rather than passed to setString, so the
				// column ends up null. This works because every String column is nullable.
				row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
			}
			return;
		}
		// After construction the realm is checked, and the write then goes through the Row using
		// the same null-versus-value split.
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
		}
	}

	@Override
	public String realmGet$mUrlPrefix() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.urlPrefixIndex);
	}

	@Override
	public void realmSet$mUrlPrefix(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.urlPrefixIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.urlPrefixIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.urlPrefixIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.urlPrefixIndex, value);
		}
	}

	@Override
	public String realmGet$mKorName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.korNameIndex);
	}

	@Override
	public void realmSet$mKorName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.korNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.korNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.korNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.korNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.engNameIndex);
	}

	@Override
	public void realmSet$mEngName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.engNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.engNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.engNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.engNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorClassName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.korClassNameIndex);
	}

	@Override
	public void realmSet$mKorClassName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.korClassNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.korClassNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.korClassNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.korClassNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngClassName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.engClassNameIndex);
	}

	@Override
	public void realmSet$mEngClassName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.engClassNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.engClassNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.engClassNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.engClassNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorDeptName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.korDeptNameIndex);
	}

	@Override
	public void realmSet$mKorDeptName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.korDeptNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.korDeptNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.korDeptNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.korDeptNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngDeptName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.engDeptNameIndex);
	}

	@Override
	public void realmSet$mEngDeptName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.engDeptNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.engDeptNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.engDeptNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.engDeptNameIndex, value);
		}
	}

	@Override
	public String realmGet$mKorCompanyName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.korCompanyNameIndex);
	}

	@Override
	public void realmSet$mKorCompanyName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.korCompanyNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.korCompanyNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.korCompanyNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.korCompanyNameIndex, value);
		}
	}

	@Override
	public String realmGet$mEngCompanyName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.engCompanyNameIndex);
	}

	@Override
	public void realmSet$mEngCompanyName(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.engCompanyNameIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.engCompanyNameIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.engCompanyNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.engCompanyNameIndex, value);
		}
	}

	@Override
	public String realmGet$mWorkTelNum() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.workTelNumIndex);
	}

	@Override
	public void realmSet$mWorkTelNum(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.workTelNumIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.workTelNumIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.workTelNumIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.workTelNumIndex, value);
		}
	}

	@Override
	public String realmGet$mMobileNum() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.mobileNumIndex);
	}

	@Override
	public void realmSet$mMobileNum(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.mobileNumIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.mobileNumIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.mobileNumIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.mobileNumIndex, value);
		}
	}

	@Override
	public String realmGet$mTimeZoneId() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.timeZoneIdIndex);
	}

	@Override
	public void realmSet$mTimeZoneId(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.timeZoneIdIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.timeZoneIdIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.timeZoneIdIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.timeZoneIdIndex, value);
		}
	}

	@Override
	public Boolean realmGet$mIsAudioConf() {
		proxyState.getRealm$realm().checkIfValid();
		// The column allows null, so null is tested first and returned as a null Boolean rather
		// than read as a boolean.
		if (proxyState.getRow$realm().isNull(columnInfo.isAudioConfIndex)) {
			return null;
		}
		// A non-null stored value is autoboxed into the Boolean return value.
		return proxyState.getRow$realm().getBoolean(columnInfo.isAudioConfIndex);
	}

	@Override
	public void realmSet$mIsAudioConf(Boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.isAudioConfIndex, row.getIndex(), true);
			} else {
				// The Boolean is unboxed here, which is why null was sent to setNull just above.
				row.getTable().setBoolean(columnInfo.isAudioConfIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.isAudioConfIndex);
		} else {
			proxyState.getRow$realm().setBoolean(columnInfo.isAudioConfIndex, value);
		}
	}

	@Override
	public String realmGet$mMoUserId() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.moUserIdIndex);
	}

	@Override
	public void realmSet$mMoUserId(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.moUserIdIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.moUserIdIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.moUserIdIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.moUserIdIndex, value);
		}
	}

	@Override
	public String realmGet$mUserType() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.userTypeIndex);
	}

	@Override
	public void realmSet$mUserType(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.userTypeIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.userTypeIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.userTypeIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.userTypeIndex, value);
		}
	}

	@Override
	public int realmGet$mProfileInitial() {
		proxyState.getRealm$realm().checkIfValid();
		// The column stores a long, and the cast keeps the low 32 bits. Values written by this
		// proxy's setter always fit, so 7 is stored as 7L and read back as 7.
		return (int) proxyState.getRow$realm().getLong(columnInfo.profileInitialIndex);
	}

	@Override
	public void realmSet$mProfileInitial(int value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			// There is no null branch because the parameter is a primitive int, and the INTEGER
			// column is created non-nullable.
			row.getTable().setLong(columnInfo.profileInitialIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		// The int widens to long before it is stored.
		proxyState.getRow$realm().setLong(columnInfo.profileInitialIndex, (long) value);
	}

	@Override
	public String realmGet$mProfileUrl() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.profileUrlIndex);
	}

	@Override
	public void realmSet$mProfileUrl(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.profileUrlIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.profileUrlIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.profileUrlIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.profileUrlIndex, value);
		}
	}

	@Override
	public Boolean realmGet$mWebAudioExpired() {
		proxyState.getRealm$realm().checkIfValid();
		if (proxyState.getRow$realm().isNull(columnInfo.webAudioExpiredIndex)) {
			return null;
		}
		return proxyState.getRow$realm().getBoolean(columnInfo.webAudioExpiredIndex);
	}

	@Override
	public void realmSet$mWebAudioExpired(Boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.webAudioExpiredIndex, row.getIndex(), true);
			} else {
				row.getTable().setBoolean(columnInfo.webAudioExpiredIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.webAudioExpiredIndex);
		} else {
			proxyState.getRow$realm().setBoolean(columnInfo.webAudioExpiredIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsExpired() {
		proxyState.getRealm$realm().checkIfValid();
		// Read with no isNull check, which relies on the column being non-nullable as initTable
		// creates it and validateTable requires.
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpiredIndex);
	}

	@Override
	public void realmSet$mIsExpired(boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			// A primitive boolean cannot be null, so there is no setNull branch here.
			row.getTable().setBoolean(columnInfo.isExpiredIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setBoolean(columnInfo.isExpiredIndex, value);
	}

	@Override
	public String realmGet$mUsercdToKor() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.usercdToKorIndex);
	}

	@Override
	public void realmSet$mUsercdToKor(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.usercdToKorIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.usercdToKorIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.usercdToKorIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.usercdToKorIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsWebPcExpired() {
		proxyState.getRealm$realm().checkIfValid();
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isWebPcExpiredIndex);
	}

	@Override
	public void realmSet$mIsWebPcExpired(boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			row.getTable().setBoolean(columnInfo.isWebPcExpiredIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setBoolean(columnInfo.isWebPcExpiredIndex, value);
	}

	@Override
	public String realmGet$mUserIdWithoutEmail() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.userIdWithoutEmailIndex);
	}

	@Override
	public void realmSet$mUserIdWithoutEmail(String value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			if (value == null) {
				row.getTable().setNull(columnInfo.userIdWithoutEmailIndex, row.getIndex(), true);
			} else {
				row.getTable().setString(columnInfo.userIdWithoutEmailIndex, row.getIndex(), value, true);
			}
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.userIdWithoutEmailIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.userIdWithoutEmailIndex, value);
		}
	}

	@Override
	public String realmGet$mGroupName() {
		proxyState.getRealm$realm().checkIfValid();
		return proxyState.getRow$realm().getString(columnInfo.groupNameIndex);
	}

	@Override
	public void realmSet$mGroupName(String value) {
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
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		if (value == null) {
			proxyState.getRow$realm().setNull(columnInfo.groupNameIndex);
		} else {
			proxyState.getRow$realm().setString(columnInfo.groupNameIndex, value);
		}
	}

	@Override
	public boolean realmGet$mIsInvited() {
		proxyState.getRealm$realm().checkIfValid();
		return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isInvitedIndex);
	}

	@Override
	public void realmSet$mIsInvited(boolean value) {
		if (proxyState.isUnderConstruction()) {
			if (!proxyState.getAcceptDefaultValue$realm()) {
				return;
			}
			Row row = proxyState.getRow$realm();
			row.getTable().setBoolean(columnInfo.isInvitedIndex, row.getIndex(), value, true);
			return;
		}
		proxyState.getRealm$realm().checkIfValid();
		proxyState.getRow$realm().setBoolean(columnInfo.isInvitedIndex, value);
	}

	/**
	 * Describes the WebMemberInfo class in the realm schema with one Property per stored field. If
	 * the schema already contains WebMemberInfo, the existing entry is returned without comparing
	 * its properties with these.
	 */
	public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
		if (!realmSchema.contains("WebMemberInfo")) {
			RealmObjectSchema realmObjectSchema = realmSchema.create("WebMemberInfo");
			// mPKey is the only property whose second and third arguments are true. It is also the
			// only column that initTable indexes and makes the primary key.
			realmObjectSchema.add(new Property("mPKey", RealmFieldType.STRING, true, true, false));
			realmObjectSchema.add(
					new Property("mUserId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mUrlPrefix", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mKorName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mEngName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mKorClassName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mEngClassName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mKorDeptName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mEngDeptName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mKorCompanyName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mEngCompanyName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mWorkTelNum", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mMobileNum", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mTimeZoneId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mIsAudioConf", RealmFieldType.BOOLEAN, false, false, false));
			realmObjectSchema.add(
					new Property("mMoUserId", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mUserType", RealmFieldType.STRING, false, false, false));
			// The last argument is true for exactly four properties, mProfileInitial, mIsExpired,
			// mIsWebPcExpired and mIsInvited, the same four columns that initTable creates
			// non-nullable.
			realmObjectSchema.add(
					new Property("mProfileInitial", RealmFieldType.INTEGER, false, false, true));
			realmObjectSchema.add(
					new Property("mProfileUrl", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mWebAudioExpired", RealmFieldType.BOOLEAN, false, false, false));
			realmObjectSchema.add(
					new Property("mIsExpired", RealmFieldType.BOOLEAN, false, false, true));
			realmObjectSchema.add(
					new Property("mUsercdToKor", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mIsWebPcExpired", RealmFieldType.BOOLEAN, false, false, true));
			realmObjectSchema.add(
					new Property("mUserIdWithoutEmail", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mGroupName", RealmFieldType.STRING, false, false, false));
			realmObjectSchema.add(
					new Property("mIsInvited", RealmFieldType.BOOLEAN, false, false, true));
			return realmObjectSchema;
		}
		// The lookup uses the class name WebMemberInfo, not the class_WebMemberInfo table name
		// used by the table helpers.
		return realmSchema.get("WebMemberInfo");
	}

	/**
	 * Holds the resolved column index of each stored field. The accessors read these fields on
	 * every call instead of looking columns up by name.
	 */
	public static final class ColumnInfo extends io.realm.internal.ColumnInfo implements Cloneable {
		/**
		 * Each index is a column position in the table and is valid only for the table it was
		 * resolved from.
		 */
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

		/**
		 * Resolves every field's column by name in the given table and records each result twice:
		 * in the typed field and in a name-to-index map handed to the base class.
		 */
		public ColumnInfo(String modelPackageName, Table table) {
			// Sized for the 26 fields registered below.
			final Map<String, Long> indicesMap = new HashMap<>(26);
			// The assignment expression stores the index in the field and returns it to put, so
			// the field and the map entry always hold the same value.
			indicesMap.put("mPKey", pKeyIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mPKey"));
			indicesMap.put("mUserId", userIdIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mUserId"));
			indicesMap.put("mUrlPrefix", urlPrefixIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mUrlPrefix"));
			indicesMap.put("mKorName", korNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mKorName"));
			indicesMap.put("mEngName", engNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mEngName"));
			indicesMap.put("mKorClassName", korClassNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mKorClassName"));
			indicesMap.put("mEngClassName", engClassNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mEngClassName"));
			indicesMap.put("mKorDeptName", korDeptNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mKorDeptName"));
			indicesMap.put("mEngDeptName", engDeptNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mEngDeptName"));
			indicesMap.put("mKorCompanyName", korCompanyNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mKorCompanyName"));
			indicesMap.put("mEngCompanyName", engCompanyNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mEngCompanyName"));
			indicesMap.put("mWorkTelNum", workTelNumIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mWorkTelNum"));
			indicesMap.put("mMobileNum", mobileNumIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mMobileNum"));
			indicesMap.put("mTimeZoneId", timeZoneIdIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mTimeZoneId"));
			indicesMap.put("mIsAudioConf", isAudioConfIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mIsAudioConf"));
			indicesMap.put("mMoUserId", moUserIdIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mMoUserId"));
			indicesMap.put("mUserType", userTypeIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mUserType"));
			indicesMap.put("mProfileInitial", profileInitialIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mProfileInitial"));
			indicesMap.put("mProfileUrl", profileUrlIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mProfileUrl"));
			indicesMap.put("mWebAudioExpired", webAudioExpiredIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mWebAudioExpired"));
			indicesMap.put("mIsExpired", isExpiredIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mIsExpired"));
			indicesMap.put("mUsercdToKor", usercdToKorIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mUsercdToKor"));
			indicesMap.put("mIsWebPcExpired", isWebPcExpiredIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mIsWebPcExpired"));
			indicesMap.put("mUserIdWithoutEmail", userIdWithoutEmailIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mUserIdWithoutEmail"));
			indicesMap.put("mGroupName", groupNameIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mGroupName"));
			indicesMap.put("mIsInvited", isInvitedIndex = getValidColumnIndex(modelPackageName, table,
					"WebMemberInfo", "mIsInvited"));
			// The map is registered only after all 26 lookups have run, so it never holds a
			// partial set of indices.
			setIndicesMap(indicesMap);
		}

		@Override
		public final void copyColumnInfoFrom(io.realm.internal.ColumnInfo src) {
			// The source must be a WebMemberInfoRealmProxy.ColumnInfo. Any other ColumnInfo fails this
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

			// The source's map is taken over as well, so the typed fields and the map still
			// describe the same columns after the copy.
			setIndicesMap(src1.getIndicesMap());
		}

		@Override
		public final WebMemberInfoRealmProxy.ColumnInfo clone() {
			// Casts the base class's clone back to this type, so the copy keeps the typed index
			// fields the accessors use.
			return (WebMemberInfoRealmProxy.ColumnInfo) super.clone();
		}

	}
}
