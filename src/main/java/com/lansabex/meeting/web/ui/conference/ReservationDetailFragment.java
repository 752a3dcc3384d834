/*
 * Builds the form for scheduling a new meeting, turns its choices into request parameters and
 * shows the result of each request. onCreateView binds the header form, resets the shared static
 * option indices, adds the signed-in user as the first participant, restores any values passed in
 * through newInstance and wires one popup menu per option row. Each option choice is held as an
 * index into parallel arrays of labels and values, so requestReservation and checkTotalTime read
 * the same indices when they build their maps for the presenter. Results come back through the
 * overridden callbacks, which hide the progress dialog and then show a toast, a dialog or a new
 * screen. Clicks on done, invite, start time and duration all pass through one shared 500 ms
 * debounce.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.flags.impl.zzjReservationDetailFragment$b;
import com.google.android.gms.measurement.AppMeasurementReceiverFirebaseNetworkException;
import com.google.gson.ExclusionStrategyf3;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerMessages;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.BaseFragment;
import unnamed.ChatPopupMenu;
import unnamed.DateFormats;
import androidx.core.content.res.ResourcesCompat;
import unnamed.ErrorCode;
import unnamed.ErrorMessages;
import unnamed.ExternalParticipantApprovalFragment;
import rx.functions.Func1;
import androidx.fragment.app.FragmentManager;
import android.app.ProgressDialog;
import unnamed.MobilePageMeta;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ParticipantListAdapter;
import unnamed.PreferenceUtil;
import unnamed.RequestKeys;
import unnamed.StringTableA;
import unnamed.ReservationContract;
import unnamed.MemberListCallback;
import unnamed.ReservationDetailPresenter;
import rx.functions.Action1;
import rx.Subscription;
import unnamed.VcLogger;
import unnamed.ImageUtils;
import androidx.core.content.ContextCompat;

/**
 * Serves both as the view the presenter reports to and as the callback for participant selection.
 * The presenter is created during field initialisation with this fragment, so it exists before any
 * view is built.
 */
public class ReservationDetailFragment extends BaseFragment implements ReservationContract.ReservationView, MemberListCallback {

    /**
     * Formatter for the start time label. initTitleHint points it at one of the two shared
     * DateFormats instances, so a time zone set on it also applies wherever that instance is used.
     */
    public static DateFormat displayDateFormat;
    /**
     * The option indices are static, so they outlive any single instance; onCreateView resets
     * every one of them to its default before building the form. enterTimeIndex selects from
     * startOffsetMinutes and enterTimeOptions, which must stay the same length.
     */
    public static int enterTimeIndex;
    /**
     * Committed duration index into durationMinutes and totalTimeOptions. Apart from the reset in
     * onCreateView, only onDone writes a new choice here.
     */
    public static int totalTimeIndex;
    /**
     * Duration picked in the popup but not yet confirmed. checkTotalTime sends it and onDone
     * copies it into totalTimeIndex, so while onDone has not run the label keeps the old value.
     */
    public static int pendingTotalTimeIndex;
    public static int penPermissionIndex;
    public static int recordingPermissionIndex;
    public static int emailAlarmIndex;
    public static int guestEmailLangIndex;
    /**
     * Same object as DateFormats.dateTimeFormat, so the time zone set on it in onCreateView
     * changes that shared formatter too. Every start, enter and end string sent to the server
     * passes through it.
     */
    public static final DateFormat requestDateFormat = DateFormats.dateTimeFormat;
    public static final DateFormat dateOnlyFormat = DateFormats.koreanDateFormat;
    /**
     * Default for displayDateFormat. initTitleHint switches to dateOnlyFormat only for the first
     * language it checks.
     */
    public static final DateFormat timeOnlyFormat = DateFormats.englishDateFormat;
    // minutes before the start at which entering is allowed
    public static int[] startOffsetMinutes = new int[]{0, 5, 10, 15};
    /**
     * Duration choices in minutes, in the same order as the labels built by initTotalTimeOptions.
     * Index 1, the default, is 60 minutes.
     */
    public static int[] durationMinutes = new int[]{30, 60, 90, 120};

    /**
     * Created in onCreateView; until then showProgress does nothing.
     */
    public ProgressDialog progressDialog;
    /**
     * The single open option popup for every row except duration. Each of those rows dismisses it
     * before opening its own, so at most one of these menus shows at a time.
     */
    public ChatPopupMenu popupMenu;
    public Unbinder unbinder;
    /**
     * Form values handed in through newInstance under the reservation key. They are read once, at
     * the end of onCreateView, to refill the form.
     */
    public Map<String, Object> savedArguments;

    @BindView(R.id.ac_enter_view)
    public LinearLayout acEnterView;
    @BindView(R.id.ac_enter_yn)
    public SwitchCompat acEnterYn;
    @BindView(R.id.agenda_title)
    public TextView agendaTitle;
    @BindView(R.id.audio_conf_title)
    public TextView audioConfTitle;
    @BindView(R.id.auto_extend_text)
    public TextView autoExtendText;
    @BindView(R.id.auto_extend_title)
    public TextView autoExtendTitle;
    @BindView(R.id.auto_extend_yn)
    public SwitchCompat autoExtendYn;
    @BindView(R.id.conf_agenda)
    public EditText confAgenda;
    @BindView(R.id.conf_detail_info_title)
    public TextView confDetailInfoTitle;
    @BindView(R.id.conf_title)
    public EditText confTitle;
    @BindView(R.id.email_alarm_text)
    public TextView emailAlarmText;
    @BindView(R.id.email_alarm_view)
    public LinearLayout emailAlarmView;
    @BindView(R.id.email_lang_title)
    public TextView emailLangTitle;
    @BindView(R.id.email_title)
    public TextView emailTitle;
    @BindView(R.id.enter_available_title)
    public TextView enterAvailableTitle;
    @BindView(R.id.enter_time_text)
    public TextView enterTimeText;
    @BindView(R.id.enter_time_view)
    public LinearLayout enterTimeView;
    /**
     * Subscription to the saved managed time zone. onDestroyView unsubscribes it so the callback
     * cannot write to views after they are unbound.
     */
    public Subscription timeZoneSubscription;
    @BindView(R.id.guest_email_lang_text)
    public TextView guestEmailLangText;
    @BindView(R.id.guest_email_lang_view)
    public LinearLayout guestEmailLangView;
    @BindView(R.id.guest_password_title)
    public TextView guestPasswordTitle;
    @BindView(R.id.guest_passwword_message)
    public TextView guestPasswwordMessage;
    @BindView(R.id.guest_pwd_yn)
    public SwitchCompat guestPwdYn;
    public Toolbar toolbar;
    /**
     * Found in the layout in onCreateView, not bound by ButterKnife. All of the bound fields live
     * in the header view added to this list.
     */
    public ExpandableListView memberListView;
    @BindView(R.id.info_detail_view)
    public LinearLayout infoDetailView;
    @BindView(R.id.info_fold_view)
    public ImageView infoFoldView;
    @BindView(R.id.info_title_view)
    public LinearLayout infoTitleView;
    /**
     * Localized duration labels, rebuilt by initTotalTimeOptions on creation and on language
     * change so their text follows the current locale.
     */
    public String[] totalTimeOptions;
    public String[] emailAlarmOptions;
    public String[] enterTimeOptions;
    @BindView(R.id.ll_ac_code_sharing_view)
    public LinearLayout mLlAcCodeSharingView;
    @BindView(R.id.tv_ac_code_sharing_title_reservation)
    public TextView mTvAcCodeSharingTitle;
    @BindView(R.id.tv_ac_code_sharing_value_reservation)
    public TextView mTvAcCodeSharingValue;
    public String[] penPermissionOptions;
    public String[] recordingPermissionOptions;
    public String[] guestEmailLangOptions;
    @BindView(R.id.pen_permission_text)
    public TextView penPermissionText;
    @BindView(R.id.pen_permission_title)
    public TextView penPermissionTitle;
    @BindView(R.id.pen_permission_view)
    public LinearLayout penPermissionView;
    public String[] acCodeSharingOptions;
    @BindView(R.id.record_permission_view)
    public LinearLayout recordPermissionView;
    @BindView(R.id.record_title)
    public TextView recordTitle;
    @BindView(R.id.recording_permission_text)
    public TextView recordingPermissionText;
    /**
     * Rebuilt by buildMemberMap before the member picker opens. It holds every participant except
     * the signed-in user under one key.
     */
    public Map<String, List<WebMemberInfo>> memberMap;
    @BindView(R.id.schedule_title)
    public TextView scheduleTitle;
    @BindView(R.id.sms_alarm_yn)
    public SwitchCompat smsAlarmYn;
    @BindView(R.id.sms_message)
    public TextView smsMessage;
    @BindView(R.id.sms_title)
    public TextView smsTitle;
    @BindView(R.id.start_time_title)
    public TextView startTimeTitle;
    @BindView(R.id.start_time_view)
    public LinearLayout startTimeView;
    /**
     * Shares the members list and is told to redraw after each change to it.
     */
    public ParticipantListAdapter adapter;
    @BindView(R.id.time_picker_view)
    public TextView timePickerView;
    @BindView(R.id.total_time_text)
    public TextView totalTimeText;
    @BindView(R.id.total_time_title)
    public TextView totalTimeTitle;
    @BindView(R.id.total_time_view)
    public LinearLayout totalTimeView;
    /**
     * Read once in onCreateView. When it is null, no self participant is added and the rows that
     * depend on sign-in keep their layout state.
     */
    public SignInInfo signInInfo;
    /**
     * Participant built from the sign-in info. addMembers and buildMemberMap compare user IDs
     * against it to keep the user out of the invitee lists.
     */
    public WebMemberInfo selfMember;

    // meeting start time
    public Calendar calendar;
    /**
     * Zone taken from the saved managed time zone. It stays null until the subscription delivers
     * one, and every reader falls back to selectedTimeZone while it is null.
     */
    public TimeZone timeZone;
    /**
     * Zone looked up from RequestKeys.timeZoneKey(). TimeZone.getTimeZone returns GMT for an
     * unknown ID, so this field is never null after onCreateView.
     */
    public TimeZone selectedTimeZone;
    /**
     * Built by requestReservation and kept afterwards, because showApprovalFragment passes the
     * same map on. It is null until the first done click.
     */
    public Map<String, Object> formParams;
    /**
     * Created with this fragment as its view. onDestroyView calls presenter.onDestroy before the
     * views are unbound.
     */
    public final ReservationContract presenter = new ReservationDetailPresenter(this);
    /**
     * Index into acCodeSharingOptions. In requestReservation, 0 sends one sharing value and any
     * other index sends the other.
     */
    public int acCodeSharingIndex = 1;
    /**
     * Tracks whether the detail section is open. The title row's click handler flips it together
     * with the visibility and the arrow icon.
     */
    public boolean infoDetailExpanded = false;
    /**
     * The adapter receives this same list object, so changes made here show up once
     * notifyDataSetChanged is called. When the user is signed in, the self participant is added
     * first.
     */
    public List<WebMemberInfo> members = new ArrayList<>();
    /**
     * True only between reading the reservation arguments and applying them at the end of
     * onCreateView.
     */
    public boolean hasSavedState = false;
    /**
     * Last scroll state of the member list, kept so the start of a drag can be told apart from
     * other state changes.
     */
    public int lastScrollState = 0;
    /**
     * Debounce flag: while it is true, the next click is accepted.
     */
    public boolean pendingRefresh = true;

    /**
     * Any message posted to this main-thread handler re-enables clicks. isClickAllowed posts one
     * with a 500 ms delay.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // clicks are accepted again once the delay has passed
            pendingRefresh = true;
        }
    };

    /**
     * Packs either a participant map or saved form values into the arguments, plus a type string
     * that names which one is present. When both are given, both are stored, but the type string
     * is overwritten with the reservation key, so onCreateView reads only the saved form values.
     * Both maps must be HashMaps for the casts to succeed. At least one must be non-null, because
     * onCreateView calls equals on the type string without a null check.
     */
    public static ReservationDetailFragment newInstance(Map<String, List<WebMemberInfo>> memberMap, Map<String, Object> arguments) {
        Bundle bundle = new Bundle();
        String typeKey = TypeAdapters$6CSS$1.allocBase64BufferRealmGet$mAcType();
        if (memberMap != null) {
            String memberKey = ErrorMessages.memberArgKey();
            bundle.putString(typeKey, memberKey);
            bundle.putSerializable(memberKey, (HashMap) memberMap);
        }
        if (arguments != null) {
            String reservationKey = ConferenceStringTable.reservationInfoKey();
            bundle.putString(typeKey, reservationKey);
            bundle.putSerializable(reservationKey, (HashMap) arguments);
        }
        ReservationDetailFragment fragment = new ReservationDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onMemberSelected(final ApprovalMemberInfo member) {
        showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.message_party_auth_change)
                + ArgumentKeys.separator()
                + getString(R.string.sure_want_change));
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showApprovalFragment(member);
            }
        });
        builder.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onSuccess() {
        showProgress(false);
        showToast(String.format(AppContext.context.getString(R.string.error_cancelled_text)));
        FragmentManager fragmentManager = getFragmentManager();
        fragmentManager.popBackStack(null, 1);
        Fragment fragment = getFragmentManager().findFragmentByTag(ArgumentKeys.tabFragmentTag());
        if (fragment != null) {
            View view = fragment.getView();
            ViewPager viewPager = view != null ? (ViewPager) view.findViewById(R.id.view_pager) : null;
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                TabMainFragment.resetState();
            }
        }
    }

    /**
     * Sends the proposed start, enter and end times for the duration in pendingTotalTimeIndex
     * before that duration is committed. The calendar is cloned so the form's own start time does
     * not move. Example: a start of 10:30 with enterTimeIndex 2 (10 minutes) and
     * pendingTotalTimeIndex 2 (90 minutes) gives enter 10:20 and end 12:00.
     */
    public final void checkTotalTime() {
        VcLogger.info(ConferenceStringTable.checkTimeLog());
        showProgress(true);
        Map<String, String> params = new HashMap<>();
        params.put(RequestKeys.sessionKey(), PreferenceUtil.getInstance().getWyzToken());
        String language = getLanguage();
        String languageCode;
        // Picks the language code from the device language. The branches match initTitleHint's,
        // and each chosen code is the one requestReservation sends for guest email index 0, 2 or
        // 3, with index 1's code for any other language.
        if (language.equals(TypeAdapters$5SMSTOMMSTOResultParser.getFileZza())) {
            languageCode = ExclusionStrategyf3.getSourceReferenceB();
        } else if (language.equals(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndObjectOnAttributeModified())) {
            languageCode = ExclusionStrategyf3.constructTextBufferSetCloseIconStartPadding();
        } else if (language.equals(ExclusionStrategyf3.allocTokenBufferDecodeRow())) {
            languageCode = ExclusionStrategyf3.allocWriteEncodingBufferRemove();
        } else {
            languageCode = ExclusionStrategyf3.allocTokenBufferU();
        }
        params.put(RequestKeys.languageKey(), languageCode);
        Calendar cloneCalendar = (Calendar) this.calendar.clone();
        cloneCalendar.setTime(this.calendar.getTime());
        cloneCalendar.setTimeZone(this.selectedTimeZone);
        // DateFormat.format uses the formatter's own zone, so the printed text follows
        // requestDateFormat's zone, which onCreateView sets. The zone set on the clone does not
        // change the text.
        String startTime = requestDateFormat.format(cloneCalendar.getTime());
        cloneCalendar.add(Calendar.MINUTE, -startOffsetMinutes[enterTimeIndex]);
        String enterTime = requestDateFormat.format(cloneCalendar.getTime());
        // The enter offset is added back before the duration, so the end time is measured from the
        // start and not from the enter time.
        cloneCalendar.add(Calendar.MINUTE, startOffsetMinutes[enterTimeIndex]);
        cloneCalendar.add(Calendar.MINUTE, durationMinutes[pendingTotalTimeIndex]);
        String endTime = requestDateFormat.format(cloneCalendar.getTime());
        params.put(RequestKeys.startTimeKey(), startTime);
        params.put(RequestKeys.enterTimeKey(), enterTime);
        params.put(RequestKeys.endTimeKey(), endTime);
        params.put(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), String.valueOf(0));
        // The progress dialog shown above stays up until a callback such as onDone or onFailure
        // hides it.
        this.presenter.submitExternal(params);
    }

    /**
     * Returns the default locale's language code, which every language branch in this class
     * compares against.
     */
    public final String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    // Debounces clicks: after one accepted click, further clicks are refused for 500 ms.
    public final boolean isClickAllowed() {
        if (!this.pendingRefresh) {
            return false;
        }
        this.pendingRefresh = false;
        // The flag is cleared before the delayed message is posted, so a second click within 500
        // ms sees false. The handler accepts any message; 500 is used both as the message code and
        // as the delay in milliseconds. The window is shared by every debounced control, so a done
        // click also blocks an invite click for the next 500 ms.
        this.handler.sendEmptyMessageDelayed(500, 500);
        return true;
    }

    @Override
    public void onLanguageChanged() {
        VcLogger.info(ConferenceStringTable.refreshViewsLog());
        ChatPopupMenu menu = popupMenu;
        if (menu != null) {
            menu.dismiss();
        }
        this.toolbar.setTitle(R.string.conference_write);
        // Also resets displayDateFormat, so the label below is formatted with whichever format
        // suits the new language.
        this.initTitleHint();
        this.timePickerView.setText(displayDateFormat.format(this.calendar.getTime()));
        this.initTotalTimeOptions();
        this.totalTimeText.setText(totalTimeOptions[totalTimeIndex]);
        this.initEmailAlarmOptions();
        this.emailAlarmText.setText(emailAlarmOptions[emailAlarmIndex]);
        this.initEnterTimeOptions();
        this.enterTimeText.setText(enterTimeOptions[enterTimeIndex]);
        this.penPermissionOptions = AppContext.context
                .getResources().getStringArray(R.array.authority_presenter);
        this.penPermissionText.setText(penPermissionOptions[penPermissionIndex]);
        this.recordingPermissionOptions = AppContext.context
                .getResources().getStringArray(R.array.authority_recorder);
        this.recordingPermissionText.setText(recordingPermissionOptions[recordingPermissionIndex]);
        this.guestEmailLangOptions = AppContext.context
                .getResources().getStringArray(R.array.guest_email_language);
        this.guestEmailLangText.setText(guestEmailLangOptions[guestEmailLangIndex]);
        this.acCodeSharingOptions = AppContext.context
                .getResources().getStringArray(R.array.authority_recorder);
        this.mTvAcCodeSharingValue.setText(acCodeSharingOptions[acCodeSharingIndex]);
        this.autoExtendText.setText(String.format(AppContext.context
                .getResources()
                .getString(R.string.auto_finish_utime), 30, 2));
        this.scheduleTitle.setText(R.string.schedule);
        this.startTimeTitle.setText(R.string.start_time);
        this.totalTimeTitle.setText(R.string.total_time);
        this.emailTitle.setText(R.string.email);
        this.confDetailInfoTitle.setText(R.string.conf_detail_info);
        this.agendaTitle.setText(R.string.agenda);
        this.confAgenda.setHint(R.string.conf_agenda_info);
        this.audioConfTitle.setText(R.string.audio_conf);
        this.enterAvailableTitle.setText(R.string.enter_available);
        this.penPermissionTitle.setText(R.string.pen_permission);
        this.recordTitle.setText(R.string.record);
        this.guestPasswordTitle.setText(R.string.guest_password);
        this.guestPasswwordMessage.setText(R.string.guest_password_message);
        this.autoExtendTitle.setText(R.string.auto_extend);
        this.emailLangTitle.setText(R.string.email_lang);
        this.smsTitle.setText(R.string.sms_option);
        this.smsMessage.setText(String
                .format(AppContext.context
                        .getResources().getString(R.string.sms_message))
                + ArgumentKeys.separator()
                + String.format(AppContext.context
                .getResources()
                .getString(R.string.sms_provider)));
        this.mTvAcCodeSharingTitle.setText(R.string.ac_code_sharing);
        // Rebinds the participant rows so they also pick up the new resources.
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Hides the soft keyboard for either text field and clears their focus. It runs before nearly
     * every row action so a popup or dialog does not open over the keyboard. It reads the bound
     * views, so it must run before unbind in onDestroyView.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(ConferenceModificationStrings.inputMethodService());
        imm.hideSoftInputFromWindow(this.confTitle.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(this.confAgenda.getWindowToken(), 0);
        this.confTitle.clearFocus();
        this.confAgenda.clearFocus();
    }

    @Override
    public void onOrientationChanged(int value) {
    }

    /**
     * Collects the whole form into formParams and hands it to the presenter; the done handler has
     * already shown progress. Switches are sent as 1 or 0, pen permission as its index plus one,
     * and the email alarm as its index. Only the duration is sent, not an end time, while the
     * start and enter times are formatted as in checkTotalTime.
     */
    public void requestReservation() {
        this.formParams = new HashMap<>();
        this.formParams.put(RequestKeys.sessionKey(),
                PreferenceUtil.getInstance().getWyzToken());
        String title;
        // A blank title falls back to the hint, which initTitleHint filled with the user's name,
        // so a title is always sent.
        if (!TextUtils.isEmpty(this.confTitle.getText().toString().trim())) {
            title = this.confTitle.getText().toString().trim();
        } else {
            title = this.confTitle.getHint().toString();
        }
        this.formParams.put(ConferenceModificationStrings.titleKey(), title);
        this.formParams.put(ExclusionStrategyf3.bHGetDefaultInstanceForType(), 0);
        this.formParams.put(ExclusionStrategyf3.wrongBufJ0(),
                String.valueOf(durationMinutes[totalTimeIndex]));
        this.formParams.put(ExclusionStrategyf3.releaseNameCopyBufferGetName(),
                ExclusionStrategyf3.releaseTokenBufferOnChildNodeInserted());
        this.formParams.put(ExclusionStrategyf3.onPageScrollStateChangedP1(),
                this.autoExtendYn.isChecked() ? 1 : 0);
        // A pen permission index of 2, the default, is sent as 3.
        this.formParams.put(ExclusionStrategyf3.onPageScrolledF(),
                penPermissionIndex + 1);
        this.formParams.put(ExclusionStrategyf3.onPageSelectedZ(),
                this.confAgenda.getText().toString().trim());
        this.formParams.put(ConferenceStringTable.reserveTypeKey(), 1);
        this.formParams.put(ExclusionStrategyf3.onCreateDialogCompare(), emailAlarmIndex);
        this.formParams.put(ExclusionStrategyf3.setupDialogAccess$400(),
                this.smsAlarmYn.isChecked() ? 1 : 0);
        String languageCode;
        // Follows the order of the guest email language array: 0, 1, 2 and 3 each map to one code,
        // and any other index sends an empty string.
        switch (guestEmailLangIndex) {
            case 0:
                languageCode = ExclusionStrategyf3.getSourceReferenceB();
                break;
            case 1:
                languageCode = ExclusionStrategyf3.allocTokenBufferU();
                break;
            case 2:
                languageCode = ExclusionStrategyf3.constructTextBufferSetCloseIconStartPadding();
                break;
            case 3:
                languageCode = ExclusionStrategyf3.allocWriteEncodingBufferRemove();
                break;
            default:
                languageCode = "";
                break;
        }
        this.formParams.put(ExclusionStrategyf3.getInstanceParse(), languageCode);
        // Cloned so subtracting the enter offset does not move the form's start time. Example: a
        // 14:00 start with enterTimeIndex 3 sends an enter time of 13:45.
        Calendar calendar = (Calendar) this.calendar.clone();
        calendar.setTimeZone(this.selectedTimeZone);
        String startTime = requestDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MINUTE, -startOffsetMinutes[enterTimeIndex]);
        String enterTime = requestDateFormat.format(calendar.getTime());
        this.formParams.put(ExclusionStrategyf3.releaseWriteEncodingBufferSetMobile(), enterTime);
        this.formParams.put(ExclusionStrategyf3.setEncodingE(), startTime);

        // Every participant's ID is sent, including the signed-in user, who is first in members
        // when present.
        ArrayList<String> userIds = new ArrayList<>();
        Iterator<WebMemberInfo> iterator = this.members.iterator();
        while (iterator.hasNext()) {
            userIds.add(iterator.next().getUserId());
        }

        this.formParams.put(ConferenceStringTable.memberIdsKey(), userIds);
        this.formParams.put(ExclusionStrategyf3.getRowRead(),
                this.guestPwdYn.isChecked() ? 1 : 0);
        this.formParams.put(ExclusionStrategyf3.onClickWithContentValueHandler(),
                this.acEnterYn.isChecked() ? 1 : 0);
        // The sharing value is sent only while the switch is on. Index 0 sends one value and any
        // other index sends the other, the same pair that the restore step in onCreateView
        // compares against.
        if (this.acEnterYn.isChecked()) {
            this.formParams.put(ConferenceStringTable.acCodeSharingKey(),
                    this.acCodeSharingIndex == 0
                            ? ExclusionStrategyf3._addOrOverrideAnnotationsDeserialize()
                            : AlertController$f$bzzckm.cOnFocusChange());
        }
        // With no sign-in or a recording role of 0, the recording row is hidden and 0 is sent.
        // Otherwise the index plus one is sent, so index 0 sends "1".
        int recordingValue = 0;
        if (this.signInInfo != null && this.signInInfo.getRecordingRole() != 0) {
            recordingValue = recordingPermissionIndex + 1;
        }
        this.formParams.put(ConferenceModificationStrings.recordingRoleKey(), String.valueOf(recordingValue));
        presenter.reserveConference(formParams);
    }

    // Rounds the current time up to the next ten minutes and adds another twenty.
    public final void initStartTime(TimeZone zone) {
        this.calendar = new GregorianCalendar(zone);
        // Seconds are zeroed so the formatted times fall on whole minutes.
        this.calendar.set(Calendar.SECOND, 0);
        Calendar start = this.calendar;
        int minute = start.get(Calendar.MINUTE);
        int remainder;
        // A minute that is already a multiple of ten gives a remainder of 10, so this step adds
        // nothing. Examples: 14:07 becomes 14:10 and then 14:30; 14:10 stays 14:10 and then
        // becomes 14:30; 14:55 becomes 15:00 and then 15:20, rolling the hour over.
        if (minute % 10 != 0) {
            remainder = this.calendar.get(Calendar.MINUTE) % 10;
        } else {
            remainder = 10;
        }
        start.add(Calendar.MINUTE, 10 - remainder);
        this.calendar.add(Calendar.MINUTE, 20);
        this.calendar.setTimeZone(zone);
        // The adapter hears of the new time only when the zone is the managed one. On the first
        // call from onCreateView, timeZone is still null, so only the subscription's call updates
        // the adapter.
        if (zone != null && zone.equals(this.timeZone)) {
            this.adapter.updateTimeZone(this.timeZone, this.calendar);
        }
    }

    /**
     * Builds the five email alarm labels in index order: none, 15 minutes, 30 minutes, one hour
     * and one day before. The restore step in onCreateView maps stored minutes 0, 15, 30 and 60
     * onto the first four and any other value onto the last.
     */
    public final void initEmailAlarmOptions() {
        this.emailAlarmOptions = new String[5];
        this.emailAlarmOptions[0] = AppContext.context.getString(R.string.email_alarm_none);
        this.emailAlarmOptions[1] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 15);
        this.emailAlarmOptions[2] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 30);
        this.emailAlarmOptions[3] = String.format(AppContext.context
                .getResources().getString(R.string.email_alarm_hours_before), 1);
        this.emailAlarmOptions[4] = String.format(AppContext.context
                .getResources().getString(R.string.email_alarm_days_before), 1);
    }

    /**
     * The labels match startOffsetMinutes by position: 0, 5, 10 and 15 minutes before. The enter
     * time popup loops over startOffsetMinutes but reads these labels, so both arrays must keep
     * four entries.
     */
    public final void initEnterTimeOptions() {
        this.enterTimeOptions = new String[4];
        this.enterTimeOptions[0] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 0);
        this.enterTimeOptions[1] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 5);
        this.enterTimeOptions[2] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 10);
        this.enterTimeOptions[3] = String.format(AppContext.context
                .getResources().getString(R.string.minutes_before), 15);
    }

    /**
     * Copies every participant except the signed-in user into a fresh map for the member picker,
     * so the picker receives only invitees. The comparison is by user ID and needs selfMember to
     * be set.
     */
    public final void buildMemberMap() {
        this.memberMap = new HashMap<>();
        List<WebMemberInfo> list = new ArrayList<>();
        Iterator<WebMemberInfo> iterator = this.members.iterator();
        while (iterator.hasNext()) {
            WebMemberInfo member = iterator.next();
            if (!member.getUserId().equals(this.selfMember.getUserId())) {
                list.add(member);
            }
        }
        this.memberMap.put(AlertController$f$bzzckm.dClearField(), list);
    }

    /**
     * Adds the invitees from the map's single list to members, skipping the signed-in user by ID.
     * A null map, a missing key or a null list leaves members unchanged. IDs already present are
     * not checked, so a caller that wants a fresh list clears members first, as updateMembers
     * does.
     */
    public final void addMembers(Map<String, List<WebMemberInfo>> memberMap) {
        if (memberMap == null) {
            return;
        }
        String key = AlertController$f$bzzckm.dClearField();
        if (!memberMap.containsKey(key)) {
            return;
        }
        List<WebMemberInfo> list = memberMap.get(key);
        if (list == null) {
            return;
        }
        Iterator<WebMemberInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            WebMemberInfo member = iterator.next();
            if (!member.getUserId().equals(this.selfMember.getUserId())) {
                this.members.add(member);
            }
        }
    }

    /**
     * The labels follow durationMinutes by position: 30 minutes, 1 hour, 1 hour 30 minutes and 2
     * hours.
     */
    public final void initTotalTimeOptions() {
        this.totalTimeOptions = new String[4];
        this.totalTimeOptions[0] = String.format(AppContext.context
                .getResources().getString(R.string.total_time_minutes), 30);
        this.totalTimeOptions[1] = String.format(AppContext.context
                .getResources().getString(R.string.total_time_hours), 1);
        this.totalTimeOptions[2] = String.format(AppContext.context
                .getResources().getString(R.string.total_time_hour_minutes), 1, 30);
        this.totalTimeOptions[3] = String.format(AppContext.context
                .getResources().getString(R.string.total_time_hours), 2);
    }

    @Override
    public void onSearchCleared() {
        this.showProgress(false);
        BaseCompatActivity activity = (BaseCompatActivity) this.getActivity();
        if (activity != null) {
            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * Sets the title hint and picks the start time format from the device language, then returns a
     * language index. The hint uses the English user name, except for the first language, which
     * uses the plain user name and the date format instead of the time format. The returned 0, 2,
     * 3 or 1 equals the guest email index whose code checkTotalTime sends for the same language. A
     * missing sign-in gives an empty name.
     */
    public final int initTitleHint() {
        String hint = AppContext.context.getString(R.string.hint_cf);
        SignInInfo info = AppContext.accountService.getSignInInfo();
        this.confTitle.setHint(String.format(hint,
                info != null ? AppContext.accountService.getSignInInfo().getWyzUserNameEn() : ""));
        displayDateFormat = timeOnlyFormat;
        String language = getLanguage();
        if (language.equals(TypeAdapters$5SMSTOMMSTOResultParser.getFileZza())) {
            String userName = "";
            if (AppContext.accountService.getSignInInfo() != null) {
                userName = AppContext.accountService.getSignInInfo().getWyzUserName();
            }
            this.confTitle.setHint(String.format(AppContext.context.getString(R.string.hint_cf), userName));
            displayDateFormat = dateOnlyFormat;
            return 0;
        }
        if (language.equals(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.writeEndObjectOnAttributeModified())) {
            return 2;
        }
        if (language.equals(ExclusionStrategyf3.allocTokenBufferDecodeRow())) {
            return 3;
        }
        return 1;
    }

    @Override
    public void onClose() {
        this.showProgress(false);
        BaseCompatActivity activity = (BaseCompatActivity) this.getActivity();
        if (activity != null) {
            activity.showAccountDialog(activity);
        }
    }

    /**
     * Opens the date and time picker on the current start time, first dismissing any earlier
     * picker under the same tag so two never stack. The hour is passed in 12-hour form with a
     * separate am/pm flag: 14:40 becomes 2 with flag 1, and 00:15 becomes 0 with flag 0. The month
     * is Calendar's zero-based month, and the duration and enter offset are passed in minutes.
     */
    public final void showTimePicker() {
        if (!this.isClickAllowed()) {
            VcLogger.debug(ConferenceStringTable.duplicateClickLog());
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        String tag = ExclusionStrategyf3._addAnnotationsIfNotPresentO();
        TimePickerDialogFragment previous = (TimePickerDialogFragment) fragmentManager.findFragmentByTag(tag);
        if (previous != null) {
            previous.dismiss();
        }

        Map<String, Object> values = new HashMap<>();
        values.put(StringTableA.getYearKey(), this.calendar.get(Calendar.YEAR));
        values.put(StringTableA.getMonthKey(), this.calendar.get(Calendar.MONTH));
        values.put(StringTableA.getDayKey(), this.calendar.get(Calendar.DATE));
        int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        String hourKey = StringTableA.getHourKey();
        String amPmKey = StringTableA.getAmPmKey();
        if (hour < 12) {
            values.put(amPmKey, 0);
            values.put(hourKey, hour);
        } else {
            values.put(amPmKey, 1);
            values.put(hourKey, hour - 12);
        }
        values.put(StringTableA.getMinuteKey(), this.calendar.get(Calendar.MINUTE));
        // The managed zone is preferred and selectedTimeZone is the fallback, the same choice the
        // label uses.
        values.put(StringTableA.getTimeZoneKey(),
                (this.timeZone != null ? this.timeZone : this.selectedTimeZone).getID());
        values.put(StringTableA.getReminderOffsetKey(), durationMinutes[totalTimeIndex]);
        values.put(StringTableA.getOffsetKey(), startOffsetMinutes[enterTimeIndex]);
        TimePickerDialogFragment timePickerDialogFragment = TimePickerDialogFragment.newInstance(values);
        timePickerDialogFragment.show(this.getFragmentManager(), tag);
        // The listener is attached after show. show only commits a transaction, so the listener is
        // in place before the user can pick a time. The picked calendar replaces the form's start
        // time, and the method returns an empty string.
        timePickerDialogFragment.setCallback(new TimePickerDialogFragment.TimePickerListener() {
            @Override
            public String format(Calendar selected) {
                ReservationDetailFragment.this.calendar = selected;
                timePickerView.setText(DateFormats.formatCalendarInLocale(ReservationDetailFragment.this.calendar, timeZone != null ? timeZone : selectedTimeZone));
                adapter.updateTimeZone(timeZone, ReservationDetailFragment.this.calendar);
                return "";
            }
        });
        this.confTitle.clearFocus();
    }

    /**
     * Adds the approval screen over the form and hides the fragment under the same tag the invite
     * flow hides. Both steps go on the back stack, so the finish listener's popBackStack removes
     * the screen and shows the hidden one again. formParams must already have been built by
     * requestReservation, because it is passed on as it is.
     */
    public final void showApprovalFragment(ApprovalMemberInfo member) {
        ExternalParticipantApprovalFragment fragment =
                ExternalParticipantApprovalFragment.newInstance(0, formParams, null, member);
        fragment.setListener(new ExternalParticipantApprovalFragment.OnFinishListener() {
            @Override
            public void onFinished() {
                ReservationDetailFragment.this.getFragmentManager().popBackStack();
            }
        });
        FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
        transaction.add(R.id.fl_tab_main_contents_area, fragment, MobilePageMeta.approvalTag());
        transaction.hide(getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.hSetInsertDate()));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onReserveFailed(int errorCode) {
        VcLogger.warn(ConferenceStringTable.reserveFailedLog() + errorCode);
        this.showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        if (ErrorCode.POLICY_VIOLATED.getCode() == errorCode) {
            builder.setMessage(R.string.reservation_error_policy_violated);
        } else if (ErrorCode.SYSTEM_UNABLE.getCode() == errorCode) {
            builder.setMessage(R.string.reservation_error_system_unable);
        } else if (ErrorCode.DATABASE_UNABLE.getCode() == errorCode) {
            builder.setMessage(R.string.reservation_error_database_unable);
        } else if (ErrorCode.EXPIRED_ACCOUNT.getCode() == errorCode) {
            SignInInfo info = AppContext.accountService.getSignInInfo();
            if (info == null) {
                return;
            }
            builder.setMessage(this.getString(R.string.message_reservation_incapacity)
                    + ArgumentKeys.separator()
                    + this.getString(R.string.text_request_for_upgrade)
                    + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange()
                    + info.getUserExpirationDate());
        } else {
            builder.setMessage(R.string.reservation_failed);
        }
        builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDone() {
        VcLogger.info(ConferenceStringTable.totalTimeCheckedLog());
        this.showProgress(false);
        totalTimeIndex = pendingTotalTimeIndex;
        this.totalTimeText.setText(totalTimeOptions[totalTimeIndex]);
    }

    /**
     * Resets the list to the signed-in user followed by the map's invitees, so a repeated result
     * replaces earlier invitees instead of adding to them.
     */
    public void updateMembers(Map<String, List<WebMemberInfo>> members) {
        this.members.clear();
        this.members.add(this.selfMember);
        addMembers(members);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelled() {
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Does nothing before onCreateView creates the dialog, and dismisses it only while it is
     * showing.
     */
    public final void showProgress(boolean isShow) {
        ProgressDialog dialog = this.progressDialog;
        if (dialog == null) {
            return;
        }
        if (isShow) {
            dialog.show();
        } else if (dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onMembersLoaded(Map<String, List<WebMemberInfo>> members) {
        updateMembers(members);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VcLogger.info(ConferenceStringTable.createViewLog());
        View view = inflater.inflate(R.layout.reservation_detail, container, false);
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        this.toolbar.setTitle(R.string.reservation_title);
        this.toolbar.inflateMenu(R.menu.control_done);
        this.toolbar.setOverflowIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_more_vert_white_24dp, null));
        this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        // Back pops a single back stack entry.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReservationDetailFragment.this.getFragmentManager().popBackStack();
            }
        });
        this.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Done goes through the debounce, hides the keyboard and shows progress before
                // building the request. A rejected click is only logged, and every branch returns
                // false.
                if (item.getItemId() == R.id.action_done) {
                    if (ReservationDetailFragment.this.isClickAllowed()) {
                        ReservationDetailFragment.this.hideKeyboard();
                        ReservationDetailFragment.this.showProgress(true);
                        ReservationDetailFragment.this.requestReservation();
                        return false;
                    }
                    VcLogger.debug(VerticalViewPagerMessages.duplicateClickLog());
                    return false;
                }
                return false;
            }
        });
        this.memberListView = (ExpandableListView) view.findViewById(R.id.member_list_view);
        this.memberListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 0 and 1 are SCROLL_STATE_IDLE and SCROLL_STATE_TOUCH_SCROLL, so the keyboard
                // hides once when a finger drag starts, not on flings or repeated events.
                if (lastScrollState == 0 && scrollState == 1) {
                    hideKeyboard();
                }
                lastScrollState = scrollState;
            }
        });
        // Every @BindView field lives in this header, so ButterKnife binds against it rather than
        // the root view, and the fields can be used only after this line. The header is added as
        // not selectable.
        View headerView = inflater.inflate(R.layout.reservation_info_header, this.memberListView, false);
        this.unbinder = ButterKnife.bind(this, headerView);
        this.memberListView.addHeaderView(headerView, null, false);
        this.adapter = new ParticipantListAdapter(this.getActivity(), this.members);
        this.adapter.setListener(new ParticipantListAdapter.ParticipantListener() {
            @Override
            public void onInviteClick() {
                // Opens the member picker with the current invitees and hides the fragment under
                // the same tag that is passed to the picker. The transaction goes on the back
                // stack, so back returns here.
                if (ReservationDetailFragment.this.isClickAllowed()) {
                    hideKeyboard();
                    ReservationDetailFragment.this.buildMemberMap();
                    HashMap map = (HashMap) memberMap;
                    String tag = AlertController$f$bzzckm.hSetInsertDate();
                    MemberFragment fragment = MemberFragment.newInstanceFromGroups(map, tag, 0, 0);
                    FragmentTransaction transaction = ReservationDetailFragment.this
                            .getFragmentManager().beginTransaction();
                    transaction.add(R.id.fl_tab_main_contents_area, fragment, AlertController$f$bzzckm.skipOnClick());
                    transaction.hide(ReservationDetailFragment.this.getFragmentManager().findFragmentByTag(tag));
                    transaction.addToBackStack(null);
                    transaction.commit();
                } else {
                    VcLogger.debug(AppMeasurementReceiverFirebaseNetworkException.executeUpdateDeleteZzj());
                }
            }

            @Override
            public void onGroupToggle(boolean expand) {
                // The flag gives the current state: an expanded group is collapsed and a collapsed
                // one is expanded.
                if (expand) {
                    memberListView.collapseGroup(0);
                } else {
                    memberListView.expandGroup(0);
                }
            }
        });
        this.memberListView.setFastScrollEnabled(false);
        this.memberListView.setVerticalScrollBarEnabled(false);
        this.memberListView.setGroupIndicator(null);
        this.signInInfo = AppContext.accountService.getSignInInfo();
        // Defaults: an enter offset of 0 minutes, a duration of 60 minutes, pen permission index 2
        // and guest email language index 1. Further down, the service language may replace the
        // last one.
        enterTimeIndex = 0;
        totalTimeIndex = 1;
        pendingTotalTimeIndex = 1;
        penPermissionIndex = 2;
        recordingPermissionIndex = 0;
        emailAlarmIndex = 0;
        guestEmailLangIndex = 1;
        if (this.signInInfo != null) {
            this.selfMember = new WebMemberInfo(this.signInInfo);
            this.selfMember.setUserType(AlertController$f$bzzckm.fOnSessionDestroyed());
            // With no profile URL, the initial is parsed as an integer, so a non-numeric initial
            // throws NumberFormatException here.
            if (TextUtils.isEmpty(this.signInInfo.getProfileUrl())) {
                this.selfMember.setProfileInitial(Integer.parseInt(this.signInInfo.getProfileInitial()));
            } else {
                this.selfMember.setProfileUrl(this.signInInfo.getProfileUrl());
            }
            this.members.add(this.selfMember);
        }

        if (this.getArguments() != null) {
            String type = this.getArguments().getString(TypeAdapters$6CSS$1.allocBase64BufferRealmGet$mAcType());
            String memberKey = ErrorMessages.memberArgKey();
            String reservationKey = ConferenceStringTable.reservationInfoKey();
            // The arguments carry either invitees, which are added at once, or saved form values,
            // which are applied at the end of this method once the rows exist.
            if (type.equals(memberKey)) {
                this.addMembers((HashMap) this.getArguments().getSerializable(memberKey));
            } else if (type.equals(reservationKey)) {
                this.savedArguments = (HashMap) this.getArguments().getSerializable(reservationKey);
                this.hasSavedState = true;
            }
        }

        // Created here so later showProgress calls have a dialog to show.
        this.progressDialog = new ProgressDialog(this.getContext());
        ImageUtils.blockStylusInput(this.confTitle);
        this.confTitle.clearFocus();
        this.initTitleHint();
        // requestDateFormat gets this zone before any request is built. Request times are written
        // in it, while the label may later switch to the managed zone.
        this.selectedTimeZone = TimeZone.getTimeZone(RequestKeys.timeZoneKey());
        requestDateFormat.setTimeZone(this.selectedTimeZone);
        this.initStartTime(this.selectedTimeZone);
        this.timePickerView.setText(DateFormats.formatCalendarInLocale(this.calendar, this.selectedTimeZone));
        // Only a managed saved zone is used. When one arrives, the label format takes that zone
        // and the start time is computed again in it, replacing any time already picked.
        this.timeZoneSubscription = AppContext.versionManager
                .getSavedTimeZone(String.valueOf(this.signInInfo.getZoneId()))
                .filter(new Func1<TimeZoneInfo, Boolean>() {
                    @Override
                    public Boolean call(TimeZoneInfo timeZoneInfo) {
                        return timeZoneInfo.isManaged();
                    }
                }).subscribe(new Action1<TimeZoneInfo>() {
                    @Override
                    public void call(TimeZoneInfo timeZoneInfo) {
                        timeZone = DateFormats.toTimeZone(timeZoneInfo);
                        displayDateFormat.setTimeZone(timeZone);
                        initStartTime(timeZone);
                        timePickerView.setText(DateFormats.formatCalendarInLocale(calendar, timeZone));
                    }
                });

        this.startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });
        ImageUtils.blockStylusInput(this.startTimeView);
        // Tapping the title row toggles the detail section and flips the arrow icon between less
        // and more.
        this.infoTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (!infoDetailExpanded) {
                    infoDetailExpanded = true;
                    infoDetailView.setVisibility(View.VISIBLE);
                    infoFoldView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_less));
                } else {
                    infoDetailExpanded = false;
                    infoDetailView.setVisibility(View.GONE);
                    infoFoldView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_expand_more));
                }
            }
        });
        ImageUtils.blockStylusInput(this.infoTitleView);
        // The sharing row stays visible only while the access switch is on.
        this.acEnterYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (acEnterYn.isChecked()) {
                    mLlAcCodeSharingView.setVisibility(View.VISIBLE);
                } else {
                    mLlAcCodeSharingView.setVisibility(View.GONE);
                }
            }
        });
        ImageUtils.blockStylusInput(this.acEnterYn);

        // acMeeting 0 hides the access row and unchecks it. 1 forces the switch on and locks it. 3
        // turns it on and 4 turns it off, both editable. Other non-zero values show the row and
        // leave the switch as laid out.
        if (this.signInInfo != null) {
            int acMeeting = this.signInInfo.getAcMeeting();
            if (acMeeting != 0) {
                this.acEnterView.setVisibility(View.VISIBLE);
                if (acMeeting == 1) {
                    this.acEnterYn.setChecked(true);
                    this.acEnterYn.setEnabled(false);
                } else if (acMeeting == 3) {
                    this.acEnterYn.setChecked(true);
                    this.acEnterYn.setEnabled(true);
                } else if (acMeeting == 4) {
                    this.acEnterYn.setChecked(false);
                    this.acEnterYn.setEnabled(true);
                }
            } else {
                this.acEnterYn.setChecked(false);
                this.acEnterView.setVisibility(View.GONE);
            }
        }

        this.guestPwdYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        ImageUtils.blockStylusInput(this.guestPwdYn);
        this.autoExtendYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        ImageUtils.blockStylusInput(this.autoExtendYn);
        this.smsAlarmYn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });
        ImageUtils.blockStylusInput(this.smsAlarmYn);

        this.initTotalTimeOptions();
        this.totalTimeText.setText(totalTimeOptions[totalTimeIndex]);
        // The duration row opens a local popup rather than popupMenu, so the other rows do not
        // close it. The current option is drawn in the menu highlight colour, and each item ID is
        // the option's index.
        this.totalTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                ChatPopupMenu menu = new ChatPopupMenu(getActivity(), totalTimeText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int idx = 0; idx < totalTimeOptions.length; idx++) {
                    if (idx != totalTimeIndex) {
                        menu.getMenu().add(0, idx, 0, totalTimeOptions[idx]);
                    } else {
                        SpannableString spannableString = new SpannableString(totalTimeOptions[idx]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        menu.getMenu().add(0, idx, 0, spannableString);
                    }
                }
                menu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // The choice is debounced and only staged in pendingTotalTimeIndex;
                        // checkTotalTime sends it, and onDone commits it.
                        if (ReservationDetailFragment.this.isClickAllowed()) {
                            pendingTotalTimeIndex = item.getItemId();
                            ReservationDetailFragment.this.checkTotalTime();
                            return false;
                        }
                        VcLogger.debug(zzjReservationDetailFragment$b.clearFieldZzawp());
                        return false;
                    }
                });
                menu.show();
            }
        });
        ImageUtils.blockStylusInput(this.totalTimeView);

        this.initEmailAlarmOptions();
        this.emailAlarmText.setText(this.emailAlarmOptions[emailAlarmIndex]);
        // The remaining option rows follow one pattern. Each closes any open popupMenu and builds
        // one item per option, with the current one highlighted. On a pick, it stores the item ID
        // as the index and shows its label at once, with no server check.
        this.emailAlarmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), emailAlarmText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < emailAlarmOptions.length; i++) {
                    if (i != emailAlarmIndex) {
                        popupMenu.getMenu().add(0, i, 0, emailAlarmOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(emailAlarmOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        emailAlarmIndex = item.getItemId();
                        emailAlarmText.setText(emailAlarmOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ImageUtils.blockStylusInput(this.emailAlarmView);

        this.initEnterTimeOptions();
        this.enterTimeText.setText(enterTimeOptions[enterTimeIndex]);
        this.enterTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), enterTimeText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < startOffsetMinutes.length; i++) {
                    if (i != enterTimeIndex) {
                        popupMenu.getMenu().add(0, i, 0, enterTimeOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(enterTimeOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        enterTimeIndex = item.getItemId();
                        enterTimeText.setText(enterTimeOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ImageUtils.blockStylusInput(this.enterTimeView);

        this.penPermissionOptions = AppContext.context
                .getResources()
                .getStringArray(R.array.authority_presenter);
        this.penPermissionText.setText(this.penPermissionOptions[penPermissionIndex]);
        this.penPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), penPermissionText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < penPermissionOptions.length; i++) {
                    if (i != penPermissionIndex) {
                        popupMenu.getMenu().add(0, i, 0, penPermissionOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(penPermissionOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        penPermissionIndex = item.getItemId();
                        penPermissionText.setText(penPermissionOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ImageUtils.blockStylusInput(this.penPermissionView);

        // The recording row is visible only when the user has a recording role; in the other case
        // requestReservation sends 0 whatever the index is.
        if (this.signInInfo != null) {
            if (this.signInInfo.getRecordingRole() == 0) {
                this.recordPermissionView.setVisibility(View.GONE);
            } else {
                this.recordPermissionView.setVisibility(View.VISIBLE);
            }
        }
        this.recordingPermissionOptions = AppContext.context
                .getResources()
                .getStringArray(R.array.authority_recorder);
        this.recordingPermissionText.setText(this.recordingPermissionOptions[recordingPermissionIndex]);
        this.recordPermissionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), recordingPermissionText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < recordingPermissionOptions.length; i++) {
                    if (i != recordingPermissionIndex) {
                        popupMenu.getMenu().add(0, i, 0, recordingPermissionOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(recordingPermissionOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        recordingPermissionIndex = item.getItemId();
                        recordingPermissionText.setText(recordingPermissionOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ImageUtils.blockStylusInput(this.recordPermissionView);

        // The guest email language defaults to the account's service language, which requires
        // sign-in info. An unmatched code keeps index 1 and leaves the label as laid out.
        String languageCode = this.signInInfo.getServiceLanguage();
        String langCode2 = ExclusionStrategyf3.constructTextBufferSetCloseIconStartPadding();
        String langCode0 = ExclusionStrategyf3.getSourceReferenceB();
        String langCode3 = ExclusionStrategyf3.allocWriteEncodingBufferRemove();
        String langCode1 = ExclusionStrategyf3.allocTokenBufferU();
        if (languageCode.equals(langCode0)) {
            guestEmailLangIndex = 0;
            this.guestEmailLangText.setText(R.string.email_lang_kor);
        } else if (languageCode.equals(langCode1)) {
            guestEmailLangIndex = 1;
            this.guestEmailLangText.setText(R.string.email_lang_eng);
        } else if (languageCode.equals(langCode2)) {
            guestEmailLangIndex = 2;
            this.guestEmailLangText.setText(R.string.email_lang_eng_uk);
        } else if (languageCode.equals(langCode3)) {
            guestEmailLangIndex = 3;
            this.guestEmailLangText.setText(R.string.email_lang_eng_us);
        }
        this.guestEmailLangOptions = AppContext.context
                .getResources().getStringArray(R.array.guest_email_language);
        this.guestEmailLangView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), guestEmailLangText, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < guestEmailLangOptions.length; i++) {
                    if (i != guestEmailLangIndex) {
                        popupMenu.getMenu().add(0, i, 0, guestEmailLangOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(guestEmailLangOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        guestEmailLangIndex = item.getItemId();
                        guestEmailLangText.setText(guestEmailLangOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        ImageUtils.blockStylusInput(this.guestEmailLangView);

        this.autoExtendText.setText(String.format(AppContext.context.getResources()
                .getString(R.string.auto_finish_utime), 30, 2));
        this.confAgenda.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // lets a long agenda scroll inside the list instead of the list scrolling
                if (v.getId() == R.id.conf_agenda && ((EditText) v).getLineCount() > 5) {
                    ViewParent parent = v.getParent();
                    parent.requestDisallowInterceptTouchEvent(true);
                    // Masking with 0xff keeps only the action code, as ACTION_MASK does, so
                    // pointer index bits do not hide an up or cancel. On those actions the parent
                    // may intercept again. Returning false lets the text field still handle the
                    // touch.
                    int action = event.getAction() & 0xff;
                    if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        ImageUtils.blockStylusInput(this.confAgenda);

        this.acCodeSharingOptions = AppContext.context.getResources().getStringArray(R.array.authority_recorder);
        this.mTvAcCodeSharingValue.setText(acCodeSharingOptions[acCodeSharingIndex]);
        this.mLlAcCodeSharingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                if (popupMenu != null) {
                    popupMenu.dismiss();
                    popupMenu = null;
                }
                popupMenu = new ChatPopupMenu(getActivity(), mTvAcCodeSharingValue, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
                for (int i = 0; i < acCodeSharingOptions.length; i++) {
                    if (i != acCodeSharingIndex) {
                        popupMenu.getMenu().add(0, i, 0, acCodeSharingOptions[i]);
                    } else {
                        SpannableString spannableString = new SpannableString(acCodeSharingOptions[i]);
                        int color = ContextCompat.getColor(getContext(), R.color.text_menu_item);
                        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);
                        popupMenu.getMenu().add(0, i, 0, spannableString);
                    }
                }
                popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        acCodeSharingIndex = item.getItemId();
                        mTvAcCodeSharingValue.setText(acCodeSharingOptions[item.getItemId()]);
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
        // The sharing row is shown only when the access row is visible and its switch is on.
        if (acEnterView.getVisibility() == View.VISIBLE && acEnterYn.isChecked()) {
            this.mLlAcCodeSharingView.setVisibility(View.VISIBLE);
        } else {
            this.mLlAcCodeSharingView.setVisibility(View.GONE);
        }
        ImageUtils.blockStylusInput(this.mLlAcCodeSharingView);

        // Refills the form from the saved values after all defaults are set, so the saved values
        // win. Each cast assumes its key holds the right type. The Boolean and Integer values are
        // unboxed, so a missing key throws here.
        if (hasSavedState && this.savedArguments != null) {
            this.confTitle.setText((String) savedArguments.get(ConferenceModificationStrings.titleKey()));
            this.confAgenda.setText((String) savedArguments.get(ExclusionStrategyf3.onPageSelectedZ()));
            this.guestPwdYn.setChecked((Boolean) savedArguments.get(ExclusionStrategyf3._addMethodMixInsHandledType()));
            this.autoExtendYn.setChecked((Boolean) savedArguments.get(ExclusionStrategyf3.onPageScrollStateChangedP1()));
            String savedLanguage = (String) savedArguments.get(ExclusionStrategyf3._addMixOversA());
            if (savedLanguage.equals(langCode0)) {
                guestEmailLangIndex = 0;
            } else if (savedLanguage.equals(langCode1)) {
                guestEmailLangIndex = 1;
            } else if (savedLanguage.equals(langCode2)) {
                guestEmailLangIndex = 2;
            } else if (savedLanguage.equals(langCode3)) {
                guestEmailLangIndex = 3;
            }
            this.guestEmailLangText.setText(this.guestEmailLangOptions[guestEmailLangIndex]);
            // stored value is the reminder time in minutes
            int alarmMinutes = (Integer) savedArguments.get(ExclusionStrategyf3._addConstructorMixInsRun());
            // Example: 60 gives index 3, while 1440 or any other unlisted value gives index 4, the
            // one-day option.
            if (alarmMinutes == 0) {
                emailAlarmIndex = 0;
            } else if (alarmMinutes == 15) {
                emailAlarmIndex = 1;
            } else if (alarmMinutes == 30) {
                emailAlarmIndex = 2;
            } else if (alarmMinutes == 60) {
                emailAlarmIndex = 3;
            } else {
                emailAlarmIndex = 4;
            }
            this.emailAlarmText.setText(this.emailAlarmOptions[emailAlarmIndex]);
            this.smsAlarmYn.setChecked((Boolean) savedArguments.get(ExclusionStrategyf3._addMixOversSetQueryHint()));
            if (acEnterView.getVisibility() == View.VISIBLE && acEnterYn.isChecked()) {
                // Mirrors the value requestReservation writes: a match with the first sharing
                // value gives index 0, and anything else gives 1.
                String sharing = (String) savedArguments.get(ExclusionStrategyf3._addMixUndersGetUserType());
                if (sharing.equals(ExclusionStrategyf3._addOrOverrideAnnotationsDeserialize())) {
                    this.acCodeSharingIndex = 0;
                } else {
                    this.acCodeSharingIndex = 1;
                }
                this.mTvAcCodeSharingValue.setText(acCodeSharingOptions[acCodeSharingIndex]);
                this.mLlAcCodeSharingView.setVisibility(View.VISIBLE);
                this.mLlAcCodeSharingView.setVisibility(View.VISIBLE);
            } else {
                this.mLlAcCodeSharingView.setVisibility(View.GONE);
            }
            // Saved invitees are added after the self participant, with the signed-in user
            // skipped.
            this.addMembers((HashMap) savedArguments.get(AlertController$f$bzzckm.dClearField()));
            // Cleared so that a later view creation on this instance does not apply the saved
            // values again.
            this.hasSavedState = false;
        }

        TextView textView = smsMessage;
        StringBuilder builder = new StringBuilder();
        builder.append(String.format(AppContext.context.getResources().getString(R.string.sms_message)));
        builder.append(ArgumentKeys.separator());
        builder.append(String.format(AppContext.context.getResources().getString(R.string.sms_provider)));
        textView.setText(builder.toString());
        // The adapter is attached only after all header rows are set, and group 0 starts expanded.
        // The presenter's start and cancel are called in this order.
        memberListView.setAdapter(this.adapter);
        memberListView.expandGroup(0);
        presenter.start();
        presenter.cancel();
        return view;
    }

    @Override
    public void onDestroy() {
        VcLogger.info(ConferenceStringTable.destroyLog());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        VcLogger.info(ConferenceStringTable.destroyViewLog());
        this.showProgress(false);
        this.hideKeyboard();
        this.presenter.onDestroy();
        Subscription subscription = this.timeZoneSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        if (this.adapter.getSubscriptions() != null) {
            this.adapter.getSubscriptions().unsubscribe();
        }

        Unbinder binder = this.unbinder;
        if (binder != null) {
            binder.unbind();
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        VcLogger.info(ConferenceStringTable.resumeLog());
        super.onResume();
    }

    @Override
    public void onFailure(int status, String errorMessage) {
        VcLogger.warn(ConferenceStringTable.failureLog() + status);
        this.showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        if (status == 3) {
            this.showToast(AppContext.context.getString(R.string.reservation_network_error));
        } else if (status == 5) {
            // For status 5, the message must contain the separator, because the second part is
            // read. After a substring is removed, what remains is parsed as the member limit, so a
            // remaining "20" shows 20. A part that cannot be parsed is logged and shown as 0.
            String[] parts = errorMessage.split(TypeAdapters$5SMSTOMMSTOResultParser.v_constructArray());
            String countText = parts[1].replace(AlertController$f$bzzckm._access$000Zzd(), "");
            int count;
            try {
                count = Integer.parseInt(countText);
            } catch (Exception e) {
                VcLogger.error(ConferenceStringTable.parseErrorLog() + countText);
                count = 0;
            }
            builder.setMessage(String.format(AppContext.context.getString(R.string.max_member_count), count));
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 8) {
            this.showToast(AppContext.context.getString(R.string.error_unavailable));
        } else if (status == 11) {
            builder.setMessage(R.string.reservation_error_system_unable);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 106) {
            builder.setMessage(R.string.reservation_confirm);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 302) {
            builder.setMessage(R.string.reservation_error_302);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ReservationDetailFragment.this.onSuccess();
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 500) {
            this.showToast(String.format(AppContext.context.getString(R.string.reservation_failed)));
        } else if (status == 507) {
            // Shows the same message as the expired account case in onReserveFailed; without
            // sign-in info, nothing is shown.
            SignInInfo info = AppContext.accountService.getSignInInfo();
            if (info == null) {
                return;
            }
            builder.setMessage(this.getString(R.string.message_reservation_incapacity)
                    + ArgumentKeys.separator()
                    + this.getString(R.string.text_request_for_upgrade)
                    + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange()
                    + info.getUserExpirationDate());
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 625) {
            this.showToast(AppContext.context.getString(R.string.error_unavailable));
        } else if (status == 909) {
            builder.setMessage(R.string.reservation_error_policy_violated);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else if (status == 910) {
            builder.setMessage(R.string.reservation_error_database_unable);
            builder.setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            Dialog dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            this.showToast(String.format(AppContext.context.getString(R.string.request_failed)));
        }
    }
}
