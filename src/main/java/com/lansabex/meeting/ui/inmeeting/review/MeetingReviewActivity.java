/*
 * Runs the in-meeting review screen: one container frame holds a sub area and a main area, and the
 * screen reacts to numbered messages from ErrorReporter with dialogs, status text changes or an
 * exit. onCreate registers for the ids in stateHolder, finds the three frames, listens for their
 * layout changes, puts a status view in the sub area and a SubPagerFragment in the main area. When
 * the container's size changes, updateLayout resizes both areas based on orientation, multi-window
 * mode and VideoUiManager's current UI type. Every exit path goes through finishAndRelease, which
 * finishes the activity, may destroy the shared AppContext.meetingSession, and clears BitmapCache.
 */
package com.lansabex.meeting.ui.inmeeting.review;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.internal.zzbxf90;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingSimpleToolbar;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.BitmapCache;
import unnamed.ConferenceDialog;
import unnamed.ConferenceInfo2;
import unnamed.ContentsManager;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ImageUtils;
import unnamed.MeetingSession;
import unnamed.MemberInfo;
import unnamed.SeparateDocFragment;
import unnamed.SubPagerFragment;
import unnamed.UiType;
import unnamed.VcLogger;
import unnamed.VideoUiManager;

/**
 * Gets onMessage callbacks as an ErrorReporter listener, and layout callbacks from the three
 * frames registered in onCreate.
 */
public class MeetingReviewActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {
    /**
     * Container that holds both areas; a change to its bounds triggers updateLayout, which sizes
     * the two children from its width and height.
     */
    public FrameLayout areaLayout;
    public FrameLayout subAreaLayout;
    public FrameLayout mainAreaLayout;

    /**
     * Created in addStatusView, so it is null until onCreate has run that step; onMessage later
     * rewrites it for the camera/media messages.
     */
    public TextView statusText;
    /**
     * Read from the inflated status view; onResume and the status view's click handler both check
     * it for null first.
     */
    public MeetingSimpleToolbar toolbar;
    // Message ids this screen receives through onMessage
    public final ErrorReporter.MessageFilter stateHolder = new ErrorReporter.MessageFilter(Arrays.asList(70000, 70001, 70004, 70006, 70012, 70013, 70020, 70022, 105, 110, 109, 135, 136, 107, 103, -1, 116, 119, 118, 117, 120, 20036, 20025, 90001, 70023, 70024, 80009, 20054, 301, 312, 316, 300, 317, 10018));

    /**
     * Static accessors used by the anonymous click listeners to reach this activity's toolbar and
     * exit path.
     */
    public static MeetingSimpleToolbar toolbarOf(MeetingReviewActivity meetingReviewActivity) {
        return meetingReviewActivity.toolbar;
    }

    public static void exitMeetingOf(MeetingReviewActivity meetingReviewActivity) {
        meetingReviewActivity.exitMeeting();
    }

    @Override
    public void onLanguageChanged() {
    }

    @Override
    public void onOrientationChanged(int i) {
        VcLogger.debug("[MeetingReviewActivity]onOrientationChanged " + i);
        // Any open bottom sheet is dismissed on every orientation change so it does not outlive
        // the old layout.
        ConferenceDialog.getInstance().dismissBottomSheet();
        if (this.subAreaLayout != null && this.mainAreaLayout == null) {
        }
    }

    @Override
    public void onResumeSession() {
    }

    @Override
    public void onMessage(int i, Message message) {
        // These two keys are used only in the 10018 branch, as the names of the intent extras that
        // are checked.
        String meetingIdKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
        String conferenceIdKey = AlertController$f$bzzckm.bZzi();
        VcLogger.info(zzbxf90.aParsePartialFrom() + i);
        // Any exception in a branch (a bad cast of message.obj, a null session) is logged and
        // re-reported under id 90001, an id this screen's filter also accepts.
        try {
            if (i == -1) {
                ConferenceDialog.getInstance().showForceExitDialog(this, getString(R.string.CONFERENCE_ERROR_LEAVE_MESSAGE));
            } else if (i == 105) {
                exitMeeting();
            } else if (i == 107) {
                // Each link from session to conference to self member is null-checked, so a
                // missing session simply skips the dialog.
                MemberInfo memberInfo = null;
                if (AppContext.meetingSession != null && AppContext.meetingSession.getConference() != null && AppContext.meetingSession.getConference().getMyself() != null) {
                    memberInfo = AppContext.meetingSession.getConference().getMyself();
                }
                // Only a self member whose status is 6 gets the unknown-error dialog; tapping OK
                // there exits the meeting.
                if (memberInfo != null && memberInfo.getStatus() == 6) {
                    showErrorDialog(getString(R.string.UNKNOWN_ERROR));
                }
            } else if (i == 312 || i == 300 || i == 301 || i == 316 || i == 317) {
                // An empty contents list shows the camera warning, otherwise the media warning;
                // addStatusView makes the same choice at start-up.
                if (ContentsManager.getInstance().getContentsList().isEmpty()) {
                    this.statusText.setText(R.string.WARNING_CONNECT_TO_CAMERA);
                } else {
                    this.statusText.setText(R.string.WARNING_CONNECT_TO_MEDIA);
                }
            } else if (i == 10018) {
                // message.obj must be an Intent here; any other type throws ClassCastException,
                // which the outer catch handles.
                Intent intent = (Intent) message.obj;
                if (intent != null) {
                    // If both extras are present, only the conferenceIdKey extra is checked and
                    // the meetingIdKey branch is skipped.
                    if (intent.hasExtra(conferenceIdKey)) {
                        String stringExtra = intent.getStringExtra(conferenceIdKey);
                        // The extra is compared with the access level. If the level is 0, the
                        // check is skipped and the dialog shows. Example with level 2: "2" or an
                        // empty extra returns quietly, "5" shows the dialog, and "abc" throws
                        // NumberFormatException, which is swallowed, so the dialog shows.
                        int conferenceId = AppContext.meetingSession.getConference().getConferenceInfo().getAccessLevel();
                        if (conferenceId != 0) {
                            try {
                                if (TextUtils.isEmpty(stringExtra) || conferenceId == Integer.parseInt(stringExtra)) {
                                    return;
                                }
                            } catch (NumberFormatException unused) {
                            }
                        }
                        ConferenceDialog.getInstance().showMeetingErrorDialog(this, i);
                    } else if (intent.hasExtra(meetingIdKey)) {
                        String stringExtra2 = intent.getStringExtra(meetingIdKey);
                        // Same check against the recording mode, but with no zero skip. A mode of
                        // 0 with extra "0" returns without a dialog, and a non-numeric extra falls
                        // through to the dialog.
                        int meetingId = AppContext.meetingSession.getConference().getConferenceInfo().getRecordingMode();
                        try {
                            if (TextUtils.isEmpty(stringExtra2) || meetingId == Integer.parseInt(stringExtra2)) {
                                return;
                            }
                        } catch (NumberFormatException unused) {
                        }
                        ConferenceDialog.getInstance().showMeetingErrorDialog(this, i);
                    }
                }
            } else if (i == 20025) {
                exitMeeting();
            } else if (i == 20036) {
                // message.obj must be an Integer; unboxing is done before the manager-alive check,
                // so a wrong type is caught by the outer catch.
                int intValue = ((Integer) message.obj).intValue();
                if (!AppContext.isManagerAlive()) {
                    return;
                }
                VcLogger.info(zzbxf90.onTouchZzc() + intValue);
                AppContext.meetingSession.getVoip().requestNetworkType(intValue);
            } else if (i == 20054) {
                // Unlike 105 and 20025, this finishes the screen without destroying the meeting
                // session; BitmapCache is still cleared.
                finishAndRelease(false);
            } else if (i == 80009) {
                showUserFragment((String) message.obj);
            } else if (i == 90001) {
                showAlertDialog();
            } else if (i == 116 || i == 117 || i == 118 || i == 119) {
                // All four ids share one connection-error dialog of the PREVIEW type.
                ConferenceDialog.getInstance().showConnectionErrorDialog(this, ConferenceDialog.DialogErrorType.PREVIEW);
            } else if (i == 120) {
                ConferenceDialog.getInstance().showNetworkRecoveredDialog(this);
                logStatus();
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * With no live manager the screen just closes. Otherwise it only asks the conference to leave
     * and does not finish itself here; a negative result is logged.
     */
    public final void handleBackPress() {
        if (!AppContext.isManagerAlive()) {
            ConferenceDialog.getInstance().dismissBottomSheet();
            finish();
            return;
        }
        if (AppContext.meetingSession.getConference().requestLeaveMeeting(true) < 0) {
            VcLogger.error(zzbxf90.onClickDecodeEnd());
        }
    }

    public final void exitMeeting() {
        finishAndRelease(true);
    }

    /**
     * finish() runs first, then cleanup. With z true a non-null session is destroyed. BitmapCache
     * is cleared on all three paths, so the cache never survives leaving this screen.
     */
    public final void finishAndRelease(boolean z) {
        ConferenceDialog.getInstance().dismissBottomSheet();
        finish();
        if (z) {
            MeetingSession meetingSession = AppContext.meetingSession;
            if (meetingSession != null) {
                meetingSession.destroy();
                BitmapCache.getInstance().clear();
                return;
            }
            BitmapCache.getInstance().clear();
            return;
        }
        BitmapCache.getInstance().clear();
    }

    /**
     * Returns the conference info status, or -1 when the session, conference or info is null;
     * onResume uses -1 to mean that no conference state is left.
     */
    public final int getSessionCount() {
        int status;
        ConferenceInfo2 conferenceInfo2 = null;
        MeetingSession meetingSession = AppContext.meetingSession;
        if (!(meetingSession == null || meetingSession.getConference() == null)) {
            conferenceInfo2 = AppContext.meetingSession.getConference().getConferenceInfo();
        }
        if (conferenceInfo2 == null) {
            status = -1;
        } else {
            status = conferenceInfo2.getStatus();
        }
        VcLogger.info(zzbxf90.onDisconnectCall() + status);
        return status;
    }

    public void logStatus() {
        VcLogger.debug(zzbxf90.aHashCode());
    }

    /**
     * Sizes the two areas inside areaLayout. Each branch sets window fullscreen flags, layout
     * params, scale, pivot and visibility, then reports 70017 once.
     */
    public final void updateLayout() {
        VcLogger.info(zzbxf90.callGetCurrentName() + VideoUiManager.getInstance().getCurrentUiType());
        this.areaLayout.clearAnimation();
        // Width and height come from the container's current bounds, so this is meaningful only
        // after it has been laid out.
        int right = this.areaLayout.getRight() - this.areaLayout.getLeft();
        int bottom = this.areaLayout.getBottom() - this.areaLayout.getTop();
        int i = this.orientation;
        // View.GONE and WindowManager.LayoutParams.FLAG_FULLSCREEN
        byte gone = 8;
        short fullscreenFlag = 1024;
        float fullScale = 1.0f;
        // Any orientation other than 1, outside multi-window mode, uses the side-by-side layout.
        // Each layout has three cases: the normal split, UI_TYPE_MAIN_FULL and UI_TYPE_CHAT_FULL.
        if (i != 1 && !BaseCompatActivity.multiWindowMode) {
            // Landscape: the main area is placed beside the sub area
            int pixelSizeRes = ImageUtils.getPixelSizeRes(R.dimen.side_panel_width);
            if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_CHAT_FULL) {
                // Normal split: the main area is a right-hand panel of side_panel_width and the
                // sub area fills the rest. Example: width 2000 and panel 600 give a main area of
                // 600 at left margin 1400 and a sub area 1400 wide.
                if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_MAIN_FULL) {
                    getWindow().addFlags(fullscreenFlag);
                    FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(pixelSizeRes, bottom);
                    mainAreaParams.setMargins(right - pixelSizeRes, 0, 0, 0);
                    this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
                    FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right - pixelSizeRes, bottom);
                    this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
                    this.subAreaLayout.setScaleX(fullScale);
                    this.subAreaLayout.setScaleY(fullScale);
                    this.subAreaLayout.setVisibility(0);
                    this.mainAreaLayout.setScaleX(fullScale);
                    this.mainAreaLayout.setScaleY(fullScale);
                    this.mainAreaLayout.setVisibility(0);
                    this.mainAreaLayout.setPivotX((float) pixelSizeRes);
                    this.mainAreaLayout.setPivotY(0.0f);
                    ErrorReporter.reportError(70017);
                    return;
                }
                // MAIN_FULL: the sub area spans the full width and the main area is hidden, both
                // with GONE and with an X scale of 0 pivoting on its right edge.
                getWindow().addFlags(fullscreenFlag);
                FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(pixelSizeRes, bottom);
                mainAreaParams.setMargins(right - pixelSizeRes, 0, 0, 0);
                this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
                FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right, bottom);
                this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
                this.subAreaLayout.setScaleX(fullScale);
                this.subAreaLayout.setScaleY(fullScale);
                this.subAreaLayout.setVisibility(0);
                this.mainAreaLayout.setScaleX(0.0f);
                this.mainAreaLayout.setScaleY(fullScale);
                this.mainAreaLayout.setVisibility(gone);
                this.mainAreaLayout.setPivotX((float) pixelSizeRes);
                this.mainAreaLayout.setPivotY(0.0f);
                ErrorReporter.reportError(70017);
                return;
            }
            // CHAT_FULL: fullscreen is cleared, the main area covers the whole container, and the
            // sub area is hidden with an X scale of 0.
            getWindow().clearFlags(fullscreenFlag);
            FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(right, bottom);
            this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
            this.mainAreaLayout.setScaleX(fullScale);
            this.mainAreaLayout.setScaleY(fullScale);
            this.mainAreaLayout.setVisibility(0);
            FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right - pixelSizeRes, bottom);
            this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
            this.subAreaLayout.setScaleX(0.0f);
            this.subAreaLayout.setScaleY(fullScale);
            this.subAreaLayout.setVisibility(gone);
            ErrorReporter.reportError(70017);
            return;
        }
        // Portrait or multi-window: the sub area is a strip above the main area
        float offset = 0.5f;
        float heightRatio = 2.0f;
        float widthRatio = 3.0f;
        if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_CHAT_FULL) {
            if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_MAIN_FULL) {
                getWindow().clearFlags(fullscreenFlag);
                // The strip is two thirds of the width, rounded by adding 0.5 before truncating.
                // Width 1080 gives 720.5, so 720; width 1000 gives 667.17, so 667. The main area
                // takes the remaining height below a top margin of the same size.
                int stripHeight = (int) (right / widthRatio * heightRatio + offset);
                FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(right, bottom - stripHeight);
                mainAreaParams.setMargins(0, stripHeight, 0, 0);
                this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
                FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right, stripHeight);
                this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
                this.subAreaLayout.setScaleX(fullScale);
                this.subAreaLayout.setScaleY(fullScale);
                this.subAreaLayout.setVisibility(0);
                this.mainAreaLayout.setScaleX(fullScale);
                this.mainAreaLayout.setScaleY(fullScale);
                this.mainAreaLayout.setVisibility(0);
                this.mainAreaLayout.setPivotX(0.0f);
                this.mainAreaLayout.setPivotY((float) (bottom - stripHeight));
                ErrorReporter.reportError(70017);
                return;
            }
            // MAIN_FULL in portrait: the sub area takes the whole container and the main area is
            // hidden with a Y scale of 0, pivoting on its bottom edge.
            getWindow().addFlags(fullscreenFlag);
            int stripHeight = (int) (right / widthRatio * heightRatio + offset);
            FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(right, bottom - stripHeight);
            mainAreaParams.setMargins(0, stripHeight, 0, 0);
            this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
            FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right, bottom);
            this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
            this.subAreaLayout.setScaleX(fullScale);
            this.subAreaLayout.setScaleY(fullScale);
            this.subAreaLayout.setVisibility(0);
            this.mainAreaLayout.setVisibility(gone);
            this.mainAreaLayout.setScaleX(fullScale);
            this.mainAreaLayout.setScaleY(0.0f);
            this.mainAreaLayout.setPivotX(0.0f);
            this.mainAreaLayout.setPivotY((float) (bottom - stripHeight));
            ErrorReporter.reportError(70017);
            return;
        }
        // CHAT_FULL in portrait: the main area fills the container and the sub area is hidden.
        // This branch neither adds nor clears the fullscreen flag, so the previous window state
        // remains.
        FrameLayout.LayoutParams mainAreaParams = new FrameLayout.LayoutParams(right, bottom);
        this.areaLayout.updateViewLayout(this.mainAreaLayout, mainAreaParams);
        this.mainAreaLayout.setScaleX(fullScale);
        this.mainAreaLayout.setScaleY(fullScale);
        this.mainAreaLayout.setVisibility(0);
        FrameLayout.LayoutParams subAreaParams = new FrameLayout.LayoutParams(right, (int) (right / widthRatio * heightRatio + offset));
        this.areaLayout.updateViewLayout(this.subAreaLayout, subAreaParams);
        this.subAreaLayout.setScaleX(fullScale);
        this.subAreaLayout.setScaleY(fullScale);
        this.subAreaLayout.setVisibility(gone);
        ErrorReporter.reportError(70017);
    }

    /**
     * Only stages removals on the given transaction; the caller must commit. Null or empty
     * arguments, or no fragments, make it a no-op.
     */
    public void removeFragmentsWithTag(FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, String str) {
        if (fragmentManager != null && fragmentTransaction != null && str != null && !str.isEmpty() && fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (int i = 0; i < fragmentManager.getFragments().size(); i++) {
                Fragment fragment = (Fragment) fragmentManager.getFragments().get(i);
                if (fragment != null && str.equals(fragment.getTag())) {
                    fragmentTransaction.remove(fragment);
                }
            }
        }
    }

    /**
     * Needs subAreaLayout assigned first, because the inflated view (inflated with no parent) is
     * added to it; a tap anywhere on the view toggles the toolbar.
     */
    public final void addStatusView() {
        View inflate = getLayoutInflater().inflate(R.layout.view_meeting_none_top_status, null);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MeetingReviewActivity.toolbarOf(MeetingReviewActivity.this) != null) {
                    MeetingReviewActivity.toolbarOf(MeetingReviewActivity.this).toggle();
                }
            }
        });
        this.statusText = (TextView) inflate.findViewById(R.id.tv_title);
        // This choice matches the one made in onMessage for messages 300, 301, 312, 316 and
        // 317, so the status text stays consistent.
        if (ContentsManager.getInstance().getContentsList().isEmpty()) {
            this.statusText.setText(R.string.WARNING_CONNECT_TO_CAMERA);
        } else {
            this.statusText.setText(R.string.WARNING_CONNECT_TO_MEDIA);
        }
        this.toolbar = (MeetingSimpleToolbar) inflate.findViewById(R.id.toolbar);
        this.subAreaLayout.addView(inflate);
    }

    @Override
    public void onBackPressed() {
        // A shown separate document fragment takes the back press and closes itself; only without
        // one does back lead to leaving the meeting.
        if (getSupportFragmentManager().findFragmentByTag(StringCache.separateDocTag()) != null) {
            ((SeparateDocFragment) getSupportFragmentManager().findFragmentByTag(StringCache.separateDocTag())).exitFragment();
        } else {
            handleBackPress();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The order matters: the frames must be assigned before addStatusView and
        // showDefaultFragment use them, and the layout listeners are attached before layout so the
        // first sizing runs updateLayout.
        super.onCreate(bundle);
        // Registration here is paired with unregister in onDestroy. Only the ids in stateHolder
        // reach onMessage.
        ErrorReporter.register(this, this.stateHolder);
        // Resets the shared UI manager state so the layout starts from its default UI type for
        // this screen.
        VideoUiManager.getInstance().reset();
        setContentView(R.layout.activity_meeting_review);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getApplicationContext().getSystemService(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._verifyValueWriteOnTouchEvent())).getDefaultDisplay().getMetrics(displayMetrics);
        // The full display size is only an initial value; onLayoutChange replaces it with the main
        // area's size once that area is laid out.
        VideoUiManager.getInstance().setScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_fragment_area);
        this.areaLayout = frameLayout;
        frameLayout.addOnLayoutChangeListener(this);
        FrameLayout frameLayout2 = (FrameLayout) findViewById(R.id.fl_fragment_sub_area);
        this.subAreaLayout = frameLayout2;
        frameLayout2.addOnLayoutChangeListener(this);
        FrameLayout frameLayout3 = (FrameLayout) findViewById(R.id.fl_fragment_main_area);
        this.mainAreaLayout = frameLayout3;
        frameLayout3.addOnLayoutChangeListener(this);
        addStatusView();
        showDefaultFragment();
        // Called directly once so the orientation handling also runs at start-up, not only on
        // later changes.
        onOrientationChanged(this.orientation);
    }

    @Override
    public View onCreateView(String str, Context context, AttributeSet attributeSet) {
        return super.onCreateView(str, context, attributeSet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; the listener count is logged afterwards.
        ErrorReporter.unregister(this);
        VcLogger.debug(zzbxf90.k0SetErrorMessage() + ErrorReporter.getListenerCount());
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Callbacks where the new bounds equal the old ones are ignored, so a re-layout without a
        // size change does no work.
        if (!(i == i5 && i2 == i6 && i3 == i7 && i4 == i8)) {
            int id = view.getId();
            if (id == R.id.fl_fragment_area) {
                updateLayout();
            } else if (id == R.id.fl_fragment_main_area) {
                // The main area's own size becomes the screen size in VideoUiManager, and then
                // 70033 is reported; a change to the sub area only reports 70096.
                VideoUiManager.getInstance().setScreenSize(view.getWidth(), view.getHeight());
                ErrorReporter.reportError(70033);
            } else if (id == R.id.fl_fragment_sub_area) {
                ErrorReporter.reportError(70096);
            }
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
            VcLogger.warn(zzbxf90.l0K());
            // Layout is reapplied on every resume, and then the conference state decides whether
            // the screen can stay.
            updateLayout();
            MemberInfo memberInfo = null;
            if (!(AppContext.meetingSession == null || AppContext.meetingSession.getConference() == null || AppContext.meetingSession.getConference().getMyself() == null)) {
                memberInfo = AppContext.meetingSession.getConference().getMyself();
            }
            // getSessionCount is called twice here and logs each time. Status 3 shows the banned
            // dialog; any other status other than -1 does nothing.
            if (getSessionCount() != -1) {
                if (getSessionCount() == 3) {
                    ConferenceDialog.getInstance().showBannedDialog(this, R.string.NETWORK_DISCONNECT);
                }
            } else if (memberInfo == null || (memberInfo.getStatus() != 6 && memberInfo.getStatus() != 3)) {
                exitMeeting();
            } else if (memberInfo.getStatus() == 6) {
                showErrorDialog(getString(R.string.UNKNOWN_ERROR));
            } else if (memberInfo.getStatus() == 3) {
                showErrorDialog(getString(R.string.conference_force_exit));
            }
            // The toolbar is shown on each resume when the status view has created it.
            if (this.toolbar != null) {
                this.toolbar.show();
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Any existing sub pager fragment is removed in the same transaction that adds the new one, so
     * the tag never has duplicates; argument 0 is passed under the sub pager key.
     */
    public final void showDefaultFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        String subPagerTag = StringCache.subPagerTag();
        removeFragmentsWithTag(fragmentManager, transaction, subPagerTag);
        Fragment subPagerFragment = new SubPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringCache.subPagerArgKey(), 0);
        subPagerFragment.setArguments(bundle);
        transaction.replace(R.id.fl_fragment_main_area, subPagerFragment, subPagerTag);
        try {
            // A commit after state has been saved throws IllegalStateException; the retry with
            // commitAllowingStateLoss can drop the change on restore, and a second failure is only
            // logged.
            transaction.commit();
        } catch (IllegalStateException e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e1) {
                VcLogger.warn(VcLogger.stackTraceToString(e1));
            }
        }
    }

    public final void showErrorDialog(String str) {
        // Skipped while the activity is finishing; BadTokenException from a window that is already
        // gone is swallowed, so no dialog appears.
        if (!isFinishing()) {
            try {
                // Not cancelable, so the OK button, which exits the meeting, is the only way to
                // dismiss it.
                new AlertDialog.Builder(this).setMessage(str).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            MeetingReviewActivity.exitMeetingOf(MeetingReviewActivity.this);
                        } catch (Exception e) {
                            VcLogger.writeLog(e);
                            ErrorReporter.reportError(90001);
                        }
                    }
                }).setCancelable(false).create().show();
            } catch (WindowManager.BadTokenException unused) {
            }
        }
    }

    /**
     * Covers the whole container, not just one area, under the separate document tag that
     * onBackPressed looks up. It slides in with custom animations and is committed with no
     * state-loss fallback.
     */
    public final void showUserFragment(String str) {
        Fragment separateDocFragment = new SeparateDocFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringCache.separateDocArgKey(), str);
        separateDocFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
        transaction.replace(R.id.fl_fragment_area, separateDocFragment, StringCache.separateDocTag());
        transaction.commit();
    }
}
