package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.ListViewFastScollerV2;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SearchResultListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import rx.subscriptions.CompositeSubscription;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentProvider;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Logger;
import unnamed.MemberRepository;
import unnamed.MemberSelectView;
import unnamed.PageKeys;
import unnamed.RealmManager;

public class MemberFragment extends BaseFragment implements MemberSelectView, FragmentProvider {
    public Toolbar toolbar;
    public SpannableStringBuilder titleBuilder;
    public Unbinder unbinder;
    public ChatPopupMenu presenter;
    public SelectedMemberAdapter selectedMemberAdapter;
    public MemberListAdapter memberListAdapter;
    public SearchResultListAdapter searchResultAdapter;
    public View rootView;
    @BindView(R.id.btn_add_search_member) public Button mAddSearchMemberBtn;
    @BindView(R.id.ll_add_member_empty) public LinearLayout mEmptyAddLayout;
    @BindView(R.id.ll_empty_contact_icon) public LinearLayout mEmptyContactIconView;
    @BindView(R.id.ll_empty) public LinearLayout mEmptyLayout;
    @BindView(R.id.lv_fastscroll) public ListViewFastScollerV2 mFastScoller;
    @BindView(R.id.btn_gr_fold) public ImageButton mIbGroupFold;
    @BindView(R.id.member_empty_view) public LinearLayout mMemberEmptyView;
    @BindView(R.id.et_search_member) public ClearableEditText mMemberSearchEdit;
    @BindView(R.id.member_list) public ExpandableListView mMemberView;
    @BindView(R.id.btn_search_member) public ImageButton mSearchBtn;
    @BindView(R.id.tv_search_info) public TextView mSearchInfo;
    @BindView(R.id.layout_search) public FrameLayout mSearchLayout;
    @BindView(R.id.iv_search_progress) public ImageView mSearchProgress;
    @BindView(R.id.search_result_list) public ListView mSearchResultList;
    @BindView(R.id.selected_member_list) public RecyclerView mSelectedMemberView;
    @BindView(R.id.tv_add_member_empty) public TextView mTvAddMemberEmpty;
    @BindView(R.id.tv_empty_contact) public TextView mTvEmptyContact;
    public String filterKeyword;
    public int actionType;
    public int maxCapacity;
    public int pageNumber;
    public int pageSize;
    public String searchKeyword;
    @BindView(R.id.swipe_refresh_member) public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;
    public List<String> excludedKeywords;
    public List<String> inviteUrlPrefixes;
    public Dialog loadingDialog;
    public int emptyMode;
    public ReservationDTO reservation;
    public MemberRepository memberRepository;
    public CompositeSubscription subscriptions;

    /**
     * Expanded state of the member groups, keyed by group position.
     */
    public SparseArray<Boolean> expandedGroups = new SparseArray<>();

    /**
     * Starts true and is set again by any handler message.
     */
    public boolean isSearchActive = true;

    public boolean isEditing = false;

    /**
     * Message handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Any message turns search back on; the message contents are not read.
            MemberFragment.setSearchActive(MemberFragment.this, true);
        }
    };

    // Static accessors used by the listeners of this fragment.
    public static boolean setSearchActive(MemberFragment fragment, boolean active) {
        fragment.isSearchActive = active;
        return active;
    }

    public static boolean accessValidateMember(MemberFragment fragment, WebMemberInfo info) {
        return fragment.validateMember(info);
    }

    public static void accessRefreshMemberList(MemberFragment fragment) {
        fragment.refreshMemberList();
    }

    public static void accessHideKeyboard(MemberFragment fragment) {
        fragment.hideKeyboard();
    }

    public static void accessClearSearch(MemberFragment fragment) {
        fragment.clearSearch();
    }

    public static void accessRequestApproval(MemberFragment fragment, boolean approved, List list, ApprovalMemberInfo info) {
        fragment.requestApproval(approved, list, info);
    }

    public static void accessShowSearchResult(MemberFragment fragment) {
        fragment.showSearchResult();
    }

    public static boolean setEditing(MemberFragment fragment, boolean editing) {
        fragment.isEditing = editing;
        return editing;
    }

    public static SearchResultListAdapter getSearchResultAdapter(MemberFragment fragment) {
        return fragment.searchResultAdapter;
    }

    public static void accessSelectMember(MemberFragment fragment, WebMemberInfo info) {
        fragment.selectMember(info);
    }

    public static SparseArray getExpandedGroups(MemberFragment fragment) {
        return fragment.expandedGroups;
    }

    public static MemberListAdapter getMemberListAdapter(MemberFragment fragment) {
        return fragment.memberListAdapter;
    }

    public static void accessHideSearchProgress(MemberFragment fragment) {
        fragment.hideSearchProgress();
    }

    public static boolean accessHasSearchKeyword(MemberFragment fragment) {
        return fragment.hasSearchKeyword();
    }

    public static Dialog getLoadingDialog(MemberFragment fragment) {
        return fragment.loadingDialog;
    }

    public static void accessShowReservationDetail(MemberFragment fragment, List list, boolean create) {
        fragment.showReservationDetail(list, create);
    }

    /**
     * The serializable payload and the action type are stored under the data and position argument
     * keys.
     */
    public static MemberFragment newInstance(int actionType, Serializable serializable) {
        MemberFragment fragment = new MemberFragment();

        Bundle args = new Bundle();
        args.putSerializable(ArgumentKeys.getDataKey(), serializable);
        args.putInt(ArgumentKeys.getPositionKey(), actionType);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The grouped members, keyword, action type and capacity are stored under the same keys the
     * other screens use to pass member maps.
     */
    public static MemberFragment newInstanceFromGroups(HashMap<String, List<WebMemberInfo>> members, String keyword, int actionType, int maxCapacity) {
        MemberFragment fragment = new MemberFragment();

        Bundle args = new Bundle();
        args.putSerializable(AlertController$f$bzzckm.dClearField(), members);
        args.putString(PageKeys.getKeywordKey(), keyword);
        args.putInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), actionType);
        args.putInt(PageKeys.getCountKey(), maxCapacity);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Refreshes the member list after the repository changes; it does nothing while the adapter is
     * not yet created.
     */
    public void onDataLoaded(MemberSelectView.ListChangeType members) {
        MemberListAdapter adapter = memberListAdapter;
        if (adapter == null) {
            return;
        }

        adapter.notifyDataSetChanged();
        // The refresh spinner is stopped only when the whole list has finished inserting, so
        // partial inserts leave it running.
        if (members == MemberSelectView.ListChangeType.ITEM_ALL_INSERT_FINISH) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Folding is disabled while there are no groups, and the empty view replaces the list in
        // that case.
        mIbGroupFold.setEnabled(!memberRepository.getMemberGroups().isEmpty());

        if (memberRepository.getMemberGroups().isEmpty()) {
            mMemberEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mMemberEmptyView.setVisibility(View.GONE);

        // Expansion is restored only once the full insert has finished, because the group
        // positions are not complete before that.
        if (members != MemberSelectView.ListChangeType.ITEM_ALL_INSERT_FINISH) {
            return;
        }
        // With a match code of zero the groups are left as the adapter built them and no expansion
        // is replayed.
        if (getMatchCode() == 0) {
            return;
        }

        /* Restore the groups that were expanded before the reload. */
        int index = 0;
        // Replays only the groups recorded in expandedGroups; a group missing from the map or
        // recorded as false stays collapsed after the reload.
        while (index < expandedGroups.size()) {
            int groupPosition = expandedGroups.keyAt(index);
            if (expandedGroups.get(groupPosition).booleanValue()) {
                mMemberView.expandGroup(groupPosition);
            }
            index++;
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Updates the selected-members strip and toolbar after the selection changes at the given
     * position.
     */
    public void notifyItemChanged(MemberSelectView.ListChangeType mismatch, int flag) {
        Logger.debug(PageKeys.getLogPrefix() + mismatch);
        // The selected-members strip and toolbar title follow whether anything is selected, and
        // the same report key is sent with TRUE for an empty selection and FALSE otherwise.
        boolean empty = memberRepository.getSelectedMembers().isEmpty();

        if (!empty) {
            ErrorReporter.report((char) 0xC35F, Boolean.FALSE);
            mSelectedMemberView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = titleBuilder = buildHeaderText();
            toolbar.setTitle(builder);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            ErrorReporter.report((char) 0xC35F, Boolean.TRUE);
            mSelectedMemberView.setVisibility(View.GONE);
            // With nothing selected the toolbar keeps its title only when the match code is
            // nonzero; otherwise it is hidden.
            if (getMatchCode() != 0) {
                SpannableStringBuilder builder = titleBuilder = buildHeaderText();
                toolbar.setTitle(builder);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }

        // Insert and remove use the given position so the strip animates one item; any other
        // change type redraws the whole strip.
        switch (mismatch) {
            case ITEM_INSERT:
                selectedMemberAdapter.notifyItemInserted(flag);
                // Scrolls to the inserted position so the newly selected member is visible.
                mSelectedMemberView.scrollToPosition(flag);
                break;
            case ITEM_REMOVE:
                selectedMemberAdapter.notifyItemRemoved(flag);
                break;
            default:
                selectedMemberAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Opens or updates the reservation detail screen with the given members, wrapped in a map
     * under the same key used by the other screens.
     */
    public final void showReservationDetail(List<WebMemberInfo> members, boolean create) {
        ReservationDetailFragment fragment;
        final String tag;
        FragmentTransaction transaction;

        HashMap<String, List<WebMemberInfo>> bundle = new HashMap<>();
        List<WebMemberInfo> local = new ArrayList<>();

        // When create is false every member is passed on, and managed Realm objects are copied out
        // so the detail screen does not hold live Realm references.
        if (!create) {
            /* Managed objects are detached before they are handed over. */
            Iterator<WebMemberInfo> iterator = members.iterator();

            for (; iterator.hasNext(); ) {
                WebMemberInfo member = iterator.next();
                if (member.isManaged()) {
                    local.add(RealmManager.getInstance().getRealm().toDetached(member));
                } else {
                    local.add(member);
                }
            }
        } else if (!addMembersChecked(members, local, false)) {
            return;
        }

        bundle.put(AlertController$f$bzzckm.dClearField(), local);

        FragmentManager fragmentManager = getFragmentManager();
        tag = AlertController$f$bzzckm.hSetInsertDate();
        fragment = (ReservationDetailFragment) fragmentManager.findFragmentByTag(tag);

        /* Reuse the detail screen when it is already shown. */
        if (fragment != null) {
            fragment.updateMembers(bundle);
        } else {
            ReservationDetailFragment newFragment = ReservationDetailFragment.newInstance(bundle, null);
            // The new screen is added through the parent's fragment manager with a back-stack
            // entry, so Back returns to this member screen.
            transaction = getParentFragment().getFragmentManager().beginTransaction();
            transaction.add(R.id.content_frame, newFragment, tag);
            transaction.setPrimaryNavigationFragment(getParentFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void refresh() {
        // Clears the adapter before the repository so the list is not redrawn from repository data
        // that is being removed.
        memberListAdapter.clear();
        memberRepository.clear();
        searchResultAdapter.clearSelection();

        if (titleBuilder != null) {
            titleBuilder.clear();
        }
        if (toolbar.isShown()) {
            toolbar.setVisibility(View.GONE);
        }
        // Any loading dialog still open from a pending request is dismissed, because the reload
        // replaces its result.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Sends the empty-selection report only when the match code is zero and nothing is
        // selected.
        if (getMatchCode() == 0 && memberRepository.getSelectedMembers().isEmpty()) {
            ErrorReporter.report((char) 0xC35F, Boolean.TRUE);
        }
    }

    /**
     * Shows the loading dialog, then sends an invite with the user ids of the members that pass
     * addMembersChecked.
     */
    public final void submitSelectedMembers(List<WebMemberInfo> members) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        List<WebMemberInfo> members1 = new ArrayList<>();

        if (addMembersChecked(members, members1, false)) {
            List<String> inviteMembers = new ArrayList<>();
            for (WebMemberInfo item : members1) {
                inviteMembers.add(item.getUserId());
            }

            // On success the dialog stays open and is closed only by the handling of the invite
            // result.
            memberRepository.inviteMembers(null, inviteMembers);
            return;
        }

        // When the check fails, no invite is sent, so the dialog is closed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * Opens the VMR creation screen with the checked members; nothing happens when the check fails
     * or a screen with that tag already exists.
     */
    public final void showCreateVmrFragment(List<WebMemberInfo> members) {
        HashMap<String, List<WebMemberInfo>> isCheckValid = new HashMap<>();
        ArrayList<WebMemberInfo> checkList = new ArrayList<>();

        if (addMembersChecked(members, checkList, false)) {
            isCheckValid.put(AlertController$f$bzzckm.dClearField(), checkList);

            FragmentManager fragmentManager = getFragmentManager();
            String tag = AlertController$f$bzzckm.readQ();
            // A screen that is already present is left unchanged, and the new members are not
            // passed to it.
            if ((CreateVMRConfFragment) fragmentManager.findFragmentByTag(tag) == null) {
                CreateVMRConfFragment fragment = CreateVMRConfFragment.newInstance(isCheckValid, false);
                FragmentTransaction transaction = getParentFragment().getFragmentManager().beginTransaction();
                transaction.add(R.id.content_frame, fragment, tag);
                transaction.setPrimaryNavigationFragment(getParentFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }
}
