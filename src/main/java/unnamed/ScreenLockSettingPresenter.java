/*
 * Builds and handles a three-row screen lock settings menu held in a MenuAdapter2 and drives the
 * fragment's navigation. loadMenus must run before onMenuClick or updateSummary, because both look
 * items up by position and updateSummary writes to position 2. updateSummary reads the stored lock
 * and biometric states; if either is missing or holds an unexpected value, it shows a toast,
 * reports errors and finishes the activity.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

public class ScreenLockSettingPresenter {
    public final ScreenLockFragment view;
    public final MenuAdapter2 settings;

    public ScreenLockSettingPresenter(ScreenLockFragment fragment, MenuAdapter2 settings) {
        this.view = fragment;
        this.settings = settings;
    }
    /**
     * Writes the message at debug level, prefixed with the class tag.
     */
    public final void logError(String message) {
        VcLogger.debug("[ScreenLockSettingPresenter]" + message);
    }


    public void onMenuClick(int position) {
        MenuInfo menu = settings.getMenuItem(position);
        // A null item means no row exists at that position, so the click is logged and ignored.
        if (menu == null) {
            logError("Menu Click Error!");
            return;
        }

        // Rows are matched by title resource id rather than by position; any other id does
        // nothing.
        switch (menu.getTitleId()) {
            case R.string.st_screen_lock_settings:
                // Flips the row's on flag before the fragment checks state and navigates.
                menu.setIsOn(!menu.getIsOn());
                view.checkAndNavigate();
                break;

            case R.string.st_change_screen_lock_password:
                view.showCodeSettings(1);
                break;

            case R.string.st_change_screen_lock_method:
                view.navigateToInitialScreen();
                break;
        }
    }

    public void loadMenus() {
        settings.clearMenuItems();

        // Insertion order fixes positions 0, 1 and 2, and updateSummary relies on position 2 being
        // the lock method row.
        settings.addMenuItem(new MenuInfo(2, R.string.st_screen_lock_settings));
        settings.addMenuItem(new MenuInfo(1, R.string.st_change_screen_lock_password));
        settings.addMenuItem(new MenuInfo(1, R.string.st_change_screen_lock_method));
        updateSummary();
    }

    public void updateSummary() {
        // Either array must hold at least three entries, because indexes 0 to 2 are used below.
        String[] screenLockTypeList = BiometricAuthHelper.isApi28() ?
            view.getResources().getStringArray(R.array.entries_screen_lock_type_pos) :
            view.getResources().getStringArray(R.array.entries_screen_lock_type);

        PreferenceUtil preferenceUtil = PreferenceUtil.getInstance();
        String screenLockState = preferenceUtil.getScreenLockState();
        String biometricState = preferenceUtil.getBiometricRegistration();
        String ssoLockUsage = preferenceUtil.getSsoLockUsage();

        boolean hasScreenLockState = preferenceUtil.hasScreenLockState();

        // All of these must hold: a stored lock state of locked or unlocked, and a stored
        // biometric state of registered or unregistered. For example, unregistered biometrics with
        // SSO lock usage 'used' and a locked state set entry 0.
        if (hasScreenLockState && !TextUtils.isEmpty(screenLockState) &&
            (screenLockState.equals("locked") || screenLockState.equals("unlocked")) &&
            preferenceUtil.hasBiometricRegistration() && !TextUtils.isEmpty(biometricState) && (biometricState.equals("registered") || biometricState.equals("unregistered"))) {
            // The summary is set only when locked: "registered" uses entry 2, SSO lock usage "used"
            // uses entry 0, and otherwise entry 1.
            if (biometricState.equals("registered")) {
                if (screenLockState.equals("locked")) {
                    settings.getMenuItem(2).setSummary(screenLockTypeList[2]);
                }
            } else {
                if (TextUtils.equals(ssoLockUsage, "used")) {
                    if (screenLockState.equals("locked")) {
                        settings.getMenuItem(2).setSummary(screenLockTypeList[0]);
                    }
                } else {
                    if (screenLockState.equals("locked")) {
                        settings.getMenuItem(2).setSummary(screenLockTypeList[1]);
                    }
                }
            }

        } else {
            // 설정과 실제 상태값이 다른경우 APP 종료처리
            Toast.makeText(AppContext.context, R.string.st_damaged_apps_cannot_run, Toast.LENGTH_LONG).show();
            // error report
            ErrorReporter.reportError(20025);
            ErrorReporter.reportError(20029);
            // getActivity() returns null for a detached fragment, so this branch needs the
            // fragment to be attached.
            view.getActivity().finish();
        }
    }
}
