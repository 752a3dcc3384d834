/*
 * Lets the user build a list of meeting participants from a grouped contact list and a search
 * panel. Each pick is checked against limits taken from the VMR conference detail, the conference
 * detail or the sign-in info. The selection then goes to the server, back to a waiting fragment,
 * or into reservation, VMR, profile and approval screens. The presenter created in onCreateView
 * holds the selected members, the member groups and the search results. The three adapters mirror
 * selection by user ID, so each add or remove here updates the presenter and the adapters
 * together. searchKeyword, read from the arguments, picks the flow through getMatchCode and names
 * the fragment tags used to hand results back, so it must be read before setupToolbar and the
 * adapters are built.
 */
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
import unnamed.ApprovalView;
import unnamed.ConditionCheck;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VcLogger;
import unnamed.MemberSelectView;
import unnamed.PageKeys;
import unnamed.RealmManager;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;
import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import java.util.Arrays;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.MeetingStateUtil;
import unnamed.MessageParts;
import unnamed.StringTable;
import android.view.MenuItem;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import unnamed.ExternalParticipantApprovalFragment;
import unnamed.MemberInfo;
import android.view.MenuInflater;
import butterknife.OnClick;
import com.lansabex.meeting.ui.BaseCompatActivity;
import unnamed.ErrorCode;
import unnamed.LogMessages;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import unnamed.TextConstants;
import android.view.ContextMenu;
import java.util.LinkedHashSet;
import unnamed.LogStrings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import com.google.protobuf.GeneratedMessage$Builderwe;
import com.lansabex.meeting.ui.conference.ioffice.IOfficeLinkActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageViewzv$d1;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.VmrConferenceDetailInfo;
import unnamed.MemberPresenterImpl;
import android.app.ProgressDialog;
import rx.functions.Action1;
import unnamed.aa0zzbde;
import unnamed.c40MobilePageMeta;
import unnamed.q50$bBottomSheetDialog$4;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;
import butterknife.OnTouch;
import java.util.Map;
import unnamed.AppEventBus;
import unnamed.CastMessages;
import unnamed.DialogMessages;
import unnamed.ErrorMessages;
import unnamed.PermissionHelper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.InputMethodManager;
import androidx.core.content.ContextCompat;
import unnamed.ErrorTexts;
import unnamed.MemberTexts;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import unnamed.PageMeta;
import unnamed.MemberListCallback;

/**
 * Fragment for choosing meeting members. getMatchCode() selects the flow: 2 confirms the selection
 * with the server, 1 hands the selection back to the fragment tagged searchKeyword, and any other
 * value makes returnSelectedMembers do nothing.
 */
public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {
    public Toolbar toolbar;
    /**
     * Header text last built by buildHeaderText. notifyItemChanged replaces it, refresh empties it
     * in place, and onHiddenChanged puts it back on the toolbar when the fragment is shown again
     * with members selected.
     */
    public SpannableStringBuilder titleBuilder;
    public Unbinder unbinder;
    /**
     * Popup menu for the group-fold button. groupIconClick builds it lazily, and onLanguageChanged
     * sets it to null so the next click inflates it again with the new language's strings.
     */
    public ChatPopupMenu presenter;
    public SelectedMemberAdapter selectedMemberAdapter;
    public MemberListAdapter memberListAdapter;
    public SearchResultListAdapter searchResultAdapter;
    /**
     * Header view added to the search result list in onCreateView. setLoading writes the result
     * count into it, and onLanguageChanged looks up a title view inside it.
     */
    public View rootView;
    @BindView(R.id.btn_add_search_member) public Button mAddSearchMemberBtn;
    @BindView(R.id.empty_add_layout) public LinearLayout mEmptyAddLayout;
    @BindView(R.id.empty_contact_icon_view) public LinearLayout mEmptyContactIconView;
    @BindView(R.id.ll_empty) public LinearLayout mEmptyLayout;
    @BindView(R.id.fast_scoller) public ListViewFastScollerV2 mFastScoller;
    @BindView(R.id.ib_group_fold) public ImageButton mIbGroupFold;
    @BindView(R.id.member_empty_view) public LinearLayout mMemberEmptyView;
    @BindView(R.id.search_edit) public ClearableEditText mMemberSearchEdit;
    @BindView(R.id.member_list_view) public ExpandableListView mMemberView;
    @BindView(R.id.search_btn) public ImageButton mSearchBtn;
    @BindView(R.id.search_info) public TextView mSearchInfo;
    @BindView(R.id.search_layout) public FrameLayout mSearchLayout;
    @BindView(R.id.search_progress) public ImageView mSearchProgress;
    @BindView(R.id.search_result_list) public ListView mSearchResultList;
    @BindView(R.id.selected_member_view) public RecyclerView mSelectedMemberView;
    @BindView(R.id.tv_add_member_empty) public TextView mTvAddMemberEmpty;
    @BindView(R.id.tv_empty_contact) public TextView mTvEmptyContact;
    /**
     * Taken from getSdcId of whichever source onCreateView picks. While it is empty,
     * validateMember and addMembersChecked refuse every member with the same toast, and
     * onCreateContextMenu shows no group menu.
     */
    public String filterKeyword;
    public int actionType;
    /**
     * Participant limit from the chosen source. validateMember refuses a pick when the current
     * count plus one reaches it, addMembersChecked refuses a batch larger than maxCapacity - 1,
     * and buildHeaderText counts down from it.
     */
    public int maxCapacity;
    /**
     * pageNumber and pageSize are read from the arguments and compared with the conference and VMR
     * room numbers to choose where the limits come from. They are also passed to editAttendees and
     * put into the approval screen's parameters.
     */
    public int pageNumber;
    public int pageSize;
    /**
     * Tag of the screen that opened this fragment. getMatchCode classifies it, and it is the tag
     * used to find the fragment that receives returned members or is told to reload its
     * conference.
     */
    public String searchKeyword;
    @BindView(R.id.swipe_refresh_layout) public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;
    /**
     * Substrings matched against user IDs by matchesExcludedKeyword. inviteUrlPrefixes below holds
     * values that matchesSelectedName compares exactly with a member's URL prefix.
     */
    public List<String> excludedKeywords;
    public List<String> inviteUrlPrefixes;
    public Dialog loadingDialog;
    /**
     * External-attendee setting from the chosen source. validateMember and addMembersChecked
     * branch on its values 0 to 4, and setLoading shows the add-member layout only when it is not
     * 0.
     */
    public int emptyMode;
    /**
     * Set only when the fragment is opened with the reservation action. showMemberList reads its
     * member list when called with isEditing true.
     */
    public ReservationDTO reservation;
    public MemberSelectView memberPresenter;
    public CompositeSubscription subscriptions;
    public int mode;
    public List<String> userIds;

    /**
     * Expanded state of the member groups, keyed by group position.
     */
    public SparseArray<Boolean> expandedGroups = new SparseArray<>();

    /**
     * Gate for scheduleSearch. It starts true so the first tap goes through, and the handler below
     * sets it back to true.
     */
    public boolean isSearchActive = true;

    /**
     * Raised by showConfirmDialog before the app settings open. onResume clears it and reloads the
     * member list once.
     */
    public boolean isEditing = false;

    /**
     * Message handler.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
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

    public static void accessReturnSelectedMembers(MemberFragment fragment) {
        fragment.returnSelectedMembers();
    }

    public static void accessHideKeyboard(MemberFragment fragment) {
        fragment.hideKeyboard();
    }

    public static void accessCollapseAllGroups(MemberFragment fragment) {
        fragment.collapseAllGroups();
    }

    public static void accessShowMemberList(MemberFragment fragment, boolean approved, List list, ApprovalMemberInfo info) {
        fragment.showMemberList(approved, list, info);
    }

    public static void accessExpandAllGroups(MemberFragment fragment) {
        fragment.expandAllGroups();
    }

    public static boolean setEditing(MemberFragment fragment, boolean editing) {
        fragment.isEditing = editing;
        return editing;
    }

    public static SearchResultListAdapter getSearchResultAdapter(MemberFragment fragment) {
        return fragment.searchResultAdapter;
    }

    public static void accessShowMemberProfile(MemberFragment fragment, WebMemberInfo info) {
        fragment.showMemberProfile(info);
    }

    public static SparseArray getExpandedGroups(MemberFragment fragment) {
        return fragment.expandedGroups;
    }

    public static MemberListAdapter getMemberListAdapter(MemberFragment fragment) {
        return fragment.memberListAdapter;
    }

    public static void accessNavigateBack(MemberFragment fragment) {
        fragment.navigateBack();
    }

    public static boolean accessScheduleSearch(MemberFragment fragment) {
        return fragment.scheduleSearch();
    }

    public static Dialog getLoadingDialog(MemberFragment fragment) {
        return fragment.loadingDialog;
    }

    public static void accessShowReservationDetail(MemberFragment fragment, List list, boolean create) {
        fragment.showReservationDetail(list, create);
    }

    /**
     * Stores the payload under the data key and the action under the position key. No keyword is
     * stored, so searchKeyword stays null and getMatchCode returns 0. For the reservation action,
     * onCreateView reads the payload as a ReservationDTO.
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
     * Stores the member map, the caller's keyword and two ints. onCreateView reads the int under
     * the getInstanceOrNullGetDoubleValue key back into pageNumber and the one under the count key
     * into pageSize. A non-empty map is passed to addMembers in place of the reservation path.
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
     * Refreshes the member list after the presenter changes; it does nothing while the adapter is
     * not yet created.
     */
    public void onDataLoaded(ApprovalView.ListChangeType members) {
        // Reached through notifyListChanged before notifyItemChanged, so the group list is redrawn
        // before the selected strip and title.
        MemberListAdapter adapter = memberListAdapter;
        if (adapter == null) {
            return;
        }

        adapter.notifyDataSetChanged();
        // Only the final insert event stops the pull-to-refresh spinner; earlier events just
        // redraw.
        if (members == ApprovalView.ListChangeType.ITEM_ALL_INSERT_FINISH) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // The fold button opens the collapse and expand menu, so it is disabled while there are no
        // groups.
        mIbGroupFold.setEnabled(!memberPresenter.getMemberGroups().isEmpty());

        if (memberPresenter.getMemberGroups().isEmpty()) {
            mMemberEmptyView.setVisibility(View.VISIBLE);
            return;
        }
        mMemberEmptyView.setVisibility(View.GONE);

        if (members != ApprovalView.ListChangeType.ITEM_ALL_INSERT_FINISH) {
            return;
        }
        // Expanded groups are restored only for match codes 1 and 2, and only once the full insert
        // has finished. For code 0 the list keeps whatever state the view has. Example: if
        // expandedGroups holds {0: true, 2: false}, only group 0 is expanded again.
        if (getMatchCode() == 0) {
            return;
        }

        /* Restore the groups that were expanded before the reload. */
        int index = 0;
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
     * Updates the selected-member strip and the toolbar after a selection change, then tells the
     * strip's adapter what changed. 0xC35F is 50015, the same value onHiddenChanged and
     * onDestroyView report: FALSE while members are selected, TRUE when none are.
     */
    public void notifyItemChanged(ApprovalView.ListChangeType changeType, int position) {
        VcLogger.debug(PageKeys.getLogPrefix() + changeType);
        boolean empty = memberPresenter.getMembers().isEmpty();

        if (!empty) {
            ErrorReporter.report((char) 0xC35F, Boolean.FALSE);
            mSelectedMemberView.setVisibility(View.VISIBLE);
            SpannableStringBuilder builder = titleBuilder = buildHeaderText();
            toolbar.setTitle(builder);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            ErrorReporter.report((char) 0xC35F, Boolean.TRUE);
            mSelectedMemberView.setVisibility(View.GONE);
            // With no members, codes 1 and 2 keep the toolbar and refresh its count. Code 0 hides
            // it, because its toolbar only holds actions that act on the selection.
            if (getMatchCode() != 0) {
                SpannableStringBuilder builder = titleBuilder = buildHeaderText();
                toolbar.setTitle(builder);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }

        switch (changeType) {
            // An insert also scrolls the strip to the new item so it is visible. Any type other
            // than insert or delete redraws the whole strip.
            case ITEM_INSERT:
                selectedMemberAdapter.notifyItemInserted(position);
                mSelectedMemberView.scrollToPosition(position);
                break;
            case ITEM_DELETE:
                selectedMemberAdapter.notifyItemRemoved(position);
                break;
            default:
                selectedMemberAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Opens the reservation detail screen with the given members, or hands them to the screen
     * already present under its tag. With create false the list is taken as already valid and only
     * Realm-managed entries are copied. With create true, addMembersChecked drops the current user
     * and duplicates and checks each member; on failure nothing opens.
     */
    public final void showReservationDetail(List<WebMemberInfo> members, boolean create) {
        ReservationDetailFragment fragment;
        final String tag;
        FragmentTransaction transaction;

        HashMap<String, List<WebMemberInfo>> bundle = new HashMap<>();
        List<WebMemberInfo> local = new ArrayList<>();

        if (!create) {
            /* Managed objects are detached before they are handed over. */
            Iterator<WebMemberInfo> iterator = members.iterator();

            for (; iterator.hasNext(); ) {
                WebMemberInfo member = iterator.next();
                if (member.isManaged()) {
                    local.add(RealmManager.getInstance().getRealm().copyFromRealm(member));
                } else {
                    local.add(member);
                }
            }
        } else if (!addMembersChecked(members, local, false)) {
            return;
        }

        // The detail screen receives a map with one entry under the same members key that
        // newInstanceFromGroups uses.
        bundle.put(AlertController$f$bzzckm.dClearField(), local);

        FragmentManager fragmentManager = getFragmentManager();
        tag = AlertController$f$bzzckm.hSetInsertDate();
        // The lookup uses this fragment's manager, but a new screen is added through the parent's
        // manager into the main tab area. It goes on the back stack so that back returns here.
        fragment = (ReservationDetailFragment) fragmentManager.findFragmentByTag(tag);

        /* Reuse the detail screen when it is already shown. */
        if (fragment != null) {
            fragment.updateMembers(bundle);
        } else {
            ReservationDetailFragment newFragment = ReservationDetailFragment.newInstance(bundle, null);
            transaction = getParentFragment().getFragmentManager().beginTransaction();
            transaction.add(R.id.fl_tab_main_contents_area, newFragment, tag);
            transaction.setPrimaryNavigationFragment(getParentFragment());
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @Override
    public void refresh() {
        // Clears the adapter before the presenter so the list is not redrawn from presenter data
        // that is being removed.
        memberListAdapter.clearSelection();
        memberPresenter.unselectAllMembers();
        searchResultAdapter.clearSelection();

        if (titleBuilder != null) {
            titleBuilder.clear();
        }
        if (toolbar.isShown()) {
            toolbar.setVisibility(View.GONE);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // For code 0 with nothing selected the flag is reported TRUE, as in notifyItemChanged's
        // empty case.
        if (getMatchCode() == 0 && memberPresenter.getMembers().isEmpty()) {
            ErrorReporter.report((char) 0xC35F, Boolean.TRUE);
        }
    }

    /**
     * Starts a meeting at once with a group's members. The loading dialog is shown before the
     * check so there is feedback right away. On success it stays open until a callback that
     * dismisses it runs; on failure it is cancelled below.
     */
    public final void submitSelectedMembers(List<WebMemberInfo> members) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        List<WebMemberInfo> members1 = new ArrayList<>();

        if (addMembersChecked(members, members1, false)) {
            // Only the user IDs of the filtered list are passed on, so the current user and any
            // duplicates removed by addMembersChecked are not invited.
            List<String> inviteMembers = new ArrayList<>();
            for (WebMemberInfo item : members1) {
                inviteMembers.add(item.getUserId());
            }

            memberPresenter.startConferenceNow(null, inviteMembers);
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * Opens the VMR creation screen with the checked members. If a screen already exists under its
     * tag, nothing happens and the members are not passed to it, unlike in showReservationDetail.
     */
    public final void showCreateVmrFragment(List<WebMemberInfo> members) {
        HashMap<String, List<WebMemberInfo>> isCheckValid = new HashMap<>();
        ArrayList<WebMemberInfo> checkList = new ArrayList<>();

        if (addMembersChecked(members, checkList, false)) {
            isCheckValid.put(AlertController$f$bzzckm.dClearField(), checkList);

            FragmentManager fragmentManager = getFragmentManager();
            String tag = AlertController$f$bzzckm.readQ();
            if ((CreateVMRConfFragment) fragmentManager.findFragmentByTag(tag) == null) {
                CreateVMRConfFragment fragment = CreateVMRConfFragment.newInstance(isCheckValid, false);
                FragmentTransaction transaction = getParentFragment().getFragmentManager().beginTransaction();
                transaction.add(R.id.fl_tab_main_contents_area, fragment, tag);
                transaction.setPrimaryNavigationFragment(getParentFragment());
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }
    }

    @Override
    public void onMembersAdded(final List<String> userIds, final ApprovalMemberInfo info) {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // set message
        String message = MessageParts.separator();
        if (getMatchCode() == 2 && AppContext.isManagerAlive()
                && MeetingStateUtil.getCurrentMeeting() != null
                && !MeetingStateUtil.getCurrentMeeting().isActive()) {
            message = getString(R.string.r_member_add_reserve_room_dialog_message_register_public) + message + getString(R.string.r_member_add_reserve_room_dialog_message_register_user);
        } else {
            message = getString(R.string.r_member_add_reserve_room_dialog_message) + message + getString(R.string.r_member_add_reserve_room_dialog_message_register_user);
        }
        // show dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
                 MemberFragment.accessShowMemberList(MemberFragment.this, false, userIds, info);
             }
         });
        builder.setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
                 dialog.dismiss();
             }
         });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * For code 2, a second tap within the scheduleSearch window only logs a warning. For code 1
     * the back stack is popped even when no receiver is found, so the selection is then dropped
     * after the error log.
     */
    public final void returnSelectedMembers() {
        VcLogger.debug(StringTable.returnMembersLog() + searchKeyword);
        if(getMatchCode() == 2) {
            if(scheduleSearch()) {
                confirmSelection();
            } else {
                VcLogger.warn(StringTable.scheduleBlockedLog());
            }
            return;
        }
        if(getMatchCode() != 1) {
            return;
        }

        HashMap<String, List<WebMemberInfo>> selectedListResult = new HashMap<>();
        List<WebMemberInfo> selectedMembers = new ArrayList<>();
        // Each managed entry is replaced by an unmanaged copy from Realm's copyFromRealm, so the
        // receiver's list holds no live Realm objects.
        for (WebMemberInfo member: memberPresenter.getMembers()) {
            // managed objects are copied before being handed over
            if (member.isManaged()) {
                selectedMembers.add(RealmManager.getInstance().getRealm().copyFromRealm(member));
            } else {
                selectedMembers.add(member);
            }
        }
        selectedListResult.put(AlertController$f$bzzckm.dClearField(), selectedMembers);

        // find update fragment
        MemberListCallback memberSavable = (MemberListCallback) getFragmentManager().findFragmentByTag(searchKeyword);

        if(memberSavable != null) {
            memberSavable.onMembersLoaded(selectedListResult);
        } else {
            VcLogger.error(StringTable.missingSaveTargetLog());
        }
        getFragmentManager().popBackStack();
    }

    /**
     * Leaves the picker without returning a selection. refresh runs first, so the selection, title
     * and loading dialog are cleared before the screen changes. For the jGetEvenCounts keyword a
     * ConfInfoDetailFragment under that tag reloads first. For the
     * getResponseBodyFileManagerGetConditionalUserProperties keyword a VmrConfInfoDetailFragment
     * reloads first. Any other keyword just pops.
     */
    public final void navigateBack() {
        VcLogger.info(StringTable.navigateBackLog() + searchKeyword);

        refresh();

        // When searchKeyword is the back-press tag, the activity handles back navigation and the
        // fragment manager is not touched here.
        if (TextUtils.equals(StringTable.backPressTag(), searchKeyword)) {
            getActivity().onBackPressed();
            return;
        }

        Fragment fragment = getFragmentManager().findFragmentByTag(searchKeyword);
        if (ResponseHandlingInputStreaml7.jGetEvenCounts().equals(searchKeyword)) {
            if(fragment instanceof ConfInfoDetailFragment) {
                ((ConfInfoDetailFragment) fragment).loadConference();
            } else {
                VcLogger.info(StringTable.missingFragmentPrefix() + searchKeyword + StringTable.missingFragmentSuffix());
            }
        } else if (AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties().equals(searchKeyword)) {
            if(fragment instanceof VmrConfInfoDetailFragment) {
                ((VmrConfInfoDetailFragment) fragment).reloadConference();
            } else {
                VcLogger.info(StringTable.missingFragmentPrefix() + searchKeyword + StringTable.missingFragmentSuffix());
            }
        }
        getFragmentManager().popBackStack();
    }

    /**
     * Adds one member from the search results or the typed ID. An entry with an empty user ID
     * returns before anything else, leaving the search panel open. Otherwise the panel closes even
     * when validateMember refuses the member, which also clears the search text and results.
     */
    public void selectMember(WebMemberInfo webMemberInfo, boolean selected) {
        VcLogger.debug(StringTable.selectMemberLog() + webMemberInfo.getUserId());
        if(TextUtils.isEmpty(webMemberInfo.getUserId())) return;

        if(validateMember(webMemberInfo)) {
            memberPresenter.selectMember(webMemberInfo, selected);
            // Both adapters are marked by user ID, so the same person shows as selected in the
            // group list and in the search results.
            memberListAdapter.selectAll(Arrays.asList(webMemberInfo.getUserId()));
            searchResultAdapter.selectUserIds(Arrays.asList(webMemberInfo.getUserId()));
        }
        this.setSearchLayoutVisible(View.GONE);
    }

    /**
     * Adds every member of a group from the context menu. The ID list is built first, but the
     * adapters are marked only when the presenter accepts the group; on refusal only a toast
     * appears. These members do not go through validateMember.
     */
    public final void addGroupMembers(WebMemberGroup group) {
        if (group != null) {
            VcLogger.debug(StringTable.addGroupLog() + group.getGroupId());
            List<String> selectedMembers = new ArrayList<>();
            for (WebMemberInfo webMemberInfo: group.getMemberList()) {
                selectedMembers.add(webMemberInfo.getUserId());
            }

            // When selectMembers returns false, a toast is shown and no adapter changes.
            if(!memberPresenter.selectMembers(group.getMemberList())) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.r_member_selection_member_already_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            memberListAdapter.selectAll(selectedMembers);
            searchResultAdapter.selectUserIds(selectedMembers);
        }
    }

    /**
     * Removes a group's members by user ID from the group list, the presenter and the search
     * results, in that order. IDs that are not currently selected are passed along as well.
     */
    public final void removeGroupMembers(WebMemberGroup group) {
        if (group != null) {
            VcLogger.debug(StringTable.removeGroupLog() + group.getGroupId());
            List<String> removeMembers = new ArrayList<>();
            for (WebMemberInfo webMemberInfo : group.getMemberList()) {
                removeMembers.add(webMemberInfo.getUserId());
            }

            memberListAdapter.deselectAll(removeMembers);
            memberPresenter.unselectMembers(removeMembers);
            searchResultAdapter.deselectUserIds(removeMembers);
        }
    }

    @Override
    public void notifyListChanged(ApprovalView.ListChangeType changeType, int position) {
        onDataLoaded(changeType);
        notifyItemChanged(changeType, position);
    }

    /**
     * Changes the search panel only when its visibility really differs. Hiding it clears the
     * search text and the presenter's results. The fold button is disabled while the panel is
     * visible and, once it is hidden, enabled only when groups exist. When mSearchLayout is null,
     * only the fold-button state is updated.
     */
    public void setSearchLayoutVisible(int visibility) {
        VcLogger.debug(StringTable.searchVisibilityLog() + visibility);
        if(mSearchLayout != null) {
            if(mSearchLayout.getVisibility() != visibility) {
                mSearchLayout.setVisibility(visibility);
                if(visibility == View.GONE) {
                    mMemberSearchEdit.setText("");
                    memberPresenter.resetSearchResult();
                    searchResultAdapter.notifyDataSetChanged();
                }
            }
        }

        if (visibility != View.GONE) {
            mIbGroupFold.setEnabled(false);
        } else {
            mIbGroupFold.setEnabled(!memberPresenter.getMemberGroups().isEmpty());
        }
    }

    /**
     * Preselects members passed in the arguments; null or empty input does nothing. For code 2 the
     * same IDs are also given to the three adapters as the starting set, and confirmSelection
     * later sends selectedMemberAdapter.getSelectedIds().
     */
    public final void addMembers(List<WebMemberInfo> members) {
        if(!(members == null || members.isEmpty())) {
            if(!memberPresenter.selectMembers(members)) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.r_member_selection_member_already_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> usersToAdd = new ArrayList<>();
            for (WebMemberInfo member: members) {
                usersToAdd.add(member.getUserId());
            }
            memberListAdapter.selectAll(usersToAdd);
            searchResultAdapter.selectUserIds(usersToAdd);
            if(getMatchCode() == 2) {
                selectedMemberAdapter.setSelectedIds(usersToAdd);
                memberListAdapter.setExcludedIds(usersToAdd);
                searchResultAdapter.setInitialUserIds(usersToAdd);
            }
        }
    }

    @Override
    public void showTab(int tabIdx) {
        VcLogger.info(StringTable.showTabLog() + tabIdx);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Toast.makeText(getContext(), AppContext.context.getString(R.string.common_service_change_password_after), Toast.LENGTH_SHORT).show();
        refresh();
    }

    /**
     * Configures the toolbar for the flow. Codes 1 and 2 show it at once with a Done action that
     * returns the selection. Their back arrow goes through the activity inside MeetingActivity and
     * pops the back stack elsewhere. Code 0 starts hidden: its back arrow clears the selection
     * instead of leaving, and its menu either starts a meeting or opens the reservation detail.
     */
    public final void setupToolbar() {
        if (getMatchCode() != 0) {
            toolbar.inflateMenu(R.menu.menu_member_search);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every toolbar handler hides the keyboard before anything else.
                    accessHideKeyboard(MemberFragment.this);
                    if (getActivity() instanceof MeetingActivity) {
                        getActivity().onBackPressed();
                    } else {
                        getFragmentManager().popBackStack();
                    }
                }
            });

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    accessHideKeyboard(MemberFragment.this);
                    if (item.getItemId() == R.id.action_done) {
                        accessReturnSelectedMembers(MemberFragment.this);
                    }
                    // Returning false leaves the menu event unconsumed; the action has already
                    // run.
                    return false;
                }
            });
        } else {
            toolbar.inflateMenu(R.menu.menu_member_reserve);
            toolbar.setVisibility(View.GONE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    accessHideKeyboard(MemberFragment.this);
                    refresh();
                }
            });

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    accessHideKeyboard(MemberFragment.this);
                    if (menuItem.getItemId() == R.id.menu_bind_reservation) {
                        // Both menu actions run at most once per 500 ms (scheduleSearch); a
                        // repeated tap only logs a warning.
                        if (accessScheduleSearch(MemberFragment.this)) {
                            getLoadingDialog(MemberFragment.this).show();
                            // startConferenceNow is called with both arguments null, after the
                            // progress dialog is shown.
                            memberPresenter.startConferenceNow(null, null);
                            return false;
                        }
                        VcLogger.warn(zziBitMatrixParser.x0R());
                        return false;
                    }
                    if (menuItem.getItemId() != R.id.menu_reservation_detail) {
                        return false;
                    }
                    if (accessScheduleSearch(MemberFragment.this)) {
                        // The reservation detail receives the presenter's list with create false,
                        // so the members are not checked again. refresh then clears the selection
                        // here.
                        accessShowReservationDetail(MemberFragment.this, memberPresenter.getMembers(), false);
                        refresh();
                        return false;
                    }
                    VcLogger.warn(zziBitMatrixParser.y0D());
                    return false;
                }
            });
        }
    }

    /**
     * Builds the approval screen's arguments and shows it. The IDs come from the reservation when
     * isEditing is true, from selectedMembers when that list is non-empty, and otherwise from the
     * presenter's current selection.
     */
    public final void showMemberList(boolean isEditing, List<String> selectedMembers,
                                     ApprovalMemberInfo approvalMemberInfo) {
        List<String> participantsUserIds = new ArrayList<>();
        if (isEditing) {
            participantsUserIds.addAll(reservation.mMemberList);
        } else if (selectedMembers != null && !selectedMembers.isEmpty()) {
            participantsUserIds.addAll(selectedMembers);
        } else {
            List<WebMemberInfo> participantsList = new ArrayList<>();
            Iterator<WebMemberInfo> memberIterator = this.memberPresenter.getMembers().iterator();
            while (memberIterator.hasNext()) {
                WebMemberInfo webMemberInfo = memberIterator.next();
                // Realm-managed records go through copyFromRealm before their IDs are read;
                // unmanaged ones are added as they are.
                if (webMemberInfo.isManaged()) {
                    participantsList.add(RealmManager.getInstance().getRealm().copyFromRealm(webMemberInfo));
                } else {
                    participantsList.add(webMemberInfo);
                }
            }
            Iterator<WebMemberInfo> participantIterator = participantsList.iterator();
            while (participantIterator.hasNext()) {
                WebMemberInfo webMemberInfo = participantIterator.next();
                // Null entries are skipped, so the ID list can be shorter than the presenter
                // list.
                if (webMemberInfo != null) {
                    participantsUserIds.add(webMemberInfo.getUserId());
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put(StringTable.memberIdsKey(), participantsUserIds);

        HashMap<String, List<WebMemberInfo>> participantsInfo = new HashMap<>();

        // For code 2 during a live meeting in which the user is not host, the user's own entry is
        // stored under the StringTable.hostMembersKey() key.
        if (getMatchCode() == 2 && AppContext.isManagerAlive()
                && MeetingStateUtil.getCurrentMeeting() != null
                && !MeetingStateUtil.getCurrentMeeting().isHost()) {
            List<WebMemberInfo> temp = new ArrayList<>();
            // The member is read again from the session rather than MeetingStateUtil. If
            // it is null, the key is still stored, with an empty list.
            MemberInfo currentMeeting = AppContext.meetingSession.getConference().getMyself();
            if (currentMeeting != null) {
                temp.add(new WebMemberInfo(currentMeeting));
            }
            participantsInfo.put(StringTable.hostMembersKey(), temp);
        }

        String TAG = StringTable.approvalFragmentTag();
        int containerId = R.id.fl_tab_main_contents_area;
        FragmentTransaction transaction;
        // searchKeyword picks the container and the manager. The primary keyword uses
        // fl_fragment_area and other keywords the main tab area; both hide the fragment under the
        // skipOnClick tag. An empty keyword goes through the parent's manager and hides the
        // parent.
        if (!TextUtils.isEmpty(searchKeyword)) {
            boolean isPrimaryKeyword = StringTable.primaryKeyword().equals(searchKeyword);
            String pageSizeKey = StringTable.pageSizeKey();
            String pageNumberKey = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
            String hiddenTag = AlertController$f$bzzckm.skipOnClick();
            // The primary keyword and the two keywords checked in navigateBack open mode 3, with
            // page data and a finish listener that runs navigateBack. Every other keyword, and an
            // empty one, opens mode 1 without a listener.
            if (isPrimaryKeyword) {
                params.put(pageNumberKey, pageNumber);
                params.put(pageSizeKey, pageSize);
                ExternalParticipantApprovalFragment fragment = ExternalParticipantApprovalFragment.newInstance(3, params, participantsInfo, approvalMemberInfo);
                fragment.setListener(new ExternalParticipantApprovalFragment.OnFinishListener() {
                    @Override
                    public void onFinished() {
                        accessNavigateBack(MemberFragment.this);
                    }
                });
                transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.fl_fragment_area, fragment, TAG);
                transaction.hide(getFragmentManager().findFragmentByTag(hiddenTag));
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            if (!ResponseHandlingInputStreaml7.jGetEvenCounts().equals(searchKeyword)
                    && !AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties().equals(searchKeyword)) {
                ExternalParticipantApprovalFragment fragment = ExternalParticipantApprovalFragment.newInstance(1, params, participantsInfo, approvalMemberInfo);
                transaction = getFragmentManager().beginTransaction();
                transaction.add(containerId, fragment, TAG);
                transaction.hide(getFragmentManager().findFragmentByTag(hiddenTag));
                transaction.addToBackStack(null);
                transaction.commit();
                return;
            }
            params.put(pageNumberKey, pageNumber);
            params.put(pageSizeKey, pageSize);
            ExternalParticipantApprovalFragment fragment = ExternalParticipantApprovalFragment.newInstance(3, params, participantsInfo, approvalMemberInfo);
            fragment.setListener(new ExternalParticipantApprovalFragment.OnFinishListener() {
                @Override
                public void onFinished() {
                    accessNavigateBack(MemberFragment.this);
                }
            });
            transaction = getFragmentManager().beginTransaction();
            transaction.add(containerId, fragment, TAG);
            transaction.hide(getFragmentManager().findFragmentByTag(hiddenTag));
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        ExternalParticipantApprovalFragment fragment = ExternalParticipantApprovalFragment.newInstance(1, params, participantsInfo, approvalMemberInfo);
        transaction = getParentFragment().getFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, TAG);
        transaction.hide(getParentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Prompt used after a denied permission; an outside tap does not close it. OK opens the app
     * settings through openAppSettings, and Cancel only closes the dialog.
     */
    public void showConfirmDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The editing flag is set before the app settings open, so onResume reloads.
                setEditing(MemberFragment.this, true);
                openAppSettings();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        Dialog confirmDialog = builder.create();

        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Opens a member's profile, copying a Realm-managed record first. If a profile is already open
     * under its tag nothing happens, so repeated taps do not stack screens. Placement follows the
     * same keyword rules as showMemberList.
     */
    public final void showMemberProfile(WebMemberInfo memberInfo) {
        VcLogger.debug(StringTable.profileLogPrefix() + memberInfo.getUserId());
        if (memberInfo.isManaged()) {
            memberInfo = RealmManager.getInstance().getRealm().copyFromRealm(memberInfo);
        }
        FragmentManager fragmentManager = getFragmentManager();
        String TAG = AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride();
        MemberProfileFragment existing = (MemberProfileFragment) fragmentManager.findFragmentByTag(TAG);
        if (existing != null) {
            return;
        }
        MemberProfileFragment fragment = MemberProfileFragment.newInstance(memberInfo);
        int containerId = R.id.fl_tab_main_contents_area;
        FragmentTransaction transaction;
        if (!TextUtils.isEmpty(searchKeyword)) {
            boolean isPrimaryKeyword = StringTable.primaryKeyword().equals(searchKeyword);
            String backStackName = AlertController$f$bzzckm.skipOnClick();
            if (isPrimaryKeyword) {
                transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.fl_fragment_area, fragment, TAG);
                transaction.hide(getFragmentManager().findFragmentByTag(backStackName));
            } else {
                transaction = getFragmentManager().beginTransaction();
                transaction.add(containerId, fragment, TAG);
                transaction.hide(getFragmentManager().findFragmentByTag(backStackName));
            }
        } else {
            transaction = getParentFragment().getFragmentManager().beginTransaction();
            transaction.add(containerId, fragment, TAG);
            transaction.hide(getParentFragment());
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Redraws every list and rewrites the fixed texts after a language switch. The search title is
     * rewritten only while the search panel is visible, and its info text only if the empty layout
     * is visible too. The popup menu is dropped so groupIconClick builds it again, and an open
     * profile screen is told to update as well.
     */
    @Override
    public void onLanguageChanged() {
        // 선택된 회원 목록
        selectedMemberAdapter.notifyDataSetChanged();
        // 전체 회원 목록
        memberListAdapter.notifyDataSetChanged();

        // raw view and string resource ids
        if (mSearchLayout.getVisibility() == View.VISIBLE) {
            TextView titleView = (TextView) rootView.findViewById(R.id.title_view);
            titleView.setText(R.string.member_list_title);
            if (mEmptyLayout.getVisibility() == View.VISIBLE) {
                mSearchInfo.setText(R.string.member_search_info);
            }
        }
        searchResultAdapter.notifyDataSetChanged();

        // 힌트 내용
        mMemberSearchEdit.setHint(AlertController$f$bzzckm._access$200C() + AppContext.context.getString(R.string.member_search_hint));
        presenter = null;

        MemberProfileFragment fragment = (MemberProfileFragment) getFragmentManager()
                .findFragmentByTag(AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride());
        if (fragment != null) {
            fragment.onLanguageChanged();
        }
        if (mAddSearchMemberBtn != null) {
            mAddSearchMemberBtn.setText(R.string.add_search_member);
        }
        if (mTvAddMemberEmpty != null) {
            mTvAddMemberEmpty.setText(R.string.add_member_empty);
        }
        if (mTvEmptyContact != null) {
            mTvEmptyContact.setText(R.string.empty_contact);
        }
    }

    @OnClick(R.id.ib_group_fold)
    public void groupIconClick(View v) {
        // The popup menu is built once and reused on later clicks until onLanguageChanged clears it.
        if (presenter == null) {
            presenter = new ChatPopupMenu(getActivity(), v);
            MenuInflater menuInflater = getActivity().getMenuInflater();
            menuInflater.inflate(R.menu.webmeeting_member_icon, presenter.getMenu());
            presenter.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.group_icon_menu) {
                        MemberFragment.accessCollapseAllGroups(MemberFragment.this);
                    } else if (item.getItemId() == R.id.group_icon_menu2) {
                        MemberFragment.accessExpandAllGroups(MemberFragment.this);
                    }
                    return false;
                }
            });
        }

        presenter.show();
        hideKeyboard();
    }

    /**
     * Returns true at most once per 500 ms: the flag is set again by the handler message.
     */
    public final boolean scheduleSearch() {
        // Example: a tap at 0 ms returns true and closes the gate, and a tap at 200 ms returns
        // false. The handler message at about 500 ms reopens the gate.
        if (!isSearchActive) {
            return false;
        }
        isSearchActive = false;
        // The first argument is the message's what value and the second the delay in milliseconds;
        // handleMessage ignores what.
        handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    @Override
    public void onOrientationChanged(int state) {
        if (mEmptyLayout == null || mEmptyContactIconView == null || mEmptyAddLayout == null
                || mEmptyLayout.getVisibility() != View.VISIBLE) {
            VcLogger.info(LogMessages.emptyStateLog());
            return;
        }
        if (state != 2) {
            this.mEmptyContactIconView.setVisibility(View.VISIBLE);
            return;
        }
        if (mEmptyAddLayout.getVisibility() == View.VISIBLE) {
            this.mEmptyContactIconView.setVisibility(View.GONE);
        } else {
            this.mEmptyContactIconView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStatusList(int code, String message, List<String> list) {
        VcLogger.debug(LogMessages.statusLogPrefix() + code + LogMessages.statusLogSeparator() + message);
        Dialog dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (code != ErrorCode.SUCCESS.getCode()) {
            VcLogger.error(LogMessages.statusErrorPrefix() + code + AlertController$f$bzzckm._access$200C() + message);
        }
        int successCode = ErrorCode.SUCCESS.getCode();
        int alertMessage = R.string.member_status_failed;
        // Example: code 302 enters this block. If searchKeyword is neither detail keyword, no
        // reload happens and the method goes on to the toasts below.
        if (code == successCode || (code > 299 && code < 400)) {
            if (code == ErrorCode.ALERT.getCode()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(alertMessage);
                builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                Dialog alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            }
            Fragment c = getFragmentManager().findFragmentByTag(searchKeyword);
            boolean equals = ResponseHandlingInputStreaml7.jGetEvenCounts().equals(searchKeyword);
            String logSuffix = LogMessages.fragmentLogSuffix();
            String logPrefix = LogMessages.fragmentLogPrefix();
            if (!equals) {
                if (AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties().equals(searchKeyword)) {
                    if (c instanceof VmrConfInfoDetailFragment) {
                        ((VmrConfInfoDetailFragment) c).reloadConference();
                    } else {
                        // A matching keyword whose fragment is missing or of another type returns
                        // early, so no toast is shown and getFragmentManager().popBackStack() is never
                        // reached.
                        VcLogger.debug(logPrefix + searchKeyword + logSuffix);
                        return;
                    }
                }
            } else {
                if (c instanceof ConfInfoDetailFragment) {
                    ((ConfInfoDetailFragment) c).loadConference();
                } else {
                    VcLogger.debug(logPrefix + searchKeyword + logSuffix);
                    return;
                }
            }
        }

        // The code is compared with the ErrorCode values in order, and the first match wins. The
        // last branch covers codes above 400 and below 300 other than success. Exactly 400, and
        // codes 300 to 399, show no toast unless they equal one of the named codes.
        if (code == ErrorCode.FAILURE.getCode()) {
            Toast.makeText(getActivity(), alertMessage, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.REJECTED.getCode()) {
            Toast.makeText(getActivity(), R.string.error_rejected, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.DENIED.getCode()) {
            Toast.makeText(getActivity(), R.string.error_denied, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.UNAVAILABLE.getCode()) {
            Toast.makeText(getActivity(), R.string.error_unavailable, Toast.LENGTH_SHORT).show();
        } else if (code == ErrorCode.ACCOUNT_ERROR.getCode()) {
            ((BaseCompatActivity) getActivity()).showAccountDialog((BaseCompatActivity) getActivity());
        } else if (code == ErrorCode.SESSION_ERROR.getCode()) {
            ((BaseCompatActivity) getActivity()).showAccountDialogSimple((BaseCompatActivity) getActivity());
        } else if (code == ErrorCode.RESTRICTED.getCode()) {
            // The restricted code shows a different toast during a live meeting with the security
            // service on.
            if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().isSecurityServiceOn()) {
                Toast.makeText(getActivity(), R.string.error_restricted_service, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), R.string.member_already_invited, Toast.LENGTH_SHORT).show();
            }
        } else if (code == ErrorCode.SERVER_ERROR.getCode()) {
            Toast.makeText(getActivity(), R.string.error_server, Toast.LENGTH_SHORT).show();
        } else if (code > 400 || (code < 300 && code != ErrorCode.SUCCESS.getCode())) {
            Toast.makeText(getActivity(), R.string.request_failed_code, Toast.LENGTH_SHORT).show();
        }
        getFragmentManager().popBackStack();
    }

    /**
     * A null presenter counts as not empty, so this returns false rather than true when no
     * presenter is attached.
     */
    public boolean isMemberListEmpty() {
        VcLogger.verbose(TextConstants.traceText());
        if (memberPresenter == null) {
            return false;
        }
        return memberPresenter.getMembers().size() <= 0;
    }

    /**
     * Checks one member before it is added and shows the reason when it refuses. The checks run in
     * this order: already selected, empty filterKeyword, the current user, capacity, then the
     * user-type rules. Example: with maxCapacity 10 and 9 selected, 9 + 1 >= 10 refuses; with 8
     * selected the member passes, so the selection can reach 9.
     */
    public final boolean validateMember(WebMemberInfo mamber) {
        SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

        for (WebMemberInfo existingMember : memberPresenter.getMembers()) {
            if (TextUtils.equals(existingMember.getUserId(), mamber.getUserId())) {
                if (existingMember.isInvited()) {
                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_already_invited), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_already_added), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        }

        if (TextUtils.isEmpty(filterKeyword)) {
            Toast.makeText(getActivity(), AppContext.context.getString(R.string.filter_keyword_empty), Toast.LENGTH_SHORT).show();
            return false;
        }

        // Picking oneself is always refused; for code 2 only the toast is left out.
        if (signInInfo.getUserId().equals(mamber.getUserId())) {
            if (getMatchCode() != 2) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_notice_3ea), Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        if (memberPresenter.getMembers().size() + 1 >= maxCapacity) {
            Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
            return false;
        }

        boolean isFirstKeyword = AlertController$f$bzzckm.readQ().equals(searchKeyword);
        String secondUserType = zzbwMeetingReviewActivity.readGetMatrix();
        String thirdUserType = BooleanResultj1.writeD();
        // The mode rules below apply unless searchKeyword is the readQ or writeA keyword, or the
        // pagedKeyword keyword with pageSize above 0. Those keywords use the shorter rules at the
        // end.
        if (!isFirstKeyword
                && !AlertController$f$bzzckm.writeA().equals(searchKeyword)
                && !(TextConstants.pagedKeyword().equals(searchKeyword) && pageSize > 0)) {
            String firstUserType = AlertController$f$bzzckm.fOnSessionDestroyed();

            // Mode 0 is the strict case. First- and second-type members pass only with a listed
            // URL prefix. Third-type members are always refused, with a toast that depends on the
            // excluded-keyword match, and other types pass.
            if (emptyMode == 0) {
                if (TextUtils.equals(mamber.getUserType(), firstUserType)
                        || TextUtils.equals(mamber.getUserType(), secondUserType)) {
                    if (!matchesSelectedName(mamber.getUrlPrefix())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_out_of_scope), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                } else if (TextUtils.equals(mamber.getUserType(), thirdUserType)) {
                    if (matchesExcludedKeyword(mamber.getUserId())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_out_of_scope), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
                return true;
            }

            String defaultKeyword = AlertController$f$bzzckm.resetE();

            // Modes 2 and 4 never refuse here. Third-type or readB-type members whose ID matches
            // no excluded keyword only get a notice, and for code 2 not even that.
            if (emptyMode == 2 || emptyMode == 4) {
                if ((TextUtils.equals(mamber.getUserType(), thirdUserType)
                        || TextUtils.equals(mamber.getUserType(), zzbwMeetingReviewActivity.readB()))
                        && !matchesExcludedKeyword(mamber.getUserId())) {
                    if (emptyMode != 2) {
                        if (getMatchCode() != 2) {
                            Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_notice_external), Toast.LENGTH_SHORT).show();
                        }
                    } else if (getMatchCode() != 2) {
                        int messageId = TextUtils.equals(defaultKeyword, searchKeyword) ? R.string.member_notice_default_keyword : R.string.member_notice_search_keyword;
                        Toast.makeText(getActivity(), AppContext.context.getString(messageId), Toast.LENGTH_SHORT).show();
                    }
                }
                return true;
            }

            // In modes 1 and 3 the only refusal is mode 1 with code 2 for a first- or second-type
            // member without a listed prefix. Every other case shows a notice or nothing. Modes
            // outside 0 to 4 reach the final return true with no message.
            if (emptyMode == 1 || emptyMode == 3) {
                if (TextUtils.equals(mamber.getUserType(), firstUserType)
                        || TextUtils.equals(mamber.getUserType(), secondUserType)) {
                    if (!matchesSelectedName(mamber.getUrlPrefix())) {
                        if (emptyMode != 1) {
                            if (getMatchCode() != 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_notice_external), Toast.LENGTH_SHORT).show();
                            }
                        } else if (getMatchCode() == 2) {
                            Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                            return false;
                        } else {
                            Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_notice_search_keyword), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (emptyMode != 1) {
                    if (getMatchCode() != 2) {
                        Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_notice_external), Toast.LENGTH_SHORT).show();
                    }
                } else if (getMatchCode() != 2) {
                    int messageId = TextUtils.equals(defaultKeyword, searchKeyword) ? R.string.member_notice_default_keyword : R.string.member_notice_search_keyword;
                    Toast.makeText(getActivity(), AppContext.context.getString(messageId), Toast.LENGTH_SHORT).show();
                }
            }
            return true;
        }

        // Keywords that skip the mode checks
        if (TextUtils.equals(mamber.getUserType(), thirdUserType)) {
            if (!matchesExcludedKeyword(mamber.getUserId())) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_not_allowed), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        if (!TextUtils.equals(mamber.getUserType(), secondUserType)) {
            if (!TextUtils.equals(mamber.getUserType(), thirdUserType)) {
                return true;
            }
            if (!matchesExcludedKeyword(mamber.getUserId())) {
                return true;
            }
        }
        Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_added_with_notice), Toast.LENGTH_SHORT).show();
        return true;
    }

    /**
     * Checks a whole batch and writes the accepted list into targetMembers. The size check runs on
     * the raw input, before the current user and duplicates are removed, so with maxCapacity 5 a
     * batch of 5 is refused even if it contains the user. At the first refused member the method
     * returns false, and targetMembers by then already holds the filtered batch.
     */
    public final boolean addMembersChecked(List<WebMemberInfo> selectedMembers, List<WebMemberInfo> targetMembers, boolean onlyRegularFlag) {
        if (!TextUtils.isEmpty(filterKeyword)) {
            if (selectedMembers.size() > (maxCapacity - 1)) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
                return false;
            }

            List<WebMemberInfo> addTemp = new ArrayList<>();

            // 현재 사용자 및 중복 항목 제외
            for (WebMemberInfo member : selectedMembers) {
                if (TextUtils.equals(member.getUserId(), AppContext.accountService.getSignInInfo().getUserId())) {
                    continue;
                }

                // Managed entries are copied out of Realm before they are stored.
                // Unmanaged entries are added as they are.
                if (!member.isManaged()) {
                    addTemp.add(member);
                } else {
                    WebMemberInfo managedMember = RealmManager.getInstance().getRealm().copyFromRealm(member);
                    addTemp.add(managedMember);
                }
            }

            // LinkedHashSet removes entries that are equal under WebMemberInfo's equals and keeps
            // first-seen order. The result is appended, so entries already in targetMembers are
            // checked as well.
            targetMembers.addAll(new ArrayList<>(new LinkedHashSet<>(addTemp)));

            for (WebMemberInfo member : targetMembers) {
                String userIdCheckedType = BooleanResultj1.writeD();
                // With onlyRegularFlag false the mode rules apply. They match validateMember in
                // mode 0. In modes 1 and 3 they refuse only in mode 1 with code 2, here also for
                // members of other types. In mode 2 with code 2 they refuse the third- and
                // readB-type members that validateMember only warns about.
                if (!onlyRegularFlag) {
                    String otherUrlCheckedType = zzbwMeetingReviewActivity.readGetMatrix();
                    String urlCheckedType = AlertController$f$bzzckm.fOnSessionDestroyed();

                    // 모드별 참석자 유형 검사
                    switch (emptyMode) {
                        case 0:
                            if (TextUtils.equals(member.getUserType(), urlCheckedType)
                                    || TextUtils.equals(member.getUserType(), otherUrlCheckedType)) {
                                if (!matchesSelectedName(member.getUrlPrefix())) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_out_of_scope), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else if (TextUtils.equals(member.getUserType(), userIdCheckedType)) {
                                if (matchesExcludedKeyword(member.getUserId())) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_out_of_scope), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                                }
                                return false;
                            }
                            break;
                        case 1:
                        case 3:
                            if (TextUtils.equals(member.getUserType(), urlCheckedType)
                                    || TextUtils.equals(member.getUserType(), otherUrlCheckedType)) {
                                if (!matchesSelectedName(member.getUrlPrefix()) && emptyMode == 1 && getMatchCode() == 2) {
                                    Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            } else if (emptyMode == 1 && getMatchCode() == 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            break;
                        case 2:
                        case 4:
                            if ((TextUtils.equals(member.getUserType(), userIdCheckedType)
                                    || TextUtils.equals(member.getUserType(), zzbwMeetingReviewActivity.readB()))
                                    && !matchesExcludedKeyword(member.getUserId())
                                    && emptyMode == 2
                                    && getMatchCode() == 2) {
                                Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
                                return false;
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    if (TextUtils.equals(member.getUserType(), userIdCheckedType) && !matchesExcludedKeyword(member.getUserId())) {
                        Toast.makeText(getActivity(), AppContext.context.getString(R.string.member_not_allowed), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }

            return true;
        } else {
            Toast.makeText(getActivity(), AppContext.context.getString(R.string.filter_keyword_empty), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        if (!memberPresenter.getMembers().isEmpty() || getMatchCode() != 0 || TextUtils.isEmpty(filterKeyword)) {
            return;
        }

        MenuInflater inflater = getActivity().getMenuInflater();
        inflater.inflate(R.menu.menu_member_group_context, menu);

        if (!AppContext.accountService.getSignInInfo().isVmrOpenAuth()) {
            //VMR공개 편집권한이 없다면, 회의실을 예약할 수 없다.
            menu.removeItem(R.id.group_reserve_vmr);
        }

        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        int group = ExpandableListView.getPackedPositionGroup(info.packedPosition);
        int child = ExpandableListView.getPackedPositionChild(info.packedPosition);
        VcLogger.debug(LogStrings.beforeType() + type + LogStrings.beforeGroup() + group + LogStrings.beforeChild() + child + LogStrings.beforeGroupName() + memberPresenter.getMemberGroups().get(group).getGroupName());

        menu.setHeaderTitle(memberPresenter.getMemberGroups().get(group).getGroupName());
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
        int type = ExpandableListView.getPackedPositionType(info.packedPosition);
        int groupPosition = ExpandableListView.getPackedPositionGroup(info.packedPosition);
        if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
            return true;
        }

        switch (item.getItemId()) {
            case R.id.group_member_add:
                addGroupMembers(memberPresenter.getMemberGroups().get(groupPosition));
                break;
            case R.id.group_member_remove:
                removeGroupMembers(memberPresenter.getMemberGroups().get(groupPosition));
                break;
            case R.id.group_start:
                submitSelectedMembers(memberPresenter.getMemberGroups().get(groupPosition).getMemberList());
                break;
            case R.id.group_reserve:
                showReservationDetail(memberPresenter.getMemberGroups().get(groupPosition).getMemberList(), true);
                refresh();
                break;
            case R.id.group_reserve_vmr:
                showCreateVmrFragment(memberPresenter.getMemberGroups().get(groupPosition).getMemberList());
                refresh();
                break;
            default:
                break;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        VcLogger.info(c40MobilePageMeta.putStringSetG() + isHidden());

        // A hidden fragment is shown again in a separate transaction before its view is built.
        if (isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.show(this);
            ft.commit();
        }

        View view = inflater.inflate(R.layout.fragment_web_member, container, false);

        unbinder = ButterKnife.bind(this, view);

        memberPresenter = new MemberPresenterImpl(this);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                memberPresenter.loadMembers(true);
            }
        });

        FragmentActivity activity = this.getActivity();
        // The loading dialog is created here, before any path that shows it, such as the
        // reservation start further down.
        loadingDialog = new ProgressDialog(activity);

        memberPresenter.start();

        // A horizontal strip that stacks from the end, so the newest chips stay in view when there
        // are more than fit.
        LinearLayoutManager llm = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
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
            searchKeyword = args.getString(PageKeys.getKeywordKey());
            pageNumber = args.getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
            pageSize = args.getInt(PageKeys.getCountKey());

            // The limits come from the first matching source. The VMR detail is used when pageSize
            // is above 0 and equals its room number, then the conference detail when pageNumber is
            // above 0 and equals its room number, otherwise the sign-in info. Example: pageSize 0
            // and pageNumber 12, with a conference detail whose room number is 12, take the
            // conference's limits.
            if (pageSize > 0
                    && AppContext.conferenceService.getVmrConferenceDetail() != null
                    && AppContext.conferenceService.getVmrConferenceDetail().getVRoomNo() == pageSize) {

                VmrConferenceDetailInfo vmrconferenceDetailInfo = AppContext.conferenceService.getVmrConferenceDetail();

                maxCapacity = vmrconferenceDetailInfo.getMaxCapacity();
                emptyMode = vmrconferenceDetailInfo.getExtAttendee();

                inviteUrlPrefixes = vmrconferenceDetailInfo.getInviteUrlPrefixList();
                excludedKeywords = vmrconferenceDetailInfo.getUrlPostfixList();
                filterKeyword = vmrconferenceDetailInfo.getSdcId();
                VcLogger.debug(c40MobilePageMeta.aOnCreateViewHolder() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            } else if (pageNumber > 0 && AppContext.conferenceService.getConferenceDetail() != null
                    && AppContext.conferenceService.getConferenceDetail().getRoomNo() == pageNumber) {

                ConferenceDetailInfo conferenceDetailInfo = AppContext.conferenceService.getConferenceDetail();

                maxCapacity = conferenceDetailInfo.getMaxCapacity();
                emptyMode = conferenceDetailInfo.getExtAttendee();

                inviteUrlPrefixes = conferenceDetailInfo.getInviteUrlPrefixList();
                excludedKeywords = conferenceDetailInfo.getUrlPostfixList();
                filterKeyword = conferenceDetailInfo.getSdcId();

                VcLogger.debug(c40MobilePageMeta.bOnStart() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            } else {

                SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

                maxCapacity = signInInfo.getMaxCapacity();
                emptyMode = signInInfo.getExtAttendee();

                inviteUrlPrefixes = signInInfo.getInviteUrlPrefix();
                excludedKeywords = signInInfo.getUrlPostfix();
                filterKeyword = signInInfo.getSdcId();
                VcLogger.debug(c40MobilePageMeta.runRun() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                        + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

            }

        } else {

            SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

            maxCapacity = signInInfo.getMaxCapacity();
            emptyMode = signInInfo.getExtAttendee();

            inviteUrlPrefixes = signInInfo.getInviteUrlPrefix();
            excludedKeywords = signInInfo.getUrlPostfix();
            filterKeyword = signInInfo.getSdcId();
            VcLogger.debug(c40MobilePageMeta._access$100D() + maxCapacity + extAttendeeLabel + emptyMode + sdcIdLabel + filterKeyword + inviteUrlPrefixLabel
                    + inviteUrlPrefixes + urlPostfixLabel + excludedKeywords);

        }

        setupToolbar();

        // Group list callbacks. A tick goes through validateMember and then marks the presenter
        // and the search results, while an untick removes the member from both. Tapping a row
        // opens the profile.
        memberListAdapter = new MemberListAdapter(activity, memberPresenter.getMemberGroups(), new MemberListAdapter.SelectListener() {
            @Override
            public void onMemberDeselected(WebMemberInfo member) {
                VcLogger.debug(aa0zzbde.dO() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                memberPresenter.removeMember(member);
                getSearchResultAdapter(MemberFragment.this).deselectUserIds(Arrays.asList(member.getUserId()));
            }

            @Override
            public boolean canSelect(WebMemberInfo member) {

                if (!accessValidateMember(MemberFragment.this, member)) {
                    return false;
                }

                VcLogger.debug(aa0zzbde.eGetStderr() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                memberPresenter.selectMember(member, false);
                getSearchResultAdapter(MemberFragment.this).selectUserIds(Arrays.asList(member.getUserId()));

                return true;
            }
        }, new MemberListAdapter.OnMemberClickListener() {
            @Override
            public void onMemberClick(WebMemberInfo member) {
                VcLogger.info(aa0zzbde.bH() + member.getUserId() + aa0zzbde.cWriteReplace() + member.getGroupName());

                accessShowMemberProfile(MemberFragment.this, member);
            }
        }, getMatchCode());

        mMemberView.setAdapter(memberListAdapter);
        mMemberView.setFastScrollEnabled(false);
        mMemberView.setVerticalScrollBarEnabled(false);
        mMemberView.setGroupIndicator(null);
        // The collapse and expand listeners record each group's state by position, which
        // onDataLoaded, collapseAllGroups and expandAllGroups read.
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
                // Feeds the fast scroller only when the list is longer than the screen, and jumps
                // to the last index near the end. Example: 50 rows with 10 visible and first
                // visible 42 give 50 - 42 = 8 <= 10, so the index is 50; with first visible 30 it
                // is 30.
                if (visibleItemCount < totalItemCount) {

                    mFastScoller.setTotalPageCount(totalItemCount);

                    if (totalItemCount - firstVisibleItem <= visibleItemCount) {
                        mFastScoller.setCurrentItemIndex(totalItemCount);
                    } else {
                        mFastScoller.setCurrentItemIndex(firstVisibleItem);
                    }
                } else {
                    mFastScoller.cancelPendingHide();
                }
            }
        });

        registerForContextMenu(mMemberView);

        mMemberSearchEdit.setHint(AlertController$f$bzzckm._access$200C() + AppContext.context.getString(R.string.lbtnSearch));

        // Tapping a chip in the selected strip deselects that member in the group list, the
        // presenter and the search results.
        selectedMemberAdapter = new SelectedMemberAdapter(memberPresenter.getMembers(), new SelectedMemberAdapter.SelectionListener() {

            @Override
            public void onMemberSelected(WebMemberInfo member) {
                getMemberListAdapter(MemberFragment.this).deselect(member.getUserId());
                memberPresenter.removeMember(member);
                getSearchResultAdapter(MemberFragment.this).deselectUserIds(Arrays.asList(member.getUserId()));
            }
        });

        mSelectedMemberView.setAdapter(selectedMemberAdapter);

        // Code 0 loads with true and other codes with false. The same true value is used for
        // pull-to-refresh, the resume reload and a granted permission.
        if (getMatchCode() == 0) {
            memberPresenter.loadMembers(true);
        } else {
            memberPresenter.loadMembers(false);
        }

        mFastScoller.setOnFastScollEvent(new ListViewFastScollerV2.FastScollListener() {

            @Override
            public void onPageSelected(int position) {
                if (mMemberView != null) {
                    mMemberView.setSelection(position);
                }

            }
        });

        // Search results have their own callbacks. A tick goes through validateMember and then
        // selectMember, which checks again and closes the search panel; unticking does nothing
        // here.
        searchResultAdapter = new SearchResultListAdapter(getActivity(), memberPresenter.getSearchResults(),

                new MemberListAdapter.SelectListener() {

                    @Override
                    public void onMemberDeselected(WebMemberInfo member) {

                    }

                    @Override
                    public boolean canSelect(WebMemberInfo member) {

                        if (!accessValidateMember(MemberFragment.this, member)) {
                            return false;
                        }

                        boolean select = true;
                        selectMember(member, select);

                        return select;
                    }
                }, new MemberListAdapter.OnMemberClickListener() {

                    @Override
                    public void onMemberClick(WebMemberInfo member) {

                        accessShowMemberProfile(MemberFragment.this, member);
                    }
                }, getMatchCode());

        // The header view's top and bottom lines and its background are removed so it sits flush
        // above the results.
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

        if (getArguments() != null) {

            String membersKey = AlertController$f$bzzckm.dClearField();
            HashMap<String, List<WebMemberInfo>> groupdMap = (HashMap<String, List<WebMemberInfo>>) getArguments()
                    .getSerializable(membersKey);

            // Members handed over in the arguments take the place of a reservation
            if (groupdMap != null && !groupdMap.isEmpty()) {
                addMembers(groupdMap.get(membersKey));
            } else {

                actionType = getArguments().getInt(ArgumentKeys.getPositionKey());

                if (actionType == IOfficeLinkActivity.ACTION_MATCHER.get(IOfficeLinkActivity.IOFFICE_LINK_ACTION_RESERVATION)) {
                    loadingDialog.show();

                    ReservationDTO reservation = (ReservationDTO) getArguments().getSerializable(ArgumentKeys.getDataKey());
                    this.reservation = reservation;
                    memberPresenter.startConferenceNow(reservation, reservation.mMemberList);
                }
            }
        }

        subscriptions = new CompositeSubscription();

        // The search stream's third argument is true for the readQ and writeA keywords, and for
        // the assignGetChildrenCount keyword when pageSize is above 0. While a search runs, the
        // search button is swapped for a spinning progress icon and the keyboard is hidden;
        // afterwards the button returns. The subscription is cleared in onDestroyView.
        subscriptions.add(memberPresenter.searchMember(

                mMemberSearchEdit,
                mSearchBtn,
                AlertController$f$bzzckm.readQ().equals(searchKeyword)
                        || AlertController$f$bzzckm.writeA().equals(searchKeyword)
                        || (c40MobilePageMeta.assignGetChildrenCount().equals(searchKeyword) && pageSize > 0)
        ).subscribe(new Action1<Boolean>() {

            @Override
            public void call(Boolean searching) {

                if (searching) {

                    mSearchBtn.setVisibility(View.GONE);
                    mSearchProgress.setVisibility(View.VISIBLE);
                    mSearchProgress.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.progress_round));

                    accessHideKeyboard(MemberFragment.this);

                } else {
                    mSearchBtn.setVisibility(View.VISIBLE);
                    mSearchProgress.setVisibility(View.GONE);
                    mSearchProgress.clearAnimation();
                }
            }
        }));

        // Adds a typed ID directly. A new third-type member is built from the trimmed search text
        // and, if valid, goes through selectMember, which runs validateMember again.
        mAddSearchMemberBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                WebMemberInfo webMemberInfo = new WebMemberInfo();
                webMemberInfo.setUserId(mMemberSearchEdit.getText().toString().trim());
                webMemberInfo.setUserType(BooleanResultj1.writeD());

                if (accessValidateMember(MemberFragment.this, webMemberInfo)) {

                    selectMember(webMemberInfo, false);
                }
            }
        });

        // For codes 1 and 2 the expanded-group map is taken from the MemberFragment on page 0 of
        // the tab fragment, so both fragments share one SparseArray object. Without that fragment,
        // the map the presenter returns is used.
        if (getMatchCode() != 0) {

            TabMainFragment tabFragment = (TabMainFragment) getFragmentManager()
                    .findFragmentByTag(ArgumentKeys.tabFragmentTag());

            if (tabFragment != null) {

                MemberFragment memberFragment = (MemberFragment) tabFragment.getPageFragment(0);

                if (memberFragment != null) {
                    expandedGroups = memberFragment.getCheckedStates();

                } else {
                    expandedGroups = memberPresenter.getCheckedStates();
                }

            } else {
                expandedGroups = memberPresenter.getCheckedStates();
            }
        }

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        VcLogger.info(ErrorMessages.hiddenChangedLog() + hidden);

        if (selectedMemberAdapter == null || toolbar == null) {
            VcLogger.error(ErrorMessages.hiddenChangedSkippedLog());
            return;
        }

        if (!hidden) {
            if (selectedMemberAdapter.getItemCount() > 0) {
                toolbar.setTitle(titleBuilder);
                if (!toolbar.isShown()) {
                    toolbar.setVisibility(View.VISIBLE);
                }
            } else if (getMatchCode() == 0) {
                // Nothing selected: hide the toolbar and raise the flag
                if (toolbar.isShown()) {
                    toolbar.setVisibility(View.GONE);
                }
                ErrorReporter.report((char) 50015, Boolean.TRUE);
            }
        } else {
            hideKeyboard();
        }

        super.onHiddenChanged(hidden);
    }

    @OnTouch(R.id.member_list_view)
    public boolean onMemberListTouch(View view, MotionEvent event) {
        if (mMemberSearchEdit != null
                && mMemberSearchEdit.hasFocus()) {
            mMemberSearchEdit.clearFocus();
            return false;
        }
        return false;
    }

    @OnFocusChange(R.id.search_edit)
    public void onSearchFocustChange(View v, boolean hasFocus) {
        VcLogger.info(ErrorMessages.searchFocusLog() + hasFocus);
        if (hasFocus) return;
        hideKeyboard();
    }

    @OnTextChanged(R.id.search_edit)
    public void onSearchTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() <= 0) {
            setSearchLayoutVisible(View.GONE);
        }
    }

    @Override
    public void onResume() {
        VcLogger.info(ErrorMessages.resumeLog());
        super.onResume();
        if (isEditing) {
            isEditing = false;
            memberPresenter.loadMembers(true);
        }
    }

    @Override
    public void onPause() {
        // The expanded-group map is handed to the presenter before pausing so the same groups can
        // be restored when the list is rebuilt.
        memberPresenter.setCheckedStates(expandedGroups);
        super.onPause();
        VcLogger.info(ErrorMessages.pauseLog());
    }

    @Override
    public void onDestroyView() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        VcLogger.info(ErrorMessages.destroyViewLog());
        unbinder.unbind();
        subscriptions.clear();

        if (getMatchCode() != 0)
            ErrorReporter.report((char) 50015, Boolean.TRUE);

        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        memberPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        boolean isDenied = false;

        if (requestCode == 108) {
            // A single denied permission counts as a failure
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }

            if (isDenied) {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);

                showConfirmDialog(getString(R.string.membership_result));
            } else {
                memberPresenter.loadMembers(true);
            }
        } else if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }

            if (isDenied) {
                showConfirmDialog(getString(R.string.membership_result));
            } else {
                AppEventBus.getInstance().post(PermissionHelper.permissionCheckEnabled);
            }
        }
    }

    /**
     * Collapses only the groups recorded as expanded; groups with no entry are skipped. Each
     * collapse fires the listener that sets the entry to false.
     */
    public final void collapseAllGroups() {
        VcLogger.info(ErrorMessages.collapseGroupsLog() + expandedGroups.size());
        for (int i = 0; i < memberListAdapter.getGroupCount(); i++) {
            Boolean groupExpanded = expandedGroups.get(i);
            if (groupExpanded == null || !groupExpanded)
                continue;

            mMemberView.collapseGroup(i);
        }
    }

    /**
     * Expands every group not recorded as expanded, including groups with no entry yet; the expand
     * listener then records each as true.
     */
    public final void expandAllGroups() {
        VcLogger.info(ErrorMessages.expandGroupsLog());
        for (int i = 0; i < memberListAdapter.getGroupCount(); i++) {
            Boolean groupExpanded = expandedGroups.get(i);
            if (groupExpanded != null && groupExpanded)
                continue;

            mMemberView.expandGroup(i);
        }
    }

    @Override
    public void updateMemberInfo(boolean b, final Map<String, Object> extras, ApprovalMemberInfo approvalMemberInfo) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        final boolean approved = b;
        final ApprovalMemberInfo info = approvalMemberInfo;

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.meeting_finish) + DialogMessages.messagePart() + getString(R.string.add_member_success_reapply));
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<String> perms = new ArrayList<>();
                // If extras holds no value under the key, perms becomes null; if it holds
                // something that is not a List, the cast fails and perms stays empty. In both
                // cases showMemberList uses the reservation list when approved is true, and
                // otherwise the presenter's selection.
                try {
                    perms = (List<String>) extras.get(ErrorMessages.memberListKey());
                } catch (ClassCastException e) {
                    VcLogger.error(CastMessages.castErrorPrefix() + e.getMessage());
                }

                MemberFragment.accessShowMemberList(MemberFragment.this, approved, perms, info);
                MemberFragment.this.refresh();
            }
        });

        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @OnEditorAction(R.id.search_edit)
    public boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        if (view.getId() == R.id.search_edit) {
            // Action id 31 searches directly; any other action needs an Enter key event
            if (actionId != 31) {
                if ((event == null)
                        || !(event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    return false;
                }
            }

            String text = mMemberSearchEdit.getText().toString();
            VcLogger.info(ErrorMessages.searchEditorActionLog() + text);
            if (!TextUtils.isEmpty(text)) {
                mSearchBtn.performClick();
            } else {
                VcLogger.error(ErrorMessages.emptySearchLog());
                return false;
            }
        }
        return false;
    }

    public final void confirmSelection() {
        // If editAttendees returns false, the fragment manager call on the next line runs
        // and no loading dialog is shown.
        if (!memberPresenter.editAttendees(selectedMemberAdapter.getSelectedIds(),
                pageNumber, pageSize, true)) {
            getFragmentManager().popBackStack();
            return;
        }

        // The dialog is recreated when missing, so a wait dialog appears even if none was made in
        // onCreateView.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(getActivity());
        }
        loadingDialog.show();
    }

    // 2 for the first group of keywords, 1 for the second group, 0 otherwise
    public final int getMatchCode() {
        // A null or empty keyword gives 0. The code-2 keywords are checked first, so a keyword
        // equal to a value in both groups gives 2.
        if (TextUtils.isEmpty(searchKeyword)) {
            return 0;
        }
        String keyword = searchKeyword;
        if (keyword.equals(MemberTexts.primaryKeyword())
                || keyword.equals(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties())
                || keyword.equals(ResponseHandlingInputStreaml7.jGetEvenCounts())) {
            return 2;
        }
        if (keyword.equals(AlertController$f$bzzckm.writeA())
                || keyword.equals(AlertController$f$bzzckm.resetE())
                || keyword.equals(AlertController$f$bzzckm.readQ())
                || keyword.equals(AlertController$f$bzzckm.hSetInsertDate())) {
            return 1;
        }
        return 0;
    }

    @Override
    public void setLoading(boolean visible) {
        VcLogger.debug(MemberTexts.refreshLog());
        int resultCount = memberPresenter.getSearchResults().size();
        setSearchLayoutVisible(View.VISIBLE);
        searchResultAdapter.notifyDataSetChanged();
        ((TextView) rootView.findViewById(R.id.id_selected_count)).setText(Integer.toString(resultCount));
        // With any result the empty layout is hidden and the method returns early, so the add
        // layout and the contact icon keep whatever visibility they had before.
        if (resultCount > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            return;
        }
        if (visible && emptyMode != 0) {
            mEmptyAddLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyAddLayout.setVisibility(View.GONE);
        }
        if (!visible || lastOrientation != 2) {
            mEmptyContactIconView.setVisibility(View.VISIBLE);
        } else {
            mEmptyContactIconView.setVisibility(View.GONE);
        }
        mEmptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live map, not a copy; another instance's onCreateView may take this same object.
     */
    public SparseArray<Boolean> getCheckedStates() {
        return expandedGroups;
    }

    @Override
    public boolean isEnabled() {
        if (mSearchLayout.getVisibility() != View.GONE) {
            mMemberSearchEdit.setText("");
            return true;
        }
        if (mSelectedMemberView.getVisibility() == View.GONE) {
            return false;
        }
        refresh();
        return true;
    }

    /**
     * Builds the toolbar title: a label, then the count and the remaining slots in the accent
     * colour. Remaining starts at maxCapacity, drops by one for each selected entry that is the
     * current user, and by one more at the end. Example: maxCapacity 10 with 3 others selected
     * gives 3, the separator, then 9. For the primary keyword with no running manager, or with
     * meeting mode on, only the label is returned.
     */
    public final SpannableStringBuilder buildHeaderText() {
        int remained = maxCapacity;
        Iterator<WebMemberInfo> iterator = memberPresenter.getMembers().iterator();
        while (iterator.hasNext()) {
            // entries of the current user take a slot
            if (TextUtils.equals(iterator.next().getUserId(), AppContext.accountService.getSignInInfo().getUserId())) {
                remained--;
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (getMatchCode() == 2) {
            ssb.append(AppContext.context.getString(R.string.unselected_invite_participant_text));
        } else {
            ssb.append(AppContext.context.getString(R.string.invite_participant_text));
        }
        if (MemberTexts.primaryKeyword().equals(searchKeyword)
                && (!AppContext.isManagerAlive() || AppContext.meetingSession.getConference().isMeetingModeEnabled())) {
            return ssb;
        }
        ssb.append(AlertController$f$bzzckm._access$200C());
        int start = ssb.length();
        ssb.append(String.valueOf(memberPresenter.getMembers().size())).append(ArgumentKeys.countSeparator());
        remained--;
        ssb.append(String.valueOf(remained));
        ForegroundColorSpan titleCountColor = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.gnb_point_color));
        ssb.setSpan(titleCountColor, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Does nothing before the search field is bound; otherwise the keyboard is hidden using the
     * search field's window token.
     */
    public final void hideKeyboard() {
        if (mMemberSearchEdit != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(ConferenceModificationFragment.ServiceNames.inputMethodService());
            imm.hideSoftInputFromWindow(mMemberSearchEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void showError(int errorCode, String message) {
        VcLogger.error(ErrorTexts.errorLogPrefix() + errorCode + MemberTexts.messageSeparator() + message);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        int messageRes = R.string.connect_session_error;
        if (errorCode == ErrorCode.CREATE_FAILED.getCode()) {
            messageRes = R.string.session_create_fail_error;
        } else if (errorCode == ErrorCode.ACCOUNT_ERROR.getCode()) {
            if (!(getActivity() instanceof MeetingActivity)) {
                ((BaseCompatActivity) getActivity()).showAccountDialog((BaseCompatActivity) getActivity());
                return;
            }
        } else if (errorCode == ErrorCode.SESSION_ERROR.getCode()) {
            if (!(getActivity() instanceof MeetingActivity)) {
                ((BaseCompatActivity) getActivity()).showAccountDialogSimple((BaseCompatActivity) getActivity());
                return;
            }
        }
        Toast.makeText(getActivity(), messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the name contains any excluded keyword as a substring. Example: keywords ["xy"]
     * with "abxyz" give true. An empty name gives false before the list is read.
     */
    public final boolean matchesExcludedKeyword(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Iterator<String> iterator = excludedKeywords.iterator();
        while (iterator.hasNext()) {
            if (name.contains(iterator.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for an exact match with one of the invite URL prefixes, so ["p1"] matches "p1" but
     * not "p1/". An empty name gives false.
     */
    public final boolean matchesSelectedName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        Iterator<String> iterator = inviteUrlPrefixes.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next(), name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showResult(int resultCode, String resultText, String memberId, boolean isTransfer, Map<String, Object> properties) {

        VcLogger.info(PageMeta.resultLogPrefix() + resultCode);

        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Result codes 500 and 8 are reported with a toast, every other code with a dialog
        if(resultCode == 500) {
            Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_try_later), Toast.LENGTH_SHORT).show();
            return;
        }

        if(resultCode == 8) {
            Toast.makeText(getActivity(), AppContext.context.getString(R.string.error_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String message = null;

        switch (resultCode) {
            case 5:
            {
                // For code 5 the limit is read from the text. The text is split on a separator,
                // one substring is removed from the second piece, and that piece is parsed; a
                // parse failure leaves 0 in the message.
                String[] strArr = resultText.split(TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray());
                String countStr = strArr[1].replace(AlertController$f$bzzckm._access$000Zzd(), "");
                int maxCount = 0;

                try {
                    maxCount = Integer.parseInt(countStr);
                } catch (Exception e) {
                    VcLogger.error(PageMeta.parseFailLogPrefix() + countStr);
                }
                message = String.format(AppContext.context.getString(R.string.max_member_count), maxCount);
                break;
            }
            case 11:
            {
                message = AppContext.context.getString(R.string.result_11);
                break;
            }
            case 302:
            {
                message = AppContext.context.getString(R.string.reservation_error_302);
                break;
            }
            case 507:
            {
                SignInInfo signInInfo = AppContext.accountService.getSignInInfo();

                // Code 507 needs the sign-in info for the expiration date; without it no dialog is
                // shown at all.
                if(signInInfo == null) {
                    return;
                }

                message = getString(R.string.account_expired) + ArgumentKeys.messageSeparator() + getString(R.string.account_expiration_date) + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange() + signInInfo.getUserExpirationDate();
                break;
            }
            case 909:
            {
                message = AppContext.context.getString(R.string.result_909);
                break;
            }
            default:
            {
                message = AppContext.context.getString(R.string.request_failed);
                break;
            }
        }

        builder.setMessage(message).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only code 302 passes memberId on to memberPresenter when OK is pressed; every
                // code refreshes afterwards.
                if(resultCode == 302) {
                    memberPresenter.requestEnterConference(memberId);
                }

                refresh();
            }
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
