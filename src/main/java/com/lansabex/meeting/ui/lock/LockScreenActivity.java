/*
 * Runs the app-lock screen, which must be passed before the app goes on to TabMainActivity or
 * simply closes. Depending on AppStateUtil's lock policy it shows either a six-digit keypad or a
 * character password field. Both check the input against the PIN held in PreferenceUtil, count
 * failures, and sign the user out on the fifth failure. On resume the screen can skip the lock if
 * the app was used within 30 minutes, or start fingerprint or biometric checks whose results
 * arrive through onFingerprintResult and onMessage. Every successful path goes through
 * openNextScreen. When the launching intent carries the extra keyed by
 * ViEAndroidGLES20$bus$e.assignNativeIdsC(), openNextScreen runs only after
 * lockTimer.requestTokenSignIn() calls back onDone.
 */
package com.lansabex.meeting.ui.lock;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.google.gson.internal.bind.TypeAdapters$6CSS$1;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.util.ClearableEditText;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.AppStateUtil;
import unnamed.BaseFragment;
import unnamed.BiometricAuthHelper;
import unnamed.ConditionCheck;
import unnamed.CryptoUtil;
import unnamed.ErrorReporter;
import unnamed.FingerprintUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.ImageUtils;
import android.app.ProgressDialog;
import unnamed.LockScreenPresenter;
import unnamed.PreferenceUtil;
import unnamed.ScreenOrientationHelper;
import unnamed.ServiceDeskFragment;
import unnamed.SsoAgentAdaptor;
import unnamed.VcLogger;
import unnamed.q50$bBottomSheetDialog$4;

/**
 * Registered with ErrorReporter as a message listener in onCreate and unregistered in onDestroy.
 * It is also the click listener for every keypad and link button.
 */
public class LockScreenActivity extends BaseCompatActivity implements View.OnClickListener, ErrorReporter.MessageListener {

    /**
     * Holds the six PIN indicator images in on-screen order. setupLockLayout rebuilds it in keypad
     * mode; onClick and clearInput index it from 0 to 5.
     */
    public List<ImageView> indicatorDots = new ArrayList<>();
    /**
     * Keypad buttons ordered so that digit n sits at index n; onKeyUp depends on that order to
     * turn hardware keys into clicks.
     */
    public List<ImageView> numberButtons = new ArrayList<>();
    /**
     * Digits typed so far in keypad mode, never more than six. It is created only in
     * setupLockLayout's keypad branch, so it stays null until that branch has run.
     */
    public StringBuilder inputBuffer;
    /**
     * Wrong entries in this activity instance, reset to 0 in onCreate. The values 3, 4 and 5
     * trigger dialogs, and the value also appears in the character-mode error text.
     */
    public int failCount;
    /**
     * Non-zero while a second exit request would close the app. showWaitMessage arms it and clears
     * it after 3 seconds; onPasswordMissing and the expired-session path set it to 1 so the next
     * showWaitMessage exits at once.
     */
    public int waitCount = 0;
    /**
     * True when the character password layout is used instead of the keypad. It is recomputed from
     * the lock policy in both onCreate and onResume.
     */
    public boolean charMode = false;
    /**
     * Set while onResume decides whether fingerprint or biometric unlock is available. It is
     * cleared when the 50021 message arrives or when a check is started.
     */
    public boolean pendingReturn = false;
    public ConditionCheck conditionCheck;
    /**
     * Forwarded to TabMainActivity by openNextScreen, but only when it is true.
     */
    public boolean isRedirect = false;
    /**
     * Progress dialog created in onCreate. It is shown and hidden only through setDialogShown.
     */
    public ProgressDialog dialog;
    /**
     * Performs the token sign-in that must finish before openNextScreen when the launch intent
     * carries the assignNativeIdsC() extra. onDestroy calls clearRequest on it.
     */
    public final LockScreenPresenter lockTimer = new LockScreenPresenter(this);
    /**
     * Created in onResume only for the pre-API-28 fingerprint path, so it stays null when
     * BiometricAuthHelper.isApi28() is true.
     */
    public FingerprintUtil lockManager;
    @BindView(R.id.nonnumber_btn_confirm)
    public TextView mError;
    @BindView(R.id.view_lockscreen_divider)
    public View mViewLockscreenDivider;
    @BindView(R.id.lock_screen_enter_code)
    public TextView mEnterCode;
    @BindView(R.id.number_btn_service_desk)
    public TextView mBtnNumServiceDesk;
    @BindView(R.id.number_btn_find_app_lock_pw)
    public TextView mBtnNumFindLockPw;
    @BindView(R.id.fragment_area)
    public FrameLayout mFragmentArea;
    @BindView(R.id.lockscreen_area)
    public RelativeLayout mLockScreenArea;
    @BindView(R.id.rl_lock_screen_number_container)
    public RelativeLayout mRlNumberLockScreen;
    @BindView(R.id.rl_lock_screen_char_container)
    public RelativeLayout mRlCharLockScreen;
    @BindView(R.id.tv_char_lock_screen_enter_code)
    public TextView mTvCharLockScreenTitle;
    @BindView(R.id.tv_char_lock_pw_error_msg)
    public TextView mTvCharPwErrorMsg;
    @BindView(R.id.cet_char_lock_screen_char_pw)
    public ClearableEditText mCetCharLockPw;
    @BindView(R.id.non_char_btn_confirm)
    public TextView mBtnCharConfirm;
    @BindView(R.id.non_char_btn_service_desk)
    public TextView mBtnCharServiceDesk;
    @BindView(R.id.non_char_btn_find_app_lock_pw)
    public TextView mBtnCharFindLockPw;
    @BindView(R.id.rl_button_area)
    public RelativeLayout mRlButtonArea;
    @BindView(R.id.ll_content)
    public RelativeLayout mLlContent;
    public Unbinder unbinder;
    /**
     * Code and target carried from the launching or a later intent, and passed on to
     * TabMainActivity by openNextScreen.
     */
    public String pendingCode;
    public String pendingTarget;

    // Checks the six-digit PIN once it has been entered completely.
    public final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper 100 ms after onClick fills the sixth digit. The delay lets the
        // last indicator dot be drawn before the check.
        @Override
        public void handleMessage(Message msg) {
            try {
                // The length check guards against a digit having been deleted during the 100 ms
                // delay.
                if (inputBuffer.length() == 6) {
                    // Compares the typed digits directly with the stored PIN, with no hashing. In
                    // character mode, verifyPassword also accepts a hashed match.
                    if (inputBuffer.toString().equals(PreferenceUtil.getInstance().getPinCode())) {
                        if (getIntent() != null && getIntent().hasExtra(ViEAndroidGLES20$bus$e.assignNativeIdsC())) {
                            // With the sign-in extra present, unlocking waits until lockTimer
                            // reports onDone, so openNextScreen never runs before the token
                            // sign-in completes.
                            lockTimer.setCallback(new LockScreenPresenter.Callback() {
                                @Override
                                public void onDone() {
                                    openNextScreen();
                                }
                            });
                            lockTimer.requestTokenSignIn();
                        } else {
                            openNextScreen();
                        }
                    } else {
                        // Empties the buffer and the dots first, then shows the error. clearInput
                        // hides mError, so the error is made visible only after clearInput has
                        // run.
                        clearInput();
                        failCount++;
                        vibrateDevice();
                        mError.setVisibility(View.VISIBLE);
                        // Only the third, fourth and fifth failures raise a dialog. For example,
                        // the third wrong PIN shows lock_fail_warning formatted with 3 and 5 in a
                        // dialog the user can cancel.
                        if (failCount == 3 || failCount == 4) {
                            showAlertMessage(getString(R.string.lock_fail_warning, failCount, 5),
                                    R.string.ok,
                                    (dialog, which) -> dialog.cancel(),
                                    R.string.st_null,
                                    null,
                                    true
                            );
                        } else if (failCount == 5) {
                            // On the fifth failure the sign-in info is cleared and the conference
                            // service logged out before the dialog appears, so the session is gone
                            // even if the dialog is never answered.
                            AppContext.accountService.setSignInInfo(null);
                            AppContext.conferenceService.logout();
                            // Not cancelable: the only way out is the button that clears the task
                            // and opens AccountActivity.
                            showAlertMessage(getString(R.string.lock_fail_max, 5),
                                    R.string.go_to_login,
                                    (dialog, which) -> {
                                        LockScreenActivity.this.finishAffinity();
                                        Intent intent = new Intent(LockScreenActivity.this, AccountActivity.class);
                                        LockScreenActivity.this.startActivity(intent);
                                        LockScreenActivity.this.finish();
                                    },
                                    R.string.st_null,
                                    null,
                                    false
                            );
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while checking the PIN is logged and reported as 90001 instead of
                // crashing the handler.
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
            }
        }
    };

    /**
     * Ids this activity wants from ErrorReporter, each handled by a case in onMessage.
     */
    public final ErrorReporter.MessageFilter messageIds =
            new ErrorReporter.MessageFilter(Arrays.asList(20029, 10018, 50018, 50019, 50021));

    /**
     * Shared success path for fingerprint results and message 50018. It either waits for
     * lockTimer's token sign-in or opens the next screen at once, the same rule used after a
     * correct PIN.
     */
    private void resolveStartScreen() {
        if (getIntent() != null && getIntent().hasExtra(ViEAndroidGLES20$bus$e.assignNativeIdsC())) {
            lockTimer.setCallback(new LockScreenPresenter.Callback() {
                @Override
                public void onDone() {
                    openNextScreen();
                }
            });
            lockTimer.requestTokenSignIn();
        } else {
            openNextScreen();
        }
    }

    /**
     * Does nothing when no dialog exists. It dismisses only a dialog that is showing, so calling
     * it from onDestroy is harmless when nothing was shown.
     */
    public void setDialogShown(boolean visible) {
        if (dialog != null) {
            if (visible) dialog.show();
            else if (dialog.isShowing()) dialog.dismiss();
        }
    }

    /**
     * Builds and shows an alert whose message is a string resource. The negative button is added
     * only when negListener is non-null, so callers pass R.string.st_null with null to get a
     * single button. With cancelable false, back and outside taps cannot close the dialog.
     */
    public void showAlertByResId(int messageRes, int positiveRes, DialogInterface.OnClickListener posListener,
                                 int negRes, DialogInterface.OnClickListener negListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageRes);
        builder.setPositiveButton(positiveRes, posListener);
        if (negListener != null) builder.setNegativeButton(negRes, negListener);
        if (cancelable) builder.setOnCancelListener(dialog -> dialog.cancel());
        else builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same as showAlertByResId but takes an already formatted message. The failure dialogs need
     * that because their text includes failCount.
     */
    public void showAlertMessage(String message, int positiveRes, DialogInterface.OnClickListener posListener,
                                 int negRes, DialogInterface.OnClickListener negListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setPositiveButton(positiveRes, posListener);
        if (negListener != null) builder.setNegativeButton(negRes, negListener);
        if (cancelable) builder.setOnCancelListener(dialog -> dialog.cancel());
        else builder.setCancelable(false);
        builder.show();
    }

    /**
     * Swaps the lock area for the fragment area and pushes the fragment on the back stack.
     * onBackPressed pops it and restores the lock area. Orientation is held to user portrait while
     * a fragment is shown.
     */
    public void showFragment(BaseFragment fragment) {
        mLockScreenArea.setVisibility(View.GONE);
        mFragmentArea.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(mFragmentArea.getId(), fragment);
        transaction.addToBackStack(null);
        transaction.commit();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    }

    /**
     * Reverse of showFragment: shows the lock area again and lets the user rotate freely.
     */
    public void showLockScreenContent() {
        mLockScreenArea.setVisibility(View.VISIBLE);
        mFragmentArea.setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    /**
     * Builds the character-mode error from the wrong-code text, a separator and a count. For
     * example, failCount 2 gives lock_wrong_code_count formatted with 2 and 5.
     */
    public void updateErrorMessage() {
        mTvCharPwErrorMsg.setText(new StringBuilder()
                .append(getString(R.string.lock_wrong_code))
                .append(AlertController$f$bzzckm._access$200C())
                .append(getString(R.string.lock_wrong_code_count, new Object[]{failCount, 5}))
                .toString());
        mTvCharPwErrorMsg.setVisibility(View.VISIBLE);
        mCetCharLockPw.showError();
    }

    /**
     * Rearranges the keypad layout for the current orientation. It is called from the
     * layout-change listener whenever the lock area's bounds change. Character mode has no keypad
     * layout, so it returns early.
     */
    public final void relayoutForOrientation() {
        if (charMode) return;
        int orientation = getResources().getConfiguration().orientation;
        // Portrait stacks the views vertically: the button area at the bottom, a horizontal
        // divider of lock_divider_size height above it, and the content filling the space above
        // the divider.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams p0 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            p0.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            p0.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRlNumberLockScreen.updateViewLayout(mRlButtonArea, p0);
            int dividerSize = ImageUtils.getPixelSizeRes(R.dimen.lock_divider_size);
            RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, dividerSize);
            p1.addRule(RelativeLayout.ABOVE, mRlButtonArea.getId());
            mRlNumberLockScreen.updateViewLayout(mViewLockscreenDivider, p1);
            RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            p2.addRule(RelativeLayout.ABOVE, mViewLockscreenDivider.getId());
            mRlNumberLockScreen.updateViewLayout(mLlContent, p2);
        } else {
            int dividerSize = ImageUtils.getPixelSizeRes(R.dimen.lock_divider_size);
            RelativeLayout.LayoutParams p1 = new RelativeLayout.LayoutParams(
                    dividerSize, RelativeLayout.LayoutParams.MATCH_PARENT);
            p1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRlNumberLockScreen.updateViewLayout(mViewLockscreenDivider, p1);
            RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            p2.addRule(RelativeLayout.START_OF, mViewLockscreenDivider.getId());
            mRlNumberLockScreen.updateViewLayout(mLlContent, p2);
            RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            p3.addRule(RelativeLayout.END_OF, mViewLockscreenDivider.getId());
            mRlNumberLockScreen.updateViewLayout(mRlButtonArea, p3);
        }
    }

    /**
     * Vibrates for 300 ms after each wrong entry.
     */
    public final void vibrateDevice() {
        // The service name comes from TypeAdapters$6CSS$1.realmGet$mTitleNativeSetTimestamp(), and
        // the result is cast to Vibrator.
        Vibrator v = (Vibrator) getSystemService(TypeAdapters$6CSS$1.realmGet$mTitleNativeSetTimestamp());
        v.vibrate(300);
    }

    /**
     * Re-reads every visible string from resources for both layouts, including the character-mode
     * error built with the current failCount. Link texts are wrapped in an UnderlineSpan over
     * their full length so they look like links.
     */
    @Override
    public void onLanguageChanged() {
        mEnterCode.setText(R.string.lock_enter_code);
        mError.setText(getString(R.string.lock_wrong_code) + q50$bBottomSheetDialog$4.eImportPublicDependencies() + getString(R.string.lock_try_again));

        String tmp = getString(R.string.service_desk);
        SpannableString content = new SpannableString(tmp);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mBtnNumServiceDesk.setText(content);

        tmp = getString(R.string.find_lock_pw);
        content = new SpannableString(tmp);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mBtnNumFindLockPw.setText(content);

        mTvCharLockScreenTitle.setText(R.string.lock_enter_code);
        mCetCharLockPw.setHint(R.string.lock_char_pw_hint);
        mTvCharPwErrorMsg.setText(new StringBuilder()
                .append(getString(R.string.lock_wrong_code))
                .append(AlertController$f$bzzckm._access$200C())
                .append(getString(R.string.lock_wrong_code_count, new Object[]{failCount, 5}))
                .toString());
        mBtnCharConfirm.setText(R.string.ok);
        tmp = getString(R.string.service_desk);
        content = new SpannableString(tmp);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mBtnCharServiceDesk.setText(content);

        tmp = getString(R.string.find_lock_pw);
        content = new SpannableString(tmp);
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mBtnCharFindLockPw.setText(content);
    }

    @Override
    public void onOrientationChanged(int orientation) {
    }

    @Override
    public void onResumeSession() {
    }

    /**
     * Receives the outcome of a fingerprint or biometric check. Whatever the code, the result is
     * logged by its reason name, and any FingerprintUtil reset receiver is unregistered. Codes
     * outside both lists only get logged.
     */
    @Override
    public void onFingerprintResult(int value) {
        // 0 and 100 unlock; the other listed codes are handed to onPasswordMissing()
        if (value == 0 || value == 100) {
            // Success leads to the same decision as a correct PIN: wait for token sign-in if
            // needed, then openNextScreen.
            resolveStartScreen();
        } else if (value == 4 || value == 7 || value == 8 || value == 12 || value == 13
                || value == 16 || value == 51) {
            // The failure codes only lead to an exit when no PIN is stored; otherwise the PIN
            // entry stays on screen.
            onPasswordMissing();
        }

        String result = FingerprintUtil.getReasonName(value);
        VcLogger.debug(ConferenceModificationFragment.ubn.a.fieldsGetMask() + result);
        if (lockManager != null) lockManager.unregisterResetReceiver();
    }

    /**
     * Handles ErrorReporter messages whose ids are listed in messageIds.
     */
    @Override
    public void onMessage(int msg, Message message) {
        switch (msg) {
            // 50018 and 50019 mirror the success and failure branches of onFingerprintResult.
            case 50018:
                resolveStartScreen();
                break;
            case 50019:
                onPasswordMissing();
                break;
            // 50021 clears the pending flag and runs the reset check in showResetDialog.
            case 50021:
                pendingReturn = false;
                showResetDialog();
                break;
            // 20029 closes the screen. showWaitMessage reports this id itself, so a second exit
            // request within the window ends here.
            case 20029:
                finish();
                break;
            // 10018 carries a new Intent in message.obj. Its code, target and redirect values are
            // copied only when this activity was started with the findObjectIdGetStrokeWidth()
            // extra, which is also the only case in which openNextScreen forwards them.
            case 10018:
                Intent intent = (Intent) message.obj;
                if (intent == null) return;
                if (getIntent() == null) return;
                if (getIntent().hasExtra(ViEAndroidGLES20$bus$e.findObjectIdGetStrokeWidth())) {
                    String key = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
                    if (intent.hasExtra(key)) pendingCode = intent.getStringExtra(key);
                    key = AlertController$f$bzzckm.bZzi();
                    if (intent.hasExtra(key)) pendingTarget = intent.getStringExtra(key);
                    key = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
                    if (intent.hasExtra(key)) isRedirect = intent.getBooleanExtra(key, false);
                }
                break;
        }
    }

    /**
     * Enables the character-mode confirm button only while the field contains text, so an empty
     * password can never be submitted. Returns early when the field is not bound.
     */
    public void updateConfirmButton() {
        if (mCetCharLockPw == null) return;
        if (mCetCharLockPw.getText().length() > 0) {
            mBtnCharConfirm.setEnabled(true);
        } else {
            mBtnCharConfirm.setEnabled(false);
        }
    }

    // First call shows a hint and arms a 3 second window; a second call inside it sends 20025 and 20029.
    public final void showWaitMessage() {
        // A second call within the window reports 20025 and 20029 and leaves waitCount as it is.
        if (waitCount > 0) {
            ErrorReporter.reportError(20025);
            ErrorReporter.reportError(20029);
            return;
        }

        Toast.makeText(LockScreenActivity.this, R.string.press_and_exit_again, Toast.LENGTH_LONG).show();
        // The next call during the 3000 ms window exits; after it, the handler below resets the
        // count to 0. For example, back presses 2 seconds apart exit, while 4 seconds apart show
        // the hint again.
        waitCount++;

        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                waitCount = 0;
            }
        }.sendEmptyMessageDelayed(0, 3000);
    }

    /**
     * Single exit point after a successful unlock. It records the use time through PreferenceUtil
     * before leaving; onResume compares getLastUsedTime with SystemClock.elapsedRealtime().
     */
    public void openNextScreen() {
        VcLogger.debug(ConferenceModificationFragment.ubn.a.findMethodInvalidTag());
        PreferenceUtil.getInstance().updateLastUsedTime(false, false);

        // With the findObjectIdGetStrokeWidth() extra present, the screen opens TabMainActivity
        // before finishing. Without it, the screen only finishes and returns to whatever is below
        // it.
        if (getIntent() != null && getIntent().hasExtra(ViEAndroidGLES20$bus$e.findObjectIdGetStrokeWidth())) {
            Intent next = new Intent(LockScreenActivity.this, TabMainActivity.class);
            // Code and target are added together when either one is non-empty, so one of them may
            // be forwarded as null.
            if (!TextUtils.isEmpty(pendingCode) || !TextUtils.isEmpty(pendingTarget)) {
                next.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), pendingCode);
                next.putExtra(AlertController$f$bzzckm.bZzi(), pendingTarget);
            }
            if (isRedirect) {
                next.putExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), isRedirect);
            }
            startActivity(next);
            finish();
            return;
        }
        finish();
    }

    /**
     * Back first closes fragments opened by showFragment, and only on the bare lock screen acts as
     * the two-step exit in showWaitMessage.
     */
    @Override
    public void onBackPressed() {
        // When a ConditionCheck has been set through setPresenter, back only calls its isEnabled()
        // and is consumed, without popping fragments or exiting.
        if (conditionCheck != null) {
            conditionCheck.isEnabled();
            return;
        }
        try {
            FragmentManager manager = getSupportFragmentManager();
            int size = manager.getBackStackEntryCount();
            if (size > 1) {
                manager.popBackStack();
            } else if (size == 1) {
                manager.popBackStack();
                showLockScreenContent();
            } else {
                showWaitMessage();
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Runs as the character password changes: hides the previous error and updates the confirm
     * button's enabled state.
     */
    @OnTextChanged
    public void onCharTextChanged() {
        clearErrorMessage();
        updateConfirmButton();
    }

    /**
     * Handles all keypad and link taps, and the confirm taps in character mode. Hardware keys
     * reach it through onKeyUp. Any exception is logged and reported as 90001.
     */
    @Override
    public void onClick(View view) {
        try {
            if (!this.charMode) {
                int pinLength = inputBuffer.length();
                int maxLength = 6;
                // Once six digits are in, further taps, including delete, clear and the link
                // buttons, are ignored until the buffer is cleared after the check.
                if (pinLength >= maxLength) return;
                switch (view.getId()) {
                    case R.id.btn_0:
                        inputBuffer.append(TypeAdapters$5SMSTOMMSTOResultParser.getDefaultInstanceForTypeSetAlpha());
                        break;
                    case R.id.btn_1:
                        inputBuffer.append(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputRawMultiByteCharRead());
                        break;
                    case R.id.btn_2:
                        inputBuffer.append(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._outputSurrogatesM());
                        break;
                    case R.id.btn_3:
                        inputBuffer.append(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser._readMoreRealmGet$mUserId());
                        break;
                    case R.id.btn_4:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getDefaultConstructorWriteRootValueSeparator());
                        break;
                    case R.id.btn_5:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getConstructorsRun());
                        break;
                    case R.id.btn_6:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getAnnotationsZzw());
                        break;
                    case R.id.btn_7:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getAnnotationH());
                        break;
                    case R.id.btn_8:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getAnnotatedZzafx());
                        break;
                    case R.id.btn_9:
                        inputBuffer.append(ConferenceModificationFragment.ubn.a.getAnnotatedWriteToParcel());
                        break;
                    case R.id.btn_del:
                        if (inputBuffer.length() > 0) inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                        break;
                    case R.id.btn_clr:
                        // The clear key behaves exactly like the system back button.
                        onBackPressed();
                        break;
                    case R.id.number_btn_service_desk:
                        showFragment(new ServiceDeskFragment());
                        break;
                    case R.id.number_btn_find_app_lock_pw:
                        // Offers to sign out and go to login as the way to recover a forgotten
                        // lock password; cancel only closes the dialog.
                        showAlertByResId(R.string.find_lock_pw_message,
                                R.string.go_to_login,
                                (dialog, which) -> goToAccount(),
                                R.string.cancel, (dialog, which) -> dialog.cancel(), true);
                        break;
                }

                // Redraws all six dots from the buffer length. For example, after four digits,
                // dots 0 to 3 are filled and dots 4 and 5 are empty.
                for (int i = 0; i < inputBuffer.length(); i++) {
                    indicatorDots.get(i).setImageResource(R.drawable.lock_dot_filled);
                }
                for (int i = inputBuffer.length(); i < maxLength; i++) {
                    indicatorDots.get(i).setImageResource(R.drawable.lock_dot_empty);
                }

                // The sixth digit posts the check to uiHandler with a 100 ms delay instead of
                // running it inline.
                if (inputBuffer.length() == maxLength) uiHandler.sendEmptyMessageDelayed(1, 100);
            } else {
                // Character mode handles only confirm and the two link buttons; every other view
                // id is ignored.
                int id = view.getId();
                if (id == R.id.btn_confirm) {
                    checkPassword();
                } else if (id == R.id.tv_service_desk_btn) {
                    showFragment(new ServiceDeskFragment());
                } else if (id == R.id.tv_find_lock_pw_btn) {
                    showAlertByResId(R.string.find_lock_pw_message,
                            R.string.go_to_login,
                            (dialog, which) -> goToAccount(),
                            R.string.cancel, (dialog, which) -> dialog.cancel(), true);
                }
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * Checks the character password and either unlocks or counts a failure, with the same 3, 4 and
     * 5 thresholds and sign-out as the keypad handler in uiHandler.
     */
    public final void checkPassword() {
        if (verifyPassword(mCetCharLockPw.getText().toString())) {
            // Without the assignNativeIdsC() extra the screen opens at once. With it, opening
            // waits for lockTimer's onDone.
            if (getIntent() == null || !getIntent().hasExtra(ViEAndroidGLES20$bus$e.assignNativeIdsC())) {
                openNextScreen();
            } else {
                lockTimer.setCallback(new LockScreenPresenter.Callback() {
                    @Override
                    public void onDone() {
                        openNextScreen();
                    }
                });
                lockTimer.requestTokenSignIn();
            }

        } else {
            // Unlike the keypad path, the field is not cleared after a wrong password; the error
            // text and field error state are shown instead.
            failCount++;
            updateErrorMessage();
            vibrateDevice();
            if (failCount == 3 || failCount == 4) {
                showAlertMessage(getString(R.string.lock_fail_warning, failCount, 5),
                        R.string.ok,
                        (dialog, which) -> dialog.cancel(),
                        R.string.st_null,
                        null,
                        true
                );
            } else if (failCount == 5) {
                // The fifth failure signs out before asking, and the dialog cannot be cancelled,
                // so the user can only go to AccountActivity.
                AppContext.accountService.setSignInInfo(null);
                AppContext.conferenceService.logout();
                showAlertMessage(getString(R.string.lock_fail_max, 5),
                        R.string.go_to_login,
                        (dialog, which) -> {
                            LockScreenActivity.this.finishAffinity();
                            Intent intent = new Intent(LockScreenActivity.this, AccountActivity.class);
                            startActivity(intent);
                            finish();
                        },
                        R.string.st_null,
                        null,
                        false
                );
            }
        }
    }

    /**
     * Uses INVISIBLE rather than GONE so the error line keeps its space and the layout does not
     * jump while typing.
     */
    public void clearErrorMessage() {
        mTvCharPwErrorMsg.setVisibility(View.INVISIBLE);
        mCetCharLockPw.hideError();
    }

    /**
     * Maps number-row and numpad digits, plus both delete keys, to clicks on the matching keypad
     * buttons. They then go through onClick, including the six-digit limit and the dot redraw.
     * Index 11 is btn_del.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!this.charMode) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                case KeyEvent.KEYCODE_FORWARD_DEL:
                    numberButtons.get(11).performClick();
                    break;
                case KeyEvent.KEYCODE_1:
                case KeyEvent.KEYCODE_NUMPAD_1:
                    numberButtons.get(1).performClick();
                    break;
                case KeyEvent.KEYCODE_2:
                case KeyEvent.KEYCODE_NUMPAD_2:
                    numberButtons.get(2).performClick();
                    break;
                case KeyEvent.KEYCODE_3:
                case KeyEvent.KEYCODE_NUMPAD_3:
                    numberButtons.get(3).performClick();
                    break;
                case KeyEvent.KEYCODE_4:
                case KeyEvent.KEYCODE_NUMPAD_4:
                    numberButtons.get(4).performClick();
                    break;
                case KeyEvent.KEYCODE_5:
                case KeyEvent.KEYCODE_NUMPAD_5:
                    numberButtons.get(5).performClick();
                    break;
                case KeyEvent.KEYCODE_6:
                case KeyEvent.KEYCODE_NUMPAD_6:
                    numberButtons.get(6).performClick();
                    break;
                case KeyEvent.KEYCODE_7:
                case KeyEvent.KEYCODE_NUMPAD_7:
                    numberButtons.get(7).performClick();
                    break;
                case KeyEvent.KEYCODE_8:
                case KeyEvent.KEYCODE_NUMPAD_8:
                    numberButtons.get(8).performClick();
                    break;
                case KeyEvent.KEYCODE_9:
                case KeyEvent.KEYCODE_NUMPAD_9:
                    numberButtons.get(9).performClick();
                    break;
                case KeyEvent.KEYCODE_0:
                case KeyEvent.KEYCODE_NUMPAD_0:
                    numberButtons.get(0).performClick();
                    break;
            }
        }
        // The key event is always passed on to the superclass, even when it was turned into a
        // click.
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Accepts the password in two ways: the stored PIN equals the SHA-256 of a salted string built
     * from the input, or the stored PIN equals the input itself. An empty stored PIN always fails.
     */
    public final boolean verifyPassword(String password) {
        String pinCode = PreferenceUtil.getInstance().getPinCode();

        VcLogger.debug(ConferenceModificationFragment.ubn.a.hasOneOfSetRepeatedField());
        if (!TextUtils.isEmpty(pinCode)) {
            StringBuffer pw = new StringBuffer(password).reverse();
            String deviceId = SsoAgentAdaptor.getInstance().getDeviceId();
            // The hashed input is the password, the device id and the reversed password, repeated
            // twice. For password "ab" and device id D it is "ab" + D + "ba" + "ab" + D + "ba".
            String input = new StringBuilder()
                    .append(password)
                    .append(deviceId)
                    .append(pw)
                    .append(password)
                    .append(deviceId)
                    .append(pw)
                    .toString();
            String output = CryptoUtil.sha256String(input);

            VcLogger.debug(ConferenceModificationFragment.ubn.a.memberMethodsDraw());
            boolean result = TextUtils.equals(output, pinCode);
            if (result) {
                // After a hash match the plain password is written back as the PIN, so later
                // checks match through the direct comparison below.
                PreferenceUtil.getInstance().setPinCode(password);
                return true;
            }
            return TextUtils.equals(password, pinCode);
        }
        return false;
    }

    /**
     * Binds views, reads forwarding extras from the launch intent, picks the lock mode and starts
     * watching layout changes. The layout itself is filled in onResume through setupLockLayout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Some devices reported by BiometricAuthHelper get a specific orientation policy before
        // the content view is set.
        if (BiometricAuthHelper.isSpecialDevice(true)) ScreenOrientationHelper.applyOrientationPolicy(this);

        // Registers with ErrorReporter before any view work, so the listed messages are received
        // from the start.
        ErrorReporter.register(this, messageIds);
        VcLogger.info(ConferenceModificationFragment.ubn.a.getRawTypeAddScope());

        setContentView(R.layout.activity_lock_screen);
        // Binding must follow setContentView. addLayoutListener below uses the bound
        // mLockScreenArea.
        unbinder = ButterKnife.bind(this);

        if (getIntent() != null) {
            if (getIntent().hasExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow())) {
                // The target is read whenever the code key is present, even if it has no value of
                // its own.
                pendingCode = getIntent().getStringExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow());
                pendingTarget = getIntent().getStringExtra(AlertController$f$bzzckm.bZzi());
            }
            if (getIntent().hasExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor())) {
                isRedirect = getIntent().getBooleanExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), false);
            }
        }

        dialog = new ProgressDialog(this);
        // Marks an unlock decision as pending until onResume or message 50021 settles it.
        pendingReturn = true;

        // Policy 1 always uses the character password; policy 2 uses it only for the matching lock type.
        if (AppStateUtil.getLockPolicy() == 1) {
            charMode = true;
        } else if (AppStateUtil.getLockPolicy() == 2) {
            String lockType = PreferenceUtil.getInstance().getSsoLockUsage();
            charMode = TextUtils.equals(zziBitMatrixParser.l0D(), lockType);
        } else {
            charMode = false;
        }
        // Each new instance starts with no failures, so recreating the activity resets the count
        // toward the sign-out limit.
        failCount = 0;
        addLayoutListener();
    }

    /**
     * Shows the keypad or the character layout according to charMode, and sets up its texts and
     * listeners. In keypad mode it also creates a new empty inputBuffer and collects the indicator
     * dots, so it must run before any keypad click.
     */
    public final void setupLockLayout() {
        mLockScreenArea.setVisibility(View.VISIBLE);
        mFragmentArea.setVisibility(View.GONE);
        mError.setText(getString(R.string.lock_wrong_code) + q50$bBottomSheetDialog$4.eImportPublicDependencies() + getString(R.string.lock_try_again));
        SpannableString content;
        if (!this.charMode) {
            mRlNumberLockScreen.setVisibility(View.VISIBLE);
            mRlCharLockScreen.setVisibility(View.GONE);

            String spannedString = getString(R.string.service_desk);
            content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnNumServiceDesk.setText(content);
            mBtnNumServiceDesk.setOnClickListener(this);

            spannedString = getString(R.string.find_lock_pw);
            content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnNumFindLockPw.setText(content);
            mBtnNumFindLockPw.setOnClickListener(this);

            inputBuffer = new StringBuilder();
            indicatorDots = new ArrayList<>();
            // The six PIN indicator views have consecutive ids.
            for (int i = 0; i < 6; i++) {
                indicatorDots.add((ImageView) findViewById(R.id.iv_lock_dot_1 + i));
            }
            this.bindNumberButtons();
        } else {
            // In character mode the window resizes for the soft keyboard so the field and confirm
            // button stay visible.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            mRlNumberLockScreen.setVisibility(View.GONE);
            mRlCharLockScreen.setVisibility(View.VISIBLE);
            mTvCharPwErrorMsg.setVisibility(View.GONE);
            mCetCharLockPw.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's Done action and a released Enter or D-pad centre key both
                    // submit through a click on confirm, so every route goes through onClick and
                    // checkPassword.
                    if (actionId != EditorInfo.IME_ACTION_DONE) return false;
                    mBtnCharConfirm.performClick();
                    return true;
                }
            });
            mCetCharLockPw.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only key releases count, so one physical press submits once rather than once
                    // for down and once for up.
                    if (event.getAction() != KeyEvent.ACTION_UP) return false;
                    if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                        mBtnCharConfirm.performClick();
                        return true;
                    }
                    return false;
                }
            });

            String spannedString = getString(R.string.service_desk);
            content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnCharServiceDesk.setText(content);
            mBtnCharServiceDesk.setOnClickListener(this);

            spannedString = getString(R.string.find_lock_pw);
            content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnCharFindLockPw.setText(content);
            mBtnCharFindLockPw.setOnClickListener(this);

            mBtnCharConfirm.setOnClickListener(this);
        }
    }

    // Keypad buttons: digits 0-9 at indexes 0-9, then two more keys at 10 and 11.
    public final void bindNumberButtons() {
        // The add order fixes the indexes that onKeyUp relies on: digits 0 to 9 first, then clear
        // at 10 and delete at 11.
        numberButtons.add((ImageView) findViewById(R.id.btn_0));
        numberButtons.add((ImageView) findViewById(R.id.btn_1));
        numberButtons.add((ImageView) findViewById(R.id.btn_2));
        numberButtons.add((ImageView) findViewById(R.id.btn_3));
        numberButtons.add((ImageView) findViewById(R.id.btn_4));
        numberButtons.add((ImageView) findViewById(R.id.btn_5));
        numberButtons.add((ImageView) findViewById(R.id.btn_6));
        numberButtons.add((ImageView) findViewById(R.id.btn_7));
        numberButtons.add((ImageView) findViewById(R.id.btn_8));
        numberButtons.add((ImageView) findViewById(R.id.btn_9));
        numberButtons.add((ImageView) findViewById(R.id.btn_clr));
        numberButtons.add((ImageView) findViewById(R.id.btn_del));

        for (ImageView button : numberButtons) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Records the biometric registration as the j_decodeBase64() value and reports 50023. If no
     * PIN is stored, it offers a dialog that signs out and goes to login. With a PIN present it
     * returns without showing anything.
     */
    public void showResetDialog() {
        String desiredType = zziBitMatrixParser.j_decodeBase64();
        PreferenceUtil.getInstance().setBiometricRegistration(desiredType);

        ErrorReporter.reportError(50023);

        // Reads the registration back from PreferenceUtil instead of assuming the set succeeded.
        if (PreferenceUtil.getInstance().getBiometricRegistration().equals(desiredType)) {
            if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getPinCode())) {
                return;
            } else {
                // The message depends on whether BiometricAuthHelper.isApi28() reports true.
                String message = BiometricAuthHelper.isApi28()
                        ? getString(R.string.lock_reset_message_biometric)
                        : getString(R.string.lock_reset_message);
                showAlertMessage(message,
                        R.string.go_to_login,
                        (dialog, which) -> {
                            AppContext.accountService.setSignInInfo(null);
                            AppContext.conferenceService.logout();
                            LockScreenActivity.this.finishAffinity();
                            Intent intent = new Intent(LockScreenActivity.this, AccountActivity.class);
                            startActivity(intent);
                            finish();
                        },
                        R.string.st_null,
                        null,
                        true
                );
            }
        }
    }

    /**
     * Clears what has been typed so far. In keypad mode it also empties all six dots and hides the
     * error; in character mode it only empties the field when it is bound.
     */
    public void clearInput() {
        if (!this.charMode) {
            inputBuffer.delete(0, inputBuffer.length());
            for (int i = 0; i < 6; i++) {
                indicatorDots.get(i).setImageResource(R.drawable.lock_dot_empty);
            }
            mError.setVisibility(View.INVISIBLE);
        } else {
            if (mCetCharLockPw != null) mCetCharLockPw.setText("");
        }
    }

    /**
     * Clears the sign-in info and logs out before starting AccountActivity. finishAffinity also
     * closes the activities beneath this one in the task.
     */
    public void goToAccount() {
        AppContext.accountService.setSignInInfo(null);
        AppContext.conferenceService.logout();
        LockScreenActivity.this.finishAffinity();
        Intent intent = new Intent(this, AccountActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * With no PIN stored there is nothing to fall back on, so waitCount is preset to 1.
     * showWaitMessage then reports 20025 and 20029 at once instead of showing the hint.
     */
    public final void onPasswordMissing() {
        String pinCode = PreferenceUtil.getInstance().getPinCode();
        if (TextUtils.isEmpty(pinCode)) {
            waitCount = 1;
            showWaitMessage();
        }
    }

    /**
     * Unbinds views, clears lockTimer's request, hides the progress dialog and unregisters from
     * ErrorReporter, in that order, before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        unbinder.unbind();
        lockTimer.clearRequest();
        setDialogShown(false);
        ErrorReporter.unregister(this);
        super.onDestroy();
    }

    /**
     * Decides what the lock screen does each time it comes to the front. It refreshes the mode and
     * layout, syncs the character password from the SSO agent, then either skips the lock, starts
     * a fingerprint or biometric check, or treats the session as expired.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Same policy rules as onCreate, applied again because setupLockLayout below depends on
        // the current mode.
        if (AppStateUtil.getLockPolicy() == 1) {
            charMode = true;
        } else if (AppStateUtil.getLockPolicy() == 2) {
            String lockType = PreferenceUtil.getInstance().getSsoLockUsage();
            charMode = TextUtils.equals(zziBitMatrixParser.l0D(), lockType);
        } else {
            charMode = false;
        }

        setupLockLayout();

        PreferenceUtil preferences = PreferenceUtil.getInstance();
        if (this.charMode) {
            updateConfirmButton();

            SsoAgentAdaptor ssoAgent = SsoAgentAdaptor.getInstance();
            // Applies only to character mode, when PreferenceUtil's isSau() is true and the SSO
            // agent sees the same account. A non-empty common lock password then replaces the
            // stored PIN unless it already equals the PIN or the PIN's hash.
            if (preferences.isSau()) {
                if (ssoAgent.isSameAccount(true)) {
                    String newLockPassword = ssoAgent.getCommonLockPassword();
                    if (!TextUtils.isEmpty(newLockPassword)) {
                        String oldPassword = preferences.getPinCode();
                        StringBuffer pw = new StringBuffer(oldPassword).reverse();
                        String deviceId = ssoAgent.getDeviceId();
                        // Builds the same doubled input as verifyPassword, from the stored PIN and
                        // the device id, so the comparison also holds when the common password is
                        // sent already hashed.
                        String input = new StringBuilder()
                                .append(oldPassword)
                                .append(deviceId)
                                .append(pw)
                                .append(oldPassword)
                                .append(deviceId)
                                .append(pw)
                                .toString();
                        String oldHash = CryptoUtil.sha256String(input);

                        VcLogger.debug(ConferenceModificationFragment.ubn.a.getStaticMethodsA0());

                        if (!TextUtils.equals(newLockPassword, oldHash)
                                && !TextUtils.equals(newLockPassword, oldPassword)) {
                            VcLogger.debug(ConferenceModificationFragment.ubn.a.getTypeToBuilder());
                            preferences.setPinCode(newLockPassword);
                        }
                    }
                }

            }
        }

        String screenLockState = preferences.getScreenLockState();
        String biometricState = preferences.getBiometricRegistration();
        // Lock skipping and fingerprint checks happen only when the screen-lock state and the
        // biometric registration are each one of two known values. Any other or missing state
        // falls through to the expired-session toast and exit at the end.
        if (preferences.hasScreenLockState() && !TextUtils.isEmpty(screenLockState)) {
            boolean equals = screenLockState.equals(ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns());
            String otherSelectedType = ViEAndroidGLES20$bus$e.invertA();
            if (equals || screenLockState.equals(otherSelectedType)) {
                if (preferences.hasBiometricRegistration() && !TextUtils.isEmpty(biometricState)) {
                    boolean equals1 = biometricState.equals(zziBitMatrixParser.k0CollapseItemActionView());
                    String otherDesiredType = zziBitMatrixParser.j_decodeBase64();
                    if (equals1 || biometricState.equals(otherDesiredType)) {
                        long lastUsedTime = PreferenceUtil.getInstance().getLastUsedTime();
                        long currentTime = SystemClock.elapsedRealtime();
                        long spendTime = currentTime - lastUsedTime;

                        VcLogger.info(new StringBuilder()
                                .append(ConferenceModificationFragment.ubn.a.hasAnnotationG())
                                .append(lastUsedTime)
                                .append(ViEAndroidGLES20$bus$e.isRotateSupportedUsesObjectId())
                                .append(currentTime)
                                .append(ViEAndroidGLES20$bus$e.rotateCounterClockwiseD0())
                                .append(spendTime)
                                .toString()
                        );
                        // Skips the lock when the app was used within the last 30 minutes.
                        if (lastUsedTime > 0L && spendTime > 0L && spendTime < 1800000) {
                            if (getIntent() != null && getIntent().hasExtra(ViEAndroidGLES20$bus$e.assignNativeIdsC())) {
                                lockTimer.setCallback(new LockScreenPresenter.Callback() {
                                    @Override
                                    public void onDone() {
                                        openNextScreen();
                                    }
                                });
                                lockTimer.requestTokenSignIn();
                            } else {
                                openNextScreen();
                            }
                            return;
                        }

                        // Fingerprint or biometric unlock is tried only when neither value is the
                        // second variant, invertA() or j_decodeBase64(). Otherwise the method
                        // returns with only the typed lock.
                        if (!preferences.getScreenLockState().equals(otherSelectedType)
                                && !preferences.getBiometricRegistration().equals(otherDesiredType)) {
                            if (!BiometricAuthHelper.isApi28()) {
                                lockManager = new FingerprintUtil();
                                lockManager.initialize(this);
                            }
                            pendingReturn = true;

                            boolean isOreoUp = BiometricAuthHelper.isApi28();
                            String titleBeforeAuth = ConferenceModificationFragment.ubn.a.hasAnnotationsZzait();
                            String eqConst = ViEAndroidGLES20$bus$e.cropHasField();
                            if (isOreoUp) {
                                VcLogger.debug(new StringBuilder()
                                        .append(titleBeforeAuth)
                                        .append(BiometricAuthHelper.hasFingerprintFeature(this))
                                        .append(eqConst)
                                        .append(pendingReturn)
                                        .toString());
                                pendingReturn = BiometricAuthHelper.hasFingerprintFeature(this);
                            } else {
                                VcLogger.debug(new StringBuilder()
                                        .append(titleBeforeAuth)
                                        .append(lockManager.isSupported())
                                        .append(eqConst)
                                        .append(lockManager.hasRegisteredFinger())
                                        .append(eqConst)
                                        .append(pendingReturn)
                                        .toString());
                                // On the older path the check needs both hardware support and at
                                // least one enrolled finger. Without them showResetDialog runs
                                // instead.
                                pendingReturn = lockManager.isSupported() && lockManager.hasRegisteredFinger();
                            }

                            if (!pendingReturn) {
                                showResetDialog();
                            } else {
                                pendingReturn = false;
                                // Starts the check matching the platform path chosen above; the
                                // results arrive in onFingerprintResult.
                                if (BiometricAuthHelper.isApi28()) {
                                    initHelper();
                                } else {
                                    lockManager.requestFingerPrint();
                                }
                            }
                        }
                        // Returning here keeps every known-state path away from the expiry
                        // handling below, even when no fingerprint check was started.
                        return;
                    }
                }
            }
        }

        // Reached only when the stored states are missing or unknown. The toast is followed by an
        // immediate exit, because waitCount 1 makes showWaitMessage report 20025 and 20029.
        Toast.makeText(this, R.string.screen_lock_session_expired, Toast.LENGTH_LONG).show();
        waitCount = 1;
        showWaitMessage();
    }

    /**
     * Updates the code, target and redirect values from a later intent, each only if its key is
     * present. Values the new intent lacks keep their earlier setting.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            String key = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
            if (intent.hasExtra(key)) pendingCode = intent.getStringExtra(key);
            key = AlertController$f$bzzckm.bZzi();
            if (intent.hasExtra(key)) pendingTarget = intent.getStringExtra(key);
            key = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
            if (intent.hasExtra(key)) isRedirect = intent.getBooleanExtra(key, false);
        }
    }

    /**
     * Rewrites the link and title texts after a configuration change. Each view is null-checked
     * because it may not be bound.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        VcLogger.info(ConferenceModificationFragment.ubn.a.getNameClose());
        super.onConfigurationChanged(newConfig);

        if (mEnterCode != null) mEnterCode.setText(R.string.lock_enter_code);

        if (mBtnNumServiceDesk != null) {
            String spannedString = getString(R.string.service_desk);
            SpannableString content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnNumServiceDesk.setText(content);
        }

        if (mBtnNumFindLockPw != null) {
            String spannedString = getString(R.string.find_lock_pw);
            SpannableString content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnNumFindLockPw.setText(content);
        }

        if (mBtnCharServiceDesk != null) {
            String spannedString = getString(R.string.service_desk);
            SpannableString content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnCharServiceDesk.setText(content);
        }

        if (mBtnCharFindLockPw != null) {
            String spannedString = getString(R.string.find_lock_pw);
            SpannableString content = new SpannableString(spannedString);
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            mBtnCharFindLockPw.setText(content);
        }

        if (mTvCharLockScreenTitle != null) mTvCharLockScreenTitle.setText(R.string.lock_enter_code);
    }

    /**
     * Watches the lock area for size or position changes and relays out the keypad only when the
     * bounds really changed. Calls with identical old and new bounds are ignored.
     */
    public final void addLayoutListener() {
        mLockScreenArea.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (left == oldLeft && top == oldTop && right == oldRight && bottom == oldBottom)
                    return;

                relayoutForOrientation();
            }
        });
    }

    /**
     * Once set, the ConditionCheck takes over back handling in onBackPressed.
     */
    public void setPresenter(ConditionCheck presenter) {
        conditionCheck = presenter;
    }
}
