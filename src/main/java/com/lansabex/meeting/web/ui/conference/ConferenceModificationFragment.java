/*
 * Shows a conference edit form. A list header holds the title, agenda, schedule and option rows,
 * and an expandable list holds the participants, with the signed-in user, when known, kept first.
 * onCreateView wires the views, fills the form from the fragment arguments, then renders the
 * texts. Each option row keeps an index into a label array, and the popup item ids are those
 * indices. The start time is kept in calendar, shown in timeZone and formatted for requests in
 * selectedTimeZone through ReservationDetailFragment.requestDateFormat. A duration change waits
 * for a server check, while the done button builds formParams and hands them to the presenter,
 * whose outcomes come back through the result and navigation methods here.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.google.gson.ExclusionStrategyf3;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import unnamed.ConferenceModificationPresenter;
import unnamed.DateFormats;
import unnamed.ErrorCode;
import unnamed.ErrorMessages;
import unnamed.ExternalParticipantApprovalFragment;
import unnamed.FeatureFlags;
import unnamed.ImageUtils;
import unnamed.MemberListCallback;
import unnamed.MobilePageMeta;
import unnamed.ParticipantListAdapter;
import unnamed.PreferenceUtil;
import unnamed.RequestKeys;
import unnamed.StringTableA;
import unnamed.VcLogger;

/**
 * Edits a reserved conference: the same form as ReservationDetailFragment, filled from the
 * conference, sent to modify/{roomNo} through ConferenceModificationPresenter.
 */
public class ConferenceModificationFragment extends BaseFragment implements MemberListCallback {

    /**
     * ButterKnife binds these views from the list header layout, not the fragment root, so they
     * are valid only between the bind in onCreateView and the unbind in onDestroyView.
     */
    @BindView(R.id.info_title_view)
    LinearLayout infoTitleView;
    @BindView(R.id.info_detail_view)
    LinearLayout infoDetailView;
    @BindView(R.id.time_picker_view)
    TextView timePickerView;
    @BindView(R.id.info_fold_view)
    ImageView infoFoldView;
    @BindView(R.id.conf_title)
    EditText confTitle;
    @BindView(R.id.conf_agenda)
    EditText confAgenda;
    @BindView(R.id.ac_enter_yn)
    SwitchCompat acEnterYn;
    @BindView(R.id.guest_pwd_yn)
    SwitchCompat guestPwdYn;
    @BindView(R.id.auto_extend_yn)
    SwitchCompat autoExtendYn;
    @BindView(R.id.sms_alarm_yn)
    SwitchCompat smsAlarmYn;
    @BindView(R.id.noti_modification_yn)
    SwitchCompat notiModificationYn;
    @BindView(R.id.total_time_text)
    TextView totalTimeText;
    @BindView(R.id.enter_time_text)
    TextView enterTimeText;
    @BindView(R.id.pen_permission_text)
    TextView penPermissionText;
    @BindView(R.id.recording_permission_text)
    TextView recordingPermissionText;
    @BindView(R.id.email_alarm_text)
    TextView emailAlarmText;
    @BindView(R.id.guest_email_lang_text)
    TextView guestEmailLangText;
    @BindView(R.id.auto_extend_text)
    TextView autoExtendText;
    @BindView(R.id.tv_ac_code_sharing_value)
    TextView mTvAcCodeSharingValue;
    @BindView(R.id.start_time_area)
    LinearLayout startTimeArea;
    @BindView(R.id.total_time_view)
    LinearLayout totalTimeView;
    @BindView(R.id.enter_time_view)
    LinearLayout enterTimeView;
    @BindView(R.id.pen_permission_view)
    LinearLayout penPermissionView;
    @BindView(R.id.record_permission_view)
    LinearLayout recordPermissionView;
    @BindView(R.id.email_alarm_view)
    LinearLayout emailAlarmView;
    @BindView(R.id.guest_email_lang_view)
    LinearLayout guestEmailLangView;
    @BindView(R.id.ac_enter_view)
    LinearLayout acEnterView;
    @BindView(R.id.ll_ac_code_sharing_view_modification)
    LinearLayout mLlAcCodeSharingView;
    @BindView(R.id.tv_section_title_schedule)
    TextView subTitleSchedule;
    @BindView(R.id.tv_section_title_detail_info)
    TextView subtitleDetailInfo;
    @BindView(R.id.tv_start_time_title)
    TextView startTimeAreaTitle;
    @BindView(R.id.tv_duration_title)
    TextView durationAreaTitle;
    @BindView(R.id.tv_alert_title)
    TextView alertAreaTitle;
    @BindView(R.id.tv_agenda_title)
    TextView agendaAreaTitle;
    @BindView(R.id.tv_enable_ac_title)
    TextView enableAcAreaTitle;
    @BindView(R.id.tv_enterable_time_title)
    TextView enterableTimeAreaTitle;
    @BindView(R.id.tv_draw_auth_title)
    TextView drawAuthAreaTitle;
    @BindView(R.id.tv_record_auth_title)
    TextView recordAuthAreaTitle;
    @BindView(R.id.tv_non_member_pw_title)
    TextView nonMemberPwAreaTitle;
    @BindView(R.id.tv_non_member_pw_desc)
    TextView nonMemberPwAreaDesc;
    @BindView(R.id.tv_auto_extension_title)
    TextView autoExtensionAreaTitle;
    @BindView(R.id.tv_sending_sms_title)
    TextView sendingSmsAreaTitle;
    @BindView(R.id.tv_sending_sms_desc)
    TextView sendingSmsAreaDesc;
    @BindView(R.id.guest_alarm_lang_area_title)
    TextView guestAlarmLangAreaTitle;
    @BindView(R.id.changing_noti_area_title)
    TextView changingNotiAreaTitle;
    @BindView(R.id.tv_ac_code_sharing_title)
    TextView mTvAcCodeSharingTitle;

    public Toolbar toolbar;
    public ExpandableListView memberListView;
    /**
     * Created with members; every edit to members here is followed by notifyDataSetChanged so the
     * list redraws.
     */
    public ParticipantListAdapter adapter;
    public ProgressDialog progressDialog;
    public ChatPopupMenu popupMenu;
    public Unbinder unbinder;
    public ConferenceModificationPresenter presenter;
    public Subscription timeZoneSubscription;
    public SignInInfo signInInfo;
    /**
     * Built from the sign-in info; addMembers and showMemberFragment compare user ids against it
     * so the user never appears twice.
     */
    public WebMemberInfo selfMember;
    /**
     * When sign-in info exists, the first entry is selfMember; requestModification sends the ids
     * of all entries, including it.
     */
    public List<WebMemberInfo> members = new ArrayList<>();
    /**
     * Conference map read from the arguments; null when none was given, in which case the defaults
     * below stay.
     */
    public Map<String, Object> savedArguments;
    /**
     * The last request built by requestModification; showApprovalFragment adds roomNo to it and
     * hands it on.
     */
    public Map<String, Object> formParams;

    /**
     * Read from the arguments, sent with the time check, and returned by getMode.
     */
    public int roomNo;
    /**
     * Site name placed in the error-665 message; it stays empty until setDialogArg is called.
     */
    public String dialogArg = "";
    /**
     * The chosen start instant; the picker callback replaces it, and applySavedArguments sets it
     * from the conference.
     */
    public Calendar calendar;
    /**
     * Display zone; the managed saved zone from the subscription may replace it, but requests
     * always use selectedTimeZone.
     */
    public TimeZone timeZone;
    public TimeZone selectedTimeZone;

    /**
     * Label arrays rebuilt by initOptions in the current language; each index field below points
     * into one of them.
     */
    public String[] totalTimeOptions;
    public String[] enterTimeOptions;
    public String[] emailAlarmOptions;
    public String[] penPermissionOptions;
    public String[] recordingPermissionOptions;
    public String[] guestEmailLangOptions;
    public String[] acCodeSharingOptions;
    /**
     * These are the defaults used when the conference lacks a value; totalTimeIndex 1, for
     * example, selects the second duration label, built from one hour.
     */
    public int totalTimeIndex = 1;
    /**
     * The duration picked in the popup and awaiting the server check; totalTimeIndex takes it only
     * in applyDurationSelection.
     */
    public int pendingTotalTimeIndex = 1;
    public int enterTimeIndex = 0;
    public int emailAlarmIndex = 0;
    public int penPermissionIndex = 2;
    public int recordingPermissionIndex = 0;
    public int guestEmailLangIndex = 1;
    public int acCodeSharingIndex = 1;
    public boolean infoDetailExpanded = false;
    /**
     * Debounce flag: isClickAllowed clears it, and the handler sets it again.
     */
    public boolean clickAllowed = true;

    /**
     * Any message re-enables clicks; the message id and contents are not read.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            clickAllowed = true;
        }
    };

    /**
     * arguments is the conference as ConferenceDetailPresenter.buildConferenceParams gives it;
     * memberMap, when given, replaces its participants.
     */
    public static ConferenceModificationFragment newInstance(Map<String, List<WebMemberInfo>> memberMap, HashMap<String, Object> arguments, int roomNo) {
        Bundle bundle = new Bundle();
        if (memberMap != null) {
            // The map is cast to HashMap so that it can be stored as a Serializable, so the caller
            // must pass a HashMap.
            bundle.putSerializable(ErrorMessages.memberArgKey(), (HashMap) memberMap);
        }
        if (arguments != null) {
            bundle.putSerializable(ConferenceStringTable.reservationInfoKey(), arguments);
        }
        // roomNo is always stored, unlike the two optional maps, so onCreateView can read it
        // whenever arguments exist.
        bundle.putInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), roomNo);
        ConferenceModificationFragment fragment = new ConferenceModificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public int getMode() {
        return roomNo;
    }

    /**
     * Lets one click through and then blocks others for 500 ms; a second call within that window
     * returns false.
     */
    public final boolean isClickAllowed() {
        if (!clickAllowed) {
            return false;
        }
        clickAllowed = false;
        // The first 500 is only the message id, which the handler ignores; the second is the delay
        // in milliseconds.
        handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    public void setProgressVisible(boolean isShow) {
        // progressDialog is null before onCreateView, so calls made earlier are ignored.
        if (progressDialog == null) {
            return;
        }
        if (isShow) {
            progressDialog.show();
        } else if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final void hideKeyboard() {
        // Needs an attached activity, because getActivity() is dereferenced.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Keys.getInputMethodServiceName());
        // Hides the keyboard for both text fields, since either one may own it, and then drops
        // their focus.
        imm.hideSoftInputFromWindow(confTitle.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(confAgenda.getWindowToken(), 0);
        confTitle.clearFocus();
        confAgenda.clearFocus();
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Guest e-mail language codes in the order of R.array.guest_email_language.
     */
    public static String[] guestLanguageCodes() {
        // guestEmailLangIndex indexes both this array and guestEmailLangOptions, so the two must
        // agree in length and order.
        return new String[]{ExclusionStrategyf3.getSourceReferenceB(),
                ExclusionStrategyf3.allocTokenBufferU(),
                ExclusionStrategyf3.constructTextBufferSetCloseIconStartPadding(),
                ExclusionStrategyf3.allocWriteEncodingBufferRemove()};
    }

    /**
     * Returns the first position holding value, or defaultIndex when none does; for {30, 60, 90},
     * 90 gives 2 and 45 gives the default.
     */
    public static int indexOf(int[] values, int value, int defaultIndex) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return defaultIndex;
    }

    public final void initOptions() {
        this.totalTimeOptions = new String[]{
                String.format(getString(R.string.total_time_minutes), 30),
                String.format(getString(R.string.total_time_hours), 1),
                String.format(getString(R.string.total_time_hour_minutes), 1, 30),
                String.format(getString(R.string.total_time_hours), 2)};
        // Built from startOffsetMinutes itself, so an item id from this menu is also a valid index
        // into that array.
        this.enterTimeOptions = new String[ReservationDetailFragment.startOffsetMinutes.length];
        for (int i = 0; i < enterTimeOptions.length; i++) {
            enterTimeOptions[i] = String.format(getString(R.string.minutes_before), ReservationDetailFragment.startOffsetMinutes[i]);
        }
        // Five labels whose positions match the 0 to 4 index that applySavedArguments derives from
        // emailAlert minutes.
        this.emailAlarmOptions = new String[]{
                getString(R.string.email_alarm_none),
                String.format(getString(R.string.minutes_before), 15),
                String.format(getString(R.string.minutes_before), 30),
                String.format(getString(R.string.email_alarm_hours_before), 1),
                String.format(getString(R.string.email_alarm_days_before), 1)};
        // Re-read from resources on each call, so a language change picks up translated labels.
        this.penPermissionOptions = getResources().getStringArray(R.array.authority_presenter);
        this.recordingPermissionOptions = getResources().getStringArray(R.array.authority_recorder);
        this.guestEmailLangOptions = getResources().getStringArray(R.array.guest_email_language);
        this.acCodeSharingOptions = getResources().getStringArray(R.array.authority_recorder);
    }

    /**
     * Runs on creation and after a language change; it needs initOptions to have run and each
     * index to be within its array.
     */
    public final void applyTexts() {
        this.toolbar.setTitle(R.string.conference_modification);
        this.subTitleSchedule.setText(R.string.schedule);
        this.startTimeAreaTitle.setText(R.string.start_time);
        this.durationAreaTitle.setText(R.string.total_time);
        this.alertAreaTitle.setText(R.string.email);
        this.subtitleDetailInfo.setText(R.string.conf_detail_info);
        this.agendaAreaTitle.setText(R.string.agenda);
        this.confAgenda.setHint(R.string.conf_agenda_info);
        this.enableAcAreaTitle.setText(R.string.audio_conf);
        this.mTvAcCodeSharingTitle.setText(R.string.ac_code_sharing);
        this.enterableTimeAreaTitle.setText(R.string.enter_available);
        this.drawAuthAreaTitle.setText(R.string.pen_permission);
        this.recordAuthAreaTitle.setText(R.string.record);
        this.nonMemberPwAreaTitle.setText(R.string.guest_password);
        this.nonMemberPwAreaDesc.setText(R.string.guest_password_message);
        this.autoExtensionAreaTitle.setText(R.string.auto_extend);
        // Fills the auto-extension description with the numbers 30 and 2 through the localized
        // format string.
        this.autoExtendText.setText(String.format(getString(R.string.auto_finish_utime), 30, 2));
        this.guestAlarmLangAreaTitle.setText(R.string.email_lang);
        this.sendingSmsAreaTitle.setText(R.string.sms_option);
        this.sendingSmsAreaDesc.setText(getString(R.string.sms_message) + ArgumentKeys.separator() + getString(R.string.sms_provider));
        this.changingNotiAreaTitle.setText(R.string.noti_modification);
        // Shows calendar's instant in the display zone timeZone.
        this.timePickerView.setText(DateFormats.formatCalendarInLocale(calendar, timeZone));
        this.totalTimeText.setText(totalTimeOptions[totalTimeIndex]);
        this.enterTimeText.setText(enterTimeOptions[enterTimeIndex]);
        this.emailAlarmText.setText(emailAlarmOptions[emailAlarmIndex]);
        this.penPermissionText.setText(penPermissionOptions[penPermissionIndex]);
        this.recordingPermissionText.setText(recordingPermissionOptions[recordingPermissionIndex]);
        this.guestEmailLangText.setText(guestEmailLangOptions[guestEmailLangIndex]);
        this.mTvAcCodeSharingValue.setText(acCodeSharingOptions[acCodeSharingIndex]);
    }

    @Override
    public void onLanguageChanged() {
        // An open popup shows labels in the old language, so it is closed before the labels are
        // rebuilt.
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        initOptions();
        applyTexts();
        // Redraws the participant rows so they use the new language as well.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the options in a popup under anchor, the current one coloured, as
     * ReservationDetailFragment does for each of its option rows.
     */
    public final void showOptionMenu(TextView anchor, String[] options, int selected, ChatPopupMenu.ItemClickListener listener) {
        hideKeyboard();
        // Only one popup exists at a time; a previous one is closed and dropped.
        if (popupMenu != null) {
            popupMenu.dismiss();
            popupMenu = null;
        }
        popupMenu = new ChatPopupMenu(getActivity(), anchor, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
        for (int i = 0; i < options.length; i++) {
            // Each item id is its option index, which is why the item listeners use getItemId
            // directly as the new index.
            if (i != selected) {
                popupMenu.getMenu().add(0, i, 0, options[i]);
            } else {
                SpannableString spannableString = new SpannableString(options[i]);
                int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                // Colours the whole label of the current choice to mark it.
                spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                popupMenu.getMenu().add(0, i, 0, spannableString);
            }
        }
        popupMenu.setOnMenuItemClickListener(listener);
        popupMenu.show();
    }

    /**
     * Fills the form from the conference that ConfInfoDetailFragment passed.
     */
    public final void applySavedArguments() {
        if (savedArguments == null) {
            return;
        }
        confTitle.setText((String) savedArguments.get("title"));
        confAgenda.setText((String) savedArguments.get("agenda"));
        // Boolean.TRUE.equals treats a missing or non-Boolean value as false.
        guestPwdYn.setChecked(Boolean.TRUE.equals(savedArguments.get("extPassword")));
        autoExtendYn.setChecked(Boolean.TRUE.equals(savedArguments.get("autoExtension")));
        smsAlarmYn.setChecked(Boolean.TRUE.equals(savedArguments.get("smsAlert")));
        // Only applied when the switch is enabled, so a value of 1 from the sign-in info keeps the
        // switch forced on regardless of the conference.
        if (acEnterYn.isEnabled() && savedArguments.get("acAllowed") != null) {
            acEnterYn.setChecked((Integer) savedArguments.get("acAllowed") != 0);
        }
        // A matching value selects the first code-sharing option; any other value leaves index 1.
        if (ExclusionStrategyf3._addOrOverrideAnnotationsDeserialize().equals(savedArguments.get("acCodeSharing"))) {
            acCodeSharingIndex = 0;
        }
        String[] languageCodes = guestLanguageCodes();
        // A match sets the index and later matches overwrite earlier ones; with no match the
        // default index 1 stays.
        for (int i = 0; i < languageCodes.length; i++) {
            if (languageCodes[i].equals(savedArguments.get("extEmailLanguage"))) {
                guestEmailLangIndex = i;
            }
        }
        if (savedArguments.get("emailAlert") != null) {
            int alarmMinutes = (Integer) savedArguments.get("emailAlert");
            // Maps stored minutes to a label position: 0, 15, 30 and 60 give 0 to 3, and any other
            // value falls to 4; for example, 30 gives 2 and 45 gives 4.
            emailAlarmIndex = alarmMinutes == 0 ? 0 : alarmMinutes == 15 ? 1 : alarmMinutes == 30 ? 2 : alarmMinutes == 60 ? 3 : 4;
        }
        if (savedArguments.get("duration") != null) {
            // A duration not found in durationMinutes keeps the current index, and the pending
            // index is synced so the first check starts from the loaded value.
            totalTimeIndex = indexOf(ReservationDetailFragment.durationMinutes, (Integer) savedArguments.get("duration"), totalTimeIndex);
            pendingTotalTimeIndex = totalTimeIndex;
        }
        if (savedArguments.get("enterableTime") != null) {
            enterTimeIndex = indexOf(ReservationDetailFragment.startOffsetMinutes, (Integer) savedArguments.get("enterableTime"), enterTimeIndex);
        }
        // The server value is one-based: authPen 3 gives index 2, and zero or less leaves the
        // default.
        if (savedArguments.get("authPen") != null && (Integer) savedArguments.get("authPen") > 0) {
            penPermissionIndex = (Integer) savedArguments.get("authPen") - 1;
        }
        if (savedArguments.get("authRecord") != null && (Integer) savedArguments.get("authRecord") > 0) {
            recordingPermissionIndex = (Integer) savedArguments.get("authRecord") - 1;
        }
        // Parsed with the shared formatter, already set to selectedTimeZone in onCreateView; on a
        // parse failure the error is logged and calendar keeps the current time.
        String startTime = (String) savedArguments.get("startTime");
        if (!TextUtils.isEmpty(startTime)) {
            try {
                calendar.setTime(ReservationDetailFragment.requestDateFormat.parse(startTime));
            } catch (ParseException e) {
                VcLogger.error(ConferenceStringTable.parseErrorLog() + startTime);
            }
        }
        // Participants sit in a nested map under the same memberList key.
        HashMap memberList = (HashMap) savedArguments.get("memberList");
        if (memberList != null) {
            addMembers((List<WebMemberInfo>) memberList.get("memberList"));
        }
    }

    /**
     * Appends members, skipping the signed-in user, who is already first in the list.
     */
    public final void addMembers(List<WebMemberInfo> list) {
        // A null list adds nothing.
        if (list == null) {
            return;
        }
        for (WebMemberInfo member : list) {
            // Without a selfMember every entry is added; otherwise entries with the signed-in
            // user's id are skipped.
            if (selfMember == null || !member.getUserId().equals(selfMember.getUserId())) {
                members.add(member);
            }
        }
    }

    @Override
    public void onMembersLoaded(Map<String, List<WebMemberInfo>> memberMap) {
        // Replaces rather than appends: the list is cleared and selfMember is put back first
        // before the map's entries are added.
        members.clear();
        if (selfMember != null) {
            members.add(selfMember);
        }
        if (memberMap != null) {
            addMembers(memberMap.get(AlertController$f$bzzckm.dClearField()));
        }
        adapter.notifyDataSetChanged();
    }

    public final void showMemberFragment() {
        hideKeyboard();
        HashMap<String, List<WebMemberInfo>> memberMap = new HashMap<>();
        // The picker receives only the other participants; onMembersLoaded adds the user back when
        // the result returns.
        List<WebMemberInfo> list = new ArrayList<>();
        for (WebMemberInfo member : members) {
            if (selfMember == null || !member.getUserId().equals(selfMember.getUserId())) {
                list.add(member);
            }
        }
        memberMap.put(AlertController$f$bzzckm.dClearField(), list);
        MemberFragment fragment = MemberFragment.newInstanceFromGroups(memberMap, getTag(), 0, 0);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Adds the picker over the tab content area and hides this form, and the back-stack entry
        // returns to it with its state kept.
        transaction.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.skipOnClick());
        transaction.hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void showTimePicker() {
        if (!isClickAllowed()) {
            VcLogger.debug(ConferenceStringTable.duplicateClickLog());
            return;
        }
        String tag = ExclusionStrategyf3._addAnnotationsIfNotPresentO();
        // Closes a picker that is already open under the same tag so only one is shown.
        TimePickerDialogFragment previous = (TimePickerDialogFragment) getFragmentManager().findFragmentByTag(tag);
        if (previous != null) {
            previous.dismiss();
        }
        // A clone read in the display zone supplies the picker's fields while calendar itself
        // stays unchanged.
        Calendar local = (Calendar) calendar.clone();
        local.setTimeZone(timeZone);
        int hour = local.get(Calendar.HOUR_OF_DAY);
        Map<String, Object> values = new HashMap<>();
        values.put(StringTableA.getYearKey(), local.get(Calendar.YEAR));
        values.put(StringTableA.getMonthKey(), local.get(Calendar.MONTH));
        values.put(StringTableA.getDayKey(), local.get(Calendar.DATE));
        values.put(StringTableA.getAmPmKey(), hour < 12 ? 0 : 1);
        // Converts to a 12-hour clock: hour 0 gives AM 12, hour 12 gives PM 12, and hour 13 gives
        // PM 1.
        values.put(StringTableA.getHourKey(), hour % 12 == 0 ? 12 : hour % 12);
        values.put(StringTableA.getMinuteKey(), local.get(Calendar.MINUTE));
        values.put(StringTableA.getTimeZoneKey(), timeZone.getID());
        values.put(StringTableA.getReminderOffsetKey(), ReservationDetailFragment.durationMinutes[totalTimeIndex]);
        values.put(StringTableA.getOffsetKey(), ReservationDetailFragment.startOffsetMinutes[enterTimeIndex]);
        values.put(StringTableA.getSelectedIndexKey(), roomNo);
        TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment.newInstance(values);
        timePickerDialogFragment.show(getFragmentManager(), tag);
        timePickerDialogFragment.setCallback(new TimePickerDialogFragment.TimePickerListener() {
            @Override
            public String format(Calendar selected) {
                // Replaces calendar with the chosen one and refreshes the label and the adapter's
                // times in the display zone.
                calendar = selected;
                timePickerView.setText(DateFormats.formatCalendarInLocale(calendar, timeZone));
                adapter.updateTimeZone(timeZone, calendar);
                return "";
            }
        });
        confTitle.clearFocus();
    }

    /**
     * Asks the server whether the pending duration fits; applyDurationSelection takes it on
     * success.
     */
    public final void checkTotalTime() {
        Map<String, String> params = new HashMap<>();
        params.put(RequestKeys.sessionKey(), PreferenceUtil.getInstance().getWyzToken());
        params.put(RequestKeys.languageKey(), FeatureFlags.getLanguageCode());
        // Works on a clone so the minute arithmetic below leaves calendar unchanged.
        Calendar cloneCalendar = (Calendar) calendar.clone();
        cloneCalendar.setTimeZone(selectedTimeZone);
        params.put(RequestKeys.startTimeKey(), ReservationDetailFragment.requestDateFormat.format(cloneCalendar.getTime()));
        // The entry time is the start minus the entry offset; for example, a 10:00 start with a
        // 10-minute offset gives 09:50.
        cloneCalendar.add(Calendar.MINUTE, -ReservationDetailFragment.startOffsetMinutes[enterTimeIndex]);
        params.put(RequestKeys.enterTimeKey(), ReservationDetailFragment.requestDateFormat.format(cloneCalendar.getTime()));
        // Adds the offset back to return to the start, then the pending duration to get the end;
        // with a 60-minute duration, 10:00 gives 11:00.
        cloneCalendar.add(Calendar.MINUTE, ReservationDetailFragment.startOffsetMinutes[enterTimeIndex]);
        cloneCalendar.add(Calendar.MINUTE, ReservationDetailFragment.durationMinutes[pendingTotalTimeIndex]);
        params.put(RequestKeys.endTimeKey(), ReservationDetailFragment.requestDateFormat.format(cloneCalendar.getTime()));
        params.put(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), String.valueOf(roomNo));
        // The result arrives through the presenter; the duration label is unchanged until
        // applyDurationSelection runs.
        presenter.checkPossibleTime(params);
    }

    public void applyDurationSelection() {
        totalTimeIndex = pendingTotalTimeIndex;
        totalTimeText.setText(totalTimeOptions[totalTimeIndex]);
    }

    /**
     * Builds the modification request with the keys of ReservationDetailFragment.requestReservation.
     */
    public void requestModification() {
        formParams = new HashMap<>();
        formParams.put(RequestKeys.sessionKey(), PreferenceUtil.getInstance().getWyzToken());
        String title = confTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            // An empty or blank title falls back to the hint, which onCreateView fills with the
            // user's name.
            title = confTitle.getHint().toString();
        }
        formParams.put(com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings.titleKey(), title);
        formParams.put(ExclusionStrategyf3.bHGetDefaultInstanceForType(), 0);
        formParams.put(ExclusionStrategyf3.wrongBufJ0(), String.valueOf(ReservationDetailFragment.durationMinutes[totalTimeIndex]));
        formParams.put(ExclusionStrategyf3.releaseNameCopyBufferGetName(), ExclusionStrategyf3.releaseTokenBufferOnChildNodeInserted());
        formParams.put(ExclusionStrategyf3.onPageScrollStateChangedP1(), autoExtendYn.isChecked() ? 1 : 0);
        // Sent one-based, the inverse of the minus one in applySavedArguments.
        formParams.put(ExclusionStrategyf3.onPageScrolledF(), penPermissionIndex + 1);
        formParams.put(ExclusionStrategyf3.onPageSelectedZ(), confAgenda.getText().toString().trim());
        formParams.put(ConferenceStringTable.reserveTypeKey(), 1);
        formParams.put(ExclusionStrategyf3.onCreateDialogCompare(), emailAlarmIndex);
        formParams.put(ExclusionStrategyf3.setupDialogAccess$400(), smsAlarmYn.isChecked() ? 1 : 0);
        formParams.put(ExclusionStrategyf3.getInstanceParse(), guestLanguageCodes()[guestEmailLangIndex]);
        Calendar cloneCalendar = (Calendar) calendar.clone();
        cloneCalendar.setTimeZone(selectedTimeZone);
        // The start is formatted before the entry offset is subtracted from the clone.
        String startTime = ReservationDetailFragment.requestDateFormat.format(cloneCalendar.getTime());
        cloneCalendar.add(Calendar.MINUTE, -ReservationDetailFragment.startOffsetMinutes[enterTimeIndex]);
        formParams.put(ExclusionStrategyf3.releaseWriteEncodingBufferSetMobile(), ReservationDetailFragment.requestDateFormat.format(cloneCalendar.getTime()));
        formParams.put(ExclusionStrategyf3.setEncodingE(), startTime);
        ArrayList<String> userIds = new ArrayList<>();
        // Every entry's id is sent, including the signed-in user at the front.
        for (WebMemberInfo member : members) {
            userIds.add(member.getUserId());
        }
        formParams.put(ConferenceStringTable.memberIdsKey(), userIds);
        formParams.put(ExclusionStrategyf3.getRowRead(), guestPwdYn.isChecked() ? 1 : 0);
        formParams.put(ExclusionStrategyf3.onClickWithContentValueHandler(), acEnterYn.isChecked() ? 1 : 0);
        // The code-sharing value is sent only when audio access is on, matching the row's
        // visibility.
        if (acEnterYn.isChecked()) {
            formParams.put(ConferenceStringTable.acCodeSharingKey(), acCodeSharingIndex == 0
                    ? ExclusionStrategyf3._addOrOverrideAnnotationsDeserialize()
                    : AlertController$f$bzzckm.cOnFocusChange());
        }
        int recordingValue = 0;
        // Sent as 0 when the user has no recording role, whose row onCreateView hides; otherwise
        // it is the one-based index, so index 1 gives "2".
        if (signInInfo != null && signInInfo.getRecordingRole() != 0) {
            recordingValue = recordingPermissionIndex + 1;
        }
        formParams.put(com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings.recordingRoleKey(), String.valueOf(recordingValue));
        formParams.put(Keys.notiModificationKey(), notiModificationYn.isChecked() ? 1 : 0);
        presenter.requestModifyConference(formParams);
    }

    public void notifyAdapterChanged() {
        adapter.notifyDataSetChanged();
    }

    public void setDialogArg(String siteName) {
        this.dialogArg = siteName;
    }

    /**
     * Back to the conference details, which reload with the changes.
     */
    public void returnToDetailFragment() {
        setProgressVisible(false);
        // Reloads the details page found under its tag, if present, before the back stack pops
        // back to it.
        Fragment fragment = getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts());
        if (fragment instanceof ConfInfoDetailFragment) {
            ((ConfInfoDetailFragment) fragment).loadConference();
        }
        getFragmentManager().popBackStack();
    }

    public void navigateBack() {
        setProgressVisible(false);
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    public void showConflictDialog() {
        setProgressVisible(false);
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * OK opens the approval page with the same request; Cancel leaves the form as it is.
     */
    public void showApprovalDialog(final ApprovalMemberInfo member) {
        setProgressVisible(false);
        showMessageDialog(getString(R.string.message_party_auth_change) + ArgumentKeys.separator() + getString(R.string.sure_want_change),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showApprovalFragment(member);
                    }
                }, true);
    }

    public final void showApprovalFragment(ApprovalMemberInfo member) {
        // Relies on formParams from the preceding requestModification call; before the first
        // request it is null.
        formParams.put("roomNo", roomNo);
        ExternalParticipantApprovalFragment fragment =
                ExternalParticipantApprovalFragment.newInstance(AppConferenceInfo.CONF_MODIFICATION, formParams, null, member);
        // When approval finishes, the flow returns to the conference details as after a successful
        // edit.
        fragment.setListener(new ExternalParticipantApprovalFragment.OnFinishListener() {
            @Override
            public void onFinished() {
                returnToDetailFragment();
            }
        });
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add(R.id.fl_tab_main_contents_area, fragment, MobilePageMeta.approvalTag());
        transaction.hide(this);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public final void showMessageDialog(String message, DialogInterface.OnClickListener onOk, boolean withCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(message);
        builder.setPositiveButton(R.string.button_ok, onOk);
        if (withCancel) {
            builder.setNegativeButton(R.string.button_cancel, null);
        }
        Dialog dialog = builder.create();
        // Touching outside the dialog does not dismiss it, so the user must press a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * A failed time check, as ReservationDetailFragment.onReserveFailed shows it.
     */
    public void showErrorMessage(int errorCode) {
        setProgressVisible(false);
        String message;
        if (ErrorCode.DUPLICATED_TIME.getCode() == errorCode) {
            message = getString(R.string.reservation_error_policy_violated);
        } else if (ErrorCode.EXCEEDED_TIME.getCode() == errorCode) {
            message = getString(R.string.reservation_error_system_unable);
        } else if (ErrorCode.INVALID_TIME.getCode() == errorCode) {
            message = getString(R.string.reservation_error_database_unable);
        } else if (ErrorCode.EXPIRED_ACCOUNT.getCode() == errorCode) {
            // For an expired account with no sign-in info, no dialog is shown at all.
            SignInInfo info = AppContext.accountService.getSignInInfo();
            if (info == null) {
                return;
            }
            message = getString(R.string.message_reservation_incapacity) + ArgumentKeys.separator()
                    + getString(R.string.text_request_for_upgrade)
                    + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange() + info.getUserExpirationDate();
        } else {
            message = getString(R.string.reservation_failed);
        }
        showMessageDialog(message, null, false);
    }

    /**
     * A refused modification, with the messages ExternalParticipantApprovalFragment shows for the
     * same request.
     */
    public void showResultDialog(int errorCode, String errorMessage) {
        setProgressVisible(false);
        VcLogger.warn(ConferenceStringTable.failureLog() + errorCode + ArgumentKeys.separator() + errorMessage);
        switch (errorCode) {
            case 500:
                showServerError();
                break;
            case 302:
                // After OK the flow returns to the details, as on success.
                showMessageDialog(getString(R.string.st_conference_information_will_be_sent_to_the_security_manager_because_of_external_participants),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                returnToDetailFragment();
                            }
                        }, false);
                break;
            case 106:
                showMessageDialog(getString(R.string.st_title_cannot_contain_quotation_marks), null, false);
                break;
            case 507:
                // As in showErrorMessage, nothing is shown without sign-in info.
                SignInInfo info = AppContext.accountService.getSignInInfo();
                if (info == null) {
                    return;
                }
                showMessageDialog(getString(R.string.st_cannot_reserve_after_expiration_date) + ArgumentKeys.separator()
                        + getString(R.string.st_expiry_date) + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange()
                        + info.getUserExpirationDate(), null, false);
                break;
            case AppConferenceInfo.CONFERENCE_DUPLICATED:
                showMessageDialog(getString(R.string.st_there_is_a_time_conflict_with_another_conference), null, false);
                break;
            case AppConferenceInfo.CONFERENCE_IN_THE_PAST_TIME:
                showMessageDialog(getString(R.string.st_you_cannot_make_a_reservation_because_the_conference_start_time_including_the_possible_joining_time_is_earlier_than_the_current_time), null, false);
                break;
            case 665:
                // The second line names the site held in dialogArg.
                showMessageDialog(getString(R.string.st_reserved_in_knoxmeeting_can_be_modified) + ArgumentKeys.separator()
                        + getString(R.string.st_modify_in_reserved_site, dialogArg), null, false);
                break;
            case 912:
                showMessageDialog(getString(R.string.st_an_ongoing_conference_cannot_be_edited), null, false);
                break;
            case 913:
                // The message is formatted with the number 3.
                showMessageDialog(getString(R.string.st_the_edit_function_is_not_allowed_within_p1sd_minutes_from_a_scheduled_start, 3), null, false);
                break;
            // Any other code gets only a short toast.
            default:
                showToast(getString(R.string.st_failed_to_edit_a_conference_please_try_again_later));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VcLogger.info(ConferenceStringTable.createViewLog());
        // Reuses the reservation layout; the form itself comes from the modification header added
        // below.
        View view = inflater.inflate(R.layout.reservation_detail, container, false);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.toolbar.inflateMenu(R.menu.control_done);
        this.toolbar.setOverflowIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_more_vert_white_24dp, null));
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The debounce is checked only for the done item, because the && skips
                // isClickAllowed for other items.
                if (item.getItemId() == R.id.action_done && isClickAllowed()) {
                    hideKeyboard();
                    requestModification();
                }
                return false;
            }
        });
        this.memberListView = (ExpandableListView) view.findViewById(R.id.member_list_view);
        View headerView = inflater.inflate(R.layout.conference_modification_header, memberListView, false);
        this.unbinder = ButterKnife.bind(this, headerView);
        // The header is added as a non-selectable row so that it scrolls with the participants.
        this.memberListView.addHeaderView(headerView, null, false);
        this.presenter = new ConferenceModificationPresenter(this);
        this.progressDialog = new ProgressDialog(getContext());

        this.signInInfo = AppContext.accountService.getSignInInfo();
        this.members.clear();
        if (signInInfo != null) {
            this.selfMember = new WebMemberInfo(signInInfo);
            this.selfMember.setUserType(AlertController$f$bzzckm.fOnSessionDestroyed());
            this.members.add(selfMember);
            // This hint becomes the title when the field is left empty.
            this.confTitle.setHint(String.format(getString(R.string.hint_cf), signInInfo.getWyzUserName()));
            // Users without a recording role do not see the row, and requestModification sends 0
            // for them.
            if (signInInfo.getRecordingRole() == 0) {
                recordPermissionView.setVisibility(View.GONE);
            }
            // 0 hides audio access; 1 forces it on and locks it; 3 turns it on but leaves it
            // editable; any other non-zero value starts it off and editable.
            int acMeeting = signInInfo.getAcMeeting();
            acEnterView.setVisibility(acMeeting != 0 ? View.VISIBLE : View.GONE);
            acEnterYn.setChecked(acMeeting == 1 || acMeeting == 3);
            acEnterYn.setEnabled(acMeeting != 1);
        }

        this.adapter = new ParticipantListAdapter(getActivity(), members);
        this.adapter.setListener(new ParticipantListAdapter.ParticipantListener() {
            @Override
            public void onInviteClick() {
                if (isClickAllowed()) {
                    showMemberFragment();
                }
            }

            @Override
            public void onGroupToggle(boolean expand) {
                // Collapses group 0 when the flag is true and expands it otherwise.
                if (expand) {
                    memberListView.collapseGroup(0);
                } else {
                    memberListView.expandGroup(0);
                }
            }
        });
        this.selectedTimeZone = TimeZone.getTimeZone(RequestKeys.timeZoneKey());
        // Sets the zone on the static formatter shared with ReservationDetailFragment, so every
        // later format and parse through it uses this zone.
        ReservationDetailFragment.requestDateFormat.setTimeZone(selectedTimeZone);
        this.timeZone = selectedTimeZone;
        // Starts at the current time until the arguments or the picker set the start.
        this.calendar = new GregorianCalendar(selectedTimeZone);
        // Runs after the sign-in setup, so the enabled state of acEnterYn is known, and before
        // initOptions and applyTexts, so the loaded indices are shown.
        if (getArguments() != null) {
            this.roomNo = getArguments().getInt(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue());
            this.savedArguments = (HashMap) getArguments().getSerializable(ConferenceStringTable.reservationInfoKey());
            applySavedArguments();
            HashMap memberMap = (HashMap) getArguments().getSerializable(ErrorMessages.memberArgKey());
            if (memberMap != null) {
                // A given member map replaces the participants loaded from the conference.
                onMembersLoaded(memberMap);
            }
        }
        // Shows the code-sharing row only when audio access is both visible and on.
        mLlAcCodeSharingView.setVisibility(acEnterView.getVisibility() == View.VISIBLE && acEnterYn.isChecked() ? View.VISIBLE : View.GONE);

        this.memberListView.setGroupIndicator(null);
        this.memberListView.setAdapter(adapter);
        this.memberListView.expandGroup(0);

        // Labels are built after the arguments are applied, so applyTexts shows the loaded
        // choices.
        initOptions();
        applyTexts();
        if (signInInfo != null) {
            this.timeZoneSubscription = AppContext.versionManager
                    .getSavedTimeZone(String.valueOf(signInInfo.getZoneId()))
                    .filter(new Func1<TimeZoneInfo, Boolean>() {
                        @Override
                        public Boolean call(TimeZoneInfo timeZoneInfo) {
                            // Only managed zones pass the filter; otherwise the display zone stays
                            // selectedTimeZone.
                            return timeZoneInfo.isManaged();
                        }
                    }).subscribe(new Action1<TimeZoneInfo>() {
                        @Override
                        public void call(TimeZoneInfo timeZoneInfo) {
                            // Changes only how the start is shown; requests still use
                            // selectedTimeZone.
                            timeZone = DateFormats.toTimeZone(timeZoneInfo);
                            timePickerView.setText(DateFormats.formatCalendarInLocale(calendar, timeZone));
                            adapter.updateTimeZone(timeZone, calendar);
                        }
                    });
        }

        this.startTimeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        this.infoTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Each tap flips the detail section and swaps the arrow icon to match.
                infoDetailExpanded = !infoDetailExpanded;
                infoDetailView.setVisibility(infoDetailExpanded ? View.VISIBLE : View.GONE);
                infoFoldView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        infoDetailExpanded ? R.drawable.ic_expand_less : R.drawable.ic_expand_more));
            }
        });
        this.acEnterYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                // Keeps the code-sharing row in step with the switch after each tap.
                mLlAcCodeSharingView.setVisibility(acEnterYn.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        this.totalTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(totalTimeText, totalTimeOptions, totalTimeIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (isClickAllowed()) {
                            // The label changes only after the server accepts; the debounce also
                            // stops repeated checks.
                            pendingTotalTimeIndex = item.getItemId();
                            checkTotalTime();
                        }
                        return false;
                    }
                });
            }
        });
        this.enterTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(enterTimeText, enterTimeOptions, enterTimeIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Unlike the duration, these choices apply at once and are read when the
                        // request is built.
                        enterTimeIndex = item.getItemId();
                        enterTimeText.setText(enterTimeOptions[enterTimeIndex]);
                        return false;
                    }
                });
            }
        });
        this.emailAlarmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(emailAlarmText, emailAlarmOptions, emailAlarmIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        emailAlarmIndex = item.getItemId();
                        emailAlarmText.setText(emailAlarmOptions[emailAlarmIndex]);
                        return false;
                    }
                });
            }
        });
        this.penPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(penPermissionText, penPermissionOptions, penPermissionIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        penPermissionIndex = item.getItemId();
                        penPermissionText.setText(penPermissionOptions[penPermissionIndex]);
                        return false;
                    }
                });
            }
        });
        this.recordPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(recordingPermissionText, recordingPermissionOptions, recordingPermissionIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        recordingPermissionIndex = item.getItemId();
                        recordingPermissionText.setText(recordingPermissionOptions[recordingPermissionIndex]);
                        return false;
                    }
                });
            }
        });
        this.guestEmailLangView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(guestEmailLangText, guestEmailLangOptions, guestEmailLangIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        guestEmailLangIndex = item.getItemId();
                        guestEmailLangText.setText(guestEmailLangOptions[guestEmailLangIndex]);
                        return false;
                    }
                });
            }
        });
        this.mLlAcCodeSharingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionMenu(mTvAcCodeSharingValue, acCodeSharingOptions, acCodeSharingIndex, new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        acCodeSharingIndex = item.getItemId();
                        mTvAcCodeSharingValue.setText(acCodeSharingOptions[acCodeSharingIndex]);
                        return false;
                    }
                });
            }
        });
        ImageUtils.blockStylusInput(confTitle);
        ImageUtils.blockStylusInput(confAgenda);
        ImageUtils.blockStylusInput(startTimeArea);
        ImageUtils.blockStylusInput(infoTitleView);
        presenter.back();
        return view;
    }

    @Override
    public void onDestroyView() {
        VcLogger.info(ConferenceStringTable.destroyViewLog());
        // Cleanup runs before super, and hideKeyboard runs before unbind because it uses the bound
        // text fields.
        setProgressVisible(false);
        hideKeyboard();
        // Cancels pending requests so that their results do not reach views that are being
        // destroyed.
        presenter.cancelRequests();
        if (timeZoneSubscription != null) {
            timeZoneSubscription.unsubscribe();
        }
        // Stops the adapter's subscriptions, if it has any.
        if (adapter.getSubscriptions() != null) {
            adapter.getSubscriptions().unsubscribe();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * Each method returns a constant string formed from its class path and method name.
     */
    public static final class Strings {
        public static String detailLineViewDescription() {
            return "ConferenceModificationFragment.Strings.detailLineViewDescription";
        }

        public static String emailTitleDescription() {
            return "ConferenceModificationFragment.Strings.emailTitleDescription";
        }

        public static String emailViewDescription() {
            return "ConferenceModificationFragment.Strings.emailViewDescription";
        }

        public static String getParamKey() {
            return "ConferenceModificationFragment.Strings.getParamKey";
        }

        public static String ibShareDescription() {
            return "ConferenceModificationFragment.Strings.ibShareDescription";
        }

        public static String ivEmailDescription() {
            return "ConferenceModificationFragment.Strings.ivEmailDescription";
        }

        public static String ivMobileDescription() {
            return "ConferenceModificationFragment.Strings.ivMobileDescription";
        }

        public static String ivPhoneDescription() {
            return "ConferenceModificationFragment.Strings.ivPhoneDescription";
        }

        public static String mobileViewDescription() {
            return "ConferenceModificationFragment.Strings.mobileViewDescription";
        }

        public static String phoneViewDescription() {
            return "ConferenceModificationFragment.Strings.phoneViewDescription";
        }

        public static String tvConfTitleDescription() {
            return "ConferenceModificationFragment.Strings.tvConfTitleDescription";
        }

        public static String tvConfTypeInfoDescription() {
            return "ConferenceModificationFragment.Strings.tvConfTypeInfoDescription";
        }

        public static String tvMobileDescription() {
            return "ConferenceModificationFragment.Strings.tvMobileDescription";
        }

        public static String tvSectionTitleScheduleDescription() {
            return "ConferenceModificationFragment.Strings.tvSectionTitleScheduleDescription";
        }

        public static String tvStartTimeTitleDescription() {
            return "ConferenceModificationFragment.Strings.tvStartTimeTitleDescription";
        }

        public static String tvStartTimeValueDescription() {
            return "ConferenceModificationFragment.Strings.tvStartTimeValueDescription";
        }
    }

    /**
     * Each method returns a constant string formed from its class path and method name.
     */
    public static final class ubn {
        public static final class a {
            public static String fieldsGetMask() {
                return "ConferenceModificationFragment.ubn.a.fieldsGetMask";
            }

            public static String findMethodInvalidTag() {
                return "ConferenceModificationFragment.ubn.a.findMethodInvalidTag";
            }

            public static String getAnnotatedWriteToParcel() {
                return "ConferenceModificationFragment.ubn.a.getAnnotatedWriteToParcel";
            }

            public static String getAnnotatedZzafx() {
                return "ConferenceModificationFragment.ubn.a.getAnnotatedZzafx";
            }

            public static String getAnnotationH() {
                return "ConferenceModificationFragment.ubn.a.getAnnotationH";
            }

            public static String getAnnotationsZzw() {
                return "ConferenceModificationFragment.ubn.a.getAnnotationsZzw";
            }

            public static String getConstructorsRun() {
                return "ConferenceModificationFragment.ubn.a.getConstructorsRun";
            }

            public static String getDefaultConstructorWriteRootValueSeparator() {
                return "ConferenceModificationFragment.ubn.a.getDefaultConstructorWriteRootValueSeparator";
            }

            public static String getNameClose() {
                return "ConferenceModificationFragment.ubn.a.getNameClose";
            }

            public static String getRawTypeAddScope() {
                return "ConferenceModificationFragment.ubn.a.getRawTypeAddScope";
            }

            public static String getStaticMethodsA0() {
                return "ConferenceModificationFragment.ubn.a.getStaticMethodsA0";
            }

            public static String getTypeToBuilder() {
                return "ConferenceModificationFragment.ubn.a.getTypeToBuilder";
            }

            public static String hasAnnotationG() {
                return "ConferenceModificationFragment.ubn.a.hasAnnotationG";
            }

            public static String hasAnnotationsZzait() {
                return "ConferenceModificationFragment.ubn.a.hasAnnotationsZzait";
            }

            public static String hasOneOfSetRepeatedField() {
                return "ConferenceModificationFragment.ubn.a.hasOneOfSetRepeatedField";
            }

            public static String memberMethodsDraw() {
                return "ConferenceModificationFragment.ubn.a.memberMethodsDraw";
            }
        }
    }

    public static final class vu0 {
        public static String getAsDoubleClone() {
            return "ConferenceModificationFragment.vu0.getAsDoubleClone";
        }
    }

    /**
     * Both methods return constant strings; notiModificationKey is the request key for the
     * change-notice switch.
     */
    public static final class Keys {
        public static String getInputMethodServiceName() {
            return "ConferenceModificationFragment.Keys.getInputMethodServiceName";
        }

        public static String notiModificationKey() {
            return "ConferenceModificationFragment.Keys.notiModificationKey";
        }
    }

    public static final class ServiceNames {
        public static String inputMethodService() {
            return "ConferenceModificationFragment.ServiceNames.inputMethodService";
        }
    }

    /**
     * Each method returns a constant string formed from its class path and method name.
     */
    public static final class ConferenceModificationStrings {
        public static String idTokenLogPart() {
            return "ConferenceModificationFragment.ConferenceModificationStrings.idTokenLogPart";
        }

        public static String resultTokenLogPart() {
            return "ConferenceModificationFragment.ConferenceModificationStrings.resultTokenLogPart";
        }
    }
}
