package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.lansabex.meeting.R;

/**
 * A lazily created singleton that shows modal, non-cancelable conference dialogs. Every method
 * returns quietly for a null context or an activity that is finishing.
 */
public class ConferenceDialog {
    public enum DialogErrorType {
        PREVIEW,
        REVIEW,
        CONFERENCE_GATEWAY,
        CONFERENCE_DOCUMENT,
        CONFERENCE_MEDIA
    }

    public static ConferenceDialog instance = null;

    /**
     * Not synchronized; two threads calling at once could each create an instance.
     */
    public static ConferenceDialog getInstance() {
        if(instance == null) {
            instance = new ConferenceDialog();
        }

        return instance;
    }

    public void showWaitingDialog(Context context) {
        // Showing a dialog on a finishing activity can fail, so the dialog is skipped instead.
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog2.Builder builder = new AlertDialog2.Builder(context);

        builder.setMessage(R.string.st_operator_is_not_announced_you_are_waiting);
        builder.setPositiveButton(R.string.st_confirm, null);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showBannedDialog(final Context context, int confirmMsg) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        // A non-positive id cannot be a string resource, so nothing is shown.
        if(confirmMsg <= 0) {
            return;
        }

        Logger.info("[ConferenceDialog]showBannedDialog");

        AlertDialog2.Builder banDialogBuilder = new AlertDialog2.Builder(context);

        banDialogBuilder.setMessage(context.getString(confirmMsg));
        banDialogBuilder.setCancelable(false);
        banDialogBuilder.setPositiveButton(R.string.st_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    ErrorReporter.reportError(20025);
                } catch (Exception e) {
                    Logger.writeLog(e);
                    ErrorReporter.reportError(90001);
                }
            }
        });

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
    }

    public void showConnectionErrorDialog(final Context context, DialogErrorType type) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        Logger.info("showConnectionErrorDialog : " + type.toString());
        AlertDialog2.Builder dialgoBuilder = new AlertDialog2.Builder(context);

        switch(type) {
        case CONFERENCE_GATEWAY:
            dialgoBuilder.setMessage(R.string.st_network_error_occurred_would_you_like_to_try_connecting_again);
            dialgoBuilder.setPositiveButton(R.string.st_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        // Reconnection is reported only with an active or connecting network.
                        // Otherwise the force-exit dialog replaces this one.
                        if (connectivityManager.getActiveNetworkInfo() != null
                                && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
                            ErrorReporter.reportError(20032);
                            // Each link is null-checked because the managers may already be gone
                            // when the button is tapped.
                            if(AppContext.managers != null
                                    && AppContext.managers.getMemberManager() != null
                                    && AppContext.managers.getMemberManager().getResultCode() < 0) {
                                Logger.error("[ConferenceDialog]requestReJoinMeeting return!!");
                            }
                        } else {
                            showForceExitDialog2(context);
                        }
                    } catch (Exception e) {
                        Logger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setNegativeButton(R.string.st_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ErrorReporter.reportError(20025);
                    } catch (Exception e) {
                        Logger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        case CONFERENCE_MEDIA:
            // The media case reports 20032 before falling through. The document case shows the
            // same dialog without that report.
            ErrorReporter.reportError(20032);
            // falls through to the same dialog as CONFERENCE_DOCUMENT

        case CONFERENCE_DOCUMENT:
            dialgoBuilder.setMessage(R.string.st_an_error_has_occurred_it_is_being_automatically_recovered);
            dialgoBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Logger.info("[ConferenceDialog]onClick");
                    } catch (Exception e) {
                        Logger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        case PREVIEW:
        case REVIEW:
            dialgoBuilder.setMessage(R.string.st_network_connection_to_the_server_is_disconnected_the_conference_is_ended);
            dialgoBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        ErrorReporter.reportError(20025);
                    } catch (Exception e) {
                        Logger.writeLog(e);
                        ErrorReporter.reportError(90001);
                    }
                }
            });
            dialgoBuilder.setCancelable(false);
            break;

        // All enum values are handled, so this empty branch would show a dialog with no message
        // and no button.
        default:
            break;
        }

        Dialog dialog = dialgoBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void showForceExitDialog2(final Context context) {
        // The log line comes before the guard, so it is written even when no dialog is shown.
        Logger.info("[ConferenceDialog]showForceExitDialog()");
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog2.Builder banDialogBuilder = new AlertDialog2.Builder(context);

        banDialogBuilder.setMessage(R.string.st_network_connection_to_the_server_is_disconnected_the_conference_is_ended);
        banDialogBuilder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    ErrorReporter.reportError(20025);
                } catch (Exception e) {
                    Logger.writeLog(e);
                    ErrorReporter.reportError(90001);
                }
            }
        });
        banDialogBuilder.setCancelable(false);

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
    }

    public void showUnstableNetworkDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog2.Builder networkDialogBuilder = new AlertDialog2.Builder(context);
        networkDialogBuilder.setMessage(context.getString(R.string.st_tcp_network_may_be_unstable) +
                                        "\n" +
                                        context.getString(R.string.st_connection_method_can_be_changed));
        networkDialogBuilder.setPositiveButton(R.string.st_confirm, null);
        networkDialogBuilder.setCancelable(false);
        Dialog networkDialog = networkDialogBuilder.create();
        networkDialog.setCanceledOnTouchOutside(false);
        networkDialog.show();
    }

    public void showNetworkRecoveredDialog(Context context) {
        if(context == null || (context instanceof Activity && ((Activity)context).isFinishing())) {
            return;
        }

        AlertDialog2.Builder banDialogBuilder = new AlertDialog2.Builder(context);

        banDialogBuilder.setMessage(R.string.st_network_recovery_completed);
        banDialogBuilder.setPositiveButton(R.string.st_confirm, null);
        banDialogBuilder.setCancelable(false);

        Dialog banDialog = banDialogBuilder.create();
        banDialog.setCanceledOnTouchOutside(false);
        banDialog.show();
    }
}
