/*
 * Backs the settings screens with server calls and a local Realm cache of notices and time zones.
 * Network methods build a parameter map, mostly starting with the stored wyzToken, run the API
 * call on the io scheduler, deliver on the main thread and replay the outcome through a
 * ReplaySubject, so the request starts at call time and late subscribers still get the result.
 * Time zone reads query Realm first and, when nothing matches, start fetchTimeZoneList, whose
 * reply is stored by saveTimeZoneList or updateSummerTimeZoneList. The returned Realm observables
 * then emit again once those writes land.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.WebResponseCode;
import com.lansabex.meeting.web.model.vo.setting.NoticeInfo;
import com.lansabex.meeting.web.model.vo.setting.NoticeList;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneList;
import com.lansabex.meeting.web.model.vo.setting.UpdateInfo;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;

public class SettingModel {

    /**
     * Last successful update check, set only by checkUpdate when the server code is 0; stays null
     * until then and keeps the older value after a failed check.
     */
    public UpdateInfo updateInfo;

    /**
     * In the shown code this is only ever set, to false, by saveNoticeList.
     */
    public boolean reset;

    public void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    /**
     * Callers learn the outcome from the emitted UpdateInfo's error code rather than from onError.
     * A non-zero server code yields an empty UpdateInfo. Transport failures have no onErrorReturn
     * here and reach subscribers as onError.
     */
    public Observable<UpdateInfo> checkUpdate() {
        ReplaySubject<UpdateInfo> resultSubject = ReplaySubject.create();

        // LinkedHashMap keeps the four parameters in insertion order, unlike the HashMap used by
        // the other requests.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("platform", "Android");
        map.put("version", "2.6.0.21022501");
        // Hex-encodes the characters of the Base64 signature text, not the raw digest: a 20-byte
        // SHA-1 gives 28 Base64 characters, which become 56 hex digits here.
        map.put("hashCode", CryptoUtil.bytesToHex(getSignatureHash(AppContext.context).getBytes()));
        map.put("appId", ServerConfig.PREFIX);

        ApiProvider.getApiService().checkUpdate(map)
                .map(new Func1<WebResponse<UpdateInfo>, UpdateInfo>() {
                    @Override
                    public UpdateInfo call(WebResponse<UpdateInfo> response) {
                        logWarn("checkUpdate map call");
                        UpdateInfo updateInfo;
                        // Code 0 means success. Only then is the server object kept and cached in
                        // updateInfo.
                        if (response.getCode() == 0) {
                            updateInfo = response.getRtnData();
                            setUpdateInfo(updateInfo);
                        } else {
                            updateInfo = new UpdateInfo();
                        }
                        // Applied on both branches, so a successful result also carries code 0 and
                        // the server message.
                        updateInfo.setErrorCode(response.getCode());
                        updateInfo.setErrorMessage(response.getMessage());
                        return updateInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);
        return resultSubject.asObservable();
    }

    /**
     * A non-zero server code gives an empty NoticeInfo with no error details attached. A thrown
     * error is logged and turned into a null item, so subscribers must handle null instead of
     * onError.
     */
    public Observable<NoticeInfo> getLatestNotice() {
        logInfo("getLatestNotice()");

        ReplaySubject<NoticeInfo> resultSubject = ReplaySubject.create();
        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        map.put("localeInfo", FeatureFlags.getLocaleInfo());
        ApiProvider.getApiService().getLatestNotice(map)
                .map(new Func1<WebResponse<NoticeInfo>, NoticeInfo>() {
                    @Override
                    public NoticeInfo call(WebResponse<NoticeInfo> response) {
                        NoticeInfo noticeInfo;
                        if (response.getCode() == 0) {
                            noticeInfo = response.getRtnData();
                        } else {
                            noticeInfo = new NoticeInfo();
                        }
                        return noticeInfo;
                    }
                })
                .onErrorReturn(new Func1<Throwable, NoticeInfo>() {
                    @Override
                    public NoticeInfo call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);
        return resultSubject.asObservable();
    }

    public Observable<NoticeList> getNoticeList() {
        ReplaySubject<NoticeList> resultSubject = ReplaySubject.create();
        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        map.put("localeInfo", FeatureFlags.getLocaleInfo());
        // observeOn comes before map here, so the response mapping runs on the main thread. The
        // position of subscribeOn does not change where the request runs.
        ApiProvider.getApiService()
                .getNotices(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<NoticeList>, NoticeList>() {
                    @Override
                    public NoticeList call(WebResponse<NoticeList> webResponse) {
                        NoticeList noticeList;
                        if (webResponse.getCode() == 0) {
                            noticeList = webResponse.getRtnData();
                        } else {
                            // Only the failure object carries the code and message. A successful
                            // list is passed on exactly as the server sent it.
                            noticeList = new NoticeList();
                            noticeList.setErrorCode(webResponse.getCode());
                            noticeList.setErrorMessage(webResponse.getMessage());
                        }
                        return noticeList;
                    }
                })
                .onErrorReturn(new Func1<Throwable, NoticeList>() {
                    @Override
                    public NoticeList call(Throwable throwable) {
                        logError("onErrorReturn : "
                                + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribe(resultSubject);
        return resultSubject.asObservable();
    }

    /**
     * Looks up cached notices by board number and registration date. findAllAsync runs the query
     * off the calling thread. asObservable emits the results again after each change, and flatMap
     * flattens each emission into single NoticeInfo items, so every change re-emits all matches.
     * No match emits nothing.
     */
    public Observable<NoticeInfo> getSavedNotice(String brdNo, String regDate) {
        logInfo("getSavedNotice()");

        Realm realm = RealmManager.getInstance().getRealm();
        RealmQuery<NoticeInfo> query = realm.where(NoticeInfo.class);
        query.equalTo("mBrdNo", brdNo);
        query.equalTo("mRegDate", regDate);

        return query.findAllAsync()
                .asObservable()
                .filter(results -> {
                    // load() blocks until the async query has finished, so flatMap iterates
                    // complete results. The filter always returns true and drops nothing.
                    results.load();
                    return true;
                })
                .flatMap(results -> {
                    return Observable.from(results);
                });
    }

    /**
     * Writes all notices in one transaction. copyToRealmOrUpdate matches by primary key, so saving
     * the same notice twice replaces it instead of duplicating it.
     */
    public void saveNoticeList(List<NoticeInfo> notices) {
        Realm realm = RealmManager.getInstance().getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Runs inside the transaction callback, so reset is cleared before the notices are
                // written.
                setReset(false);
                for (NoticeInfo notice : notices) {
                    realm.copyToRealmOrUpdate(notice);
                }
            }
        });
    }

    // Base64 of the SHA-1 digest of the app's first signing certificate.
    public String getSignatureHash(Context context) {
        // Only the first certificate in signatures is hashed. A missing package or an unavailable
        // SHA1 digest is logged and leaves the result null. NO_WRAP keeps the 28-character Base64
        // text free of a trailing newline.
        PackageManager manager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo info;
        String rtnString = null;
        try {
            info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            Signature signature = signatures[0];
            MessageDigest mdSignature = MessageDigest.getInstance("SHA1");
            mdSignature.update(signature.toByteArray());
            rtnString = Base64.encodeToString(mdSignature.digest(), Base64.NO_WRAP);
        } catch (PackageManager.NameNotFoundException e) {
            logError(VcLogger.stackTraceToString(e));
        } catch (NoSuchAlgorithmException e) {
            logError(VcLogger.stackTraceToString(e));
        }
        return rtnString;
    }

    /**
     * findAll runs synchronously, so the emptiness check is exact at call time. When the id is not
     * cached, the full list is fetched in the background without waiting. The returned observable
     * then first yields nothing and emits the zone after saveTimeZoneList commits it.
     */
    public Observable<TimeZoneInfo> getSavedTimeZone(String timeZoneId) {
        Realm realm = RealmManager.getInstance().getRealm();
        RealmQuery<TimeZoneInfo> query = realm.where(TimeZoneInfo.class);
        query.equalTo("mTimeZoneId", timeZoneId);

        RealmResults<TimeZoneInfo> timeZoneInfos = query.findAll();
        boolean exist = !timeZoneInfos.isEmpty();

        // Passing false requests the regular list and routes the reply to saveTimeZoneList.
        if (!exist) {
            fetchTimeZoneList(false);
        }

        return timeZoneInfos.asObservable()
                .filter(new Func1<RealmResults<TimeZoneInfo>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<TimeZoneInfo> results) {
                        results.load();
                        return true;
                    }
                })
                .flatMap(new Func1<RealmResults<TimeZoneInfo>, Observable<TimeZoneInfo>>() {
                    @Override
                    public Observable<TimeZoneInfo> call(RealmResults<TimeZoneInfo> results) {
                        return Observable.from(results);
                    }
                });
    }

    /**
     * Unlike getSavedTimeZone, this emits whole RealmResults, so the first emission may be an
     * empty list when the fetch below has not finished yet. A later emission then carries the
     * stored zones for that continental code.
     */
    public Observable<RealmResults<TimeZoneInfo>> getTimeZoneList(String continentalCode) {
        logInfo("getTimeZoneList()");

        Realm realm = RealmManager.getInstance().getRealm();
        RealmQuery<TimeZoneInfo> query = realm.where(TimeZoneInfo.class);
        query.equalTo("mContinentalCode", continentalCode);
        RealmResults<TimeZoneInfo> results = query.findAll();

        boolean exist = !results.isEmpty();
        if (!exist) {
            fetchTimeZoneList(false);
        }

        return results.asObservable()
                .filter(new Func1<RealmResults<TimeZoneInfo>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<TimeZoneInfo> infos) {
                        infos.load();
                        return true;
                    }
                });
    }

    /**
     * Fire-and-forget: nothing is returned, and the reply is only written to Realm. The
     * isSummerTime flag picks both the extra summerTimeYN=Y parameter and the method that stores
     * the reply.
     */
    public void fetchTimeZoneList(boolean isSummerTime) {
        logInfo("getTimeZoneListFromServer()");

        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

        if (isSummerTime) {
            map.put("summerTimeYN", "Y");
        }

        ApiProvider.getApiService()
                .getTimeZones(map)
                .onErrorReturn(new Func1<Throwable, WebResponse<TimeZoneList>>() {
                    @Override
                    public WebResponse<TimeZoneList> call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        // A null reply is skipped by the check in the subscriber, so a failed
                        // fetch only leaves this log line and writes nothing.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WebResponse<TimeZoneList>>() {
                    @Override
                    public void call(WebResponse<TimeZoneList> timeZoneListWebResponse) {
                        if (timeZoneListWebResponse != null) {
                            if (isSummerTime) {
                                updateSummerTimeZoneList(timeZoneListWebResponse.getCode(),
                                        timeZoneListWebResponse.getMessage(), timeZoneListWebResponse.getRtnData());
                            } else {
                                saveTimeZoneList(timeZoneListWebResponse.getCode(),
                                        timeZoneListWebResponse.getMessage(), timeZoneListWebResponse.getRtnData());
                            }
                        }
                    }
                });
    }

    /**
     * Requires code 0. The whole list is inserted or updated by primary key, and zones missing
     * from the reply stay stored unchanged. A non-zero code is only logged.
     */
    public final void saveTimeZoneList(int code, String msg, TimeZoneList list) {
        logInfo("saveTimeZoneList() code : " + code + ", msg : " + msg + ", list : " + list);

        if (code == 0) {
            RealmManager.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(list.getTimezoneList());
                }
            });
        } else {
            logError("SettingModel.saveTimeZoneList : " + code + " " + msg);
        }
    }

    // Stores the server's summer-time zones and clears the flag on stored zones the server no longer lists.
    public final void updateSummerTimeZoneList(int code, String msg, final TimeZoneList list) {
        logInfo("updateSummerTimeZoneList() code : " + code + ", msg : " + msg + ", list : " + list);

        if (code != 0) {
            logError("SettingModel.updateSummerTimeZoneList : " + code + " " + msg);
            return;
        }

        // Returning on an empty reply keeps every stored summer flag. Without this, the loop below
        // would clear the flag on all stored summer zones.
        if (list.getTimezoneList().isEmpty()) {
            return;
        }

        Realm realm = RealmManager.getInstance().getRealm();
        RealmQuery<TimeZoneInfo> rq = realm.where(TimeZoneInfo.class);
        rq.equalTo("mIsSummerTime", true);

        // Queried before the transaction, so this holds zones flagged as summer time before the
        // server reply is applied.
        final RealmResults<TimeZoneInfo> summerTimeZones = rq.findAll();
        RealmManager.getInstance().getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<TimeZoneInfo> updateList = new ArrayList<>();

                // Nested scan matching by time zone id. Example: stored summer zones A, B and C
                // and a reply of A and C give updateList = [B] with its flag cleared, then A and C
                // are rewritten from server data. Cost grows as stored count times reply count.
                for (TimeZoneInfo timeZoneInfo: summerTimeZones) {
                    boolean exist = false;
                    for (TimeZoneInfo info: list.getTimezoneList()) {
                        if (TextUtils.equals(timeZoneInfo.getTimeZoneId(), info.getTimeZoneId())) {
                            exist = true;
                            break;
                        }
                    }

                    if (!exist) {
                        timeZoneInfo.setSummerTime(false);
                        updateList.add(timeZoneInfo);
                    }
                }

                logInfo("updateList size : " + updateList.size());
                // Writes the server zones first. The ids in updateList are absent from the reply,
                // so the two writes never touch the same record.
                realm.copyToRealmOrUpdate(list.getTimezoneList());
                if (!updateList.isEmpty()) {
                    realm.copyToRealmOrUpdate(updateList);
                }
            }
        });
    }

    /**
     * Sends the stored registration id with pushKind F. retry(3) resubscribes up to three more
     * times, so at most four attempts. The subject is not returned, so a final failure shows only
     * in the error log.
     */
    public void registerPush() {
        ReplaySubject resultSubject = ReplaySubject.create();
        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        map.put("localeInfo", FeatureFlags.getLocaleInfo());
        map.put("pushId", PreferenceUtil.getInstance().getRegistrationId());
        map.put("pushKind", "F");
        ApiProvider.getApiService().setPushId(map)
                .retry(3L)
                .onErrorReturn(new Func1<Throwable, WebResponse>() {
                    @Override
                    public WebResponse call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);
    }

    public Observable updateStartInvite(boolean useStartYN, boolean isRoomOc, boolean isMLinkCmn) {
        ReplaySubject resultSubject = ReplaySubject.create();
        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        // Both flags depend on useStartYN: false forces N for each. Example: (true, false, true)
        // sends startYN N and inviteYN Y.
        map.put("startYN", (useStartYN && isRoomOc) ? "Y" : "N");
        map.put("inviteYN", (useStartYN && isMLinkCmn) ? "Y" : "N");
        ApiProvider.getApiService().setAlarm(map)
                .onErrorReturn(new Func1<Throwable, WebResponse>() {
                    @Override
                    public WebResponse call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);
        return resultSubject.asObservable();
    }

    /**
     * Only informs the server. The cached TimeZoneInfo records in Realm are not changed, and the
     * subject emits the raw response or null after a logged failure.
     */
    public Observable updateTimeZone(String timeZoneId) {
        ReplaySubject resultSubject = ReplaySubject.create();
        Map<String, String> map = new HashMap<>();
        map.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        map.put("timeZoneId", timeZoneId);
        ApiProvider.getApiService().setTimeZone(map)
                .onErrorReturn(new Func1<Throwable, WebResponse>() {
                    @Override
                    public WebResponse call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);
        return resultSubject.asObservable();
    }

    /**
     * The fcmToken argument is sent as device_id. Subscribers receive only the CodeMsg part of the
     * response, or null after a logged error.
     */
    public Observable verifyRoomAccess(String roomNo, String userId, String token, String fcmToken) {
        ReplaySubject<WebResponseCode.CodeMsg> resultSubject = ReplaySubject.create();

        Map<String, String> map = new HashMap<>();
        map.put("room_no", roomNo);
        map.put("user_id", userId);
        map.put("token", token);
        map.put("device_id", fcmToken);
        ApiProvider.getApiService().deleteProfile(map)
                .map(new Func1<WebResponseCode, WebResponseCode.CodeMsg>() {
                    @Override
                    public WebResponseCode.CodeMsg call(WebResponseCode webResponseCode) {
                        // Unwraps the response, so subscribers never see the full WebResponseCode.
                        return webResponseCode.getCodeMsg();
                    }
                })
                .onErrorReturn(new Func1<Throwable, WebResponseCode.CodeMsg>() {
                    @Override
                    public WebResponseCode.CodeMsg call(Throwable throwable) {
                        VcLogger.error("[SettingModel] onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubject);

        return resultSubject.asObservable();
    }

    public UpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public boolean isReset() {
        return reset;
    }

    /**
     * Logs at debug level with the class prefix, as do the other helpers below.
     */
    public final void logInfo(String s) {
        VcLogger.debug("[SettingModel] " + s);
    }

    public final void logError(String s) {
        VcLogger.error("[SettingModel] " + s);
    }

    /**
     * Writes through VcLogger.info, not a separate warning level.
     */
    public final void logWarn(String s) {
        VcLogger.info("[SettingModel] " + s);
    }

    /**
     * Only logs. No subscription or Realm instance is released here.
     */
    public void terminate() {
        VcLogger.debug("[SettingModel] terminate()!!!");
    }
}
