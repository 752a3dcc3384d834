/*
 * Builds and shows the meeting app's alert dialogs and bottom sheets from one shared instance
 * obtained through getInstance. Most methods first drop the request when the context is null or is
 * a finishing activity. They then configure an AlertDialog.Builder and either show the dialog or
 * return it unshown for the caller to show. Button handlers feed the user's choice back through
 * AppContext.meetingSession, ErrorReporter events or ContentsManager, and guard each session call
 * with a liveness or null check made at click time. The bottomSheet field is shared by the two
 * bottom-sheet methods so that opening one closes the other. roleMoveRequested is shared state
 * that is set when a chairman delegation is confirmed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.ReservedConferenceInfo;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.lansabex.meeting.web.model.vo.conference.ReservedDeviceInfo;
import com.lansabex.meeting.web.model.vo.setting.TimeZoneInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import androidx.appcompat.app.AlertDialog;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ConferenceDialog {
    /**
     * Selects the message and buttons in showConnectionErrorDialog. PREVIEW and REVIEW share one
     * end-of-conference message, and CONFERENCE_MEDIA and CONFERENCE_DOCUMENT share the
     * auto-recovery message. Only CONFERENCE_GATEWAY offers a reconnect.
     */
    public enum DialogErrorType {
        PREVIEW,
        REVIEW,
        CONFERENCE_GATEWAY,
        CONFERENCE_DOCUMENT,
        CONFERENCE_MEDIA
    }

    /**
     * Filled lazily by getInstance and then reused, so the dialog helpers, the bottomSheet
     * reference and roleMoveRequested all live on one object.
     */
    public static ConferenceDialog instance = null;

    /**
     * Creates the object on the first call only; later calls return the same instance.
     */
    public static ConferenceDialog getInstance() {
        if(instance == null) {
            instance = new ConferenceDialog();
        }

        return instance;
    }

    /**
     * Informational dialog whose single confirm button has no handler, so confirming only closes
     * it. Neither back nor a touch outside closes it.
     */
    public void showWaitingDialog(Context context) {
        // This guard recurs in most methods: nothing is shown for a null context or for an
        // activity that is finishing, which avoids attaching a dialog window to an activity that
        // is going away. A non-Activity context passes the check.
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(R.string.st_operator_is_not_announced_you_are_waiting);
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * confirmMsg is a string resource id, and zero or a negative value shows nothing. The only
     * button reports 20025; if that report throws, the exception is logged and 90001 is reported
     * instead.
     */
    public void showBannedDialog(final Context context, int confirmMsg) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        if(confirmMsg <= 0) {
            return;
        }

        VcLogger.info("[ConferenceDialog]showBannedDialog");

        AlertDialog.Builder banDialogBuilder = new AlertDialog.Builder(context);

        banDialogBuilder.setMessage(context.getString(confirmMsg));
        banDialogBuilder.setCancelable(false);
        banDialogBuilder.setPositiveButton(R.string.st_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    ErrorReporter.reportError(20025);
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(90001);
                }
            }
        });

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
    }

    /**
     * type must be non-null, because it is both logged with toString and switched on. Each case
     * sets the message and buttons and makes the dialog not cancelable; the dialog is then shown
     * after the switch.
     */
    public void showConnectionErrorDialog(final Context context, DialogErrorType type) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        VcLogger.info("showConnectionErrorDialog : " + type.toString());
        AlertDialog.Builder dialgoBuilder = new AlertDialog.Builder(context);

        switch(type) {
        case CONFERENCE_GATEWAY:
            dialgoBuilder.setMessage(R.string.st_network_error_occurred_would_you_like_to_try_connecting_again);
            // Yes retries only when ConnectivityManager reports an active network that is
            // connected or connecting. In that case it reports 20032 and asks the conference to
            // rejoin, logging a negative result. Without a network it falls back to the force-exit
            // dialog on the same context.
            dialgoBuilder.setPositiveButton(R.string.st_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        if (connectivityManager.getActiveNetworkInfo() != null
                                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                            ErrorReporter.reportError(20032);
                            // Each link is null-checked, so no rejoin is requested once the
                            // session or its conference is gone.
                            if(AppContext.meetingSession != null
                                    && AppContext.meetingSession.getConference() != null
                                    && AppContext.meetingSession.getConference().requestReJoinMeeting() < 0) {
                                VcLogger.error("[ConferenceDialog]requestReJoinMeeting return!!");
                            }
                        } else {
                            showForceExitDialog(context);
                        }
                    } catch (Exception e) {
                        VcLogger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            // No reports 20025, the same event that the end-of-conference confirm buttons report.
            dialgoBuilder.setNegativeButton(R.string.st_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ErrorReporter.reportError(20025);
                    } catch (Exception e) {
                        VcLogger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        case CONFERENCE_MEDIA:
            // Reported as soon as the dialog is built, before the user sees or answers it; the
            // document case reports nothing.
            ErrorReporter.reportError(20032);
            // falls through to the same dialog as CONFERENCE_DOCUMENT

        case CONFERENCE_DOCUMENT:
            dialgoBuilder.setMessage(R.string.st_an_error_has_occurred_it_is_being_automatically_recovered);
            // The confirm button only logs a line; nothing else is triggered from this dialog.
            dialgoBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        VcLogger.info("[ConferenceDialog]onClick");
                    } catch (Exception e) {
                        VcLogger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        // Both modes share the message that the conference has ended, and confirming reports
        // 20025.
        case PREVIEW:
        case REVIEW:
            dialgoBuilder.setMessage(R.string.st_network_connection_to_the_server_is_disconnected_the_conference_is_ended);
            dialgoBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ErrorReporter.reportError(20025);
                    } catch (Exception e) {
                        VcLogger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        default:
            break;
        }

        // Reached for every type. The default case would leave a builder without message or
        // buttons, but every DialogErrorType value has its own case.
        Dialog dialog = dialgoBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * When context is null the message is null too, and the two-argument overload then returns
     * null without showing anything.
     */
    public Dialog showForceExitDialog(final Context context) {
        return showForceExitDialog(context, context == null ? null : context.getString(R.string.st_network_connection_to_the_server_is_disconnected_the_conference_is_ended));
    }

    /**
     * Returns the shown dialog so the caller can dismiss it later, or null when the guard fails.
     * The log line is written before the guard, so it appears even when nothing is shown.
     */
    public Dialog showForceExitDialog(final Context context, String message) {
        VcLogger.info("[ConferenceDialog]showForceExitDialog()");
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return null;
        }

        AlertDialog.Builder banDialogBuilder = new AlertDialog.Builder(context);

        banDialogBuilder.setMessage(message);
        banDialogBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    ErrorReporter.reportError(20025);
                } catch (Exception e) {
                    VcLogger.writeLog(e);
                    ErrorReporter.reportError(90001);
                }
            }
        });
        banDialogBuilder.setCancelable(false);

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
        return banDialog;
    }

    /**
     * The message is two string resources joined by a newline; the confirm button only closes the
     * dialog.
     */
    public void showUnstableNetworkDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder networkDialogBuilder = new AlertDialog.Builder(context);
        networkDialogBuilder.setMessage(context.getString(R.string.st_tcp_network_may_be_unstable) +
                                        "\n" +
                                        context.getString(R.string.st_connection_method_can_be_changed));
        networkDialogBuilder.setPositiveButton(R.string.st_confirm, null);
        networkDialogBuilder.setCancelable(false);
        Dialog networkDialog = networkDialogBuilder.create();
        networkDialog.setCanceledOnTouchOutside(false);
        networkDialog.show();
    }

    /**
     * Same fixed, non-cancelable form as showWaitingDialog, with the recovery-completed message.
     */
    public void showNetworkRecoveredDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder banDialogBuilder = new AlertDialog.Builder(context);

        banDialogBuilder.setMessage(R.string.st_network_recovery_completed);
        banDialogBuilder.setPositiveButton(R.string.st_confirm, null);
        banDialogBuilder.setCancelable(false);

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
    }

    /**
     * Shows text supplied by the caller with one confirm button; back and outside touches do not
     * close it.
     */
    public void showEnterFailedPopup(Context context, String message) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Lists the devices that are already reserved, each with the conferences holding it, times
     * shown in timeZoneInfo.
     */
    public void showAlreadyReservedDeviceDialog(Context context, int type, List<ReservedDeviceInfo> devices, TimeZoneInfo timeZoneInfo) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        // Example: one device "Room A" holding "Weekly" produces the unavailable header, a blank
        // line, "Room A", then a line starting "Weekly " followed by its time range. Each further
        // device adds another blank line and name.
        StringBuilder message = new StringBuilder(context.getString(R.string.meeting_device_unavailable));
        if (devices != null) {
            for (ReservedDeviceInfo device : devices) {
                message.append("\n\n").append(device.getDeviceName());
                // A device without a conference list still gets its name line; only its conference
                // lines are skipped.
                if (device.getConferences() == null) {
                    continue;
                }
                for (ReservedConferenceInfo conference : device.getConferences()) {
                    message.append("\n").append(conference.getTitle()).append(" ");
                    // With a time zone, DateFormats formats the range. Without one, the raw start
                    // and end values are joined by " ~ ".
                    if (timeZoneInfo != null) {
                        message.append(DateFormats.formatTimeRange(conference.getStartDate(), conference.getEndDate(), timeZoneInfo));
                    } else {
                        message.append(conference.getStartDate()).append(" ~ ").append(conference.getEndDate());
                    }
                }
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message.toString());
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Warns on the current screen that failCount of the 5 allowed lock attempts have failed.
     */
    public void showScreenLockAttemptsDialog(int failCount) {
        // Shown on whatever activity BaseCompatActivity reports as current, so no context is
        // passed in, and the dialog stays cancelable. The string receives failCount and the fixed
        // limit 5; for example, failCount 3 fills the warning with 3 and 5.
        AlertDialog.Builder builder = currentBuilder();
        if(builder == null) {
            return;
        }
        builder.setMessage(builder.getContext().getString(R.string.lock_fail_warning, failCount, 5));
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    /** A dialog builder on the foreground activity, or null when there is none to show on. */
    private static AlertDialog.Builder currentBuilder() {
        BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        // A finishing activity counts as none, matching the context guard used by the other
        // methods.
        return activity == null || activity.isFinishing() ? null : new AlertDialog.Builder(activity);
    }

    /**
     * Formats the limit message with the fixed count 500. The dialog is cancelable and has one
     * button without a handler.
     */
    public void showNotesPerPageLimitDialog() {
        AlertDialog.Builder builder = currentBuilder();
        if(builder == null) {
            return;
        }
        builder.setMessage(builder.getContext().getString(R.string.notes_per_page_limit, 500));
        builder.setPositiveButton(R.string.ok, null);
        builder.show();
    }

    /**
     * After the fifth failed attempt the user is signed out; the only way on is the sign-in screen.
     */
    public void showScreenLockLoginDialog() {
        // The dialog is not cancelable, so the go-to-login button is the only way out; it calls
        // openSignIn with the activity captured here.
        final BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        if(activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(builder.getContext().getString(R.string.lock_fail_max, 5));
        builder.setPositiveButton(R.string.go_to_login, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openSignIn(activity);
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * A forgotten lock code is reset by signing in again.
     */
    public void showLoginAgainDialog() {
        // Confirming first clears the stored sign-in info by passing null, then opens the sign-in
        // screen. Cancel leaves everything untouched.
        final BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        if(activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.find_lock_pw_message);
        builder.setPositiveButton(R.string.go_to_login, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppContext.accountService.setSignInInfo(null);
                openSignIn(activity);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    /**
     * Formats the time-limit message with the fixed value 10; the confirm button has no handler.
     */
    public void showDrawingAlertDialog() {
        AlertDialog.Builder builder = currentBuilder();
        if(builder == null) {
            return;
        }
        builder.setMessage(builder.getContext().getString(R.string.drawing_time_limit, 10));
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.show();
    }

    /**
     * listener is the caller's confirm action; cancel closes the dialog without calling anything.
     */
    public void showDeleteAllAnnotationDialog(DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = currentBuilder();
        if(builder == null) {
            return;
        }
        builder.setMessage(R.string.delete_all_annotations_confirm);
        builder.setPositiveButton(R.string.st_confirm, listener);
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * documentId is captured and passed to ContentsManager for deletion only when the user
     * confirms.
     */
    public void showDeleteFileDialog(final String documentId) {
        AlertDialog.Builder builder = currentBuilder();
        if(builder == null) {
            return;
        }
        builder.setMessage(R.string.st_do_you_want_to_delete_the_files);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ContentsManager.getInstance().requestDeleteContents(documentId);
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Tracks the one bottom sheet opened by showAddContentSheet or showMemberMenu. Each of them
     * closes the previous sheet before creating its own, so at most one sheet is referenced at a
     * time.
     */
    public BottomSheetDialog bottomSheet;

    /**
     * The add-content menu (file, whiteboard, EFSS, camera) as a bottom sheet on the current screen.
     */
    public void showAddContentSheet() {
        BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        if(activity == null || activity.isFinishing()) {
            return;
        }

        // Any sheet still open is closed first. The new sheet is stored before it is shown, so
        // dismissBottomSheet can close it, and the adapter receives the sheet itself.
        dismissBottomSheet();
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        ListView listView = new ListView(activity);
        listView.setAdapter(new AddContentAdapter(sheet));
        sheet.setContentView(listView);
        bottomSheet = sheet;
        sheet.show();
    }

    /**
     * Dismisses the sheet only while it is showing, but always drops the reference. Calling it
     * with nothing stored has no effect.
     */
    public void dismissBottomSheet() {
        if(bottomSheet != null) {
            if(bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
            bottomSheet = null;
        }
    }

    /**
     * Set while a chairman delegation sent from the member menu waits for its reply (190).
     */
    public boolean roleMoveRequested = false;

    public boolean getRoleMoveRequested() {
        return roleMoveRequested;
    }

    public void setRoleMoveRequested(boolean roleMoveRequested) {
        this.roleMoveRequested = roleMoveRequested;
    }

    /**
     * Generic one-button message dialog that blocks back and outside touches; showRestrictedDialog
     * builds on it.
     */
    public void showAlertMessage(Context context, String message) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showRestrictedDialog(Context context) {
        // A null context passes a null message on, and showAlertMessage then shows nothing.
        showAlertMessage(context, context == null ? null : context.getString(R.string.error_restricted_service));
    }

    /**
     * A link to another meeting (10018) offers to leave this one; any other event is an error of
     * the request it names.
     */
    public void showMeetingErrorDialog(Context context, int what) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Example: what 10018 shows the exit prompt, whose confirm reports 20025. Any other value,
        // such as 500, is formatted into the error-code string and gets only a confirm button.
        if (what == 10018) {
            builder.setMessage(R.string.push_exit_message);
            builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ErrorReporter.reportError(20025);
                }
            });
            builder.setNegativeButton(R.string.st_cancel, null);
        } else {
            builder.setMessage(context.getString(R.string.error_code_format, what));
            builder.setPositiveButton(R.string.st_confirm, null);
        }
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Leaving asks for confirmation; a user who may close the meeting can also end it for all.
     */
    public void showExitDialog(final boolean isRepresentative, boolean canClose, BaseCompatActivity activity) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.exit_confirm_message);
        // The positive button, labelled with the end-permission string, leaves the meeting and
        // passes isRepresentative through. A negative result is only logged.
        builder.setPositiveButton(R.string.permission_end, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // isManagerAlive is checked at click time, so a click after the session manager
                // has stopped sends nothing.
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestLeaveMeeting(isRepresentative) < 0) {
                    VcLogger.error("[ConferenceDialog]requestLeaveMeeting failed");
                }
            }
        });
        // canClose decides whether the neutral button that requests closing the meeting exists at
        // all.
        if (canClose) {
            builder.setNeutralButton(R.string.st_end, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestCloseMeeting() < 0) {
                        VcLogger.error("[ConferenceDialog]requestCloseMeeting failed");
                    }
                }
            });
        }
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Offers the meeting's extension when its end time nears.
     */
    public void showLeaveDialog(Context context) {
        // Nothing is shown without a live session manager or without conference info.
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing()) || !AppContext.isManagerAlive()) {
            return;
        }
        ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        if (conferenceInfo == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Hours and minutes are derived from extendTimeMinute by division and remainder; for
        // example, 90 gives 1 hour and 30 minutes. The first format argument is
        // getExtendAlarmMinute().
        builder.setMessage(context.getString(R.string.st_do_you_want_to_extend_the_conference_for_p1sd_minutes_available_extention_time_p2sd_hours_p3sd_minutes,
                conferenceInfo.getExtendAlarmMinute(), conferenceInfo.extendTimeMinute / 60, conferenceInfo.extendTimeMinute % 60));
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm asks to extend the end time. The dialog is not cancelable, so the user
                // must choose confirm or cancel.
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestExtendEndTime() < 0) {
                    VcLogger.error("[ConferenceDialog]requestExtendEndTime failed");
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Tells that the presentation mode changed; the reply or notice carries the new mode.
     */
    public Dialog createMeetingModeDialog(Context context, int type, Message message) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return null;
        }
        // mode is read from a ResMeeting in message.obj; a null message or any other payload
        // counts as mode 0. type is only logged.
        int mode = message != null && message.obj instanceof ResMeeting ? ((ResMeeting) message.obj).getMeetingmode() : 0;
        VcLogger.info("[ConferenceDialog]createMeetingModeDialog : " + type + ", mode : " + mode);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Mode 1 selects the from-1 message, and every other mode uses the general change message.
        // The dialog is returned unshown.
        builder.setMessage(mode == 1 ? R.string.conference_mode_change_from_1 : R.string.conference_mode_change);
        builder.setPositiveButton(R.string.st_confirm, null);
        return builder.create();
    }

    /**
     * Returns an unshown dialog with the same waiting message as showWaitingDialog, except that
     * this one stays cancelable.
     */
    public Dialog createMeetingModeLimitDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.st_operator_is_not_announced_you_are_waiting);
        builder.setPositiveButton(R.string.st_confirm, null);
        return builder.create();
    }

    /**
     * Switches the presentation mode of the meeting on or off.
     */
    public void showSwitchModeDialog(BaseCompatActivity activity) {
        if(activity == null || activity.isFinishing() || !AppContext.isManagerAlive()) {
            return;
        }
        // The target mode is the opposite of the current one: current 1 gives 0, and any other
        // value gives 1. It is fixed when the dialog is built, so confirming later still sends
        // this value.
        final int mode = AppContext.meetingSession.getConference().getMeetingMode() == 1 ? 0 : 1;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The message is chosen by the target mode, using the same rule as
        // createMeetingModeDialog.
        builder.setMessage(mode == 1 ? R.string.conference_mode_change_from_1 : R.string.conference_mode_change);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive()) {
                    AppContext.meetingSession.getConference().requestPresentationMode(mode);
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Asks the operator to make userId the fixed video user of the presentation; nothing is asked
     * when userId is empty or already the fixed user (primaryId).
     */
    public void showFixedUserDialog(Context context, final String userId, String primaryId) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())
                || TextUtils.isEmpty(userId) || userId.equals(primaryId)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The prompt names the user through DisplayNameResolver. Confirming sends userId as the
        // fixed video user only if the session manager is still alive.
        builder.setMessage(context.getString(R.string.st_change_the_video_sharer_to_p1ss, DisplayNameResolver.resolve(userId)));
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive()) {
                    AppContext.meetingSession.getConference().requestFixedVideoUser(userId);
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Asks before the conference notice is sent; confirming posts 70076 with the notice type.
     */
    public void showNotifyVmrDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.st_notify_of_conference);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posts event 70076 with argument 1 only on confirm; cancel sends nothing.
                ErrorReporter.postEventWithArg(70076, 1);
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Returned unshown for the caller to display. Confirm asks to change the user's own role to 2
     * and logs a negative result.
     */
    public Dialog showBeOperatorDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.st_grant_operator_authority);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestChangeMyRole(2) < 0) {
                    VcLogger.error("[ConferenceDialog]requestChangeMyRole failed");
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        return builder.create();
    }

    /**
     * Locks the microphones of the meeting, or unlocks them when they are locked.
     */
    public Dialog showMicLockDialog(Context context) {
        // The conference info must exist when the dialog is built; otherwise null is returned.
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing()) || !AppContext.isManagerAlive()
                || AppContext.meetingSession.getConference().getConferenceInfo() == null) {
            return null;
        }
        // lock is the negation of isSharingEnabled at build time. It chooses both the message and
        // the value sent, so the dialog's text and its action match.
        final boolean lock = !AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(lock ? R.string.st_lock_mic : R.string.st_noti_mic_lock);
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestSetMicLock(lock) < 0) {
                    VcLogger.error("[ConferenceDialog]requestSetMicLock failed");
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        return builder.create();
    }

    /**
     * The host asked for the microphone: yes turns it on, no rejects the request.
     */
    public void showAudioRequestDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.st_if_yes_the_microphone_will_be_automatically_turned_on);
        // Both buttons clear the unmute-allowed flag first. Confirm then reports 70025 even when
        // the session manager is gone, while cancel sends a reject carrying the current meeting id
        // only when the manager is alive.
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive()) {
                    AppContext.meetingSession.getConference().setUnMuteAllowed(false);
                }
                ErrorReporter.reportError(70025);
            }
        });
        builder.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive()) {
                    AppContext.meetingSession.getConference().setUnMuteAllowed(false);
                    AppContext.meetingSession.getConference().requestUnMuteReject2(MeetingStateUtil.getCurrentMeetingId());
                }
            }
        });
        // Back cannot close the dialog, so the user answers with one of the two buttons.
        builder.setCancelable(false);
        builder.show();
    }

    public Dialog showUnMuteRequestDialog(Context context, final String userId) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return null;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The message is the request text, " : ", and the resolved name. Confirm sends the unmute
        // request for userId, and the dialog is returned unshown.
        builder.setMessage(context.getString(R.string.st_request_for_unmute) + " : " + DisplayNameResolver.resolve(userId));
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (AppContext.isManagerAlive() && AppContext.meetingSession.getConference().requestUnMuteRequest(userId) < 0) {
                    VcLogger.error("[ConferenceDialog]requestUnMuteRequest failed");
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        return builder.create();
    }

    /**
     * A room device or phone line in the meeting; it can be disconnected (70074).
     */
    public void showMemberInfoDialog(Context context, final AcMemberInfo member) {
        // member must be non-null. Its name and phone number fill two lines under the info title,
        // and the end button sends 70074 with the member object.
        if(context == null || member == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.ac_info);
        builder.setMessage(member.getUserName() + "\n" + member.getPhoneNumber());
        builder.setPositiveButton(R.string.st_end, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ErrorReporter.sendMessage(70074, member);
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        builder.show();
    }

    /**
     * Confirms a delegation picked in the member menu (20027) and sends it.
     */
    public Dialog createMemberMenuDialog(Activity activity, Bundle params) {
        if(activity == null || params == null || activity.isFinishing()) {
            return null;
        }
        // peerId and actionId are read with keys from StringCache, so the caller must fill the
        // Bundle using the same keys.
        final String peerId = params.getString(StringCache.peerIdKey());
        final int actionId = params.getInt(StringCache.actionIdKey());
        int titleId;
        // Any action id other than the two delegate ids is treated as retrieving presenter
        // authority, both here and on confirm.
        if (actionId == R.id.member_menu_delegate_chairman) {
            titleId = R.string.st_grant_operator_authority;
        } else if (actionId == R.id.member_menu_delegate_presenter) {
            titleId = R.string.st_grant_presenter_authority;
        } else {
            titleId = R.string.st_retrieve_presenter_authority;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(builder.getContext().getString(titleId) + " : " + DisplayNameResolver.resolve(peerId));
        builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!AppContext.isManagerAlive()) {
                    return;
                }
                int result;
                // Only the chairman delegation sets roleMoveRequested, before the request is sent
                // and regardless of its result. Both presenter actions pass role 3 with peerId.
                if (actionId == R.id.member_menu_delegate_chairman) {
                    setRoleMoveRequested(true);
                    result = AppContext.meetingSession.getConference().requestMoveMyRole(2, peerId);
                } else if (actionId == R.id.member_menu_delegate_presenter) {
                    result = AppContext.meetingSession.getConference().requestChangeOtherRole(3, peerId);
                } else {
                    result = AppContext.meetingSession.getConference().requestRemoveOtherRole(3, peerId);
                }
                if (result < 0) {
                    VcLogger.error("[ConferenceDialog]member role request failed : " + result);
                }
            }
        });
        builder.setNegativeButton(R.string.st_cancel, null);
        return builder.create();
    }

    /**
     * The actions on a member of the meeting as a bottom sheet: for oneself microphone and video
     * (70081), for others what the user's role allows (70011).
     */
    public void showMemberMenu(final String userId) {
        // userId must be non-null because it is compared with equals. The member must be found in
        // the conference, or no sheet opens.
        BaseCompatActivity activity = BaseCompatActivity.getCurrent();
        if(activity == null || activity.isFinishing() || !AppContext.isManagerAlive()) {
            return;
        }
        MemberInfo member = AppContext.meetingSession.getConference().findMember(userId);
        if (member == null) {
            return;
        }

        final boolean myself = userId.equals(MeetingStateUtil.getCurrentMeetingId());
        final List<Integer> items = new ArrayList<>();
        // For the user's own entry, each item offers the opposite of the current state: audio on
        // offers audio off, and meeting mode one offers video off.
        if (myself) {
            items.add(member.isAudioOn() ? R.id.my_menu_audio_off : R.id.my_menu_audio_on);
            items.add(MeetingStateUtil.isMeetingModeOne() ? R.id.my_menu_video_off : R.id.my_menu_video_on);
        } else {
            // Without permission 2, another member's menu holds only whisper. With it, the order
            // is: mute or unmute request, chairman delegation, presenter retrieve or delegate
            // depending on role 3, ban for status 1 or else cancel invitation, then a divider.
            if (MeetingStateUtil.hasPermission(2)) {
                items.add(member.isAudioOn() ? R.id.member_menu_mute : R.id.member_menu_unmute_request);
                items.add(R.id.member_menu_delegate_chairman);
                items.add(member.hasRole(3) ? R.id.member_menu_retrieve_presenter : R.id.member_menu_delegate_presenter);
                items.add(member.getStatus() == 1 ? R.id.member_menu_ban : R.id.member_menu_cancel_invitation);
                items.add(R.id.member_menu_divider);
            }
            items.add(R.id.member_menu_whisper);
        }

        dismissBottomSheet();
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        ListView listView = new ListView(activity);
        listView.setAdapter(new MemberMenuAdapter(activity, items));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, so MemberMenuAdapter must present the items in
                // list order. Tapping the divider keeps the sheet open.
                int itemId = items.get(position);
                if (itemId == R.id.member_menu_divider) {
                    return;
                }
                dismissBottomSheet();
                // The user's own actions post 70081 with the item id. For other members, a Bundle
                // holding the member id and action id is posted with 70011.
                if (myself) {
                    ErrorReporter.sendMessage(70081, itemId);
                } else {
                    Bundle data = new Bundle();
                    data.putString(StringCache.memberIdKey(), userId);
                    data.putInt(StringCache.memberActionKey(), itemId);
                    ErrorReporter.sendMessage(70011, data);
                }
            }
        });
        sheet.setContentView(listView);
        bottomSheet = sheet;
        sheet.show();
    }

    /**
     * finishAffinity ends this activity and the activities below it in the task that share its
     * affinity. The sign-in activity is then started from the finishing activity.
     */
    public void openSignIn(Activity activity) {
        activity.finishAffinity();
        activity.startActivity(new Intent(activity, AccountActivity.class));
    }
}
