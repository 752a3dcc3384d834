/*
 * Fills the menu adapter with the screen lock type choices for the given fragment. buildMenu
 * clears the adapter first, so a second call rebuilds the list rather than appending to it.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;
import com.lansabex.meeting.web.ui.setting.SettingActivity;

public class SettingMenuBuilder {

    public final ScreenLockTypeSelectFragment fragment;
    public final MenuAdapter menuAdapter;

    public SettingMenuBuilder(ScreenLockTypeSelectFragment fragment, MenuAdapter menuAdapter) {
        this.fragment = fragment;
        this.menuAdapter = menuAdapter;
    }

    public void buildMenu() {
        menuAdapter.clearItems();
        // The flag is true only when the host activity is a SettingActivity, and isSameAccount's
        // answer to it decides whether the text-number item is added.
        boolean account = fragment.getActivity() instanceof SettingActivity;
        boolean enable = SsoAgentAdaptor.getInstance().isSameAccount(account);
        if (enable) menuAdapter.addItem(new MenuInfo(5, R.string.st_text_number));
        menuAdapter.addItem(new MenuInfo(5, R.string.st_number));
        // Every item uses type 5. The last item is biometrics when isApi28() is true and
        // fingerprint otherwise, so the menu always has two or three items.
        if (BiometricAuthHelper.isApi28()) menuAdapter.addItem(new MenuInfo(5, R.string.st_biometrics));
        else menuAdapter.addItem(new MenuInfo(5, R.string.st_fingerprint));
    }
}
