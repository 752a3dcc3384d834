package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

/**
 * Network settings page: network usage and Wi-Fi connection, each chosen in a dialog.
 */
public class NetworkSettingFragment extends BaseFragment {
    public MenuAdapter2 adapter;
    public NetworkSettingPresenter presenter;
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_list, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.st_network_setting));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        adapter = new MenuAdapter2(this);
        presenter = new NetworkSettingPresenter(this, adapter);

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.onMenuClick(position);
            }
        });

        presenter.loadMenu();
        return rootView;
    }

    @Override
    public void onLanguageChanged() {
        // A language change before onCreateView finds no views; it is only logged.
        try {
            toolbar.setTitle(getString(R.string.st_network_setting));
            presenter.loadMenu();
            refreshItems();
        } catch (NullPointerException npe) {
            VcLogger.info("[NetworkSettingFragment]onLanguageChanged() view is null");
        }
    }

    public void refreshItems() {
        adapter.refresh();
    }

    /**
     * The checked entry is the stored choice; picking one saves it and closes the dialog.
     */
    public void showSettingDialog(final int titleId) {
        final boolean networkUsage = titleId == R.string.st_network_usage_settings;
        int entries = networkUsage ? R.array.entries_network_setting : R.array.entries_wifi_setting;
        boolean stored = networkUsage ? PreferenceUtil.getInstance().isNetworkAlways() : PreferenceUtil.getInstance().isTcpOnly();
        new AlertDialog.Builder(getActivity())
                .setTitle(titleId)
                .setSingleChoiceItems(entries, stored ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (networkUsage) {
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
