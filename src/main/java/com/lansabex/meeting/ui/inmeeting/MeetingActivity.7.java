package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.view.View;
import com.lansabex.meeting.R.id;
import com.lansabex.meeting.WCService;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.StringPool;
import unnamed.AppContext;
import unnamed.BitmapCache;
import unnamed.ConferenceInfo2;
import unnamed.CurrentUser;
import unnamed.DialogUtil;
import unnamed.ErrorReporter;
import unnamed.GuideDialog;
import unnamed.Logger;
import unnamed.MeetingController;
import unnamed.MeetingSession;
import unnamed.PreferenceUtil;

/**
 * Activity hosting an active meeting; on resume it reconciles the screen with the conference
 * status and user state held by AppContext.session, and it dispatches member menu actions.
 */
public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.Listener, View.OnLayoutChangeListener {
    public final BroadcastReceiver broadcastReceiver;
    public NfcAdapter nfcAdapter;
    public PendingIntent nfcPendingIntent;
    public IntentFilter[] nfcIntentFilters;
    public String[][] nfcTechLists;
    public SelectPinView selectPinView;
    public GuideDialog guideDialog;
    public boolean firstResume;
    public Dialog memberDialog;
    public Dialog pendingDialog;

    @Override
    public void onResume() {
        Logger.debug(StringPool.resumeLogText());
        super.onResume();
        animateLayoutSwap();
        // Registered on every resume, so a matching unregister is expected on pause; registering
        // twice without it would deliver each broadcast twice.
        registerReceiver(broadcastReceiver, new IntentFilter(StringPool.receiverAction()));
        NfcAdapter adapter = this.nfcAdapter;
        if (adapter != null) {
            // NFC foreground dispatch only works while this activity is resumed, so it is
            // re-enabled here each time; with no adapter NFC is skipped.
            adapter.enableForegroundDispatch(this, nfcPendingIntent, nfcIntentFilters, nfcTechLists);
        }
        // The session may be gone after process recreation or a finished meeting; everything below
        // dereferences AppContext.session, so the activity closes instead.
        if (!AppContext.isReady()) {
            finish();
            return;
        }
        final ConferenceInfo2 info = AppContext.session.getClient().getConferenceInfo();
        int status = info.getStatus();
        // Status -1 leads to leaving or a forced-exit dialog chosen by user state; other user
        // states do nothing here.
        if (status == -1) {
            int userState = CurrentUser.getState();
            if (userState == 1) {
                // State 1 leaves silently and also destroys the session through
                // finishMeeting(true).
                leaveMeeting();
            } else if (userState == 2) {
                DialogUtil.getInstance().showForceExitDialog(this, getString(0x7F0F0458));
            } else if (userState == 3) {
                DialogUtil.getInstance().showForceExitDialog(this, getString(0x7F0F03FB));
            }
        } else if (status == 1) {
            // The running service is notified by broadcast only while the session reports it is
            // running.
            if (AppContext.session.isRunning()) {
                Intent intent = new Intent();
                intent.setAction(WCService.BROADCAST_ACTION);
                sendBroadcast(intent);
            }
        } else if (status == 2) {
            if (!CurrentUser.hasState(2)) {
                DialogUtil.getInstance().showForceExitDialog(this, getString(0x7F0F03C2));
            } else if (pendingDialog != null) {
                Logger.debug(StringPool.dialogStateLogPrefix() + pendingDialog.isShowing());
                if (!pendingDialog.isShowing()) {
                    pendingDialog.show();
                }
            } else if (AppContext.session.getClient().isHostMode()) {
                showExitConfirmDialog(true);
            } else {
                showExitConfirmDialog(false);
            }
        }
        // Audio is resumed only for a user in state 2 whose audio is connected; a negative result
        // is logged and not retried.
        if (CurrentUser.hasState(2)
                && AppContext.session.getClient().isAudioConnected()
                && AppContext.session.getClient().resumeAudio() < 0) {
            Logger.error(StringPool.resumeErrorLogText());
        }
        // A current page of -1 means none is selected, so nothing is restored.
        if (CurrentUser.hasState(2) && AppContext.session.getClient().getCurrentPage() != -1) {
            selectPage(AppContext.session.getClient().getCurrentPage());
        }
        // The first-run guide and the roaming check run on the first resume only; the flag is
        // cleared before them so a later resume cannot repeat them.
        if (firstResume) {
            firstResume = false;
            if (PreferenceUtil.getInstance().isFirstMeetingMode()) {
                guideDialog = GuideDialog.newInstance(orientation);
                guideDialog.show(getSupportFragmentManager(), StringPool.guideDialogTag());
            }
            // Status is read again here, so a change made by the dialog handling above is seen.
            handleRoamingChange(info.getStatus());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 8 is View.GONE; the pin picker starts hidden on every start.
        selectPinView.setVisibility(8);
    }

    public final void refreshAudioState() {
        if (!AppContext.isReady()) {
            return;
        }
        MeetingController controller = AppContext.session.getController();
        boolean z = true;
        // Both flags take the same value z, so audio is always set fully on with 0 as the third
        // argument.
        controller.setAudioState(z, z, 0);
        AppContext.session.getController().refresh();
        if (AppContext.session.getClient().setAudioEnabled(z) < 0) {
            Logger.error(StringPool.applyStateErrorLogText());
        }
    }

    public final void leaveMeeting() {
        finishMeeting(true);
    }

    public final void finishMeeting(boolean releaseSession) {
        DialogUtil.getInstance().dismissBottomSheet();
        finish();
        // The bottom sheet is dismissed and the activity finished before the session is torn down;
        // with releaseSession false the session outlives this screen.
        if (releaseSession) {
            MeetingSession session = AppContext.session;
            if (session != null) {
                session.destroy();
            }
        }
        // The bitmap cache is cleared even when the session is kept.
        BitmapCache.getInstance().clear();
    }

    /**
     * Returns 0 when there is no session or no conference info; otherwise the progress is
     * truncated to int.
     */
    public final int getMeetingProgress() {
        if (AppContext.isReady()) {
            ConferenceInfo2 info = AppContext.session.getClient().getConferenceInfo();
            if (info != null) {
                return (int) info.getProgress();
            }
        }
        return 0;
    }

    public final void showErrorCode(int reason) {
        // Defaults used when no conference info is available: 15 minutes and user group 0.
        int minutes = 15;
        int userGroup = 0;
        if (AppContext.isReady()) {
            ConferenceInfo2 info = AppContext.session.getClient().getConferenceInfo();
            if (info != null) {
                minutes = info.getMinutes();
                userGroup = info.getUserGroup();
            }
        }
        // Without an explicit reason, one is derived from the user group
        if (reason == 0) {
            // A group outside 1 to 3 leaves reason 0, which falls to the default case below.
            if (userGroup == 1) {
                reason = -10030;
            } else if (userGroup == 2) {
                reason = -10027;
            } else if (userGroup == 3) {
                reason = -10024;
            }
        }
        String message = null;
        switch (reason) {
            case -10030:
            case -10026:
                message = getString(0x7F0F03DD, minutes);
                break;
            case -10029:
                message = getString(0x7F0F03E9);
                break;
            case -10028:
                message = getString(0x7F0F0431, minutes);
                break;
            case -10027:
                message = getString(0x7F0F03DC, minutes);
                break;
            case -10025:
                message = getString(0x7F0F0430, minutes);
                break;
            case -10024:
                message = getString(0x7F0F03DB, minutes);
                break;
            // Unknown reasons are logged only; the dialog is still shown, with a null message.
            default:
                Logger.info(StringPool.unhandledReasonLogPrefix() + reason);
                break;
        }
        DialogUtil.getInstance().showExtendEndTimeMessage(this, message);
    }

    public final void handleMemberMenuAction(String peerId, int actionId) {
        if (!AppContext.isReady()) {
            return;
        }
        String errorLog = StringPool.memberActionErrorLogText();
        switch (actionId) {
            case id.member_menu_ban:
            case id.member_menu_cancel_invitation: {
                // Only one member dialog is shown at a time; a request made while one is visible
                // is dropped.
                Dialog dialog = memberDialog;
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                Dialog removeDialog = DialogUtil.getInstance().showRemoveMemberDialog(this, peerId, actionId);
                // The reference is replaced even when the new dialog is null, so a later request
                // is not blocked.
                memberDialog = removeDialog;
                if (removeDialog != null) {
                    removeDialog.show();
                }
                break;
            }
            case id.member_menu_delegate_chairman:
            case id.member_menu_delegate_presenter:
            case id.member_menu_retrieve_presenter: {
                Bundle params = new Bundle();
                params.putString(StringCache.peerIdKey(), peerId);
                params.putInt(StringCache.actionIdKey(), actionId);
                // Delegation actions carry the peer and action id in a Bundle under the
                // StringCache keys to whoever handles event 20027.
                ErrorReporter.post(20027, params);
                break;
            }
            case id.member_menu_mute: {
                MeetingController controller = AppContext.session.getController();
                // Event 70042 is posted only when muting returns 0.
                if (controller.muteParticipant(peerId, true, false) == 0) {
                    ErrorReporter.postCode(70042);
                }
                break;
            }
            case id.member_menu_unmute:
                if (AppContext.session.getClient().unmute(peerId) < 0) {
                    Logger.error(errorLog);
                }
                break;
            case id.member_menu_unmute_request: {
                // When no request is required, the participant is unmuted directly with no dialog.
                if (!AppContext.session.getClient().requiresUnmuteRequest()) {
                    if (AppContext.session.getClient().unmute(peerId) < 0) {
                        Logger.error(errorLog);
                    }
                    break;
                }
                Dialog dialog = memberDialog;
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                Dialog requestDialog = DialogUtil.getInstance().showUnMuteRequestDialog(this, peerId);
                memberDialog = requestDialog;
                if (requestDialog != null) {
                    requestDialog.show();
                }
                break;
            }
            case id.member_menu_whisper:
                ErrorReporter.post(70062, peerId);
                break;
            default:
                break;
        }
    }
}
