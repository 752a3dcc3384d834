package com.lansabex.meeting.ui.inmeeting;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.inmeeting.main.document.StringCache;
import unnamed.AlertDialog2;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.ConferenceInfo;
import unnamed.EfssStreamUtil;
import unnamed.ErrorReporter;
import unnamed.MeetingStateUtil;
import unnamed.SeparateDocFragment;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VcLogger;
import unnamed.VideoUiManager;

public class MeetingActivity extends BaseCompatActivity implements  ErrorReporter.MessageHandler,View.OnLayoutChangeListener {
    // Dialog 관련 변수
    public Dialog dialog;
    public boolean isScreenSharing;
    public boolean cameraEnabled;
    public void showExitConfirmDialog(boolean isAdmin){
        // Each resource id is its entry XORed with the last two entries; the middle entries are
        // never used as ids directly.
        int[] fields = new int[]{
                2023710225, 2023381568, 2023513490, 2023512804, 2023382573, -2020385200, 2023513279, 2023514111,
                2023382984, 261316176, 2023513945, 4180195, 128751283
        };
        VcLogger.info(StringCache.getCurrentName());
        AlertDialog2.Builder builder = new AlertDialog2.Builder(this);
        View checkBoxView = View.inflate(this, fields[0] ^ fields[11] ^ fields[12], null);
        TextView msgTextView = (TextView) checkBoxView.findViewById(fields[1] ^ fields[11] ^ fields[12] );
        msgTextView.setText(isAdmin ? (fields[2] ^ fields[11] ^ fields[12]) : (fields[3] ^ fields[11] ^ fields[12]));
        CheckBox checkBox = (CheckBox) checkBoxView.findViewById(fields[4] ^ fields[11] ^ fields[12]);
        String url = ConferenceInfo.getInstance().getJoinUrl();
        // The checkbox is offered only when the join URL is non-null and still non-empty after the
        // returned substring is removed; otherwise its container is hidden.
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
                    // When checked, the post flow starts and the refresh is skipped; unchecked
                    // confirms dismiss and refresh.
                    if(checkBox != null && checkBox.isChecked()){
                        EfssStreamUtil.getInstance().startCreatePost(MeetingActivity.this);
                        dialog.dismiss();
                        return;
                    }
                    dialog.dismiss();
                    requestRefresh(MeetingActivity.this);
                }catch(Exception e){
                    AppContext.logException(e);
                }
            }
        });
        builder.setCancelable(true);

        // Back-press cancel still refreshes, and the catch also refreshes, so a failed dismiss
        // cannot leave the refresh undone.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    dialog.dismiss();
                    requestRefresh(MeetingActivity.this);
                } catch (Exception e) {
                    requestRefresh(MeetingActivity.this);
                }
            }
        });


        // The dialog is kept in a field, and each call replaces the previous reference.
        dialog = builder.create();
        // Outside touches cannot close the dialog, so only the button or Back can end it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void showNoticeDialog(boolean statusOnly){
        int[] fields = new int[] {
                1547400000, 1547399977, 1547400832, 1547399818, 1547399492, 146886065, 737492984
        };
        AlertDialog2.Builder builder = new AlertDialog2.Builder(this);
        int confirmButtonId = fields[0] ^ fields[5] ^ fields[6];
        String nickname = ArgumentKeys.getDisplayName();

        int message = fields[1] ^ fields[5] ^ fields[6];

        // The message is built as prefix + display name + suffix, and only the suffix differs
        // between the two modes.
        if (statusOnly) {
            builder.setMessage(getString(message) + nickname + getString(fields[2] ^ fields[5] ^ fields[6]));
            builder.setPositiveButton(confirmButtonId, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The report code is the XOR of the first, third and fourth entries; the
                    // second entry is not used.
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

        // The dialog can only close through its buttons.
        builder.setCancelable(false);
        builder.create().show();
    }

    public final void openUserFragment(String viewUserId){
        int[] fields = new int[]{
                2087187030, 2087187028, 2087711411, 200815867, 144623289
        };
        Fragment userFragment = new SeparateDocFragment();
        Bundle b = new Bundle();
        // The user id goes into the fragment arguments, so it is restored with the fragment.
        b.putString(StringCache.getUserIdKey(), viewUserId);
        userFragment.setArguments(b);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(fields[0] ^ fields[3] ^ fields[4], fields[1] ^ fields[3] ^ fields[4]);
        // replace removes any fragment already in the container, and the cached tag lets it be
        // looked up later.
        transaction.replace(fields[2] ^ fields[3] ^ fields[4], userFragment, StringCache.getFragmentTag());
        transaction.commit();
    }

    public final void notifyIfUnavailable(){
        int [] fields = new int[] {
                1725997877, 1725997876, 435074883, 747986861, 897251737
        };
        // Nothing is shown or reported until the app context is ready.
        if (!AppContext.isReady()) {
            return;
        }
        // A non-zero restriction code takes precedence; a zero timeout is only checked when there
        // is no restriction.
        if (AppContext.Provider.getInstance().getRestrictionCode() != 0) {
            Toast.makeText(this, fields[0] ^ fields[3] ^ fields[4], Toast.LENGTH_SHORT).show();
        } else if (ConferenceInfo.getInstance().getTimeoutSec() == 0) {
            Toast.makeText(this, fields[1] ^ fields[3] ^ fields[4], Toast.LENGTH_SHORT).show();
        } else {
            ErrorReporter.reportError(fields[2] ^ fields[3] ^ fields[4]);
        }

    }

    public final void notifyStatusOnly(){
        int [] fields = new int[] {
                1965808122, 170249585, 707678570, 537562514
        };
        if (!AppContext.isReady()) {
            return;
        }
        // Same precedence as notifyIfUnavailable, without the timeout branch.
        if (AppContext.Provider.getInstance().getRestrictionCode() != 0) {
            Toast.makeText(this, fields[0] ^ fields[2] ^ fields[3], Toast.LENGTH_SHORT).show();
        } else {
            ErrorReporter.reportError(fields[1] ^ fields[2] ^ fields[3]);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final int[] fields = new int[] {16586091, 492811371, 503227985, 503227986, 503227987, 503227887, 335189585, 235217466 };
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            // Every id in this method is its array entry XORed with the same mask, so changing the
            // mask or one entry changes every key, flag and report code derived from it.
            int mask = fields[6] ^ fields[7];
            // fields[0] packs the Ctrl shortcut key code (A), the state flag passed to hasPermission and the result flag
            int packed = fields[0] ^ mask;
            // The top byte is the Ctrl shortcut key code; the cast to byte keeps it only if the
            // key code fits in a signed byte.
            byte ctrlShortcutKey = (byte) (packed >>> 24);
            // Shifting left 8 then right 24 isolates the second-highest byte of packed as the
            // state flag.
            byte stateFlag = (byte) (packed << 8 >>> 24);
            // Bit 15 of packed, moved to the lowest position; the result is returned for every
            // shortcut this method consumes.
            boolean handled = (packed << 16 >>> 31) != 0;
            // Enter and numpad Enter
            byte enterKey = (byte) (packed << 17 >>> 24);
            // The numpad Enter code comes from the upper 16 bits of a second masked entry rather
            // than from packed.
            short numpadEnterKey = (short) ((fields[1] ^ mask) >>> 16);

            if (keyCode == ctrlShortcutKey) {
                if (event.isCtrlPressed()) {
                    // Any one of camera, screen sharing or the permission check is enough; with
                    // none of them the key falls through to the default dispatch.
                    if (cameraEnabled || isScreenSharing || MeetingStateUtil.hasPermission(stateFlag)) {
                        ErrorReporter.reportError(fields[5] ^ mask);
                        // Returning here skips super.dispatchKeyEvent, so the framework never sees
                        // the consumed key.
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
                            // Alt+3 is consumed even when the permission check fails; only the
                            // dialog depends on it.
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
        // Key-up events, and key-downs without the matching modifier, always reach the default
        // handling.
        return super.dispatchKeyEvent(event);
    }
}
