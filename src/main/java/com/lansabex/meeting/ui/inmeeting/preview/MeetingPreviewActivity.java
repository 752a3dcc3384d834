/*
 * Runs the preview screen shown before a meeting starts. It places a toolbar and a preview
 * fragment into three frame areas, sizes those areas for the orientation and UI type, and reacts
 * to integer-coded messages from ErrorReporter. Messages and resume checks read the shared
 * AppContext.meetingSession to choose between showing a dialog, finishing, or scheduling a retry.
 * A retry posts a delayed message to retryHandler, which runs the MDM or EMM camera checks, starts
 * MeetingActivity with the camera forced on or off, and finishes this screen. Registration with
 * ErrorReporter in onCreate is undone in onDestroy, which also drops any pending retry message.
 */
package com.lansabex.meeting.ui.inmeeting.preview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.MeetingMessageArea;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$MdmLogText;
import com.lansabex.meeting.ui.inmeeting.sub.chat.ChatProfileFragment;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.BitmapCache;
import unnamed.CameraPolicyLogText;
import unnamed.MeetingRoom;
import unnamed.ConferenceDialog;
import unnamed.ConferenceInfo;
import unnamed.ConferenceInfo2;
import unnamed.ContentUploadUtil;
import unnamed.ImageUtils;
import unnamed.EmmLogText;
import unnamed.EmmUtil;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.MdmUtil;
import unnamed.MeetingSession;
import unnamed.MemberInfo;
import unnamed.SeparateDocFragment;
import unnamed.SubPagerFragment;
import unnamed.UiType;
import unnamed.VcLogger;
import unnamed.VideoUiManager;

/**
 * Acts as both the ErrorReporter message listener and the layout-change listener of its three
 * frame areas, so both kinds of event arrive in this activity.
 */
public class MeetingPreviewActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {
    /**
     * relayoutPanels sizes mainArea and subArea from contentArea's current bounds. subArea also
     * receives the toolbar view, and mainArea receives the preview fragment.
     */
    public FrameLayout contentArea, subArea, mainArea;
    /**
     * A new instance is created in setupPreviewFragment during onCreate. onBackPressed asks it
     * whether it consumes back before the UI-type and leave logic run.
     */
    public SubPagerFragment previewFragment;
    public MeetingMessageArea messageArea;
    /**
     * Taken from the inflated toolbar view with findViewById, so it is null if that view lacks the
     * id. Callers check it before use.
     */
    public MeetingSimpleToolbar toolbar;
    /**
     * Shown while a retry is pending and hidden once MeetingActivity is launched. It is
     * null-checked because findViewById may not find it.
     */
    public FrameLayout overlayArea;
    /**
     * Latch that limits scheduleRetry to one delayed launch. It is set in scheduleRetry and reset
     * nowhere in this class, so only one retry can be posted during this activity's life.
     */
    public boolean retryScheduled = false;
    /**
     * Message codes passed to ErrorReporter.register together with this listener. onMessage
     * handles some of them, and the rest, such as 70000, 109 or 135, end in its default branch.
     */
    public final ErrorReporter.MessageFilter sdkConfig = new ErrorReporter.MessageFilter(Arrays.asList(
            70000, 80011, 70001, 70004, 70006, 70012, 70013, 70020, 70022,
            105, 110, 109, 135, 136, 107, 103, -1, 116, 119, 118, 117, 120,
            20036, 20025, 90001, 70023, 70024, 80009, 20054, 10018, 70064
    ));
    // a delayed message on this handler launches the meeting
    public final Handler retryHandler;

    {
        // The handler is bound to the main looper, so the launch and the UI work it triggers run
        // on the UI thread. Every message goes through the same path, whatever its what value:
        // no-MDM users launch at once, the MDM activation check decides when EMM is unavailable,
        // and otherwise EMM's camera restriction decides.
        retryHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Users without MDM skip every policy check. launchMeetingActivity(true) disables
                // the camera on the conference before MeetingActivity starts.
                if (MdmUtil.MdmConferencePolicy.NO_MDM_USER.equals(MdmUtil.conferencePolicy)) {
                    launchMeetingActivity(true);
                    return ;
                }

                // Without EMM the decision goes to the asynchronous MDM activation check. The
                // return below means the launch happens only from that check's callbacks, so if
                // neither callback fires, nothing is launched.
                if (!EmmUtil.isAvailable()) {
                    MdmUtil.checkActivation(new MdmUtil.ActivationCallback() {
                        {
                            // This is the anonymous callback's instance initializer, so the start
                            // of the check is logged when the callback object is built, before
                            // checkActivation runs.
                            VcLogger.info(VerticalViewPager$MdmLogText.checkStarted());
                        }

                        @Override
                        public void onMdmActivated() {
                            try {
                                // A second asynchronous step. The camera-policy result decides
                                // between launchMeetingActivity(false) and the default MDM-based
                                // decision.
                                MdmUtil.checkCameraPolicy(new MdmUtil.CameraPolicyCallback() {
                                    @Override
                                    public void onCameraPolicyChanged(boolean isCameraEnabled) {
                                        try {
                                            // Only the ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED
                                            // policy combined with a disabled camera leads to
                                            // launchMeetingActivity(false), which sets the
                                            // conference camera enabled. Every other combination
                                            // falls through to launchDefaultMeeting.
                                            if (MdmUtil.MdmConferencePolicy.ENABLE_CONFERENCE_WHEN_CAMERA_IS_ENABLED.equals(MdmUtil.conferencePolicy)
                                                    && !isCameraEnabled) {
                                                launchMeetingActivity(false);
                                                VcLogger.info(CameraPolicyLogText.launchedForPolicy());
                                                return ;
                                            }

                                            // Default path: the camera is forced off exactly when
                                            // MdmUtil.isCameraRestricted() returns true.
                                            launchDefaultMeeting();
                                            VcLogger.info(CameraPolicyLogText.launchedDefault());
                                        } catch (Exception e) {
                                            AppContext.logException(e);
                                            VcLogger.info(CameraPolicyLogText.policyCheckFailed());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                AppContext.logException(e);
                                VcLogger.info(VerticalViewPager$MdmLogText.activationFailed());
                            }
                        }

                        @Override
                        public void onMdmDeactivated() {
                            try {
                                // After deactivation, an allowed camera leads to
                                // launchMeetingActivity(false), which keeps the camera enabled.
                                // Otherwise launchDefaultMeeting applies the MDM restriction
                                // check.
                                if (MdmUtil.isCameraAllowed()) {
                                    launchMeetingActivity(false);
                                    VcLogger.info(VerticalViewPager$MdmLogText.deactivatedWithCamera());
                                } else {
                                    launchDefaultMeeting();
                                    VcLogger.info(VerticalViewPager$MdmLogText.deactivatedDefault());
                                }
                            } catch (Exception e) {
                                AppContext.logException(e);
                                VcLogger.info(VerticalViewPager$MdmLogText.deactivationFailed());
                            }
                        }
                    });
                    return ;
                }

                // EMM path: the restriction reported by EMM is logged and then passed straight
                // through as forceOff.
                boolean forceOff = EmmUtil.isCameraRestricted();
                VcLogger.info(EmmLogText.cameraRestricted() + forceOff);
                launchMeetingActivity(forceOff);
            }
        };
    }

    @Override
    public void onLanguageChanged() {
    }

    /**
     * Only an open bottom sheet is dismissed here. Panel sizes are recomputed separately when
     * contentArea's bounds change, through onLayoutChange.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        VcLogger.debug(zziBitMatrixParser.ZGetParserForType() + orientation);
        ConferenceDialog.getInstance().dismissBottomSheet();
    }

    @Override
    public void onResumeSession() {
    }

    /**
     * Dispatches a reporter message by its integer type. Each case catches and logs its own
     * exceptions, so one failing branch does not escape the listener. msg.obj carries a payload
     * that depends on the type: an Intent for 10018, an Integer for 20036, and a user id String
     * for 70064 and 80009. A payload of the wrong class throws ClassCastException, which that
     * case's catch logs.
     */
    @Override
    public void onMessage(int type, final Message msg) {
        // Extra keys used only by type 10018. Both come from helper calls and are read before the
        // switch on every message.
        final String recordingModeExtra = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
        final String accessLevelExtra = AlertController$f$bzzckm.bZzi();

        VcLogger.info(zziBitMatrixParser.u0OnDestroyView() + type);

        switch (type) {
            // -1 shows the force-exit dialog with the server text. The activity is not finished
            // here.
            case -1:
                try {
                    ConferenceDialog.getInstance().showForceExitDialog(this, getString(R.string.conference_force_exit_by_server));
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 103 acts on the conference status from getSessionState. -1 finishes and destroys the
            // session, 0 is only logged, 1 schedules a retry when isPendingLockScreen() is true, 3
            // shows the banned dialog, and any other value does nothing.
            case 103:
                try {
                    int status = getSessionState();

                    // getSessionState returns -1 when the session, its conference or the
                    // conference info is null.
                    if (status == -1) {
                        finishPreviewDefault();
                        return ;
                    }

                    if (status == 0) {
                        VcLogger.info(zziBitMatrixParser.B0OnClick());
                        return ;
                    }

                    if (status == 1) {
                        if (isPendingLockScreen())
                            scheduleRetry();
                        return ;
                    }

                    if (status == 3)
                        ConferenceDialog.getInstance().showBannedDialog(this, R.string.join_blocked_10015);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 105 and 20025 both close the preview and destroy the shared session.
            case 105:
            case 20025:
                try {
                    finishPreviewDefault();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 107 first cancels a pending launch, so the delayed message cannot start
            // MeetingActivity behind the error dialog. It then picks the dialog text from the
            // current member's status.
            case 107:
                try {
                    this.retryHandler.removeMessages(0);

                    MemberInfo currentMember = null;

                    // Any link of the session chain can be null here, so each one is checked
                    // before getMyself is used.
                    if (AppContext.meetingSession != null
                            &&  AppContext.meetingSession.getConference() != null
                            &&  AppContext.meetingSession.getConference().getMyself() != null)
                        currentMember = AppContext.meetingSession.getConference().getMyself();

                    // Status 6 gets its own text. Any other status, and a missing member, get the
                    // generic force-exit text.
                    if (currentMember != null && currentMember.getStatus() == 6)
                        showErrorDialog(getString(R.string.conference_force_exit_role6));
                    else
                        showErrorDialog(getString(R.string.conference_force_exit));
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 10018 compares a value from an Intent extra with the conference's current setting
            // and shows the meeting error dialog on a mismatch. The access-level extra is checked
            // first; when it is present, the recording-mode extra is not looked at. A null Intent
            // is ignored.
            case 10018:
                try {
                    final Intent intent = (Intent) msg.obj;

                    if (intent == null)
                        return ;

                    if (intent.hasExtra(accessLevelExtra)) {
                        String accessLevel = intent.getStringExtra(accessLevelExtra);
                        // The session chain is not null-checked here. A missing session throws,
                        // and the outer catch logs it.
                        int currentAccessLevel = AppContext.meetingSession.getConference().getConferenceInfo().getAccessLevel();

                        // A current access level of 0 always shows the error. Otherwise, with
                        // current 2, an extra of "2" shows nothing, "3" shows the dialog, "abc"
                        // shows it through NumberFormatException, and an empty extra shows
                        // nothing.
                        if (currentAccessLevel == 0) {
                            ConferenceDialog.getInstance().showMeetingErrorDialog(this, type);
                            return ;
                        }

                        try {
                            if (TextUtils.isEmpty(accessLevel))
                                return ;

                            if (currentAccessLevel != Integer.parseInt(accessLevel))
                                ConferenceDialog.getInstance().showMeetingErrorDialog(this, type);
                        } catch (NumberFormatException e) {
                            ConferenceDialog.getInstance().showMeetingErrorDialog(this, type);
                        }
                    }
                    else if (intent.hasExtra(recordingModeExtra)) {
                        // Same rule for recording mode but without the zero case. With current 1,
                        // an extra of "1" shows nothing, while "0" or a non-numeric value shows
                        // the dialog.
                        final String recordingMode = intent.getStringExtra(recordingModeExtra);
                        final int currentRecMode = AppContext.meetingSession.getConference().getConferenceInfo().getRecordingMode();
                        try {
                            if (TextUtils.isEmpty(recordingMode))
                                return ;

                            if (currentRecMode != Integer.parseInt(recordingMode))
                                ConferenceDialog.getInstance().showMeetingErrorDialog(this, type);
                        } catch (NumberFormatException e) {
                            ConferenceDialog.getInstance().showMeetingErrorDialog(this, type);
                        }
                    }
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            case 20036:
                try {
                    // The payload is unboxed from an Integer, so a null obj throws and is logged.
                    // The value is dropped when the session manager is not alive; otherwise it
                    // goes to the VoIP layer's requestNetworkType.
                    final int volume = (int) msg.obj;

                    if (!AppContext.isManagerAlive())
                        return ;

                    VcLogger.info(zziBitMatrixParser.A0Zza() + volume);
                    AppContext.meetingSession.getVoip().requestNetworkType(volume);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 20054 finishes without destroying the session, unlike 105 and 20025.
            case 20054:
                try {
                    finishPreview(false);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 70064 opens the chat profile for the user id in msg.obj. onBackPressed later pops it
            // by its tag.
            case 70064:
                try {
                    final String userId = (String) msg.obj;
                    showChatProfile(userId);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 80009 opens SeparateDocFragment for the user id in msg.obj. onBackPressed closes it
            // before anything else.
            case 80009:
                try {
                    final String userId = (String) msg.obj;
                    showUserFragment(userId);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 80011 re-runs the panel layout with the current bounds and UI type.
            case 80011:
                try {
                    relayoutPanels();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            case 90001:
                try {
                    showAlertDialog();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 116 to 119 share one connection error dialog of the PREVIEW kind.
            case 116:
            case 117:
            case 118:
            case 119:
                try {
                    ConferenceDialog.getInstance().showConnectionErrorDialog(this, ConferenceDialog.DialogErrorType.PREVIEW);
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            // 120 shows the recovered dialog, then rechecks whether a launch retry should be
            // scheduled.
            case 120:
                try {
                    ConferenceDialog.getInstance().showNetworkRecoveredDialog(this);
                    onRetryCheck();
                } catch (Exception e) {
                    AppContext.logException(e);
                }
                break;

            default:
                break;
        }
    }

    /**
     * When the session manager is not alive there is nothing to leave, so the bottom sheet is
     * dismissed and the activity just finishes. On the alive path the activity is not finished
     * here, and a negative return from requestLeaveMeeting is only logged.
     */
    public final void leaveMeeting() {
        if (!AppContext.isManagerAlive()) {
            ConferenceDialog.getInstance().dismissBottomSheet();
            finish();
            return ;
        }

        final MeetingRoom conference = AppContext.meetingSession.getConference();
        final int ret = conference.requestLeaveMeeting(true);

        if (ret < 0)
            VcLogger.error(zziBitMatrixParser.C0IsMasked());
    }

    /**
     * Forces the camera off exactly when MDM reports a camera restriction.
     */
    public final void launchDefaultMeeting() {
        launchMeetingActivity(MdmUtil.isCameraRestricted());
    }

    /**
     * Sets the conference camera to the opposite of forceOff, starts MeetingActivity, hides the
     * overlay, dismisses the bottom sheet and finishes this activity. The session is not
     * destroyed, so MeetingActivity continues with it. When the manager is not alive the camera
     * flag is skipped, but the launch still happens.
     */
    public final void launchMeetingActivity(boolean forceOff) {
        final Intent intent = new Intent(this, MeetingActivity.class);

        if (AppContext.isManagerAlive())
            AppContext.meetingSession.getConference().setCameraEnabled(!forceOff);

        startActivity(intent);
        if (overlayArea != null) {
            overlayArea.setVisibility(View.GONE);
        }

        ConferenceDialog.getInstance().dismissBottomSheet();

        finish();
    }

    /**
     * The default finish, which also destroys the shared session.
     */
    public final void finishPreviewDefault() {
        finishPreview(true);
    }

    /** force release session */
    public final void finishPreview(boolean forcedFinish) {
        // The activity is finished before the session is released. The bitmap cache is cleared in
        // both cases.
        ConferenceDialog.getInstance().dismissBottomSheet();

        this.finish();

        // Only a forced finish destroys AppContext.meetingSession; with false the session is left
        // intact.
        if (forcedFinish) {
            MeetingSession meetingSession = AppContext.meetingSession;
            if (meetingSession != null) {
                meetingSession.destroy();
            }
        }
        BitmapCache.getInstance().clear();
    }

    /**
     * Returns the conference status, or -1 when the session, its conference or the conference info
     * is null, so callers treat -1 as "no conference". The value is logged on every call.
     */
    public final int getSessionState() {
        final MeetingSession meetingSession = AppContext.meetingSession;
        ConferenceInfo2 conferenceInfo = null;
        if (meetingSession != null) {
            if (meetingSession.getConference() != null)
                conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        }
        int status = -1;
        if (conferenceInfo != null)
            status = conferenceInfo.getStatus();
        VcLogger.info(zziBitMatrixParser.D0Await() + status);
        return status;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentUploadUtil.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The first match consumes back, in this order: an open SeparateDocFragment closes itself,
        // an open chat profile is popped, the preview fragment may handle it, and a full-screen UI
        // type returns to normal. If none of these apply, the meeting is left.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final String SEPARATE_DOC_TAG = ContentVerticalViewPager.StringCache.cachedString745();

        if (fragmentManager.findFragmentByTag(SEPARATE_DOC_TAG) != null) {
            final SeparateDocFragment fragment = (SeparateDocFragment) getSupportFragmentManager().findFragmentByTag(SEPARATE_DOC_TAG);

            fragment.exitFragment();
            return ;
        }

        final Fragment messageFragment = getSupportFragmentManager().findFragmentByTag(ContentVerticalViewPager.StringCache.cachedString738());

        if (messageFragment != null) {
            // The default handling pops the back-stack entry that showChatProfile added.
            super.onBackPressed();
            return ;
        }

        boolean result = previewFragment.handleBack();

        if (result)
            return ;

        // Back undoes only CHAT_FULL and MAIN_FULL. From any other UI type, back leaves the
        // meeting.
        if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_CHAT_FULL
                && VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_MAIN_FULL) {
            leaveMeeting();
            return ;
        }

        VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_NORMAL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The content view is set before the areas are looked up, and subArea
        // and mainArea must exist before setupToolbar adds to subArea and setupPreviewFragment
        // adds to mainArea.
        super.onCreate(savedInstanceState);

        // Paired with ErrorReporter.unregister in onDestroy.
        ErrorReporter.register(this, sdkConfig);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // VideoUiManager is a singleton shared across screens, so it is reset before this screen
        // stores its own screen size.
        VideoUiManager.getInstance().reset();
        setContentView(R.layout.activity_meeting_preview);

        // The full display size becomes the initial screen size. onLayoutChange later replaces it
        // with mainArea's size once mainArea is laid out.
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext()
                .getSystemService(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyValueWriteOnTouchEvent()))
                .getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        VideoUiManager.getInstance().setScreenSize(screenWidth, screenHeight);

        // All three areas report bounds changes to onLayoutChange.
        contentArea = (FrameLayout) findViewById(R.id.fl_fragment_area);
        contentArea.addOnLayoutChangeListener(this);
        subArea = (FrameLayout) findViewById(R.id.fl_fragment_sub_area);
        subArea.addOnLayoutChangeListener(this);
        mainArea = (FrameLayout) findViewById(R.id.fl_fragment_main_area);
        mainArea.addOnLayoutChangeListener(this);
        overlayArea = (FrameLayout) findViewById(R.id.fl_waiting_room_overlay);
        setupToolbar();
        setupPreviewFragment();
    }


    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending delayed launch so the handler cannot start MeetingActivity after this
        // activity is gone. Reporter messages then stop arriving.
        this.retryHandler.removeMessages(0);
        ErrorReporter.unregister(this);
        VcLogger.debug(zziBitMatrixParser.E0SetChipIconEnabledResource() + ErrorReporter.getErrorCount());
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Callbacks where the bounds did not change are ignored. A new contentArea size re-runs
        // relayoutPanels, a new mainArea size becomes the screen size and is reported as 70033,
        // and a subArea change is reported as 70096.
        if (left == oldLeft
                && top == oldTop
                && right == oldRight
                && bottom == oldBottom)
            return ;

        switch (v.getId()) {
            case R.id.fl_fragment_area:
                relayoutPanels();
                break;
            case R.id.fl_fragment_main_area: {
                final int width = v.getWidth();
                final int height = v.getHeight();
                VideoUiManager.getInstance().setScreenSize(width, height);
                ErrorReporter.reportError(70033);
            } break;
            case R.id.fl_fragment_sub_area:
                ErrorReporter.reportError(70096);
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            VcLogger.warn(zziBitMatrixParser.F0SetType());
            // The panels are laid out again on resume, then the conference status and the member
            // status decide what to show.
            relayoutPanels();


            MemberInfo currentMember = null;

            if (AppContext.meetingSession != null
                    &&  AppContext.meetingSession.getConference() != null
                    &&  AppContext.meetingSession.getConference().getMyself() != null)
                currentMember = AppContext.meetingSession.getConference().getMyself();

            final int sessionState = getSessionState();

            // With conference info present, status 3 shows the banned dialog, 2 shows the ended
            // dialog, and other values show nothing.
            if (sessionState != -1) {
                if (getSessionState() == 3) {
                    final ConferenceDialog conferenceDialog = ConferenceDialog.getInstance();
                    conferenceDialog.showBannedDialog(this, R.string.join_blocked_10015);
                } else if (getSessionState() == 2) {
                    showErrorDialog(getString(R.string.conference_ended_admin));
                }
            } else if (currentMember != null
                    && (currentMember.getStatus() == 6 || currentMember.getStatus() == 3)) {
                this.retryHandler.removeMessages(0);
                if (currentMember.getStatus() == 6)
                    showErrorDialog(getString(R.string.conference_force_exit_role6));
                else if (currentMember.getStatus() == 3)
                    showErrorDialog(getString(R.string.conference_force_exit));
            }
            else {
                // Reached when there is no conference info and the member is missing or has some
                // other status. The preview finishes and destroys the session.
                finishPreviewDefault();
            }

            // Runs after every branch above. The retryScheduled latch keeps repeated resumes from
            // posting a second launch.
            if (isPresenterState())
                scheduleRetry();

            if (this.toolbar != null)
                this.toolbar.show();

        } catch (Exception e) {
            AppContext.logException(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Check retry when this event is called
     */
    public void onRetryCheck() {
        try {
            VcLogger.debug(zziBitMatrixParser.RLayoutDependsOn());
            if (isPresenterState())
                scheduleRetry();
        } catch (Exception e) {
            AppContext.logException(e);
        }
    }

    public final boolean isPresenterState() {
        // True only when the conference status and the current member's status are both 1. A
        // missing session, conference, info or member gives false, and so does, for example,
        // conference 1 with member 3.
        final MeetingSession meetingSession = AppContext.meetingSession;

        ConferenceInfo2 conferenceInfo = null;
        MemberInfo currentMember = null;

        if (meetingSession != null) {
            if (meetingSession.getConference() != null) {
                currentMember = AppContext.meetingSession.getConference().getMyself();
                conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            }
        }

        final boolean presenterState = conferenceInfo != null
                && conferenceInfo.getStatus() == 1
                && currentMember != null
                && currentMember.getStatus() == 1;
        VcLogger.info(zziBitMatrixParser.SB() + presenterState);
        return presenterState;
    }

    /**
     * Lays out the main and sub areas inside the content area for the current orientation and UI type.
     */
    public final void relayoutPanels() {
        // rin is contentArea's width and bin its height. When orientation is not 1 and the window
        // is not in multi-window mode, main and sub sit side by side; otherwise they are stacked.
        VcLogger.info(zziBitMatrixParser.aNewBuilder() + VideoUiManager.getInstance().getCurrentUiType());

        // Stops any running view animation on the content area before new sizes and scales are
        // applied.
        contentArea.clearAnimation();

        final int rin = contentArea.getRight() - contentArea.getLeft();
        final int bin = contentArea.getBottom() - contentArea.getTop();
        // In the side-by-side branch CHAT_FULL clears FLAG_FULLSCREEN and the other UI types add
        // it.
        final int flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;

        if (this.orientation != 1 && !BaseCompatActivity.multiWindowMode) {
            // side by side: the main area keeps a fixed width at the right edge
            if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
                getWindow().clearFlags(flags);
                final int sideWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(rin, bin);
                contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

                mainArea.setScaleX(1.0f);
                mainArea.setScaleY(1.0f);
                mainArea.setVisibility(View.VISIBLE);

                // While hidden, subArea keeps a width of rin minus the side panel, for example
                // 2400 - 600 = 1800.
                final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(rin - sideWidth, bin);
                contentArea.updateViewLayout(subArea, subVideoLayoutParams);

                subArea.setScaleX(0.0f);
                subArea.setScaleY(1.0f);
                subArea.setVisibility(View.GONE);
            } else if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
                getWindow().addFlags(flags);
                final int sideWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(sideWidth, bin);
                mainVideoLayoutParams.setMargins(rin - sideWidth, 0, 0, 0);
                contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

                final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(rin, bin);
                contentArea.updateViewLayout(subArea, subVideoLayoutParams);

                subArea.setScaleX(1.0f);
                subArea.setScaleY(1.0f);
                subArea.setVisibility(View.VISIBLE);

                mainArea.setScaleX(0.0f);
                mainArea.setScaleY(1.0f);
                mainArea.setVisibility(View.GONE);

                mainArea.setPivotX(sideWidth);
                mainArea.setPivotY(0.0f);
            } else {
                getWindow().addFlags(flags);
                final int sideWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(sideWidth, bin);
                final int subWidth = rin - sideWidth;
                mainVideoLayoutParams.setMargins(subWidth, 0, 0, 0);
                contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

                final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(subWidth, bin);
                contentArea.updateViewLayout(subArea, subVideoLayoutParams);

                subArea.setScaleX(1.0f);
                subArea.setScaleY(1.0f);
                subArea.setVisibility(View.VISIBLE);

                mainArea.setScaleX(1.0f);
                mainArea.setScaleY(1.0f);
                mainArea.setVisibility(View.VISIBLE);

                // With the pivot at mainArea's right edge, an X-scale change collapses it toward
                // the right side.
                mainArea.setPivotX(sideWidth);
                mainArea.setPivotY(0.0f);
            }

            // The finished layout is reported as 70017 before returning.
            ErrorReporter.reportError(70017);
            return ;
        }

        // stacked: the sub area on top with a 3:2 height, the main area below it
        if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
            final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(rin, bin);
            contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

            mainArea.setScaleX(1.0f);
            mainArea.setScaleY(1.0f);
            mainArea.setVisibility(View.VISIBLE);

            final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(rin,
                    (int) (rin / 3.0f * 2.0f + 0.5f));
            contentArea.updateViewLayout(subArea, subVideoLayoutParams);

            subArea.setScaleX(1.0f);
            subArea.setScaleY(1.0f);
            subArea.setVisibility(View.GONE);
        } else if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            getWindow().addFlags(flags);
            final int subHeight = (int) (rin / 3.0f * 2.0f + 0.5f);
            final int mainHeight = bin - subHeight;

            final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(rin, mainHeight);
            mainVideoLayoutParams.setMargins(0, subHeight, 0, 0);
            contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

            final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(rin, bin);
            contentArea.updateViewLayout(subArea, subVideoLayoutParams);

            subArea.setScaleX(1.0f);
            subArea.setScaleY(1.0f);
            subArea.setVisibility(View.VISIBLE);

            mainArea.setVisibility(View.GONE);
            mainArea.setScaleX(1.0f);
            mainArea.setScaleY(0.0f);

            mainArea.setPivotX(0.0f);
            mainArea.setPivotY(mainHeight);
            ErrorReporter.reportError(70017);
            return ;
        } else {
            getWindow().clearFlags(flags);
            final int subHeight = (int) (rin / 3.0f * 2.0f + 0.5f);
            final int mainHeight = bin - subHeight;

            final FrameLayout.LayoutParams mainVideoLayoutParams = new FrameLayout.LayoutParams(rin, mainHeight);
            mainVideoLayoutParams.setMargins(0, subHeight, 0, 0);
            contentArea.updateViewLayout(mainArea, mainVideoLayoutParams);

            final FrameLayout.LayoutParams subVideoLayoutParams = new FrameLayout.LayoutParams(rin, subHeight);
            contentArea.updateViewLayout(subArea, subVideoLayoutParams);

            subArea.setScaleX(1.0f);
            subArea.setScaleY(1.0f);
            subArea.setVisibility(View.VISIBLE);

            mainArea.setScaleX(1.0f);
            mainArea.setScaleY(1.0f);
            mainArea.setVisibility(View.VISIBLE);

            mainArea.setPivotX(0.0f);
            mainArea.setPivotY(mainHeight);
            ErrorReporter.reportError(70017);
            return ;
        }

        // Only the CHAT_FULL stacked branch reaches this report; the others report and return
        // earlier.
        ErrorReporter.reportError(70017);
    }

    public void removeFragmentByTag(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, String tagName) {
        // Queues the removal of every fragment whose tag equals tagName on the given transaction.
        // Nothing is committed here, so the caller's commit applies the removals together with its
        // own changes. Null or empty arguments are logged and ignored, and null list entries are
        // skipped.
        if (fragmentManager == null
                ||  fragmentTransaction == null
                ||  tagName == null
                ||  tagName.isEmpty()) {
            VcLogger.error(MeetingPreviewActivity.class.getSimpleName() + DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setMaxShadowSizeX());
            return ;
        }

        if (fragmentManager.getFragments() == null || fragmentManager.getFragments().size() < 0)
            return ;

        for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
            final Fragment fragment = (Fragment) fragmentManager.getFragments().get(i);

            if (fragment == null)
                continue ;

            if (tagName.equals(fragment.getTag()))
                fragmentTransaction.remove(fragment);
        }
    }

    public final void setupToolbar() {
        // The toolbar view is inflated without a parent and added to subArea. The message area is
        // visible only when orientation is 2, and nothing else in this class changes it later.
        final LayoutInflater inflater = getLayoutInflater();
        final View toolbarContainer = inflater.inflate(R.layout.view_meeting_preview_toolbar, null);
        // The listener reads the toolbar field at click time, so a toolbar missing from the layout
        // turns clicks into no-ops.
        toolbarContainer.setOnClickListener((View view) -> {
                boolean parsable = MeetingPreviewActivity.this.toolbar != null;

                if (!parsable)
                    return ;
                MeetingPreviewActivity.this.toolbar.toggle();
        });
        TextView titleView = toolbarContainer.findViewById(R.id.tv_title);
        titleView.setText(R.string.preview_title);
        toolbar = toolbarContainer.findViewById(R.id.toolbar);
        messageArea = toolbarContainer.findViewById(R.id.msg);
        if (orientation == 2)
            messageArea.setVisibility(View.VISIBLE);
        else messageArea.setVisibility(View.GONE);

        subArea.addView(toolbarContainer);
    }


    public final void setupPreviewFragment() {
        // Removes any fragment that already carries the preview tag, such as one the fragment
        // manager restored, and adds a new SubPagerFragment with argument value 2 to mainArea in
        // the same transaction. This leaves one preview fragment under that tag.
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        final String TAG = ContentVerticalViewPager.StringCache.previewFragmentTag();

        removeFragmentByTag(fragmentManager, fragmentTransaction, TAG);

        previewFragment = new SubPagerFragment();

        final Bundle arguments = new Bundle();
        arguments.putInt(com.lansabex.meeting.ui.inmeeting.main.document.StringCache.subPagerArgKey(), 2);

        previewFragment.setArguments(arguments);

        fragmentTransaction.add(R.id.fl_fragment_main_area, previewFragment, TAG);

        // commit throws IllegalStateException once the activity state is saved. The state-loss
        // commit is then tried, and a second failure is only logged, which leaves previewFragment
        // unattached.
        try {
            fragmentTransaction.commit();
        } catch (IllegalStateException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
            try {
                fragmentTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException ex) {
                VcLogger.warn(VcLogger.stackTraceToString(ex));
            }
        }
    }

    public final void showChatProfile(String userId) {
        // Adds the profile over the waiting area under the tag onBackPressed looks for and puts it
        // on the back stack, so back pops it. commitAllowingStateLoss lets the transaction run
        // even after the state is saved.
        VcLogger.debug(zziBitMatrixParser.a0Zzbad() + userId);
        Fragment fragment = ChatProfileFragment.newInstance(userId);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.preview_enter, R.anim.preview_exit);
        fragmentTransaction.add(R.id.fl_waiting_fragment_area, fragment, ContentVerticalViewPager.StringCache.cachedString738());
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void showErrorDialog(String errorMessage) {
        // Shows a non-cancelable dialog whose OK finishes the preview and destroys the session.
        // Nothing is shown while the activity is finishing, and a BadTokenException from an
        // invalid window is ignored.
        if (!this.isFinishing()) {
            try {
                final AlertDialog dialog = new AlertDialog.Builder(this)
                        .setMessage(errorMessage)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                try {
                                    finishPreviewDefault();
                                } catch (Exception e) {
                                    AppContext.logException(e);
                                }
                            }
                        })
                        .setCancelable(false).create();
                dialog.show();
            } catch (WindowManager.BadTokenException e) { /* no-op */ }
        }
    }

    /**
     * Schedule retry in 2.5 seconds
     */
    public final void scheduleRetry() {
        // One-shot: after the first retry is posted, later calls return here, even after the
        // message has run.
        if (retryScheduled)
            return ;

        retryScheduled = true;

        if (overlayArea != null)
            overlayArea.setVisibility(View.VISIBLE);

        Toast.makeText(this, R.string.retry_connect, Toast.LENGTH_SHORT)
                .show();
        // Posts what 0, the same code that removeMessages(0) cancels in the 107 branch, in
        // onResume and in onDestroy.
        this.retryHandler.sendEmptyMessageDelayed(0, 2500);
    }

    public final void showUserFragment(String userId) {
        // Adds a SeparateDocFragment for the user id over the waiting area, under the tag
        // onBackPressed checks first. It is not on the back stack, so back closes it through that
        // tag check and exitFragment. The plain commit throws if the state was already saved, and
        // the 80009 branch of onMessage catches and logs that.
        final String TAG = ContentVerticalViewPager.StringCache.cachedString745();
        final Fragment separateDocFragment = new SeparateDocFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ContentVerticalViewPager.StringCache.userIdKey(), userId);
        separateDocFragment.setArguments(arguments);

        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
        transaction.add(R.id.fl_waiting_fragment_area, separateDocFragment, TAG);
        transaction.commit();
    }
}
