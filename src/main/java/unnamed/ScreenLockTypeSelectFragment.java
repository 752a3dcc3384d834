/*
 * Lets the user pick a screen lock type from a RecyclerView list. onCreateView sets up the
 * toolbar, a MenuAdapter, and a SettingMenuBuilder that fills the adapter; the menu is rebuilt in
 * onResume and after a language change. A tapped item's title resource id goes to handleSelection.
 * handleSelection first checks the two stored lock states and closes the activity if either is
 * missing or not one of the expected values. It then opens the code setting screen, posts a
 * session check, or switches to the SSO common lock password. The title and the final navigation
 * depend on whether the host is AccountActivity.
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
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import androidx.fragment.app.FragmentTransaction;

public class ScreenLockTypeSelectFragment extends BaseFragment {
    public MenuAdapter adapter;
    public Toolbar toolbar;
    public ViewGroup container;

    public SettingMenuBuilder presenter;


    @Override
    public void onOrientationChanged(int state) {

    }

    /**
     * This can arrive before onCreateView has set toolbar, presenter and adapter. The resulting
     * NullPointerException is caught and only logged.
     */
    @Override
    public void onLanguageChanged() {
        try {
            updateTitle();
            presenter.buildMenu();
            refreshAdapter();
        } catch (NullPointerException ne) {
            log("onLanguageChanged() view is null");
        }
    }


    public final void log(String msg) {
        VcLogger.info("[ScreenLockTypeSelectFragment]" + msg);
    }

    /**
     * The new fragment replaces whatever is in the container passed to onCreateView, so this
     * fragment must have been added to a container view. handleSelection passes 1 when the lock is
     * unlocked and 4 when it is locked.
     */
    public void openCodeSetting(int entryMode) {
        ScreenLockCodeSettingFragment screenLockCodeSettingFragment = new ScreenLockCodeSettingFragment();
        screenLockCodeSettingFragment.setEntryMode(entryMode);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        fragmentTransaction.replace(container.getId(), screenLockCodeSettingFragment, "[ScreenLockCodeSettingFragment]");
        fragmentTransaction.commit();
    }

    /**
     * title_id is the string resource id of the tapped MenuInfo. The check needs exact,
     * case-sensitive matches: a stored lock state of "Locked" or an empty biometric state fails
     * and ends in exitDamagedApp. Title ids other than the four in the switch do nothing.
     */
    public final void handleSelection(int title_id) {
        PreferenceUtil preferenceStore = PreferenceUtil.getInstance();
        String screenLockState = preferenceStore.getScreenLockState();
        String biometricState = preferenceStore.getBiometricRegistration();

        if (!preferenceStore.hasScreenLockState()|| TextUtils.isEmpty(screenLockState) ||
                !(screenLockState.equals("locked") ||
                        screenLockState.equals("unlocked")) ||

                !preferenceStore.hasBiometricRegistration() || TextUtils.isEmpty(biometricState) ||
                !(biometricState.equals("registered") ||
                        biometricState.equals("unregistered"))) {
            exitDamagedApp();
            return;
        }

        VcLogger.debug("[ScreenLockTypeSelectFragment]Normal status");

        switch (title_id) {
            case R.string.st_number:
                if (screenLockState.equals("unlocked")) {
                    openCodeSetting(1);
                } else {
                    openCodeSetting(4);
                }
                break;
            case R.string.st_biometrics:
            // The biometric and fingerprint items both just post a session check with 1 to the
            // host activity. The host is cast to BaseCompatActivity, so it must be one.
            case R.string.st_fingerprint:
                ((BaseCompatActivity) getActivity()).postSessionCheck(1);
                break;
            case R.string.st_text_number:
                // This option switches to the SSO agent's common lock password, marks the lock as
                // locked and the biometric lock as unregistered, and stores that password as the
                // PIN.
                PreferenceUtil.getInstance().setScreenLockState("locked");
                PreferenceUtil.getInstance().setBiometricRegistration("unregistered");
                PreferenceUtil.getInstance().setSsoLockUsage("used");
                PreferenceUtil.getInstance().setPinCode(SsoAgentAdaptor.getInstance().getCommonLockPassword());

                Toast.makeText(getActivity(), AppContext.context.getString(R.string.st_pw_is_same_as_screen_lock_pw_of_sso), Toast.LENGTH_SHORT).show();

                // In the AccountActivity flow, the sign-in data is copied into preferences before
                // navigating to the main tab. In any other host, the screen simply goes back.
                if (getActivity() instanceof AccountActivity) {
                    SignInInfo signInInfo = AppContext.accountService.getSignInInfo();
                    PreferenceUtil.getInstance().setWyzToken(signInInfo.getWyzToken());
                    PreferenceUtil.getInstance().setCsj(signInInfo.getCsj());
                    PreferenceUtil.getInstance().setUserId(signInInfo.getUserId());
                    PreferenceUtil.getInstance().setProfileUrl(signInInfo.getProfileUrl());
                    PreferenceUtil.getInstance().setSpareA(signInInfo.getWyzUserName());
                    PreferenceUtil.getInstance().setSpareB(signInInfo.getWyzUserNameEn());
                    PreferenceUtil.getInstance().setServiceLanguage(signInInfo.getServiceLanguage());
                    signInInfo.setMyTimeZone();

                    VcLogger.debug("[ScreenLockTypeSelectFragment]PreferenceUtil.getInstance().isSSOAgentUsed() 1: " + PreferenceUtil.getInstance().isSau());
                    // The last-used time is refreshed only when isSau() reports true.
                    if (PreferenceUtil.getInstance().isSau()) {
                        PreferenceUtil.getInstance().updateLastUsedTime(false, true);
                    }
                    ((AccountActivity) getActivity()).navigateToTabMain();
                } else {
                    getActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Shows the message, sends both error reports, then finishes the host activity.
     * handleSelection returns right after calling this.
     */
    public void exitDamagedApp() {
        Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, Toast.LENGTH_LONG).show();
        ErrorReporter.report(20025);
        ErrorReporter.report(20029);
        getActivity().finish();
    }

    public void refreshAdapter() {
        adapter.refresh();
    }

    public final void updateTitle() {
        if (getActivity() instanceof AccountActivity) {
            toolbar.setTitle(getString(R.string.st_set_screen_lock_type));
        } else {
            toolbar.setTitle(getString(R.string.st_change_screen_lock_method));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (BiometricAuthHelper.isSpecialDevice(false)) ScreenOrientationHelper.applyOrientationPolicy(getActivity());

        // Inflating with a null root means the root view gets no layout params from container. The
        // container is still kept for openCodeSetting.
        View rootView = inflater.inflate(R.layout.fragment_screen_lock_type_select, null);

        this.container = container;

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        updateTitle();

        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The adapter is created first because the builder fills it. Items appear once buildMenu
        // runs in onResume.
        adapter = new MenuAdapter(this);
        presenter = new SettingMenuBuilder(this, adapter);

        RecyclerView rvScreenLockType = (RecyclerView) rootView.findViewById(R.id.rv_screen_lock_type);
        rvScreenLockType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvScreenLockType.setAdapter(adapter);

        adapter.setItemClickListener(new MenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A null item for the tapped position is logged and the tap is ignored.
                MenuInfo selectedItem = adapter.getItem(position);
                if (selectedItem == null) {
                    log("Menu Click Error!");
                    return;
                }

                handleSelection(selectedItem.getTitleId());
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Orientation is reset to unspecified when the view goes away, unless the activity is gone
        // or already finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ScreenOrientationHelper.setUnspecifiedOrientation(getActivity());
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The menu is rebuilt on every resume, not just once when the view is created.
        presenter.buildMenu();
    }
}
