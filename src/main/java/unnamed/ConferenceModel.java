/*
 * Holds the client-side state for conferences and address-book groups, and wraps each conference
 * web call in an RxJava pipeline. Most request methods build a parameter map with the stored
 * wyzToken and call the API service on the io scheduler. They turn the WebResponse into a result
 * object stamped with the response code and message, and push it into a ReplaySubject so that a
 * late subscriber still receives it. Some responses also update shared maps: the scheduled,
 * expired and VMR lists feed upcomingConferences, ongoingConferences and vmrConferences, and
 * address-book groups go to Realm through processAndAddData and are mirrored in memberGroups.
 * login() must run before search history is recorded, and login() and logout() both cancel the
 * tracked subscriptions.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.AcListInfo;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckConfTimeInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckDurationExtensionInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceCanceledInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceClosedInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.CreateVMRConfInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceAddInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceContactsInfo;
import com.lansabex.meeting.web.model.vo.conference.DeviceNameSearchInfo;
import com.lansabex.meeting.web.model.vo.conference.DialInInfo;
import com.lansabex.meeting.web.model.vo.conference.EditAttendeeInfo;
import com.lansabex.meeting.web.model.vo.conference.ExtendDurationInfo;
import com.lansabex.meeting.web.model.vo.conference.MeetingContacts;
import com.lansabex.meeting.web.model.vo.conference.ModifyVmrConfInfo;
import com.lansabex.meeting.web.model.vo.conference.NotifyAttendanceInfo;
import com.lansabex.meeting.web.model.vo.conference.PledgeSettingInfo;
import com.lansabex.meeting.web.model.vo.conference.PortalContacts;
import com.lansabex.meeting.web.model.vo.conference.PortalGroupDTO;
import com.lansabex.meeting.web.model.vo.conference.PortalGroups;
import com.lansabex.meeting.web.model.vo.conference.RoomNoByPIMSInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchApprovalResultInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchResultInfo;
import com.lansabex.meeting.web.model.vo.conference.SendEmailInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfListInfo;
import com.lansabex.meeting.web.model.vo.conference.VcCompany;
import com.lansabex.meeting.web.model.vo.conference.VcDept;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcFavoriteDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcListInfo;
import com.lansabex.meeting.web.model.vo.conference.VcSearchDeviceEntity;
import com.lansabex.meeting.web.model.vo.conference.VcTreeEntity;
import com.lansabex.meeting.web.model.vo.conference.VmrConfInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConfListInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDeleteInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

/**
 * 회의 전체에 관련된 model.
 */
public class ConferenceModel {
  /**
   * Every address-book group known to the session, keyed by group id and kept in insertion order.
   * The M-type and P-type loaders, the phonebook loader and processAndAddData all write here.
   * processAndAddData also removes the groups that the server stopped returning.
   */
  public final Map<String, WebMemberGroup> memberGroups = new LinkedHashMap<>();
  /**
   * Portal group descriptors keyed by group key, filled by fetchPortalGroups. fetchPortalContacts
   * reads each group's name from here when it builds the P-type WebMemberGroup, so the descriptors
   * must be stored before the contacts are processed.
   */
  public final Map<String, PortalGroupDTO> portalGroups = new LinkedHashMap<>();

  /**
   * Returns the live map, not a copy, so later list, detail and delete calls change what the
   * holder sees.
   */
  public HashMap<Integer, ConferenceSummary> getVmrConferences() {
    return vmrConferences;
  }

  /**
   * VMR conferences keyed by virtual room number. getVmrConfList merges and prunes this map,
   * getVmrConfInfo adds or refreshes one entry, and deleteVmrConference removes one.
   */
  public final HashMap<Integer, ConferenceSummary> vmrConferences = new HashMap<>();
  /**
   * Scheduled conferences keyed by room number. getUpcomingConfList2 rebuilds this map starting
   * from page 1, and getConfInfo moves an entry to ongoingConferences once its status code is in
   * the 30 to 49 range.
   */
  public final HashMap<Integer, ConferenceSummary> upcomingConferences = new HashMap<>();
  /**
   * Conferences keyed by room number. getUpcomingConfList fills it from the expired-conference
   * list and getConfInfo fills it from detail responses. getConference searches it only after
   * upcomingConferences.
   */
  public final HashMap<Integer, ConferenceSummary> ongoingConferences = new HashMap<>();

  /**
   * Collects most request subscriptions so that login() and logout() can cancel them. They call
   * clear() rather than unsubscribe(), so the container accepts new add() calls afterwards.
   */
  public final CompositeSubscription subscriptions = new CompositeSubscription();

  public DialInInfo dialInInfo;
  /**
   * Boolean flags keyed by int, created empty in the constructor. The code shown only stores and
   * returns this array.
   */
  public SparseArray<Boolean> sparseFlags;
  /**
   * Bounded history of looked-up members, created by login() with the allocated capacity. It is
   * null until login() runs; while it is null, setSearchResult drops its input and
   * findSearchMember returns null.
   */
  public Queue<WebMemberInfo> searchResultList;
  /**
   * Last detail received by getConfInfo. That call sets it back to null when it gets a non-success
   * code.
   */
  public ConferenceDetailInfo conferenceDetailInfo;
  /**
   * Last VMR detail from getVmrConfInfo. It is stored even when the call failed, and then it is an
   * empty object that carries the error code.
   */
  public VmrConferenceDetailInfo vmrConferenceDetailInfo;

  /**
   * Only sparseFlags is created here. searchResultList stays null until login() builds it, and
   * every map field is already initialized empty at declaration.
   */
  public ConferenceModel() {
    sparseFlags = new SparseArray<>();
  }

  public SparseArray<Boolean> getSparseFlags() {
    return sparseFlags;
  }

  public void setSparseFlags(SparseArray<Boolean> sparseFlags) {
    this.sparseFlags = sparseFlags;
  }

  public List<WebMemberGroup> getMemberGroups() {
    // Copies the values into a new list in insertion order, so callers can sort or modify the list
    // without touching memberGroups.
    return new ArrayList<>(memberGroups.values());
  }

  /**
   * 회의 번호에 해당하는 회의를 반환한다.
   */
  public ConferenceSummary getConference(int confNo) {
    // Upcoming conferences are checked before ongoing ones and vmrConferences is not searched, so
    // a VMR room number returns null unless it also appears in one of the first two maps.
    if (upcomingConferences.containsKey(confNo)) {
      return upcomingConferences.get(confNo);
    }
    if (ongoingConferences.containsKey(confNo)) {
      return ongoingConferences.get(confNo);
    }
    return null;
  }

  /**
   * 회의 상세정보를  반환한다.
   *
   * @return 회의 상세정보 or null
   */
  public ConferenceDetailInfo getConferenceDetail() {
    // Null before any getConfInfo call and after a call that got a non-success code. Otherwise it
    // is the latest successful detail.
    return conferenceDetailInfo;
  }

  /**
   * VMR 회의 상세정보를 반환한다.
   */
  public VmrConferenceDetailInfo getVmrConferenceDetail() {
    // The object stored by the last getVmrConfInfo call. After a failed call it is an empty detail
    // that carries the error code, not null.
    return vmrConferenceDetailInfo;
  }

  /**
   * knox meeting 주소록 요청.
   */
  public Observable<RealmResults<WebMemberGroup>> loadKnoxMeetingData(final boolean fromServer) {
    VcLogger.debug("[ConferenceModel] loadKnoxMeetingData() fromServer : " + fromServer);
    // A ReplaySubject keeps every value emitted into it, so a subscriber that attaches after the
    // first database emission still receives it.
    final ReplaySubject<RealmResults<WebMemberGroup>> subject = ReplaySubject.create();
    // The server fetch runs alongside the database query. It rewrites the M-type rows in Realm
    // through processAndAddData, and the query below then emits again with the updated rows, so
    // one subscriber can receive the stored list and later the refreshed one.
    if (fromServer) {
      fetchMeetingContacts(subject);
    }

    RealmQuery<WebMemberGroup> query = RealmManager.getInstance().getRealm().where(WebMemberGroup.class);
    query.equalTo("mGroupType", "M");
    // RealmResults.asObservable emits the sorted results now and again after each committed change
    // to matching rows. A query error is logged and turned into null, and the filter below drops
    // it so the subject stays open.
    subscriptions.add(query.findAllSorted("mGroupName", Sort.ASCENDING).asObservable().observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, RealmResults<WebMemberGroup>>() {
          @Override public RealmResults<WebMemberGroup> call(Throwable throwable) {
            VcLogger.error("[ConferenceModel] " + VcLogger.stackTraceToString(throwable));
            return null;
          }
        })
        .filter((results) -> {
          if (results == null) {
            return Boolean.FALSE;
          }
          // load() blocks until the query has run, so the map step below always iterates complete
          // results.
          results.load();
          return Boolean.TRUE;
        })
        .map((list) -> {
          // Each emitted list is copied into memberGroups by group id and replaces any entry with
          // the same id. Groups dropped from Realm are removed from the map by processAndAddData,
          // not here.
          for (WebMemberGroup webMemberGroup : list) {
            memberGroups.put(webMemberGroup.getGroupId(), webMemberGroup);
          }
          return list;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  /**
   * Knox Portal Group Information
   */
  public Observable<RealmResults<WebMemberGroup>> loadKnoxPortalData(final boolean fromServer) {
    VcLogger.debug("[ConferenceModel] loadKnoxPortalData() fromServer : " + fromServer);
    // Same flow as the M-type loader, but for groups of type P. This chain has no onErrorReturn,
    // so a query error reaches the subject's onError and ends it.
    final ReplaySubject<RealmResults<WebMemberGroup>> subject = ReplaySubject.create();
    if (fromServer) {
      // fetchPortalGroups first loads the group list and then the contacts of each group, so the
      // stored P rows change only after both round trips have finished.
      fetchPortalGroups(subject);
    }

    RealmQuery<WebMemberGroup> query = RealmManager.getInstance().getRealm().where(WebMemberGroup.class);
    query.equalTo("mGroupType", "P");
    subscriptions.add(query.findAllSorted("mGroupName", Sort.ASCENDING).asObservable().observeOn(AndroidSchedulers.mainThread())
        .filter((results) -> {
          if (results == null) {
            return Boolean.FALSE;
          }
          results.load();
          return Boolean.TRUE;
        })
        .map((list) -> {
          for (WebMemberGroup webMemberGroup : list) {
            memberGroups.put(webMemberGroup.getGroupId(), webMemberGroup);
          }
          return list;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<WebMemberGroup> loadPhonebookGroup() {
    // The phonebook group is rebuilt from the device contacts on each call and kept only in
    // memberGroups. It is never written to Realm, so processAndAddData never deletes it.
    List<WebMemberInfo> memberList = new ArrayList<>();
    for (StringRecord record : InputValidator.getPhoneContacts()) {
      WebMemberInfo member = new WebMemberInfo(record);
      // The key follows the group id plus user id pattern that processAndAddData uses, with the
      // phonebook name as the group id, so a contact's key cannot collide with the same user in a
      // server group.
      member.setPKey(WebMemberGroup.GROUP_NAME_PHONEBOOK + member.getUserId());
      // Copies the user type and URL prefix from a stored server member with the same id, or may
      // mark the contact as O. See applyUserType.
      applyUserType(member);
      memberList.add(member);
    }

    // Type C marks this group for updateGroupMember, which later copies server-side user types
    // onto its members when server groups are stored.
    WebMemberGroup group = new WebMemberGroup(WebMemberGroup.GROUP_NAME_PHONEBOOK, WebMemberGroup.GROUP_NAME_PHONEBOOK, memberList, "C");
    memberGroups.put(WebMemberGroup.GROUP_NAME_PHONEBOOK, group);
    // Emits the finished group once and completes, with no network or database wait.
    return Observable.just(group);
  }

  /**
   * 진행 중인 회의 정보를 반환한다.
   */
  public Collection<ConferenceSummary> getOngoingConferences() {
    // A live view of the map's values. Entries added or removed later show through, and the
    // iteration order follows HashMap rather than room order.
    return ongoingConferences.values();
  }

  /**
   * 향후 회의 정보를 반환한다.
   */
  public Collection<ConferenceSummary> getUpcomingConferences() {
    // Also a live view. getConfInfo can move entries out of it into ongoingConferences, and
    // cancelConference can remove them.
    return upcomingConferences.values();
  }

  /**
   * 진행 중인 회의 목록을 요청한다.
   */
  public Observable<UpcomingConfListInfo> getUpcomingConfList(final int page, int listSize) {
    // Requests one page of the expired-conference list and merges it into ongoingConferences, not
    // upcomingConferences.
    ReplaySubject<UpcomingConfListInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());
    params.put("pageSize", Integer.toString(listSize));

    subscriptions.add(ApiProvider.getApiService().getExpiredConferences(page, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          UpcomingConfListInfo upcomingConfListInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            upcomingConfListInfo = info.getRtnData();
            // Page 1 starts a fresh list: the map is cleared so that rooms the server stopped
            // returning disappear. Later pages only add or refresh entries. For example, loading
            // page 1 and then page 2 leaves the rooms of both pages in the map.
            if (page == 1) ongoingConferences.clear();
            for (UpcomingConfInfo serverInfo : upcomingConfListInfo.getConfList()) {
              // An existing summary is updated in place, so code that already holds that object
              // sees the new values. A room seen for the first time gets a new summary.
              if (ongoingConferences.containsKey(serverInfo.getRoomNo())) {
                ongoingConferences.get(serverInfo.getRoomNo()).loadFromUpcoming(serverInfo);
              }
              else {
                ongoingConferences.put(serverInfo.getRoomNo(), ConferenceSummary.fromUpcoming(serverInfo));
              }
            }
          }
          else {
            // On a non-success code the caller gets an empty list object, and the map keeps its
            // previous contents.
            upcomingConfListInfo = new UpcomingConfListInfo();
          }
          // The response code and message are copied in both branches, so subscribers can tell
          // success from failure through errorCode alone.
          upcomingConfListInfo.setErrorCode(info.getCode());
          upcomingConfListInfo.setErrorMessage(info.getMessage());
          return upcomingConfListInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  /**
   * 즐겨찾기 장치 목록을 받는다.
   */
  public Observable<VcFavoriteDeviceEntity> getFavoriteVcDevice(int roomNo) {
    VcLogger.info("getFavoriteVcDevice()");

    ReplaySubject<VcFavoriteDeviceEntity> subject = ReplaySubject.create();

    // roomNo is stored as an Integer, which is why this map is typed with Object values, unlike
    // the String maps used by most other requests.
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("roomNo", roomNo);
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().getFavoriteDevices(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VcFavoriteDeviceEntity result;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            result = info.getRtnData();
          } else {
            // A non-success code yields an empty entity. It still carries the code and message set
            // below, so subscribers never receive null from this map step.
            result = new VcFavoriteDeviceEntity();
          }

          result.setErrorCode(info.getCode());
          result.setErrorMessage(info.getMessage());
          return result;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  /**
   * 즐겨찾기 장비 삭제 API를 호출한다.
   */
  public Observable<WebResponse> removeFavoriteVcDevice(String deviceId) {
    ReplaySubject<WebResponse> subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    // This subscription is not added to subscriptions, so login() and logout() do not cancel a
    // request that is still running.
    Observable<WebResponse> observable = ApiProvider.getApiService().removeFavoriteDevice(deviceId, params);
    // A network failure is logged and emitted as a null item followed by completion, so
    // subscribers must handle null instead of waiting for onError.
    observable.onErrorReturn(new Func1<Throwable, WebResponse>() {
      @Override
      public WebResponse call(Throwable throwable) {
        VcLogger.error("[ConferenceModel] removeFavoriteVcDevice - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
        return null;
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);
    return subject.asObservable();
  }

  /**
   * VC 즐겨찾기를 추가(등록 API)한다.
   */
  public Observable<WebResponse> addFavoriteVcDevice(String deviceId) {
    ReplaySubject<WebResponse> subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    // Same pattern as the removal call: the subscription is not tracked, and a failure arrives as
    // a null item after logging.
    Observable<WebResponse> observable = ApiProvider.getApiService().addFavoriteDevice(deviceId, params);
    observable.onErrorReturn(new Func1<Throwable, WebResponse>() {
      @Override
      public WebResponse call(Throwable throwable) {
        VcLogger.error("[ConferenceModel] addFavoriteVcDevice - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
        return null;
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);
    return subject.asObservable();
  }

  /**
   * 플립 토큰을 확인한다.
   */
  public Observable<WebResponse> checkFlipToken(String userID, String flipToken) {

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("key", userID);
    params.put("flipToken", flipToken);

    ReplaySubject<WebResponse> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().getFlipToken(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(new Func1<Throwable, WebResponse>() {
          @Override
          public WebResponse call(Throwable throwable) {
            // Any failure is logged and replaced with a WebResponse whose code is UNKNOWN_ERROR,
            // so subscribers get onNext and completion rather than onError.
            VcLogger.error("[ConferenceModel] " + VcLogger.stackTraceToString(throwable));
            WebResponse result = new WebResponse<>();
            result.setCode(ErrorCode.UNKNOWN_ERROR.getCode());
            return result;
          }
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  /**
   * First step of the P-type refresh. It loads the group list, stores each descriptor in
   * portalGroups, and then asks fetchPortalContacts for the members of those groups. resultSubject
   * is used here only to signal a thrown error; data reaches it later through the Realm query in
   * the caller.
   */
  public void fetchPortalGroups(final ReplaySubject<RealmResults<WebMemberGroup>> resultSubject) {
    Map<String, String> params = new HashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().getContactGroups(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          // Inside this lambda and in onErrorReturn, the local variable portalGroups shadows the
          // field of the same name. The subscribe lambda below uses the field map.
          PortalGroups portalGroups = new PortalGroups();
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            portalGroups = info.getRtnData();
          } else {
            VcLogger.error("[ConferenceModel] Portal Group ErrorCode : " + info.getCode() + ", Msg : " + info.getMessage());
            portalGroups.setErrorCode(info.getCode());
            portalGroups.setErrorMessage(info.getMessage());
          }

          return portalGroups;
        }).onErrorReturn((throwable) -> {
          // A thrown error is logged and forwarded to resultSubject as onError, which ends that
          // subject. It is then replaced with an UNKNOWN_ERROR result, so the subscribe step
          // stores nothing.
          VcLogger.error("[ConferenceModel] " + VcLogger.stackTraceToString(throwable));
          PortalGroups portalGroups = new PortalGroups();
          portalGroups.setErrorCode(ErrorCode.UNKNOWN_ERROR.getCode());
          if (resultSubject != null) {
            resultSubject.onError(throwable);
          }
          return portalGroups;
        }).subscribe((info) -> {
          if (info.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
            // Descriptors are added or replaced by group key. Keys from earlier loads that this
            // response lacks stay in the map until logout() clears it.
            for (PortalGroupDTO group : info.getGroupList()) {
              portalGroups.put(group.getGroupKey(), group);
            }
            // Contacts are requested only after the groups are stored, because fetchPortalContacts
            // reads group names from portalGroups.
            fetchPortalContacts(info.getGroupList());
          }
          else {
            VcLogger.error("ConferenceModel.getPortalGroupFromServer : " + info.getErrorCode() + " " + info.getErrorMessage());
          }
        }));
  }

  /**
   * Chooses the language code that requests send as localeInfo or lang. When FeatureFlags.isKorean
   * is false, the result is ENG. Otherwise the stored service language is kept if sign-in info
   * exists and the stored value is not empty. Failing that, the external sign-in info's service
   * language is used, or ENG when there is none. For example, with no sign-in info and no external
   * sign-in info the result is ENG.
   */
  public final String getLocaleInfo() {
    String language = null;
    if (FeatureFlags.isKorean(AppContext.isManagerAlive())) {
      language = PreferenceUtil.getInstance().getServiceLanguage();

      // With sign-in info and a non-empty stored language, nothing changes and the stored value is
      // returned.
      if (AppContext.accountService.getSignInInfo() != null && !TextUtils.isEmpty(language)) {

      }
      else {
        if (AppContext.accountService.getExtSignInInfo() != null) {
          language = AppContext.accountService.getExtSignInInfo().getServiceLanguage();
        }
        else {
          language = "ENG";
        }
      }
    }
    else {
      language = "ENG";
    }
    return language;
  }

  /**
   * Second step of the P-type refresh. The params map is built once and shared by every per-group
   * request below.
   */
  public void fetchPortalContacts(final List<PortalGroupDTO> portalGroupDTOS) {
    Map<String, String> params = new HashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    // A null or empty group list still goes through processAndAddData, with an empty list. That
    // deletes every stored P-type group from Realm and from memberGroups.
    if (portalGroupDTOS == null || portalGroupDTOS.isEmpty()) {
      processAndAddData("P", new RealmList<>());
      return;
    }

    List<Observable<WebResponse<PortalContacts>>> observables = new ArrayList<>();
    // One contact-card request per group. The order of this list sets the order of the results
    // that zipPortalContacts returns.
    for (PortalGroupDTO portalGroupDTO : portalGroupDTOS) {
      Observable<WebResponse<PortalContacts>> obs = ApiProvider.getApiService().getContactCards(portalGroupDTO.getGroupKey(), params);
      observables.add(obs);
    }
    // zip waits until every group request has produced a response and then emits one list, so the
    // database update below runs once for the whole set.
    subscriptions.add(zipPortalContacts(observables)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((contactList) -> {
          VcLogger.debug("[ConferenceModel] portalMemeber ZIP!!! call!!!! cnt : " + contactList.size());
          RealmList<WebMemberGroup> memberGroupList = new RealmList<>();
          for (PortalContacts contacts : contactList) {
            VcLogger.debug("[ConferenceModel] group key : " + contacts.getGroupKey() + ", code : " + contacts.getErrorCode() + ", msg : " + contacts.getErrorMessage());
            if (contacts.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
              // The group name comes from portalGroups, which fetchPortalGroups filled before
              // calling this method. The response's group key must match a stored descriptor.
              PortalGroupDTO groupDTO = portalGroups.get(contacts.getGroupKey());
              WebMemberGroup group = new WebMemberGroup(groupDTO.getGroupKey(), groupDTO.getGroupName(), contacts.getMemberList(), "P");
              memberGroupList.add(group);
            }
            else {
              // A group whose request failed is left out of memberGroupList, so processAndAddData
              // treats it as gone and deletes any stored copy of it.
              VcLogger.error("[ConferenceModel] getPortalmember is fail!!!! group key : " + contacts.getGroupKey() + ", code : " + contacts.getErrorCode() + ", msg : " + contacts.getErrorMessage());
            }
          }
          // Only the groups that came back successfully are handed over, in request order, and
          // they replace the whole stored P-type set.
          processAndAddData("P", memberGroupList);
        }));
  }

  /**
   * Loads the M-type group list from the server and passes it to processAndAddData. resultSub
   * receives only errors here; data reaches it through the caller's Realm query after the
   * transaction commits.
   */
  public void fetchMeetingContacts(final ReplaySubject<RealmResults<WebMemberGroup>> resultSub) {

    Map<String, String> params = new HashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().getMeetingContacts(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          MeetingContacts meetingContacts;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {

            meetingContacts = info.getRtnData();

            // Groups with no members are removed from the response before storage, so
            // processAndAddData never sees them and deletes any stored group with the same id.
            for (Iterator<WebMemberGroup> iterator = meetingContacts.getGroupList().iterator(); iterator.hasNext(); ) {
              WebMemberGroup webMemberGroup = iterator.next();
              if (webMemberGroup.getMemberList().isEmpty()) {
                iterator.remove();
              }
            }
          } else {
            VcLogger.error("[ConferenceModel] MeetingContacts Error code : " + info.getCode() + " msg : " + info.getMessage());
            meetingContacts = new MeetingContacts();
            meetingContacts.setErrorCode(info.getCode());
            meetingContacts.setErrorMessage(info.getMessage());
          }
          return meetingContacts;
        })
        .onErrorReturn((throwable) -> {
          // On a thrown error the subject is ended with onError, and an UNKNOWN_ERROR result is
          // passed on, which the subscribe step below ignores.
          VcLogger.error("[ConferenceModel] getMeetingContactFromServer - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          MeetingContacts meetingContacts = new MeetingContacts();
          meetingContacts.setErrorCode(ErrorCode.UNKNOWN_ERROR.getCode());
          if (resultSub != null) {
            resultSub.onError(throwable);
          }
          return meetingContacts;
        })
        .subscribe((info) -> {
          // Non-success results are dropped here; their code or stack trace was already logged by
          // an earlier step.
          if (info.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
            processAndAddData("M", info.getGroupList());
          }
        }));
  }

  /**
   * 주소록 데이터 파싱 및 DB 저장
   */
  public final void processAndAddData(final String type, final List<WebMemberGroup> list) {
    VcLogger.debug("[ConferenceModel] processAndAddData() list : " + list + ", type : " + type);
    // Loads every stored group of this type before the transaction. These are the rows compared
    // with the new list, and rows of other types are never touched.
    RealmQuery<WebMemberGroup> query = RealmManager.getInstance().getRealm().where(WebMemberGroup.class);
    query.equalTo("mGroupType", type);
    final RealmResults<WebMemberGroup> results = query.findAll();
    // 기존 정보 수정/삭제
    RealmManager.getInstance().getRealm().executeTransaction((r) -> {
      // All deletions and inserts run inside one transaction, so readers do not see a half-updated
      // set. The loaders' Realm observables emit after the transaction commits.
      List<String> removeMemberIdList = new ArrayList<>();
      List<String> removeGroupIdList = new ArrayList<>();

      // For each stored group, the loop looks for a new group with the same id. When one is found,
      // each stored member whose key is not that group id plus one of the new user ids is marked
      // for deletion. For example, stored G1 has keys G1a and G1b and new G1 has users a and c:
      // G1b is deleted, and G1c is added later by copyToRealmOrUpdate.
      for (WebMemberGroup realmGroup : results) {
        boolean find = false;

        for (WebMemberGroup newGroup : list) {
          if (TextUtils.equals(realmGroup.getGroupId(), newGroup.getGroupId())) {
            find = true;

            for (WebMemberInfo realMember : realmGroup.getMemberList()) {
              boolean findMember = false;
              for (WebMemberInfo newMember : newGroup.getMemberList()) {
                if (TextUtils.equals(realMember.getPKey(), newGroup.getGroupId() + newMember.getUserId())) {
                  findMember = true;
                }
              }

              if (!findMember) {
                removeMemberIdList.add(realMember.getPKey());
              }
            }
            break;
          }
        }

        // A stored group missing from the new list is dropped from memberGroups at once, but its
        // Realm row is deleted only after the scan of results ends.
        if (!find) {
          // 새 목록에 없는 그룹은 삭제 대상으로 등록
          memberGroups.remove(realmGroup.getGroupId());
          removeGroupIdList.add(realmGroup.getGroupId());
        }
        else {
          // 멤버 리스트 삭제
          for (String memberPKey : removeMemberIdList) {
            // Members of the matched group are deleted right away, and the list is reset so that
            // no key carries over to the next group.
            RealmQuery<WebMemberInfo> memberQuery = r.where(WebMemberInfo.class);
            memberQuery.equalTo("mPKey", memberPKey);
            WebMemberInfo removeMember = memberQuery.findFirst();
            removeMember.deleteFromRealm();
          }
          removeMemberIdList.clear();
        }
      }

      // 그룹 리스트 삭제
      for (String groupId : removeGroupIdList) {
        // Group deletions run after the scan, so the results iterated above do not change while
        // the scan is in progress.
        RealmQuery<WebMemberGroup> groupQuery = r.where(WebMemberGroup.class);
        groupQuery.equalTo("mGroupId", groupId);
        WebMemberGroup removeGroup = groupQuery.findFirst();
        removeGroup.deleteFromRealm();
      }

      // db 업데이트
      for (WebMemberGroup group : list) {
        // A group with no members is logged and skipped, so it is neither stored nor put into
        // memberGroups. A stored group with the same id was kept above, but with all its members
        // removed.
        if (group.getMemberList().size() <= 0) {
          VcLogger.error("[ConferenceModel] member cnt : " + group.getMemberList().size());
        }
        else {
          for (WebMemberInfo member : group.getMemberList()) {
            // Keys are rebuilt as group id plus user id. The same user in two groups therefore
            // gets two rows, and reloading a group hits the same rows for update instead of adding
            // duplicates.
            member.setPKey(group.getGroupId() + member.getUserId());
            // Before the member is stored, its user type and URL prefix are copied onto matching
            // entries of the C-type phonebook group.
            updateGroupMember(member);
          }
          // copyToRealmOrUpdate inserts or overwrites by primary key, so groups and members that
          // already exist are updated rather than duplicated.
          r.copyToRealmOrUpdate(group);
          // The object from the new list is put into memberGroups, not the managed copy returned
          // by copyToRealmOrUpdate. The loaders' query later replaces it with the stored row's
          // object.
          memberGroups.put(group.getGroupId(), group);
        }
      }
    });
  }

  /**
   * Scans only C-type groups in memberGroups and copies the user type and URL prefix from the new
   * member onto every entry with the same user id. Groups of other types and members with other
   * ids keep their values.
   */
  public final void updateGroupMember(final WebMemberInfo newMemberInfo) {
    for (WebMemberGroup g : memberGroups.values()) {
      if (!TextUtils.equals(g.getGroupType(), "C")) {
        continue;
      }

      for (WebMemberInfo member : g.getMemberList()) {
        if (TextUtils.equals(member.getUserId(), newMemberInfo.getUserId())) {
          member.setUserType(newMemberInfo.getUserType());
          member.setUrlPrefix(newMemberInfo.getUrlPrefix());
        }
      }
    }

  }

  /**
   * Combines the per-group responses into one list in the same order as obs. A success contributes
   * its payload. A failure becomes a PortalContacts carrying the code, the message and the
   * payload's group key, or an empty key when there is no payload. zip over an empty list emits
   * nothing, which is why fetchPortalContacts handles that case itself.
   */
  public final Observable<List<PortalContacts>> zipPortalContacts(List<Observable<WebResponse<PortalContacts>>> obs) {
    Observable<List<PortalContacts>> results = Observable.zip(obs, (args) -> {
      // args[0] is read only for this log line; with at least one source it is present.
      VcLogger.debug("[ConferenceModel] ZIP!!!! length : " + args.length + ", arg : " + args[0].toString());
      List<PortalContacts> contactsList = new ArrayList<>();
      for (int i = 0; i < args.length; ++i) {
        WebResponse<PortalContacts> contacts = (WebResponse<PortalContacts>) args[i];
        if (contacts.getCode() == ErrorCode.SUCCESS.getCode()) {
          contactsList.add(contacts.getRtnData());
        }
        else {
          VcLogger.error("[ConferenceModel] getPortalContact Error!!!");
          PortalContacts portalContacts = new PortalContacts();
          PortalContacts data = contacts.getRtnData();
          portalContacts.setErrorCode(contacts.getCode());
          portalContacts.setErrorMessage(contacts.getMessage());
          portalContacts.setGroupKey(data != null ? data.getGroupKey() : "");
          contactsList.add(portalContacts);
        }
      }
      return contactsList;
    });
    return results;
  }

  public void setSearchResult(WebMemberInfo _memberInfo) {
    if (searchResultList == null) {
      VcLogger.error("[ConferenceModel] setSearchResult() list is null!!!");
      return;
    }

    // offer returns false when the bounded queue is full. The oldest entry is then removed and the
    // new one added, so the most recent entries are kept. For example, capacity 3 holding A, B and
    // C becomes B, C and D after adding D. Duplicates are not checked.
    boolean isSuccess = searchResultList.offer(_memberInfo);
    if (isSuccess == false) {
      VcLogger.debug("[ConferenceModel] mSearchResultList size : " + searchResultList.size());
      searchResultList.poll();
      searchResultList.offer(_memberInfo);
    }
  }

  /**
   * 주소록 정보 검색
   */
  public WebMemberInfo getMemberInfoById(String userId) {
    VcLogger.debug("[ConferenceModel] getMemberInfoById() userId : " + userId);
    if (TextUtils.isEmpty(userId)) {
      return null;
    }

    // The in-memory search history is checked first. Only on a miss is Realm queried, which
    // returns the first stored member with that user id in any group, or null.
    WebMemberInfo member = findSearchMember(userId);

    if (member == null) {

      RealmQuery<WebMemberInfo> query = RealmManager.getInstance().getRealm().where(WebMemberInfo.class);
      query.equalTo("mUserId", userId);
      member = query.findFirst();
    }

    VcLogger.debug("[ConferenceModel] getMemberInfoById() member : " + member);

    return member;
  }

  public final WebMemberInfo findSearchMember(String userId) {
    WebMemberInfo webMemberInfo = null;
    // The scan runs from the oldest entry, so with duplicates the earliest copy wins. An empty id
    // or a history not yet created logs and yields null.
    if (!TextUtils.isEmpty(userId) && searchResultList != null) {
      for (WebMemberInfo info : searchResultList) {
        if (userId.equals(info.getUserId())) {
          webMemberInfo = info;
          break;
        }
      }
    }
    else {
      VcLogger.error("[ConferenceModel] getSearchMember() error userid : ");
      VcLogger.debug("[ConferenceModel]  -- userId : " + userId);
    }

    return webMemberInfo;
  }

  public final void applyUserType(WebMemberInfo info) {
    boolean internalUser = false;
    RealmQuery<WebMemberInfo> query = RealmManager.getInstance().getRealm().where(WebMemberInfo.class);
    query.equalTo("mUserId", info.getUserId());

    for (WebMemberInfo memberInfo : query.findAll()) {
      internalUser = true;
      info.setUserType(memberInfo.getUserType());
      info.setUrlPrefix(memberInfo.getUrlPrefix());

      if (memberInfo.getUserType().equals("I")) {
        break;
      }
    }

    // With no stored match and a signed-in user, the id is tested by substring against each of the
    // user's URL postfixes. When none occurs the member is marked O, and when one does its type
    // stays as it was. For example, postfixes {"-x"} leave "a-x" alone but mark "a-y" as O.
    if (!internalUser && AppContext.accountService.getSignInInfo() != null) {
      // A null postfix list is logged and ends the method without changing the type. Without
      // sign-in info the check above is skipped entirely.
      if (AppContext.accountService.getSignInInfo().getUrlPostfix() == null) {
        logError("urlPostfix null!!! name : " + AppContext.accountService.getSignInInfo().getWyzUserName());
        return;
      }
      boolean matched = false;
      for (String postfix : AppContext.accountService.getSignInInfo().getUrlPostfix()) {
        if (info.getUserId().contains(postfix)) {
          matched = true;
          break;
        }
      }

      if (!matched) {
        info.setUserType("O");
      }
    }
  }

  public Observable<DeviceContactsInfo> getDeviceContacts(int roomNo) {
    ReplaySubject<DeviceContactsInfo> subject = ReplaySubject.create();

    Map<String, Object> params = new HashMap<>();
    params.put("roomNo", roomNo);
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().getDeviceContacts(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          DeviceContactsInfo resultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new DeviceContactsInfo();
            resultInfo.setErrorCode(info.getCode());
            resultInfo.setErrorMessage(info.getMessage());
          }

          return resultInfo;
        })
        .onErrorReturn((throwable) -> {
          // An exception is logged and emitted as a null item before completion, so subscribers
          // must check for null.
          logError("getDeviceContacts - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  /**
   * 회의 상세정보를 요청한다.
   */
  public Observable<ConferenceDetailInfo> getConfInfo(int roomNo) {
    ReplaySubject<ConferenceDetailInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    // The path segment is fixed to out for every detail request made here.
    String type = "out";
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("roomNo", "" + roomNo);
    params.put("lang", getLocaleInfo());

    subscriptions.add(ApiProvider.getApiService().getConferenceInfo(type, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          ConferenceDetailInfo conferenceDetailInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            conferenceDetailInfo = info.getRtnData();

            // A known upcoming room is refreshed from the detail and then placed by status code.
            // Codes 10 to 29 stay upcoming, and codes 30 to 49 move the same summary object to
            // ongoingConferences. Any other code is logged and the room stays where it is. For
            // example, statCd 35 moves the room.
            if (upcomingConferences.containsKey(conferenceDetailInfo.getRoomNo())) {
              upcomingConferences.get(conferenceDetailInfo.getRoomNo()).loadFromDetail(conferenceDetailInfo);
              if (10 <= conferenceDetailInfo.getStatCd() && conferenceDetailInfo.getStatCd() < 30) {
                // 여전히 예정된 회의
              }
              else if (30 <= conferenceDetailInfo.getStatCd() && conferenceDetailInfo.getStatCd() < 50) {
                ongoingConferences.put(conferenceDetailInfo.getRoomNo(), upcomingConferences.remove(conferenceDetailInfo.getRoomNo()));
              }
              else {
                logError("getConfInfo - an upcoming conference has been changed into another type of conference.");
              }
            } else if (ongoingConferences.containsKey(conferenceDetailInfo.getRoomNo())) {
              ongoingConferences.get(conferenceDetailInfo.getRoomNo()).loadFromDetail(conferenceDetailInfo);
            }
            else if (10 <= conferenceDetailInfo.getStatCd() && conferenceDetailInfo.getStatCd() < 30) {
              upcomingConferences.put(conferenceDetailInfo.getRoomNo(), ConferenceSummary.fromConferenceDetail(conferenceDetailInfo));
            }
            else if (30 <= conferenceDetailInfo.getStatCd() && conferenceDetailInfo.getStatCd() < 50) {
              ongoingConferences.put(conferenceDetailInfo.getRoomNo(), ConferenceSummary.fromConferenceDetail(conferenceDetailInfo));
            }
            else {
              logError("getConfInfo - unexpected confInfo : roomNo : " + conferenceDetailInfo.getRoomNo() + "  statCd : " + conferenceDetailInfo.getStatCd());
            }

            // The shared detail field follows the latest successful response and is cleared on
            // failure, so getConferenceDetail() never returns a stale error object.
            this.conferenceDetailInfo = conferenceDetailInfo;
          }
          else {
            conferenceDetailInfo = new ConferenceDetailInfo();
            this.conferenceDetailInfo = null;
          }
          conferenceDetailInfo.setErrorCode(info.getCode());
          conferenceDetailInfo.setErrorMessage(info.getMessage());
          return conferenceDetailInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  /**
   * 단말 이름 검색
   */
  public Observable<DeviceNameSearchInfo> searchDeviceNames(int roomNo, List<Integer> deviceIdList) {
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("deviceIdList", deviceIdList);
    params.put("roomNo", roomNo);

    ReplaySubject<DeviceNameSearchInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().searchDevicesByName(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          DeviceNameSearchInfo deviceNameSearchResultInfo = new DeviceNameSearchInfo();
          // Success is tested against the literal code 0 here. On success the payload is returned
          // without the code and message being copied onto it.
          if (info.getCode() == 0) {
            deviceNameSearchResultInfo = info.getRtnData();
          } else {
            deviceNameSearchResultInfo.setErrorCode(info.getCode());
            deviceNameSearchResultInfo.setErrorMessage(info.getMessage());
          }
          return deviceNameSearchResultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public DialInInfo getDialInInfo() {
    return this.dialInInfo;
  }

  public void setDialInInfo(DialInInfo _dialInInfo) {
    this.dialInInfo = _dialInInfo;
  }

  public Observable<SendEmailInfo> sendEmail(int roomNo) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());

    ReplaySubject<SendEmailInfo> subject = ReplaySubject.create();
    // Here map runs before subscribeOn and observeOn, so it executes on the io thread. The
    // subscription is not kept in subscriptions.
    ApiProvider.getApiService().sendConferenceEmail(roomNo, params)
        .map((info) -> {
          SendEmailInfo emailResultInfo;
          // Both branches build an empty SendEmailInfo, so the result reports only the code and
          // message.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            emailResultInfo = new SendEmailInfo();
          } else {
            emailResultInfo = new SendEmailInfo();
          }
          emailResultInfo.setErrorCode(info.getCode());
          emailResultInfo.setErrorMessage(info.getMessage());

          return emailResultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<DialInInfo> getDialInInfoByRoom(int roomNo) {
    Map<String, String> params = new LinkedHashMap<>();
    // Only roomNo is sent; no token or locale is added for this request.
    params.put("roomNo", "" + roomNo);

    ReplaySubject<DialInInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().getDialInInfo(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          DialInInfo dialInInfo = new DialInInfo();
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            dialInInfo = info.getRtnData();
            // A successful payload is also cached for getDialInInfo(). A failed call leaves the
            // cached value unchanged.
            setDialInInfo(dialInInfo);
          } else {
            dialInInfo.setErrorCode(info.getCode());
            dialInInfo.setErrorMessage(info.getMessage());
          }

          return dialInInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<RoomNoByPIMSInfo> getRoomNoByPims(String scheduleId, String calendarId) {
    ReplaySubject<RoomNoByPIMSInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("scheduleId", scheduleId);
    params.put("calendarId", calendarId);

    subscriptions.add(ApiProvider.getApiService().getRoomNoByPims(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          RoomNoByPIMSInfo resultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new RoomNoByPIMSInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());
          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable setAcTag(int roomNo, String acType, String tagOrPartId) {
    Map<String, String> params = new HashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("acType", acType);
    params.put("tagOrPartId", tagOrPartId);

    ReplaySubject subject = ReplaySubject.create();
    // Sends acType and tagOrPartId for the room through the disconnect-attendee call and passes
    // the raw response on unchanged. The subscription is not tracked.
    ApiProvider.getApiService().disconnectAcAttendee(roomNo, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable sendFlipLog(boolean isStart) {
    ReplaySubject subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    String roomNumber = "";
    // roomNo is sent empty unless the meeting manager is alive and the conference info exists. In
    // that case it holds the value returned by getRecordingMode().
    if (AppContext.isManagerAlive()) {
      final ConferenceInfo2 conference2 = AppContext.meetingSession.getConference().getConferenceInfo();
      if (conference2 != null) {
        roomNumber = "" + conference2.getRecordingMode();
      }
    }
    params.put("roomNo", roomNumber);
    params.put("action", isStart ? "start" : "end");

    ApiProvider.getApiService().getFlipLog(params)
        .onErrorReturn((throwable) -> {
          // Errors become a null item after logging, and the request is not tracked in
          // subscriptions.
          VcLogger.error("[ConferenceModel] sendFlipLog - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<SearchResultInfo> searchConference(String searchKeyword, Boolean isVmrConf) {
    Map<String, Object> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("searchKeyword", searchKeyword);
    // meetingType is fixed. isVmrConf is passed through as given, including null.
    params.put("meetingType", "WEB_PC_N");
    params.put("isVmrConf", isVmrConf);

    ReplaySubject<SearchResultInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().findAttendee(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          SearchResultInfo searchResultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            searchResultInfo = info.getRtnData();
          } else {
            VcLogger.error("[ConferenceModel] Search error code : " + info.getCode() + ", msg : " + info.getMessage());
            searchResultInfo = new SearchResultInfo();
            searchResultInfo.setErrorCode(info.getCode());
            searchResultInfo.setErrorMessage(info.getMessage());
          }
          return searchResultInfo;
        }).onErrorReturn((throwable) -> {
          // Network errors are turned into an UNKNOWN_ERROR result, so subscribers see onNext
          // rather than onError.
          VcLogger.error("[ConferenceModel] " + VcLogger.stackTraceToString(throwable));
          SearchResultInfo result = new SearchResultInfo();
          result.setErrorCode(ErrorCode.UNKNOWN_ERROR.getCode());
          return result;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<AcMemberInfo> dialOut(String roomNo, String userId, String type) {
    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("roomNo", roomNo);
    params.put("telNum", userId);
    params.put("localeInfo", getLocaleInfo());
    params.put("callType", type);

    ReplaySubject subject = ReplaySubject.create();
    // Not tracked in subscriptions. map and onErrorReturn come before the scheduler operators, so
    // they run on the io thread, and an error arrives as a null item.
    ApiProvider.getApiService().callOut(params)
        .map((info) -> {
          AcMemberInfo memberInfo;
          // Only response code 622 makes the payload the result. Every other code gives an empty
          // AcMemberInfo, and in both cases the code is stored through setRtnCode.
          if (info.getCode() == 622) {
            memberInfo = info.getRtnData();
          } else {
            memberInfo = new AcMemberInfo();
          }

          memberInfo.setRtnCode(info.getCode());
          return memberInfo;
        })
        .onErrorReturn((throwable) -> {
          VcLogger.error("[ConferenceModel] dialOut - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<VcSearchDeviceEntity> searchVcDevice(String searchWord) {
    VcLogger.debug("[ConferenceModel] searchVcDevice searchWord:" + searchWord);

    ReplaySubject<VcSearchDeviceEntity> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("searchValue", searchWord);
    // roomNo is added only when the current conference info exists, using the value of
    // getRecordingMode(). Otherwise the search goes out without it.
    final ConferenceInfo2 conference2 = AppContext.meetingSession.getConference().getConferenceInfo();
    if (conference2 != null) {
      params.put("roomNo", "" + conference2.getRecordingMode());
    }

    subscriptions.add(ApiProvider.getApiService().searchDevices(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VcSearchDeviceEntity result;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            result = info.getRtnData();
          } else {
            result = new VcSearchDeviceEntity();
          }

          result.setErrorCode(info.getCode());
          result.setErrorMessage(info.getMessage());
          return result;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<VcTreeEntity> getVcTree(final String companyCode, final String depthCode, final int roomNo) {
    VcLogger.debug("[ConferenceModel] getVcTree companyCode:" + companyCode + " depthCode:" + depthCode);

    ReplaySubject<VcTreeEntity> subject = ReplaySubject.create();

    Map<String, Object> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("companyCode", companyCode);
    params.put("depthCode", depthCode);
    params.put("roomNo", roomNo);

    subscriptions.add(ApiProvider.getApiService().getDeviceTree(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VcTreeEntity result;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            result = info.getRtnData();
          } else {
            result = new VcTreeEntity();
          }

          // The codes decide which part of the shared company tree in DeviceManager is filled. An
          // empty companyCode rebuilds the company list. A companyCode alone fills that company's
          // departments. Both codes fill the sub-departments of the matching department or, when
          // there are none, its devices.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            // The company list is cleared even when the response has no companies, which leaves it
            // empty.
            if (TextUtils.isEmpty(companyCode)) {
              DeviceManager.getInstance().getCompanies().clear();
              if (result.companyList == null) {
                VcLogger.debug("[ConferenceModel] VcCompanyList empty");
              } else {
                VcLogger.debug("[ConferenceModel] VcCompanyList size : " + result.companyList.size());
                List<VcCompany> list = DeviceManager.getInstance().getCompanies();
                list.clear();

                for (VcTreeEntity.VChatCompanyEntry entry : result.companyList) {
                  list.add(new VcCompany(entry.companyCode, entry.korCompanyName, entry.engCompanyName));
                }
              }
            } else if (!TextUtils.isEmpty(companyCode) && TextUtils.isEmpty(depthCode)) {
              // 조직 내 부서 목록을 채운다.
              List<VcCompany> vcCompanyList = DeviceManager.getInstance().getCompanies();
              // Only the first company with the code is updated, and an unknown code changes
              // nothing. The old department list is replaced, not merged.
              for (VcCompany company : vcCompanyList) {
                if (companyCode.equals(company.getCompanyCode())) {
                  List<VcDept> list = new ArrayList<>();
                  for (VcTreeEntity.VChatDepthEntry entry : result.depthList) {
                    list.add(new VcDept(company.getCompanyCode(), null, entry.depthCode, entry.korDepthName, entry.engDepthName));
                  }
                  company.setDeptList(list);
                  break;
                }
              }
            } else {
              List<VcCompany> vcCompanyList = DeviceManager.getInstance().getCompanies();

              for (VcCompany company : vcCompanyList) {
                if (companyCode.equals(company.getCompanyCode())) {
                  // The department is looked up by depth code in the company's list.
                  // Sub-departments take precedence over devices, and a response with neither
                  // leaves the department as it was.
                  VcDept dept = VcDept.searchDept(company.getDeptList(), depthCode);
                  if (result.depthList != null && !result.depthList.isEmpty()) {
                    List<VcDept> subDeptList = new ArrayList<>();

                    for (VcTreeEntity.VChatDepthEntry entry : result.depthList) {
                      subDeptList.add(new VcDept(companyCode, dept.getDeptCode(), entry.depthCode, entry.korDepthName, entry.engDepthName));
                    }

                    dept.setDeptList(subDeptList);
                  } else if (result.deviceList != null && !result.deviceList.isEmpty()) {
                    List<VcDevice> deviceList = new ArrayList<>();
                    for (VcTreeEntity.VChatDeviceEntry entry : result.deviceList) {
                      deviceList.add(new VcDevice(entry.deviceId, entry.korDeviceName, entry.engDeviceName, entry.status));
                    }
                    dept.setDeviceList(deviceList);
                  }
                  break;
                }
              }
            }

            // The codes, error code and message are copied only on success, so subscribers can
            // tell which tree node the result belongs to.
            result.setCompanyCode(companyCode);
            result.setDepthCode(depthCode);
            result.setErrorCode(info.getCode());
            result.setErrorMessage(info.getMessage());
          } else if (info.getCode() == ErrorCode.NO_SUCH_CONFERENCE.getCode()) {
            VcLogger.info("xyz:: VcDeviceTree - NO_SUCH_CONFERENCE");
          }

          return result;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  /**
   * 단말추가요청 웹서비스 실행
   */
  public Observable<DeviceAddInfo> addDevice(final int roomNo, final List<Integer> deviceIdList) {
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    // roomNo is sent as a string while deviceIdList stays a list, which is why this map holds
    // Object values.
    params.put("roomNo", "" + roomNo);
    params.put("deviceIdList", deviceIdList);

    ReplaySubject<DeviceAddInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().addDevice(params)
        .onErrorReturn((throwable) -> {
          VcLogger.error("[ConferenceModel] addDevice - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          DeviceAddInfo resultInfo;
          // Only code 636 makes the payload the result. Any other code gives an empty
          // DeviceAddInfo carrying the code and message.
          if (info.getCode() == 636) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new DeviceAddInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<AcMemberInfo> dialOutGuest(String roomNo, String phoneNum) {
    ReplaySubject subject = ReplaySubject.create();
    // The guest call sends a value derived from the current meeting id in place of the stored
    // wyzToken. It stays empty when the external sign-in has no csj, or when deriving it throws,
    // which is logged.
    String csj = "";
    try {

      if (!TextUtils.isEmpty(AppContext.accountService.getExtSignInInfo().getCsj())) {
        csj = CryptoUtil.encryptDesEde(MeetingStateUtil.getCurrentMeetingId().trim()).toUpperCase();
      }
    } catch (Exception e) {
      VcLogger.error("[ConferenceModel] " + VcLogger.stackTraceToString(e));
    }

    // The locale is ENG unless FeatureFlags.isKorean holds. In that case the external sign-in's
    // service language is used, without the fallbacks of getLocaleInfo.
    String localeInfo = "ENG";
    if (FeatureFlags.isKorean(AppContext.isManagerAlive())) {
      localeInfo = AppContext.accountService.getExtSignInInfo().getServiceLanguage();
    }
    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", csj);
    params.put("roomNo", roomNo);
    params.put("telNum", phoneNum);
    params.put("localeInfo", localeInfo);
    // callType is fixed to ATTEND. The response is handled as in dialOut, with 622 as the code
    // that keeps the payload and a null item on error.
    String callType = "ATTEND";
    params.put("callType", callType);

    ApiProvider.getApiService().callOutExternal(params)
        .map((info) -> {
          AcMemberInfo memberInfo;
          if (info.getCode() == 622) {
            memberInfo = info.getRtnData();
          } else {
            memberInfo = new AcMemberInfo();
          }

          memberInfo.setRtnCode(info.getCode());
          return memberInfo;
        })
        .onErrorReturn((throwable) -> {
          VcLogger.error("[ConferenceModel] dialOutGuest - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<AcListInfo> getAcList(int roomNo, String userId) {
    ReplaySubject subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    // Only the locale and user id are sent; no token is added.
    params.put("localeInfo", getLocaleInfo());
    params.put("userId", userId);

    subscriptions.add(ApiProvider.getApiService().getAcAttendees(roomNo, params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          AcListInfo acListInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            acListInfo = info.getRtnData();
          } else {
            acListInfo = new AcListInfo();
            acListInfo.setErrorCode(info.getCode());
            acListInfo.setErrorMessage(info.getMessage());
          }
          return acListInfo;
        })
        .onErrorReturn((throwable) -> {
          // An exception is logged and becomes a null item, so subscribers must check for null.
          logError("getAcList - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<CheckDurationExtensionInfo> checkDurationExtension(final int roomNo) {
    ReplaySubject<CheckDurationExtensionInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());

    // Not tracked in subscriptions. map precedes subscribeOn, so it runs on the io thread.
    ApiProvider.getApiService().checkTimeExtension(roomNo, params)
        .map((info) -> {
          CheckDurationExtensionInfo resultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new CheckDurationExtensionInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<CheckConfTimeInfo> checkConfTime(Map<String, String> params) {

    ReplaySubject<CheckConfTimeInfo> subject = ReplaySubject.create();

    // No parameters are added here; the caller's map is sent as given.
    subscriptions.add(ApiProvider.getApiService().checkConferenceTime(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          // The payload is ignored. The result carries only the message and the code, stored both
          // as code and as errorCode.
          CheckConfTimeInfo resultInfo = new CheckConfTimeInfo();
          resultInfo.setCode(info.getCode());
          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());
          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<VcListInfo> getVcList(int roomNo, String userId) {
    ReplaySubject subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("userId", userId);

    // Same shape as getAcList, for the VC attendee list: no token, an empty result with error
    // fields on failure, and a null item on an exception.
    subscriptions.add(ApiProvider.getApiService().getVcAttendees(roomNo, params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VcListInfo acListInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            acListInfo = info.getRtnData();
          } else {
            acListInfo = new VcListInfo();
            acListInfo.setErrorCode(info.getCode());
            acListInfo.setErrorMessage(info.getMessage());
          }
          return acListInfo;
        })
        .onErrorReturn((throwable) -> {
          logError("getVcList - onErrorReturn : " + VcLogger.stackTraceToString(throwable));
          return null;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<CreateVMRConfInfo> createVmrConf(Map<String, Object> params) {
    ReplaySubject<CreateVMRConfInfo> subject = ReplaySubject.create();

    subscriptions.add(ApiProvider.getApiService().reserveVmrConference(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          CreateVMRConfInfo resultInfo = new CreateVMRConfInfo();
          // On success the payload is returned without the code being set on it. Only failures
          // carry errorCode and message.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo.setErrorCode(info.getCode());
            resultInfo.setErrorMessage(info.getMessage());
          }
          return resultInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<AppConferenceInfo> requestImmediatelyStartConference(Map<String, Object> params) {
    AccountModel account = AppContext.accountService;
    SignInInfo myInfo;
    if (account != null) {
      myInfo = account.getSignInInfo();
    } else {
      myInfo = null;
    }
    // A missing sign-in info is only logged. The request still goes out with an empty name and
    // user id.
    if (myInfo == null) {
      VcLogger.error("[ConferenceModel] requestImmediatelyStartConference() - myInfo is null!!!!!");
    }

    // Fixed settings, including immediateYN 1 and progTime 60. Only the title, languages,
    // participants, roles and optional approval data vary between calls.
    Map<String, Object> requestParams = new HashMap<>();
    requestParams.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    requestParams.put("agenda", "");
    requestParams.put("immediateYN", 1);
    requestParams.put("progTime", "60");
    requestParams.put("meetingType", "WEB_PC_N");
    requestParams.put("autoExtension", 1);
    requestParams.put("drawingRole", 3);
    requestParams.put("emailYN", 1);
    requestParams.put("remindEmail", 0);
    requestParams.put("smsYN", 0);

    // 단말 언어에 따라 회의 제목의 이름과 안내메일 언어를 정한다
    String userName;
    String emailLang;
    // The device language picks both the name used in the title and the guest mail language. ko
    // uses getWyzUserName with KOR. zh and ja use getWyzUserNameEn with CHN or JPN. Every other
    // language uses getWyzUserNameEn with ENG. For example, ja gives the English name and JPN.
    switch (Locale.getDefault().getLanguage()) {
      case "ko":
        userName = myInfo != null ? myInfo.getWyzUserName() : "";
        emailLang = "KOR";
        break;
      case "zh":
        userName = myInfo != null ? myInfo.getWyzUserNameEn() : "";
        emailLang = "CHN";
        break;
      case "ja":
        userName = myInfo != null ? myInfo.getWyzUserNameEn() : "";
        emailLang = "JPN";
        break;
      default:
        userName = myInfo != null ? myInfo.getWyzUserNameEn() : "";
        emailLang = "ENG";
        break;
    }
    requestParams.put("guestEmailLang", emailLang);
    requestParams.put("title",
        String.format(AppContext.context.getResources().getString(com.lansabex.meeting.R.string.st_conference_hosted_by_p1ss), userName));
    requestParams.put("attdTime", "");
    requestParams.put("startTime", "");

    // The requester's own user id always comes first, followed by the caller's participantList
    // when it is present and not empty.
    ArrayList<Object> participants = new ArrayList<>();
    participants.add(myInfo != null ? myInfo.getUserId() : "");
    ArrayList<?> participantList = (ArrayList<?>) params.get("participantList");
    if (participantList != null && !participantList.isEmpty()) {
      participants.addAll(participantList);
    }
    requestParams.put("incommingType", params.get("incommingType"));
    requestParams.put("participantsList", participants);
    requestParams.put("guestEmailPwd", "0");

    // acMeetingYN is 1 when getAcMeeting returns 1 or 3, and 0 for any other value or without
    // sign-in info. recordingRole is 1 for any non-zero role.
    if (myInfo != null && (myInfo.getAcMeeting() == 1 || myInfo.getAcMeeting() == 3)) {
      requestParams.put("acMeetingYN", "1");
    } else {
      requestParams.put("acMeetingYN", "0");
    }
    if (myInfo != null && myInfo.getRecordingRole() != 0) {
      requestParams.put("recordingRole", "1");
    } else {
      requestParams.put("recordingRole", "0");
    }

    String approvalOpinion = (String) params.get("approvalOpinion");
    List<?> approvalUserList = (List<?>) params.get("approvalUserList");
    // Approval fields are sent only when both the opinion and the user list were supplied.
    if (approvalOpinion != null && approvalUserList != null) {
      requestParams.put("approvalOpinion", approvalOpinion);
      requestParams.put("approvalUserList", approvalUserList);
    }

    ReplaySubject<AppConferenceInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().reserveConference(requestParams)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          AppConferenceInfo appConference;
          // Three codes keep the server payload, and anything else yields an empty
          // AppConferenceInfo. Code and message are set in every case.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()
              || info.getCode() == ErrorCode.IMMEDIATE_START_ACCEPTED.getCode()
              || info.getCode() == ErrorCode.REQUEST_ACCEPTED.getCode()) {
            appConference = info.getRtnData();
          } else {
            appConference = new AppConferenceInfo();
          }

          appConference.setErrorCode(info.getCode());
          appConference.setErrorMessage(info.getMessage());

          return appConference;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<AppConferenceInfo> requestConference(Map<String, Object> params) {
    ReplaySubject<AppConferenceInfo> subject = ReplaySubject.create();

    subscriptions.add(ApiProvider.getApiService().reserveConference(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          AppConferenceInfo appConference;
          // The caller's map is sent unchanged, and either SUCCESS or REQUEST_ACCEPTED keeps the
          // payload.
          if (info.getCode() == ErrorCode.SUCCESS.getCode() || info.getCode() == ErrorCode.REQUEST_ACCEPTED.getCode()) {
            // 정상
            appConference = info.getRtnData();
          } else {
            appConference = new AppConferenceInfo();
          }

          appConference.setErrorCode(info.getCode());
          appConference.setErrorMessage(info.getMessage());

          return appConference;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<AppConferenceInfo> getAppConference(int roomNo, Map<String, Object> _params) {

    ReplaySubject<AppConferenceInfo> subject = ReplaySubject.create();
    // Sends the caller's map to the modify-conference call for roomNo and handles the result the
    // same way as requestConference.
    subscriptions.add(ApiProvider.getApiService().modifyConference(roomNo, _params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          AppConferenceInfo appConference;

          if (info.getCode() == ErrorCode.SUCCESS.getCode() || info.getCode() == ErrorCode.REQUEST_ACCEPTED.getCode()) {
            // 정상
            appConference = info.getRtnData();
          } else {
            appConference = new AppConferenceInfo();
          }

          appConference.setErrorCode(info.getCode());
          appConference.setErrorMessage(info.getMessage());


          return appConference;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<ConferenceCanceledInfo> cancelConference(final int roomNo) {
    ReplaySubject<ConferenceCanceledInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    ApiProvider.getApiService().cancelConference(roomNo, params)
        .map((info) -> {
          ConferenceCanceledInfo resultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = new ConferenceCanceledInfo();
            // On success the room is removed from upcomingConferences or, failing that, from
            // ongoingConferences. This map step runs on the io thread because it precedes the
            // scheduler operators.
            if (upcomingConferences.containsKey(roomNo)) {
              upcomingConferences.remove(roomNo);
            }
            else if (ongoingConferences.containsKey(roomNo)) {
              ongoingConferences.remove(roomNo);
            }
            else {
              logError("cancelConference - unexpected confInfo - roomNo : " + roomNo);
            }
          } else {
            resultInfo = new ConferenceCanceledInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<ConferenceClosedInfo> closeConference(int roomNo) {
    ReplaySubject<ConferenceClosedInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    ApiProvider.getApiService().closeConference(roomNo, params)
        .map((info) -> {
          ConferenceClosedInfo resultInfo;
          // Both branches build an empty result, and no local conference map changes, unlike in
          // cancelConference.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = new ConferenceClosedInfo();
          } else {
            resultInfo = new ConferenceClosedInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<ModifyVmrConfInfo> modifyVmrConf(int vRoomNo, Map<String, Object> params) {

    ReplaySubject<ModifyVmrConfInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().modifyVmrConference(vRoomNo, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          ModifyVmrConfInfo resultInfo = new ModifyVmrConfInfo();
          // As in createVmrConf, a successful payload is returned without the code being copied
          // onto it.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo.setErrorCode(info.getCode());
            resultInfo.setErrorMessage(info.getMessage());
          }

          return resultInfo;
        })
        .subscribe(subject));
    return subject.asObservable();

  }

  public Observable<ExtendDurationInfo> extendDuration(final int _roomNo, final int _min) {

    ReplaySubject<ExtendDurationInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("roomNo", "" + _roomNo);
    // The whole extension is sent as minutes, with optionHour fixed at 0. For example, _min 30
    // sends optionHour 0 and optionMinute 30.
    params.put("optionHour", "0");
    params.put("optionMinute", String.valueOf(_min));
    params.put("localeInfo", getLocaleInfo());
    params.put("finishLong", "");

    ApiProvider.getApiService().addTimeExtension(params)
        .map((info) -> {
          ExtendDurationInfo resultInfo;
          // The success test uses EXTEND_SUCCESS rather than SUCCESS. Only that code keeps the
          // payload.
          if (info.getCode() == ErrorCode.EXTEND_SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new ExtendDurationInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<UpcomingConfListInfo> getUpcomingConfList2(final int page, int listSize) {
    ReplaySubject<UpcomingConfListInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());
    params.put("pageSize", Integer.toString(listSize));

    subscriptions.add(ApiProvider.getApiService().getScheduledConferences(page, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          UpcomingConfListInfo upcomingConfListInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            upcomingConfListInfo = info.getRtnData();
            // Page 1 clears upcomingConferences, so a refresh from the first page drops rooms the
            // server no longer lists. Later pages merge into the map.
            if (page == 1) upcomingConferences.clear();
            for (UpcomingConfInfo serverInfo : upcomingConfListInfo.getConfList()) {
              if (upcomingConferences.containsKey(serverInfo.getRoomNo())) {
                upcomingConferences.get(serverInfo.getRoomNo()).loadFromUpcoming(serverInfo);
              }
              else {
                upcomingConferences.put(serverInfo.getRoomNo(), ConferenceSummary.fromUpcoming(serverInfo));
              }
            }
          }
          else {
            upcomingConfListInfo = new UpcomingConfListInfo();
          }
          upcomingConfListInfo.setErrorCode(info.getCode());
          upcomingConfListInfo.setErrorMessage(info.getMessage());
          return upcomingConfListInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<VmrConfListInfo> getVmrConfList(int page, int listSize) {
    ReplaySubject<VmrConfListInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());
    params.put("pageSize", Integer.toString(listSize));

    subscriptions.add(ApiProvider.getApiService().getVmrConferences(page, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VmrConfListInfo vmrConfListInfo;
          // Success is the literal code 0 here, and the requested page number plays no part in
          // clearing.
          if (info.getCode() == 0) {
            vmrConfListInfo = info.getRtnData();

            // Entries are merged first, and then any room not in this response is removed. The map
            // therefore ends up holding exactly the rooms of the latest response, whatever page
            // was requested. For example, a map holding 1 and 2 and a response listing 2 and 3
            // leave 2 and 3.
            for (VmrConfInfo serverInfo : vmrConfListInfo.getConfList()) {
              if (vmrConferences.containsKey(serverInfo.getVRoomNo())) {
                vmrConferences.get(serverInfo.getVRoomNo()).loadFromVmr(serverInfo);
              }
              else {
                vmrConferences.put(serverInfo.getVRoomNo(), ConferenceSummary.fromVmr(serverInfo));
              }
            }

            // 서버 목록에 없는 VMR 회의는 제거한다
            for (Iterator<Map.Entry<Integer, ConferenceSummary>> iterator = vmrConferences.entrySet().iterator(); iterator.hasNext(); ) {
              Map.Entry<Integer, ConferenceSummary> entry = iterator.next();
              boolean found = false;
              for (VmrConfInfo serverInfo : vmrConfListInfo.getConfList()) {
                if (entry.getKey() == serverInfo.getVRoomNo()) {
                  found = true;
                  break;
                }
              }

              if (!found) {
                iterator.remove();
              }
            }
          }
          else {
            vmrConfListInfo = new VmrConfListInfo();
          }

          vmrConfListInfo.setErrorCode(info.getCode());
          vmrConfListInfo.setErrorMessage(info.getMessage());
          return vmrConfListInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<VmrConferenceDetailInfo> getVmrConfInfo(int vRoomNo) {
    ReplaySubject<VmrConferenceDetailInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("vRoomNo", "" + vRoomNo);
    params.put("lang", getLocaleInfo());

    subscriptions.add(ApiProvider.getApiService().getVmrConferenceInfo(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VmrConferenceDetailInfo vmrDetailInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            vmrDetailInfo = info.getRtnData();
            // A known room is refreshed in place and an unknown one is added, so opening a detail
            // can grow vmrConferences.
            ConferenceSummary summary = vmrConferences.get(vmrDetailInfo.getVRoomNo());
            if (summary != null) {
              summary.loadFromVmrDetail(vmrDetailInfo);
            } else {
              vmrConferences.put(vmrDetailInfo.getVRoomNo(), ConferenceSummary.fromVmrDetail(vmrDetailInfo));
            }
          } else {
            vmrDetailInfo = new VmrConferenceDetailInfo();
          }

          vmrDetailInfo.setErrorCode(info.getCode());
          vmrDetailInfo.setErrorMessage(info.getMessage());
          // Stored whether or not the call succeeded.
          this.vmrConferenceDetailInfo = vmrDetailInfo;
          return vmrDetailInfo;
        })
        .subscribe(subject));
    return subject.asObservable();
  }

  public Observable<VmrConferenceDeleteInfo> deleteVmrConference(final int roomNo) {
    ReplaySubject<VmrConferenceDeleteInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    ApiProvider.getApiService().deleteVmrConference(roomNo, params)
        .map((info) -> {
          VmrConferenceDeleteInfo resultInfo = new VmrConferenceDeleteInfo();
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            // The map step runs on the io thread here. On success the room leaves vmrConferences;
            // on failure the map is left as it is.
            vmrConferences.remove(roomNo);
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);

    return subject.asObservable();
  }

  public Observable<VmrConferenceEntranceInfo> getVmrConferenceEntrance(int roomNo) {
    ReplaySubject<VmrConferenceEntranceInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().enterVmrConference(roomNo, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          VmrConferenceEntranceInfo resultInfo;
          // SUCCESS and ENTRANCE_AVAILABLE both keep the payload. Other codes give an empty result
          // with the code and message.
          if (info.getCode() == ErrorCode.SUCCESS.getCode() || info.getCode() == ErrorCode.ENTRANCE_AVAILABLE.getCode()) {
            resultInfo = info.getRtnData();
          }
          else {
            resultInfo = new VmrConferenceEntranceInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<ConferenceEntranceInfo> getConferenceEntrance(final String roomNo) {
    final ReplaySubject<ConferenceEntranceInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("localeInfo", getLocaleInfo());
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

    subscriptions.add(ApiProvider.getApiService().enterConference(roomNo, params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          ConferenceEntranceInfo resultInfo;

          // Same rule as VMR entrance, but roomNo arrives as a String and is passed to the call
          // unchanged.
          if (info.getCode() == ErrorCode.SUCCESS.getCode() || info.getCode() == ErrorCode.ENTRANCE_AVAILABLE.getCode()) {
            resultInfo = info.getRtnData();
          }
          else {
            resultInfo = new ConferenceEntranceInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());
          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<PledgeSettingInfo> setPledgeSetting(String roomNo, String userId, String userType, int pledgeId) {
    ReplaySubject<PledgeSettingInfo> subject = ReplaySubject.create();

    // No token or locale is added, and roomNo and pledgeId are sent as strings.
    Map<String, String> params = new LinkedHashMap<>();
    params.put("roomNo", roomNo);
    params.put("userId", userId);
    params.put("userType", userType);
    params.put("pledgeId", String.valueOf(pledgeId));

    subscriptions.add(ApiProvider.getApiService().setPledge(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          PledgeSettingInfo resultInfo;
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new PledgeSettingInfo();
            resultInfo.setErrorCode(info.getCode());
            resultInfo.setErrorMessage(info.getMessage());
          }
          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<NotifyAttendanceInfo> notifyAttendance(int roomNo, final boolean attendYn) {
    ReplaySubject<NotifyAttendanceInfo> subject = ReplaySubject.create();

    Map<String, String> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());
    // attendYn becomes Y or N, and the message is always empty.
    params.put("attendYN", attendYn ? "Y" : "N");
    params.put("attendMsg", "");
    params.put("roomNo", "" + roomNo);

    ApiProvider.getApiService().updateAttendance(params)
        .map((info) -> {
          NotifyAttendanceInfo attendResultInfo;
          // Both branches build an empty result, so only the code and message reach subscribers.
          // The request is not tracked in subscriptions.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            attendResultInfo = new NotifyAttendanceInfo();
          } else {
            attendResultInfo = new NotifyAttendanceInfo();
          }
          attendResultInfo.setErrorCode(info.getCode());
          attendResultInfo.setErrorMessage(info.getMessage());
          return attendResultInfo;
        })
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(subject);
    return subject.asObservable();
  }

  /**
   * 참석자 추가, 삭제
   */
  public Observable<EditAttendeeInfo> editAttendee(List<String> memberList, final int roomNo, final int vRoomNo, final boolean isAdd, String approvalOpinion, List<List<String>> userList) {
    Map<String, Object> params = new LinkedHashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("localeInfo", getLocaleInfo());
    params.put("roomNo", roomNo);
    params.put("vRoomNo", vRoomNo);
    // 안내메일 발송 언어
    if (AppContext.accountService.getSignInInfo() != null) {
      // The guest mail language follows the signed-in user's service language and falls back to
      // FeatureFlags.getLanguageCode() without sign-in info.
      params.put("guestEmailLang", AppContext.accountService.getSignInInfo().getServiceLanguage());
    } else {
      params.put("guestEmailLang", FeatureFlags.getLanguageCode());
    }

    // The same member list is sent either as addList or as deleteList, never under both keys.
    if (isAdd) {
      params.put("addList", memberList);
    } else {
      params.put("deleteList", memberList);
    }

    // Approval data is attached only when there is an opinion and a non-empty user list.
    if (approvalOpinion != null && userList != null && userList.size() > 0) {
      params.put("approvalOpinion", approvalOpinion);
      params.put("approvalUserList", userList);
    }

    ReplaySubject<EditAttendeeInfo> subject = ReplaySubject.create();
    subscriptions.add(ApiProvider.getApiService().editAttendee(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          EditAttendeeInfo resultInfo;
          // Only REQUEST_ACCEPTED keeps the payload; any other code, SUCCESS included, gives an
          // empty EditAttendeeInfo.
          if (info.getCode() == ErrorCode.REQUEST_ACCEPTED.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new EditAttendeeInfo();
          }

          resultInfo.setErrorCode(info.getCode());
          resultInfo.setErrorMessage(info.getMessage());

          return resultInfo;
        })
        .subscribe(subject));

    return subject.asObservable();
  }

  public Observable<SearchApprovalResultInfo> searchApprovalResult(String searchKeyword) {
    final ReplaySubject<SearchApprovalResultInfo> subject = ReplaySubject.create();

    Map<String, String> params = new HashMap<>();
    params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
    params.put("searchKeyword", searchKeyword);

    subscriptions.add(ApiProvider.getApiService().searchApprovalUsers(params)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .map((info) -> {
          SearchApprovalResultInfo resultInfo;
          // On success the payload is returned as it is. A failure gets an empty result with the
          // code and message.
          if (info.getCode() == ErrorCode.SUCCESS.getCode()) {
            resultInfo = info.getRtnData();
          } else {
            resultInfo = new SearchApprovalResultInfo();
            resultInfo.setErrorCode(info.getCode());
            resultInfo.setErrorMessage(info.getMessage());
          }
          return resultInfo;
        }).subscribe(subject));

    return subject.asObservable();
  }

  /**
   * Resets per-session state: it cancels tracked requests, replaces the search history with a new
   * bounded queue and empties the three conference maps. memberGroups, portalGroups and Realm data
   * are left for logout() to clear.
   */
  public void login(int allocateCount) {
    VcLogger.debug("[ConferenceModel] login()");

    // 이전에 등록된 구독이 존재하면 이를 종료시킨다.
    subscriptions.clear();

    // WebMemberInfo 리스트를 비운다
    if (searchResultList != null) {
      // The old queue is emptied and dropped, so none of its entries carry into the new session.
      searchResultList.clear();
      searchResultList = null;
    }
    // ArrayBlockingQueue rejects a capacity below 1, so counts of zero or less fall back to 1. For
    // example, allocateCount 0 gives capacity 1 and allocateCount 5 gives 5.
    int maxHistory = 1;
    if (allocateCount >= 1) {
      maxHistory = allocateCount;
    }
    searchResultList = new ArrayBlockingQueue<>(maxHistory);

    vmrConferences.clear();
    upcomingConferences.clear();
    ongoingConferences.clear();
  }

  public void terminate() {
    // Only logs; no state is released here.
    VcLogger.debug("[ConferenceModel] terminate()!!!");
  }

  public void logout() {
    VcLogger.debug("[ConferenceModel] logout()");

    // 회의에 접속되어 있으면...
    if (AppContext.isManagerAlive()) {
      // While a meeting manager is alive, the flip-chart contents are reset and a leave request is
      // sent, with a negative return only logged. The bitmap cache is then cleared before the
      // session data goes.
      VcLogger.info("[ConferenceModel] logout - Manager is alive!!");

      // 플립차트 초기화
      ContentsManager.getInstance().reset();

      // 회의 퇴장 요청 수행
      if (AppContext.meetingSession.getConference().requestLeaveMeeting(false) < 0) {
        VcLogger.error("[ConferenceModel] requestLeaveMeeting return!!");
      }

      // 비트맵 캐시 초기화
      BitmapCache.getInstance().clear();
    }

    // All in-memory groups, tracked requests and portal descriptors are dropped. searchResultList
    // is emptied but kept with its capacity, whereas login() replaces it.
    memberGroups.clear();
    subscriptions.clear();
    portalGroups.clear();

    if (searchResultList != null) {
      searchResultList.clear();
    }

    vmrConferences.clear();
    upcomingConferences.clear();
    ongoingConferences.clear();

    // In preferences, network-always is turned off and the kept session is cleared before
    // RealmManager.clear() runs last.
    PreferenceUtil preferenceStore = PreferenceUtil.getInstance();
    preferenceStore.setNetworkAlways(false);

    preferenceStore.clearKeepingSession();

    RealmManager.getInstance().clear();
  }

  /**
   * Adds the same [ConferenceModel] prefix that the other log calls in this class write by hand.
   */
  public final void logError(String message) {
    VcLogger.error("[ConferenceModel] " + message);
  }
}
