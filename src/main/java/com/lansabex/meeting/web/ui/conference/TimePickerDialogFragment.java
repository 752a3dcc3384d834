/*
 * Shows a modal dialog in which the user picks a date and a 12-hour time in ten-minute steps,
 * pre-filled from a serialized argument map. On confirm the picked values become a Calendar, and
 * start, enter and end times are formatted and sent to a presenter with the session token and
 * language. The presenter answers through the TimePickerView callbacks: onConfirm passes the
 * calendar to the listener and closes, showError shows a message, and the two request callbacks
 * open account dialogs. The layout follows the orientation from the current activity on resume and
 * from message 80012, for which the fragment is registered between onCreateDialog and
 * onDestroyView.
 */
package com.lansabex.meeting.web.ui.conference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import unnamed.ArgumentKeys;
import unnamed.AppContext;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import unnamed.DateFormats;
import unnamed.ErrorCode;
import unnamed.ErrorReporter;
import unnamed.FeatureFlags;
import unnamed.PreferenceUtil;
import android.app.ProgressDialog;
import unnamed.RequestKeys;
import unnamed.StringTableA;
import unnamed.TimePickerContract;
import unnamed.TimePickerPresenter;
import unnamed.VcLogger;

public class TimePickerDialogFragment
        extends DialogFragment
        implements TimePickerContract.TimePickerView,
                   ErrorReporter.MessageListener
{
    public Unbinder unbinder;

    public TimePickerContract presenter;

    /**
     * Zone built from the zone id in the arguments and applied to the calendar before its times
     * are formatted.
     */
    public TimeZone timeZone;

    /**
     * Minutes added to the start time to get the end time sent to the presenter.
     */
    public int reminderOffset;

    /**
     * Sent as a string with the request; defaults to 0 when the arguments lack it.
     */
    public int selectedIndex;

    /**
     * Minutes subtracted from the start time to get the enter time sent to the presenter.
     */
    public int offsetMinutes;

    /**
     * Rebuilt on each confirm click by collectAndReport and read later by onConfirm, so it holds
     * the start time of the last request.
     */
    public Calendar calendar;

    public TimePickerListener listener;

    // Messages with this id carry the new orientation in arg1
    public final ErrorReporter.MessageFilter valueList = new ErrorReporter.MessageFilter(Arrays.asList(80012));

    /**
     * Shown while the presenter checks a time and hidden by each presenter callback.
     */
    public ProgressDialog progressDialog;


    public AlertDialog dialog;

    /**
     * The six views below are injected by ButterKnife.bind in onCreateDialog and are null before
     * it, so initPickers and applyOrientation only work after that call.
     */
    @BindView(1639684519 ^ 230102741 ^ 319131301)
    public LinearLayout mPickerView;

    @BindView(1639684586 ^ 230102741 ^ 319131301)
    public LinearLayout mTimeView;

    @BindView(1639684273 ^ 230102741 ^ 319131301)
    public DatePicker mDatePicker;

    @BindView(1639684665 ^ 230102741 ^ 319131301)
    public NumberPicker mHourPicker;

    @BindView(1639684666 ^ 230102741 ^ 319131301)
    public NumberPicker mMinutePicker;

    @BindView(1639684664 ^ 230102741 ^ 319131301)
    public NumberPicker mAmPmPicker;


    /**
     * onConfirm calls this with the chosen start time and ignores the returned string.
     */
    public interface TimePickerListener
    {
        String format(Calendar calendar);
    }

    /**
     * The map is cast to HashMap, so any other Map type throws ClassCastException here;
     * initPickers later reads it back under the same key.
     */
    public static TimePickerDialogFragment newInstance(Map<String, Object> args)
    {

        TimePickerDialogFragment timePickerDialogFragment = new TimePickerDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable(StringTableA.getArgumentsKey(), (HashMap<String, Object>) args);

        timePickerDialogFragment.setArguments(bundle);

        return timePickerDialogFragment;
    }


    /**
     * The hour picker uses values 1 to 12 and shows labels 0 to 11, the minute picker's 0 to 5
     * stands for 0 to 50 minutes, and the am/pm picker's 0 is AM and 1 is PM.
     */
    public final void initPickers(Bundle savedInstanceState)
    {

        String[] hourDisplayValues = {StringTableA.getHourLabel0(),
                StringTableA.getHourLabel1(),
                StringTableA.getHourLabel2(),
                StringTableA.getHourLabel3(),
                StringTableA.getHourLabel4(),
                StringTableA.getHourLabel5(),
                StringTableA.getHourLabel6(),
                StringTableA.getHourLabel7(),
                StringTableA.getHourLabel8(),
                StringTableA.getHourLabel9(),
                StringTableA.getHourLabel10(),
                StringTableA.getHourLabel11()};

        String[] minuteDisplayValues = {StringTableA.getMinuteLabel0(),
                StringTableA.getHourLabel9(),
                StringTableA.getMinuteLabel2(),
                StringTableA.getMinuteLabel3(),
                StringTableA.getMinuteLabel4(),
                StringTableA.getMinuteLabelLast()};

        String[] amPmDisplayValues = {StringTableA.getAmLabel(),
                StringTableA.getAmPmLabel()};



        mHourPicker.setMinValue(1);
        mHourPicker.setMaxValue(12);
        mHourPicker.setDisplayedValues(hourDisplayValues);

        mMinutePicker.setMinValue(0);
        mMinutePicker.setMaxValue(5);
        mMinutePicker.setDisplayedValues(minuteDisplayValues);

        mAmPmPicker.setMinValue(0);
        mAmPmPicker.setMaxValue(1);
        mAmPmPicker.setDisplayedValues(amPmDisplayValues);



        // Every key read below except the selected index must be present, because unboxing a
        // missing entry to int throws NullPointerException.
        HashMap<String, Object> args = (HashMap<String, Object>) this.getArguments().getSerializable(StringTableA.getArgumentsKey());


        int year = (int) args.get(StringTableA.getYearKey());
        int month = (int) args.get(StringTableA.getMonthKey());
        int day = (int) args.get(StringTableA.getDayKey());

        // The listener does nothing; collectAndReport reads the date straight from the picker.
        mDatePicker.init(year, month, day, new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            }
        });

        int amPmIndex = (int) args.get(StringTableA.getAmPmKey());
        mAmPmPicker.setValue(amPmIndex);

        int hourIndex = (int) args.get(StringTableA.getHourKey());
        mHourPicker.setValue(hourIndex);


        int minuteIndex = (int) args.get(StringTableA.getMinuteKey());
        // The stored minute is divided by ten and truncated, so 37 selects index 3, which means 30
        // minutes.
        mMinutePicker.setValue(minuteIndex / 10);

        String timezone = (String) args.get(StringTableA.getTimeZoneKey());

        timeZone = TimeZone.getTimeZone(timezone);

        reminderOffset = (int) args.get(StringTableA.getReminderOffsetKey());
        // Unlike the other keys, a missing selected index falls back to 0.
        selectedIndex = args.get(StringTableA.getSelectedIndexKey()) != null ? (int) args.get(StringTableA.getSelectedIndexKey()) : 0;

        offsetMinutes = (int) args.get(StringTableA.getOffsetKey());
    }


    /**
     * Portrait stacks the date and time pickers vertically and landscape places them side by side;
     * both children then get the date picker's layout params so they are sized alike.
     */
    public final void applyOrientation(final int orientation)
    {

        VcLogger.debug(StringTableA.getOrientationLog());


        final boolean isPortrait = (orientation == Configuration.ORIENTATION_PORTRAIT);


        mPickerView.setOrientation(isPortrait ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)mDatePicker.getLayoutParams();


        mPickerView.updateViewLayout(mDatePicker, params);
        mPickerView.updateViewLayout(mTimeView, params);
    }


    /**
     * onConfirm checks for null, so it may be left unset.
     */
    public void setCallback(TimePickerListener callback)
    {
        this.listener = callback;
    }



    /**
     * Builds the check request from the current picker values; the result comes back later through
     * onConfirm, showError or one of the request callbacks.
     */
    public final void collectAndReport()
    {

        Map<String, String> params = new HashMap<>();


        String wyzToken = PreferenceUtil.getInstance().getWyzToken();

        params.put(RequestKeys.sessionKey(), wyzToken);

        String lang = FeatureFlags.getLanguageCode();

        params.put(RequestKeys.languageKey(), lang);


        // A fresh calendar is taken each time; its date and hour fields are overwritten below.
        calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());

        int amPm = mAmPmPicker.getValue();

        // Converts 12-hour input to HOUR_OF_DAY: AM 12 becomes 0, AM 1 to 11 stay as they are, PM
        // 12 stays 12, and PM 1 to 11 gain 12, so PM 3 becomes 15.
        if(amPm == 0)
        {
            if(mHourPicker.getValue() == 12)
            {
                calendar.set(Calendar.HOUR_OF_DAY, 0);
            }
            else

            {

                calendar.set(Calendar.HOUR_OF_DAY, mHourPicker.getValue());
            }

        }
        else
        {

            if(mHourPicker.getValue() == 12)
            {

                int hour24 = mHourPicker.getValue();

                calendar.set(Calendar.HOUR_OF_DAY, hour24);
            }
            else
            {
                calendar.set(Calendar.HOUR_OF_DAY, mHourPicker.getValue() + 12);
            }
        }

        // The minute index is scaled back to minutes, so index 4 becomes 40.
        calendar.set(Calendar.MINUTE, mMinutePicker.getValue() * 10);

        calendar.set(Calendar.SECOND, 0);


        calendar.setTimeZone(timeZone);

        DateFormats.dateTimeFormat.setTimeZone(TimeZone.getTimeZone(StringTableA.getTimeZoneKey()));
        String startTime = DateFormats.dateTimeFormat.format(calendar.getTime());

        // Enter time is start minus offsetMinutes, so a 10:00 start with offset 15 gives 09:45;
        // adding it back restores the start.
        calendar.add(Calendar.MINUTE, -offsetMinutes);
        String beforeTime = DateFormats.dateTimeFormat.format(calendar.getTime());
        calendar.add(Calendar.MINUTE, offsetMinutes);

        // End time is start plus reminderOffset, so 60 gives 11:00; subtracting it again leaves
        // calendar at the start time for onConfirm.
        calendar.add(Calendar.MINUTE, reminderOffset);
        String afterTime = DateFormats.dateTimeFormat.format(calendar.getTime());
        calendar.add(Calendar.MINUTE, -reminderOffset);


        params.put(RequestKeys.startTimeKey(), startTime);

        params.put(RequestKeys.enterTimeKey(), beforeTime);
        params.put(RequestKeys.endTimeKey(), afterTime);
        String selectedIndexStr = selectedIndex != 0 ? String.valueOf(selectedIndex) : String.valueOf(0);

        params.put(AlertController$f$bzzckm.getInstanceOrNullGetDoubleValue(), selectedIndexStr);


        // The presenter gets the finished map; the progress dialog stays up until it calls back.
        presenter.checkPossibleTime(params);
    }


    /**
     * Hides progress and asks the host activity for its simple account dialog; the null check
     * covers a fragment that is no longer attached.
     */
    @Override
    public void onDismissRequested()
    {
        setProgressVisible(false);

        BaseCompatActivity activity = (BaseCompatActivity)getActivity();

        if(activity != null)
        {

            activity.showAccountDialogSimple(activity);
        }
    }

    /**
     * Same as onDismissRequested but opens the activity's full account dialog.
     */
    @Override
    public void onCancelRequested()
    {
        setProgressVisible(false);

        BaseCompatActivity activity = (BaseCompatActivity)getActivity();

        if(activity != null)
        {

            activity.showAccountDialog(activity);
        }
    }

    /**
     * Maps four known codes to messages. An expired account adds the expiry date, and the method
     * returns with no dialog if there is no sign-in info. Any other code shows a toast and no
     * dialog.
     */
    @Override
    public void showError(int errorCode)
    {

        VcLogger.info(StringTableA.getShowErrorLog() + errorCode);

        setProgressVisible(false);


        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());

        if(errorCode == ErrorCode.INVALID_TIME.getCode())
        {
            builder.setMessage(R.string.STRKey4326);
        }
        else if(errorCode == ErrorCode.EXPIRED_ACCOUNT.getCode())
        {

            SignInInfo info = AppContext.accountService.getSignInInfo();

            if(info == null)
            {
                return;
            }

            String voidValue = getString(R.string.user_expired_message) + ArgumentKeys.getKeyPrefix() +
                    getString(R.string.STRKey4665) + TypeAdapters$5SMSTOMMSTOResultParser.fGetTotalScrollRange() + info.getUserExpirationDate();
            builder.setMessage(voidValue);
        }
        else if(errorCode == ErrorCode.DUPLICATED_TIME.getCode())
        {
            builder.setMessage(R.string.STRKey1557);
        }
        else if(ErrorCode.EXCEEDED_TIME.getCode() == errorCode)
        {
            builder.setMessage(R.string.STRKey4540);
        }
        else
        {
            Toast.makeText(getActivity(), R.string.already_start, Toast.LENGTH_SHORT).show();
            return;
        }


        builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener()
        {

            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });


        Dialog alertDialog = builder.create();
        // Only the OK button can close the message.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Passes the calendar built by collectAndReport to the listener, then closes the picker.
     */
    @Override
    public void onConfirm()
    {
        VcLogger.info(StringTableA.getConfirmLog());
        setProgressVisible(false);


        if(listener != null)
        {

            listener.format(calendar);
        }

        this.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {


        VcLogger.debug(StringTableA.getCreateLog());


        // A fragment rebuilt from saved state dismisses itself, though a dialog is still built and
        // returned below.
        if(savedInstanceState != null)
        {

            VcLogger.info(StringTableA.getSavedStateLog());
            this.dismissAllowingStateLoss();
        }


        LayoutInflater inflater = getActivity().getLayoutInflater();


        final View view = inflater.inflate(R.layout.dialog_time_picker, null);


        // Without arguments the pickers cannot be filled, so the fragment closes and returns no
        // dialog.
        if(null == this.getArguments())
        {

            VcLogger.error(StringCache.getNoArgumentsLog());
            this.dismiss();

            return null;
        }


        // Binding must come before initPickers, which uses the bound pickers.
        unbinder = ButterKnife.bind(this, view);

        presenter = new TimePickerPresenter(this);
        presenter.init();

        initPickers(savedInstanceState);


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());


        builder.setTitle(R.string.immediate_setting);



        builder.setView(view);



        // No listener here; the real handler is set in onShow so that a click does not close the
        // dialog before the presenter answers.
        builder.setPositiveButton(R.string.confirm, null);

        // The empty listener still makes the button appear, and the dialog closes on click.
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int whichButton)
            {

            }
        });

        dialog = builder.create();

        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                // getButton returns the button only after the dialog is shown, which is why this
                // runs in onShow.
                View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        TimePickerDialogFragment.this.setProgressVisible(true);

                        collectAndReport();
                    }
                });
            }
        });

        progressDialog = new ProgressDialog(getContext());

        // Subscribes to orientation messages; onDestroyView removes the subscription.
        ErrorReporter.register(this, valueList);

        return dialog;
    }

    /**
     * Unregisters before unbinding so a late orientation message cannot reach views that are no
     * longer bound.
     */
    @Override
    public void onDestroyView()
    {

        VcLogger.debug(StringCache.getPauseLog());

        ErrorReporter.unregister(this);

        if(unbinder != null)
        {
            unbinder.unbind();
        }

        super.onDestroyView();
    }


    @Override
    public void onResume()
    {

        super.onResume();
        int orientation;

        // Falls back to portrait when there is no current activity.
        if(BaseCompatActivity.getCurrent() != null)
        {

            orientation = BaseCompatActivity.getCurrent().orientation;

        }
        else
        {

            orientation = Configuration.ORIENTATION_PORTRAIT;

        }

        applyOrientation(orientation);
    }


    /**
     * Only event 80012 is handled; its arg1 holds the new orientation.
     */
    @Override
    public void onMessage(int eventId, Message message)
    {

        VcLogger.info(StringTableA.getHandleMessageLog() + eventId);

        if(eventId == 80012)
        {

            applyOrientation(message.arg1);
        }
    }

    /**
     * Does nothing before onCreateDialog creates the progress dialog, and dismisses only a dialog
     * that is showing.
     */
    public final void setProgressVisible(boolean visible)
    {
        if(progressDialog != null)
        {
            if(visible)
            {
                progressDialog.show();
            }
            else
            {
                if(progressDialog.isShowing()) progressDialog.dismiss();
            }
        }
    }
}
