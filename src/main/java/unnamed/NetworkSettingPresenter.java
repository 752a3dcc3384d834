/*
 * Backs the network settings list with two rows, network usage at position 0 and Wi-Fi connection
 * at position 1, each tied to one PreferenceUtil flag. Clicking a row asks the view for a dialog
 * chosen by the row's title id. The answer returns through onNetworkSettingChanged or
 * onWifiSettingChanged, which store the flag, rewrite that row's summary and refresh the list.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.setting.MenuInfo;

public class NetworkSettingPresenter implements SettingListFragment.Presenter {

    public final NetworkSettingFragment view;
    public final MenuAdapter2 menu;

    public NetworkSettingPresenter(NetworkSettingFragment view, MenuAdapter2 menu) {
        this.view = view;
        this.menu = menu;
    }

    public void onNetworkSettingChanged(int which) {
        PreferenceUtil.getInstance().setNetworkAlways(which == 1);
        updateNetworkSummary();
        view.refreshItems();
    }

    public void onWifiSettingChanged(int which) {
        // Any index other than 0 turns TCP-only on.
        PreferenceUtil.getInstance().setTcpOnly(which != 0);
        updateWifiSummary();
        view.refreshItems();
    }

    public void onMenuClick(int position) {
        MenuInfo item = menu.getMenuItem(position);
        if (item != null) {
            view.showSettingDialog(item.getTitleId());
        }
    }

    public void loadMenu() {
        menu.clearMenuItems();
        menu.addMenuItem(new MenuInfo(1, R.string.st_network_usage_settings));
        menu.addMenuItem(new MenuInfo(1, R.string.st_wi_fi_connection_settings));
        updateNetworkSummary();
        updateWifiSummary();
    }

    /**
     * Reads row 0, so loadMenu must have run first. Index 1 of the string array is the text for
     * the flag set and index 0 for cleared, matching the dialog's which values; for example, which
     * 1 stores true and shows items[1].
     */
    public final void updateNetworkSummary() {
        String[] items = view.getResources().getStringArray(R.array.entries_network_setting);
        menu.getMenuItem(0).setSummary(PreferenceUtil.getInstance().isNetworkAlways() ? items[1] : items[0]);
    }

    public final void updateWifiSummary() {
        String[] items = view.getResources().getStringArray(R.array.entries_wifi_setting);
        menu.getMenuItem(1).setSummary(PreferenceUtil.getInstance().isTcpOnly() ? items[1] : items[0]);
    }

}
