/*
 * Runs the in-meeting screen. It splits a content frame into a main area and a side panel and
 * hosts the pager, member list, invite, chat profile and document fragments. It also turns meeting
 * events into dialogs, toasts and layout changes. Events arrive in onMessage as integer codes,
 * after onCreate registers the activity with ErrorReporter, and many handlers post further codes
 * back through ErrorReporter. Shared UI state lives in the VideoUiManager singleton (current and
 * previous UiType, low-battery and full-screen flags), and session state lives in
 * AppContext.meetingSession, which most methods check with AppContext.isManagerAlive() before use.
 * onCreate builds the views and NFC settings, onResume re-lays the panels and registers the
 * receiver and NFC dispatch, and onPause and onDestroy undo those registrations.
 */
package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.FrameLayout;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPager$Actions;
import java.util.Arrays;
import unnamed.ChatPopupMenu;
import unnamed.ErrorReporter;
import unnamed.GuideDialog;
import unnamed.LogTags;
import unnamed.MeetingController;
import unnamed.RoomDialogFragment;
import unnamed.SubPagerFragment;
import unnamed.TextSuffixes;
import unnamed.VcLogger;
import unnamed.VideoUiManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Toast;
import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager;
import com.lansabex.meeting.web.ui.conference.MemberFragment;
import java.util.List;
import unnamed.AppContext;
import unnamed.ImageUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.InviteVcFragment;
import unnamed.MainPagerFragment;
import unnamed.UiType;
import android.content.DialogInterface;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageButton;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.sub.chat.ChatProfileFragment;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;
import java.util.ArrayList;
import java.util.HashMap;
import androidx.appcompat.app.AlertDialog;
import unnamed.AttendanceManager;
import unnamed.ConferenceDialog;
import unnamed.DisplayNameResolver;
import unnamed.MeetingStateUtil;
import unnamed.MemberInfo;
import unnamed.PageMetadata;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.TextView;
import unnamed.ArgumentKeys;
import unnamed.ConferenceInfo;
import unnamed.EfssStreamUtil;
import unnamed.SeparateDocFragment;
import android.content.res.Resources;
import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.conference.AcMemberInfo;
import unnamed.ApiSubscriber;
import unnamed.ConferenceInfo2;
import unnamed.ErrorCode;
import unnamed.MainPagerAdapter;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import com.lansabex.meeting.WCService;
import com.lansabex.meeting.ui.inmeeting.main.document.AppManager;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.PagerText;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import unnamed.PerfTrace;
import unnamed.ContentUploadUtil;
import unnamed.ContentsManager;
import unnamed.RealmManager;
import unnamed.NfcReaderUtil;
import com.lansabex.meeting.R.id;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.StringPool;
import unnamed.BitmapCache;
import unnamed.MeetingSession;
import unnamed.PreferenceUtil;
import android.nfc.tech.NfcA;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.VerticalViewPagerStrings;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationStrings;

/**
 * Acts as the ErrorReporter.MessageListener whose onMessage receives the meeting codes, and as the
 * layout-change listener attached in onCreate to the content, main and side frames, so panel
 * geometry is recomputed when any of them moves.
 */
public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {

    /**
     * Pin selection view. Code 70045 fills it with a user id and shows it, while code 144 and
     * onStart hide it. Orientation changes reach it only while it is visible. It is looked up in
     * onCreate, so every use assumes onCreate has already run.
     */
    public SelectPinView pinView;
    /**
     * Side-area pager created by showSubPagerFragment during onCreate. onBackPressed asks it to
     * handle back before changing the UI type, so it must be set before the first back press.
     */
    public SubPagerFragment chatFragment;
    /**
     * Room dialog opened for code 70030. isSafeToTransition treats it as blocking while it is
     * visible, so a repeated 70030 does nothing until it closes.
     */
    public RoomDialogFragment meetingController;
    /**
     * Set by showPopupMenu and cleared by the popup's dismiss listener through
     * accessSetParticipantController. While the reference is set, isSafeToTransition reports the
     * screen as blocked, whether or not the popup is still drawn.
     */
    public ChatPopupMenu participantController;

    // Layout
    public FrameLayout contentLayout;
    public FrameLayout documentAreaLayout;
    /**
     * Frame fl_fragment_main_area, which hosts MainPagerFragment. Its layout changes push its own
     * width and height into VideoUiManager.setScreenSize through onLayoutChange.
     */
    public FrameLayout fragmentMainAreaLayout;
    /**
     * Frame fl_fragment_sub_area, which hosts the sub pager. Its size, margins, scale, pivot and
     * visibility are rewritten by animateLayoutSwap and by the two animation classes below.
     */
    public FrameLayout sidePanel;
    public FrameLayout overlayLayout;
    /**
     * Room dialog opened for code 70067. Unlike meetingController, isSafeToTransition does not
     * consult it.
     */
    public RoomDialogFragment roomDialogFragment;

    // Dialog
    public Dialog errorDialog;
    public Dialog confirmDialog;
    public Dialog selectDialog;
    public Dialog noticeDialog;
    public Dialog progressDialog;
    /**
     * Shared by showMessageDialog and showWaitingDialog. Each one dismisses whatever this field
     * holds before creating its own dialog, so at most one of the two stays on screen.
     */
    public Dialog messageDialog;
    /**
     * Kept so showInviteDialog can skip building a second operator dialog while the first is still
     * showing.
     */
    public Dialog inviteDialog;
    /**
     * Holds the latest exit-confirmation dialog or the install dialog from code 70022, whichever
     * was created last.
     */
    public Dialog dialog;
    /**
     * Remove-member or unmute-request dialog opened by handleMemberMenuAction. While it shows,
     * further ban, cancel-invitation and unmute-request actions are ignored.
     */
    public Dialog memberDialog;
    /**
     * onResume shows this again when the conference status is 2, the user holds permission 2, and
     * it is not already showing.
     */
    public Dialog pendingDialog;
    /**
     * First-meeting guide created on the first resume when the preference asks for it. Language
     * changes, rotation and back presses act on it only while it is visible.
     */
    public GuideDialog guideDialog;

    // NFC
    public NfcAdapter nfcAdapter;
    /**
     * The pending intent, filters and tech lists are built once by setupNfcForegroundDispatch in
     * onCreate and handed to enableForegroundDispatch on every onResume.
     */
    public PendingIntent nfcPendingIntent;
    public IntentFilter[] nfcIntentFilters;
    public String[][] nfcTechLists;

    // Variables
    public boolean inForeground = true;
    /**
     * Last page number from code 109 or selectPage. Code 135 passes it to showErrorCode, where 0
     * means the reason is derived from the join type.
     */
    public int currentPage = 0;
    /**
     * Restored from the conference info in onCreate. Together with cameraEnabled, it lets the Ctrl
     * shortcut in dispatchKeyEvent act without the permission check.
     */
    public boolean isScreenSharing = false;
    public boolean cameraEnabled = false;
    /**
     * Makes the guide dialog and the roaming check at the end of onResume run only on the first
     * resume.
     */
    public boolean firstResume = true;

    // Message codes handled by this activity
    public final ErrorReporter.MessageFilter stateListener = new ErrorReporter.MessageFilter(Arrays.asList(
            70000,
            80011,
            70001,
            70004,
            70006,
            70011,
            70081,
            70012,
            70030,
            70013,
            70020,
            70095,
            20025,
            90001,
            70022,
            10011,
            70043,
            70045,
            70056,
            70060,
            70014,
            105,
            110,
            109,
            135,
            136,
            107,
            116,
            119,
            120,
            118,
            117,
            143,
            144,
            70023,
            70024,
            70064,
            70067,
            80009,
            70073,
            70074,
            70044,
            20054,
            10018,
            70092,
            70093,
            20057,
            70098,
            761,
            762,
            -1,
            902
    ));

    /**
     * Starts at 100, so low-battery mode is not entered before the first broadcast. Values 11 to
     * 19 leave the current mode unchanged, whichever it is.
     */
    public int layoutMode = 100;

    /**
     * Registered in onResume for VerticalViewPager$Actions.receiverAction() and unregistered in
     * onPause, so layoutMode only changes while the activity is resumed.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuffer log = new StringBuffer();
            String event = intent.getAction();
            if (VerticalViewPager$Actions.receiverAction().equals(event)) {
                // An intent without this extra yields 0, which falls in the low range checked
                // below.
                MeetingActivity.setLayoutMode(MeetingActivity.this,
                        intent.getIntExtra(TypeAdapters$6CSS$1.callFastIsAscii(), 0));
                // Defaults to 100 when the extra is absent, so the logged ratio then equals the
                // raw layout mode.
                int idealHeight = intent.getIntExtra(TypeAdapters$6CSS$1.zzbceFindMessageTypeByName(), 100);

                // Integer division only for the log line. For example, layoutMode 15 with
                // idealHeight 50 logs 30. The thresholds below compare the raw layoutMode, not
                // this ratio.
                log.append(String.format(TypeAdapters$6CSS$1.aCZzf(),
                                MeetingActivity.getLayoutMode(MeetingActivity.this) * 100 / idealHeight))
                        .append(TypeAdapters$6CSS$1.bAsCharArray() + MeetingActivity.getLayoutMode(MeetingActivity.this)
                                + TypeAdapters$6CSS$1.hasNextI() + idealHeight + TextSuffixes.logSuffix());
                VcLogger.debug(LogTags.receiverLogTag() + log);

                // Enter the low mode at 10 or below, leave it again at 20 or above
                if (MeetingActivity.getLayoutMode(MeetingActivity.this) <= 10)
                {
                    // Checking the current flag first means a run of low values produces the toast
                    // and code 70038 only once, not on every broadcast.
                    if (!VideoUiManager.getInstance().isLowBattery())
                    {
                        MeetingActivity.this.enterLowBatteryMode();
                    }
                }

                if (MeetingActivity.getLayoutMode(MeetingActivity.this) >= 20)
                {
                    // Symmetric guard: exitLowBatteryMode runs only when the flag is set, so
                    // repeated high values do not repeat the error toast.
                    if (VideoUiManager.getInstance().isLowBattery())
                    {
                        MeetingActivity.this.exitLowBatteryMode();
                    }
                }
            }
        }
    };

    /**
     * Static bridges used by the anonymous listeners and the animation classes. Each one reads or
     * writes the named field, or calls the named method, on the given activity.
     */
    public static void accessLeaveMeeting(MeetingActivity activity) {
        activity.leaveMeeting();
    }

    /**
     * Returns the value it stores, so the popup's dismiss listener can clear the field by passing
     * null.
     */
    public static ChatPopupMenu accessSetParticipantController(MeetingActivity activity, ChatPopupMenu popupMenu) {
        activity.participantController = popupMenu;
        return popupMenu;
    }

    public static int getLayoutMode(MeetingActivity activity) {
        return activity.layoutMode;
    }

    public static int setLayoutMode(MeetingActivity activity, int layoutMode) {
        activity.layoutMode = layoutMode;
        return layoutMode;
    }

    /**
     * The three frame getters return the views found in onCreate and are null before it runs.
     * CollapseAnimation and ExpandAnimation read the frames only through these getters.
     */
    public static FrameLayout getSidePanel(MeetingActivity activity) {
        return activity.sidePanel;
    }

    public static FrameLayout getContentContainer(MeetingActivity activity) {
        return activity.contentLayout;
    }

    public static FrameLayout getMainPanel(MeetingActivity activity) {
        return activity.fragmentMainAreaLayout;
    }

    // Returns true while the member list, the control panel, the dialog or the popup menu is in the way.
    public final boolean isSafeToTransition() {
        // The checks run in a fixed order: member list, room dialog, errorDialog, popup menu. The
        // first blocker found is logged and ends the check. The member list is found under the
        // same tag that showMemberList uses when adding it.
        Fragment participantsFragment = (MemberFragment) getSupportFragmentManager().findFragmentByTag(AlertController$f$bzzckm.skipOnClick());
        if (participantsFragment != null && participantsFragment.isVisible()) {
            VcLogger.info(ContentVerticalViewPager.StringCache.memberFragmentNotice());
            return true;
        }

        Fragment controllerFragment = meetingController;
        if (controllerFragment != null && controllerFragment.isVisible()) {
            VcLogger.info(ContentVerticalViewPager.StringCache.controlFragmentNotice());
            return true;
        }

        // errorDialog holds the last dialog from showSessionDialog or showPermissionDialog, so
        // either of them blocks transitions while showing.
        Dialog dialog = errorDialog;
        if (dialog != null && dialog.isShowing()) {
            VcLogger.info(ContentVerticalViewPager.StringCache.dialogNotice());
            return true;
        }

        // Only the reference is tested, not whether the popup is visible. The dismiss listener set
        // in showPopupMenu clears it.
        if (participantController != null) {
            VcLogger.info(ContentVerticalViewPager.StringCache.popupMenuNotice());
            return true;
        }

        return false;
    }

    // Lays out the main area and the side panel for the current UI type: side by side in landscape
    // outside multi-window mode, stacked otherwise.
    public final void animateLayoutSwap() {
        // Called from onResume, from the content frame's layout listener, and from
        // animatePanelTransition for every UI-type change that has no animation. Sizes come from
        // the content frame's current bounds, and each branch sets the fullscreen flag, layout
        // params, scale, pivot and visibility of both panels.
        VcLogger.info(ContentVerticalViewPager.StringCache.layoutSwapNotice() + VideoUiManager.getInstance().getCurrentUiType());
        // Cancels any Expand or Collapse animation still running, so its later frames cannot
        // overwrite the layout set here.
        contentLayout.clearAnimation();

        // Before the first layout pass these are 0. The content frame's layout listener calls this
        // method again once the frame has real bounds.
        final int totalWidth = contentLayout.getRight() - contentLayout.getLeft();
        final int totalHeight = contentLayout.getBottom() - contentLayout.getTop();

        // orientation is inherited from BaseCompatActivity. Landscape outside multi-window mode
        // uses the side-by-side layout and returns early, and every other case falls through to
        // the stacked layout below.
        if (this.orientation != Configuration.ORIENTATION_PORTRAIT && !BaseCompatActivity.multiWindowMode) {
            if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                // The side panel takes the whole area.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, totalHeight);
                contentLayout.updateViewLayout(sidePanel, params);
                sidePanel.setScaleX(1.0F);
                sidePanel.setScaleY(1.0F);
                sidePanel.setVisibility(View.VISIBLE);

                // The main area keeps its split width but is collapsed to zero horizontal scale
                // and set GONE, so only the side panel is seen.
                FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth - sidePanelWidth, totalHeight);
                contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
                fragmentMainAreaLayout.setScaleX(0.0F);
                fragmentMainAreaLayout.setScaleY(1.0F);
                fragmentMainAreaLayout.setVisibility(View.GONE);
            } else if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sidePanelWidth, totalHeight);
                // The left margin pushes the panel to the right edge. For example, totalWidth 1920
                // with a 480 px panel gives a margin of 1440.
                params.setMargins(totalWidth - sidePanelWidth, 0, 0, 0);
                contentLayout.updateViewLayout(sidePanel, params);

                // The main area takes the whole area.
                FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth, totalHeight);
                contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
                fragmentMainAreaLayout.setScaleX(1.0F);
                fragmentMainAreaLayout.setScaleY(1.0F);
                fragmentMainAreaLayout.setVisibility(View.VISIBLE);

                sidePanel.setScaleX(0.0F);
                sidePanel.setScaleY(1.0F);
                sidePanel.setVisibility(View.GONE);
                // Pivot at the panel's right edge and top, the same pivot ExpandAnimation sets
                // when pivotLeft is false.
                sidePanel.setPivotX(sidePanelWidth);
                sidePanel.setPivotY(0.0F);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);

                // The side panel sits at the right edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sidePanelWidth, totalHeight);
                // With totalWidth 1920 and a 480 px side panel, the main area gets 1440 px and the
                // panel starts at x = 1440.
                int mainContentWidth = totalWidth - sidePanelWidth;
                params.setMargins(mainContentWidth, 0, 0, 0);
                contentLayout.updateViewLayout(sidePanel, params);

                FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(mainContentWidth, totalHeight);
                contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
                fragmentMainAreaLayout.setScaleX(1.0F);
                fragmentMainAreaLayout.setScaleY(1.0F);
                fragmentMainAreaLayout.setVisibility(View.VISIBLE);

                sidePanel.setScaleX(1.0F);
                sidePanel.setScaleY(1.0F);
                sidePanel.setVisibility(View.VISIBLE);
                sidePanel.setPivotX(sidePanelWidth);
                sidePanel.setPivotY(0.0F);
            }
            // Code 70017 is raised once per call. The return keeps the stacked branches below from
            // also running.
            ErrorReporter.reportError(70017);
            return;
        }

        if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
            // The side panel takes the whole area.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, totalHeight);
            contentLayout.updateViewLayout(sidePanel, params);
            sidePanel.setScaleX(1.0F);
            sidePanel.setScaleY(1.0F);
            sidePanel.setVisibility(View.VISIBLE);

            // The main area's stacked height is two thirds of the width, rounded. For example,
            // width 1080 gives 720 + 0.5, truncated to 720. The area is still hidden here.
            FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth,
                    (int) (totalWidth / 3.0F * 2.0F + 0.5F));
            contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
            fragmentMainAreaLayout.setScaleX(1.0F);
            fragmentMainAreaLayout.setScaleY(1.0F);
            fragmentMainAreaLayout.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The side panel keeps its stacked slot below the main area but is hidden, with Y
            // scale 0 and its pivot at its bottom edge. This matches the end state ExpandAnimation
            // leaves when pivotLeft is true.
            int mainContentHeight = (int) (totalWidth / 3.0F * 2.0F + 0.5F);
            int sidePanelHeight = totalHeight - mainContentHeight;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, sidePanelHeight);
            params.setMargins(0, mainContentHeight, 0, 0);
            contentLayout.updateViewLayout(sidePanel, params);

            // The main area takes the whole area.
            FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth, totalHeight);
            contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
            fragmentMainAreaLayout.setScaleX(1.0F);
            fragmentMainAreaLayout.setScaleY(1.0F);
            fragmentMainAreaLayout.setVisibility(View.VISIBLE);

            sidePanel.setVisibility(View.GONE);
            sidePanel.setScaleX(1.0F);
            sidePanel.setScaleY(0.0F);
            sidePanel.setPivotX(0.0F);
            sidePanel.setPivotY(sidePanelHeight);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The main area keeps a 3:2 ratio on top, the side panel fills the rest below it.
            int mainContentHeight = (int) (totalWidth / 3.0F * 2.0F + 0.5F);
            // For a 1080 x 1920 frame, the main area is 1080 x 720 at the top and the side panel
            // is 1080 x 1200 with a top margin of 720.
            int sidePanelHeight = totalHeight - mainContentHeight;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, sidePanelHeight);
            params.setMargins(0, mainContentHeight, 0, 0);
            contentLayout.updateViewLayout(sidePanel, params);

            FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth, mainContentHeight);
            contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
            fragmentMainAreaLayout.setScaleX(1.0F);
            fragmentMainAreaLayout.setScaleY(1.0F);
            fragmentMainAreaLayout.setVisibility(View.VISIBLE);

            sidePanel.setScaleX(1.0F);
            sidePanel.setScaleY(1.0F);
            sidePanel.setVisibility(View.VISIBLE);
            sidePanel.setPivotX(0.0F);
            sidePanel.setPivotY(sidePanelHeight);
        }
        ErrorReporter.reportError(70017);
    }

    /**
     * Code 70013 calls this, treating a missing message as false. The flag becomes the third
     * argument of requestStopAllRemoteMedia, and nothing happens without a live session manager.
     */
    public final void updateAudioState(boolean enabled) {
        if (AppContext.isManagerAlive()) {
            MeetingController audioController = AppContext.meetingSession.getVoip();
            audioController.requestStopAllRemoteMedia(true, false, enabled);
        }
    }

    /**
     * onNewIntent calls this with the id read from an NFC tag. An open InviteVcFragment receives
     * the id directly, even if something else blocks. Otherwise the invite fragment opens at that
     * page, unless isSafeToTransition reports a blocker.
     */
    public final void dispatchPanelAction(int controlId) {
        InviteVcFragment inviteVcFragment = (InviteVcFragment) getSupportFragmentManager().findFragmentByTag(InviteVcFragment.LOG_PREFIX);
        if (inviteVcFragment != null) {
            inviteVcFragment.loadDeviceById(controlId);
            return;
        }

        // Do nothing while something is shown over the panels.
        if (isSafeToTransition()) {
            return;
        }

        showPage(controlId);
    }

    /**
     * Only the receiver calls this, and only while the low-battery flag is off. Any exception from
     * the toast or the manager is passed to AppContext.logException and not rethrown.
     */
    public void enterLowBatteryMode() {
        try {
            VcLogger.info(ContentVerticalViewPager.StringCache.errorAndResetNotice());

            Context applicationContext = getApplicationContext();
            Toast.makeText(applicationContext, R.string.low_battery_video_off, Toast.LENGTH_SHORT).show();

            VideoUiManager uiTypeManager = VideoUiManager.getInstance();
            // This sets the low-battery flag. exitLowBatteryMode clears it again.
            uiTypeManager.setLowBattery(true);

            // Code 70038 is raised after the flag is set, so code reacting to it already sees
            // low-battery mode.
            ErrorReporter.reportError(70038);
        } catch (Exception e) {
            AppContext.logException(e);
        }
    }

    /**
     * Mirrors enterLowBatteryMode, but here code 70039 is raised before the flag is cleared, the
     * reverse order of entering.
     */
    public void exitLowBatteryMode() {
        try {
            VcLogger.info(ContentVerticalViewPager.StringCache.errorToastNotice());

            Context applicationContext = getApplicationContext();
            Toast.makeText(applicationContext, R.string.error_toast, Toast.LENGTH_SHORT).show();

            ErrorReporter.reportError(70039);

            VideoUiManager.getInstance().setLowBattery(false);
        } catch (Exception e) {
            AppContext.logException(e);
        }
    }

    /**
     * Reads the previous and current UiType from VideoUiManager, so callers such as codes 70014
     * and 70056 set the new type first. Only NORMAL to MAIN_FULL and MAIN_FULL to NORMAL animate,
     * over 250 ms. Any other pair, such as NORMAL to CHAT_FULL, is laid out at once by
     * animateLayoutSwap.
     */
    public final void animatePanelTransition() {
        VcLogger.info(ContentVerticalViewPager.StringCache.panelTransitionNotice() + VideoUiManager.getInstance().getCurrentUiType());
        UiType previousUiType = VideoUiManager.getInstance().getPreviousUiType();
        final long animationTime = 250L;

        // Normal to main full.
        if (previousUiType == UiType.UI_TYPE_NORMAL
                && VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            // The keyboard is hidden before the main area grows to full screen.
            hideKeyboard();
            contentLayout.clearAnimation();
            // The orientation goes in as the pivot mode. The animation classes treat 1 (portrait)
            // or multi-window as the stacked layout, which matches the branch animateLayoutSwap
            // would choose.
            Animation a = new ExpandAnimation(this.orientation);
            a.setDuration(animationTime);
            contentLayout.startAnimation(a);
            return;
        }

        // Main full to normal.
        if (VideoUiManager.getInstance().getPreviousUiType() == UiType.UI_TYPE_MAIN_FULL
                && VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_NORMAL) {
            contentLayout.clearAnimation();
            Animation a = new CollapseAnimation(this.orientation);
            a.setDuration(animationTime);
            contentLayout.startAnimation(a);
            return;
        }

        animateLayoutSwap();
    }

    /**
     * Only queues removals on the caller's transaction, and nothing changes until the caller
     * commits. Null or empty arguments log a warning and queue nothing, and an empty fragment list
     * is a no-op. Every fragment with the tag is queued, so duplicates left by earlier adds go as
     * well.
     */
    public void removeFragmentsByTag(FragmentManager fragmentManager, FragmentTransaction transaction, String tag) {
        if (fragmentManager == null || transaction == null || tag == null || tag.isEmpty()) {
            VcLogger.warn(MeetingActivity.class.getSimpleName() + DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setMaxShadowSizeX());
            return;
        }

        List<Fragment> v = fragmentManager.getFragments();
        if (v == null || v.isEmpty()) {
            return;
        }

        for (int i = 0; i < v.size(); i++) {
            Fragment fragment = v.get(i);
            if (fragment != null && tag.equals(fragment.getTag())) {
                transaction.remove(fragment);
            }
        }
    }

    /**
     * Queues removal of any earlier main pagers with the same tag, then replaces the main area's
     * content with a new MainPagerFragment.
     */
    public final void showMainPagerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = ContentVerticalViewPager.StringCache.mainPagerTag();
        removeFragmentsByTag(fragmentManager, transaction, tag);
        MainPagerFragment mainPagerFragment = new MainPagerFragment();
        transaction.replace(R.id.fl_fragment_main_area, mainPagerFragment, tag);
        // commit throws IllegalStateException once the activity's state has been saved. In that
        // case commitAllowingStateLoss is tried, and a second failure is only logged as an error.
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            VcLogger.warn(VcLogger.stackTraceToString(e));
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                VcLogger.error(VcLogger.stackTraceToString(e2));
            }
        }
    }

    /**
     * Same remove, replace and commit pattern as showMainPagerFragment, for the side area. The new
     * fragment is stored in chatFragment before the commit, so onBackPressed can reach it. Its
     * argument under subPagerArgKey is 0.
     */
    public final void showSubPagerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = ContentVerticalViewPager.StringCache.subPagerTag();
        removeFragmentsByTag(fragmentManager, transaction, tag);
        chatFragment = new SubPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringCache.subPagerArgKey(), 0);
        chatFragment.setArguments(bundle);
        SubPagerFragment subPagerFragment = chatFragment;
        transaction.replace(R.id.fl_fragment_sub_area, subPagerFragment, tag);
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            VcLogger.warn(VcLogger.stackTraceToString(e));
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                VcLogger.error(VcLogger.stackTraceToString(e2));
            }
        }
    }

	/**
	 * Reached from code 70020 after isSafeToTransition and checkCapacity pass. Members come from
	 * AttendanceManager, with the host flag choosing the list variant, and each is converted by
	 * toMemberInfo and placed under a single group key. Any exception, including a missing
	 * session, is logged at info level and nothing is shown.
	 */
	public final void showMemberList() {
		try {
			List<MemberInfo> participantList = new ArrayList();
			boolean isSubMember = MeetingStateUtil.isHost();
			AttendanceManager.getInstance().arrangeList(participantList, isSubMember, false, true);

			HashMap<String, List<WebMemberInfo>> activeItemList = new HashMap();
			List<WebMemberInfo> memberInfoList = new ArrayList<>();

			for (MemberInfo mem : participantList) {
				memberInfoList.add(toMemberInfo(mem));
			}

			activeItemList.put(AlertController$f$bzzckm.dClearField(), memberInfoList);

			// The fragment also receives the page key, the conference's maximum participants and
			// the current participant count.
			final MemberFragment fragment = MemberFragment.newInstanceFromGroups(activeItemList, PageMetadata.getPageKey(), AppContext.meetingSession.getConference().getConferenceInfo().getMaxParticipants(), AppContext.meetingSession.getConference().countParticipants());

			final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
			// The fragment is added under the tag that isSafeToTransition and onBackPressed look
			// for, and the back-stack entry lets back pop it.
			transaction.replace(R.id.container_view, fragment, AlertController$f$bzzckm.skipOnClick());
			transaction.addToBackStack(null);
			transaction.commitAllowingStateLoss();

		} catch (Exception e) {
			VcLogger.info(StringCache.connectionResultText() + e.getMessage());
		}
	}

	/**
	 * Codes 70095 and dispatchPanelAction call this. The tag InviteVcFragment.LOG_PREFIX lets
	 * dispatchPanelAction forward later ids and lets onBackPressed delegate to handleBackPressed.
	 * It commits without a back-stack entry.
	 */
	public final void showPage(int pageIndex)
	{
		// -1 opens the fragment without a specific page
		InviteVcFragment radioFragment = (pageIndex == -1) ?
				new InviteVcFragment() : InviteVcFragment.newInstance(pageIndex);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
		transaction.replace(R.id.container_view, radioFragment, InviteVcFragment.LOG_PREFIX);
		transaction.commit();
	}

	/**
	 * Returns null, showing nothing, when there is no session or conference, when userId or the
	 * resolved name is empty, or when no member matches. Otherwise it shows the dialog and returns
	 * it. A member with status 1 gets the ban-out text, and every other status gets the
	 * cancel-invitation text.
	 */
	public Dialog showRemoveMemberDialog(String userId) {
		if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null) {
			final MemberInfo member = AppContext.meetingSession.getConference().getMember(userId);
			final String name = DisplayNameResolver.resolve(member);

			if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(name) || member == null) {
				return null;
			}

			String message = member.getStatus() == 1 ? getString(R.string.st_would_you_like_to_ban_out_p1ss, name) : getString(R.string.st_do_you_want_to_cancel_invitation_for_p1ss, name);

			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(message);
			builder.setPositiveButton(R.string.st_confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					try {
						// A negative result is logged and exceptions go to
						// AppContext.logException. The dialog closes after the click either way,
						// as AlertDialog buttons dismiss it.
						if (AppContext.meetingSession.getConference().requestRemoveMember2(userId) < 0) {
							VcLogger.error(TypeAdapters$6CSS$1.getRegDateRegisterFinger());
						}
					} catch (Exception e) {
						AppContext.logException(e);
					}
				}
			});
			builder.setNegativeButton(R.string.st_cancel, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			});

			Dialog transferConfirmDialog = builder.create();
			// Touches outside do not close it, but it stays cancelable with back.
			transferConfirmDialog.setCanceledOnTouchOutside(false);
			transferConfirmDialog.show();
			return transferConfirmDialog;
		}
		return null;
	}

	/**
	 * Opened for code 70064. It goes on the back stack and commits allowing state loss, so it is
	 * also added after the state has been saved.
	 */
	public final void showChatProfile(String userId)
	{
		VcLogger.debug(StringCache.minMaxValuesText() + userId);

		ChatProfileFragment radioFragment = ChatProfileFragment.newInstance(userId);

		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
		transaction.replace(R.id.container_view, radioFragment, StringCache.chatProfileTag());
		transaction.addToBackStack(null);
		transaction.commitAllowingStateLoss();
	}

	/**
	 * Code 144 calls this with its type and message. If ConferenceDialog returns null, the field
	 * stays null and nothing is shown.
	 */
	public final void showMessageDialog(int type, Message message)
	{
		VcLogger.debug(StringCache.typeText());
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
			messageDialog = null;
		}

		messageDialog = ConferenceDialog.getInstance().createMeetingModeDialog(this, type, message);
		if (messageDialog != null) {
			messageDialog.show();
		}
	}


	/**
	 * Last step of onBackPressed when nothing else handled back. It opens the exit dialog with the
	 * host flag fixed at true and with the permission-2 result.
	 */
	public void refreshSettings() {
		boolean canCallCenter = MeetingStateUtil.hasPermission((byte) 2);
		boolean isConfHost = true;
		ConferenceDialog.getInstance().showExitDialog(isConfHost, canCallCenter, this);
	}

	public final void showInviteDialog()
	{
		if (inviteDialog == null || !inviteDialog.isShowing()) {
			inviteDialog = ConferenceDialog.getInstance().showBeOperatorDialog(this);
			if (inviteDialog != null) {
				inviteDialog.show();
			}
		}
	}

	/**
	 * Code 70092 leads here, including the popup menu's record item. When isForce is false and the
	 * activity is finishing, nothing is shown. The dialog replaces errorDialog, which makes
	 * isSafeToTransition block while it shows.
	 */
	public final void showSessionDialog(boolean isForce)
	{
		if (!isForce && isFinishing())
			return;

		errorDialog = ConferenceDialog.getInstance().showMicLockDialog(this);

		if (errorDialog != null) {
			errorDialog.show();
		}
	}


	@Override
	public void onLanguageChanged() {
		if (guideDialog != null && guideDialog.isVisible()) {
			guideDialog.updateCheckBoxText();
		}
	}

	/**
	 * Besides forwarding the rotation to a visible guide dialog and pin view, every rotation hides
	 * the keyboard and closes the bottom sheet.
	 */
	@Override
	public void onOrientationChanged(int rotated)
	{
		VcLogger.debug(StringCache.cachedString740() + rotated);

		if (guideDialog != null && guideDialog.isVisible()) {
			guideDialog.setOrientation(rotated);
		}

		if (pinView != null && pinView.getVisibility() == View.VISIBLE) {
			pinView.setOrientation(rotated);
		}

		hideKeyboard();
		ConferenceDialog.getInstance().dismissBottomSheet();
	}


	/**
	 * Reached from code 70012 and from Alt+3. Like showSessionDialog, it skips only when not
	 * forced and finishing, and it stores its dialog in errorDialog.
	 */
	public final void showPermissionDialog(boolean isDismiss)
	{
		if (!isDismiss && isFinishing())
			return;

		errorDialog = ConferenceDialog.getInstance().showForceExitDialog(this);

		if (errorDialog != null) {
			errorDialog.show();
		}
	}


	/**
	 * Code 143 with arg1 -10032 calls this. It uses the same dismiss-then-replace pattern as
	 * showMessageDialog on the shared messageDialog field.
	 */
	public final void showWaitingDialog()
	{
		VcLogger.debug(StringCache.createText());
		if (messageDialog != null && messageDialog.isShowing()) {
			messageDialog.dismiss();
			messageDialog = null;
		}

		messageDialog = ConferenceDialog.getInstance().createMeetingModeLimitDialog(this);
		if (messageDialog != null) {
			messageDialog.show();
		}
	}


	/**
	 * Without a live manager, it shows the ended-by-admin alert. With permission 2, the user gets
	 * the exit confirmation as admin. Otherwise, hosts see the ended text and others the leave
	 * notice. A negative participant count is only logged.
	 */
	@Override
	public void onResumeSession() {
		if (AppContext.isManagerAlive()) {
			int userCount = AppContext.meetingSession.getConference().countParticipants();
			if (userCount < 0) {
				VcLogger.error(StringCache.dividerText());
			}

			if (MeetingStateUtil.hasPermission((byte) 2)) {
				showExitConfirmDialog(true);
			} else {
				boolean isAdmin = MeetingStateUtil.isHost();
				if(isAdmin) {
					ConferenceDialog.getInstance().showAlertMessage(this, getString(R.string.conference_ended_admin));
				} else {
					ConferenceDialog.getInstance().showAlertMessage(this, getString(R.string.conference_leave_notice));
				}
			}
		} else {
			ConferenceDialog.getInstance().showAlertMessage(this, getString(R.string.conference_ended_admin));
		}
	}

	/**
	 * Code 70093 supplies the button. It returns early while finishing, without a manager, or
	 * without conference info.
	 */
	public final void showPopupMenu(final ImageButton btnController) {
		if (isFinishing())
			return;

		if (!AppContext.isManagerAlive())
			return;

		if (AppContext.meetingSession.getConference().getConferenceInfo() == null)
			return;

		// Storing the menu here makes isSafeToTransition report a blocker until the dismiss
		// listener clears it.
		participantController = new ChatPopupMenu(this, btnController, Menu.NONE, Menu.NONE, R.style.chat_popup_options_menu);
		MenuInflater inflater = participantController.getMenuInflater();
		inflater.inflate(R.layout.abc_alert_dialog_button_bar_material, participantController.getMenu());

		participantController.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Each menu entry is forwarded to the listeners as its own event code
				if (item.getItemId() == R.id.popup_menu_participants) {
					// Goes back through onMessage as code 70012 with TRUE, so
					// showPermissionDialog(true) runs without the finishing check.
					ErrorReporter.notifyListeners(70012, Boolean.TRUE);
				} else if (item.getItemId() == R.id.popup_menu_record) {
					// Code 70092 with TRUE reaches showSessionDialog(true).
					ErrorReporter.notifyListeners(70092, Boolean.TRUE);
				}

				return true;
			}
		});

		MenuItem participantButton = participantController.getMenu()
				.findItem(R.id.popup_menu_participants);

		// The button must carry an Integer under R.id.FIRST and a Boolean under R.id.SECOND,
		// because a missing tag makes the unboxing throw. A value of 1 hides the participants
		// entry.
		boolean isRem = (int) btnController.getTag(R.id.FIRST) == 1;
		if (isRem) {
			participantButton.setVisible(false);
		}

		Boolean isAvailable = (Boolean) btnController.getTag(R.id.SECOND);
		if (!isAvailable) {
			// Disabled entries are also shown with a dimmed title
			participantButton.setEnabled(false);
			String title = participantButton.getTitle().toString();
			SpannableString coloredTitle = new SpannableString(title);
			int color = getResources().getColor(R.color.participant_button_normal_light);
			coloredTitle.setSpan(new ForegroundColorSpan(color), 0, coloredTitle.length(), 0);
			participantButton.setTitle(coloredTitle);
		} else {
			participantButton.setEnabled(true);
		}

		// The record entry's title depends on the VoIP controller's isAudioForced state.
		String recordMenuTitle = AppContext.meetingSession.getVoip().isAudioForced() ? getString(R.string.st_record_pausing) : getString(R.string.st_start_recording);

		participantController.getMenu()
				.findItem(R.id.popup_menu_record)
				.setTitle(recordMenuTitle);

		participantController.show();

		// Set after show(). It clears participantController through the static accessor, which
		// unblocks isSafeToTransition.
		participantController.setOnDismissListener(new ChatPopupMenu.DismissListener() {
			@Override
			public void onDismiss(ChatPopupMenu menu) {
				accessSetParticipantController(MeetingActivity.this, null);
			}
		});
	}

    /**
     * The layout, view ids and strings are resource ids rebuilt by XOR-ing an array entry with
     * fields[11] and fields[12], so changing any entry changes which resource is loaded. isAdmin
     * picks between two message strings. onResumeSession and onResume (status 2) call this.
     */
    public void showExitConfirmDialog(boolean isAdmin){
        int[] fields = new int[]{
                2023710225, 2023381568, 2023513490, 2023512804, 2023382573, -2020385200, 2023513279, 2023514111,
                2023382984, 261316176, 2023513945, 4180195, 128751283
        };
        VcLogger.info(StringCache.getCurrentName());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View checkBoxView = View.inflate(this, fields[0] ^ fields[11] ^ fields[12], null);
        TextView msgTextView = (TextView) checkBoxView.findViewById(fields[1] ^ fields[11] ^ fields[12] );
        msgTextView.setText(isAdmin ? (fields[2] ^ fields[11] ^ fields[12]) : (fields[3] ^ fields[11] ^ fields[12]));
        CheckBox checkBox = (CheckBox) checkBoxView.findViewById(fields[4] ^ fields[11] ^ fields[12]);
        String url = ConferenceInfo.getInstance().getJoinUrl();
        // The checkbox gets its text only when the join URL still has content after the
        // _access$200C() string is removed. Otherwise the view found through fields[8] is hidden.
        if (url != null && !TextUtils.isEmpty(url.replace(AlertController$f$bzzckm._access$200C(), ""))) {

            String urlName = getString(fields[7] ^ fields[11] ^ fields[12]  );
            checkBox.setText(getString(fields[6] ^ fields[11] ^ fields[12], urlName));
        } else{
            checkBoxView.findViewById(fields[8] ^ fields[11] ^ fields[12] ).setVisibility(View.GONE);
        }
        builder.setView(checkBoxView);
        builder.setPositiveButton(fields[10] ^ fields[11] ^ fields[12], new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try{
                    // A checked box starts EfssStreamUtil's post flow and keeps the user in the
                    // meeting. An unchecked box leaves the meeting.
                    if(checkBox != null && checkBox.isChecked()){
                        EfssStreamUtil.getInstance().startCreatePost(MeetingActivity.this);
                        dialog.dismiss();
                        return;
                    }
                    dialog.dismiss();
                    accessLeaveMeeting(MeetingActivity.this);
                }catch(Exception e){
                    AppContext.logException(e);
                }
            }
        });
        builder.setCancelable(true);

        // Cancelling with back also leaves the meeting, and the leave is still attempted if
        // dismiss throws.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    dialog.dismiss();
                    accessLeaveMeeting(MeetingActivity.this);
                } catch (Exception e) {
                    accessLeaveMeeting(MeetingActivity.this);
                }
            }
        });


        // Stored in the shared dialog field. Touches outside do not close it, and back cancels it,
        // which leaves the meeting.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The button and message resource ids are rebuilt by XOR with fields[5] and fields[6]. The
     * message is a string, then the display name, then a suffix string. With statusOnly, a
     * confirm/cancel pair starts recording; otherwise there is a single dismiss button. It is not
     * cancelable, so a button is the only way out.
     */
    public final void showNoticeDialog(boolean statusOnly){
        int[] fields = new int[] {
                1547400000, 1547399977, 1547400832, 1547399818, 1547399492, 146886065, 737492984
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        int confirmButtonId = fields[0] ^ fields[5] ^ fields[6];
        String nickname = ArgumentKeys.getDisplayName();

        int message = fields[1] ^ fields[5] ^ fields[6];

        if (statusOnly) {
            builder.setMessage(getString(message) + nickname + getString(fields[2] ^ fields[5] ^ fields[6]));
            builder.setPositiveButton(confirmButtonId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The reported code is rebuilt by XOR-ing codes[0], codes[2] and codes[3]. It
                    // is raised before VideoUiManager's recording flag is set.
                    int[] codes = new int[] {346028981, -1801524730, 118108136, 328517102};
                    ErrorReporter.reportError(codes[0] ^ codes[2] ^ codes[3]);
                    VideoUiManager.getInstance().setRecording(true);
                }
            });
            builder.setNegativeButton(fields[3] ^ fields[5] ^ fields[6], new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
        } else {
            builder.setMessage(getString(message) + nickname + getString(fields[4] ^ fields[5] ^ fields[6]));
            builder.setPositiveButton(confirmButtonId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            });
        }

        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Code 80009 calls this. The animations and container id are rebuilt by XOR with fields[3] and
     * fields[4]. There is no back-stack entry, so onBackPressed finds the fragment by
     * getFragmentTag and calls requestExit instead.
     */
    public final void openUserFragment(String viewUserId){
        int[] fields = new int[]{
                2087187030, 2087187028, 2087711411, 200815867, 144623289
        };
        Fragment userFragment = new SeparateDocFragment();
        Bundle b = new Bundle();
        b.putString(StringCache.getUserIdKey(), viewUserId);
        userFragment.setArguments(b);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(fields[0] ^ fields[3] ^ fields[4], fields[1] ^ fields[3] ^ fields[4]);
        transaction.replace(fields[2] ^ fields[3] ^ fields[4], userFragment, StringCache.getFragmentTag());
        transaction.commit();
    }

    /**
     * Used by the video menu items. The checks run in order: a non-zero mute state shows one
     * toast, then a timeout of 0 shows another, and otherwise a code is reported. All three ids
     * are rebuilt by XOR with fields[3] and fields[4].
     */
    public final void notifyIfUnavailable(){
        int [] fields = new int[] {
                1725997877, 1725997876, 435074883, 747986861, 897251737
        };
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (AppContext.meetingSession.getVoip().getMuteState() != 0) {
            Toast.makeText(this, fields[0] ^ fields[3] ^ fields[4], Toast.LENGTH_SHORT).show();
        } else if (ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            Toast.makeText(this, fields[1] ^ fields[3] ^ fields[4], Toast.LENGTH_SHORT).show();
        } else {
            ErrorReporter.reportError(fields[2] ^ fields[3] ^ fields[4]);
        }

    }

    /**
     * Used by the audio menu items. A non-zero mute state shows a toast, and otherwise a code is
     * reported. Both ids are rebuilt by XOR with fields[2] and fields[3].
     */
    public final void notifyStatusOnly(){
        int [] fields = new int[] {
                1965808122, 170249585, 707678570, 537562514
        };
        if (!AppContext.isManagerAlive()) {
            return;
        }
        if (AppContext.meetingSession.getVoip().getMuteState() != 0) {
            Toast.makeText(this, fields[0] ^ fields[2] ^ fields[3], Toast.LENGTH_SHORT).show();
        } else {
            ErrorReporter.reportError(fields[1] ^ fields[2] ^ fields[3]);
        }
    }


    /**
     * Only key-down events are inspected. Key-up events and every unmatched key go to super,
     * including a matched key whose modifier is not held.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int[] fields = new int[] {16586091, 492811371, 503227985, 503227986, 503227987, 503227887, 335189585, 235217466 };
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Every constant below is XOR-ed with this mask before use.
            int mask = fields[6] ^ fields[7];
            // fields[0] packs the Ctrl shortcut key code (A), the state flag passed to hasPermission and the result flag
            int packed = fields[0] ^ mask;
            // Bits 31 to 24 of packed give the shortcut key code, and bits 23 to 16 give the flag
            // passed to hasPermission.
            byte ctrlShortcutKey = (byte) (packed >>> 24);
            byte stateFlag = (byte) (packed << 8 >>> 24);
            // Bit 15 becomes the return value of every branch that consumes the event.
            boolean handled = (packed << 16 >>> 31) != 0;
            // Enter and numpad Enter
            byte enterKey = (byte) (packed << 17 >>> 24);
            // The second Enter code comes from the upper 16 bits of fields[1] XOR the mask. Bits
            // 14 to 7 of packed give the first.
            short numpadEnterKey = (short) ((fields[1] ^ mask) >>> 16);

            if (keyCode == ctrlShortcutKey) {
                if (event.isCtrlPressed()) {
                    // The Ctrl shortcut acts when camera or screen sharing was restored in
                    // onCreate, or when the user has the extracted permission flag.
                    if (cameraEnabled || isScreenSharing || MeetingStateUtil.hasPermission(stateFlag)) {
                        ErrorReporter.reportError(fields[5] ^ mask);
                        return handled;
                    }
                }
            } else if (keyCode == enterKey || keyCode == numpadEnterKey) {
                if (event.isAltPressed()) {
                    ErrorReporter.reportError(fields[4] ^ mask);
                    return handled;
                }
            } else {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_1:
                    case KeyEvent.KEYCODE_NUMPAD_1:
                        if (event.isAltPressed()) {
                            ErrorReporter.reportError(fields[3] ^ mask);
                            return handled;
                        }
                        break;
                    case KeyEvent.KEYCODE_2:
                    case KeyEvent.KEYCODE_NUMPAD_2:
                        if (event.isAltPressed()) {
                            ErrorReporter.reportError(fields[2] ^ mask);
                            return handled;
                        }
                        break;
                    case KeyEvent.KEYCODE_3:
                    case KeyEvent.KEYCODE_NUMPAD_3:
                        if (event.isAltPressed()) {
                            // Alt+3 is consumed even without the permission; the dialog just does
                            // not appear.
                            if (MeetingStateUtil.hasPermission(stateFlag)) {
                                showPermissionDialog(false);
                            }
                            return handled;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** Routes each incoming message to the matching dialog, menu or fragment action. */
    @Override
    public void onMessage(int messageType, Message message) {
        // Several cases read message.arg1 or cast message.obj without a null check (for example
        // 143, 10011, 70012, 70045 and 70098), so senders of those codes must attach the expected
        // object. Codes with no case here fall to default and are ignored.
        VcLogger.info(StringCache.handleMessagePrefix()
            + messageType);
        switch (messageType) {
            // Codes -1 and 902 share the force-exit dialog with its default text.
            case -1:
            case 902:
                ConferenceDialog.getInstance()
                    .showForceExitDialog(this);
                break;
            case 105:
                leaveMeeting();
                break;
            case 107: {
                // The user's own status 6 selects the role-6 force-exit text.
                MemberInfo selfMember = AppContext.meetingSession.getConference()
                    .getMyself();
                if (selfMember != null && selfMember.getStatus() == 6) {
                    ConferenceDialog.getInstance()
                        .showForceExitDialog(this, getString(R.string.conference_force_exit_role6));
                } else {
                    ConferenceDialog.getInstance()
                        .showForceExitDialog(this, getString(R.string.conference_force_exit));
                }
                break;
            }
            case 109:
                if (message != null) {
                    // arg1 0 shows the elapsed minutes only when they are above 0. currentPage is
                    // stored for a later code 135. The remaining-time request runs even when
                    // message is null.
                    if (message.arg1 == 0) {
                        int progress = getMeetingProgress();
                        if (progress > 0) {
                            Resources resources = getResources();
                            Toast.makeText(this,
                                resources.getString(R.string.meeting_progress, progress),
                                Toast.LENGTH_SHORT)
                                 .show();
                        }
                    }
                    currentPage = message.arg1;
                }
                if (AppContext.meetingSession.getConference().requestRemainingTime2() < 0) {
                    VcLogger.error(StringCache.stateCheckFailed());
                }
                break;
            case 110:
                // The end-time alarm flag is cleared first, then the leave dialog appears only for
                // permission 2.
                if (AppContext.meetingSession.getConference().isEndTimeAlarmed()) {
                    AppContext.meetingSession.getConference()
                        .setEndTimeAlarmed(false);
                }
                if (MeetingStateUtil.hasPermission((byte) 2)) {
                    ConferenceDialog.getInstance()
                        .showLeaveDialog(this);
                }
                break;
            case 116:
            case 117:
            case 118:
            case 119:
                // Codes 116 to 119 all show the same server-initiated force exit.
                ConferenceDialog.getInstance()
                    .showForceExitDialog(this, getString(R.string.conference_force_exit_by_server));
                break;
            case 120:
                ConferenceDialog.getInstance()
                    .showNetworkRecoveredDialog(this);
                break;
            case 135:
                // A non-zero arg1 resets the extension time. Then an alarmed end time shows the
                // leave dialog, and otherwise showErrorCode gets currentPage. For example,
                // currentPage 0 with join type 3 yields the -10024 text.
                if (message != null && message.arg1 != 0) {
                    VcLogger.info(StringCache.releaseSessionLog());
                    AppContext.meetingSession.getConference()
                        .setDefaultExtendTime();
                }
                if (AppContext.meetingSession.getConference().isEndTimeAlarmed()) {
                    ConferenceDialog.getInstance()
                        .showLeaveDialog(this);
                } else {
                    showErrorCode(currentPage);
                }
                break;
            case 136:
                if (MeetingStateUtil.hasPermission((byte) 2)) {
                    VcLogger.debug(StringCache.selectPageLog());
                    // selectPage resets the conference error code to -1 after using it, so
                    // onResume does not select the same page again.
                    selectPage(AppContext.meetingSession.getConference().getErrorCode());
                } else {
                    VcLogger.debug(StringCache.selectPageDeniedLog());
                }
                break;
            case 143: {
                // Only -10031 and -10032 act, and -10031 is only logged. Any other arg1 is
                // ignored.
                int code = message.arg1;
                if (code == -10031) {
                    VcLogger.error(StringCache.errorCodePrefix() + code);
                } else if (code == -10032) {
                    VcLogger.error(StringCache.waitingErrorPrefix() + code);
                    showWaitingDialog();
                }
                break;
            }
            case 144:
                pinView.setVisibility(View.GONE);
                showMessageDialog(messageType, message);
                break;
            case 761:
            case 762:
                // Codes 761 and 762 share one toast, whose text depends only on the current
                // download setting, not on which code arrived.
                if (AppContext.isManagerAlive()
                    && AppContext.meetingSession.getConference()
                                  .getConferenceInfo()
                    != null) {
                    String text;
                    if (AppContext.meetingSession.getConference()
                                  .getConferenceInfo()
                                  .isDocDownloadEnabled()) {
                        text = getString(R.string.download_enabled);
                    } else {
                        text = getString(R.string.download_disabled);
                    }
                    Toast.makeText(this, text, Toast.LENGTH_SHORT)
                         .show();
                }
                break;
            case 10011:
                ConferenceDialog.getInstance()
                    .showAlertMessage(this, (String) message.obj);
                break;
            case 10018: {
                VcLogger.debug(StringCache.newIntentLog());
                // message.obj carries an Intent, and a null Intent ends handling.
                Intent intent = (Intent) message.obj;
                if (intent == null) {
                    return;
                }
                String subConferenceKey = AlertController$f$bzzckm.bZzi();
                if (intent.hasExtra(subConferenceKey)) {
                    String value = intent.getStringExtra(subConferenceKey);
                    int subConferenceId = AppContext.meetingSession.getConference()
                        .getConferenceInfo()
                        .getAccessLevel();
                    // An access level of 0 always shows the meeting error dialog.
                    if (subConferenceId == 0) {
                        ConferenceDialog.getInstance()
                            .showMeetingErrorDialog(this, messageType);
                        return;
                    }
                    try {
                        // For example, extra "12" against id 7 shows the error dialog, "7" matches
                        // and shows nothing, an empty extra shows nothing, and "abc" throws
                        // NumberFormatException and shows the dialog.
                        if (!TextUtils.isEmpty(value) && subConferenceId != Integer.parseInt(value)) {
                            ConferenceDialog.getInstance()
                                .showMeetingErrorDialog(this, messageType);
                        }
                    } catch (NumberFormatException exception) {
                        ConferenceDialog.getInstance()
                            .showMeetingErrorDialog(this, messageType);
                    }
                } else {
                    // Without the sub-conference extra, the conference extra is compared against
                    // getRecordingMode with the same rules. An intent with neither extra does
                    // nothing.
                    String conferenceKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
                    if (intent.hasExtra(conferenceKey)) {
                        String value = intent.getStringExtra(conferenceKey);
                        int conferenceId = AppContext.meetingSession.getConference()
                            .getConferenceInfo()
                            .getRecordingMode();
                        try {
                            if (!TextUtils.isEmpty(value) && conferenceId != Integer.parseInt(value)) {
                                ConferenceDialog.getInstance()
                                    .showMeetingErrorDialog(this, messageType);
                            }
                        } catch (NumberFormatException exception) {
                            ConferenceDialog.getInstance()
                                .showMeetingErrorDialog(this, messageType);
                        }
                    }
                }
                break;
            }
            case 20025:
                leaveMeeting();
                break;
            case 20054:
                // Code 20054 finishes without destroying the session, unlike 20025, 70001 and 105,
                // which go through leaveMeeting.
                finishMeeting(false);
                break;
            case 20057:
                // message.obj must be a Boolean. Without a message or a live manager, the request
                // is skipped, and only a negative result is logged.
                if (message != null
                    && AppContext.isManagerAlive()
                    && AppContext.meetingSession.getVoip()
                                 .requestStopAllRemoteMedia(false, true, (Boolean) message.obj)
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
                    // The Bundle carries the target member id and the menu action id, and both go
                    // to handleMemberMenuAction.
                    handleMemberMenuAction(data.getString(StringCache.memberIdKey()),
                        data.getInt(StringCache.memberActionKey()));
                }
                break;
            }
            case 70012:
                showPermissionDialog((Boolean) message.obj);
                break;
            case 70013:
                // A missing message counts as false.
                updateAudioState(message != null && (Boolean) message.obj);
                break;
            case 70014:
                // The type is set first because animatePanelTransition reads the current type from
                // VideoUiManager.
                VideoUiManager.getInstance()
                              .setCurrUiType(UiType.UI_TYPE_MAIN_FULL);
                animatePanelTransition();
                break;
            case 70020:
                // Capacity is checked only when nothing blocks, so its toast does not appear while
                // a dialog or popup is open.
                if (!isSafeToTransition() && checkCapacity()) {
                    showMemberList();
                }
                break;
            case 70022:
                // The install dialog goes into the shared dialog field also used by
                // showExitConfirmDialog.
                dialog = EfssStreamUtil.getInstance()
                                       .createInstallDialog(this);
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 70030:
                // Stored in meetingController, so isSafeToTransition ignores another 70030 while
                // this one is visible. The conference id becomes a String by concatenation.
                if (!isSafeToTransition()) {
                    (meetingController = RoomDialogFragment.newInstance("" + AppContext.meetingSession.getConference().getConferenceInfo().getConferenceId(),
                        AppContext.meetingSession.getConference().getConferenceInfo().getPassword(), false)).show(getSupportFragmentManager(),
                        StringCache.controlDialogTag());
                }
                break;
            case 70043:
                showAlertDialog();
                break;
            case 70044: {
                MainPagerAdapter.PageContentType mediaType = (MainPagerAdapter.PageContentType) message.obj;
                if (mediaType != null) {
                    mediaType.equals(MainPagerAdapter.PageContentType.VIDEO);
                }
                break;
            }
            case 70045: {
                String userId = (String) message.obj;
                // message.obj is the user id. The pin view gets the current orientation before it
                // becomes visible.
                pinView.setUserId(userId);
                pinView.setOrientation(orientation);
                pinView.setVisibility(View.VISIBLE);
                break;
            }
            case 70056:
                // Same as 70014, plus code 70049 is posted after the transition starts.
                VideoUiManager.getInstance()
                              .setCurrUiType(UiType.UI_TYPE_MAIN_FULL);
                animatePanelTransition();
                ErrorReporter.post(70049);
                break;
            case 70060:
                // Only the type changes here, with no layout call. onBackPressed posts this code
                // after leaving full screen.
                VideoUiManager.getInstance()
                              .setCurrUiType(UiType.UI_TYPE_NORMAL);
                break;
            case 70064:
                showChatProfile((String) message.obj);
                break;
            case 70067:
                // Needs a live manager and conference info. The dialog goes into
                // roomDialogFragment, which isSafeToTransition does not check.
                if (AppContext.isManagerAlive()
                    && AppContext.meetingSession.getConference()
                                  .getConferenceInfo()
                    != null) {
                    (roomDialogFragment = RoomDialogFragment.newInstance(
                        "" + AppContext.meetingSession.getConference().getConferenceInfo().getConferenceId(),
                        AppContext.meetingSession.getConference().getConferenceInfo().getPassword(),
                        false))
                        .show(getSupportFragmentManager(), AlertController$f$bzzckm.interceptZzawm());
                }
                break;
            case 70073: {
                AcMemberInfo member = (AcMemberInfo) message.obj;
                ConferenceDialog.getInstance()
                    .showMemberInfoDialog(this, member);
                break;
            }
            case 70074: {
                AcMemberInfo member = (AcMemberInfo) message.obj;
                // message.obj is the AcMemberInfo, and nothing happens without conference info.
                // Failures and completion are ignored.
                ConferenceInfo2 conference = AppContext.meetingSession.getConference()
                    .getConferenceInfo();
                if (conference != null) {
                    AppContext.conferenceService.setAcTag(conference.getRecordingMode(), member.getAcType(),
                            member.getTagOrPartId())
                        .subscribe(new ApiSubscriber<WebResponse>() {
                            @Override
                            public void onFailure(Throwable e) {}

                            @Override
                            public void onResponse(WebResponse response) {
                                // A non-zero response code is logged. An expired session opens the
                                // full account dialog and a session error opens the simple one,
                                // while other codes are only logged. Code 70075 is posted only on
                                // success.
                                if (response.getCode() != 0) {
                                    VcLogger.error(TypeAdapters$6CSS$1.getLangTypeA() + response.getCode()
                                        + AlertController$f$bzzckm._access$200C()
                                        + response.getMessage());
                                    if (response.getCode() == ErrorCode.SESSION_EXPIRED.getCode()) {
                                        BaseCompatActivity activity = MeetingActivity.this;
                                        activity.showAccountDialog(activity);
                                    } else if (response.getCode() == ErrorCode.SESSION_ERROR.getCode()) {
                                        BaseCompatActivity activity = MeetingActivity.this;
                                        activity.showAccountDialogSimple(activity);
                                    }
                                    return;
                                }
                                ErrorReporter.post(70075);
                            }

                            @Override
                            public void onCompleted() {}
                        });
                }
                break;
            }
            case 70081:
                // message.obj is the Integer menu id handled by handleMenuItem.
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
                    // -1 opens the invite fragment without a page.
                    showPage(-1);
                }
                break;
            case 70098: {
                Intent intent = new Intent(this, QRReaderActivity.class);
                // The Boolean obj goes to QRReaderActivity under qrReaderModeKey.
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
                // The alert is skipped, and the skip logged, once the activity is finishing.
                if (!isFinishing()) {
                    showAlertDialog();
                } else {
                    VcLogger.error(StringCache.finishingLog());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The capacity comes from the conference detail when its room number matches ConferenceInfo's,
     * and otherwise from the sign-in info. Both arrangeList calls differ only in passing the host
     * flag.
     */
    public final boolean checkCapacity() {
        ConferenceDetailInfo info = AppContext.conferenceService.getConferenceDetail();
        int maxCapacity;
        if (info != null && info.getRoomNo() == ConferenceInfo.getInstance().getRoomNo()) {
            maxCapacity = info.getMaxCapacity();
        } else {
            maxCapacity = AppContext.accountService.getSignInInfo().getMaxCapacity();
        }

        List list = new ArrayList<>();
        boolean isHost = MeetingStateUtil.isHost();
        if (isHost) {
            AttendanceManager.getInstance().arrangeList(list, true, false, true);
        } else {
            AttendanceManager.getInstance().arrangeList(list, false, false, true);
        }
        VcLogger.info(AppManager.memberCountLabel() + list.size() + AppManager.capacityLabel() + maxCapacity);

        // One slot is held back. With capacity 10, 9 members fail with the error_server toast, and
        // 8 members pass.
        if (list.size() >= maxCapacity - 1) {
            Toast.makeText(this, R.string.error_server, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Only the first onResume calls this, with the conference status, and only status 1 leads to a
     * check. A missing TelephonyManager counts as not roaming.
     */
    public final void checkRoaming(int networkState) {
        if (networkState != 1) {
            return;
        }

        boolean roaming = false;
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(PagerText.telephonyService());
        if (telephonyManager != null) {
            roaming = telephonyManager.isNetworkRoaming();
        }
        VcLogger.debug(PagerText.roamingLabel() + roaming);

        if (roaming) {
            showRoamingWarning(isRoamingWarningEnabled());
        }
    }

    public final boolean isRoamingWarningEnabled() {
        // The warning applies unless the preference says to always use the network.
        return !PreferenceUtil.getInstance().isNetworkAlways();
    }

    /**
     * false shows nothing, and true shows a long toast.
     */
    public final void showRoamingWarning(boolean enabled) {
        if (enabled) {
            Toast.makeText(this, R.string.mobile_data_confirm_message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Looks up the stored member by user id. The participant's hand-raised state is written into
     * the result's invited flag.
     */
    public final WebMemberInfo toMemberInfo(MemberInfo participant) {
        WebMemberInfo info = AppContext.conferenceService.getMemberInfoById(participant.getUserId());
        if (info != null) {
            if (info.isManaged()) {
                // copyFromRealm gives a detached copy, so setInvited changes the copy and not the
                // record held in Realm.
                WebMemberInfo copy = RealmManager.getInstance().getRealm().copyFromRealm(info);
                copy.setInvited(participant.isHandRaised());
                return copy;
            }
            info.setInvited(participant.isHandRaised());
            return info;
        }

        // A new instance built from the participant is returned directly unless it reports being
        // managed, in which case a detached copy is returned.
        WebMemberInfo created = new WebMemberInfo(participant);
        if (!created.isManaged()) {
            return created;
        }
        return RealmManager.getInstance().getRealm().copyFromRealm(created);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AppContext is initialised before the listener is registered and before any session read
        // below.
        AppContext.init();

        // The activity registers with stateListener, the list of codes onMessage handles.
        // onDestroy removes the registration.
        ErrorReporter.register(this, stateListener);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // reset clears VideoUiManager. The conference's meeting mode and fixed-video user are then
        // restored when a session exists.
        VideoUiManager.getInstance().reset();
        if (AppContext.isManagerAlive()) {
            int layoutMode = AppContext.meetingSession.getConference().getMeetingMode();
            VideoUiManager.getInstance().setDisplayMode(layoutMode);
            String layoutName = AppContext.meetingSession.getConference().getFixedVideoUserId();
            VideoUiManager.getInstance().setPrimaryId(layoutName);
        }

        // The content view must be set before any findViewById below.
        setContentView(R.layout.activity_meeting);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // The full display size is only a starting value. The main area's layout listener later
        // replaces it with the area's own size.
        VideoUiManager.getInstance().setScreenSize(width, height);

        contentLayout = (FrameLayout) findViewById(R.id.fl_fragment_area);
        contentLayout.addOnLayoutChangeListener(this);
        fragmentMainAreaLayout = (FrameLayout) findViewById(R.id.fl_fragment_main_area);
        fragmentMainAreaLayout.addOnLayoutChangeListener(this);
        sidePanel = (FrameLayout) findViewById(R.id.fl_fragment_sub_area);
        sidePanel.addOnLayoutChangeListener(this);

        pinView = (SelectPinView) findViewById(R.id.tv_select_pin);
        pinView.setOrientation(orientation);

        // The sub pager is created first, so chatFragment is set before the main pager is added.
        showSubPagerFragment();

        showMainPagerFragment();

        // Every branch sets up NFC dispatch; the previous screen sharing and camera state are
        // restored only when meeting info already exists.
        if (AppContext.isManagerAlive()) {
            // In every branch NFC dispatch is set up and PerfTrace.mark runs. The branch only adds
            // the restore of the sharing and camera flags.
            ConferenceInfo2 meetingInfo = AppContext.meetingSession.getConference().getConferenceInfo();
            if (meetingInfo == null) {
                PerfTrace.mark();

                setupNfcForegroundDispatch();
            } else {
                // 회의정보가 존재하고 이전 스크린 쉐어링 상태가 있는 경우
                isScreenSharing = meetingInfo.isSharingEnabled();
                // 회의정보가 존재하고 이전 카메라 상태가 있는 경우
                cameraEnabled = AppContext.meetingSession.getConference().isCameraEnabled();

                PerfTrace.mark();

                setupNfcForegroundDispatch();
            }
        } else {
            PerfTrace.mark();

            setupNfcForegroundDispatch();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Passes that leave the bounds unchanged are ignored, so only real moves trigger a
        // re-layout or a posted code.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_fragment_area:
                // The content frame moved or resized, so both panels are recomputed.
                animateLayoutSwap();
                return;

            case R.id.fl_fragment_main_area:
                int w = v.getWidth();
                int h = v.getHeight();
                // The main area's new size becomes the video screen size, then code 70033 is
                // posted.
                VideoUiManager.getInstance().setScreenSize(w,  h);
                ErrorReporter.post(70033);
                return;

            case R.id.fl_fragment_sub_area:
                ErrorReporter.post(70096);
                return;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The SINGLE_TOP pending intent from setupNfcForegroundDispatch delivers NFC intents here
        // instead of creating a new activity.
        super.onNewIntent(intent);

        // The meeting info is read before the null intent check; without it the conference id
        // stays null.
        ConferenceInfo2 confInfo = AppContext.meetingSession.getConference().getConferenceInfo();
        String confId = confInfo != null ? confInfo.getConferenceId() : null;
        final boolean nfcMessageEnabled = nfcAdapter != null && nfcAdapter.isEnabled();
        // NFC ids are acted on only when a conference id exists and the adapter is present and
        // enabled.
        boolean isNotificatableState = !TextUtils.isEmpty(confId) && nfcMessageEnabled;
        VcLogger.debug(PagerText.newIntentLabel() + isNotificatableState);

        if (intent == null) {
            return;
        }


        final String action = intent.getAction();
        if (!PagerText.buttonAction().equals(action)) {
            return;
        }

        if (isNotificatableState) {

            // A negative value means no usable id was read, and the intent is ignored.
            int btnType = NfcReaderUtil.readDeviceId(intent);

            if (btnType < 0) {
                return;
            }

            dispatchPanelAction(btnType);
        }
    }

    @Override public void onBackPressed() {
        // The checks run in order and the first match consumes back. Drawing mode is left first,
        // then the guide dialog, member list, invite fragment, overlay fragment and document
        // fragment each handle back.
        if (ContentsManager.getInstance().isDrawingMode()) {
            ContentsManager.getInstance().exitDrawingMode(ContentsManager.DrawingAction.BACK_PRESSED);
            return;
        }
        if (guideDialog != null && guideDialog.isVisible()) {
            super.onBackPressed();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(AlertController$f$bzzckm.skipOnClick()) != null) {
            super.onBackPressed();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(InviteVcFragment.LOG_PREFIX) != null) {
            ((InviteVcFragment) getSupportFragmentManager().findFragmentByTag(InviteVcFragment.LOG_PREFIX)).handleBackPressed();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(AppManager.overlayFragmentTag()) != null) {
            super.onBackPressed();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        String docTag = StringCache.getFragmentTag();
        if (fm.findFragmentByTag(docTag) != null) {
            ((SeparateDocFragment) getSupportFragmentManager().findFragmentByTag(docTag)).requestExit();
            return;
        }
        // Leaving full screen posts 70060, which onMessage turns into UiType NORMAL.
        if (VideoUiManager.getInstance().isFullScreen()) {
            VideoUiManager.getInstance().setFullScreen(false);
            ErrorReporter.post(70060);
            return;
        }
        // chatFragment comes from showSubPagerFragment in onCreate.
        if (chatFragment.handleBack()) {
            return;
        }
        if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
            VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_NORMAL);
            return;
        }

        if (VideoUiManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            VideoUiManager.getInstance().setCurrUiType(UiType.UI_TYPE_NORMAL);
            return;
        }

        // With nothing else to close, back opens the exit dialog instead of leaving the activity.
        refreshSettings();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to ContentUploadUtil after the superclass sees them.
        ContentUploadUtil.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // Undoes the onResume registration; unregistering a receiver that is not registered throws
        // IllegalArgumentException. NFC dispatch is disabled before super.onPause, as Android
        // requires before onPause returns.
        unregisterReceiver(receiver);
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }

        // The pause broadcast goes out only when the activity is not finishing and the service
        // runs, so leaving the meeting sends none.
        if (!isFinishing() && AppContext.meetingSession.isWcServiceRunning()) {
            Intent intent = new Intent();
            intent.setAction(WCService.ACTION_MEETING_PAUSED);
            sendBroadcast(intent);
        }
        if (inForeground) {
            inForeground = false;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The bottom sheet is closed and the ErrorReporter registration from onCreate removed
        // before the superclass destroys the activity.
        ConferenceDialog.getInstance().dismissBottomSheet();
        ErrorReporter.unregister(this);
        super.onDestroy();

        VcLogger.info(PagerText.destroyLabel() + ErrorReporter.handlerCount());
    }

    @Override
    public void onResume() {
        VcLogger.debug(StringPool.resumeLogText());
        super.onResume();
        // Re-applies the panel layout for the current UiType each time the activity returns.
        animateLayoutSwap();
        registerReceiver(receiver, new IntentFilter(VerticalViewPager$Actions.receiverAction()));
        NfcAdapter adapter = this.nfcAdapter;
        if (adapter != null) {
            // enableForegroundDispatch needs a resumed activity, so it runs after super.onResume.
            adapter.enableForegroundDispatch(this, nfcPendingIntent, nfcIntentFilters, nfcTechLists);
        }
        // The session may be gone after process recreation or a finished meeting; everything below
        // dereferences AppContext.meetingSession, so the activity closes instead.
        if (!AppContext.isManagerAlive()) {
            finish();
            return;
        }
        final ConferenceInfo2 info = AppContext.meetingSession.getConference().getConferenceInfo();
        if (info != null) {
            // Status -1 branches on getMaxUserCount: 1 leaves, 2 shows the role-6 force exit, 3
            // shows the plain force exit, and other values do nothing. Status 1 broadcasts to a
            // running WCService. Status 2 handles an ended meeting.
            int status = info.getStatus();
            if (status == -1) {
                int userState = MeetingStateUtil.getMaxUserCount();
                if (userState == 1) {
                    leaveMeeting();
                } else if (userState == 2) {
                    ConferenceDialog.getInstance().showForceExitDialog(this, getString(R.string.conference_force_exit_role6));
                } else if (userState == 3) {
                    ConferenceDialog.getInstance().showForceExitDialog(this, getString(R.string.conference_force_exit));
                }
            } else if (status == 1) {
                if (AppContext.meetingSession.isWcServiceRunning()) {
                    Intent intent = new Intent();
                    intent.setAction(WCService.BROADCAST_ACTION);
                    sendBroadcast(intent);
                }
            } else if (status == 2) {
                // Without permission 2, the ended text appears. Otherwise a pending dialog is
                // re-shown, or the exit confirmation opens with the host flag.
                if (!MeetingStateUtil.hasPermission(2)) {
                    ConferenceDialog.getInstance().showForceExitDialog(this, getString(R.string.conference_ended_admin));
                } else if (pendingDialog != null) {
                    VcLogger.debug(StringPool.dialogStateLogPrefix() + pendingDialog.isShowing());
                    if (!pendingDialog.isShowing()) {
                        pendingDialog.show();
                    }
                } else if (MeetingStateUtil.isHost()) {
                    showExitConfirmDialog(true);
                } else {
                    showExitConfirmDialog(false);
                }
            }
        }
        // Audio is requested only with permission 2 and a locked member, and only a negative
        // result is logged.
        if (MeetingStateUtil.hasPermission(2)
                && AppContext.meetingSession.getVoip().isAnyMemberLocked()
                && AppContext.meetingSession.getVoip().requestStartAudio() < 0) {
            VcLogger.error(StringPool.resumeErrorLogText());
        }
        if (MeetingStateUtil.hasPermission(2) && AppContext.meetingSession.getConference().getErrorCode() != -1) {
            // selectPage resets the error code to -1, so this runs once per stored code.
            selectPage(AppContext.meetingSession.getConference().getErrorCode());
        }
        if (firstResume) {
            firstResume = false;
            if (PreferenceUtil.getInstance().isFirstMeetingMode()) {
                guideDialog = GuideDialog.newInstance(orientation);
                guideDialog.show(getSupportFragmentManager(), StringPool.guideDialogTag());
            }
            if (info != null) {
                // The roaming check receives the status, so it only checks when the status is 1.
                checkRoaming(info.getStatus());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 8 is View.GONE, so the pin view starts hidden every time the activity becomes visible.
        pinView.setVisibility(8);
    }

    /**
     * Code 70004 calls this. It stops local media, requests the remaining time (its result is not
     * checked) and switches the speaker, logging only a failed switch.
     */
    public final void refreshAudioState() {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        MeetingController controller = AppContext.meetingSession.getVoip();
        boolean z = true;
        controller.requestStopLocalMedia(z, z, 0);
        AppContext.meetingSession.getConference().requestRemainingTime2();
        if (AppContext.meetingSession.getVoip().requestSwitchSpeaker(z) < 0) {
            VcLogger.error(StringPool.applyStateErrorLogText());
        }
    }

    public final void leaveMeeting() {
        finishMeeting(true);
    }

    /**
     * finish() only schedules the activity's end, so the session is destroyed and the bitmap cache
     * cleared while the activity still exists. With false, as for code 20054, the session is kept.
     */
    public final void finishMeeting(boolean releaseSession) {
        ConferenceDialog.getInstance().dismissBottomSheet();
        finish();
        if (releaseSession) {
            MeetingSession session = AppContext.meetingSession;
            if (session != null) {
                session.destroy();
            }
        }
        BitmapCache.getInstance().clear();
    }

    /**
     * Elapsed minutes truncated to int. It returns 0 without a manager or conference info, and
     * callers show no toast for 0.
     */
    public final int getMeetingProgress() {
        if (AppContext.isManagerAlive()) {
            ConferenceInfo2 info = AppContext.meetingSession.getConference().getConferenceInfo();
            if (info != null) {
                return (int) info.getElapsedMinutes();
            }
        }
        return 0;
    }

    /**
     * The defaults are 15 minutes and join type 0, and both are replaced by conference values when
     * available.
     */
    public final void showErrorCode(int reason) {
        int minutes = 15;
        int userGroup = 0;
        if (AppContext.isManagerAlive()) {
            ConferenceInfo2 info = AppContext.meetingSession.getConference().getConferenceInfo();
            if (info != null) {
                minutes = info.getExtendAlarmMinute();
                userGroup = info.getJoinType();
            }
        }
        // Without an explicit reason, one is derived from the user group
        if (reason == 0) {
            // For example, reason 0 with join type 2 and an extension alarm of 10 minutes becomes
            // -10027 and shows that text with 10. Join types other than 1 to 3 leave the reason 0.
            if (userGroup == 1) {
                reason = -10030;
            } else if (userGroup == 2) {
                reason = -10027;
            } else if (userGroup == 3) {
                reason = -10024;
            }
        }
        String message = null;
        // -10030 shares the -10026 text. An unlisted reason is logged and message stays null when
        // passed to showAlertMessage.
        switch (reason) {
            case -10030:
            case -10026:
                message = getString(R.string.meeting_end_reason_10026, minutes);
                break;
            case -10029:
                message = getString(R.string.meeting_end_reason_10029);
                break;
            case -10028:
                message = getString(R.string.meeting_end_reason_10028, minutes);
                break;
            case -10027:
                message = getString(R.string.meeting_end_reason_10027, minutes);
                break;
            case -10025:
                message = getString(R.string.meeting_end_reason_10025, minutes);
                break;
            case -10024:
                message = getString(R.string.meeting_end_reason_10024, minutes);
                break;
            default:
                VcLogger.info(StringPool.unhandledReasonLogPrefix() + reason);
                break;
        }
        ConferenceDialog.getInstance().showAlertMessage(this, message);
    }

    /**
     * Code 70011 leads here. Nothing happens without a live manager, and unknown action ids are
     * ignored.
     */
    public final void handleMemberMenuAction(String peerId, int actionId) {
        if (!AppContext.isManagerAlive()) {
            return;
        }
        String errorLog = StringPool.memberActionErrorLogText();
        switch (actionId) {
            case id.member_menu_ban:
            case id.member_menu_cancel_invitation: {
                Dialog dialog = memberDialog;
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                // The returned dialog is stored in memberDialog, so the guard above sees it on the
                // next action.
                Dialog removeDialog = showRemoveMemberDialog(peerId);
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
                // Delegation and presenter changes are posted as code 20027 with the peer id and
                // action id in a Bundle.
                ErrorReporter.post(20027, params);
                break;
            }
            case id.member_menu_mute: {
                MeetingController controller = AppContext.meetingSession.getVoip();
                // Only a result of 0 posts code 70042. Other results are dropped silently.
                if (controller.requestForceStopRemoteMedia(peerId, true, false) == 0) {
                    ErrorReporter.postCode(70042);
                }
                break;
            }
            case id.member_menu_unmute:
                if (AppContext.meetingSession.getConference().requestUnMuteRequest(peerId) < 0) {
                    VcLogger.error(errorLog);
                }
                break;
            case id.member_menu_unmute_request: {
                // When unmuting is allowed, the request goes out directly without a dialog.
                if (AppContext.meetingSession.getConference().isUnMuteAllowed()) {
                    if (AppContext.meetingSession.getConference().requestUnMuteRequest(peerId) < 0) {
                        VcLogger.error(errorLog);
                    }
                    break;
                }
                Dialog dialog = memberDialog;
                if (dialog != null && dialog.isShowing()) {
                    break;
                }
                Dialog requestDialog = ConferenceDialog.getInstance().showUnMuteRequestDialog(this, peerId);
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

	/**
	 * Code 70081 leads here with a menu id. Audio-on acts only for non-hosts and audio-off only
	 * for hosts, while video-on acts outside meeting mode one and video-off only inside it.
	 */
	public final void handleMenuItem(int item) {
        switch (item){
            case R.id.my_menu_audio_on:
                if(!MeetingStateUtil.isHost()) {
                    try {
                        // While sharing is enabled, a user with neither permission 2 nor
                        // permission 3 gets the restricted dialog instead. A missing conference
                        // info surfaces as the caught NullPointerException.
                        if (AppContext.meetingSession.getConference().getConferenceInfo().isSharingEnabled()) {
                            if (!MeetingStateUtil.hasPermission((byte) 2) && !MeetingStateUtil.hasPermission((byte) 3)) {
                                ConferenceDialog.getInstance().showRestrictedDialog(this);
                                break;
                            }
                        }

                        notifyStatusOnly();
                    }catch(NullPointerException e){
                        VcLogger.info(VerticalViewPagerStrings.audioOnErrorMessage());
                    }
                }
                break;
            case R.id.my_menu_audio_off:
                if(MeetingStateUtil.isHost()){
                    notifyStatusOnly();
                }
                break;
            case R.id.my_menu_video_on:
                if(!MeetingStateUtil.isMeetingModeOne()){
                    notifyIfUnavailable();
                }
                break;
            case R.id.my_menu_video_off:
                if(MeetingStateUtil.isMeetingModeOne()){
                    notifyIfUnavailable();
                }
                break;
		}
	}

	/**
	 * Code 136 and onResume use this with the conference error code. -1 is rejected, and page 0
	 * also shows elapsed minutes when above 0.
	 */
	public final void selectPage(int page) {
		VcLogger.debug(VerticalViewPagerStrings.selectPagePrefix() + page);

		if (page == -1) {
			VcLogger.info(VerticalViewPagerStrings.invalidPageMessage());
			return;
		}
		if (page == 0) {
			int progress = getMeetingProgress();
			if (progress > 0) {
				Toast.makeText(this, getResources().getString(R.string.meeting_progress, progress),
						Toast.LENGTH_SHORT).show();
			}
		}

		currentPage = page;
		if (AppContext.meetingSession.getConference().requestRemainingTime2() < 0) {
			VcLogger.error(StringCache.noSessionMessage());
		}
		// Resetting the stored error code to -1 keeps onResume from selecting the same page again.
		AppContext.meetingSession.getConference().setErrorCode((byte) -1);
	}

	/**
	 * getCurrentFocus() returns null when no view has focus. The resulting NullPointerException is
	 * caught and logged at debug level.
	 */
	public void hideKeyboard() {
		try {
			InputMethodManager inputManager = (InputMethodManager) getSystemService(ConferenceModificationStrings.inputMethodServiceName());
			inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
		} catch (NullPointerException e) {
			VcLogger.debug(VerticalViewPagerStrings.hideKeyboardErrorMessage());
		}
	}

	/**
	 * getDefaultAdapter returns null on devices without NFC, and onResume, onPause and onNewIntent
	 * all check for that. The pending intent targets this activity with SINGLE_TOP, so tags arrive
	 * in onNewIntent.
	 */
	public final void setupNfcForegroundDispatch() {
		nfcAdapter = NfcAdapter.getDefaultAdapter(this);
		Intent nfcIntent = new Intent(this, MeetingActivity.class);
		nfcIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		nfcPendingIntent = PendingIntent.getActivity(this, 0, nfcIntent, 0);

		IntentFilter ndef = new IntentFilter(VerticalViewPagerStrings.nfcFilterAction());
			try {
				// addDataType throws for a malformed MIME type. The filter is then kept without a
				// data type and the error is logged.
				ndef.addDataType(VerticalViewPagerStrings.nfcMimeType());
			} catch (Exception e) {
				VcLogger.error(VerticalViewPagerStrings.nfcFilterErrorPrefix() + e.getMessage());
			}

		nfcIntentFilters = new IntentFilter[] {ndef};
		nfcTechLists = new String[][] { new String[] { NfcA.class.getName() } };
	}

	/**
	 * True only when getMaxUserCount returns 2 or 3. Without a manager the value is taken as 0,
	 * which gives false.
	 */
	public final boolean isStateValid() {
		int state = AppContext.isManagerAlive() ? MeetingStateUtil.getMaxUserCount() : 0;
		return state == 2 || state == 3;
	}

	/**
	 * Grows the side panel back after MAIN_FULL and then restores the normal split layout for the
	 * same orientation rule animateLayoutSwap uses.
	 */
	public class CollapseAnimation extends Animation {
		public final boolean pivotLeft;
		public final float startScaleX;
		public final float startScaleY;

		public CollapseAnimation( int pivotMode) {
			super();
			// The stacked layout is used when the pivot mode is 1 (portrait) or the app is in
			// multi-window mode.
			pivotLeft = pivotMode == 1 || BaseCompatActivity.multiWindowMode ? true : false;
			startScaleX = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleX();
			startScaleY = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleY();
			// The panel is made visible at the start so its growing scale can be seen.
			MeetingActivity.getSidePanel(MeetingActivity.this).setVisibility(View.VISIBLE);
		}

	@Override
		public void applyTransformation(float interpolatedTime, Transformation transformation) {
			// The last frame fixes the scale at 1 and resizes the main area to its normal split
			// size.
			if (interpolatedTime >= 1.0f) {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(1.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(1.0f);
				int totalWidth = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredWidth();
				int totalHeight = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredHeight();

				// Calculate sizes
				FrameLayout.LayoutParams mainPanelLayoutParams = (FrameLayout.LayoutParams) MeetingActivity.getMainPanel(MeetingActivity.this).getLayoutParams();
				if (pivotLeft) {
					mainPanelLayoutParams.width = totalWidth;
					// Stacked layout, for example: width 1080 gives a main area of 1080 x 720.
					// Side-by-side, the main area is the full width minus the side panel width.
					mainPanelLayoutParams.height = (int) (totalWidth / 3.0f * 2.0f + 0.5f);
				} else {
					mainPanelLayoutParams.width = totalWidth - ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);
					mainPanelLayoutParams.height = totalHeight;
				}

				MeetingActivity.getMainPanel(MeetingActivity.this).setLayoutParams(mainPanelLayoutParams);

				ErrorReporter.reportError(70017);
				// The fullscreen flag changes 150 ms later on ErrorReporter.handler. Stacked
				// layouts clear it and side-by-side layouts set it, matching animateLayoutSwap's
				// NORMAL branches.
				ErrorReporter.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (pivotLeft) {
							getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						} else {
							getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
						}
					}
				}, 150);
			} else {
				// Linear growth from the starting scale, for example startScaleY 0 at time 0.5
				// gives 0.5.
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(startScaleX + (1.0f - startScaleX) * interpolatedTime);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(startScaleY + interpolatedTime * (1.0f - startScaleY));
			}
		}
	}

	/**
	 * Shrinks the side panel away when entering MAIN_FULL, ending in the same hidden state
	 * animateLayoutSwap produces for that type.
	 */
	public class ExpandAnimation extends Animation {
		public final boolean pivotLeft;
		public final float startScaleX;
		public final float startScaleY;

		public ExpandAnimation(int pivotMode) {
			super();
			pivotLeft = pivotMode == 1 || BaseCompatActivity.multiWindowMode ? true : false;
			int totalWidth = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredWidth();
			int totalHeight = MeetingActivity.getContentContainer(MeetingActivity.this).getMeasuredHeight();

			FrameLayout.LayoutParams mainPanelLayoutParams = (FrameLayout.LayoutParams) MeetingActivity.getMainPanel(MeetingActivity.this).getLayoutParams();
			// In the stacked layout the pivot is the bottom-left corner, so the panel shrinks
			// toward its bottom edge. Side-by-side, the pivot is the top-right corner.
			if (pivotLeft) {
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotX(0);
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotY(MeetingActivity.getSidePanel(MeetingActivity.this).getHeight());
			} else {
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotX(MeetingActivity.getSidePanel(MeetingActivity.this).getWidth());
				MeetingActivity.getSidePanel(MeetingActivity.this).setPivotY(0);
			}
			startScaleX = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleX();
			startScaleY = MeetingActivity.getSidePanel(MeetingActivity.this).getScaleY();
			// The main area takes the full frame at once, before the first frame runs, while the
			// side panel still overlaps it.
			mainPanelLayoutParams.width = totalWidth;
			mainPanelLayoutParams.height = totalHeight;
			MeetingActivity.getMainPanel(MeetingActivity.this).setLayoutParams(mainPanelLayoutParams);
		}

		@Override
		public void applyTransformation(float interpolatedTime, Transformation transformation) {
			if (interpolatedTime >= 1.0f) {
				// Final state: stacked keeps X scale 1 with Y scale 0, and side-by-side keeps X
				// scale 0 with Y scale 1. The panel then goes GONE and fullscreen is set 150 ms
				// later.
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX((pivotLeft) ? 1.0f : 0.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY((pivotLeft) ? 0.0f : 1.0f);
				MeetingActivity.getSidePanel(MeetingActivity.this).setVisibility(View.GONE);

				ErrorReporter.reportError(70017);
				ErrorReporter.handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
					}
				}, 150);
			} else if (pivotLeft) {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(1.0f);
				// Only one axis shrinks. For example, startScaleY 1 at time 0.25 gives 0.75.
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(startScaleY + interpolatedTime * (0.0f - startScaleY));
			} else {
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleX(startScaleX + interpolatedTime * (0.0f - startScaleX));
				MeetingActivity.getSidePanel(MeetingActivity.this).setScaleY(1.0f);
			}
		}
	}
}
