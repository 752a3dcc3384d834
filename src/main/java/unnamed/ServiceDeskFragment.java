/*
 * Service desk screen: a toolbar with a back arrow over a vertical RecyclerView whose
 * ServiceDeskAdapter is filled by a ServiceDeskPresenter built with this fragment and the adapter.
 * Item actions from the adapter are sent to the presenter's onItemSelected through the static
 * getPresenter accessor. handleAction routes a menu id and its data to the phone dialer, an email
 * composer, or a confirmation dialog that starts log sending through the host activity. onCreate
 * clears showAccountItems when the host is an AccountActivity, and a language change retitles the
 * toolbar and reloads the items.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import androidx.appcompat.app.AlertDialog;

public class ServiceDeskFragment extends BaseFragment {
    public Toolbar toolbar;
    public ServiceDeskPresenter presenter;
    public ServiceDeskAdapter adapter;
    public AlertDialog actionDialog;
    /**
     * Starts true and is set false in onCreate when the host activity is an AccountActivity.
     */
    public boolean showAccountItems = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout is not attached to the container here and the
        // fragment framework attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_service_desk, null);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.st_service_desk));
        toolbar.setNavigationIcon(R.drawable.back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow hands control to the activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        adapter = new ServiceDeskAdapter();
        // The adapter is created first because the presenter needs it.
        presenter = new ServiceDeskPresenter(this, adapter);

        RecyclerView servieDeskRv = (RecyclerView) view.findViewById(R.id.rv_service_desk);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        servieDeskRv.setLayoutManager(layoutManager);
        servieDeskRv.setAdapter(adapter);
        // The adapter is attached and its listener set before loadItems, so loaded items are shown
        // and can be tapped at once.
        adapter.setListener(new ServiceDeskAdapter.OnItemActionListener() {
            @Override
            public void onAction(int menuResId, String data) {
                ServiceDeskFragment.getPresenter(ServiceDeskFragment.this).onItemSelected(menuResId, data);
            }
        });

        presenter.loadItems();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment onCreate runs before onCreateView, so this flag is settled before the first
        // loadItems call.
        if (getActivity() instanceof AccountActivity) {
            showAccountItems = false;
        }
    }

    @Override
    public void onLanguageChanged() {
        // If this runs before onCreateView, the toolbar or presenter is still null. The
        // NullPointerException is caught and logged instead of crashing.
        try {
            Toolbar toolbar = this.toolbar;
            toolbar.setTitle(getString(R.string.st_service_desk));
            presenter.loadItems();
            // Redraws every row after the reload so the new-language text appears.
            refreshAdapter();
        } catch (NullPointerException npe) {
            logError("onLanguageChanged() view is null");
        }
    }

    @Override
    public void onOrientationChanged(int langListener) {
    }

    public void handleAction(int menuResId, String data) {
        // Null data is logged and dropped, and menu ids matching no case are silently ignored.
        if (data == null) {
            logError("Selected action data is null!!");
            return;
        }

        switch (menuResId) {
            case R.id.service_desk_call:
                dialPhone(data);
                break;

            case R.id.service_desk_send_email:
                composeEmail(data);
                break;

            // This case is keyed by a string resource id, unlike the two view ids above.
            case R.string.st_send_log:
                if (actionDialog != null) {
                    // If a send-log dialog is already on screen, a second one is not stacked on
                    // it.
                    if (actionDialog.isShowing()) {
                        return;
                    }
                }

                actionDialog = createSendLogDialog();
                actionDialog.show();
                break;
        }
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * For "02-123-4567 / 02-765-4321" the split and trim give "02-123-4567". For
     * "1588-0000(weekdays)" the second split gives "1588-0000", and a space before "(" stays
     * because this part is not trimmed.
     */
    public final void dialPhone(String tel) {
        // Keep only the first number and drop any trailing part in parentheses
        if (tel.contains("/")) {
            tel = tel.split("/")[0].trim();
        }

        if (tel.contains("(")) {
            tel = tel.split("\\(")[0];
        }

        Uri number = Uri.parse("tel:" + tel);
        // ACTION_DIAL only fills in the dialer; the user still places the call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    public final void composeEmail(String address) {
        Uri uri = Uri.parse("mailto:" + address);
        // A mailto URI with ACTION_SENDTO targets mail apps. If none is installed, the
        // ActivityNotFoundException is logged and nothing opens.
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            VcLogger.writeLog(e);
        }
    }

    public final void logError(String msg) {
        // Every message is prefixed with the class tag so these entries can be found in the shared
        // log.
        VcLogger.info("[ServiceDeskFragment]" + msg);
    }

    public final AlertDialog createSendLogDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getString(R.string.st_send_the_log) + "\n" + getString(R.string.st_it_may_take_several_minutes_depending_on_the_file_size));
        // Confirming casts the host activity to BaseCompatActivity and calls
        // subscribeConnectivity, so this dialog assumes that host type.
        builder.setPositiveButton(getString(R.string.st_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((BaseCompatActivity) getActivity()).subscribeConnectivity();
            }
        });
        builder.setNegativeButton(getString(R.string.st_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }
        });
        // The dialog is returned without being shown. handleAction shows it and keeps it in
        // actionDialog for the already-showing check.
        return builder.create();
    }

    /**
     * Static accessor the adapter listener uses to reach the presenter field at tap time, so it
     * sees the current presenter rather than a captured one.
     */
    public static ServiceDeskPresenter getPresenter(ServiceDeskFragment f) {
        return f.presenter;
    }
}
