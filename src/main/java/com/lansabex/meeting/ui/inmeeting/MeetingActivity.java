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

/**
 * Receives filtered messages from ErrorReporter and layout change callbacks on its views.
 */
public class MeetingActivity extends BaseCompatActivity implements ErrorReporter.MessageListener, View.OnLayoutChangeListener {

    public SelectPinView pinView;
    public SubPagerFragment subPagerFragment;
    public MeetingController meetingController;
    public ChatPopupMenu participantController;

    // Layout
    public FrameLayout contentLayout;
    public FrameLayout documentAreaLayout;
    public FrameLayout fragmentMainAreaLayout;
    public RoomDialogFragment roomDialogFragment;

    // Dialog
    public Dialog errorDialog;
    public Dialog confirmDialog;
    public Dialog selectDialog;
    public Dialog noticeDialog;
    public Dialog progressDialog;
    public GuideDialog guideDialog;

    // NFC
    public NfcAdapter nfcAdapter;
    public PendingIntent nfcPendingIntent;
    public IntentFilter[] nfcIntentFilters;
    public String[][] nfcTechLists;

    // Variables
    public boolean inForeground = true;
    public int currentPage = 0;
    public boolean isScreenSharing = false;
    public boolean cameraEnabled = false;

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
     * Starts at 100 and is overwritten by each matching broadcast. It is used as the numerator of
     * the percentage that gets logged.
     */
    public int layoutMode = 100;

    /**
     * Only one action is handled. Broadcasts with any other action leave all state unchanged.
     */
    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuffer log = new StringBuffer();
            String event = intent.getAction();
            if (VerticalViewPager$Actions.receiverAction().equals(event)) {
                // A broadcast without this extra resets the mode to 0, which is at or below 10, so
                // it enters the low mode unless that is already on.
                MeetingActivity.setLayoutMode(MeetingActivity.this,
                        intent.getIntExtra(TypeAdapters$6CSS$1.callFastIsAscii(), 0));
                // The default of 100 makes the logged percentage equal the mode itself. An extra
                // of 0 would make the integer division below throw ArithmeticException.
                int idealHeight = intent.getIntExtra(TypeAdapters$6CSS$1.zzbceFindMessageTypeByName(), 100);

                // Integer division truncates. For example, a mode of 15 with an ideal height of 40
                // logs 1500 / 40 = 37.
                log.append(String.format(TypeAdapters$6CSS$1.aCZzf(),
                                MeetingActivity.getLayoutMode(MeetingActivity.this) * 100 / idealHeight))
                        .append(TypeAdapters$6CSS$1.bAsCharArray() + MeetingActivity.getLayoutMode(MeetingActivity.this)
                                + TypeAdapters$6CSS$1.hasNextI() + idealHeight + TextSuffixes.logSuffix());
                VcLogger.debug(LogTags.receiverLogTag() + log);

                // Enter the low mode at 10 or below, leave it again at 20 or above
                if (MeetingActivity.getLayoutMode(MeetingActivity.this) <= 10)
                {
                    // The state check keeps repeated low readings from re-entering a mode that is
                    // already active.
                    if (!VideoUiManager.getInstance().isLowBattery())
                    {
                        MeetingActivity.this.enterLowBatteryMode();
                    }
                }

                // Values from 11 to 19 match neither branch, so the current mode holds. This gap
                // keeps readings near one threshold from toggling the mode back and forth.
                if (MeetingActivity.getLayoutMode(MeetingActivity.this) >= 20)
                {
                    // Exit runs only when the low mode is active, so readings of 20 or above do
                    // nothing in normal mode.
                    if (VideoUiManager.getInstance().isLowBattery())
                    {
                        MeetingActivity.this.exitLowBatteryMode();
                    }
                }
            }
        }
    };
}
