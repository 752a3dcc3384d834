package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;

import unnamed.ApiSubscriber;
import unnamed.AppContext;
import unnamed.ConferenceInfo2;
import unnamed.DialogUtil;
import unnamed.EfssStreamUtil;
import unnamed.ErrorCode;
import unnamed.ErrorReporter;
import unnamed.MediaManager;
import unnamed.MeetingControlDialog;
import unnamed.MeetingStateUtil;
import unnamed.MemberInfo;
import unnamed.RoomDialogFragment;
import unnamed.UiType;
import unnamed.VcLogger;
import unnamed.VideoUiManager;

/**
 * Meeting screen that receives ErrorReporter messages by integer type and turns each one into a
 * dialog, toast, fragment or manager call. All handling runs in handleMessage, so every message
 * type it acts on has to be matched by a case there.
 */
public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {

    public SelectPinView pinView;
    public RoomDialogFragment documentController;
    public MeetingControlDialog meetingController;
    public FrameLayout overlayLayout;
    public FrameLayout contentLayout;
    public Dialog confirmDialog;
    public Dialog messageDialog;
    public Dialog dialog;
    public Dialog errorDialog;
    public NfcAdapter nfcAdapter;
    public boolean inForeground;
    public int currentPage;

    /** Routes each incoming message to the matching dialog, menu or fragment action. */
    @Override
    public void handleMessage(int messageType, Message message) {
        VcLogger.info(StringCache.handleMessagePrefix()
            + messageType);
        switch (messageType) {
            case -1:
            // -1 and 902 both lead to the connection-lost dialog.
            case 902:
                DialogUtil.getInstance()
                    .showConnectionLostDialog(this);
                break;
            case 105:
                leaveMeeting();
                break;
            case 107: {
                MemberInfo selfMember = AppContext.managerProvider.getMeetingManager()
                    .getSelfMember();
                // Role 6 gets its own force-exit text. Any other role, or a null self member, gets
                // the general text.
                if (selfMember != null && selfMember.getRole() == 6) {
                    DialogUtil.getInstance()
                        .showForceExitDialog(this, getString(0x7F0F0458));
                } else {
                    DialogUtil.getInstance()
                        .showForceExitDialog(this, getString(0x7F0F03FB));
                }
                break;
            }
            case 109:
                if (message != null) {
                    // arg1 of 0 is the only page value that shows the progress toast, and only
                    // when the progress is positive. currentPage is stored for any arg1, so case
                    // 135 later reports the last page seen.
                    if (message.arg1 == 0) {
                        int progress = getMeetingProgress();
                        if (progress > 0) {
                            Resources resources = getResources();
                            Toast.makeText(this,
                                resources.getString(0x7F0F03D2, progress),
                                Toast.LENGTH_SHORT)
                                 .show();
                        }
                    }
                    currentPage = message.arg1;
                }
                // The state check runs even when message is null. A negative result is only logged
                // and changes no UI.
                if (AppContext.managerProvider.getMeetingManager().checkState() < 0) {
                    VcLogger.error(StringCache.stateCheckFailed());
                }
                break;
            // The pending flag is always cleared before the permission check. A user without
            // permission 2 loses the pending state and still sees no dialog.
            case 110:
                if (AppContext.managerProvider.getMeetingManager().isPending()) {
                    AppContext.managerProvider.getMeetingManager()
                        .setPending(false);
                }
                if (MeetingStateUtil.hasPermission((byte) 2)) {
                    DialogUtil.getInstance()
                        .showLeaveDialog(this);
                }
                break;
            case 116:
            case 117:
            case 118:
            case 119:
                // 116 to 119 share one force-exit text.
                DialogUtil.getInstance()
                    .showForceExitDialog(this, getString(0x7F0F0258));
                break;
            case 120:
                DialogUtil.getInstance()
                    .showMeetingEndedDialog(this);
                break;
            case 135:
                // A non-zero arg1 releases the meeting session first. The pending check below then
                // picks between the leave dialog and the error for the stored currentPage.
                if (message != null && message.arg1 != 0) {
                    VcLogger.info(StringCache.releaseSessionLog());
                    AppContext.managerProvider.getMeetingManager()
                        .release();
                }
                if (AppContext.managerProvider.getMeetingManager().isPending()) {
                    DialogUtil.getInstance()
                        .showLeaveDialog(this);
                } else {
                    showErrorCode(currentPage);
                }
                break;
            case 136:
                if (MeetingStateUtil.hasPermission((byte) 2)) {
                    VcLogger.debug(StringCache.selectPageLog());
                    selectPage(AppContext.managerProvider.getMeetingManager().getSelectedPage());
                } else {
                    VcLogger.debug(StringCache.selectPageDeniedLog());
                }
                break;
            case 143: {
                // message is dereferenced without a null check here, and in several cases below
                // that read message.obj.
                int code = message.arg1;
                // Only -10031 and -10032 are acted on: the first is only logged, the second also
                // shows the waiting dialog. Any other code is ignored.
                if (code == -10031) {
                    VcLogger.error(StringCache.errorCodePrefix() + code);
                } else if (code == -10032) {
                    VcLogger.error(StringCache.waitingErrorPrefix() + code);
                    showWaitingDialog();
                }
                break;
            }
            case 144:
                // The pin view is hidden before the message dialog opens, so the two are not shown
                // together.
                pinView.setVisibility(View.GONE);
                showMessageDialog(messageType, message);
                break;
            case 761:
            case 762:
                // The toast needs both an active meeting and non-null conference info. Its text
                // depends on whether download is enabled.
                if (AppContext.isInMeeting()
                    && AppContext.managerProvider.getMeetingManager()
                                  .getConferenceInfo()
                    != null) {
                    String text;
                    if (AppContext.managerProvider.getMeetingManager()
                                  .getConferenceInfo()
                                  .isDownloadEnabled()) {
                        text = getString(0x7F0F027B);
                    } else {
                        text = getString(0x7F0F027C);
                    }
                    Toast.makeText(this, text, Toast.LENGTH_SHORT)
                         .show();
                }
                break;
            case 10011:
                DialogUtil.getInstance()
                    .showNoticeDialog(this, (String) message.obj);
                break;
            case 10018: {
                VcLogger.debug(StringCache.newIntentLog());
                Intent intent = (Intent) message.obj;
                // A null intent returns straight away instead of breaking. Nothing after the
                // switch runs yet, so the effect is the same.
                if (intent == null) {
                    return;
                }
                // A sub-conference key in the intent is checked before the plain conference key.
                // When both are present, only the sub-conference id is compared.
                String subConferenceKey = AlertController$f$bzzckm.bZzi();
                if (intent.hasExtra(subConferenceKey)) {
                    String value = intent.getStringExtra(subConferenceKey);
                    int subConferenceId = AppContext.managerProvider.getMeetingManager()
                        .getConferenceInfo()
                        .getSubConferenceId();
                    // A sub-conference id of 0 in the current meeting always asks the user to
                    // switch, whatever the intent value is. This return skips the parse below.
                    if (subConferenceId == 0) {
                        DialogUtil.getInstance()
                            .showSwitchMeetingDialog(this, messageType);
                        return;
                    }
                    try {
                        // An empty value never asks for a switch. A different numeric id asks for
                        // one, and a value that is not a number also asks, through the catch.
                        if (!TextUtils.isEmpty(value) && subConferenceId != Integer.parseInt(value)) {
                            DialogUtil.getInstance()
                                .showSwitchMeetingDialog(this, messageType);
                        }
                    } catch (NumberFormatException exception) {
                        DialogUtil.getInstance()
                            .showSwitchMeetingDialog(this, messageType);
                    }
                } else {
                    String conferenceKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
                    if (intent.hasExtra(conferenceKey)) {
                        String value = intent.getStringExtra(conferenceKey);
                        int conferenceId = AppContext.managerProvider.getMeetingManager()
                            .getConferenceInfo()
                            .getConferenceId();
                        // Same rule as the sub-conference branch: a differing id or a value that
                        // is not a number asks for a switch. Unlike that branch, a conference id
                        // of 0 is compared like any other id.
                        try {
                            if (!TextUtils.isEmpty(value) && conferenceId != Integer.parseInt(value)) {
                                DialogUtil.getInstance()
                                    .showSwitchMeetingDialog(this, messageType);
                            }
                        } catch (NumberFormatException exception) {
                            DialogUtil.getInstance()
                                .showSwitchMeetingDialog(this, messageType);
                        }
                    }
                }
                break;
            }
            case 20025:
                leaveMeeting();
                break;
            case 20054:
                finishMeeting(false);
                break;
            case 20057:
                // The mode change is applied only in a meeting with a message present. A negative
                // return is logged and not shown to the user.
                if (message != null
                    && AppContext.isInMeeting()
                    && AppContext.managerProvider.getMeetingManager()
                                 .setBackgroundMode((Boolean) message.obj)
                    < 0) {
                    VcLogger.error(StringCache.modeUpdateFailed());
                }
                break;
            case 70000:
                showRemoveMemberDialog((String) message.obj);
                break;
            case 70001:
                leaveMeeting();
                break;
            case 70004:
                refreshAudioState();
                break;
            case 70006:
                showInviteDialog();
                break;
            case 70011: {
                Bundle data = (Bundle) message.obj;
                if (data != null) {
                    handleMemberMenuAction(data.getString(StringCache.memberIdKey()),
                        data.getInt(StringCache.memberActionKey()));
                }
                break;
            }
            case 70012:
                showPermissionDialog((Boolean) message.obj);
                break;
            case 70013:
                // A null message counts as false instead of being unboxed.
                updateAudioState(message != null && (Boolean) message.obj);
                break;
            case 70014:
                VideoUiManager.getInstance()
                              .setUiType(UiType.UI_TYPE_MAIN_FULL);
                animatePanelTransition();
                break;
            case 70020:
                // The member list opens only when no transition is in progress and more
                // invitations are allowed.
                if (!isSafeToTransition() && canInviteMore()) {
                    showMemberList();
                }
                break;
            case 70022:
                dialog = EfssStreamUtil.getInstance()
                                       .createInstallDialog(this);
                // createInstallDialog can return null, in which case nothing is shown. The result
                // is kept in the dialog field.
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 70030:
                // The control dialog is created anew each time and kept in meetingController,
                // which replaces any earlier reference.
                if (!isSafeToTransition()) {
                    (meetingController = new MeetingControlDialog()).show(getSupportFragmentManager(),
                        StringCache.controlDialogTag());
                }
                break;
            case 70043:
                DialogUtil.getInstance()
                    .showAlertDialog(this);
                break;
            case 70044: {
                MediaManager.MediaType mediaType = (MediaManager.MediaType) message.obj;
                if (mediaType != null) {
                    mediaType.equals(MediaManager.MediaType.VIDEO);
                }
                break;
            }
            case 70045: {
                String userId = (String) message.obj;
                // The pin view takes the user id and the current orientation before it becomes
                // visible.
                pinView.setUserId(userId);
                pinView.setOrientation(screenOrientation);
                pinView.setVisibility(View.VISIBLE);
                break;
            }
            case 70056:
                VideoUiManager.getInstance()
                              .setUiType(UiType.UI_TYPE_MAIN_FULL);
                animatePanelTransition();
                // After switching to the full main UI, 70049 is posted so other listeners follow
                // the change.
                ErrorReporter.post(70049);
                break;
            case 70060:
                VideoUiManager.getInstance()
                              .setUiType(UiType.UI_TYPE_NORMAL);
                break;
            case 70064:
                showChatProfile((String) message.obj);
                break;
            case 70067:
                if (AppContext.isInMeeting()
                    && AppContext.managerProvider.getMeetingManager()
                                  .getConferenceInfo()
                    != null) {
                    (documentController = RoomDialogFragment.newInstance(
                        "" + AppContext.managerProvider.getMeetingManager().getConferenceInfo().getConferenceId(),
                        AppContext.managerProvider.getMeetingManager().getConferenceInfo().getPassword(),
                        false))
                        .show(getSupportFragmentManager(), AlertController$f$bzzckm.interceptZzawm());
                }
                break;
            case 70073: {
                AcMemberInfo member = (AcMemberInfo) message.obj;
                DialogUtil.getInstance()
                    .showMemberInfoDialog(this, member);
                break;
            }
            case 70074: {
                AcMemberInfo member = (AcMemberInfo) message.obj;
                ConferenceInfo2 conference = AppContext.managerProvider.getMeetingManager()
                    .getConferenceInfo();
                // Without conference info no request is sent. member is assumed non-null here.
                if (conference != null) {
                    AppContext.webService.updateAcMember(conference.getConferenceId(), member.getAcType(),
                            member.getTagOrPartId())
                        .subscribe(new ApiSubscriber<WebResponse>() {
                            @Override
                            public void onFailure(Throwable e) {}

                            @Override
                            public void onSuccess(WebResponse response) {
                                // A non-zero response code is logged with its message.
                                // Session-expired and session-invalid codes go to the base
                                // activity handlers, and any other error stops here without
                                // notifying anyone.
                                if (response.getCode() != 0) {
                                    VcLogger.error(TypeAdapters$6CSS$1.getLangTypeA() + response.getCode()
                                        + AlertController$f$bzzckm._access$200C()
                                        + response.getMessage());
                                    if (response.getCode() == ErrorCode.SESSION_EXPIRED.getCode()) {
                                        BaseCompatActivity activity = MeetingActivity.this;
                                        activity.onSessionExpired(activity);
                                    } else if (response.getCode() == ErrorCode.SESSION_INVALID.getCode()) {
                                        BaseCompatActivity activity = MeetingActivity.this;
                                        activity.onSessionInvalid(activity);
                                    }
                                    return;
                                }
                                // 70075 is posted only on success, so listeners refresh only after
                                // the server accepts the change.
                                ErrorReporter.post(70075);
                            }

                            @Override
                            public void onCompleted() {}
                        });
                }
                break;
            }
            case 70081:
                handleMenuItem((Integer) message.obj);
                break;
            case 70092:
                showSessionDialog((Boolean) message.obj);
                break;
            case 70093:
                showPopupMenu((ImageButton) message.obj);
                break;
            case 70095:
                if (!isSafeToTransition()) {
                    showPage(-1);
                }
                break;
            case 70098: {
                Intent intent = new Intent(this, QRReaderActivity.class);
                // message.obj must be a non-null Boolean, since it is unboxed before it is put in
                // the intent.
                boolean v = (Boolean) message.obj;
                intent.putExtra(StringCache.qrReaderModeKey(), v);
                startActivity(intent);
                break;
            }
            case 80009:
                openUserFragment((String) message.obj);
                break;
            case 80011:
                animatePanelTransition();
                break;
            case 90001:
                // A second close request while the activity is already finishing is logged instead
                // of closing again.
                if (!isFinishing()) {
                    closeActivity();
                } else {
                    VcLogger.error(StringCache.finishingLog());
                }
                break;
            default:
                break;
        }
    }
}
