package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.lansabex.meeting.ui.conference.ioffice.ReservationDTO;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.ui.conference.adapter.MemberListAdapter;
import com.lansabex.meeting.web.ui.conference.adapter.SelectedMemberAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import unnamed.AlertDialog2;
import unnamed.AppContext;
import unnamed.ApprovalView;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import unnamed.ConditionCheck;
import unnamed.ExternalParticipantApprovalFragment;
import unnamed.MeetingInfo;
import unnamed.MeetingStateUtil;
import unnamed.MemberSelectView;
import unnamed.RealmManager;
import unnamed.StringTable;
import unnamed.VcLogger;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class MemberFragment extends BaseFragment implements ApprovalView, ConditionCheck {

    public Toolbar toolbar;
    public ChatPopupMenu presenter;
    public SelectedMemberAdapter selectedMemberAdapter;
    public MemberListAdapter memberListAdapter;
    public View contentView;
    public String searchKeyword;
    public int pageNumber;
    public int pageSize;
    public ReservationDTO reservation;
    public MemberSelectView memberRepository;
    public boolean isSearchActive;

    public final void setupToolbar() {
        // A match code of 0 hides the toolbar and uses the second menu. Any other value shows it
        // with the first menu, and the navigation and menu handlers differ accordingly.
        if (getMatchCode() != 0) {
            toolbar.inflateMenu(0x7F0D0009);
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every toolbar handler calls refreshEmptyState before anything else.
                    refreshEmptyState(MemberFragment.this);
                    // MeetingActivity handles back itself; elsewhere the fragment manager is used
                    // directly.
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
                    refreshEmptyState(MemberFragment.this);
                    if (item.getItemId() == 0x7F090210) {
                        refreshMemberList(MemberFragment.this);
                    }
                    // All menu handlers return false, whether or not the item was handled.
                    return false;
                }
            });
        } else {
            toolbar.inflateMenu(0x7F0D000B);
            toolbar.setVisibility(View.GONE);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    refreshEmptyState(MemberFragment.this);
                    refresh();
                }
            });

            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    refreshEmptyState(MemberFragment.this);
                    if (menuItem.getItemId() == 0x7F090212) {
                        // Both menu actions run only when isMemberListEmpty returns true;
                        // otherwise they just log a warning.
                        if (isMemberListEmpty(MemberFragment.this)) {
                            getProgressDialog(MemberFragment.this).show();
                            // bindReservation is called with both arguments null, after the
                            // progress dialog is shown.
                            memberRepository.bindReservation(null, null);
                            return false;
                        }
                        VcLogger.warn(zziBitMatrixParser.x0R());
                        return false;
                    }
                    if (menuItem.getItemId() != 0x7F090211) {
                        return false;
                    }
                    if (isMemberListEmpty(MemberFragment.this)) {
                        // The detail is opened with the current members and false; refresh runs
                        // after it.
                        openReservationDetail(MemberFragment.this, memberRepository.getMembers(), false);
                        refresh();
                        return false;
                    }
                    VcLogger.warn(zziBitMatrixParser.y0D());
                    return false;
                }
            });
        }
    }

    public final void showMemberList(boolean isEditing, List<String> selectedMembers,
                                     ApprovalMemberInfo approvalMemberInfo) {
        List<String> participantsUserIds = new ArrayList<>();
        if (isEditing) {
            // In edit mode the IDs come only from the reservation, so reservation must be non-null
            // here; selectedMembers is ignored even if it is non-empty.
            participantsUserIds.addAll(reservation.mMemberList);
        } else if (selectedMembers != null && !selectedMembers.isEmpty()) {
            participantsUserIds.addAll(selectedMembers);
        } else {
            List<WebMemberInfo> participantsList = new ArrayList<>();
            Iterator<WebMemberInfo> memberIterator = this.memberRepository.getMembers().iterator();
            while (memberIterator.hasNext()) {
                WebMemberInfo webMemberInfo = memberIterator.next();
                // Realm-managed records go through toUnmanaged before their IDs are read;
                // unmanaged ones are added as they are.
                if (webMemberInfo.isManaged()) {
                    participantsList.add(RealmManager.getInstance().getDatabase().toUnmanaged(webMemberInfo));
                } else {
                    participantsList.add(webMemberInfo);
                }
            }
            Iterator<WebMemberInfo> participantIterator = participantsList.iterator();
            while (participantIterator.hasNext()) {
                WebMemberInfo webMemberInfo = participantIterator.next();
                // Null entries are skipped, so the ID list can be shorter than the repository
                // list.
                if (webMemberInfo != null) {
                    participantsUserIds.add(webMemberInfo.getUserId());
                }
            }
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put(StringTable.memberIdsKey(), participantsUserIds);

        HashMap<String, List<WebMemberInfo>> participantsInfo = new HashMap<>();

        // The host entry is added only for match code 2, while in a meeting, when the current user
        // is not the host. In every other case participantsInfo stays an empty map.
        if (getMatchCode() == 2 && AppContext.isInMeeting()
                && MeetingStateUtil.getCurrentMeeting() != null
                && !MeetingStateUtil.getCurrentMeeting().isHost()) {
            List<WebMemberInfo> temp = new ArrayList<>();
            // The meeting is fetched again from ManagerProvider rather than MeetingStateUtil. If
            // it is null, the key is still stored, with an empty list.
            MeetingInfo currentMeeting = AppContext.ManagerProvider.getInstance().getCurrentMeeting();
            if (currentMeeting != null) {
                temp.add(new WebMemberInfo(currentMeeting));
            }
            participantsInfo.put(StringTable.hostMembersKey(), temp);
        }

        String TAG = StringTable.approvalFragmentTag();
        int containerId = 0x7F0900F6;
        FragmentTransaction transaction;
        // The routing depends on searchKeyword. If it is empty, the parent fragment's manager is
        // used. The primary keyword gets mode 3 in container 0x7F0900F1. Two other keywords get
        // mode 3 in the default container. Any other keyword gets mode 1.
        if (!TextUtils.isEmpty(searchKeyword)) {
            boolean isPrimaryKeyword = StringTable.primaryKeyword().equals(searchKeyword);
            String pageSizeKey = StringTable.pageSizeKey();
            String pageNumberKey = AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue();
            String hiddenTag = AlertController$f$bzzckm.skipOnClick();
            if (isPrimaryKeyword) {
                // Page number and size are put into params only for the mode 3 instances; mode 1
                // never receives them.
                params.put(pageNumberKey, pageNumber);
                params.put(pageSizeKey, pageSize);
                ExternalParticipantApprovalFragment fragment = ExternalParticipantApprovalFragment.newInstance(3, params, participantsInfo, approvalMemberInfo);
                // Only mode 3 instances get a finish listener that refreshes this fragment's
                // member views.
                fragment.setListener(new ExternalParticipantApprovalFragment.OnFinishListener() {
                    @Override
                    public void onFinished() {
                        refreshMemberViews(MemberFragment.this);
                    }
                });
                transaction = getFragmentManager().beginTransaction();
                transaction.add(0x7F0900F1, fragment, TAG);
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
                    refreshMemberViews(MemberFragment.this);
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
        // With an empty keyword, getParentFragment() must be non-null or this throws.
        transaction = getParentFragment().getFragmentManager().beginTransaction();
        transaction.add(containerId, fragment, TAG);
        transaction.hide(getParentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showConfirmDialog(String message) {
        AlertDialog2.Builder builder = new AlertDialog2.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(0x7F0F0109, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The editing flag is set before logout runs.
                setEditing(MemberFragment.this, true);
                logout();
            }
        });

        // The negative button has no action; the dialog simply closes.
        builder.setNegativeButton(0x7F0F00C3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        Dialog confirmDialog = builder.create();

        // Touching outside does not cancel the dialog; the buttons must be used.
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    public final void showMemberProfile(WebMemberInfo memberInfo) {
        // memberInfo must be non-null; its user ID is logged before any Realm conversion.
        VcLogger.debug(StringTable.profileLogPrefix() + memberInfo.getUserId());
        if (memberInfo.isManaged()) {
            memberInfo = RealmManager.getInstance().getDatabase().toUnmanaged(memberInfo);
        }
        FragmentManager fragmentManager = getFragmentManager();
        String TAG = AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride();
        // If a profile fragment with this tag is already registered, nothing happens, so repeated
        // taps do not open a second profile.
        MemberProfileFragment existing = (MemberProfileFragment) fragmentManager.findFragmentByTag(TAG);
        if (existing != null) {
            return;
        }
        MemberProfileFragment fragment = MemberProfileFragment.newInstance(memberInfo);
        int containerId = 0x7F0900F6;
        FragmentTransaction transaction;
        // This uses the same keyword routing as showMemberList, but with no mode distinction; only
        // the container differs for the primary keyword.
        if (!TextUtils.isEmpty(searchKeyword)) {
            boolean isPrimaryKeyword = StringTable.primaryKeyword().equals(searchKeyword);
            String backStackName = AlertController$f$bzzckm.skipOnClick();
            if (isPrimaryKeyword) {
                transaction = getFragmentManager().beginTransaction();
                transaction.add(0x7F0900F1, fragment, TAG);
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
}
