/*
 * Gathers member groups from two remote sources and the device phone book into one sorted Realm
 * list, keeps the list of chosen members, runs member searches, and sends the chosen members to
 * the conference service to edit attendees or to start and enter a conference. Every load result
 * passes through mergeMemberGroups, which rebuilds memberGroups, sorts it and reports to the view
 * through notifyListChanged. The three loaded flags let the last of the three loads report a
 * finished insert. Selection methods change selectedMembers and report the position that changed.
 * start must run before any call that adds to subscriptions, because start creates that container.
 */
package unnamed;

import android.Manifest;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceEntranceInfo;
import com.lansabex.meeting.web.model.vo.conference.EditAttendeeInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchParticipantInfo;
import com.lansabex.meeting.web.model.vo.conference.SearchResultInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class MemberPresenterImpl implements MemberSelectView {

    /**
     * Receives every result, error and list-change event this presenter produces.
     */
    public final ApprovalView view;

    /**
     * Rebuilt by mergeMemberGroups and kept in groupComparator order after each change.
     */
    public final RealmList<WebMemberGroup> memberGroups = new RealmList<>();
    /**
     * Duplicates by userId are refused on both selection paths; selectMember inserts at the front,
     * while selectMembers appends at the end.
     */
    public final List<WebMemberInfo> selectedMembers = new ArrayList<>();
    /**
     * Filled by updateSearchResult, with phone book matches placed ahead of server results.
     */
    public final List<WebMemberInfo> searchResults = new ArrayList<>();
    public final GroupComparator groupComparator = new GroupComparator();

    /**
     * Each flag is set when its source has merged, and all three are cleared together once every
     * source has reported.
     */
    public boolean knoxMeetingLoaded = false;
    public boolean knoxPortalLoaded = false;
    public boolean phoneBookLoaded = false;

    public CompositeSubscription subscriptions;

    /**
     * Kept outside the composite so that reloading one source can cancel only that source's
     * previous load.
     */
    public Subscription knoxMeetingSubscription;
    public Subscription knoxPortalSubscription;

    /**
     * The last trimmed text whose search succeeded; a click with the same text does not search
     * again, and resetSearchResult sets it to "".
     */
    public String searchKeyword;

    public MemberPresenterImpl(ApprovalView view) {
        this.view = view;
    }

    /**
     * Orders "M" groups first, then "P" groups, then other types, and sorts names alphabetically
     * without regard to case when the types match. For example, P "beta", M "zeta" and C "alpha"
     * sort as zeta, beta, alpha.
     */
    public class GroupComparator implements Comparator<WebMemberGroup> {
        @Override
        public int compare(WebMemberGroup o1, WebMemberGroup o2) {
            if (o1.getGroupType().equals(o2.getGroupType())) {
                return o1.getGroupName().compareToIgnoreCase(o2.getGroupName());
            }

            if ("M".equals(o1.getGroupType())) {
                return -1;
            }

            if ("P".equals(o1.getGroupType())) {
                if ("M".equals(o2.getGroupType())) {
                    return 1;
                }
                return -1;
            }
            return 1;
        }
    }

    @Override
    public void start() {
        // Clears groups and selection so a restarted screen begins empty. A new composite is
        // needed because an RxJava CompositeSubscription that has been unsubscribed cancels
        // anything added to it later.
        memberGroups.clear();
        selectedMembers.clear();

        subscriptions = new CompositeSubscription();
    }

    public final boolean isValidEmail(final String email) {
        return !TextUtils.isEmpty(email) && email.contains("@") && email.contains(".");
    }

    /** 멤버 저장소 데이터 갱신 시작*/
    public final void loadKnoxMeetingMembers(final boolean isReload) {
        VcLogger.debug("[MemberPresenterImpl] loadKnoxMeetingMember");
        // Cancels a load that is still running, so that two loads of this source cannot both
        // merge.
        if (knoxMeetingSubscription != null && !knoxMeetingSubscription.isUnsubscribed()) {
            knoxMeetingSubscription.unsubscribe();
        }
        knoxMeetingSubscription = AppContext.conferenceService.loadKnoxMeetingData(isReload)
                .filter(new Func1<RealmResults<WebMemberGroup>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<WebMemberGroup> r) {
                        // RealmResults.load() makes the query results available before they are
                        // merged; the filter always returns true, so nothing is dropped.
                        r.load();
                        return true;
                    }
                })
                .onErrorReturn(new Func1<Throwable, RealmResults<WebMemberGroup>>() {
                    @Override
                    public RealmResults<WebMemberGroup> call(Throwable throwable) {
                        // On failure the error is shown and null is emitted, which the subscriber
                        // skips, so knoxMeetingLoaded is not set and the finish event waits for a
                        // later successful load.
                        view.showError(ErrorCode.MEMBER_LOAD_FAILED.getCode(), "");
                        return null;
                    }
                })
                .subscribe(new Action1<RealmResults<WebMemberGroup>>() {
                    @Override
                    public void call(final RealmResults<WebMemberGroup> result) {
                        VcLogger.debug("[MemberPresenterImpl] Knox Meeting data sub!!");
                        if (result != null) {
                            // Merged as type "M", which the comparator puts first.
                            mergeMemberGroups(result, "M");
                        }
                    }
                });
    }

    /**
     * Same flow as loadKnoxMeetingMembers, but for the second remote source and group type "P";
     * failures likewise leave knoxPortalLoaded unset.
     */
    public final void loadKnoxPortalMembers(final boolean isReload) {
        VcLogger.debug("[MemberPresenterImpl] loadKnoxPortalMember");
        if (knoxPortalSubscription != null && !knoxPortalSubscription.isUnsubscribed()) {
            knoxPortalSubscription.unsubscribe();
        }
        knoxPortalSubscription = AppContext.conferenceService.loadKnoxPortalData(isReload)
                .filter(new Func1<RealmResults<WebMemberGroup>, Boolean>() {
                    @Override
                    public Boolean call(RealmResults<WebMemberGroup> r) {
                        r.load();
                        return true;
                    }
                })
                .onErrorReturn(new Func1<Throwable, RealmResults<WebMemberGroup>>() {
                    @Override
                    public RealmResults<WebMemberGroup> call(Throwable throwable) {
                        view.showError(ErrorCode.MEMBER_LOAD_FAILED.getCode(), "");
                        return null;
                    }
                })
                .subscribe(new Action1<RealmResults<WebMemberGroup>>() {
                    @Override
                    public void call(final RealmResults<WebMemberGroup> result) {
                        VcLogger.debug("[MemberPresenterImpl] Knox Portal data sub!!");
                        if (result != null) {
                            mergeMemberGroups(result, "P");
                        }
                    }
                });
    }

    /**
     * Merges one source's groups into memberGroups, sorts when anything changed, marks the source
     * loaded and notifies the view. For "C" the result must hold at least one group, because it is
     * read with get(0).
     */
    public final void mergeMemberGroups(List<WebMemberGroup> result, String groupType) {
        boolean isNeedSort = false;
        // Phone book cases: with no current group, a non-empty new one is added; with a current
        // group, an empty new one removes it and a non-empty one replaces it; none present and
        // empty new adds nothing.
        if (TextUtils.equals(groupType, "C")) {
            WebMemberGroup phoneBookGroup = getPhoneBookGroup();
            WebMemberGroup newPhoneBook = result.get(0);
            if (phoneBookGroup == null) {
                if (!newPhoneBook.getMemberList().isEmpty()) {
                    memberGroups.add(result.get(0));
                }
            } else {
                if (newPhoneBook.getMemberList().isEmpty()) {
                    memberGroups.remove(phoneBookGroup);
                } else {
                    memberGroups.remove(phoneBookGroup);
                    memberGroups.add(newPhoneBook);
                }
            }
            // Sorting is requested on this path even when nothing changed.
            isNeedSort = true;
        } else {
            // 기존 리스트
            for (Iterator<WebMemberGroup> iter = memberGroups.iterator(); iter.hasNext();) {
                WebMemberGroup g = iter.next();
                // Drops groups that are no longer valid, loaded or managed Realm objects, or that
                // have emptied, because results from an earlier load may have been invalidated.
                if (!g.isValid() || g.getMemberList().isEmpty() || !g.isLoaded() || !g.isManaged()) {
                    iter.remove();
                    isNeedSort = true;
                }
            }

            // 주소록 추가 1개
            for (WebMemberGroup g : AppContext.conferenceService.getMemberGroups()) {
                if (TextUtils.equals(g.getGroupType(), "C") && !g.getMemberList().isEmpty()) {
                    memberGroups.add(g);
                    isNeedSort = true;
                    break;
                }
            }

            // Knox 구성원 추가
            for (WebMemberGroup g : result) {
                boolean contains = false;
                // The size is read again for each incoming group, so groups added earlier in this
                // loop are also checked, and a repeated id within result is added once.
                int size = memberGroups.size();

                for (int i = 0; i < size; i++) {
                    WebMemberGroup group = memberGroups.get(i);
                    if (TextUtils.equals(group.getGroupId(), g.getGroupId())) {
                        contains = true;
                        break;
                    }
                }
                if (!contains) {
                    memberGroups.add(g);
                    isNeedSort = true;
                }
            }
        }

        if (isNeedSort) {
            Collections.sort(memberGroups, groupComparator);
        }

        // Group types other than "M", "P" and "C" set no flag.
        switch (groupType) {
            case "M":
                knoxMeetingLoaded = true;
                break;
            case "P":
                knoxPortalLoaded = true;
                break;
            case "C":
                phoneBookLoaded = true;
                break;
        }

        // Worked order: if P, M and C arrive in that order, the view gets ITEM_ALL_INSERT,
        // ITEM_ALL_INSERT, then ITEM_ALL_INSERT_FINISH. The reset lets the next round of three
        // loads report again.
        if (knoxMeetingLoaded && knoxPortalLoaded && phoneBookLoaded) {
            view.notifyListChanged(ApprovalView.ListChangeType.ITEM_ALL_INSERT_FINISH, 0);
            knoxMeetingLoaded = false;
            knoxPortalLoaded = false;
            phoneBookLoaded = false;
        } else {
            view.notifyListChanged(ApprovalView.ListChangeType.ITEM_ALL_INSERT, 0);
        }
    }
    /** 멤버 저장소 데이터 갱신 종료*/

    /** 멤버 선택 시작*/
    @Override
    public void unselectMembers(List<String> fixedList) {
        // Removes selected members whose userId is in fixedList, then asks for a full delete
        // refresh instead of per-row events.
        VcLogger.debug("[MemberPresenterImpl] unSelecteMembers() size : " + fixedList.size());
        for (String fixedId : fixedList) {
            for (int i = 0; i < selectedMembers.size(); i++) {
                if (fixedId.equals(selectedMembers.get(i).getUserId())) {
                    selectedMembers.remove(i);
                }
            }
        }
        view.notifyListChanged(ApprovalView.ListChangeType.ITEM_ALL_DELETE, 0);
    }

    @Override
    public boolean selectMember(WebMemberInfo searchInfo, boolean isNewMember) {
        VcLogger.debug("[MemberPresenterImpl] selectMember() id : " + searchInfo.getUserId() + ", isSearchMember : " + isNewMember);
        // Allows at most maxCapacity minus one selected members; with a maximum of 10, a call
        // fails once 9 are selected.
        if (selectedMembers.size() >= AppContext.accountService.getSignInInfo().getMaxCapacity() - 1) {
            return false;
        }

        // A userId that is already selected is refused, and the view is not notified.
        for (WebMemberInfo member : selectedMembers) {
            if (member.getUserId().equals(searchInfo.getUserId())) {
                return false;
            }
        }

        // Members picked from a search are also registered with the conference service.
        if (isNewMember) {
            AppContext.conferenceService.setSearchResult(searchInfo);
        }
        // The newest pick goes to index 0, which matches the ITEM_INSERT position sent to the
        // view.
        selectedMembers.add(0, searchInfo);
        view.notifyListChanged(ApprovalView.ListChangeType.ITEM_INSERT, 0);

        return true;
    }

    @Override
    public void removeMember(WebMemberInfo info) {
        VcLogger.debug("[MemberPresenterImpl] unselectMember()");
        int foundIndex = -1;
        // Finds the first selected member with the same userId; with no match, nothing is removed
        // or reported.
        for (int i = 0; i < selectedMembers.size(); i++) {
            if (selectedMembers.get(i).getUserId().equals(info.getUserId())) {
                foundIndex = i;
                break;
            }
        }
        if (foundIndex >= 0) {
            // The removed index is passed with ITEM_DELETE so the view can drop just that row.
            selectedMembers.remove(foundIndex);
            view.notifyListChanged(ApprovalView.ListChangeType.ITEM_DELETE, foundIndex);
        }
    }

    @Override
    public List<WebMemberInfo> getMembers() {
        // Returns the live list, so callers see later changes and their own edits change presenter
        // state.
        return selectedMembers;
    }

    @Override
    public void loadMembers(boolean enabled) {
        // The flag is passed as isReload to both remote loads, and the phone book load ignores it;
        // the three finish in any order through mergeMemberGroups.
        loadKnoxPortalMembers(enabled);
        loadKnoxMeetingMembers(enabled);
        loadPhoneBookContacts();
    }

    @Override
    public List<WebMemberGroup> getMemberGroups() {
        return memberGroups;
    }

    @Override
    public boolean editAttendees(final List<String> fixedList, final int roomNo, final int confId, final boolean isCollaboView) {
        VcLogger.debug("[MemberPresenterImpl] fixedList size : " + fixedList.size() + ", roomNo : " + roomNo + ", vRoomNo : " + confId + ", isAdd : " + isCollaboView);

        // Builds "userId|userType" for each selected member that is not in fixedList; member u1 of
        // type O becomes "u1|O".
        final List<String> ids = new ArrayList<>();
        for (WebMemberInfo member : selectedMembers) {
            boolean isFoundInFixedList = false;
            for (String id : fixedList) {
                if (member.getUserId().equals(id)) {
                    isFoundInFixedList = true;
                    break;
                }
            }
            if (!isFoundInFixedList) {
                ids.add(member.getUserId() + "|" + member.getUserType());
            }
        }

        // No new attendees means no request is sent, and the caller gets false.
        if (ids.isEmpty()) {
            return false;
        }

        subscriptions.add(AppContext.conferenceService
                .editAttendee(ids, roomNo, confId, isCollaboView, null, null)
                .subscribe(new Subscriber<EditAttendeeInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        VcLogger.error(e.getMessage());
                        // A transport error is reported as status 500 for the same ids.
                        view.showStatusList(500, "", ids);
                    }

                    @Override
                    public void onNext(EditAttendeeInfo info) {
                        // APPROVAL_REQUIRED goes to onMembersAdded together with the default
                        // approval member; every other code, success included, goes to
                        // showStatusList.
                        if (info.getErrorCode() == ErrorCode.APPROVAL_REQUIRED.getCode()) {
                            view.onMembersAdded(ids, info.getDefaultApprovalMember());
                        } else {
                            view.showStatusList(info.getErrorCode(), info.getErrorMessage(), ids);
                        }
                    }
                }));
        // True means the request was sent, not that it succeeded.
        return true;
    }
    /** 멤버 선택 종료*/

    /** 멤버 검색 시작*/
    public final void updateSearchResult(String searchKey, List<SearchParticipantInfo> infoList) {
        // Rebuilds searchResults from the server list, then puts exact phone book matches for the
        // key in front after removing entries that share a userId.
        VcLogger.debug("[MemberPresenterImpl] updateSearchResult() size : " + infoList.size() + ", keyWord : " + searchKey);

        searchResults.clear();
        boolean hasEmail = isValidEmail(searchKey);

        for (SearchParticipantInfo searchInfo : infoList) {
            searchResults.add(WebMemberInfo.create(searchInfo));
        }

        List<WebMemberInfo> phoneBookList = findPhoneBookMembers(searchKey);
        if (phoneBookList != null && !phoneBookList.isEmpty()) {
            for (Iterator<WebMemberInfo> iterator = phoneBookList.iterator(); iterator.hasNext();) {
                WebMemberInfo phoneBookInfo = iterator.next();
                for (Iterator<WebMemberInfo> searchIter = searchResults.iterator(); searchIter.hasNext();) {
                    WebMemberInfo searchInfo = searchIter.next();
                    // When a phone book entry and a server result share a userId, a server entry
                    // of type "O" gives way to a phone book entry of type "P"; in every other case
                    // the phone book entry is dropped.
                    if (TextUtils.equals(phoneBookInfo.getUserId(), searchInfo.getUserId())) {
                        // These checks compare string contents, not string references.
                        if ("O".equals(searchInfo.getUserType())) {
                            if ("P".equals(phoneBookInfo.getUserType())) {
                                searchIter.remove();
                            } else {
                                iterator.remove();
                            }
                        } else {
                            iterator.remove();
                        }
                    }
                }
            }
            // The phone book matches that remain are prepended, so they appear above the server
            // results.
            searchResults.addAll(0, phoneBookList);
        }
        view.setLoading(hasEmail);
    }

    @Override
    public Observable<Boolean> searchMember(final TextView editText, View searchButton, final boolean isNeedLoadPhoneBook) {
        VcLogger.debug("[MemberPresenterImpl] searcMember()");
        // Shares one click stream between o1 and o3: autoConnect(2) starts listening only after
        // both have subscribed through merge, and each click then reaches both.
        Observable<Void> o2 = Observable.create(new ClickOnSubscribe(searchButton)).publish().autoConnect(2);
        // Emits true at once when the trimmed text is non-empty and differs from searchKeyword,
        // which tells the caller a search is starting; otherwise it emits false.
        Observable<Boolean> o1 = o2.map(new Func1<Void, Boolean>() {
            @Override
            public Boolean call(Void aVoid) {
                if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !TextUtils.equals(searchKeyword, editText.getText().toString().trim())) {
                    return true;
                }
                return false;
            }
        });
        // Repeats the same check on the main thread, runs the search when it passes, and emits
        // false when the reply arrives, so a started search gives true followed by false.
        Observable<Boolean> o3 = o2.observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        if (!TextUtils.isEmpty(editText.getText().toString().trim()) && !TextUtils.equals(searchKeyword, editText.getText().toString().trim())) {
                            return true;
                        }
                        return false;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<SearchResultInfo>>() {
                    @Override
                    public Observable<SearchResultInfo> call(Boolean enabled) {
                        if (enabled) {
                            // The phone book flag is passed through to the service search
                            // unchanged.
                            return AppContext.conferenceService.searchConference(editText.getText().toString().trim(), isNeedLoadPhoneBook);
                        }
                        return null;
                    }
                })
                .map(new Func1<SearchResultInfo, Boolean>() {
                    @Override
                    public Boolean call(SearchResultInfo info) {
                        if (info != null) {
                            if (info.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                                updateSearchResult(editText.getText().toString().trim(), info.getParticipantList());
                                // The keyword is saved only on success, so a failed search can be
                                // repeated with the same text.
                                searchKeyword = editText.getText().toString().trim();
                            } else {
                                // Server-side errors go to the view; the emitted value is still
                                // false.
                                view.showError(info.getErrorCode(), info.getErrorMessage());
                            }
                        }
                        return false;
                    }
                });

        return Observable.merge(o1, o3);
    }

    @Override
    public void resetSearchResult() {
        VcLogger.debug("[MemberPresenterImpl] resetSerchResult()");
        searchResults.clear();
        // Clearing the keyword lets the same text be searched again.
        searchKeyword = "";
    }
    /** 멤버 검색 종료*/

    /** 멤버 추기 시작*/
    public final WebMemberGroup getPhoneBookGroup() {
        // Returns the last "C" group in memberGroups, or null when there is none.
        WebMemberGroup group = null;
        for (WebMemberGroup g : memberGroups) {
            if (TextUtils.equals(g.getGroupType(), "C")) {
                group = g;
            }
        }
        return group;
    }

    public final List<WebMemberInfo> findPhoneBookMembers(String key) {
        if (TextUtils.isEmpty(key)) {
            // This empty list cannot be modified; updateSearchResult removes from the returned
            // list only after its isEmpty check.
            return Collections.emptyList();
        }

        WebMemberGroup group = getPhoneBookGroup();
        if (group == null) {
            return Collections.emptyList();
        }

        List<WebMemberInfo> list = new ArrayList<>();
        // Matching is exact and case-sensitive against the English name, Korean name or user id;
        // partial text does not match.
        for (WebMemberInfo info : group.getMemberList()) {
            if (TextUtils.equals(key, info.getEngName()) ||
                    TextUtils.equals(key, info.getKorName()) ||
                    TextUtils.equals(key, info.getUserId())) {
                list.add(info);
            }
        }
        return list;
    }

    @Override
    public boolean selectMembers(List<WebMemberInfo> hasMemberList) {
        VcLogger.debug("[MemberPresenterImpl] selectMember() member size : " + hasMemberList.size() );
        // The whole batch is refused when the current count plus the batch size exceeds
        // maxCapacity minus one, even if some of the batch are already selected; with a maximum of
        // 10, 7 selected plus 3 more gives 10, which exceeds 9, so the call returns false.
        if (selectedMembers.size() + hasMemberList.size() > AppContext.accountService.getSignInInfo().getMaxCapacity() - 1) {
            return false;
        }
        boolean flag = true;
        for (WebMemberInfo info : hasMemberList) {
            // 기 추가된 멤버 있는지 없는지 체크 후 없으면 추가
            flag = false;
            for (WebMemberInfo webMemberInfo : selectedMembers) {
                if(webMemberInfo.getUserId().equals(info.getUserId())){
                    flag = true;
                    break;
                } else {
                    flag = false;
                }
            }

            if(!flag && info != null) {
                selectedMembers.add(info);
            }
        }
        // A full refresh is sent because the appended rows land at varying positions.
        view.notifyListChanged(ApprovalView.ListChangeType.ITEM_ALL_REFRESH, 0);

        return true;
    }

    @Override
    public void unselectAllMembers() {
        VcLogger.debug("[MemberPresenterImpl] unselectAllMember()");
        // Empties the selection and reports it with one full-delete event.
        selectedMembers.clear();
        view.notifyListChanged(ApprovalView.ListChangeType.ITEM_ALL_DELETE, 0);
    }

    @Override
    public void onDestroy() {
        // subscriptions is created in start, so onDestroy must run after start, or
        // this call throws on null.
        subscriptions.unsubscribe();

        // The two load subscriptions live outside the composite, so each needs its own cancel.
        if (knoxMeetingSubscription != null && !knoxMeetingSubscription.isUnsubscribed()) {
            knoxMeetingSubscription.unsubscribe();
        }

        if (knoxPortalSubscription != null && !knoxPortalSubscription.isUnsubscribed()) {
            knoxPortalSubscription.unsubscribe();
        }
    }

    @Override
    public SparseArray<Boolean> getCheckedStates() {
        // Checked states are stored in the conference service rather than here; this getter and
        // setCheckedStates only pass them through.
        return AppContext.conferenceService.getSparseFlags();
    }

    @Override
    public List<WebMemberInfo> getSearchResults() {
        return searchResults;
    }

    @Override
    public void setCheckedStates(SparseArray<Boolean> checkedStates) {
        AppContext.conferenceService.setSparseFlags(checkedStates);
    }

    @Override
    public void requestEnterConference(String roomNo) {
        // Looks up entrance data for the room. Code 0 launches the conference through AppEventBus
        // with the view's fragment and then refreshes the view; code 601 is shown as ENTRY_DENIED,
        // code 900 as ENTRY_UNAVAILABLE, and any other code goes to showTab.
        subscriptions.add(
                AppContext.conferenceService.getConferenceEntrance(roomNo)
                        .subscribe(new Subscriber<ConferenceEntranceInfo>() {

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                VcLogger.error("[MemberPresenterImpl] " + e.getMessage());
                                // A transport error is shown as tab status 500.
                                view.showTab(500);
                            }

                            @Override
                            public void onNext(ConferenceEntranceInfo i) {
                                if (i.getErrorCode() == 0) {
                                    AppEventBus.getInstance().launch(view.getFragment(), i.getWyzProParam());
                                    view.refresh();
                                } else {
                                    VcLogger.error("MemberPresenterImpl.requestEnterConference : " + i.getErrorCode() + " " + i.getErrorMessage());
                                    if (i.getErrorCode() == 601) {
                                        view.showError(ErrorCode.ENTRY_DENIED.getCode(), "");
                                    } else if(i.getErrorCode() == 900) {
                                        view.showError(ErrorCode.ENTRY_UNAVAILABLE.getCode(), "");
                                    } else {
                                        view.showTab(i.getErrorCode());
                                    }
                                }
                            }
                        })
        );
    }

    @Override
    public void startConferenceNow(final ReservationDTO reservation, final List<String> enterIds) {
        // With a reservation, the request carries its type and uses enterIds as given. Without
        // one, empty or null enterIds fall back to the selected members' ids; for example, with u1
        // and u2 selected, participantList becomes [u1, u2].
        final Map<String, Object> params = new HashMap<>();
        List<String> ids = enterIds;
        if (reservation != null) {
            params.put("incommingType", reservation.mType);
        } else if (ids == null || ids.isEmpty()) {
            ids = new ArrayList<>();
            for (WebMemberInfo member : selectedMembers) {
                ids.add(member.getUserId());
            }
        }
        params.put("participantList", ids);
        subscriptions.add(AppContext.conferenceService.requestImmediatelyStartConference(params)
                .subscribe(new Subscriber<AppConferenceInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is reported as 500, with the request params so the
                        // view can retry or show them.
                        view.showResult(500, "", "", false, params);
                    }

                    @Override
                    public void onNext(AppConferenceInfo i) {
                        if (i.getErrorCode() != ErrorCode.SUCCESS.getCode()) {
                            VcLogger.error("[MemberPresenterImpl] getCode ==> " + i.getCode() + " , errorCode --> " + i.getErrorCode());
                        }
                        // On success the returned room is entered at once, using the same outcome
                        // handling as requestEnterConference but comparing against the ErrorCode
                        // constants.
                        if (i.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                            subscriptions.add(AppContext.conferenceService.getConferenceEntrance(i.getRoomNo()).subscribe(new Subscriber<ConferenceEntranceInfo>() {

                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    VcLogger.error("[MemberPresenterImpl] " + e.getMessage());
                                    view.showTab(500);
                                }

                                @Override
                                public void onNext(ConferenceEntranceInfo i) {
                                    if (i.getErrorCode() == 0) {
                                        AppEventBus.getInstance().launch(view.getFragment(), i.getWyzProParam());
                                        view.refresh();
                                    } else {
                                        VcLogger.error("MemberPresenterImpl.enterConference : " + i.getErrorCode() + " " + i.getErrorMessage());

                                        if (i.getErrorCode() == ErrorCode.ENTRY_DENIED.getCode()) {
                                            view.showError(ErrorCode.ENTRY_DENIED.getCode(), "");
                                        } else if(i.getErrorCode() == ErrorCode.ENTRY_UNAVAILABLE.getCode()) {
                                            view.showError(ErrorCode.ENTRY_UNAVAILABLE.getCode(), "");
                                        } else {
                                            view.showTab(i.getErrorCode());
                                        }
                                    }
                                }
                            }));
                        } else if (i.getErrorCode() == ErrorCode.ALREADY_IN_CONFERENCE.getCode()) {
                            // Already being in a conference reports the existing room number back
                            // to the view.
                            view.showResult(i.getErrorCode(), i.getErrorMessage(), i.getRoomNo(), false, params);
                        } else if (i.getErrorCode() == ErrorCode.APPROVAL_REQUIRED.getCode()) {
                            // Approval is needed: the view gets the params, whether a reservation
                            // was used, and the default approval member.
                            view.updateMemberInfo(reservation != null, params, i.getDefaultApprovalMember());
                        } else if (i.getErrorCode() == ErrorCode.ENTRY_DENIED.getCode()) {
                            view.showError(ErrorCode.ENTRY_DENIED.getCode(), "");
                        } else if(i.getErrorCode() == ErrorCode.ENTRY_UNAVAILABLE.getCode()) {
                            view.showError(ErrorCode.ENTRY_UNAVAILABLE.getCode(), "");
                        } else {
                            view.showResult(i.getErrorCode(), i.getErrorMessage(), "", reservation != null, params);
                        }
                    }
                }));
    }


    /**
     * 주소록 관련 시작
     */
    @Override
    public void loadPhoneBookContacts() {
        VcLogger.debug("[MemberPresenterImpl] loadPhoneBookContact()");
        // The phone book is loaded only when contact permission is already granted. It is read on
        // the io scheduler and merged back through AndroidSchedulers.mainThread().
        if (PermissionHelper.requestPermissionsFromFragment(new String[]{Manifest.permission.READ_CONTACTS}, view.getFragment(), 7)) {
            subscriptions.add(AppContext.conferenceService.loadPhonebookGroup().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<WebMemberGroup>() {
                @Override
                public void call(WebMemberGroup webMemberGroup) {
                    VcLogger.debug("[MemberPresenterImpl] Phone book data sub!!");
                    // The single group is wrapped in a list because the "C" path of
                    // mergeMemberGroups reads it as the first element.
                    mergeMemberGroups(Arrays.asList(webMemberGroup), "C");
                }
            }));
        }
    }
    /**
     * 주소록 관련 종료
     */
}
