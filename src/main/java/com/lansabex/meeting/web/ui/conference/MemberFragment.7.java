package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.protobuf.GeneratedMessage$Builderwe;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.conference.ioffice.IOfficeLinkActivity;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewzv$d1;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ListViewFastScollerV2;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SearchResultListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import unnamed.AppContext;
import unnamed.ApprovalView;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import rx.subscriptions.CompositeSubscription;
import unnamed.ConditionCheck;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MemberPresenterImpl;
import unnamed.MemberSelectView;
import unnamed.ProgressDialog;
import unnamed.ResultAction;
import unnamed.VcLogger;
import unnamed.aa0zzbde;
import unnamed.c40MobilePageMeta;
import unnamed.q50$bBottomSheetDialog$4;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    @BindView(R.id.conferenceSelectedMemberView)
    public RecyclerView mSelectedMemberView;

    @BindView(R.id.addSearchMemberBtn)
    public Button mAddSearchMemberBtn;

    @BindView(R.id.searchResultList)
    public ListView mSearchResultList;

    @BindView(R.id.memberListView)
    public ExpandableListView mMemberView;

    @BindView(R.id.memberSearchEdit)
    public ClearableEditText mMemberSearchEdit;

    @BindView(R.id.searchBtn)
    public ImageButton mSearchBtn;

    @BindView(R.id.searchProgress)
    public ImageView mSearchProgress;

    @BindView(R.id.listSwipeRefreshLayout)
    public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;

    @BindView(R.id.fastScoller)
    public ListViewFastScollerV2 mFastScoller;

    public Unbinder unbinder;

    public View rootView;
    public String searchKeyword;
    public int pageNumber;
    public List<String> inviteUrlPrefixes;
    public List<String> excludedKeywords;
    public String filterKeyword;

    public MemberListAdapter memberListAdapter;
    public SearchResultListAdapter searchResultAdapter;
    public SelectedMemberAdapter selectedMemberAdapter;
    public ChatPopupMenu popupMenu;
    public Toolbar toolbar;

    public boolean isEditing;

    public int actionType;
    public ReservationDTO reservation;

    public MemberSelectView memberRepository;
    public CompositeSubscription helper;
    public Dialog loadingDialog;

    public int maxCapacity;

    public int emptyMode;

    public SparseArray<Boolean> expandedGroups = new SparseArray<>();

    public int pageSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        VcLogger.info(c40MobilePageMeta.putStringSetG() + isHidden());

        // A fragment restored as hidden is shown again right away so the member picker is not left
        // invisible after recreation.
        if (isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.show(this);
            ft.commit();
        }

        View view = inflater.inflate(R.layout.fragment_web_member, container, false);

        // Views must be bound before anything below touches the annotated fields; every listener
        // and adapter setup depends on them being non-null.
        unbinder = ButterKnife.bind(this, view);

        // The presenter is created before the refresh listener and adapters because they all read
        // its member groups, selections and search results.
        memberRepository = new MemberPresenterImpl(this);

        // An empty click listener makes the root view consume taps so they do not reach views
        // stacked beneath this fragment.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                memberRepository.loadMembers(true);
            }
        });

        FragmentActivity activity = this.getActivity();
        loadingDialog = new ProgressDialog(activity);

        memberRepository.initialize();

        LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        // Capacity, URL prefixes and filter values must be set before the adapters are built.
        // getMatchCode and the selectability checks depend on them.
        llm.setStackFromEnd(true);

        mSelectedMemberView.setLayoutManager(llm);

        toolbar = (Toolbar) view.findViewById(R.id.selectToolBar);
        toolbar.setNavigationIcon(R.mipmap.main_titleback);

        Bundle args = getArguments();
        String urlPostfixLabel = c40MobilePageMeta.dumpB();
        String inviteUrlPrefixLabel = c40MobilePageMeta.getNameOutputLong();
        String sdcIdLabel = c40MobilePageMeta.callZza();
        String extAttendeeLabel = c40MobilePageMeta.zzaE();
        if (args != null) {
            args = getArguments();
            searchKeyword = args.getString(c40MobilePageMeta.onClickF());
            pageNumber = args.getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
            pageSize = args.getInt(c40MobilePageMeta.aGetIconDrawable());

            // VMR settings win only when a positive value was passed and the cached VMR detail has
            // that same room number. A stale or different cached room falls through to the next
            // source instead of applying another room's limits.
            if (pageSize > 0
                    && AppContext.conference.getVmrConferenceDetail() != null
                    && AppContext.conference.getVmrConferenceDetail().getVRoomNo() == pageSize) {

                VmrConferenceDetailInfo vmrconferenceDetailInfo = AppContext.conference.getVmrConferenceDetail();

                maxCapacity = vmrconferenceDetailInfo.getMaxCapacity();
                emptyMode = vmrconferenceDetailInfo.getExtAttendee();

                inviteUrlPrefixes = vmrconferenceDetailInfo.getInviteUrlPrefixList();
                excludedKeywords = vmrconferenceDetailInfo.getUrlPostfixList();
                filterKeyword = vmrconferenceDetailInfo.getSdcId();
                VcLogger.debug(c40MobilePageMeta.aOnCreateViewHolder() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            } else if (pageNumber > 0 && AppContext.conference.getConferenceDetail() != null
                    && AppContext.conference.getConferenceDetail().getRoomNo() == pageNumber) {

                ConferenceDetailInfo conferenceDetailInfo = AppContext.conference.getConferenceDetail();

                maxCapacity = conferenceDetailInfo.getMaxCapacity();
                emptyMode = conferenceDetailInfo.getExtAttendee();

                inviteUrlPrefixes = conferenceDetailInfo.getInviteUrlPrefixList();
                excludedKeywords = conferenceDetailInfo.getUrlPostfixList();
                filterKeyword = conferenceDetailInfo.getSdcId();

                VcLogger.debug(c40MobilePageMeta.bOnStart() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            } else {

                // This is the fallback when neither cached conference matches the arguments, so
                // capacity and URL rules come from the account rather than a room.
                SignInInfo signInInfo = AppContext.account.getSignInInfo();

                maxCapacity = signInInfo.getMaxCapacity();
                emptyMode = signInInfo.getExtAttendee();

                inviteUrlPrefixes = signInInfo.getInviteUrlPrefix();
                excludedKeywords = signInInfo.getUrlPostfix();
                filterKeyword = signInInfo.getSdcId();
                VcLogger.debug(c40MobilePageMeta.runRun() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            }

        } else {

            SignInInfo signInInfo = AppContext.account.getSignInInfo();

            maxCapacity = signInInfo.getMaxCapacity();
            emptyMode = signInInfo.getExtAttendee();

            inviteUrlPrefixes = signInInfo.getInviteUrlPrefix();
            excludedKeywords = signInInfo.getUrlPostfix();
            filterKeyword = signInInfo.getSdcId();
            VcLogger.debug(c40MobilePageMeta._access$100D() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                    + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

        }

        // Capacity, URL prefixes and filter values must be set before the adapters are built.
        // getMatchCode and the selectability checks depend on them.
        setupToolbar();

        memberListAdapter = new MemberListAdapter(activity, memberRepository.getMemberGroups(), new MemberListAdapter.MemberSelectListener() {
            @Override
            public void onMemberSelected(WebMemberInfo member) {
                VcLogger.debug(aa0zzbde.dO() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                // Unchecking in the tree must also deselect the same user in the search results so
                // both lists stay in step.
                memberRepository.removeMember(member);
                getSearchResultAdapter(MemberFragment.this).deselectUserIds(Arrays.asList(member.getUserId()));
            }

            @Override
            public boolean canSelect(WebMemberInfo member) {

                // canSelect both decides and performs the selection. A true return means the
                // member has already been added to the presenter and marked in the search results.
                if (!isMemberSelectable(MemberFragment.this, member)) {
                    return false;
                }

                VcLogger.debug(aa0zzbde.eGetStderr() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                memberRepository.addMember(member, false);
                getSearchResultAdapter(MemberFragment.this).selectUserIds(Arrays.asList(member.getUserId()));

                return true;
            }
        }, new MemberListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(WebMemberInfo member) {
                VcLogger.info(aa0zzbde.bH() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                handleMemberClick(MemberFragment.this, member);
            }
        }, getMatchCode());

        mMemberView.setAdapter(memberListAdapter);
        mMemberView.setFastScrollEnabled(false);
        mMemberView.setVerticalScrollBarEnabled(false);
        mMemberView.setGroupIndicator(null);
        mMemberView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                VcLogger.debug(ContentPageViewzv$d1.aInvoke() + groupPosition);

                getExpandedGroups(MemberFragment.this).put(groupPosition, false);

            }
        });
        mMemberView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
                VcLogger.debug(GeneratedMessage$Builderwe.jNewInstance() + groupPosition);

                getExpandedGroups(MemberFragment.this).put(groupPosition, true);

            }
        });

        mMemberView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The fast scroller is used only when the list overflows the screen. Near the end
                // it jumps to the total so the indicator reaches the bottom; for example, with 50
                // items, 10 visible and the first at 42, 50-42=8 ≤ 10 sets index 50.
                if (visibleItemCount < totalItemCount) {

                    mFastScoller.setTotalPageCount(totalItemCount);

                    if (totalItemCount - firstVisibleItem <= visibleItemCount) {
                        mFastScoller.setCurrentItemIndex(totalItemCount);
                    } else {
                        mFastScoller.setCurrentItemIndex(firstVisibleItem);
                    }
                } else {
                    // When everything fits on screen there is nothing to scroll, so any pending
                    // hide is cancelled instead of updating positions.
                    mFastScoller.cancelPendingHide();
                }
            }
        });

        registerForContextMenu(mMemberView);

        mMemberSearchEdit.setHint(AlertController$f$bzzckm._access$200C() + AppContext.context.getString(R.string.lbtnSearch));

        selectedMemberAdapter = new SelectedMemberAdapter(memberRepository.getSelectedMembers(), new SelectedMemberAdapter.SelectionListener() {

            @Override
            public void onMemberSelected(WebMemberInfo member) {
                // Removing a chip from the selected strip has to clear the check in the tree and
                // in the search results as well, or the lists would disagree.
                getMemberListAdapter(MemberFragment.this).uncheckUserId(member.getUserId());
                memberRepository.removeMember(member);
                getSearchResultAdapter(MemberFragment.this).deselectUserIds(Arrays.asList(member.getUserId()));
            }
        });

        mSelectedMemberView.setAdapter(selectedMemberAdapter);

        // Match code 0 loads with the true flag, the same value pull-to-refresh uses; other codes
        // load with false.
        if (getMatchCode() == 0) {
            memberRepository.loadMembers(true);
        } else {
            memberRepository.loadMembers(false);
        }

        mFastScoller.setOnFastScollEvent(new ListViewFastScollerV2.FastScollListener() {

            @Override
            public void onPageSelected(int position) {
                if (mMemberView != null) {
                    mMemberView.setSelection(position);
                }

            }
        });

        searchResultAdapter = new SearchResultListAdapter(getActivity(), memberRepository.getSearchResults(),

                new MemberListAdapter.MemberSelectListener() {

                    @Override
                    public void onMemberSelected(WebMemberInfo member) {

                    }

                    @Override
                    public boolean canSelect(WebMemberInfo member) {

                        if (!isMemberSelectable(MemberFragment.this, member)) {
                            return false;
                        }

                        // Search-result selection always succeeds once the selectability check
                        // passes. The return value tells the adapter to show the row as checked.
                        boolean select = true;
                        selectMember(member, select);

                        return select;
                    }
                }, new MemberListAdapter.OnMemberClickListener() {

                    @Override
                    public void onMemberClick(WebMemberInfo member) {

                        handleMemberClick(MemberFragment.this, member);
                    }
                }, getMatchCode());

        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_member_search_result, mSearchResultList, false);
        rootView.findViewById(R.id.searchTopLine).setVisibility(View.GONE);
        rootView.findViewById(R.id.searchBottomLine).setVisibility(View.GONE);
        rootView.setBackground(null);
        ((TextView) rootView.findViewById(R.id.textView)).setText(R.string.MD_14_26);

        mSearchResultList.setAdapter(searchResultAdapter);
        mSearchResultList.setFastScrollEnabled(false);
        mSearchResultList.setVerticalScrollBarEnabled(false);
        mSearchResultList.setHeaderDividersEnabled(true);
        mSearchResultList.setDividerHeight(0);
        mSearchResultList.addHeaderView(rootView);

        // Arguments are read again here because the adapters that receive handed-over members
        // exist only from this point on.
        if (getArguments() != null) {

            String membersKey = AlertController$f$bzzckm.dClearField();
            HashMap<String, List<WebMemberInfo>> groupdMap = (HashMap<String, List<WebMemberInfo>>) getArguments()
                    .getSerializable(membersKey);

            // Members handed over in the arguments take the place of a reservation
            if (groupdMap != null && !groupdMap.isEmpty()) {
                addMembers(groupdMap.get(membersKey));
            } else {

                actionType = getArguments().getInt(q50$bBottomSheetDialog$4.hCompareTo());

                // Only the reservation action starts a reservation load; any other action type
                // leaves the member selection empty apart from the server list. The loading dialog
                // is shown first so it covers the whole load.
                if (actionType == IOfficeLinkActivity.ACTION_MATCHER.get(IOfficeLinkActivity.IOFFICE_LINK_ACTION_RESERVATION)) {
                    loadingDialog.show();

                    ReservationDTO reservation = (ReservationDTO) getArguments().getSerializable(q50$bBottomSheetDialog$4.gO());
                    this.reservation = reservation;
                    memberRepository.loadReservation(reservation, reservation.mMemberList);
                }
            }
        }

        helper = new CompositeSubscription();

        // The final argument enables a search mode only for certain keyword values, and for one of
        // them only when a positive page size was passed.
        helper.add(memberRepository.bindSearch(

                mMemberSearchEdit,
                mSearchBtn,
                AlertController$f$bzzckm.readQ().equals(searchKeyword)
                        || AlertController$f$bzzckm.writeA().equals(searchKeyword)
                        || (c40MobilePageMeta.assignGetChildrenCount().equals(searchKeyword) && pageSize > 0)
        ).subscribe(new ResultAction<Boolean>() {

            @Override
            public void call(Boolean searching) {

                // While a search runs, the button is swapped for a spinning progress icon and the
                // empty state is refreshed. When it ends, the button returns and the animation is
                // stopped.
                if (searching) {

                    mSearchBtn.setVisibility(View.GONE);
                    mSearchProgress.setVisibility(View.VISIBLE);
                    mSearchProgress.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.progress_round));

                    refreshEmptyState(MemberFragment.this);

                } else {
                    mSearchBtn.setVisibility(View.VISIBLE);
                    mSearchProgress.setVisibility(View.GONE);
                    mSearchProgress.clearAnimation();
                }
            }
        }));

        mAddSearchMemberBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WebMemberInfo webMemberInfo = new WebMemberInfo();
                // A typed entry becomes a member whose id is the trimmed search text. It still
                // passes the same selectability check as listed members before being added.
                webMemberInfo.setUserId(mMemberSearchEdit.getText().toString().trim());
                webMemberInfo.setUserType(BooleanResultj1.writeD());

                if (isMemberSelectable(MemberFragment.this, webMemberInfo)) {

                    selectMember(webMemberInfo, false);
                }
            }
        });

        // For non-zero match codes, group expansion state is shared with the first tab's
        // MemberFragment when one exists, so both tabs open the same groups; otherwise it comes
        // from the presenter.
        if (getMatchCode() != 0) {

            TabMainFragment tabFragment = (TabMainFragment) getFragmentManager()
                    .findFragmentByTag(q50$bBottomSheetDialog$4.NIsEmpty());

            if (tabFragment != null) {

                MemberFragment memberFragment = (MemberFragment) tabFragment.getTabFragment(0);

                if (memberFragment != null) {
                    expandedGroups = memberFragment.getCheckedStates();

                } else {
                    expandedGroups = memberRepository.getGroupStates();
                }

            } else {
                expandedGroups = memberRepository.getGroupStates();
            }
        }

        return view;
    }
}
