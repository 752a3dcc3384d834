package com.lansabex.meeting.ui.inmeeting;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import com.lansabex.meeting.R;
import com.lansabex.meeting.WCService;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.AppManager;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.PagerText;
import com.lansabex.meeting.web.model.vo.conference.ConferenceDetailInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

import java.util.ArrayList;
import java.util.List;
import unnamed.ErrorReporter;
import unnamed.AttendanceManager;
import unnamed.PerfTrace;
import unnamed.SeparateDocFragment;
import unnamed.MeetingInfo;
import unnamed.ContentUploadUtil;
import unnamed.MeetingParticipant;
import unnamed.DialogUtil;
import unnamed.MultiCursorManager;
import unnamed.GuideDialog;
import unnamed.AppContext;
import unnamed.RealmManager;
import unnamed.InviteVcFragment;
import unnamed.UiTypeManager;
import unnamed.SubPagerFragment;
import unnamed.NfcReaderUtil;
import androidx.fragment.app.FragmentManager;
import unnamed.Logger;
import unnamed.UiType;

public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageHandler, View.OnLayoutChangeListener {

    public NfcAdapter mNfc;
    public SelectPinView selectPinView;

    public GuideDialog activeFragment;
    public SubPagerFragment chatFragment;
    public FrameLayout contentLayout;
    public FrameLayout fragmentMainArea;
    public FrameLayout fragmentSubArea;

    //이전 컨퍼런스 정보
    public boolean isScreenSharing; //이전 스크린 쉐어링 여부
    public boolean cameraOn; //이전 나의 카메라 상태

    public boolean inForeground;

    public final ErrorReporter.MessageFilter stateListener;

    public final BroadcastReceiver receiver;

    /**
     * Returns false and shows a short toast when no seat is left, true otherwise.
     */
    public final boolean checkCapacity() {
        ConferenceDetailInfo info = AppContext.conferenceData.getDetailInfo();
        int maxCapacity;
        // The room's own capacity is used only when the detail info belongs to the room now
        // joined; otherwise the account plan's capacity applies.
        if (info != null && info.getRoomNo() == AppContext.session.current().getMeetingInfo().getRoomNo()) {
            maxCapacity = info.getMaxCapacity();
        } else {
            maxCapacity = AppContext.account.getRoomPlan().getMaxCapacity();
        }

        List list = new ArrayList<>();
        boolean isHost = AppContext.session.current().getMeetingInfo().isHost();
        // Hosts and other members pass a different first flag to collectMembers, so the count can
        // differ by role.
        if (isHost) {
            AttendanceManager.getInstance().collectMembers(list, true, false, true);
        } else {
            AttendanceManager.getInstance().collectMembers(list, false, false, true);
        }
        Logger.info(AppManager.memberCountLabel() + list.size() + AppManager.capacityLabel() + maxCapacity);

        // Full when the collected list reaches maxCapacity - 1, leaving one seat free. Example:
        // maxCapacity 10 refuses once 9 members are listed.
        if (list.size() >= maxCapacity - 1) {
            Toast.makeText(this, 0x7f0f022f, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Only network state 1 is checked for roaming; every other state returns at once.
     */
    public final void checkRoaming(int networkState) {
        if (networkState != 1) {
            return;
        }

        boolean roaming = false;
        TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(PagerText.telephonyService());
        // Without a telephony service, roaming stays false and no warning is shown.
        if (telephonyManager != null) {
            roaming = telephonyManager.isNetworkRoaming();
        }
        Logger.debug(PagerText.roamingLabel() + roaming);

        if (roaming) {
            showRoamingWarning(isRoamingWarningEnabled());
        }
    }

    /**
     * Builds member info from the conference data when the user is known, else from the
     * participant. A managed Realm object is never returned or changed; an unmanaged copy is made
     * first.
     */
    public final WebMemberInfo toMemberInfo(MeetingParticipant participant) {
        WebMemberInfo info = AppContext.conferenceData.findMember(participant.getUserId());
        if (info != null) {
            if (info.isManaged()) {
                WebMemberInfo copy = RealmManager.getInstance().getStore().unmanagedCopy(info);
                copy.setInvited(participant.isInvited());
                return copy;
            }
            // An unmanaged entry is updated in place, so the shared conference data sees the new
            // invited flag.
            info.setInvited(participant.isInvited());
            return info;
        }

        WebMemberInfo created = new WebMemberInfo(participant);
        if (!created.isManaged()) {
            return created;
        }
        return RealmManager.getInstance().getStore().unmanagedCopy(created);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // AppContext is set up before the ErrorReporter registration and every session read below.
        AppContext.init();

        ErrorReporter.register(this, stateListener);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The layout state is reset before any other step, so values from a previous meeting do
        // not carry over; the saved mode and name are restored only while a conference is active.
        UiTypeManager.getInstance().reset();
        if (AppContext.isInConference()) {
            int layoutMode = AppContext.session.current().getLayoutMode();
            UiTypeManager.getInstance().setLayoutMode(layoutMode);
            String layoutName = AppContext.session.current().getLayoutName();
            UiTypeManager.getInstance().setLayoutName(layoutName);
        }

        setContentView(R.layout.activity_meeting);

        // The first screen size comes from the display; it is replaced with the main area's size
        // after each layout change.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        UiTypeManager.getInstance().setScreenSize(width, height);

        contentLayout = (FrameLayout) findViewById(R.id.fl_fragment_area);
        contentLayout.addOnLayoutChangeListener(this);
        fragmentMainArea = (FrameLayout) findViewById(R.id.fl_fragment_main_area);
        fragmentMainArea.addOnLayoutChangeListener(this);
        fragmentSubArea = (FrameLayout) findViewById(R.id.fl_fragment_sub_area);
        fragmentSubArea.addOnLayoutChangeListener(this);

        selectPinView = (SelectPinView) findViewById(R.id.tv_select_pin);
        selectPinView.setOrientation(screenOrientation);

        // Chat fragment is attached before the main fragment.
        attachChatFragment();

        attachMainFragment();

        // Every branch calls initConference; the previous screen sharing and camera state are
        // restored only when meeting info already exists.
        if (AppContext.isInConference()) {
            MeetingInfo meetingInfo = AppContext.session.current().getMeetingInfo();
            if (meetingInfo == null) {
                PerfTrace.mark();

                initConference();
            } else {
                // 회의정보가 존재하고 이전 스크린 쉐어링 상태가 있는 경우
                isScreenSharing = meetingInfo.wasScreenSharing();
                // 회의정보가 존재하고 이전 카메라 상태가 있는 경우
                cameraOn = meetingInfo.wasCameraOn();

                PerfTrace.mark();

                initConference();
            }
        } else {
            PerfTrace.mark();

            initConference();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
                               int oldBottom) {
        // Layout passes that leave the bounds unchanged are ignored, so no event or animation
        // repeats.
        if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom) {
            return;
        }

        switch (v.getId()) {
            case R.id.fl_fragment_area:
                animateLayoutSwap();
                return;

            case R.id.fl_fragment_main_area:
                int w = v.getWidth();
                int h = v.getHeight();
                UiTypeManager.getInstance().setScreenSize(w,  h);
                ErrorReporter.post(70033);
                return;

            case R.id.fl_fragment_sub_area:
                ErrorReporter.post(70096);
                return;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The meeting info is read before the null intent check, so it must exist for any new
        // intent.
        String confId = AppContext.session.current().getMeetingInfo().getConferenceId();
        final boolean nfcMessageEnabled = AppContext.session.current().getSettings().useNfcMessage();
        boolean isNotificatableState = !TextUtils.isEmpty(confId) && nfcMessageEnabled;
        Logger.debug(PagerText.newIntentLabel() + isNotificatableState);

        if (intent == null) {
            return;
        }


        final String action = intent.getAction();
        if (!PagerText.buttonAction().equals(action)) {
            return;
        }

        // Button intents are handled only when a conference id is set and NFC messages are
        // enabled; a negative button type is ignored.
        if (isNotificatableState) {

            int btnType = NfcReaderUtil.readButtonType(intent);

            if (btnType < 0) {
                return;
            }

            dispatchPanelAction(btnType);
        }
    }

    /**
     * The order sets priority: the multi-cursor mode first, then open dialogs and panels, then the
     * side panel, the chat, the full-screen layouts, and the exit dialog last.
     */
    @Override public void onBackPressed() {
        // While multi-cursor mode is not active, Back goes to its manager and nothing else runs.
        if (!MultiCursorManager.getInstance().isActive()) {
            MultiCursorManager.getInstance().dispatch(MultiCursorManager.Event.BACK_PRESSED);
            return;
        }
        if (activeFragment != null && activeFragment.isVisible()) {
            super.onBackPressed();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(AlertController$f$bzzckm.skipOnClick()) != null) {
            super.onBackPressed();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(InviteVcFragment.TAG) != null) {
            ((InviteVcFragment) getSupportFragmentManager().findFragmentByTag(InviteVcFragment.TAG)).closePanel();
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag(AppManager.overlayFragmentTag()) != null) {
            super.onBackPressed();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        String docTag = AppManager.docFragmentTag();
        if (fm.findFragmentByTag(docTag) != null) {
            ((SeparateDocFragment) getSupportFragmentManager().findFragmentByTag(docTag)).closeDocument();
            return;
        }
        if (UiTypeManager.getInstance().isPanelOpen()) {
            UiTypeManager.getInstance().setPanelOpen(false);
            ErrorReporter.post(70060);
            return;
        }
        // The chat fragment handles Back first when it returns true.
        if (chatFragment.handleBack()) {
            return;
        }
        if (UiTypeManager.getInstance().getUiType() == UiType.UI_TYPE_CHAT_FULL) {
            UiTypeManager.getInstance().setUiType(UiType.UI_TYPE_NORMAL);
            return;
        }

        if (UiTypeManager.getInstance().getUiType() == UiType.UI_TYPE_MAIN_FULL) {
            UiTypeManager.getInstance().setUiType(UiType.UI_TYPE_NORMAL);
            return;
        }

        confirmExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ContentUploadUtil.handleResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        // The receiver is unregistered on every pause, so it must be registered again each time
        // the activity resumes.
        unregisterReceiver(receiver);
        if (mNfc != null) {
            mNfc.disableForegroundDispatch(this);
        }

        // The pause broadcast is sent only while the session is active and the activity is not
        // finishing.
        if (!isFinishing() && AppContext.session.isActive()) {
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
        // Dialogs are dismissed before the handler is unregistered; the handler count is logged
        // after the base destroy runs.
        DialogUtil.getInstance().dismissAll();
        ErrorReporter.unregister(this);
        super.onDestroy();

        Logger.info(PagerText.destroyLabel() + ErrorReporter.handlerCount());
    }
}
