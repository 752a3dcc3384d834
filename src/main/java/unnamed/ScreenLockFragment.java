/*
 * Screen-lock settings screen: a toolbar and a vertical menu list, with the adapter and presenter
 * created together and item clicks passed to the presenter. Two entry routines read the stored
 * lock state, biometric registration and SSO usage. They then either hand off to the host activity
 * or slide a code-setup or SSO fragment into the container on the back stack. Unrecognised stored
 * values end the activity with an error toast.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.ui.setting.ScreenLockSSOFragment;
import androidx.fragment.app.FragmentTransaction;

public class ScreenLockFragment extends BaseFragment
{
  public MenuAdapter2 adapter;
  /**
   * Parent passed to onCreateView; its id is the replace target for both settings fragments, so
   * those methods depend on onCreateView having run.
   */
  public ViewGroup container;
  public ScreenLockSettingPresenter presenter;
  public Toolbar toolbar;

  /**
   * Used by the anonymous click listener in onCreateView to reach the presenter.
   */
  public static ScreenLockSettingPresenter getPresenter(ScreenLockFragment paramScreenLockFragment)
  {
    return paramScreenLockFragment.presenter;
  }

  public final void logError(String paramString)
  {
    VcLogger.info("[ScreenLockSettingFragment]" + paramString);
  }

  /**
   * The int becomes the new fragment's entry mode: checkAndNavigate passes 2 and
   * navigateToInitialScreen passes 3.
   */
  public void showCodeSettings(int paramInt)
  {
    ScreenLockCodeSettingFragment localScreenLockCodeSettingFragment = new ScreenLockCodeSettingFragment();
    localScreenLockCodeSettingFragment.setEntryMode(paramInt);
    FragmentTransaction localFragmentTransaction = getFragmentManager().beginTransaction();
    // The two-argument form sets only the enter and exit slides, so popping back uses no custom
    // animation.
    localFragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    localFragmentTransaction.replace(this.container.getId(), localScreenLockCodeSettingFragment, "[ScreenLockCodeSettingFragment]");
    localFragmentTransaction.addToBackStack(null);
    localFragmentTransaction.commit();
  }

  /**
   * Same transaction as showCodeSettings, but the int becomes the SSO fragment's lock state: 1
   * from checkAndNavigate, 0 from navigateToInitialScreen.
   */
  public void showSsoSettings(int paramInt)
  {
    ScreenLockSSOFragment localScreenLockSSOFragment = new ScreenLockSSOFragment();
    localScreenLockSSOFragment.setLockState(paramInt);
    FragmentTransaction localFragmentTransaction = getFragmentManager().beginTransaction();
    localFragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    localFragmentTransaction.replace(this.container.getId(), localScreenLockSSOFragment, "[ScreenLockSSOFragment]");
    localFragmentTransaction.addToBackStack(null);
    localFragmentTransaction.commit();
  }

  /**
   * When the state is "unlocked", the activity replaces the lock fragment and nothing else runs;
   * otherwise biometric "registered" asks the activity for session check 2.
   */
  public void checkAndNavigate()
  {
    PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
    String screenLockState = preferenceUtil.getScreenLockState();
    String biometricRegistration = preferenceUtil.getBiometricRegistration();
    String ssoLockUsage = preferenceUtil.getSsoLockUsage();
    // Both values must be present, non-empty and one of their two accepted strings; e.g. state
    // "locked" with an empty registration goes to the error branch. The SSO usage value is not
    // checked.
    if (preferenceUtil.hasScreenLockState() && !TextUtils.isEmpty(screenLockState) && ((screenLockState.equals("locked")) || (screenLockState.equals("unlocked"))) && (preferenceUtil.hasBiometricRegistration()) && (!TextUtils.isEmpty(biometricRegistration)) && ((biometricRegistration.equals("registered")) || (biometricRegistration.equals("unregistered"))))
    {
      if (screenLockState.equals("unlocked"))
      {
        ((BaseCompatActivity)getActivity()).replaceLockFragment(true);
        return;
      }
      // "registered" wins over the SSO lock usage, which only decides between SSO (state 1) and
      // code setup (mode 2) when unregistered.
      if (biometricRegistration.equals("registered"))
        ((BaseCompatActivity)getActivity()).postSessionCheck(2);
      else if (TextUtils.equals(ssoLockUsage, "used"))
        showSsoSettings(1);
      else
        showCodeSettings(2);
    }
    else
    {
      // Duration 1 is Toast.LENGTH_LONG, shown with the application context rather than the
      // activity that finishes below.
      Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, 1).show();
      ErrorReporter.reportError(20025);
      ErrorReporter.reportError(20029);
      getActivity().finish();
    }
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    // Only devices the helper flags get the orientation policy, but onDestroyView resets
    // orientation to unspecified for every device.
    if (BiometricAuthHelper.isSpecialDevice(true))
      ScreenOrientationHelper.applyOrientationPolicy(getActivity());

    // Inflated with a null root; the container is kept in its own field for fragment replacement.
    View localView = paramLayoutInflater.inflate(R.layout.fragment_screen_lock_setting, null);
    this.container = paramViewGroup;
    this.toolbar = ((Toolbar)localView.findViewById(R.id.toolbar));
    this.toolbar.setTitle(getString(R.string.st_screen_lock_settings));
    this.toolbar.setNavigationIcon(R.drawable.back);
    this.toolbar.setNavigationOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramView)
      {
        ScreenLockFragment.this.getActivity().onBackPressed();
      }
    });
    // Built before the presenter because the presenter's constructor takes it.
    this.adapter = new MenuAdapter2(this);
    this.presenter = new ScreenLockSettingPresenter(this, this.adapter);
    RecyclerView localRecyclerView = (RecyclerView)localView.findViewById(R.id.rv_screen_lock);
    localRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
    localRecyclerView.setAdapter(this.adapter);
    // Clicks reach presenter.onMenuClick through the static getPresenter accessor.
    this.adapter.setListener(new MenuAdapter2.OnMenuClickListener()
    {
      @Override
      public void onItemClick(int paramInt)
      {
        ScreenLockFragment.getPresenter(ScreenLockFragment.this).onMenuClick(paramInt);
      }
    });
    this.presenter.loadMenus();
    return localView;
  }

  @Override
  public void onDestroyView()
  {
    // Skipped when detached or finishing, so the orientation is reset only while the activity
    // stays.
    if ((getActivity() != null) && (!getActivity().isFinishing()))
      ScreenOrientationHelper.setUnspecifiedOrientation(getActivity());
    super.onDestroyView();
  }

  @Override
  public void onLanguageChanged()
  {
    // If this runs before onCreateView sets toolbar and presenter, the NullPointerException is
    // caught and logged.
    try
    {
      this.toolbar.setTitle(getString(R.string.st_screen_lock_settings));
      this.presenter.loadMenus();
      refreshAdapter();
      return;
    }
    catch (NullPointerException localNullPointerException)
    {
      logError("onLanguageChanged() view is null");
    }
  }

  @Override
  public void onOrientationChanged(int paramInt)
  {
  }

  public void onResetLock()
  {
    this.presenter.updateSummary();
    refreshAdapter();
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  public void refreshAdapter()
  {
    this.adapter.refresh();
  }

  /**
   * Same checks and error branch as checkAndNavigate, but with no "unlocked" shortcut and
   * different codes: session check 3, SSO lock state 0, or code entry mode 3.
   */
  public void navigateToInitialScreen(){

    PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();

    String screenLockState = preferenceUtil.getScreenLockState();
    String biometricRegistration = preferenceUtil.getBiometricRegistration();
    String ssoLockUsage = preferenceUtil.getSsoLockUsage();

    if ((preferenceUtil.hasScreenLockState()) && (!TextUtils.isEmpty(screenLockState))
            && ((screenLockState.equals("locked")) || (screenLockState.equals("unlocked")))
            && (preferenceUtil.hasBiometricRegistration())
            && (!TextUtils.isEmpty(biometricRegistration))
            && ((biometricRegistration.equals("registered")) || (biometricRegistration.equals("unregistered")))){
      // A null SSO usage value makes TextUtils.equals return false, so code setup mode 3 is shown.
      if (biometricRegistration.equals("registered")){
        ((BaseCompatActivity)getActivity()).postSessionCheck(3);
      }else if (TextUtils.equals(ssoLockUsage, "used")){
        showSsoSettings(0);
      }else{
        showCodeSettings(3);
      }
    }else{
      Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, 1).show();
      ErrorReporter.reportError(20025);
      ErrorReporter.reportError(20029);
      getActivity().finish();
    }

  }
}
