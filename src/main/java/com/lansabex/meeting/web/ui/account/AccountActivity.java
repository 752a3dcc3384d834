/*
 * Runs the account screen that comes before the main tab screen. onCreate copies launch extras
 * into fields, then shows a permission notice or requests permissions, checks the network and asks
 * the presenter for an update check. Later steps choose a login fragment (plain login, SSO login
 * or non-member login), then start TabMainActivity or LockScreenActivity, or finish. The fields
 * accountId, accountToken, isGuest, showLoginPage, officeParam and the others are written by
 * onCreate, onNewIntent and onMessage, and read by handleLoginSuccess, navigateToTabMain,
 * openLockScreen and resumeSession. SSO agent callbacks post their work to mainHandler2, and when
 * isPendingLockScreen() is false they park the request in pending fields that onResume consumes.
 */
package com.lansabex.meeting.web.ui.account;

import com.lansabex.meeting.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser;
import com.google.android.gms.common.api.BooleanResultj1;
import com.google.android.gms.common.api.internal.zzbwMeetingReviewActivity;
import com.google.android.gms.flags.impl.zziBitMatrixParser;
import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.google.protobuf.DescriptorProtos$DescriptorProtoOrBuilderyx$d$g;
import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.conference.ioffice.IOfficeParmDTO;
import com.lansabex.meeting.ui.join.JoinConferenceActivity;
import com.lansabex.meeting.ui.lock.LockScreenActivity;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;
import com.lansabex.meeting.web.ui.conference.TabMainActivity;

import java.util.Arrays;
import java.util.List;

import org.webrtc.videoengine.ViEAndroidGLES20$bus$e;

import unnamed.AccountPresenter;
import unnamed.AccountTexts;
import unnamed.AppContext;
import unnamed.ArgumentKeys;
import unnamed.ConditionCheck;
import androidx.fragment.app.DialogFragment;
import unnamed.ServerConfig;
import unnamed.BitmapCache;
import androidx.appcompat.app.AlertDialog;
import unnamed.ErrorReporter;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VcLogger;
import unnamed.OfficeExtraKeys;
import unnamed.PermissionHelper;
import unnamed.PreferenceUtil;
import unnamed.PushServiceUtil;
import unnamed.ScreenLockCodeSettingFragment;
import unnamed.SsoAgentAdaptor;
import unnamed.SsoLogTexts;

/**
 * Implements ErrorReporter.MessageListener so that onMessage is called for the ids in
 * permissionRequest once onCreate has registered this activity.
 */
public class AccountActivity extends BaseCompatActivity implements ErrorReporter.MessageListener
{
  /**
   * Built with this activity at construction time and disposed in onDestroy. It runs
   * checkForUpdate, checkApp and requestTokenSignIn.
   */
  public final AccountPresenter presenter = new AccountPresenter(this);
  public ImageView progressImage;
  public RelativeLayout progressLayout;
  public FrameLayout fragmentContainer;
  /**
   * Once set through setBackHandler, onBackPressed no longer pops the back stack or counts
   * presses.
   */
  public ConditionCheck backHandler;
  /**
   * Set by the first qualifying volume-down press in onKeyDown; the next such press reads it and
   * opens the join screen.
   */
  public boolean backPressedOnce = false;
  /**
   * Number of back presses seen since the exit toast. handleBackPressCount sets it to 1, and a
   * delayed message sets it back to 0 after 3000 ms.
   */
  public int toastCount = 0;
  /**
   * Passed as the name argument to showNonMemberLogin.
   */
  public String meetingTitle = "";

  /**
   * Reset to an empty string in onCreate and onNewIntent before extras are read. When both this
   * and accountToken are empty, handleLoginSuccess goes to navigateToLogin.
   */
  public String accountId;

  public String accountToken;

  /**
   * Defaults to true, which matches the default used in every getBooleanExtra call for this key.
   */
  public boolean useSavedAccount = true;
  public boolean isGuest = false;
  /**
   * Read together with isGuest: when both are false, a stored account id or token leads to
   * non-member login, and otherwise to navigateToLogin.
   */
  public boolean showLoginPage = false;
  /**
   * Added as an extra to the TabMainActivity and LockScreenActivity intents only when it is true.
   */
  public boolean isMobileView = false;
  /**
   * Written by the checkbox listener in createCheckboxDialog and read when that dialog's OK button
   * stores the network-always preference.
   */
  public boolean checkBoxChecked;
  /**
   * setLastError ignores empty values, so this keeps the last non-empty error.
   */
  public String lastError = "";
  /**
   * Set when the user leaves for system settings from the permission-denied dialog, so that
   * onResume runs checkPermissions again when the activity comes back.
   */
  public boolean pendingRefresh = false;
  /**
   * Created in onCreate. navigateToLogin attaches it to the agent only when the agent is connected
   * but has no account id.
   */
  public SsoAgentAdaptor.SsoAgentCallback loginCallback;
  /**
   * Set together with either pendingSsoToken, or pendingAccountId and pendingPassword. onResume
   * clears it and builds an SSOLoginFragment from those values.
   */
  public boolean pendingFragment = false;
  public String pendingSsoToken;
  public String pendingAccountId;
  public String pendingPassword;
  /**
   * Created at the end of onCreate with the no-argument Handler constructor, so it is bound to the
   * looper of the thread that ran onCreate.
   */
  public Handler mainHandler2;
  /**
   * Read only when the page-source extra is present. navigateToTabMain passes it on as the initial
   * tab.
   */
  public int pageSource;
  /**
   * Read only together with pageSource. When it is non-null, resumeSession checks the app through
   * the presenter, and navigateToTabMain forwards the object.
   */
  public IOfficeParmDTO officeParam;
  public final ErrorReporter.MessageFilter permissionRequest;

  public AccountActivity()
  {
    // Message ids handled in onMessage
    Integer[] arrayOfInteger = new Integer[] { 20029, 10018 };
    List list = Arrays.asList(arrayOfInteger);
    // Final, so the filter handed to ErrorReporter.register in onCreate is the one this instance
    // keeps for its whole life.
    this.permissionRequest = new ErrorReporter.MessageFilter(list);
  }

  /**
   * Each static setter returns the value it assigns. The anonymous listener and runnable classes
   * below use these helpers to change fields of the outer activity.
   */
  public static boolean setPendingFragment(AccountActivity activity, boolean pendingFragment)
  {
    activity.pendingFragment = pendingFragment;
    return pendingFragment;
  }

  public static String setPendingSsoToken(AccountActivity activity, String pendingSsoToken)
  {
    activity.pendingSsoToken = pendingSsoToken;
    return pendingSsoToken;
  }

  public static void openFragment(AccountActivity activity, Fragment fragment)
  {
    activity.showFragment(fragment);
  }

  /**
   * Returns null until onCreate has reached its last statement.
   */
  public static Handler getMainHandler(AccountActivity activity)
  {
    return activity.mainHandler2;
  }

  public static String setPendingAccountId(AccountActivity activity, String pendingAccountId)
  {
    activity.pendingAccountId = pendingAccountId;
    return pendingAccountId;
  }

  public static String setPendingPassword(AccountActivity activity, String pendingPassword)
  {
    activity.pendingPassword = pendingPassword;
    return pendingPassword;
  }

  public static int setToastCount(AccountActivity activity, int toastCount)
  {
    activity.toastCount = toastCount;
    return toastCount;
  }

  public static boolean isCheckBoxChecked(AccountActivity activity)
  {
    return activity.checkBoxChecked;
  }

  public static boolean setCheckBoxChecked(AccountActivity activity, boolean checked)
  {
    activity.checkBoxChecked = checked;
    return checked;
  }

  public static AccountPresenter getPresenter(AccountActivity activity)
  {
    return activity.presenter;
  }

  public static boolean setPendingRefresh(AccountActivity activity, boolean pendingRefresh)
  {
    activity.pendingRefresh = pendingRefresh;
    return pendingRefresh;
  }

  /** Returns true only when the active network is connected over Wi-Fi. */
  public final boolean isNetworkConnected()
  {
    // The service name comes from a helper call, and the result is cast to ConnectivityManager.
    // getActiveNetworkInfo returns null when there is no active network, which the next check
    // covers.
    NetworkInfo localNetworkInfo = ((ConnectivityManager)getApplicationContext().getSystemService(BooleanResultj1.getSerializedSizeGetReadOnlyLookupMap())).getActiveNetworkInfo();
    if (localNetworkInfo == null) {
      return false;
    }
    if (localNetworkInfo.getState() != NetworkInfo.State.CONNECTED) {
      return false;
    }
    // A connected mobile network returns false here, and checkNetworkState then asks the user
    // before it goes on.
    return localNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
  }

  public final void logDebug(String s) {
    VcLogger.debug(ViEAndroidGLES20$bus$e.appendSetRecordingRole() + s);
  }

  /**
   * Uses the same prefix as logDebug but writes through VcLogger.info.
   */
  public final void logWarning(String s) {
    VcLogger.info(ViEAndroidGLES20$bus$e.appendSetRecordingRole() + s);
  }

  /**
   * This override and the next two only log; they change no state.
   */
  @Override
  public void onLanguageChanged() {
    logDebug(ViEAndroidGLES20$bus$e.setJ());
  }

  @Override
  public void onOrientationChanged(int orientation)
  {
    logDebug(ViEAndroidGLES20$bus$e.setGetAsLong());
  }

  @Override
  public void onResumeSession()
  {
    logDebug(ViEAndroidGLES20$bus$e.typeEquals());
  }

  /**
   * Id 20029 finishes the activity. Id 10018 carries an Intent whose extras are read with the same
   * keys as in onNewIntent. Unlike onNewIntent, the fields are not reset first, so any key that is
   * missing keeps its earlier value.
   */
  @Override
  public void onMessage(int requestCode, Message responseMsg)
  {
    logWarning(ViEAndroidGLES20$bus$e.aAGetUninterpretedOptionOrBuilderList() + requestCode);
    if (requestCode == 20029) {
      finish();
      return;
    }
    if (requestCode != 10018) {
      return;
    }
    // The cast needs msg.obj to be an Intent or null; any other type throws ClassCastException.
    Intent extras = (Intent)responseMsg.obj;
    if (extras == null) {
      logWarning(ViEAndroidGLES20$bus$e.bComputeVerticalScrollExtent());
      return;
    }
    String tokenKey = AlertController$f$bzzckm.bZzi();
    if (extras.hasExtra(tokenKey)) accountToken = extras.getStringExtra(tokenKey);
    String accountIdKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
    if (extras.hasExtra(accountIdKey)) accountId = extras.getStringExtra(accountIdKey);
    String titleKey = ViEAndroidGLES20$bus$e.cJK0();
    if (extras.hasExtra(titleKey)) meetingTitle = extras.getStringExtra(titleKey);
    String savedAccountKey = ViEAndroidGLES20$bus$e.dGetExecutives();
    if (extras.hasExtra(savedAccountKey)) useSavedAccount = extras.getBooleanExtra(savedAccountKey, true);
    String guestKey = ViEAndroidGLES20$bus$e.onClickOnCreate();
    if (extras.hasExtra(guestKey)) isGuest = extras.getBooleanExtra(guestKey, false);
    String loginPageKey = AlertController$f$bzzckm.cClose();
    if (extras.hasExtra(loginPageKey)) showLoginPage = extras.getBooleanExtra(loginPageKey, false);
    String mobileViewKey = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
    if (extras.hasExtra(mobileViewKey)) isMobileView = extras.getBooleanExtra(mobileViewKey, false);
    // If a user id is already stored, the extras are only recorded and no screen is chosen.
    if (!TextUtils.isEmpty(PreferenceUtil.getInstance().getUserId())) {
      return;
    }
    // For example, isGuest=false and showLoginPage=false go to handleLoginSuccess, which can still
    // fall back to navigateToLogin when both the id and the token are empty. If either flag is
    // true, navigateToLogin is called directly.
    if (!isGuest && !showLoginPage) {
      handleLoginSuccess();
      return;
    }
    navigateToLogin();
  }

  @Override
  public void onActivityResult(int requestCode, int i, Intent intent)
  {
    super.onActivityResult(requestCode, i, intent);
    // Request code 3 finishes the activity. A failure while finishing is logged and reported as
    // error 90001 rather than thrown.
    if (requestCode == 3) {
      try
      {
        VcLogger.debug(ViEAndroidGLES20$bus$e.aP());
        finish();
      } catch (Exception e) {
        VcLogger.writeLog(e);
        ErrorReporter.reportError(90001);
      }
    }
  }

  @Override
  public void onBackPressed()
  {
    try {
      // showFragment adds every fragment to the back stack, so the first fragment alone gives a
      // count of 1. A back press on it goes to the exit counter instead of popping to an empty
      // container.
      if (backHandler == null) {
        FragmentManager manager = getSupportFragmentManager();
        int count = manager.getBackStackEntryCount();
        if (count > 1) {
          manager.popBackStack();
        } else {
          handleBackPressCount();
        }
      } else {
        // When a back handler is set, only its isEnabled() is called; neither the back stack nor
        // the press counter is touched.
        backHandler.isEnabled();
      }
    } catch (Exception e)
    {
      VcLogger.writeLog(e);
      ErrorReporter.reportError(90001);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Nonzero when the launch flags include FLAG_ACTIVITY_BROUGHT_TO_FRONT.
    int broughtToFront = getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT;
    String accountIdKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
    String pageSourceKey = OfficeExtraKeys.pageSourceKey();
    // A brought-to-front launch with neither a page-source extra nor an account-id extra finishes
    // at once. It returns before registering with ErrorReporter and before the layout is set.
    if (broughtToFront != 0 && !getIntent().hasExtra(pageSourceKey) && !getIntent().hasExtra(accountIdKey))
    {
      VcLogger.warn(ViEAndroidGLES20$bus$e.bToBundle());
      finish();
      return;
    }

    // Registered with the two ids in permissionRequest so onMessage receives them;
    // onDestroy unregisters it.
    ErrorReporter.register(this, this.permissionRequest);
    // Logs app version, build, SDK level, device model with OS release, and screen density values.
    VcLogger.info(ViEAndroidGLES20$bus$e.bJ() + WebConferencePro.getAppVersion());
    VcLogger.info(ViEAndroidGLES20$bus$e.aBGetMenuView() + WebConferencePro.getAppBuild());
    VcLogger.error(ViEAndroidGLES20$bus$e.getFormatInstanceGetPin() + Build.VERSION.SDK_INT);
    VcLogger.info(ViEAndroidGLES20$bus$e.appendSetRecordingRole() + Build.MODEL + zzbwMeetingReviewActivity.writeB() + Build.VERSION.RELEASE);
    VcLogger.info(ViEAndroidGLES20$bus$e.getFormatInstanceGetAttdTime() + getResources().getDisplayMetrics().densityDpi + ViEAndroidGLES20$bus$e.onClickEZzo() + getResources().getDisplayMetrics().density);

    setContentView(R.layout.activity_account);
    progressLayout = ((RelativeLayout)findViewById(R.id.progress_layout));
    progressImage = ((ImageView)findViewById(R.id.progress_image));
    // The spinner runs and the fragment container stays hidden until showLoadingView swaps them.
    this.progressImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.progress_rotate));
    fragmentContainer = ((FrameLayout)findViewById(R.id.account_container));
    this.fragmentContainer.setVisibility(View.GONE);

    accountId = "";
    accountToken = "";
    if (getIntent() != null) {
      // For a launch from recent-apps history, every extra is ignored. accountId and accountToken
      // stay empty and the flags keep their defaults, for example useSavedAccount=true and
      // isGuest=false.
      if (!hasClearTaskFlag()) {
        if (getIntent().hasExtra(accountIdKey))
          accountId = getIntent().getStringExtra(accountIdKey);
        String tokenKey = AlertController$f$bzzckm.bZzi();
        if (getIntent().hasExtra(tokenKey)) {
          accountToken = getIntent().getStringExtra(tokenKey);
        }
        if (getIntent().hasExtra(pageSourceKey)) {
          pageSource = getIntent().getIntExtra(pageSourceKey, 0);
          // getSerializableExtra returns null when the office-parameter key is absent, which
          // leaves officeParam null.
          officeParam = ((IOfficeParmDTO)getIntent().getSerializableExtra(OfficeExtraKeys.officeParamKey()));
        }
        String titleKey = ViEAndroidGLES20$bus$e.cJK0();
        if (getIntent().hasExtra(titleKey)) {
          meetingTitle = getIntent().getStringExtra(titleKey);
        }
        String savedAccountKey = ViEAndroidGLES20$bus$e.dGetExecutives();
        if (getIntent().hasExtra(savedAccountKey)) {
          useSavedAccount = getIntent().getBooleanExtra(savedAccountKey, true);
        }
        String guestKey = ViEAndroidGLES20$bus$e.onClickOnCreate();
        if (getIntent().hasExtra(guestKey)) {
          isGuest = getIntent().getBooleanExtra(guestKey, false);
        }
        String loginPageKey = AlertController$f$bzzckm.cClose();
        if (getIntent().hasExtra(loginPageKey)) {
          showLoginPage = getIntent().getBooleanExtra(loginPageKey, false);
        }
        String mobileViewKey = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
        if (getIntent().hasExtra(mobileViewKey)) {
          isMobileView = getIntent().getBooleanExtra(mobileViewKey, false);
        }
      }
    }
    // Runs before loginCallback and mainHandler2 are assigned below, so any path reached
    // synchronously from here sees both as null.
    showInitialScreen();

    this.loginCallback = new SsoAgentAdaptor.SsoAgentCallback()
    {
      @Override
      public void onTokenReceived(final String token) {
        VcLogger.debug(AccountTexts.loginRequiredLogPrefix() + token + AccountTexts.loginRequiredStatePart() + SsoAgentAdaptor.getInstance().isAgentConnected() + AccountTexts.loginRequiredModePart() + WebConferencePro.getAppMode());
        // The fragment work runs in a Runnable posted to mainHandler2 instead of directly in the
        // callback.
        AccountActivity.getMainHandler(AccountActivity.this).post(new Runnable()
        {
          @Override
          public void run()
          {
            // Opening a fragment needs isPendingLockScreen(); otherwise the request is stored and
            // onResume shows it.
            if (AccountActivity.this.isPendingLockScreen())
            {
              VcLogger.debug(SsoLogTexts.showUserLog());
              AccountActivity.openFragment(AccountActivity.this, SSOLoginFragment.newInstance(token, null, null));
            } else {
              // Shown on the next resume
              VcLogger.debug(SsoLogTexts.deferUserLog());
              AccountActivity.setPendingFragment(AccountActivity.this, true);
              AccountActivity.setPendingSsoToken(AccountActivity.this, token);
            }
          }
        });
      }

      // Receives an account id and password. Only when both are non-empty is a fragment opened or
      // deferred.
      @Override
      public void onCredentialsReceived(final String accountId, final String password) {
        VcLogger.debug(AccountTexts.tokensLogPrefix() + !TextUtils.isEmpty(accountId) + AccountTexts.tokensLogPart() + !TextUtils.isEmpty(password));
        AccountActivity.getMainHandler(AccountActivity.this).post(new Runnable() {
          @Override
          public void run() {
            // Logs true when either value is empty.
            VcLogger.info(SsoLogTexts.tokensPresentLog() + ((TextUtils.isEmpty(accountId)) || (TextUtils.isEmpty(password))));

            // Both the account id and the password must be present; if either is empty, nothing is
            // shown or deferred.
            if ((!AccountActivity.this.isPendingLockScreen()) && (!TextUtils.isEmpty(accountId)) && (!TextUtils.isEmpty(password))) {
              // Shown on the next resume
              VcLogger.debug(SsoLogTexts.deferTokensLog());
              AccountActivity.setPendingFragment(AccountActivity.this, true);
              AccountActivity.setPendingAccountId(AccountActivity.this, accountId);
              AccountActivity.setPendingPassword(AccountActivity.this, password);
              return;
            }
            // Reached with both values present only when isPendingLockScreen() is true, so the
            // fragment opens immediately. With either value empty, the runnable does nothing.
            if ((!TextUtils.isEmpty(accountId)) && (!TextUtils.isEmpty(password)))
            {
              VcLogger.debug(SsoLogTexts.showTokensLog());
              AccountActivity.openFragment(AccountActivity.this, SSOLoginFragment.newInstance(null, accountId, password));
            }
          }
        });
      }

      // These callbacks only log, and onResult does nothing.
      @Override
      public void onDisconnected() {
        VcLogger.debug(zziBitMatrixParser.r0K1());
      }

      @Override
      public void onConnectionChanged(boolean error) {
        VcLogger.debug(AccountTexts.resultLog());
      }

      @Override
      public void onResult(boolean b) {
      }
    };
    // Assigned last in onCreate; the callbacks above read it only when they run.
    this.mainHandler2 = new Handler();
  }

  @Override
  public void onDestroy()
  {
    VcLogger.debug(ViEAndroidGLES20$bus$e.callZzakm());
    // Undoes the ErrorReporter.register call made in onCreate.
    ErrorReporter.unregister(this);
    // Passes null to the agent's setCallback, the counterpart of setCallback(loginCallback) in
    // navigateToLogin.
    SsoAgentAdaptor.getInstance().setCallback(null);
    this.presenter.dispose();
    super.onDestroy();
  }

  /**
   * Active only when ServerConfig.useDevServer is true. The first volume-down press just sets
   * backPressedOnce and consumes the event; every other key goes to the default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // A second volume-down press opens the join screen
    if (ServerConfig.useDevServer && keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
      boolean z = true;
      if (backPressedOnce) {
        startActivity(new Intent(this, JoinConferenceActivity.class));
        finish();
      } else {
        backPressedOnce = z;
      }
      return z;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    FragmentManager manager = getSupportFragmentManager();
    String str = TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeE();
    // While a fragment with this tag is attached, every key-up goes to its handleKeyCode and is
    // consumed. Otherwise the default handling runs.
    if (manager.findFragmentByTag(str) == null) {
      return super.onKeyUp(keyCode, event);
    }
    ((ScreenLockCodeSettingFragment)getSupportFragmentManager().findFragmentByTag(str)).handleKeyCode(keyCode);
    return true;
  }

  @Override
  public void onNewIntent(Intent intent)
  {
    // No setIntent call is made here, so getIntent() elsewhere, for example in checkNetworkState
    // and hasClearTaskFlag, keeps returning the intent that created the activity.
    super.onNewIntent(intent);
    // Only the id and the token are reset. meetingTitle, the boolean flags and the office fields
    // keep their earlier values when the new intent lacks their keys.
    accountId = "";
    accountToken = "";

    if (intent != null) {
      String accountIdKey = AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow();
      if (intent.hasExtra(accountIdKey))
        accountId = intent.getStringExtra(accountIdKey);
      String tokenKey = AlertController$f$bzzckm.bZzi();
      if (intent.hasExtra(tokenKey)) {
        accountToken = intent.getStringExtra(tokenKey);
      }
      String titleKey = ViEAndroidGLES20$bus$e.cJK0();
      if (intent.hasExtra(titleKey)) {
        meetingTitle = intent.getStringExtra(titleKey);
      }
      String savedAccountKey = ViEAndroidGLES20$bus$e.dGetExecutives();
      if (intent.hasExtra(savedAccountKey)) useSavedAccount = intent.getBooleanExtra(savedAccountKey, true);
      String guestKey = ViEAndroidGLES20$bus$e.onClickOnCreate();
      if (intent.hasExtra(guestKey)) isGuest = intent.getBooleanExtra(guestKey, false);
      String loginPageKey = AlertController$f$bzzckm.cClose();
      if (intent.hasExtra(loginPageKey)) showLoginPage = intent.getBooleanExtra(loginPageKey, false);
      String mobileViewKey = DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor();
      if (intent.hasExtra(mobileViewKey)) isMobileView = intent.getBooleanExtra(mobileViewKey, false);
      String pageSourceKey = OfficeExtraKeys.pageSourceKey();
      // A page-source extra brings back the spinner and hides the container, as at first launch.
      if (intent.hasExtra(pageSourceKey)) {
        pageSource = intent.getIntExtra(pageSourceKey, 0);
        officeParam = ((IOfficeParmDTO)intent.getSerializableExtra(OfficeExtraKeys.officeParamKey()));
        progressLayout.setVisibility(View.VISIBLE);
        this.fragmentContainer.setVisibility(View.GONE);
        this.progressImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.progress_rotate));
      }
    }
    // With neither an id nor a token, nothing more happens for this intent.
    if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(accountToken)) {
      return;
    }
    String str = meetingTitle;
    // The token wins over the id. With accountId "A" and token "", the call gets "A" and false;
    // with token "T", it gets "T" and true, whatever the id is.
    String accountInfo = TextUtils.isEmpty(accountToken) ? accountId : accountToken;

    showNonMemberLogin(str, accountInfo, useSavedAccount, !TextUtils.isEmpty(accountToken));
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 11 is the one checkPermissions passes to PermissionHelper.
    if (requestCode == 11) {
      boolean bool = true;
      // The first denied entry shows the denied dialog and stops the loop. An empty grantResults
      // array leaves bool true and counts as granted.
      for (int i = 0; i < grantResults.length; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          bool = false;
          showPermissionDeniedDialog();
          break;
        }
      }

      if (bool) {
        // With everything granted, the logging setup runs, and checkPermissions runs again, which
        // can then move on to the network check.
        VcLogger.setLogConfig2(true, false).subscribe();
        checkPermissions();
      }
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Permissions are checked again before any pending fragment is shown when both flags are set.
    if (pendingRefresh) {
      pendingRefresh = false;
      checkPermissions();
    }
    if (pendingFragment) {
      pendingFragment = false;
      // A fragment deferred by onTokenReceived has only the token, with null id and password. One
      // deferred by onCredentialsReceived has null token. The pending values are cleared after use
      // so they are not shown twice.
      Fragment localObject = SSOLoginFragment.newInstance(pendingSsoToken, pendingAccountId, pendingPassword);
      showFragment(localObject);
      pendingSsoToken = null;
      pendingAccountId = null;
      pendingPassword = null;
    }
  }

  public final void showFragment(Fragment fragment)
  {
    // Hides the spinner and shows the container first, so the new fragment is visible.
    showLoadingView();

    FragmentTransaction fragmentTrans = getSupportFragmentManager().beginTransaction();

    fragmentTrans.replace(this.fragmentContainer.getId(), fragment);

    // Each call adds a back-stack entry, which is the count onBackPressed compares against 1.
    fragmentTrans.addToBackStack(null);

    // commit() throws IllegalStateException when it is called after the activity state has been
    // saved.
    fragmentTrans.commit();
  }

  /**
   * Picks one of four routes. If the agent version is not usable, LoginFragment is shown. If the
   * agent is not connected, it is connected first. If it is connected with no account id,
   * LoginFragment is shown and a token is requested. If it is connected with an account id,
   * SSOLoginFragment is shown.
   */
  public void navigateToLogin()
  {
    SsoAgentAdaptor sptAgent = SsoAgentAdaptor.getInstance();
    if (!sptAgent.isAgentVersionUsable(AppContext.context)) {
      showFragment(new LoginFragment());
      return;
    }
    if (!sptAgent.isAgentConnected()) {
      // This one-off callback calls openFragment directly, without posting through mainHandler2.
      if (!sptAgent.connectAgent(AppContext.context, new SsoAgentAdaptor.SsoAgentCallback() {
        @Override
        public void onTokenReceived(String token) {
          VcLogger.debug(zziBitMatrixParser.w0OnCreateView());
        }

        @Override
        public void onCredentialsReceived(String accountId, String password) {
          VcLogger.debug(zziBitMatrixParser.v0B());
        }

        @Override
        public void onDisconnected() {
          VcLogger.debug(zziBitMatrixParser.r0K1());
          AccountActivity.openFragment(AccountActivity.this, new LoginFragment());
        }

        @Override
        public void onConnectionChanged(boolean error) {
          SsoAgentAdaptor sptAgent = SsoAgentAdaptor.getInstance();
          VcLogger.debug(zziBitMatrixParser.s0H() + error + ConferenceModificationFragment.ConferenceModificationStrings.resultTokenLogPart() + !TextUtils.isEmpty(sptAgent.getAgentAccountId()));
          // After connecting, an empty agent account id gives LoginFragment plus a token request;
          // any other id gives SSOLoginFragment.
          if (TextUtils.isEmpty(sptAgent.getAgentAccountId())) {
            AccountActivity.openFragment(AccountActivity.this, new LoginFragment());
            sptAgent.requestToken();
          } else {
            AccountActivity.openFragment(AccountActivity.this, new SSOLoginFragment());
          }
        }

        @Override
        public void onResult(boolean error) {
        }
      })) {
        // connectAgent returning false means no callback is expected, so the plain login fragment
        // is shown right away.
        VcLogger.error(ViEAndroidGLES20$bus$e.getSetHideMotionSpecResource());
        showFragment(new LoginFragment());
      }
      return;
    }
    if (TextUtils.isEmpty(sptAgent.getAgentAccountId())) {
      showFragment(new LoginFragment());
      // The callback is attached before requestToken, so the token can reach
      // loginCallback.onTokenReceived, which opens SSOLoginFragment over the login page or defers
      // it.
      sptAgent.setCallback(this.loginCallback);
      sptAgent.requestToken();
      return;
    }
    showFragment(new SSOLoginFragment());
  }

  /**
   * The second parameter gets either the account id or the token from the callers, and the last
   * gets true when a token is present.
   */
  public void showNonMemberLogin(String name, String accountToken, boolean useSavedAccount, boolean isGuest)
  {
    showLoadingView();

    FragmentTransaction fragmentTrans = getSupportFragmentManager().beginTransaction();

    NonMemberLoginFragment fragment = NonMemberLoginFragment.newInstance(name, accountToken, useSavedAccount, isGuest);

    // Tagged but not added to the back stack, unlike showFragment, so it does not raise the count
    // that onBackPressed checks.
    fragmentTrans.replace(this.fragmentContainer.getId(), fragment, ViEAndroidGLES20$bus$e.hasIdsSetIcon());

    fragmentTrans.commit();
  }

  public void showPermissionsNotice()
  {
    DialogFragment f = new PermissionsNoticeFragment();
    // Not cancelable, so the back key and outside taps do not dismiss the notice.
    f.setCancelable(false);
    f.show(getSupportFragmentManager(), ViEAndroidGLES20$bus$e.nextHasCutout());
  }

  public final void showPermissionDeniedDialog()
  {
    VcLogger.info(ViEAndroidGLES20$bus$e.setZzche());
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage(R.string.permission_denied_message);
    builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        // Set before leaving, so that onResume checks permissions again when the user returns from
        // settings.
        AccountActivity.setPendingRefresh(AccountActivity.this, true);
        try {
          Intent intent = new Intent(zziBitMatrixParser.z0GetIntent());

          intent.setData(Uri.parse(zziBitMatrixParser.t0GetCount()));
          AccountActivity.this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
          Intent intent = new Intent(AccountTexts.settingsFallbackAction());
          AccountActivity.this.startActivity(intent);
        }
      }
    });
    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        // Cancelling finishes the activity, because the flow cannot go on without the permissions.
        try {
          dialog.cancel();
          AccountActivity.this.finish();
        } catch (Exception e) {
          VcLogger.writeLog(e);
          ErrorReporter.reportError(90001);
        }
      }
    });
    builder.setOnKeyListener(new DialogInterface.OnKeyListener()
    {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dialog.cancel();
          AccountActivity.this.finish();
        }
        // Returns true for every key, so all key events are consumed while the dialog is open;
        // only back acts on them.
        return true;
      }
    });

    Dialog alertDialog = builder.create();

    alertDialog.setCanceledOnTouchOutside(false);
    alertDialog.show();
  }

  /**
   * The negative button is added only when noButtonListener is non-null; otherwise noButtonId is
   * ignored. When cancelable is false, the back key cannot close the dialog.
   */
  public void showConfirmDialog(int messageId, int okButtonId, DialogInterface.OnClickListener okListener, int noButtonId, DialogInterface.OnClickListener noButtonListener, boolean cancelable)
  {
    AlertDialog.Builder ab = new AlertDialog.Builder(this);
    ab.setMessage(messageId);
    ab.setPositiveButton(okButtonId, okListener);
    if (noButtonListener != null) {
      ab.setNegativeButton(noButtonId, noButtonListener);
    }
    if (cancelable) {
      ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          dialog.cancel();
        }
      });
    } else {
      ab.setCancelable(false);
    }
    ab.show();
  }

  /**
   * Works like showConfirmDialog but takes the message as a string instead of a resource id.
   */
  public void showMessageDialog(String message, int okButtonId, DialogInterface.OnClickListener okListener, int noButtonId, DialogInterface.OnClickListener noButtonListener, boolean cancelable)
  {
    AlertDialog.Builder ab = new AlertDialog.Builder(this);
    ab.setMessage(message);
    ab.setPositiveButton(okButtonId, okListener);
    if (noButtonListener != null) {
      ab.setNegativeButton(noButtonId, noButtonListener);
    }
    if (cancelable) {
      ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          dialog.cancel();
        }
      });
    } else {
      ab.setCancelable(false);
    }
    ab.show();
  }

  public void openLockScreen()
  {
    Intent lockAppIntent = new Intent(this, LockScreenActivity.class);

    boolean isRecreate = true;
    // Both flags go into the lock-screen intent as true.
    lockAppIntent.putExtra(ViEAndroidGLES20$bus$e.assignNativeIdsC(), isRecreate);
    lockAppIntent.putExtra(ViEAndroidGLES20$bus$e.findObjectIdGetStrokeWidth(), isRecreate);

    // If either the id or the token is non-empty, both are forwarded, even when one of them is
    // empty.
    if (!TextUtils.isEmpty(accountId) || !TextUtils.isEmpty(accountToken)) {
      lockAppIntent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), accountId);

      lockAppIntent.putExtra(AlertController$f$bzzckm.bZzi(), accountToken);
      VcLogger.debug(ViEAndroidGLES20$bus$e.findTypeIdIsPreferredNextFocus() + !TextUtils.isEmpty(accountId) + ConferenceModificationFragment.ConferenceModificationStrings.idTokenLogPart() + !TextUtils.isEmpty(accountToken));
    }

    if (isMobileView) {
      lockAppIntent.putExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), isMobileView);
    }

    // The lock state is set before the lock screen starts, and this activity then finishes.
    setLocked(isRecreate);
    startActivity(lockAppIntent);
    finish();
  }

  public void showToast(int messageId)
  {
    Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
  }

  public void resetStatusText()
  {
    TextView statusText = (TextView)findViewById(R.id.status_text);
    // findViewById returns null when no view with that id is in the current layout, hence the
    // check.
    if (statusText != null) {
      statusText.setText(R.string.account_status_loading);
    }
  }

  /**
   * Both OK and cancel finish the activity. Outside taps are disabled, but the back key still
   * cancels it and so finishes.
   */
  public void showExitDialog()
  {
    AlertDialog.Builder ab = new AlertDialog.Builder(this);
    ab.setMessage(R.string.exit_app_message);
    ab.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        AccountActivity.this.finish();
      }
    });
    ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        AccountActivity.this.finish();
      }
    });
    Dialog dialog = ab.create();
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  /** True when the activity was launched from the recent-apps history. */
  public boolean hasClearTaskFlag()
  {
    int flag = Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY;
    // The flag is a single bit, so the masked value equals the flag exactly when that bit is set.
    boolean ret = (getIntent().getFlags() & flag) == flag;
    VcLogger.info(ViEAndroidGLES20$bus$e.setM() + ret);
    return ret;
  }

  public void checkPermissions()
  {
    VcLogger.debug(ViEAndroidGLES20$bus$e.onMenuItemActionExpandOnFlingFinished());
    // When the helper returns true, the network check runs at once. Otherwise nothing more happens
    // here, and the flow can continue in onRequestPermissionsResult, which handles code 11.
    if (PermissionHelper.requestPermissionsFromActivity(PermissionHelper.REQUIRED_PERMISSIONS, this, 11)) {
      checkNetworkState();
    }
  }

  public final void showInitialScreen()
  {
    // The notice is shown until the preference records that it has been seen; after that,
    // permissions are checked directly.
    if (!PreferenceUtil.getInstance().isShownPermissionsNotice()) {
      showPermissionsNotice();
    } else {
      checkPermissions();
    }
  }

  /**
   * There are three outcomes. With no active network, a dialog finishes the activity. With a
   * connected or connecting network that is Wi-Fi, or with network-always stored, the flow goes
   * on. Otherwise the checkbox prompt appears first. For example, a Wi-Fi network that is still
   * connecting fails isNetworkConnected, which needs CONNECTED, so it gets the prompt too.
   */
  public final void checkNetworkState()
  {
    try {
      ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(BooleanResultj1.getSerializedSizeGetReadOnlyLookupMap());
      if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting()) {
        // On a non-Wi-Fi connection ask once before using mobile data
        if (!isNetworkConnected() && !PreferenceUtil.getInstance().isNetworkAlways()) {
          createCheckboxDialog(this, new DialogInterface.OnClickListener()
          {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
              try {
                if (AccountActivity.isCheckBoxChecked(AccountActivity.this)) {
                  PreferenceUtil.getInstance().setNetworkAlways(true);
                } else {
                  PreferenceUtil.getInstance().setNetworkAlways(false);
                }

                // Whether the checkbox was ticked or not, its state is stored as the
                // network-always preference before the flow goes on. A ticked box skips the prompt
                // next time.
                dialog.dismiss();
                PushServiceUtil.doRegistrationPushService();
                // A true boolean extra in the launching intent only resets the status text;
                // otherwise the presenter checks for an update.
                if (AccountActivity.this.getIntent().getBooleanExtra(ViEAndroidGLES20$bus$e.onMenuItemActionCollapseConstructUnsafeUsingMethod(), false)) {
                  AccountActivity.this.resetStatusText();
                } else {
                  AccountActivity.getPresenter(AccountActivity.this).checkForUpdate();
                }
              } catch (Exception e) {
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
              }
            }
          }).show();
          return;
        }
        PushServiceUtil.doRegistrationPushService();
        if (getIntent().getBooleanExtra(ViEAndroidGLES20$bus$e.onMenuItemActionCollapseConstructUnsafeUsingMethod(), false)) {
          resetStatusText();
        } else {
          presenter.checkForUpdate();
        }
        return;
      }
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setMessage(R.string.no_network_message);
      builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
          AccountActivity.this.finish();
        }
      });
      builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
          AccountActivity.this.finish();
        }
      });
      Dialog dialog = builder.create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
    } catch (Exception e) {
      VcLogger.writeLog(e);
      ErrorReporter.reportError(90001);
    }
  }

  /** Finishes on the second back press within three seconds. */
  public final void handleBackPressCount()
  {
    // For example, a press at 0 s shows the toast, and a second press at 2 s finishes. A press at
    // 4 s shows the toast again, because the delayed reset has already run.
    if (this.toastCount > 0) {
      // The agent callback is cleared before finishing, as in onDestroy.
      SsoAgentAdaptor.getInstance().setCallback(null);
      finish();
      return;
    }
    Toast.makeText(this, R.string.press_and_exit_again, Toast.LENGTH_LONG).show();
    this.toastCount += 1;
    // A new Handler is created for each first press. Its message sets toastCount back to 0 after
    // 3000 ms.
    Handler localHandler1 = new Handler()
    {
      @Override
      public void handleMessage(Message msg) {
        AccountActivity.setToastCount(AccountActivity.this, 0);
      }
    };
    localHandler1.sendEmptyMessageDelayed(0, 3000);
  }

  @SuppressLint({"InflateParams"})
  public Dialog createCheckboxDialog(Context context, DialogInterface.OnClickListener cls)
  {
    // The context is cast to Activity, so a context that is not an Activity throws
    // ClassCastException.
    LayoutInflater li = ((Activity)context).getLayoutInflater();
    View checkboxLayout = li.inflate(R.layout.dialog_checkbox, null);
    CheckBox checkBox = (CheckBox)checkboxLayout.findViewById(R.id.cb_do_not_show_again);
    // setChecked(false) runs before the listener is attached, so it does not write
    // checkBoxChecked.
    checkBox.setChecked(false);
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AccountActivity.setCheckBoxChecked(AccountActivity.this, isChecked);
      }
    });
    AlertDialog.Builder ab = new AlertDialog.Builder(context);
    ab.setView(checkboxLayout);
    ab.setPositiveButton(R.string.ok, cls);
    // Cancel, back and the cancel listener all finish the activity; only OK runs the caller's
    // listener.
    ab.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int whichButton) {
        AccountActivity.this.finish();
      }
    });
    ab.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        AccountActivity.this.finish();
      }
    });
    Dialog dialog = ab.create();
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  public String getLastError()
  {
    return this.lastError;
  }

  public void setBackHandler(ConditionCheck backHandler) {
    this.backHandler = backHandler;
  }

  public void setLastError(String lastError) {
    // TextUtils.isEmpty is true for both null and "", so neither replaces the stored error.
    if (!TextUtils.isEmpty(lastError)) {
      this.lastError = lastError;
    }
  }

  /**
   * There are three routes. With no id and no token, and no officeParam, only the mobile-view flag
   * is added. With no id and no token but an officeParam, pageSource and officeParam are added,
   * and the mobile-view flag is not. With an id or a token, both are forwarded and the office
   * values are not.
   */
  public void navigateToTabMain()
  {
    Intent intent = new Intent(this, TabMainActivity.class);
    if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(accountToken)) {
      if (officeParam == null) {
        if (isMobileView) {
          intent.putExtra(DescriptorProtos$DescriptorProtoOrBuilderyx$d$g.setShadowSizeGetItemTextColor(), isMobileView);
        }
        startActivity(intent);
        finish();
        return;
      }
      intent.putExtra(ArgumentKeys.initialTabKey(), pageSource);
      IOfficeParmDTO dto = officeParam;
      intent.putExtra(ArgumentKeys.serializedExtraKey(), dto);
      VcLogger.debug(ViEAndroidGLES20$bus$e.zzagvG() + pageSource + ViEAndroidGLES20$bus$e.cropHasField() + officeParam);
      startActivity(intent);
      finish();
      return;
    }
    intent.putExtra(AnnotationIntrospector$ReferenceProperty$TypeVEventResultParser.setUpdateSuspendedOnViewAttachedToWindow(), accountId);

    intent.putExtra(AlertController$f$bzzckm.bZzi(), accountToken);
    VcLogger.debug(ViEAndroidGLES20$bus$e.getHeightZzt() + !TextUtils.isEmpty(accountId) + ConferenceModificationFragment.ConferenceModificationStrings.idTokenLogPart() + !TextUtils.isEmpty(accountToken));
    startActivity(intent);
    finish();
  }

  public final void handleLoginSuccess()
  {
    // The session is cleared first, before any meeting teardown or navigation.
    PreferenceUtil.getInstance().clearKeepingSession();
    boolean isPreview = true;
    // When the manager is alive, local media is stopped with both flags true and value 0, then the
    // call is hung up and the meeting is left.
    if (AppContext.isManagerAlive())
    {
      VcLogger.info(ViEAndroidGLES20$bus$e.getMatrixW0());
      AppContext.meetingSession.getVoip().requestStopLocalMedia(isPreview, isPreview, 0);

      AppContext.meetingSession.getVoip().requestHangUpCall();
      // A negative result from the leave request is only logged; the bitmap cache is still
      // cleared and navigation still goes ahead.
      if (AppContext.meetingSession.getConference().requestLeaveMeeting(false) < 0) {
        VcLogger.error(ViEAndroidGLES20$bus$e.getRowHandleSingleElementUnwrapped());
      }

      BitmapCache.getInstance().clear();
    }

    // With neither an id nor a token there is nothing to sign in with, so the generic login route
    // is used.
    if (TextUtils.isEmpty(accountId) && TextUtils.isEmpty(accountToken)) {
      navigateToLogin();
      return;
    }

    // For example, a token "T" with isGuest=false and showLoginPage=false opens non-member login
    // with "T" and true. The same token with isGuest=true goes to navigateToLogin.
    if (!isGuest && !showLoginPage) {
      String name = meetingTitle;
      String accountInfo = TextUtils.isEmpty(accountToken) ? accountId : accountToken;
      showNonMemberLogin(name, accountInfo, useSavedAccount, !TextUtils.isEmpty(accountToken));
      return;
    }
    navigateToLogin();
  }

  public void showLoadingView() {
    // Clears the rotation started in onCreate and onNewIntent, hides the progress layout and shows
    // the fragment container.
    this.progressImage.setAnimation(null);
    this.progressLayout.setVisibility(View.GONE);
    this.fragmentContainer.setVisibility(View.VISIBLE);
  }

  public void resumeSession() {
    // With no stored user id, the login route is used instead of restoring a session.
    if (TextUtils.isEmpty(PreferenceUtil.getInstance().getUserId())) {
      handleLoginSuccess();
      return;
    }
    IOfficeParmDTO dto = officeParam;
    // Office parameters take priority over the screen-lock check: the presenter checks the app id
    // and signature.
    if (dto != null) {
      presenter.checkApp(dto.mAppId, dto.mSignature);
      return;
    }

    String screenLockState = PreferenceUtil.getInstance().getScreenLockState();

    if (PreferenceUtil.getInstance().hasScreenLockState() && !TextUtils.isEmpty(screenLockState)) {
      String timedLockType = ViEAndroidGLES20$bus$e.getWidth_addConstructorMixIns();
      // Only these two stored states continue the session. Any other state, or a missing one,
      // falls through to the expired toast and finish.
      if (screenLockState.equals(timedLockType) || screenLockState.equals(ViEAndroidGLES20$bus$e.invertA())) {
        long lastEventSentTime = PreferenceUtil.getInstance().getLastUsedTime();
        long currentTime = SystemClock.elapsedRealtime();
        // Milliseconds since the stored last-use time on the elapsedRealtime clock. A non-positive
        // difference, or a stored time of 0, fails the check below and opens the lock screen.
        long aDvalue = currentTime - lastEventSentTime;
        VcLogger.info(ViEAndroidGLES20$bus$e.isCropSupportedGetErrorMessage() + lastEventSentTime + ViEAndroidGLES20$bus$e.isRotateSupportedUsesObjectId() + currentTime + ViEAndroidGLES20$bus$e.rotateCounterClockwiseD0() + aDvalue);

        // The second state signs in with the token without any time check.
        if (!screenLockState.equals(timedLockType)) {
          presenter.requestTokenSignIn();
          return;
        }
        // Skip the lock screen only if the app was left less than 30 minutes ago
        if (lastEventSentTime != 0L && aDvalue > 0L && aDvalue < 1800000L) {
          presenter.requestTokenSignIn();
          return;
        }
        openLockScreen();
        return;
      }
    }
    // A missing or unrecognised lock state ends here with a toast, and the activity finishes.
    showToast(R.string.screen_lock_session_expired);
    finish();
  }
}
