/*
 * Base for settings pages. A subclass supplies the title in its constructor and its presenter
 * through createPresenter. onCreateView wires the toolbar, list and clicks, then asks the
 * presenter to load the menu. The back arrow hands control to the activity's own back handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

/**
 * A settings page of one menu list under a toolbar; the presenter fills the rows and handles the clicks.
 */
public abstract class SettingListFragment<P extends SettingListFragment.Presenter> extends BaseFragment {
    public interface Presenter {
        void loadMenu();

        void onMenuClick(int position);
    }

    public final int titleId;
    public MenuAdapter2 adapter;
    public P presenter;
    public Toolbar toolbar;

    public SettingListFragment(int titleId) {
        this.titleId = titleId;
    }

    public abstract P createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_list, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(titleId));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        adapter = new MenuAdapter2(this);
        // createPresenter runs after the adapter exists, so a subclass's presenter can take the
        // adapter from the field while it is built.
        presenter = createPresenter();

        RecyclerView recyclerView = rootView.findViewById(R.id.rv_setting);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.onMenuClick(position);
            }
        });

        // Called only after the adapter, presenter and click listener exist, so the rows it loads
        // have a list to go into.
        presenter.loadMenu();
        return rootView;
    }

    @Override
    public void onLanguageChanged() {
        // A language change before onCreateView finds no views; it is only logged.
        try {
            toolbar.setTitle(getString(titleId));
            // The title and menu are rebuilt in the new language, and then refreshItems redraws
            // the list.
            presenter.loadMenu();
            refreshItems();
        } catch (NullPointerException npe) {
            VcLogger.info("[" + getClass().getSimpleName() + "]onLanguageChanged() view is null");
        }
    }

    /**
     * Only redraws; the rows themselves come from the presenter's loadMenu.
     */
    public void refreshItems() {
        adapter.refresh();
    }
}
