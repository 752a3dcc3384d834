package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.ContentVerticalViewPager.StringCache;
import com.lansabex.meeting.web.ui.conference.MemberFragment;
import java.util.List;
import unnamed.AppContext;
import unnamed.AudioController;
import unnamed.ChatPopupMenu;
import unnamed.ControlPanelFragment;
import unnamed.DimensionUtil;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.InviteVcFragment;
import unnamed.Logger;
import unnamed.MainPagerFragment;
import unnamed.SubPagerFragment;
import unnamed.UiType;
import unnamed.UiTypeManager;

/**
 * Hosts the in-meeting screen. The main area and the side panel are both children of
 * contentLayout, and their sizes are set in code from contentLayout's current bounds rather than
 * from XML.
 */
public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageHandler, View.OnLayoutChangeListener {
    public ControlPanelFragment meetingController;
    public FrameLayout contentLayout;
    public FrameLayout fragmentMainAreaLayout;
    public FrameLayout sidePanel;
    public SubPagerFragment chatFragment;
    public Dialog errorDialog;
    public ChatPopupMenu participantController;
    public boolean cameraEnabled;
    public final ErrorReporter.MessageFilter stateListener;
    public int layoutMode;
    public final BroadcastReceiver receiver;

    /**
     * These static accessors let other classes read and write this activity's private state, such
     * as the layout mode and the panel views.
     */
    public static void accessLeaveMeeting(MeetingActivity activity) {
        activity.leaveMeeting();
    }

    public static ChatPopupMenu accessSetParticipantController(MeetingActivity activity, ChatPopupMenu popupMenu) {
        activity.participantController = popupMenu;
        return popupMenu;
    }

    public static int accessGetLayoutMode(MeetingActivity activity) {
        return activity.layoutMode;
    }

    public static int accessSetLayoutMode(MeetingActivity activity, int layoutMode) {
        activity.layoutMode = layoutMode;
        return layoutMode;
    }

    public static FrameLayout accessGetSidePanel(MeetingActivity activity) {
        return activity.sidePanel;
    }

    public static FrameLayout accessGetContentLayout(MeetingActivity activity) {
        return activity.contentLayout;
    }

    public static FrameLayout accessGetFragmentMainAreaLayout(MeetingActivity activity) {
        return activity.fragmentMainAreaLayout;
    }

    // Returns true while the member list, the control panel, the dialog or the popup menu is in the way.
    public final boolean isSafeToTransition() {
        // The member list is looked up by tag instead of through a field, so it is found even if
        // it was added elsewhere.
        Fragment participantsFragment = (MemberFragment) getSupportFragmentManager().findFragmentByTag(AlertController$f$bzzckm.skipOnClick());
        if (participantsFragment != null && participantsFragment.isVisible()) {
            Logger.info(StringCache.memberFragmentNotice());
            return true;
        }

        Fragment controllerFragment = meetingController;
        if (controllerFragment != null && controllerFragment.isVisible()) {
            Logger.info(StringCache.controlFragmentNotice());
            return true;
        }

        Dialog dialog = errorDialog;
        if (dialog != null && dialog.isShowing()) {
            Logger.info(StringCache.dialogNotice());
            return true;
        }

        // Unlike the checks above, a popup menu counts as in the way whenever the reference is
        // set. It does not need to be showing.
        if (participantController != null) {
            Logger.info(StringCache.popupMenuNotice());
            return true;
        }

        return false;
    }

    // Lays out the main area and the side panel for the current UI type: side by side in landscape
    // outside multi-window mode, stacked otherwise.
    public final void animateLayoutSwap() {
        // This method is also the fallback for every UI type change that animatePanelTransition
        // does not animate.
        Logger.info(StringCache.layoutSwapNotice() + UiTypeManager.getInstance().getCurrentUiType());
        // Any expand or collapse animation still running is cleared first, so the sizes set below
        // are not overridden by its transformation.
        contentLayout.clearAnimation();

        // Sizes come from the current bounds of contentLayout. If it has not been laid out yet,
        // both values are 0.
        final int totalWidth = contentLayout.getRight() - contentLayout.getLeft();
        final int totalHeight = contentLayout.getBottom() - contentLayout.getTop();

        // Side-by-side layout is used only in landscape outside multi-window mode. Portrait and
        // multi-window both fall through to the stacked layout below.
        if (this.orientation != Configuration.ORIENTATION_PORTRAIT && !BaseCompatActivity.multiWindowMode) {
            if (UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = DimensionUtil.getPixelSizeRes(0x7F070282);

                // The side panel takes the whole area.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, totalHeight);
                contentLayout.updateViewLayout(sidePanel, params);
                sidePanel.setScaleX(1.0F);
                sidePanel.setScaleY(1.0F);
                sidePanel.setVisibility(View.VISIBLE);

                // The hidden main area keeps the width it has next to the panel, with scaleX 0, so
                // it has a valid size to grow from. For example, totalWidth 2000 with a 600 px
                // panel gives 1400.
                FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth - sidePanelWidth, totalHeight);
                contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
                fragmentMainAreaLayout.setScaleX(0.0F);
                fragmentMainAreaLayout.setScaleY(1.0F);
                fragmentMainAreaLayout.setVisibility(View.GONE);
            } else if (UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = DimensionUtil.getPixelSizeRes(0x7F070282);

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sidePanelWidth, totalHeight);
                // A left margin of totalWidth minus the panel width pins the panel to the right
                // edge. The same example gives a margin of 1400.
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
                // The pivot is on the panel's right edge, so scaleX 0 collapses the panel toward
                // the screen edge instead of toward the main area.
                sidePanel.setPivotX(sidePanelWidth);
                sidePanel.setPivotY(0.0F);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                int sidePanelWidth = DimensionUtil.getPixelSizeRes(0x7F070282);

                // The side panel sits at the right edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(sidePanelWidth, totalHeight);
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
            // Every branch in landscape reports the same code before returning, just as the
            // stacked path does at the end.
            ErrorReporter.reportError(70017);
            return;
        }

        if (UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_CHAT_FULL) {
            // The side panel takes the whole area.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, totalHeight);
            contentLayout.updateViewLayout(sidePanel, params);
            sidePanel.setScaleX(1.0F);
            sidePanel.setScaleY(1.0F);
            sidePanel.setVisibility(View.VISIBLE);

            // The hidden main area keeps its 3:2 height, so it can be restored later without a new
            // measure.
            FrameLayout.LayoutParams mainContentParams = new FrameLayout.LayoutParams(totalWidth,
                    (int) (totalWidth / 3.0F * 2.0F + 0.5F));
            contentLayout.updateViewLayout(fragmentMainAreaLayout, mainContentParams);
            fragmentMainAreaLayout.setScaleX(1.0F);
            fragmentMainAreaLayout.setScaleY(1.0F);
            fragmentMainAreaLayout.setVisibility(View.GONE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The main area height is two thirds of the width, rounded to the nearest pixel. For
            // example, width 1080 gives 720, and with height 1920 the panel below gets 1200.
            int mainContentHeight = (int) (totalWidth / 3.0F * 2.0F + 0.5F);
            int sidePanelHeight = totalHeight - mainContentHeight;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(totalWidth, sidePanelHeight);
            // A top margin equal to the main area height places the panel directly under it.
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
            // scaleY 0 with the pivot at the panel's bottom (set below) collapses the panel toward
            // the bottom edge.
            sidePanel.setScaleY(0.0F);
            sidePanel.setPivotX(0.0F);
            sidePanel.setPivotY(sidePanelHeight);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The main area keeps a 3:2 ratio on top, the side panel fills the rest below it.
            int mainContentHeight = (int) (totalWidth / 3.0F * 2.0F + 0.5F);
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

    public final void updateAudioState(boolean enabled) {
        if (AppContext.isReady()) {
            AudioController audioController = AppContext.instance.getAudioController();
            // The first two arguments are always fixed here, and only the last one follows the
            // caller. Nothing happens until AppContext is ready.
            audioController.updateAudioState(true, false, enabled);
        }
    }

    public final void dispatchPanelAction(int controlId) {
        InviteVcFragment inviteVcFragment = (InviteVcFragment) getSupportFragmentManager().findFragmentByTag(InviteVcFragment.LOG_PREFIX);
        // While the invite fragment exists, the id goes to it as a device id and the page never
        // changes.
        if (inviteVcFragment != null) {
            inviteVcFragment.loadDeviceById(controlId);
            return;
        }

        // Do nothing while something is shown over the panels.
        if (isSafeToTransition()) {
            return;
        }

        // A page is shown only when nothing above is open and no invite fragment is present.
        showPage(controlId);
    }

    public void showErrorAndReset() {
        // Any exception, including one from the toast, is passed to AppContext so it does not
        // escape to the caller.
        try {
            Logger.info(StringCache.errorAndResetNotice());

            Context applicationContext = getApplicationContext();
            Toast.makeText(applicationContext, 0x7F0F028B, Toast.LENGTH_SHORT).show();

            UiTypeManager uiTypeManager = UiTypeManager.getInstance();
            // This sets the low-battery flag. showErrorToast clears it again.
            uiTypeManager.setLowBattery(true);

            ErrorReporter.reportError(70038);
        } catch (Exception e) {
            AppContext.handleException(e);
        }
    }

    public void showErrorToast() {
        try {
            Logger.info(StringCache.errorToastNotice());

            Context applicationContext = getApplicationContext();
            Toast.makeText(applicationContext, 0x7F0F049E, Toast.LENGTH_SHORT).show();

            ErrorReporter.reportError(70039);

            UiTypeManager.getInstance().setLowBattery(false);
        } catch (Exception e) {
            AppContext.handleException(e);
        }
    }

    public final void animatePanelTransition() {
        Logger.info(StringCache.panelTransitionNotice() + UiTypeManager.getInstance().getCurrentUiType());
        UiType previousUiType = UiTypeManager.getInstance().getPreviousUiType();
        // Both animated transitions last 250 ms.
        final long animationTime = 250L;

        // Normal to main full.
        if (previousUiType == UiType.UI_TYPE_NORMAL
                && UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_MAIN_FULL) {
            // The keyboard is hidden only when expanding to main full.
            hideKeyboard();
            contentLayout.clearAnimation();
            Animation a = new ExpandAnimation(this.orientation);
            a.setDuration(animationTime);
            // The animation receives the orientation, because the landscape and portrait layouts
            // grow along different axes.
            contentLayout.startAnimation(a);
            return;
        }

        // Main full to normal.
        if (UiTypeManager.getInstance().getPreviousUiType() == UiType.UI_TYPE_MAIN_FULL
                && UiTypeManager.getInstance().getCurrentUiType() == UiType.UI_TYPE_NORMAL) {
            contentLayout.clearAnimation();
            Animation a = new CollapseAnimation(this.orientation);
            a.setDuration(animationTime);
            contentLayout.startAnimation(a);
            return;
        }

        // Every other pair of previous and current types changes the layout at once, without
        // animation.
        animateLayoutSwap();
    }

    public void removeFragmentsByTag(FragmentManager fragmentManager, FragmentTransaction transaction, String tag) {
        // A null argument or an empty tag is logged and ignored, so nothing is removed.
        if (fragmentManager == null || transaction == null || tag == null || tag.isEmpty()) {
            Logger.warn(MeetingActivity.class.getSimpleName() + DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setMaxShadowSizeX());
            return;
        }

        List<Fragment> v = fragmentManager.getFragments();
        if (v == null || v.isEmpty()) {
            return;
        }

        // Every fragment with the tag is queued for removal, not just the first one. This way
        // duplicates left from earlier commits go away in the same transaction.
        for (int i = 0; i < v.size(); i++) {
            Fragment fragment = v.get(i);
            if (fragment != null && tag.equals(fragment.getTag())) {
                transaction.remove(fragment);
            }
        }
    }

    public final void showMainPagerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = StringCache.mainPagerTag();
        // Old instances are removed before replace, inside the same transaction, so only the new
        // pager remains under this tag after the commit.
        removeFragmentsByTag(fragmentManager, transaction, tag);
        MainPagerFragment mainPagerFragment = new MainPagerFragment();
        transaction.replace(0x7F0900F2, mainPagerFragment, tag);
        try {
            // commit throws IllegalStateException once the activity state is saved. The fallback
            // commits anyway, at the risk of losing the change on restore. A second failure is
            // only logged.
            transaction.commit();
        } catch (IllegalStateException e) {
            Logger.warn(Logger.getStackTraceString(e));
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                Logger.error(Logger.getStackTraceString(e2));
            }
        }
    }

    public final void showSubPagerFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String tag = StringCache.subPagerTag();
        removeFragmentsByTag(fragmentManager, transaction, tag);
        // The field is set before the commit, so it points at the new fragment even if both
        // commits fail.
        chatFragment = new SubPagerFragment();
        Bundle bundle = new Bundle();
        // The argument is always 0 for this pager.
        bundle.putInt(StringCache.subPagerArgumentKey(), 0);
        chatFragment.setArguments(bundle);
        SubPagerFragment subPagerFragment = chatFragment;
        transaction.replace(0x7F0900F3, subPagerFragment, tag);
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            Logger.warn(Logger.getStackTraceString(e));
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                Logger.error(Logger.getStackTraceString(e2));
            }
        }
    }
}
