/*
 * Settings list page whose rows open a single-choice dialog for either network usage or Wi-Fi. The
 * stored boolean preference picks the checked entry, and the picked index goes to the presenter.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.lansabex.meeting.R;

/**
 * Network settings page: network usage and Wi-Fi connection, each chosen in a dialog.
 */
public class NetworkSettingFragment extends SettingListFragment<NetworkSettingPresenter> {
    public NetworkSettingFragment() {
        super(R.string.st_network_setting);
    }

    @Override
    public NetworkSettingPresenter createPresenter() {
        return new NetworkSettingPresenter(this, adapter);
    }

    /**
     * The checked entry is the stored choice; picking one saves it and closes the dialog.
     */
    public void showSettingDialog(final int titleId) {
        // Any title other than the network usage one opens the Wi-Fi choices.
        final boolean networkUsage = titleId == R.string.st_network_usage_settings;
        int entries = networkUsage ? R.array.entries_network_setting : R.array.entries_wifi_setting;
        boolean stored = networkUsage ? PreferenceUtil.getInstance().isNetworkAlways() : PreferenceUtil.getInstance().isTcpOnly();
        new AlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setSingleChoiceItems(entries, stored ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (networkUsage) {
                            // The raw index is handed on; the presenter turns it into the stored
                            // setting.
                            presenter.onNetworkSettingChanged(which);
                        } else {
                            presenter.onWifiSettingChanged(which);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.st_cancel, null)
                .show();
    }
}
