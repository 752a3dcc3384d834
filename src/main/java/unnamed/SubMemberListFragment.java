/*
 * Shows the in-meeting participant list as an expandable list and keeps it, and a row of action
 * buttons under it, in step with meeting events. The constructor takes a one-time snapshot of
 * conference flags. onCreateView inflates the views and registers for the ids in messageIds.
 * onActivityCreated builds the adapter over three lists the fragment owns (members, acMembers,
 * vcMembers), starts the AC and VC fetches and starts a one-second highlight loop. Incoming events
 * reach onMessage, which refreshes the list, refetches a sub-list or opens a dialog. The action
 * menu is rebuilt by sorting its five option rows into visible and hidden lists, choosing how many
 * overflow behind the more button, and sizing the columns. onDestroyView undoes the registration,
 * the loop and any open dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.sub.memberlist.MemberListAdapter;
import com.lansabex.meeting.web.model.vo.conference.AcListInfo;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.VcDevice;
import com.lansabex.meeting.web.model.vo.conference.VcListInfo;
import com.lansabex.meeting.web.model.vo.conference.VcMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the click listener for the menu rows and as the ErrorReporter listener. Clicks do no
 * work here: each one is turned into an ErrorReporter message that other code handles.
 */
public class SubMemberListFragment
        extends BaseFragment
        implements View.OnClickListener, ErrorReporter.MessageListener {

    /**
     * Passed to the adapter once and then rearranged in place by AttendanceManager. The field is
     * final and is never reassigned, so every refresh works on the same list object.
     */
    public final List<MemberInfo> members;
    /**
     * Emptied and refilled on each successful AC response. When the server returns no entries it
     * holds exactly one blank AcMemberInfo.
     */
    public final List<AcMemberInfo> acMembers;
    /**
     * Emptied and refilled on each successful VC response: connected entries first, then
     * disconnected ones, then sorted. When the response has no entries it holds one blank
     * VcMemberInfo.
     */
    public final List<VcMemberInfo> vcMembers;
    /**
     * Holds the last member menu dialog opened from onMessage, so that onDestroyView can dismiss
     * it.
     */
    public Dialog dialog;
    public Handler handler;
    /**
     * Reposts itself every 1000 ms. It stops only when onDestroyView removes it from handler.
     */
    public Runnable refreshRunnable;
    public MemberListAdapter adapter;
    public ExpandableListView participantList;
    public View menuLayout;
    public View blankLayout1;
    public View blankLayout2;
    public RelativeLayout addMemberLayout;
    public RelativeLayout invitePhoneLayout;
    public RelativeLayout addVcLayout;
    public RelativeLayout muteAllLayout;
    public RelativeLayout micLockLayout;
    public TextView inviteMemberText;
    public TextView invitePhoneText;
    public TextView addVcText;
    public ImageView qrCodeView;
    public TextView muteAllText;
    public TextView micLockText;
    public ImageButton btnMore;
    /**
     * The order in which rows are added matters. updateMoreButton hides the last moreMenuCount
     * entries, so the rows added last are the first to move behind the more button.
     */
    public final List<RelativeLayout> visibleLayouts;
    /**
     * Rows that fail their condition in layoutVcOptions or layoutSimpleOptions. Each rebuild sets
     * all of them to GONE.
     */
    public final List<RelativeLayout> hiddenLayouts;
    /**
     * The message ids this fragment receives through onMessage once it is registered in
     * onCreateView.
     */
    public final ErrorReporter.MessageFilter messageIds;
    /**
     * These four values are read once at construction. Later changes to the conference info do not
     * reach them, so the menu keeps using the values from the time the fragment was created.
     */
    public final boolean canManage;
    public final boolean canInviteVc;
    public final boolean isSimpleMode;
    public final String vcAddress;

    public SubMemberListFragment() {
        members = new ArrayList<MemberInfo>();
        acMembers = new ArrayList<AcMemberInfo>();
        vcMembers = new ArrayList<VcMemberInfo>();
        visibleLayouts = new ArrayList<RelativeLayout>();
        hiddenLayouts = new ArrayList<RelativeLayout>();
        messageIds = new ErrorReporter.MessageFilter(Arrays.asList(
                705, 708, 721, 722, 103, 192, 193, 191, 190, 104, 139,
                761, 762, 128, 156, 157, 20053, 20027, 20010, 20035, 70042, 70075, 80013, 70094, 70096
        ));
        setLogTag("[SubMemberListFragment] ");
        boolean canInvite = false;
        boolean canInvite2 = false;
        boolean isSimple = false;
        String address = null;
        // If the manager is not alive or there is no conference info, all three flags stay false
        // and vcAddress stays null. A null vcAddress counts as empty in TextUtils.isEmpty, so the
        // add-VC row is hidden.
        if (AppContext.isManagerAlive()) {
            ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            if (conferenceInfo != null) {
                // canManage comes from isVoiceEnabled, canInviteVc from isVideoEnabled and
                // isSimpleMode from isChatEnabled, as assigned below.
                canInvite = conferenceInfo.isVoiceEnabled();
                canInvite2 = conferenceInfo.isVideoEnabled();
                isSimple = conferenceInfo.isChatEnabled();
                address = conferenceInfo.getConferenceId();
            }
        }
        canManage = canInvite;
        canInviteVc = canInvite2;
        isSimpleMode = isSimple;
        vcAddress = address;
    }

    /**
     * Rearranges members in place according to the conference status. Status 0 uses arrangeSimple.
     * Status 2 calls arrangeByMode with its fourth argument true. Any other status passes false
     * there and, when forceRefresh is set, then drops inactive members. canBroadcastChanged and
     * canSendBackData are passed straight to AttendanceManager.
     */
    public final void refreshMembers(boolean canBroadcastChanged, boolean forceRefresh, boolean canSendBackData) {
        // Does nothing unless the session, the conference and its info all exist, so members keeps
        // its previous contents.
        if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null && AppContext.meetingSession.getConference().getConferenceInfo() != null) {
            if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() == 0) {
                AttendanceManager.getInstance().arrangeSimple(members, canBroadcastChanged);
            } else if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() == 2) {
                AttendanceManager.getInstance().arrangeByMode(members, canBroadcastChanged, true, true, canSendBackData, false);
            } else {
                AttendanceManager.getInstance().arrangeByMode(members, canBroadcastChanged, true, false, canSendBackData, false);
                if (forceRefresh) {
                    // The loop runs backwards so a removal never shifts an index that has not been
                    // visited yet. With three members where indices 0 and 2 are inactive, index 2
                    // is removed first and index 0 is still in place.
                    for (int i = members.size() - 1; i >= 0; i--) {
                        if (!members.get(i).isActive()) {
                            members.remove(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // The whole setup runs inside a try block. Any exception is logged and reported as 90001,
        // and the handler setup after the catch still runs.
        super.onActivityCreated(bundle);
        try {
            if (AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null) {
                return;
            }
            // The adapter is built only once, with members already arranged. On a later call the
            // existing adapter is reattached with the same three lists.
            if (adapter == null) {
                refreshMembers(canManage, false, false);
                adapter = new MemberListAdapter(getActivity(), members, acMembers, vcMembers);
            }
            participantList.setAdapter(adapter);
            participantList.setVerticalScrollBarEnabled(true);
            participantList.setGroupIndicator(null);
            participantList.setSelector(R.drawable.rect_ripple_bg);
            participantList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
                @Override
                public void onGroupCollapse(int groupPosition) {
                    VcLogger.debug("[SubMemberListFragment] onGroupCollapse() groupPosition : " + groupPosition);
                }
            });
            participantList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                @Override
                public void onGroupExpand(int groupPosition) {
                    VcLogger.debug("[SubMemberListFragment] onGroupExpand() groupPosition : " + groupPosition);
                    // Expanding a group reloads the sub-list that matches the group's seq (see
                    // handleGroupExpand).
                    handleGroupExpand((MemberInfo) SubMemberListFragment.this.adapter.getGroup(groupPosition));
                }
            });
            // Both fetches start only after the adapter is set, because their responses call
            // adapter.notifyDataSetChanged.
            requestVcList();
            requestAcList();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
        // The Handler is created on the thread that runs onActivityCreated, so every tick of
        // refreshRunnable runs on that thread.
        this.handler = new Handler();
        // Every second, highlights the rows of members whose status changed recently
        this.refreshRunnable = new Runnable() {
            @Override
            public void run() {
                // Every member's countdown goes down on each tick, even while the fragment is not
                // resumed. Only the painting below is skipped in that case.
                for (MemberInfo member : SubMemberListFragment.this.members) {
                    member.decrementCountdown();
                }
                try {
                    if (SubMemberListFragment.this.isResumed()) {
                        for (int i = 0; i < SubMemberListFragment.this.members.size(); i++) {
                            MemberInfo memberInfo = (MemberInfo) SubMemberListFragment.this.members.get(i);
                            // getChildAt(i) returns the i-th row on screen, not the row for the
                            // i-th member. The userId check below makes sure only a row that
                            // actually shows this member has its background changed.
                            View childAt = SubMemberListFragment.this.participantList.getChildAt(i);
                            // Members with callType 1, and rows whose tag is not a
                            // MemberListViewHolder, are never repainted.
                            if (memberInfo.getCallType() != 1 && childAt != null && (childAt.getTag() instanceof MemberListAdapter.MemberListViewHolder)) {
                                MemberInfo shownMember = ((MemberListAdapter.MemberListViewHolder) childAt.getTag()).member;
                                if (shownMember != null && TextUtils.equals(memberInfo.getUserId(), shownMember.getUserId())) {
                                    RelativeLayout relativeLayout = (RelativeLayout) childAt.findViewById(R.id.rl_participant_list_item_frame);
                                    if (relativeLayout != null) {
                                        ConferenceInfo2 conferenceInfo = null;
                                        if (AppContext.isManagerAlive()) {
                                            conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                                        }
                                        // The highlight shows only while the countdown is above
                                        // zero and the conference status is 1. In every other case
                                        // the normal ripple background is put back, which also
                                        // clears a highlight that has expired.
                                        if (memberInfo.getCountdown() <= 0 || conferenceInfo == null || conferenceInfo.getStatus() != 1) {
                                            relativeLayout.setBackgroundResource(R.drawable.rect_ripple_bg);
                                        } else {
                                            relativeLayout.setBackgroundResource(R.drawable.bg_member_status_changed);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    VcLogger.error("[SubMemberListFragment] (hyj)" + e.getMessage());
                }
                // The repost sits outside the try block, so an exception during painting does not
                // stop the loop.
                SubMemberListFragment.this.handler.postDelayed(this, 1000L);
            }
        };
        this.handler.removeCallbacks(this.refreshRunnable);
        this.handler.postDelayed(this.refreshRunnable, 1000L);
    }

    /**
     * A group with seq 1 reloads the AC list and seq 2 reloads the VC list. Other groups start no
     * request.
     */
    public final void handleGroupExpand(MemberInfo memberInfo) {
        if (memberInfo.getSeq() == 1) {
            requestAcList();
        } else if (memberInfo.getSeq() == 2) {
            requestVcList();
        }
    }

    /**
     * Fetches the AC list asynchronously for the conference's recording mode and the current
     * meeting id. Failures and completion are ignored. A response with error code 0 replaces
     * acMembers. Codes 601 and 900 show a short toast. Any other code is only logged.
     */
    public final void requestAcList() {
        if (!AppContext.isManagerAlive()) {
            logDebug("Manager is null!!");
            return;
        }
        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        if (conferenceInfo == null) {
            logDebug("ConferenceInfo is null!!");
        } else {
            AppContext.conferenceService.getAcList(conferenceInfo.getRecordingMode(), MeetingStateUtil.getCurrentMeetingId()).subscribe(new ApiSubscriber<AcListInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onFailure(Throwable th) {
                }

                @Override
                public void onResponse(AcListInfo acListInfo) {
                    // A response with a nonzero error code leaves acMembers and the adapter
                    // untouched.
                    if (acListInfo.getErrorCode() == 0) {
                        SubMemberListFragment.this.acMembers.clear();
                        List acList = acListInfo.getAcList();
                        if (acList.isEmpty()) {
                            // The blank entry is added to the response's own list before it is
                            // copied, so the adapter always has at least one child row to show for
                            // this group.
                            acList.add(new AcMemberInfo());
                        }
                        SubMemberListFragment.this.acMembers.addAll(acList);
                        SubMemberListFragment.this.adapter.notifyDataSetChanged();
                        return;
                    }
                    VcLogger.error("SubMemberListFragment.getAcList : " + acListInfo.getErrorCode() + " " + acListInfo.getErrorMessage());
                    if (acListInfo.getErrorCode() == 601) {
                        Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, 0).show();
                    } else if (acListInfo.getErrorCode() == 900) {
                        Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, 0).show();
                    }
                }
            });
        }
    }

    /**
     * Fetches the VC list in the same way as requestAcList. On success it also rebuilds the
     * DeviceManager device list from the result, so the two always match after each successful
     * response.
     */
    public final void requestVcList() {
        if (!AppContext.isManagerAlive()) {
            logDebug("Manager is null!!");
            return;
        }
        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        if (conferenceInfo == null) {
            logDebug("ConferenceInfo is null!!");
        } else {
            AppContext.conferenceService.getVcList(conferenceInfo.getRecordingMode(), MeetingStateUtil.getCurrentMeetingId()).subscribe(new ApiSubscriber<VcListInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onFailure(Throwable th) {
                }

                @Override
                public void onResponse(VcListInfo vcListInfo) {
                    if (vcListInfo.getErrorCode() == 0) {
                        // Devices are cleared together with vcMembers, so entries from an earlier
                        // response do not remain in either list.
                        DeviceManager.getInstance().getDevices().clear();
                        SubMemberListFragment.this.vcMembers.clear();
                        List<VcMemberInfo> connectedVcList = vcListInfo.getConnectedVcList();
                        List<VcMemberInfo> disconnectedVcList = vcListInfo.getDisconnectedVcList();
                        // Each entry's connected flag comes from the source list it arrived in,
                        // before the sort mixes the two lists.
                        for (VcMemberInfo connected : connectedVcList) {
                            connected.setConnected(true);
                            SubMemberListFragment.this.vcMembers.add(connected);
                        }
                        for (VcMemberInfo disconnected : disconnectedVcList) {
                            disconnected.setConnected(false);
                            SubMemberListFragment.this.vcMembers.add(disconnected);
                        }
                        // The final order comes from vcComparator. Connected entries are added
                        // before disconnected ones only to build the list before it is sorted.
                        Collections.sort(SubMemberListFragment.this.vcMembers, VcMemberInfo.vcComparator);
                        for (VcMemberInfo vcMember : SubMemberListFragment.this.vcMembers) {
                            DeviceManager.getInstance().getDevices().add(new VcDevice(vcMember));
                        }
                        // The blank placeholder is added after the devices are built, so it never
                        // becomes a VcDevice.
                        if (SubMemberListFragment.this.vcMembers.isEmpty()) {
                            SubMemberListFragment.this.vcMembers.add(new VcMemberInfo());
                        }
                        SubMemberListFragment.this.adapter.notifyDataSetChanged();
                        return;
                    }
                    VcLogger.error("SubMemberListFragment.getVcList : " + vcListInfo.getErrorCode() + " " + vcListInfo.getErrorMessage());
                    if (vcListInfo.getErrorCode() == 601) {
                        Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, 0).show();
                    } else if (vcListInfo.getErrorCode() == 900) {
                        Toast.makeText(AppContext.context, R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, 0).show();
                    }
                }
            });
        }
    }

    /**
     * Ignores every message while the fragment has no activity. Any exception is logged and
     * reported as 90001, as in the lifecycle methods.
     */
    @Override
    public void onMessage(int what, Message msg) {
        try {
            logDebug("handleMessage() what : " + what);
            if (getActivity() == null) {
                return;
            }
            switch (what) {
                case 103:
                case 139:
                case 192:
                case 193:
                case 705:
                case 708:
                case 721:
                case 722:
                    refreshList();
                    return;
                case 104:
                    // For 104, arg1 -10023 opens the meeting error dialog. Any other negative arg1
                    // is only logged, and the list is not refreshed. A null msg or a non-negative
                    // arg1 refreshes the list.
                    if (msg != null && msg.arg1 == -10023) {
                        ConferenceDialog.getInstance().showMeetingErrorDialog(getActivity(), msg.what);
                        return;
                    } else if (msg != null && msg.arg1 < 0) {
                        logDebug("Remove Meeting Error!! : " + msg.arg1);
                        return;
                    } else {
                        refreshList();
                        return;
                    }
                case 128:
                    // For 128, the adapter is redrawn only when the status is not 1. With status
                    // 1, or without conference info, nothing happens.
                    if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getConferenceInfo() != null) {
                        if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != 1) {
                            this.adapter.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                case 156:
                case 70075:
                    requestAcList();
                    return;
                case 157:
                case 80013:
                    requestVcList();
                    return;
                case 190:
                    // When a role move was requested, the flag is cleared first so the next 190
                    // takes the other path. A negative arg1 then opens the error dialog. Otherwise
                    // 70004 is reported. Neither case refreshes the list.
                    if (ConferenceDialog.getInstance().getRoleMoveRequested()) {
                        ConferenceDialog.getInstance().setRoleMoveRequested(false);
                        if (msg != null && msg.arg1 < 0) {
                            logDebug("Delegate Leader Error!! : " + msg.arg1);
                            ConferenceDialog.getInstance().showMeetingErrorDialog(getActivity(), msg.what);
                            return;
                        }
                        ErrorReporter.reportError(70004);
                        return;
                    }
                    // Without a pending role move, the error dialog appears for a negative arg1
                    // and the list is refreshed in both cases.
                    if (msg != null && msg.arg1 < 0) {
                        logDebug("Delegate Leader Error!! : " + msg.arg1);
                        ConferenceDialog.getInstance().showMeetingErrorDialog(getActivity(), msg.what);
                    }
                    refreshList();
                    return;
                case 191:
                    if (msg != null && msg.arg1 < 0) {
                        logDebug("Delegate Presenter Error!! : " + msg.arg1);
                        ConferenceDialog.getInstance().showMeetingErrorDialog(getActivity(), msg.what);
                    }
                    refreshList();
                    return;
                case 761:
                case 762:
                case 70094:
                    // The mic-lock label is updated before the list refresh, because refreshList
                    // rebuilds the menu that holds it.
                    updateMicLockText();
                    refreshList();
                    return;
                case 20010:
                    // The Bundle carries the target userId and the id of the chosen menu item. A
                    // negative return from any role request is only logged, and the list is not
                    // refreshed here.
                    Bundle data = (Bundle) msg.obj;
                    if (data == null || !AppContext.isManagerAlive()) {
                        return;
                    }
                    String userId = data.getString("userId");
                    int menuId = data.getInt("menuItem");
                    if (menuId == R.id.member_menu_delegate_chairman) {
                        if (AppContext.meetingSession.getConference().requestMoveMyRole(2, userId) < 0) {
                            VcLogger.error("[SubMemberListFragment] requestMoveMyRole return!!");
                            return;
                        }
                        return;
                    } else if (menuId == R.id.member_menu_delegate_presenter) {
                        if (AppContext.meetingSession.getConference().requestChangeOtherRole(3, userId) < 0) {
                            VcLogger.error("[SubMemberListFragment] requestChangeOtherRole return!!");
                            return;
                        }
                        return;
                    } else if (menuId == R.id.member_menu_retrieve_presenter && AppContext.meetingSession.getConference().requestRemoveOtherRole(3, userId) < 0) {
                        VcLogger.error("[SubMemberListFragment] requestRemoveOtherRole return!!");
                        return;
                    } else {
                        return;
                    }
                case 20027:
                    // The dialog is kept in the field so onDestroyView can dismiss it. Touches
                    // outside it do not cancel it.
                    this.dialog = ConferenceDialog.getInstance().createMemberMenuDialog(getActivity(), (Bundle) msg.obj);
                    Dialog dialog = this.dialog;
                    if (dialog != null) {
                        dialog.setCanceledOnTouchOutside(false);
                        this.dialog.show();
                        return;
                    }
                    return;
                case 20035:
                case 70042:
                    // Only redraws the adapter from the current lists, with no new arrangement and
                    // no menu rebuild.
                    this.adapter.notifyDataSetChanged();
                    return;
                case 20053:
                    ConferenceDialog.getInstance().showMeetingErrorDialog(getActivity(), what);
                    return;
                case 70096:
                    // Rebuilds only the menu. The member list is left as it is.
                    updateMenuVisibility();
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On any exception the view is not created, null is returned and 90001 is reported. In
        // that case registration does not happen either.
        super.onCreateView(inflater, container, savedInstanceState);
        try {
            View view = inflater.inflate(R.layout.fragment_sub_list, null);
            initViews(view);
            // Registration happens here and is undone in onDestroyView, so messages arrive only
            // while the view exists.
            ErrorReporter.register(this, messageIds);
            return view;
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
            return null;
        }
    }

    /**
     * Rearranges members with canManage as the broadcast flag, then rebuilds the menu and redraws
     * the list. It does nothing without a session and a conference.
     */
    public void refreshList() {
        if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
            refreshMembers(canManage, false, false);
            refreshAll();
        }
    }

    /**
     * Every menu row is looked up under menuLayout. For the add-VC option the click listener is
     * attached to its text view rather than its layout, which matches the tv_add_vc case in
     * onClick. Labels are set only when the manager is alive.
     */
    public final void initViews(View view) {
        this.participantList = (ExpandableListView) view.findViewById(R.id.lv_participant_list);
        this.menuLayout = view.findViewById(R.id.member_list_menu);
        this.blankLayout1 = this.menuLayout.findViewById(R.id.view_blank_1);
        this.blankLayout2 = this.menuLayout.findViewById(R.id.view_blank_2);
        this.addMemberLayout = (RelativeLayout) this.menuLayout.findViewById(R.id.rl_add_member);
        this.invitePhoneLayout = (RelativeLayout) this.menuLayout.findViewById(R.id.rl_invite_by_phone);
        this.addVcLayout = (RelativeLayout) this.menuLayout.findViewById(R.id.rl_add_vc);
        this.muteAllLayout = (RelativeLayout) this.menuLayout.findViewById(R.id.rl_mute_all);
        this.micLockLayout = (RelativeLayout) this.menuLayout.findViewById(R.id.rl_mic_lock);
        this.inviteMemberText = (TextView) this.menuLayout.findViewById(R.id.tv_invite_member);
        this.invitePhoneText = (TextView) this.menuLayout.findViewById(R.id.tv_invite_phone);
        this.addVcText = (TextView) this.menuLayout.findViewById(R.id.tv_add_vc);
        this.qrCodeView = (ImageView) this.menuLayout.findViewById(R.id.iv_qr_code);
        this.muteAllText = (TextView) this.menuLayout.findViewById(R.id.tv_mute_all);
        this.micLockText = (TextView) this.menuLayout.findViewById(R.id.tv_mic_lock);
        this.btnMore = (ImageButton) this.menuLayout.findViewById(R.id.btn_more);
        this.addMemberLayout.setOnClickListener(this);
        this.invitePhoneLayout.setOnClickListener(this);
        this.addVcText.setOnClickListener(this);
        this.muteAllLayout.setOnClickListener(this);
        this.micLockLayout.setOnClickListener(this);
        this.qrCodeView.setOnClickListener(this);
        this.btnMore.setOnClickListener(this);
        if (!AppContext.isManagerAlive()) {
            return;
        }
        onLanguageChanged();
    }

    /**
     * The invite label reads the add-member text when the conference access level is nonzero, and
     * the invite-new-participant text otherwise.
     */
    @Override
    public void onLanguageChanged() {
        TextView muteAllView = this.muteAllText;
        if (muteAllView != null) {
            muteAllView.setText(R.string.st_mute_all);
        }
        if (this.inviteMemberText != null) {
            if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getConferenceInfo().getAccessLevel() != 0) {
                this.inviteMemberText.setText(R.string.st_add_member);
            } else {
                this.inviteMemberText.setText(R.string.st_invite_new_participant);
            }
        }
        TextView invitePhoneView = this.invitePhoneText;
        if (invitePhoneView != null) {
            invitePhoneView.setText(R.string.st_invite_by_phone);
        }
        TextView addVcView = this.addVcText;
        if (addVcView != null) {
            addVcView.setText(R.string.st_add_room);
        }
        updateMicLockText();
    }

    @Override
    public void onOrientationChanged(int state) {
    }

    /**
     * Skips the refresh when the manager is not alive or the conference status is -1. Otherwise
     * every resume rearranges and redraws the list.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            if (!AppContext.isManagerAlive()) {
                return;
            }
            if (AppContext.meetingSession.getConference().getConferenceInfo() != null && AppContext.meetingSession.getConference().getConferenceInfo().getStatus() == -1) {
                return;
            }
            refreshList();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Rebuilds the menu before redrawing the list.
     */
    public void refreshAll() {
        updateMenuVisibility();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops further messages from reaching a view that is being torn down.
        // Then the loop is stopped and any dialog is closed.
        ErrorReporter.unregister(this);
        if (this.handler != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroyView();
    }

    public final void logDebug(String msg) {
        VcLogger.info("[SubMemberListFragment] " + msg);
    }

    /**
     * The row is enabled when at least one member other than the current user has status 1 and seq
     * 8. The loop does not stop at the first match, but the result is the same.
     */
    public final boolean updateMuteAllEnabled() {
        boolean isMuteAllEnabled = false;
        for (MemberInfo memberInfo : this.members) {
            if (memberInfo.getStatus() == 1 && memberInfo.getSeq() == 8 && !memberInfo.getUserId().equals(AppContext.meetingSession.getConference().getMyself().getUserId())) {
                isMuteAllEnabled = true;
            }
        }
        this.muteAllLayout.setEnabled(isMuteAllEnabled);
        return isMuteAllEnabled;
    }

    /**
     * Fills the two row lists, hides the menu when nothing is visible, sets the filler blanks for
     * one to three rows, and computes the overflow count. Example: with five visible rows and a
     * menu 360 dp wide, currentMode stays 1, so btnMoreCount is 5 - 3 = 2 and the last two rows go
     * behind the more button. At 420 dp or wider the count stays 0. The layout methods add exactly
     * five rows between the two lists, so the switch covers every size.
     */
    public final void updateMenuLayout() {
        this.visibleLayouts.clear();
        this.hiddenLayouts.clear();
        if (this.isSimpleMode) {
            layoutSimpleOptions();
        } else {
            layoutVcOptions();
        }
        if (this.visibleLayouts.isEmpty()) {
            this.menuLayout.setVisibility(View.GONE);
            return;
        }
        this.menuLayout.setVisibility(View.VISIBLE);
        int btnMoreCount = 0;
        int currentMode = 1;
        switch (this.visibleLayouts.size()) {
            case 1:
                // One row leaves room for two empty columns and two rows leave room for one.
                // Together they keep three columns filled.
                this.blankLayout1.setVisibility(View.VISIBLE);
                this.blankLayout2.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.blankLayout1.setVisibility(View.VISIBLE);
                this.blankLayout2.setVisibility(View.GONE);
                break;
            case 3:
                this.blankLayout1.setVisibility(View.GONE);
                this.blankLayout2.setVisibility(View.GONE);
                break;
            case 4:
            case 5:
                this.blankLayout1.setVisibility(View.GONE);
                this.blankLayout2.setVisibility(View.GONE);
                // On a narrow menu only three items fit; the rest go behind the more button
                int screenWidthDp = getScreenWidthDp();
                if (screenWidthDp >= 420) {
                    currentMode = 0;
                }
                if (currentMode != 0) {
                    btnMoreCount = this.visibleLayouts.size() - 3;
                    break;
                }
                break;
        }
        boolean isMuteAllEnabled = false;
        // Without permission 2 the mute-all row is in hiddenLayouts, so the flag stays false.
        if (MeetingStateUtil.hasPermission(2)) {
            isMuteAllEnabled = updateMuteAllEnabled();
        }
        // The overflow count and the mute-all state are stored as tags on the more button.
        // updateMoreButton reads the count back, and onClick sends the button itself as the value
        // of message 70093.
        this.btnMore.setTag(R.id.member_list_more_menu, Integer.valueOf(btnMoreCount));
        this.btnMore.setTag(R.id.member_list_mute_all_enabled, Boolean.valueOf(isMuteAllEnabled));
        updateMoreButton();
    }

    /**
     * Turns the menu's width in pixels into dp by dividing by densityDpi / 160. Example: 1080 px
     * at 480 dpi gives 1080 / 3 = 360 dp. Before layout, getWidth returns 0, which counts as
     * narrow.
     */
    public final int getScreenWidthDp() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return (int) (this.menuLayout.getWidth() / (displayMetrics.densityDpi / 160.0f));
    }

    /**
     * Subtracts one icon width for each of the more button and the add-VC row when they are
     * visible, then splits the rest into three columns. The add-VC row gets one extra icon width
     * on top of its column. Example: a width of 1080 px with a 120 px icon and both shown gives
     * (1080 - 240) / 3 = 280 px per column, and 400 px for the add-VC row.
     */
    public final void resizeMenuItems() {
        int itemWidth = this.menuLayout.getWidth();
        if (this.btnMore.getVisibility() == View.VISIBLE) {
            itemWidth -= AppContext.context.getResources().getDimensionPixelSize(R.dimen.participant_list_menu_icon_size);
        }
        if (this.addVcLayout.getVisibility() == View.VISIBLE) {
            itemWidth -= AppContext.context.getResources().getDimensionPixelSize(R.dimen.participant_list_menu_icon_size);
        }
        int columnWidth = itemWidth / 3;
        for (RelativeLayout relativeLayout : this.visibleLayouts) {
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            if (relativeLayout.getId() == R.id.rl_add_vc) {
                layoutParams.width = AppContext.context.getResources().getDimensionPixelSize(R.dimen.participant_list_menu_icon_size) + columnWidth;
            } else {
                layoutParams.width = columnWidth;
            }
            relativeLayout.setLayoutParams(layoutParams);
        }
        if (this.blankLayout1.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams blankParams1 = this.blankLayout1.getLayoutParams();
            blankParams1.width = columnWidth;
            this.blankLayout1.setLayoutParams(blankParams1);
        }
        if (this.blankLayout2.getVisibility() == View.VISIBLE) {
            ViewGroup.LayoutParams blankParams2 = this.blankLayout2.getLayoutParams();
            blankParams2.width = columnWidth;
            this.blankLayout2.setLayoutParams(blankParams2);
        }
    }

    /**
     * Adds rows in a fixed order: add member, invite by phone, add VC, mute all, mic lock. Invite
     * by phone and add VC require the current meeting's host flag, and invite by phone also needs
     * meeting mode 2 or 3.
     */
    public final void layoutVcOptions() {
        int selfMeetingMode = AppContext.meetingSession.getConference().getMeetingMode();
        if (MeetingStateUtil.hasPermission(2) || this.canInviteVc) {
            this.visibleLayouts.add(this.addMemberLayout);
        } else {
            this.hiddenLayouts.add(this.addMemberLayout);
        }
        if (MeetingStateUtil.getCurrentMeeting().isHost() && (selfMeetingMode == 3 || selfMeetingMode == 2)) {
            // A divider is shown only when some row is already visible before it, so the first
            // visible row never has a leading divider.
            if (this.visibleLayouts.isEmpty()) {
                this.menuLayout.findViewById(R.id.divider_invite_phone).setVisibility(View.GONE);
            } else {
                this.menuLayout.findViewById(R.id.divider_invite_phone).setVisibility(View.VISIBLE);
            }
            this.visibleLayouts.add(this.invitePhoneLayout);
        } else {
            this.hiddenLayouts.add(this.invitePhoneLayout);
        }
        if (MeetingStateUtil.getCurrentMeeting().isHost() && !TextUtils.isEmpty(this.vcAddress)) {
            if (this.visibleLayouts.isEmpty()) {
                this.menuLayout.findViewById(R.id.divider_add_vc).setVisibility(View.GONE);
            } else {
                this.menuLayout.findViewById(R.id.divider_add_vc).setVisibility(View.VISIBLE);
            }
            this.visibleLayouts.add(this.addVcLayout);
        } else {
            this.hiddenLayouts.add(this.addVcLayout);
        }
        if (MeetingStateUtil.hasPermission(2)) {
            this.visibleLayouts.add(this.muteAllLayout);
            this.visibleLayouts.add(this.micLockLayout);
            return;
        }
        this.hiddenLayouts.add(this.muteAllLayout);
        this.hiddenLayouts.add(this.micLockLayout);
    }

    /**
     * Same order as layoutVcOptions, but add member is always visible and no host check is made.
     * The divider views are left as they were.
     */
    public final void layoutSimpleOptions() {
        int selfMeetingMode = AppContext.meetingSession.getConference().getMeetingMode();
        this.visibleLayouts.add(this.addMemberLayout);
        if (selfMeetingMode == 3 || selfMeetingMode == 2) {
            this.visibleLayouts.add(this.invitePhoneLayout);
        } else {
            this.hiddenLayouts.add(this.invitePhoneLayout);
        }
        if (!TextUtils.isEmpty(this.vcAddress)) {
            this.visibleLayouts.add(this.addVcLayout);
        } else {
            this.hiddenLayouts.add(this.addVcLayout);
        }
        if (MeetingStateUtil.hasPermission(2)) {
            this.visibleLayouts.add(this.muteAllLayout);
            this.visibleLayouts.add(this.micLockLayout);
            return;
        }
        this.hiddenLayouts.add(this.muteAllLayout);
        this.hiddenLayouts.add(this.micLockLayout);
    }

    /**
     * With a count of 0 every visible row is shown and the more button is hidden. Otherwise only
     * the first size - count rows are shown. Example: five rows with a count of 2 leaves indices 0
     * to 2 visible and hides 3 and 4. Hidden rows are set to GONE in both cases, and the columns
     * are resized last because the width depends on which views are visible.
     */
    public final void updateMoreButton() {
        int moreMenuCount = ((Integer) this.btnMore.getTag(R.id.member_list_more_menu)).intValue();
        if (moreMenuCount == 0) {
            this.btnMore.setVisibility(View.GONE);
            for (RelativeLayout visibleLayout : this.visibleLayouts) {
                visibleLayout.setVisibility(View.VISIBLE);
            }
            for (RelativeLayout hiddenLayout : this.hiddenLayouts) {
                hiddenLayout.setVisibility(View.GONE);
            }
        } else {
            this.btnMore.setVisibility(View.VISIBLE);
            for (int i = 0; i < this.visibleLayouts.size(); i++) {
                if (i < this.visibleLayouts.size() - moreMenuCount) {
                    this.visibleLayouts.get(i).setVisibility(View.VISIBLE);
                } else {
                    this.visibleLayouts.get(i).setVisibility(View.GONE);
                }
            }
            for (RelativeLayout hiddenLayout : this.hiddenLayouts) {
                hiddenLayout.setVisibility(View.GONE);
            }
        }
        resizeMenuItems();
    }

    /**
     * When isSharingEnabled is true the label reads unlock, otherwise lock. If the text view or
     * the conference info is missing, only a debug line is written.
     */
    public final void updateMicLockText() {
        if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().getConferenceInfo() != null && this.micLockText != null) {
            this.micLockText.setText(AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled() ? getString(R.string.st_unlock_mic) : getString(R.string.st_lock_mic));
        } else {
            logDebug("setMicLockBtn error!");
        }
    }

    /**
     * The menu is shown only when the conference status is 1 and the current meeting is active. In
     * every other case it is hidden without being rebuilt.
     */
    public final void updateMenuVisibility() {
        if (!AppContext.isManagerAlive() || AppContext.meetingSession.getConference().getConferenceInfo() == null) {
            return;
        }
        if (AppContext.meetingSession.getConference().getConferenceInfo().getStatus() != 1 || !MeetingStateUtil.getCurrentMeeting().isActive()) {
            this.menuLayout.setVisibility(View.GONE);
        } else {
            updateMenuLayout();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // No action is taken here. Each tap only sends an ErrorReporter message with an id and,
        // where given, a value, for other code to handle.
        switch (view.getId()) {
            case R.id.btn_more:
                ErrorReporter.sendWithValue(70093, this.btnMore);
                return;
            case R.id.iv_qr_code:
                ErrorReporter.sendWithValue(70098, true);
                return;
            case R.id.rl_add_member:
                ErrorReporter.reportError(70020);
                return;
            case R.id.rl_invite_by_phone:
                ErrorReporter.reportError(70030);
                return;
            case R.id.rl_mic_lock:
                ErrorReporter.sendWithValue(70092, false);
                return;
            case R.id.rl_mute_all:
                ErrorReporter.sendWithValue(70012, false);
                return;
            case R.id.tv_add_vc:
                ErrorReporter.reportError(70095);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
