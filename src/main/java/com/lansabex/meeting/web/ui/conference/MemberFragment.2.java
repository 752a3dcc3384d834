package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberGroup;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SearchResultListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import unnamed.AlertDialog2;
import unnamed.AppContext;
import unnamed.ApprovalView;
import unnamed.BaseFragment;
import unnamed.ConditionCheck;
import unnamed.MeetingStateUtil;
import unnamed.MemberSavable;
import unnamed.MemberSelectView;
import unnamed.MessageParts;
import unnamed.RealmManager;
import unnamed.StringTable;
import unnamed.VcLogger;

/**
 * Fragment for choosing meeting members. getMatchCode() selects the flow: 2 runs a schedule search
 * before confirming, 1 hands the selection back to the fragment tagged targetTag, and any other
 * value makes returnSelectedMembers do nothing.
 */
public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {
    @BindView(R.id.edit_searchable)
    public ClearableEditText mMemberSearchEdit;

    @BindView(R.id.layout_search)
    public FrameLayout mSearchLayout;
    @BindView(R.id.ib_group_fold)
    public ImageButton mIbGroupFold;

    public Toolbar toolbar;

    public String targetTag;
    public int mode;
    public List<String> userIds;

    public Dialog currentDialog;

    public ReservationDTO reservationDto;
    public MemberSelectView memberView;

    public MemberListAdapter memberListAdapter;
    public SelectedMemberAdapter selectedMemberAdapter;
    public SearchResultListAdapter searchResultAdapter;

    @Override
    public void onMembersAdded(final List<String> userIds, final ApprovalMemberInfo info) {
        // An earlier dialog is dismissed first so that only one confirmation is on screen at a
        // time.
        if(currentDialog != null) {
            currentDialog.dismiss();
        }
        // set message
        String message = MessageParts.separator();
        // The public-registration text is used only in flow 2 with AppContext enabled and a
        // current meeting that exists and is not active. A null current meeting falls back to the
        // general message.
        if (getMatchCode() == 2 && AppContext.isEnabled()
                && MeetingStateUtil.getCurrentMeeting() != null
                && !MeetingStateUtil.getCurrentMeeting().isActive()) {
            message = getString(R.string.r_member_add_reserve_room_dialog_message_register_public) + message + getString(R.string.r_member_add_reserve_room_dialog_message_register_user);
        } else {
            message = getString(R.string.r_member_add_reserve_room_dialog_message) + message + getString(R.string.r_member_add_reserve_room_dialog_message_register_user);
        }
        // show dialog
        AlertDialog2.Builder builder = new unnamed.AlertDialog2.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
                 MemberFragment.applyApprovalMembers(MemberFragment.this, false, userIds, info);
             }
         });
        builder.setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
             public void onClick(DialogInterface dialog, int which) {
                 dialog.dismiss();
             }
         });
        // The dialog can't be cancelled, so the user must press yes or no. Only yes applies the
        // members.
        builder.setCancelable(false);
        builder.show();
    }

    public final void returnSelectedMembers() {
        VcLogger.debug(StringTable.returnMembersLog() + targetTag);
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
        for (WebMemberInfo member: memberView.getMembers()) {
            // managed objects are copied before being handed over
            if (member.isManaged()) {
                // Members still attached to Realm are detached with copyFromRealm, so the
                // receiving fragment gets plain objects that stay usable after this fragment is
                // popped.
                selectedMembers.add(RealmManager.getInstance().getRealm().copyFromRealm(member));
            } else {
                selectedMembers.add(member);
            }
        }
        // The receiver reads the list under this single key, so the map always holds exactly one
        // entry.
        selectedListResult.put(AlertController$f$bzzckm.dClearField(), selectedMembers);

        // find update fragment
        MemberSavable memberSavable = (MemberSavable) getFragmentManager().findFragmentByTag(targetTag);

        if(memberSavable != null) {
            memberSavable.saveMembers(selectedListResult);
        } else {
            VcLogger.error(StringTable.missingSaveTargetLog());
        }
        // The back stack is popped even when no save target was found, so the screen always closes
        // after a return attempt.
        getFragmentManager().popBackStack();
    }

    public final void navigateBack() {
        VcLogger.info(StringTable.navigateBackLog() + targetTag);

        // Refresh runs before any early return, so the backPressTag branch refreshes too.
        refresh();

        // When targetTag is the back-press tag, the activity handles back navigation and the
        // fragment manager is not touched here.
        if (TextUtils.equals(StringTable.backPressTag(), targetTag)) {
            getActivity().onBackPressed();
            return;
        }

        Fragment fragment = getFragmentManager().findFragmentByTag(targetTag);
        // Only the two known detail tags trigger a reload. A fragment whose class does not match
        // is only logged, and the stack is still popped.
        if (ResponseHandlingInputStreaml7.jGetEvenCounts().equals(targetTag)) {
            if(fragment instanceof ConfInfoDetailFragment) {
                ((ConfInfoDetailFragment) fragment).loadConference();
            } else {
                VcLogger.info(StringTable.missingFragmentPrefix() + targetTag + StringTable.missingFragmentSuffix());
            }
        } else if (AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties().equals(targetTag)) {
            if(fragment instanceof VmrConfInfoDetailFragment) {
                ((VmrConfInfoDetailFragment) fragment).reloadConference();
            } else {
                VcLogger.info(StringTable.missingFragmentPrefix() + targetTag + StringTable.missingFragmentSuffix());
            }
        }
        getFragmentManager().popBackStack();
    }

    public void selectMember(WebMemberInfo webMemberInfo, boolean selected) {
        VcLogger.debug(StringTable.selectMemberLog() + webMemberInfo.getUserId());
        // A member without a user id is ignored entirely, so the search layout also stays as it
        // is.
        if(TextUtils.isEmpty(webMemberInfo.getUserId())) return;

        if(validateMember(webMemberInfo)) {
            memberView.selectMember(webMemberInfo, selected);
            memberListAdapter.selectAll(Arrays.asList(webMemberInfo.getUserId()));
            searchResultAdapter.selectUserIds(Arrays.asList(webMemberInfo.getUserId()));
        }
        // The search layout is hidden even when validation rejects the member.
        this.setSearchLayoutVisible(View.GONE);
    }

    public final void addGroupMembers(WebMemberGroup group) {
        if (group != null) {
            VcLogger.debug(StringTable.addGroupLog() + group.getGroupId());
            List<String> selectedMembers = new ArrayList<>();
            for (WebMemberInfo webMemberInfo: group.getMemberList()) {
                selectedMembers.add(webMemberInfo.getUserId());
            }

            // Despite the name, a false result from hasMembers means every member is already
            // selected. In that case a toast is shown and no adapter changes.
            if(!memberView.hasMembers(group.getMemberList())) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.r_member_selection_member_already_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            memberListAdapter.selectAll(selectedMembers);
            searchResultAdapter.selectUserIds(selectedMembers);
        }
    }

    public final void removeGroupMembers(WebMemberGroup group) {
        if (group != null) {
            VcLogger.debug(StringTable.removeGroupLog() + group.getGroupId());
            List<String> removeMembers = new ArrayList<>();
            for (WebMemberInfo webMemberInfo : group.getMemberList()) {
                removeMembers.add(webMemberInfo.getUserId());
            }

            memberListAdapter.deselectAll(removeMembers);
            // This passes the removed ids to the member view so its selected display drops them.
            memberView.showSelectedMembers(removeMembers);
            searchResultAdapter.deselectUserIds(removeMembers);
        }
    }

    @Override
    public void notifyListChanged(ApprovalView.ListChangeType changeType, int position) {
        // The backing list is updated before the adapter is notified, so the item at position is
        // redrawn from current data.
        applyListChange(changeType);
        notifyItemChanged(changeType, position);
    }

    public void setSearchLayoutVisible(int visibility) {
        VcLogger.debug(StringTable.searchVisibilityLog() + visibility);
        if(mSearchLayout != null) {
            // The field is cleared and the lists refreshed only on a real change to GONE. Setting
            // GONE again keeps the typed query.
            if(mSearchLayout.getVisibility() != visibility) {
                mSearchLayout.setVisibility(visibility);
                if(visibility == View.GONE) {
                    mMemberSearchEdit.setText("");
                    memberView.refresh();
                    searchResultAdapter.notifyDataSetChanged();
                }
            }
        }

        // Group folding is disabled while search is showing. Once search is hidden, folding is
        // enabled only if there are groups to fold.
        if (visibility != View.GONE) {
            mIbGroupFold.setEnabled(false);
        } else {
            mIbGroupFold.setEnabled(!memberView.getMemberGroups().isEmpty());
        }
    }

    public final void addMembers(List<WebMemberInfo> members) {
        // A null or empty list does nothing.
        if(!(members == null || members.isEmpty())) {
            if(!memberView.hasMembers(members)) {
                Toast.makeText(getActivity(), AppContext.context.getString(R.string.r_member_selection_member_already_exist), Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> usersToAdd = new ArrayList<>();
            for (WebMemberInfo member: members) {
                usersToAdd.add(member.getUserId());
            }
            memberListAdapter.selectAll(usersToAdd);
            searchResultAdapter.selectUserIds(usersToAdd);
            // In flow 2 the added ids also become the selected, excluded and initial sets of the
            // three adapters. This replaces the sets with only the latest batch.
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
        // Only a dialog that is still showing is dismissed. The toast and refresh always follow.
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
        }
        Toast.makeText(getContext(), AppContext.context.getString(R.string.common_service_change_password_after), Toast.LENGTH_SHORT).show();
        refresh();
    }
}
