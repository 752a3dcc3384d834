/*
 * Creates its adapter and presenter in onCreateView, has the presenter fill the menu and load the
 * notice, and sends row clicks to the presenter by position. The presenter gets this fragment and
 * the adapter, and the public methods here let it redraw, open a settings page, ask about logging
 * out or sign out. Its subscriptions are created with the view and released in onDestroyView. The
 * presenter field is null until the first onCreateView.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.bind.TypeAdapters$5SMSTOMMSTOResultParser;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import com.lansabex.meeting.web.ui.setting.SettingActivity;

/**
 * Settings page of the main tabs: the menu built by SettingPresenter. A row opens its page in
 * SettingActivity; the log-out row asks first and then signs out.
 */
public class SettingFragment extends BaseFragment {
    public MenuAdapter2 adapter;
    public SettingPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);

        adapter = new MenuAdapter2(this);
        presenter = new SettingPresenter(this, adapter);
        // Created here and released in onDestroyView, so each created view pairs one
        // createDisposables with one disposeAll.
        presenter.createDisposables();
        presenter.buildMenu();
        presenter.loadNotice();

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The click passes only the row position, so the presenter maps it back to the menu it
        // built.
        adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.onMenuItemClick(position);
            }
        });
        return rootView;
    }

    /**
     * The version and time-zone summaries are loaded again on every resume, so a change made in
     * SettingActivity shows here. The notice is loaded once: reading the notices saves the latest
     * one, which answers its check and clears the new badge.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadAppVersion();
        presenter.loadTimeZone();
        refreshAdapter();
    }

    @Override
    public void onDestroyView() {
        presenter.disposeAll();
        super.onDestroyView();
    }

    @Override
    public void onLanguageChanged() {
        // A language change can arrive before onCreateView has made the presenter. In that case
        // there is nothing to reload and the call does nothing.
        if (presenter != null) {
            presenter.loadAll();
            refreshAdapter();
        }
    }

    public void refreshAdapter() {
        adapter.refresh();
    }

    public void openSettings(int titleId) {
        Intent intent = new Intent(getActivity(), SettingActivity.class);
        // The extra's key comes from newBuilderForTypeSetFeatureMask and its value is the title
        // resource id, so SettingActivity has to read the same key to know which page to show.
        intent.putExtra(TypeAdapters$5SMSTOMMSTOResultParser.newBuilderForTypeSetFeatureMask(), titleId);
        startActivity(intent);
    }

    public void showLogoutDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.ok_to_logout_need_signin)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button signs out; the negative one cancels the dialog
                        // and changes nothing.
                        signOut();
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .show();
    }

    /**
     * The server sign-out is sent, the stored settings go back to their defaults, the conference
     * data is dropped and the app starts over at sign-in.
     */
    public final void signOut() {
        // Must run while the fragment is attached, because the activity is used below without a
        // null check. It is taken before the logout calls and is needed at the end for
        // finishAffinity.
        Activity activity = getActivity();
        AppContext.accountService.logout();
        presenter.logout();
        AppContext.conferenceService.logout();
        // The sign-in screen is started before finishAffinity, which closes this activity and the
        // ones below it in the same task, so the app goes back to sign-in.
        activity.startActivity(new Intent(activity, AccountActivity.class));
        activity.finishAffinity();
    }
}
