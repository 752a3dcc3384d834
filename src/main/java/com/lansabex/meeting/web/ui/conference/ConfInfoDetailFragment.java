/*
 * Shows one conference's details: a header of schedule and settings rows, an expandable list of
 * participants and devices, and a toolbar menu of conference actions. ConferenceDetailPresenter
 * does the loading and the actions, and this fragment turns clicks and menu picks into presenter
 * calls, most of them behind a confirmation dialog. Methods such as updateConferenceData,
 * showProgress, checkAutoStart and the view getters take data and state from outside; none of them
 * is called within this class. Arguments are read in onCreate, views are built and the presenter
 * refreshed in onCreateView, and the ErrorReporter registration lasts from onCreate to onDestroy.
 * Screens opened from here are added over fl_tab_main_contents_area on the back stack with the
 * fragment tagged ResponseHandlingInputStreaml7.jGetEvenCounts() hidden, and a shared clickable
 * flag debounces the enter buttons, back navigation and menu picks.
 */
package com.lansabex.meeting.web.ui.conference;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$aeh;
import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import unnamed.ArgumentKeys;
import unnamed.AppEventBus;
import unnamed.BaseFragment;
import unnamed.ConfContentDetail;
import unnamed.ConferenceDetailAdapter;
import unnamed.ConferenceDetailPresenter;
import unnamed.ConferenceParticipant;
import unnamed.ConferenceSummary;
import unnamed.DeviceInfoItem;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import android.app.ProgressDialog;
import unnamed.PermissionHelper;
import unnamed.PledgeFragment;
import unnamed.ImageUtils;
import unnamed.RoomDialogFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VcLogger;
import unnamed.q50$bBottomSheetDialog$4;

/**
 * Conference information detail fragment.
 */
public class ConfInfoDetailFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener, ErrorReporter.MessageListener {

    /**
     * Pixel size of R.dimen.conf_info_detail_dimension, resolved once when the class is
     * initialized rather than per instance.
     */
    public static final int RESOLVED_DIMENSION = ImageUtils.getPixelSizeRes(R.dimen.conf_info_detail_dimension);

    @BindView(R.id.tv_agenda_title)
    public TextView mTvAgendaTitle;
    @BindView(R.id.tv_agenda_value)
    public TextView mTvAgendaValue;
    @BindView(R.id.tv_enable_ac_title)
    public TextView mTvEnableAcTitle;
    @BindView(R.id.tv_enable_ac_value)
    public TextView mTvEnableAcValue;
    @BindView(R.id.tv_enterable_time_title)
    public TextView mTvEnterableTimeTitle;
    @BindView(R.id.tv_enterable_time_value)
    public TextView mTvEnterableTimeValue;
    @BindView(R.id.tv_start_time_title)
    public TextView mTvStartTimeTitle;
    @BindView(R.id.tv_start_time_value)
    public TextView mTvStartTimeValue;
    @BindView(R.id.tv_duration_title)
    public TextView mTvDurationTitle;
    @BindView(R.id.tv_duration_value)
    public TextView mTvDurationValue;
    @BindView(R.id.tv_draw_auth_title)
    public TextView mTvDrawAuthTitle;
    @BindView(R.id.tv_draw_auth_value)
    public TextView mTvDrawAuthValue;
    @BindView(R.id.tv_record_auth_title)
    public TextView mTvRecordAuthTitle;
    @BindView(R.id.tv_record_auth_value)
    public TextView mTvRecordAuthValue;
    @BindView(R.id.tv_non_member_pw_title)
    public TextView mTvNonMemberPwTitle;
    @BindView(R.id.tv_non_member_pw_value)
    public TextView mTvNonMemberPwValue;
    @BindView(R.id.tv_non_member_pw_desc)
    public TextView mTvNonMemberPwDesc;
    @BindView(R.id.tv_auto_extension_title)
    public TextView mTvAutoExtensionTitle;
    @BindView(R.id.tv_auto_extension_value)
    public TextView mTvAutoExtensionValue;
    @BindView(R.id.tv_auto_extension_desc)
    public TextView mTvAutoExtensionDesc;
    @BindView(R.id.tv_sending_sms_value)
    public TextView mTvSendingSmsValue;
    @BindView(R.id.tv_sending_sms_title)
    public TextView mTvSendingSmsTitle;
    @BindView(R.id.tv_sending_sms_desc)
    public TextView mTvSendingSmsDesc;
    @BindView(R.id.tv_ac_code_sharing_title)
    public TextView mTvAcCodeSharingTitle;
    @BindView(R.id.tv_ac_code_sharing_value)
    public TextView mTvAcCodeSharingValue;
    @BindView(R.id.tv_conf_type_info)
    public TextView mTvConfTypeInfo;
    @BindView(R.id.tv_conf_title)
    public TextView mTvConfTitle;
    @BindView(R.id.iv_share)
    public ImageButton mIbShare;
    @BindView(R.id.tv_alert_title)
    public TextView mTvAlertTitle;
    @BindView(R.id.tv_alert_value)
    public TextView mTvAlertValue;
    @BindView(R.id.tv_section_title_schedule)
    public TextView mTvSectionTitleSchedule;
    @BindView(R.id.tv_section_title_detail_info)
    public TextView mTvSectionTitleDetailInfo;
    @BindView(R.id.detail_info_area)
    public RelativeLayout mDetailInfoArea;
    @BindView(R.id.detail_info_list_area)
    public RelativeLayout mDetailInfoListArea;
    @BindView(R.id.info_fold_view)
    public ImageView mDetailInfoFolderIcon;
    @BindView(R.id.record_auth_area)
    public RelativeLayout mRecordAuthArea;
    @BindView(R.id.rl_ac_code_sharing_area)
    public RelativeLayout mRlAcCodeSharingArea;
    @BindView(R.id.rl_enable_ac_area)
    public RelativeLayout mRlEnableAcArea;

    /**
     * Created at construction with the fragment itself, so it exists before onCreate and outlives
     * each view; onDestroy calls unsubscribeAll on it.
     */
    public final ConferenceDetailPresenter presenter = new ConferenceDetailPresenter(this);

    /**
     * Created in onCreateView; showProgress and onDestroyView both tolerate it being null.
     */
    public ProgressDialog progressDialog;
    public ExpandableListView listView;
    public Toolbar toolbar;
    /**
     * Built in onCreateView over the items and contents lists below.
     */
    public ConferenceDetailAdapter adapter;

    /**
     * Stays 0 when no arguments were set; onCreate reads it back from the Bundle written by
     * newInstance.
     */
    public int conferenceId;
    /**
     * Consumed once by checkAutoStart, which sets it back to false.
     */
    public boolean autoStart;
    public Button btnEnterAcReopen;
    public Button btnEnterWc;

    /**
     * Flat list holding participants first, then devices, as refilled by updateConferenceData; the
     * child click handler indexes into it directly. The field is final, so the same list object
     * handed to the adapter is cleared and refilled, never replaced.
     */
    public final List<Object> items = new ArrayList<Object>();
    public final List<ConfContentDetail> contents = new ArrayList<ConfContentDetail>();

    public Unbinder unbinder;

    /**
     * Debounce gate: consumeDebounce clears it and the handler sets it back.
     */
    public boolean clickable = true;

    /**
     * Runs on the main looper and treats any message as the end of the debounce window, so the
     * message's what value makes no difference.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            clickable = true;
        }
    };

    /**
     * The filter lets through only error code 70077, the only code `onMessage` acts on. Adding codes
     * here without handling them in `onMessage` only logs them.
     */
    public final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(Arrays.asList(70077));

    /**
     * Packs conferenceId and autoStart into the arguments Bundle under keys that onCreate reads
     * back with the same getters; if the keys on the two sides ever differ, onCreate falls back to
     * 0 and false.
     */
    public static ConfInfoDetailFragment newInstance(int conferenceId, boolean autoStart) {
        ConfInfoDetailFragment fragment = new ConfInfoDetailFragment();

        Bundle args = new Bundle();
        args.putInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), conferenceId);
        args.putBoolean(AlertController$f$aeh.nativeSetBooleanGetDefaultInstanceForType(), autoStart);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens a member list for inviting: the presenter's list from buildMemberList(false, true)
     * goes in under the single key from dClearField(). The new MemberFragment is added over the
     * content area with the fragment tagged tabTag hidden and the transaction on the back stack,
     * so popping it removes the list and shows that fragment again.
     */
    public void showMemberList() {
        HashMap<String, List<WebMemberInfo>> groups = new HashMap<String, List<WebMemberInfo>>();
        List<WebMemberInfo> members = presenter.buildMemberList(false, true);
        groups.put(AlertController$f$bzzckm.dClearField(), members);

        int conferenceId = getConferenceId();
        String tabTag = ResponseHandlingInputStreaml7.jGetEvenCounts();
        MemberFragment fragment = MemberFragment.newInstanceFromGroups(groups, tabTag, conferenceId, 0);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.skipOnClick());
        ft.hide(getFragmentManager().findFragmentByTag(tabTag));
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Blocks repeated clicks for 500 ms; returns false while blocked.
     */
    public final boolean consumeDebounce() {
        if (clickable) {
            clickable = false;
            // The delayed message ends the block after 500 ms; for example, taps at 0 ms and 300
            // ms give true then false, and a tap at 600 ms is accepted again.
            handler.sendEmptyMessageDelayed(500, 500);
            return true;
        }
        return false;
    }

    @Override
    public void onMessage(int errorCode, Message message) {
        try {
            logEvent(AlertController$f$aeh.nativeSetNullZze() + errorCode);

            if (getActivity() != null) {
                if (errorCode == 70077) {
                    getActivity().onBackPressed();
                }
            }
        } catch (Exception exception) {
            VcLogger.writeLog(exception);
            ErrorReporter.reportError(89999);
        }
    }

    /**
     * Prefixes the message with the string from ResponseHandlingInputStreaml7.jGetEvenCounts(),
     * the same value used as a fragment tag elsewhere in this class, and writes it at info level.
     */
    public final void logEvent(String message) {
        VcLogger.info(ResponseHandlingInputStreaml7.jGetEvenCounts() + message);
    }

    /**
     * Builds and shows a dialog with a text message. The negative button appears only when
     * negativeListener is non-null, so passing null gives a single-button dialog and negativeRes
     * is ignored. With cancellable false, back and outside taps cannot dismiss it; otherwise a
     * cancel listener is attached and the builder's default cancelable setting stays in effect.
     */
    public void showConfirmDialog(String message, int positiveRes, DialogInterface.OnClickListener positiveListener,
            int negativeRes, DialogInterface.OnClickListener negativeListener, boolean cancellable) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(positiveRes, positiveListener);
        if (negativeListener != null) {
            builder.setNegativeButton(negativeRes, negativeListener);
        }
        if (!cancellable) {
            builder.setCancelable(false);
        } else {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Asks the presenter to load the conference for the id read in onCreate.
     */
    public void loadConference() {
        presenter.loadConferenceInfo(conferenceId);
    }

    public void updateConferenceData(ConferenceSummary conference) {
        // A null conference leaves both lists and the adapter state as they were.
        if (conference != null) {
            items.clear();
            // Participants are copied in the order getSortedParticipants yields; only the map
            // values are kept.
            Iterator<Map.Entry<String, ConferenceParticipant>> iterator = conference.getSortedParticipants().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, ConferenceParticipant> entry = iterator.next();
                items.add(entry.getValue());
            }

            // Sorts the list returned by getDevices in place, then appends it after the
            // participants, so participant indexes start at zero.
            Collections.sort(conference.getDevices(), DeviceInfoItem.comparator);
            items.addAll(conference.getDevices());

            contents.clear();
            contents.addAll(conference.getContents());

            // display is true only when getIconGubun is non-empty and starts with the prefix from
            // AlertController$f$aeh.nativeSetLongToJson(); a null or empty value gives false
            // without reaching startsWith.
            boolean display = false;
            if (!TextUtils.isEmpty(conference.getIconGubun())
                    && conference.getIconGubun().startsWith(AlertController$f$aeh.nativeSetLongToJson())) {
                display = true;
            }

            // Hands the status category, host id and display flag to the adapter, then expands
            // every group so all rows show by default.
            adapter.setState(conference.getStatCategory(), conference.getHostUserId(), display);
            for (int group = 0; group < adapter.getGroupCount(); group++) {
                listView.expandGroup(group);
            }
        }
    }

    /**
     * Pops this screen off the back stack. Before that, if the fragment tagged
     * ArgumentKeys.tabFragmentTag() exists, it resets TabMainFragment's static state
     * (resetCounters when previousStateIsPred, resetState otherwise) and moves its ViewPager to
     * page index 1. The pop happens even when that fragment is not found.
     */
    public void returnToMainTab(boolean previousStateIsPred) {
        Fragment fragment = getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag());
        if (fragment != null) {
            if (previousStateIsPred) {
                TabMainFragment.resetCounters();
            } else {
                TabMainFragment.resetState();
            }
            ViewPager tabPager = (ViewPager) fragment.getView().findViewById(R.id.view_pager);
            if (tabPager != null) {
                tabPager.setCurrentItem(1);
            }
        }
        getFragmentManager().popBackStack();
    }

    public void showRoomDialog() {
        // firstState is true only when the presenter's state type is 1; the dialog also gets the
        // conference id as text and the presenter's conference code.
        boolean firstState = presenter.getStateType() == 1;
        RoomDialogFragment.newInstance(String.valueOf(getConferenceId()), presenter.getConferenceCode(), firstState)
                .show(getFragmentManager(), AlertController$f$bzzckm.interceptZzawm());
    }

    /**
     * Same behavior as showConfirmDialog, but the message is a string resource id.
     */
    public void showResConfirmDialog(int message, int positiveRes, DialogInterface.OnClickListener positiveListener,
            int negativeRes, DialogInterface.OnClickListener negativeListener, boolean cancellable) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        builder.setPositiveButton(positiveRes, positiveListener);
        if (negativeListener != null) {
            builder.setNegativeButton(negativeRes, negativeListener);
        }
        if (!cancellable) {
            builder.setCancelable(false);
        } else {
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.cancel();
                }
            });
        }
        builder.show();
    }

    /**
     * Reuses a profile screen already present under the tag from
     * getAsyncPrettyPrinterRegistry_ensureOverride by giving it the new member info. A new one is
     * added on the back stack, with the fragment tagged jGetEvenCounts() hidden, only when none
     * exists, so repeated child clicks do not stack several profiles.
     */
    public void showMemberProfile(ConferenceParticipant participant) {
        VcLogger.debug(AlertController$f$aeh.nativeSetLongUniqueOnConnected() + participant.getUserId());

        // Each call wraps the participant in a fresh WebMemberInfo.
        WebMemberInfo memberInfo = new WebMemberInfo(participant);

        FragmentManager fragmentManager = getFragmentManager();
        String tag = AlertController$f$bzzckm.getAsyncPrettyPrinterRegistry_ensureOverride();
        MemberProfileFragment fragment = (MemberProfileFragment) fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = MemberProfileFragment.newInstance(memberInfo);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(R.id.fl_tab_main_contents_area, fragment, tag);
            ft.hide(getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts()));
            ft.addToBackStack(null);
            ft.commit();
        } else {
            fragment.setMemberInfo(memberInfo);
        }
    }

    public void showInfoDialog(int conferenceId, String title, int iconRes, String description) {
        // The conference id is turned into text by concatenation with an empty string.
        PledgeFragment.newInstance(conferenceId + "", title, iconRes, description, ResponseHandlingInputStreaml7.jGetEvenCounts())
                .show(getFragmentManager(), AlertController$f$bzzckm.setPrettyPrinterInitializerDraw());
    }

    /**
     * Needs both texts from the presenter. If the share text is empty, the screen backs out and
     * reloads the conference instead of sharing. Otherwise both texts go in as extras of an intent
     * whose action, category, extra keys and type come from AlertController$f$bzzckm getters, and
     * the intent is shown through a chooser titled share_title.
     */
    public void shareConferenceInfo() {
        String inviteInfo = presenter.buildInviteText();
        String mobileInviteInfo = presenter.buildShareText();

        if (TextUtils.isEmpty(mobileInviteInfo)) {

            getActivity().onBackPressed();
            loadConference();

        } else {
            Intent intent = new Intent(AlertController$f$bzzckm.onCancelCheckCallingOrSelfPermission());
            intent.addCategory(AlertController$f$bzzckm.equalsE());
            intent.putExtra(AlertController$f$bzzckm.getStatusN(), inviteInfo);
            intent.putExtra(AlertController$f$bzzckm.getValueOnBoundsChanged(), mobileInviteInfo);
            intent.setType(AlertController$f$bzzckm.hashCodeT());
            startActivity(Intent.createChooser(intent, getString(R.string.share_title)));
        }
    }

    public void showToast(int messageId) {
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_SHORT).show();
    }

    public void notifyActivityStop() {
        // The cast assumes the host is a BaseCompatActivity; the null check covers a fragment that
        // is no longer attached.
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    public void notifyActivityReady() {
        // Same host assumption and detached-fragment check as notifyActivityStop.
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    public void checkAutoStart() {
        // One-shot: clearing autoStart after the request means later calls, for example after a
        // reload, do not enter the conference again.
        if (autoStart) {
            presenter.requestEnterConference();
            autoStart = false;
        }
    }

    public void showProgress(boolean show) {
        // Does nothing until onCreateView creates the dialog; hiding calls dismiss only when the
        // dialog is showing.
        ProgressDialog dialog = progressDialog;
        if (dialog != null) {
            if (show) {
                dialog.show();
            } else if (dialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Orientation changes need no handling here.
     */
    @Override
    public void onOrientationChanged(int state) {
    }

    @Override
    public void onLanguageChanged() {
        toolbar.setTitle(R.string.label_conf_info);
        presenter.conferenceInfo = null;
        presenter.updateView(null);

        mTvSectionTitleSchedule.setText(R.string.label_scheduled_info);
        mTvStartTimeTitle.setText(R.string.label_start_time_clock);
        mTvDurationTitle.setText(R.string.label_duration);
        mTvAlertTitle.setText(R.string.label_alert_set);
        mTvSectionTitleDetailInfo.setText(R.string.label_detailed_information);
        mTvAgendaTitle.setText(R.string.meeting_agenda_title);
        mTvEnableAcTitle.setText(R.string.tv_enable_ac_title);
        mTvEnterableTimeTitle.setText(R.string.tv_enterable_time_title);
        mTvDrawAuthTitle.setText(R.string.rl_draw_auth_title);
        mTvRecordAuthTitle.setText(R.string.rl_record_auth_title);
        mTvNonMemberPwTitle.setText(R.string.tv_non_member_pw_title);
        mTvNonMemberPwDesc.setText(R.string.tv_non_member_pw_desc);
        mTvAutoExtensionTitle.setText(R.string.tv_auto_extension_title);
        // Uses the same format arguments, 30 and 2, as onCreateView; change both places together.
        mTvAutoExtensionDesc.setText(getString(R.string.tv_auto_extension_desc, 30, 2));
        mTvSendingSmsTitle.setText(R.string.tv_sending_sms_title);
        // Joins two strings around the separator from
        // q50$bBottomSheetDialog$4.eImportPublicDependencies(), matching onCreateView.
        mTvSendingSmsDesc.setText(getString(R.string.tv_sending_sms_desc) + q50$bBottomSheetDialog$4.eImportPublicDependencies() + getString(R.string.tv_sending_sms_desc1));
        mTvAcCodeSharingTitle.setText(R.string.tv_ac_code_sharing_title);

        // Each id below must exist in R.menu.conference_info_main; otherwise findItem returns null
        // and setTitle throws.
        Menu menu = getToolbar().getMenu();
        menu.findItem(R.id.menu_start_conference_now).setTitle(R.string.label_start_now);
        menu.findItem(R.id.menu_edit).setTitle(R.string.label_res_mod);
        menu.findItem(R.id.menu_cancel_conference).setTitle(R.string.label_enter_now);
        menu.findItem(R.id.menu_open_new_conference).setTitle(R.string.label_open_conference_now);
        menu.findItem(R.id.menu_open_vmr).setTitle(R.string.label_open_vmr);
        menu.findItem(R.id.menu_finish_conference).setTitle(R.string.menu_action_finish);
        menu.findItem(R.id.menu_extend_duration).setTitle(R.string.menu_action_extend);
        menu.findItem(R.id.menu_notice_attendance).setTitle(R.string.menu_notice_attendance);
        menu.findItem(R.id.menu_notice_absence).setTitle(R.string.menu_notice_absence);
        menu.findItem(R.id.menu_invite).setTitle(R.string.menu_show_participants);
        menu.findItem(R.id.menu_send_email_alert).setTitle(R.string.menu_action_email);
    }

    /**
     * Accessors for the views this fragment holds. The buttons are null before onCreateView, and
     * the bound header views are null outside the bind and unbind window.
     */
    public Button getBtnEnterAcReopen() {
        return btnEnterAcReopen;
    }

    public Button getBtnEnterWc() {
        return btnEnterWc;
    }

    public ImageButton getIbShare() {
        return mIbShare;
    }

    public RelativeLayout getRecordAuthArea() {
        return mRecordAuthArea;
    }

    public RelativeLayout getAcCodeSharingArea() {
        return mRlAcCodeSharingArea;
    }

    public RelativeLayout getEnableAcArea() {
        return mRlEnableAcArea;
    }

    public int getConferenceId() {
        return conferenceId;
    }

    public TextView getTvEnterableTimeValue() {
        return mTvEnterableTimeValue;
    }

    public TextView getTvStartTimeValue() {
        return mTvStartTimeValue;
    }

    public TextView getTvDurationValue() {
        return mTvDurationValue;
    }

    public TextView getTvAlertValue() {
        return mTvAlertValue;
    }

    public TextView getTvDrawAuthValue() {
        return mTvDrawAuthValue;
    }

    public TextView getTvRecordAuthValue() {
        return mTvRecordAuthValue;
    }

    public TextView getTvNonMemberPwValue() {
        return mTvNonMemberPwValue;
    }

    public TextView getTvAutoExtensionValue() {
        return mTvAutoExtensionValue;
    }

    public TextView getTvSendingSmsValue() {
        return mTvSendingSmsValue;
    }

    public TextView getTvAcCodeSharingValue() {
        return mTvAcCodeSharingValue;
    }

    public TextView getTvConfTypeInfo() {
        return mTvConfTypeInfo;
    }

    public TextView getTvConfTitle() {
        return mTvConfTitle;
    }

    public TextView getTvEnableAcValue() {
        return mTvEnableAcValue;
    }

    public TextView getTvAgendaValue() {
        return mTvAgendaValue;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onClick(View view) {
        String msg = zzjReservationDetailFragment$b.onBuiltConfigureIncompleteParameter();
        switch (view.getId()) {
            case R.id.btn_enter_wc:
                if (consumeDebounce()) {
                    presenter.requestEnterConference();
                } else {
                    VcLogger.warn(msg);
                }
                break;
            case R.id.btn_enter_ac_reopen:
                if (consumeDebounce()) {
                    // State type 3 opens the reservation screen; every other state shows the room
                    // dialog.
                    if (presenter.getStateType() == 3) {
                        openReservationDetail();
                    } else {
                        showRoomDialog();
                    }
                } else {
                    VcLogger.warn(msg);
                }
                break;
            case R.id.iv_share:
                shareConferenceInfo();
                break;
            case R.id.detail_info_area:
                // Toggles the detail list: a visible list becomes GONE with a right arrow, and any
                // other state becomes VISIBLE with a down arrow, so an INVISIBLE list counts as
                // hidden.
                if (mDetailInfoListArea.getVisibility() == View.VISIBLE) {
                    mDetailInfoFolderIcon.setImageResource(R.drawable.ic_arrow_right);
                    mDetailInfoListArea.setVisibility(View.GONE);
                } else {
                    mDetailInfoFolderIcon.setImageResource(R.drawable.ic_arrow_down);
                    mDetailInfoListArea.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            conferenceId = getArguments().getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
            autoStart = getArguments().getBoolean(AlertController$f$aeh.nativeSetBooleanGetDefaultInstanceForType());
        }
        ErrorReporter.register(this, messageFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_info_detail, container, false);

        listView = (ExpandableListView) view.findViewById(R.id.elv_participants);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.label_conf_info);
        toolbar.inflateMenu(R.menu.conference_info_main);
        toolbar.setOverflowIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.vmrg_action_more_menu_room, null));
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationIcon(R.drawable.vmrg_ic_vmr_action_back);
        // Back navigation is debounced like the buttons, so a quick double tap does not back out
        // twice.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (consumeDebounce()) {
                    getActivity().onBackPressed();
                } else {
                    VcLogger.warn(zzjReservationDetailFragment$b.onBuiltConfigureIncompleteParameter());
                }
            }
        });

        btnEnterAcReopen = (Button) view.findViewById(R.id.btn_enter_ac_reopen);
        btnEnterWc = (Button) view.findViewById(R.id.btn_enter_wc);

        progressDialog = new ProgressDialog(getContext());

        View headerView = inflater.inflate(R.layout.view_conf_info_header, listView, false);
        // ButterKnife binds the @BindView fields from the header, not from view; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, headerView);

        mIbShare.setOnClickListener(this);
        mDetailInfoArea.setOnClickListener(this);
        // Formatted with 30 and 2, the same as onLanguageChanged.
        mTvAutoExtensionDesc.setText(getString(R.string.tv_auto_extension_desc, 30, 2));

        btnEnterAcReopen.setOnClickListener(this);
        btnEnterWc.setOnClickListener(this);

        // The header is added before setAdapter, which older platform versions require; passing
        // false makes it non-selectable.
        listView.addHeaderView(headerView, null, false);

        // The adapter gets the same items and contents lists that updateConferenceData refills.
        adapter = new ConferenceDetailAdapter(getActivity(), items, contents, false);
        // Group clicks reported by the adapter toggle that group: expanded ones collapse,
        // collapsed ones expand.
        adapter.setListener(new ConferenceDetailAdapter.GroupClickListener() {
            @Override
            public void onGroupClick(boolean expanded, int groupPosition) {
                if (expanded) {
                    listView.collapseGroup(groupPosition);
                } else {
                    listView.expandGroup(groupPosition);
                }
            }
        });

        listView.setFastScrollEnabled(false);
        listView.setVerticalScrollBarEnabled(false);
        // Null removes the default group indicator.
        listView.setGroupIndicator(null);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View childView, int groupPosition, int childPosition, long id) {
                try {
                    // childPosition indexes the flat items list directly and groupPosition is
                    // unused. A device entry throws ClassCastException and a position past the end
                    // throws IndexOutOfBoundsException; both are caught and logged, so no profile
                    // opens. Returning true marks every child click as handled.
                    ConferenceParticipant participant = (ConferenceParticipant) items.get(childPosition);
                    showMemberProfile(participant);
                } catch (Exception e) {
                    VcLogger.error(zzjReservationDetailFragment$b.newBuilderForFieldP());
                }

                return true;
            }
        });
        listView.setAdapter(adapter);
        mTvSendingSmsDesc.setText(getString(R.string.tv_sending_sms_desc) + q50$bBottomSheetDialog$4.eImportPublicDependencies() + getString(R.string.tv_sending_sms_desc1));
        progressDialog = new ProgressDialog(getContext());

        // Refresh runs last, after the views, header bindings and adapter exist.
        presenter.refresh();

        return view;
    }

    @Override
    public void onDestroy() {
        presenter.unsubscribeAll();
        ErrorReporter.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        VcLogger.debug(AlertController$f$aeh.nativeSetNullUniqueV());

        unbinder.unbind();

        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (!consumeDebounce()) {
            VcLogger.warn(zzjReservationDetailFragment$b.onBuiltConfigureIncompleteParameter());
            return false;
        }

        // Joins the two parts of the not-allowed message in the first three cases.
        String separator = AlertController$f$bzzckm._access$200C();

        switch (item.getItemId()) {
            case R.id.menu_start_conference_now:
                // When isRecordingAllowed is true, the action runs only after OK in a
                // confirmation. Otherwise an information dialog naming the site is shown with just
                // an OK button, because the negative listener is null. That branch reads
                // presenter.conferenceInfo, so the conference must already be loaded.
                if (presenter.isRecordingAllowed()) {
                    showResConfirmDialog(R.string.alert_start_conference, R.string.btn_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.startConferenceNow();
                                }
                            }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }, true);
                } else {
                    String messageStr = getString(R.string.dialog_start_conference_now) +
                            separator + getString(R.string.dialog_vmr, presenter.conferenceInfo.getSiteName());
                    showConfirmDialog(messageStr, R.string.btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, R.string.btn_close, null, true);
                }
                break;
            case R.id.menu_edit:
                // Same gate as above, but an allowed pick opens the modification screen directly,
                // with no confirmation.
                if (presenter.isRecordingAllowed()) {
                    openModificationDialog();
                } else {
                    String messageStr = getString(R.string.dialog_start_conference_now) +
                            separator + getString(R.string.dialog_vmr, presenter.conferenceInfo.getSiteName());
                    showConfirmDialog(messageStr, R.string.btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, R.string.btn_close, null, true);
                }
                break;
            case R.id.menu_cancel_conference:
                // Same gate again; OK in the confirmation calls presenter.cancelConference.
                if (presenter.isRecordingAllowed()) {
                    showResConfirmDialog(R.string.alert_enter_now, R.string.btn_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.cancelConference();
                                }
                            }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }, true);
                } else {
                    String messageStr = getString(R.string.dialog_start_conference_now) +
                            separator + getString(R.string.dialog_vmr, presenter.conferenceInfo.getSiteName());
                    showConfirmDialog(messageStr, R.string.btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, R.string.btn_close, null, true);
                }
                break;
            // Attendance and absence both confirm first, then call notifyAttendance with true or
            // false.
            case R.id.menu_notice_attendance:
                showResConfirmDialog(R.string.attendance_notice_desc, R.string.btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.notifyAttendance(true);
                            }
                        }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }, true);
                break;
            case R.id.menu_notice_absence:
                showResConfirmDialog(R.string.absence_notice_desc, R.string.btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.notifyAttendance(false);
                            }
                        }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }, true);
                break;
            case R.id.menu_send_email_alert:
                // Email alerts and finishing always confirm first, with no isRecordingAllowed
                // gate.
                showResConfirmDialog(R.string.email_alert_desc, R.string.btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.sendEmail();
                            }
                        }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }, true);
                break;
            case R.id.menu_finish_conference:
                showResConfirmDialog(R.string.alert_finish_rtc, R.string.btn_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.closeConference();
                    }
                }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }, true);
                break;
            case R.id.menu_extend_duration:
                // Extension goes straight to the presenter with no dialog here.
                presenter.checkTimeExtension();
                break;
            case R.id.menu_open_new_conference:
                // Confirms before opening the reservation screen.
                showResConfirmDialog(R.string.dialog_new_conference_desc, R.string.btn_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openReservationDetail();
                            }
                        }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        }, true);
                break;
            case R.id.menu_open_vmr:
                openVmrDialog();
                break;
            case R.id.menu_invite:
                // The member list opens only when the presenter allows adding participants;
                // otherwise a toast is shown.
                if (presenter.canAddParticipant()) {
                    showMemberList();
                } else {
                    showToast(R.string.message_enter_now);
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1) {
            return;
        }
        boolean allGranted = true;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            AppEventBus.getInstance().post(PermissionHelper.permissionCheckEnabled);
        } else {
            showResConfirmDialog(R.string.error_need_permissions_all, R.string.btn_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openAppSettings();
                        }
                    }, R.string.btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    }, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Adds the reservation screen, built with buildConferenceParams(true), over the content area
     * and hides the fragment tagged jGetEvenCounts(). The transaction goes on the back stack, so
     * back returns to the hidden fragment.
     */
    public void openReservationDetail() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ReservationDetailFragment fragment = ReservationDetailFragment.newInstance(null,
                presenter.buildConferenceParams(true));
        ft.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.hSetInsertDate());
        ft.hide(getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts()));
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Follows the same pattern as openReservationDetail but also passes the conference id to the
     * modification screen.
     */
    public void openModificationDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ConferenceModificationFragment fragment = ConferenceModificationFragment.newInstance(null,
                presenter.buildConferenceParams(true), getConferenceId());
        ft.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.resetE());
        ft.hide(getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts()));
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Works like showMemberList, but builds the list with buildMemberList(true, true) and passes
     * hasInvitees to the VMR screen. Both methods put the list under the key from dClearField().
     */
    public void openVmrDialog() {
        HashMap<String, List<WebMemberInfo>> groups = new HashMap<String, List<WebMemberInfo>>();
        List<WebMemberInfo> tmp = presenter.buildMemberList(true, true);
        groups.put(AlertController$f$bzzckm.dClearField(), tmp);

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        CreateVMRConfFragment fragment = CreateVMRConfFragment.newInstance(groups, presenter.hasInvitees());
        ft.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.readQ());
        ft.hide(getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts()));
        ft.addToBackStack(null);
        ft.commit();
    }
}
