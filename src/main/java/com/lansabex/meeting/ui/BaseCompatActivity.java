/*
 * Base activity for the app's screens that handles the app lock, the screen-capture policy,
 * configuration changes and the account and error dialogs. In onCreate each instance registers
 * screenReceiver for the lock alarm broadcast and registers messageHandler with ErrorReporter for
 * five message codes. Those codes are routed to logout, to showing or hiding the lock fragment, to
 * the error dialog, or to updating window flags. onPause either schedules a 30-minute alarm or,
 * when isSau is set, raises the shared screenLocked flag; onResume cancels the alarm and, while
 * screenLocked is set, may start LockScreenActivity based on the stored lock type and elapsed
 * time. postSessionCheck stores lockState and starts biometric verification, whose result arrives
 * in onFingerprintResult; on success logout reads lockState to decide how to rewrite the stored
 * lock preferences. The static fields currentActivity, screenLocked, activityCount and
 * multiWindowMode are shared by every instance.
 */
package com.lansabex.meeting.ui;

import com.lansabex.meeting.R;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.ui.inmeeting.MeetingActivity;
import com.lansabex.meeting.ui.inmeeting.preview.MeetingPreviewActivity;
import com.lansabex.meeting.ui.inmeeting.review.MeetingReviewActivity;
import com.lansabex.meeting.ui.lock.LockScreenActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.AppTexts;
import unnamed.AuthRequestManager;
import unnamed.CapturePolicy;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import unnamed.BiometricAuthHelper;
import unnamed.ScreenLockTypeSelectFragment;
import androidx.appcompat.app.AlertDialog;
import unnamed.AppContext;
import unnamed.ErrorReporter;
import unnamed.PreferenceUtil;
import unnamed.SsoAgentAdaptor;
import rx.functions.Action1;
import unnamed.ScreenLockFragment;
import unnamed.BitmapCache;
import unnamed.FingerprintUtil;
import unnamed.FingerprintHostActivity;
import unnamed.VcLogger;
import rx.Subscription;

/**
 * Implements FingerprintHostActivity so biometric helpers can report back through
 * onFingerprintResult. Subclasses must supply onLanguageChanged, onOrientationChanged and
 * onResumeSession.
 */
public abstract class BaseCompatActivity extends AppCompatActivity implements FingerprintHostActivity {
    // 로그아웃 처리
    private static final int LOGOUT = 50016;
    // 잠금 화면 표시
    private static final int SHOW_LOCK = 50017;
    // 잠금 화면 숨김
    private static final int HIDE_LOCK = 50023;
    // 에러 다이얼로그 표시
    private static final int NSC_ERROR = 50020;
    // 스크린샷 촬영 여부에 따른 Flag 설정
    private static final int IS_SCREENSHOT = 80014;

    // 생성된 액티비티 개수
    public static int activityCount;
    // 다음 onResume 에서 잠금 화면을 띄워야 하는지 여부
    public static boolean screenLocked;
    // 최상위에서 보여지는 액티비티 참조
    public static WeakReference<BaseCompatActivity> currentActivity;
    /**
     * True only while in a multi-window mode the app reports as unsupported. Because it is static,
     * onMultiWindowModeChanged can show its toast once on entering that state, even when several
     * activities receive the change.
     */
    public static boolean multiWindowMode;

    /**
     * Created lazily by initSessionManager or postSessionCheck and used only on the non-API-28
     * path. It stays null until one of those runs.
     */
    public FingerprintUtil sessionManager;
    /**
     * Filled by initHelper; showLockFragment nulls it, so the next initHelper fetches a new
     * instance from BiometricAuthHelper.getInstance().
     */
    public BiometricAuthHelper lifecycleHelper;
    /**
     * Set by subscribeConnectivity and unsubscribed in onDestroy; the isUnsubscribed check there
     * prevents a second subscription while one is active.
     */
    public Subscription subscription;
    // 멀티윈도우 모드에서 비워 둔 windowLayout 을 복구하기 위해 저장
    public ActivityInfo.WindowLayout savedWindowLayout;
    /**
     * Kept so showAlertDialog opens at most one dialog at a time and onDestroy can dismiss it.
     */
    public Dialog alertDialog;
    /**
     * Shared by showAccountDialog and showAccountDialogSimple, so only one of the two dialogs is
     * shown at a time; onDestroy dismisses it.
     */
    public Dialog accountDialog;

    // 이전 설정을 저장하기 위한 변수 (Orientation)
    public int orientation = 2;
    // 이전 설정을 저장하기 위한 변수 (다국어)
    public String language = "";
    /**
     * onResume sets this to true as its last step and onPause sets it back to false, so it reads
     * true only between those two calls.
     */
    public boolean pendingLockScreen = false;
    // 잠금 알람 수신 시 다음 화면 진입에서 잠금 화면을 띄우도록 표시
    public BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The flag is static, so a broadcast received by any live instance marks the lock
            // check for whichever activity resumes next.
            BaseCompatActivity.screenLocked = true;
        }
    };
    /**
     * True while left Ctrl is held (onKeyDown and onKeyUp); onResume resets it in case the key-up
     * went to another window.
     */
    public boolean keyPressed = false;
    /**
     * onResume sets this to true after starting LockScreenActivity and back to false when it
     * resumes with no lock pending. While it is true, onPause skips updating the last-used time.
     */
    public boolean locked = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 means no pending action. postSessionCheck stores 1, 2 or 3 here for logout to branch on.
     * It goes back to 0 after logout, in showLockFragment, and on the fingerprint error codes
     * handled in onFingerprintResult.
     */
    public int lockState = 0;
    /**
     * These are the message codes handled by the switch in messageHandler; the set is passed to
     * ErrorReporter.register so only these codes are delivered.
     */
    public final ErrorReporter.MessageFilter eventSet = new ErrorReporter.MessageFilter(
            Arrays.asList(IS_SCREENSHOT, LOGOUT, SHOW_LOCK, NSC_ERROR, HIDE_LOCK));
    public final ErrorReporter.MessageListener messageHandler = new ErrorReporter.MessageListener() {
        @Override
        public void onMessage(int action, Message message) {
            VcLogger.info(AppTexts.messageReceived() + action);
            // Messages that arrive while the activity is finishing are only logged, so no dialog
            // or fragment work runs on a closing activity.
            if (BaseCompatActivity.this.isFinishing()) {
                VcLogger.info(AppTexts.activityFinishing());
                return;
            }
            switch (action) {
                case LOGOUT: {
                    logout();
                    break;
                }
                case SHOW_LOCK: {
                    // When LockScreenActivity is on top, code 50019 is reported as well, and this
                    // activity still resets its own lock fragment.
                    if (BaseCompatActivity.getCurrent() instanceof LockScreenActivity) {
                        ErrorReporter.reportError(50019);
                    }
                    showLockFragment();
                    break;
                }
                case NSC_ERROR: {
                    // With LockScreenActivity on top, the error is passed on as code 50021 instead
                    // of opening a dialog behind the lock screen.
                    if (BaseCompatActivity.getCurrent() instanceof LockScreenActivity) {
                        ErrorReporter.reportError(50021);
                    } else {
                        showErrorDialog();
                    }
                    break;
                }
                case HIDE_LOCK: {
                    hideLockFragment();
                    break;
                }
                // Applies CapturePolicy again at runtime using the same rule as onCreate, so the
                // capture setting changes without recreating the activity.
                case IS_SCREENSHOT: {
                    Window window = BaseCompatActivity.this.getWindow();
                    if (window != null) {
                        // capture/screenshot switch
                        if (CapturePolicy.isCaptureAllowed()) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        } else {
                            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * @return 현재 최상위 액티비티, 없으면 null
     */
    public static BaseCompatActivity getCurrent() {
        // The static field is copied into a local first, so a concurrent onPause that nulls it
        // between the null check and get() cannot cause a NullPointerException.
        WeakReference<BaseCompatActivity> reference = currentActivity;
        if (reference == null) {
            return null;
        }
        return reference.get();
    }

    /**
     * On API 24 and later, for activities other than the meeting, preview and review screens, this
     * clears windowLayout on the fetched ActivityInfo while in an unsupported multi-window mode
     * and restores it otherwise. It is called from onCreate and onMultiWindowModeChanged.
     */
    public final void updateWindowLayout() {
        // Split Screen 기능 지원 화면방향설정
        // 회의진행중, 미리보기, 복기에서는 설정 변경하지 않는다
        if ((Build.VERSION.SDK_INT >= 24) && !(this instanceof MeetingActivity)
                && !(this instanceof MeetingPreviewActivity) && !(this instanceof MeetingReviewActivity)) {
            try {
                ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(),
                        PackageManager.GET_META_DATA);

                // Split Screen 기능 지원 유무
                boolean isSupport = AppContext.isMultiWindowSupported();
                // For example, when support is false and the activity is in multi-window mode, the
                // else branch saves and clears the layout. When support is true, or when not in
                // multi-window mode, the saved layout is put back.
                if (isSupport || !isInMultiWindowMode()) {
                    // Windows Layout Set(Transient)
                    if (savedWindowLayout != null) {
                        info.windowLayout = savedWindowLayout;
                    }
                } else {
                    // Windows Layout Clear(Transient)
                    if (info != null && info.windowLayout != null) {
                        // The null check on info.windowLayout keeps a second clear from
                        // overwriting the saved layout with null.
                        savedWindowLayout = info.windowLayout;
                        info.windowLayout = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                VcLogger.error("[BaseCompatActivity]" + VcLogger.stackTraceToString(e));
            }
        }
    }

    /**
     * @return 초기화 성공 / 실패
     */
    public boolean initSessionManager() {
        // Without Spass, verification goes through BiometricAuthHelper and its result is returned
        // directly.
        if (BiometricAuthHelper.isApi28()) {
            // On the API 28 path, the result is only the helper's fingerprint-feature check, and
            // sessionManager is never created.
            return BiometricAuthHelper.hasFingerprintFeature(this);
        }
        // Any exception from creating or initializing FingerprintUtil makes the method return
        // false instead of throwing.
        try {
            if (sessionManager == null) {
                sessionManager = new FingerprintUtil();
            }
            sessionManager.initialize(this);
            VcLogger.info(zziBitMatrixParser.i0GetTargetTypes());
            if (!sessionManager.isSupported()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 현재 잠금해지 된 상태인가
     *
     * @return 잠금 유무
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * Lets other code ask whether this activity is between onResume and onPause.
     */
    public boolean isPendingLockScreen() {
        return pendingLockScreen;
    }

    /**
     * Clears the pending lock action and drops the biometric helper, then asks the lock fragment,
     * if it is attached, to reset. Without that fragment, only the state is reset.
     */
    public void showLockFragment() {
        lockState = 0;
        lifecycleHelper = null;

        FragmentManager fragments = getSupportFragmentManager();
        String tag = TypeAdapters$5SMSTOMMSTOResultParser.getSerializedSizeW();
        if (fragments.findFragmentByTag(tag) != null) {
            ((ScreenLockFragment) getSupportFragmentManager().findFragmentByTag(tag)).onResetLock();
        }
    }

    /**
     * Shows a non-cancelable dialog that asks the user to sign in again. Inside MeetingActivity
     * only a toast is shown, and nothing happens while an account dialog is already open.
     */
    public void showAccountDialog(final AppCompatActivity context) {
        if (context == null) {
            return;
        }
        if (context instanceof MeetingActivity) {
            showToast(context);
            return;
        }
        if (accountDialog != null && accountDialog.isShowing()) {
            return;
        }

        // The builder uses this activity rather than the context argument, so the dialog belongs
        // to this activity's window.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.account_dialog_message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // From AccountActivity, the user is logged out and moved to login in place, and
                // the bitmap cache is cleared. From any other screen, AccountActivity is started,
                // the calling screen finishes, and logout follows.
                if (context instanceof AccountActivity) {
                    AppContext.conferenceService.logout();
                    ((AccountActivity) context).navigateToLogin();
                    BitmapCache.getInstance().clear();
                } else {
                    Intent intent = new Intent(context, AccountActivity.class);
                    BaseCompatActivity.this.startActivity(intent);
                    context.finish();
                    AppContext.conferenceService.logout();
                }
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ErrorReporter.reportError(20025);
            }
        });
        builder.setCancelable(false);
        accountDialog = builder.create();
        accountDialog.show();
    }

    /**
     * Calls refreshAdapter on the lock fragment when it is attached and does nothing otherwise.
     * logout and showErrorDialog call it.
     */
    public final void hideLockFragment() {
        FragmentManager fragments = getSupportFragmentManager();
        String tag = TypeAdapters$5SMSTOMMSTOResultParser.getSerializedSizeW();
        if (fragments.findFragmentByTag(tag) != null) {
            ((ScreenLockFragment) getSupportFragmentManager().findFragmentByTag(tag)).refreshAdapter();
        }
    }

    /**
     * lockState 에 따라 로그아웃 후 잠금 설정 상태를 정리한다.
     */
    public final void logout() {
        // 잠금 화면이 최상위이면 처리를 메시지로 넘긴다
        if (BaseCompatActivity.getCurrent() instanceof LockScreenActivity) {
            // This return leaves lockState unchanged, so the pending action is still there when
            // logout runs again.
            ErrorReporter.reportError(50018);
            return;
        }

        // For example, postSessionCheck(2) followed by onFingerprintResult(0) reaches this point
        // with state 2 and takes the second branch. Any other state, such as 0, skips to the
        // common cleanup.
        int state = lockState;
        if (state == 1) {
            // Only the toast text depends on the API path; both paths then write the same
            // preference values.
            if (BiometricAuthHelper.isApi28()) {
                Toast.makeText(this, getString(R.string.logout_spass_unavailable), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.logout_lock_reset), Toast.LENGTH_SHORT).show();
            }
            PreferenceUtil.getInstance().setScreenLockState(ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns());
            PreferenceUtil.getInstance().setBiometricRegistration(zziBitMatrixParser.k0CollapseItemActionView());
            // The cast to AccountActivity further down depends on this instanceof check made on
            // the same current reference.
            if (BaseCompatActivity.getCurrent() instanceof AccountActivity) {
                SsoAgentAdaptor tokenManager = SsoAgentAdaptor.getInstance();
                // The SSO lock usage flag and the common lock PIN are copied only when
                // isSameAccount(false) is true.
                if (tokenManager.isSameAccount(false)) {
                    PreferenceUtil.getInstance().setSsoLockUsage(zziBitMatrixParser.l0D());
                    PreferenceUtil.getInstance().setPinCode(tokenManager.getCommonLockPassword());
                }
                // Copies the current sign-in fields into preferences before moving to the main
                // tab.
                SignInInfo info = AppContext.accountService.getSignInInfo();
                PreferenceUtil.getInstance().setWyzToken(info.getWyzToken());
                PreferenceUtil.getInstance().setCsj(info.getCsj());
                PreferenceUtil.getInstance().setUserId(info.getUserId());
                PreferenceUtil.getInstance().setProfileUrl(info.getProfileUrl());
                PreferenceUtil.getInstance().setSpareA(info.getWyzUserName());
                PreferenceUtil.getInstance().setSpareB(info.getWyzUserNameEn());
                PreferenceUtil.getInstance().setServiceLanguage(info.getServiceLanguage());
                info.setMyTimeZone();
                VcLogger.debug(zziBitMatrixParser.m0HasNext() + PreferenceUtil.getInstance().isSau());
                // Under isSau, the last-used time is refreshed so the next onResume does not treat
                // the session as idle.
                if (PreferenceUtil.getInstance().isSau()) {
                    PreferenceUtil.getInstance().updateLastUsedTime(false, true);
                }
                ((AccountActivity) BaseCompatActivity.getCurrent()).navigateToTabMain();
            } else {
                // Pops the back stack only when the lock-type select fragment is present, using
                // the tag that replaceLockFragment gives it.
                if (getSupportFragmentManager().findFragmentByTag(zziBitMatrixParser.n0OverrideSymbolSet()) != null) {
                    getSupportFragmentManager().popBackStack();
                }
            }
        } else if (state == 2) {
            PreferenceUtil.getInstance().setScreenLockState(ViEAndroidGLES20$bus$e.invertA());
            PreferenceUtil.getInstance().setBiometricRegistration(zziBitMatrixParser.j_decodeBase64());
            PreferenceUtil.getInstance().setSsoLockUsage(zziBitMatrixParser.j0G0());
            // The stored PIN is cleared together with the lock state, the biometric flag and the
            // SSO flag.
            PreferenceUtil.getInstance().setPinCode(null);
        } else if (state == 3) {
            // Opens the lock-type select screen on the back stack, so Back returns to the previous
            // settings fragment.
            replaceLockFragment(true);
        }

        // Runs after every branch, so the lock fragment is refreshed and lockState goes back to 0
        // whatever the state was.
        hideLockFragment();
        lockState = 0;
    }

    /**
     * Uses the same guards as showAccountDialog, but OK always leaves through AccountActivity,
     * even when called from AccountActivity itself.
     */
    public void showAccountDialogSimple(final AppCompatActivity context) {
        if (context == null) {
            return;
        }
        if (context instanceof MeetingActivity) {
            showToast(context);
            return;
        }
        if (accountDialog != null && accountDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.account_dialog_simple_message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(context, AccountActivity.class);
                BaseCompatActivity.this.startActivity(intent);
                context.finish();
                AppContext.conferenceService.logout();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ErrorReporter.reportError(20025);
            }
        });
        builder.setCancelable(false);
        accountDialog = builder.create();
        accountDialog.show();
    }

    /**
     * 다국어 변경시 보여지는 값의 translate 를 위한 호출
     */
    public abstract void onLanguageChanged();

    /**
     * Receives the new Configuration orientation value, and only when it differs from the stored
     * one.
     */
    public abstract void onOrientationChanged(int val);

    /**
     * Builds the same broadcast action and request code 0 as scheduleAlarm, so the PendingIntent
     * matches and cancel removes that alarm.
     */
    public final void cancelAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(zziBitMatrixParser.o0Value());
        Intent intent = new Intent(zziBitMatrixParser.onClickDClose());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmManager.cancel(pendingIntent);
    }

    public abstract void onResumeSession();

    /**
     * Subscribes once to the observable from VcLogger.setLogConfig2 and shows a success or failure
     * toast for each Boolean it emits.
     */
    public void subscribeConnectivity() {
        // 이미 구독 중이면 다시 구독하지 않는다
        if (subscription != null && !subscription.isUnsubscribed()) {
            return;
        }

        subscription = VcLogger.setLogConfig2(false, true).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                Context context = AppContext.context;
                // Emissions must be Boolean; any other type would fail this cast.
                if (((Boolean) o).booleanValue()) {
                    Toast.makeText(context, context.getString(R.string.log_send_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, context.getString(R.string.log_send_failure), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sets a wall-clock (RTC, non-wakeup) alarm for now plus initAlarm milliseconds. onPause
     * passes 1800000, which is 30 minutes. When it fires, screenReceiver raises screenLocked; an
     * earlier alarm with an equal PendingIntent is replaced.
     */
    public final void scheduleAlarm(Context context, long initAlarm) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(zziBitMatrixParser.o0Value());
        Intent intent = new Intent(zziBitMatrixParser.onClickDClose());
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + initAlarm, pendingIntent);
    }

    /**
     * Starts biometric verification for a pending lock action. The result comes back through
     * onFingerprintResult, which calls logout on codes 0 and 100.
     */
    public void postSessionCheck(final int sessionCheck) {
        // Stored before the check starts so logout, reached from onFingerprintResult codes 0 and 100,
        // knows which branch to take.
        lockState = sessionCheck;

        // On the API 28 path the helper runs verification directly, and sessionManager is not
        // touched.
        if (BiometricAuthHelper.isApi28()) {
            initHelper();
            return;
        }

        // Posted to the main looper, so initialization and the fingerprint request run on the UI
        // thread after the current call returns.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (sessionManager == null) {
                        sessionManager = new FingerprintUtil();
                    }

                    sessionManager.initialize(BaseCompatActivity.this);
                    VcLogger.info(AppTexts.sessionAttached());

                    if (sessionManager.isSupported()) {
                        // Skips a new request while one is already in progress, so two
                        // identifications never overlap.
                        if (!sessionManager.isIdentifying()) {
                            sessionManager.requestFingerPrint();
                        }
                    } else {
                        VcLogger.debug(AppTexts.sessionUnavailable());
                        // When fingerprint is not supported, the error dialog is shown instead,
                        // and lockState keeps its stored value.
                        showErrorDialog();
                    }
                } catch (Exception e) {
                    // ignore it
                }
            }
        });
    }

    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    /**
     * Shows at most one non-cancelable alert at a time. Pressing Yes and cancelling both report
     * code 20025.
     */
    public void showAlertDialog() {
        if (isFinishing()) {
            return;
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.alert_dialog_message);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ErrorReporter.reportError(20025);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ErrorReporter.reportError(20025);
            }
        });
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Reuses the helper while lifecycleHelper is set; after showLockFragment has nulled it, a
     * fresh instance is fetched.
     */
    public void initHelper() {
        VcLogger.info(zziBitMatrixParser.onCreateWithValueHandler());

        if (lifecycleHelper == null) {
            lifecycleHelper = BiometricAuthHelper.getInstance();
        }
        lifecycleHelper.start2(this);
    }

    /**
     * 예외처리용 에러 다이얼로그 표시
     */
    public final void showErrorDialog() {
        // The message text and the action on OK depend on BiometricAuthHelper.isApi28. After the
        // dialog is shown, the lock fragment is refreshed.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        StringBuilder strMsg = new StringBuilder();
        if (BiometricAuthHelper.isApi28()) {
            strMsg.append(getString(R.string.error_dialog_spass_title));
            strMsg.append(AlertController$f$bzzckm._access$200C());
            strMsg.append(getString(R.string.error_dialog_spass_detail));
            // Joins the detail and the guide text with the platform line separator.
            strMsg.append(System.lineSeparator());
            strMsg.append(getString(R.string.error_dialog_spass_guide));
        } else {
            strMsg.append(getString(R.string.error_dialog_title));
            strMsg.append(System.lineSeparator());
            strMsg.append(getString(R.string.error_dialog_guide));
        }

        builder.setMessage(strMsg.toString());
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // On API 28, OK starts the intent action from AppTexts.installAction.
                    // Otherwise it sends message 1004 to sessionManager, and any exception,
                    // including one from a null sessionManager, is logged rather than thrown.
                    if (BiometricAuthHelper.isApi28()) {
                        Intent intent = new Intent(AppTexts.installAction());
                        BaseCompatActivity.this.startActivity(intent);
                    } else {
                        Message msg = new Message();
                        msg.what = 1004;
                        sessionManager.handleMessage(msg);
                    }
                } catch (Exception e) {
                    AppContext.logException(e);
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel goes through the OnCancelListener below, which does nothing, so the
                // dialog just closes.
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        builder.create();
        builder.create().show();

        hideLockFragment();
    }

    @Override
    public void onFingerprintResult(final int errorCode) {
        // The result is handled on the main thread through mainHandler, so fragment and dialog
        // work runs there whichever thread called this.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    switch (errorCode) {
                        // Codes 0 and 100 finish the pending action through logout, which branches
                        // on lockState.
                        case 0:
                        case 100: {
                            logout();
                            break;
                        }

                        // For these codes, the pending action is dropped and the fragment tagged
                        // "[ScreenLockSettingFragment]", if present, is reset. Any other code is
                        // only logged.
                        case 4:
                        case 7:
                        case 8:
                        case 12:
                        case 13:
                        case 16:
                        case 51: {
                            lockState = 0;
                            if (BaseCompatActivity.this.getSupportFragmentManager().findFragmentByTag("[ScreenLockSettingFragment]") != null) {
                                ((ScreenLockFragment) BaseCompatActivity.this.getSupportFragmentManager()
                                        .findFragmentByTag("[ScreenLockSettingFragment]")).onResetLock();
                            }
                            break;
                        }

                        default: {
                            break;
                        }
                    }
                    VcLogger.info("[BaseCompatActivity]SPASS : " + FingerprintUtil.getReasonName(errorCode));
                } catch (Exception e) {
                    // ignore it
                } finally {
                    // This runs even after an exception, so the reset receiver is unregistered
                    // after every result while sessionManager exists.
                    if (sessionManager != null) {
                        sessionManager.unregisterResetReceiver();
                    }
                }
            }
        });
    }

    /**
     * 잠금설정 fragment를 교체한다.
     * isLockState 가 true 이면 백스택에 넣어서 교체한다.
     */
    public void replaceLockFragment(boolean isLockState) {
        // Uses the tag that logout checks before popping the back stack, so that check can find
        // this fragment.
        ScreenLockTypeSelectFragment lockPwdFragment = new ScreenLockTypeSelectFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ipvc_slide_up, R.anim.ipvc_slide_down);
        transaction.replace(R.id.pref_container, lockPwdFragment, zziBitMatrixParser.n0OverrideSymbolSet());
        if (isLockState) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public void showToast(Context context) {
        Toast.makeText(context, R.string.error_try_later, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VcLogger.debug(zziBitMatrixParser.onCreateViewA() + requestCode + zziBitMatrixParser.onDestroyRelease()
                + resultCode);
        if (requestCode == 9898) {
            if (AuthRequestManager.getInstance().isPending()) {
                AuthRequestManager.getInstance().setPending(false);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An exception from the default back handling is logged and reported as code 90001
            // instead of crashing the activity.
            super.onBackPressed();
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The hook runs only on a real change. For example, a stored value of 1 and a new value of
        // 2 call onOrientationChanged(2), while 2 and 2 do nothing. The initial value 2 is
        // overwritten in onCreate.
        int newOrientation = newConfig.orientation;
        if (newOrientation != orientation) {
            orientation = newOrientation;
            onOrientationChanged(newOrientation);
        }

        if (newConfig.locale.getLanguage() != language) {
            language = newConfig.locale.getLanguage();
            onLanguageChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The whole setup runs inside one try, so any failure is logged and reported as code
            // 90001; the steps after the failing one are skipped.
            super.onCreate(savedInstanceState);

            // Takes the starting orientation and language, so onConfigurationChanged compares
            // against the real initial values.
            orientation = getResources().getConfiguration().orientation;
            language = getResources().getConfiguration().locale.getLanguage();
            // capture/screenshot switch
            if (CapturePolicy.isCaptureAllowed()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
            setContentView(R.layout.activity_base);

            StringBuilder tag = new StringBuilder(zziBitMatrixParser.onMenuItemClickPostAndWait());
            // Increments the shared count once for each onCreate.
            tag.append('_').append(++activityCount).toString();

            IntentFilter filter = new IntentFilter();
            filter.addAction(zziBitMatrixParser.onClickDClose());
            // Each instance registers its own receiver, which onDestroy unregisters.
            registerReceiver(screenReceiver, filter);

            updateWindowLayout();

            // Registered last, so messages reach this activity only after its window and receiver
            // are set up.
            ErrorReporter.register(messageHandler, eventSet);
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The listener is removed first, so no message handling can start while the rest of
            // the teardown runs.
            ErrorReporter.unregister(messageHandler);

            unregisterReceiver(screenReceiver);
            screenReceiver = null;

            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

            if (accountDialog != null && accountDialog.isShowing()) {
                accountDialog.dismiss();
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }

        // Called outside the try, so the superclass teardown runs even when a cleanup step throws.
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only left Ctrl is tracked; the event still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT) {
            VcLogger.info(zziBitMatrixParser.onRequestPermissionsResultOnTransact());
            keyPressed = true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_CTRL_LEFT) {
            VcLogger.info(zziBitMatrixParser.onResumeFlattenRows());
            keyPressed = false;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        // The layout is updated before the superclass is notified of the change.
        updateWindowLayout();
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        // Multi Window Mode 변경 판단
        final boolean lastMultiMode = BaseCompatActivity.multiWindowMode;
        boolean isSupport = AppContext.isMultiWindowSupported();
        // The flag is always false while multi-window is supported. For example, when it is
        // unsupported and the activity enters multi-window mode, it goes from false to true and
        // the toast shows once; leaving sets it back to false without a toast.
        boolean newMultiMode = !isSupport && isInMultiWindowMode;
        BaseCompatActivity.multiWindowMode = newMultiMode;

        // 지원하지 않는 멀티윈도우 모드로 새로 들어간 경우에만 안내
        if (!lastMultiMode && newMultiMode) {
            Context context = AppContext.context;
            String text = context.getString(R.string.multi_window_unsupported);
            Toast.makeText(AppContext.context, text, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        try {
            // The reference is cleared only while it still points to this instance, so a reference
            // set by another activity's onResume is kept.
            if (currentActivity != null && equals(currentActivity.get())) {
                currentActivity = null;
            }

            // Under isSau, the lock check is armed right away and the last-used time is recorded,
            // except on the account screen, on the lock screen, or while this activity is locked.
            // Otherwise the lock depends on the 30-minute alarm firing.
            if (PreferenceUtil.getInstance().isSau()) {
                screenLocked = true;
                // 계정 화면과 잠금 화면은 제외
                if (!(this instanceof AccountActivity) && !(this instanceof LockScreenActivity) && !isLocked()) {
                    PreferenceUtil.getInstance().updateLastUsedTime(false, false);
                }
            } else {
                // 30분 뒤 잠금 알람 예약
                scheduleAlarm(this, 1800000);
            }

            pendingLockScreen = false;
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }

        // Called outside the try, so the superclass pause runs even when the bookkeeping above
        // fails.
        super.onPause();
    }

    @Override
    public void onResume() {
        // This is the lock type that can start the lock screen below; the invertA type is accepted
        // but never starts it here.
        String defaultLockType = ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns();
        keyPressed = false;

        try {
            currentActivity = new WeakReference<>(this);
            // Removes the alarm set by onPause, so the 30-minute timer only runs while no activity
            // is in the foreground.
            cancelAlarm(this);
            StringBuilder builder = new StringBuilder();
            builder.append(zziBitMatrixParser.p0OnChildViewAdded());
            builder.append(screenLocked);
            VcLogger.debug(builder.toString());

            // LockScreenActivity itself skips this check and takes the else branch, which sets
            // locked to false.
            if (screenLocked && !(this instanceof LockScreenActivity)) {
                screenLocked = false;
                PreferenceUtil preferences = PreferenceUtil.getInstance();
                // Without a non-empty stored token nothing happens, although screenLocked has
                // already been cleared.
                if (preferences.getWyzToken() != null && preferences.getWyzToken().length() > 0) {
                    String lockType = preferences.getScreenLockState();
                    if (preferences.hasScreenLockState() && !TextUtils.isEmpty(lockType)
                            && (lockType.equals(defaultLockType) || lockType.equals(ViEAndroidGLES20$bus$e.invertA()))) {
                        long lastTime = PreferenceUtil.getInstance().getLastUsedTime();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The stored last-used time is compared with SystemClock.elapsedRealtime.
                        long elapsed = elapsedRealtime - lastTime;
                        StringBuilder timeLog = new StringBuilder();
                        timeLog.append(ViEAndroidGLES20$bus$e.isCropSupportedGetErrorMessage());
                        timeLog.append(lastTime);
                        timeLog.append(ViEAndroidGLES20$bus$e.isRotateSupportedUsesObjectId());
                        timeLog.append(elapsedRealtime);
                        timeLog.append(ViEAndroidGLES20$bus$e.rotateCounterClockwiseD0());
                        timeLog.append(elapsed);
                        VcLogger.info(timeLog.toString());

                        // 30분 이내 재진입이면 잠금 화면을 띄우지 않는다
                        if (lockType.equals(defaultLockType)
                                && (lastTime == 0L || elapsed <= 0L || elapsed >= 1800000)) {
                            startActivity(new Intent(this, LockScreenActivity.class));
                            locked = true;
                        }
                    } else {
                        // A missing or unknown lock state shows the session-expired toast, reports
                        // codes 20025 and 20029, and finishes this activity.
                        Context context = AppContext.context;
                        Toast.makeText(context, R.string.screen_lock_session_expired, Toast.LENGTH_LONG).show();
                        ErrorReporter.reportError(20025);
                        ErrorReporter.reportError(20029);
                        finish();
                    }
                }
            } else {
                locked = false;
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }

        // Set after the try, so it is true even when the lock check failed.
        this.pendingLockScreen = true;
        super.onResume();
    }
}
