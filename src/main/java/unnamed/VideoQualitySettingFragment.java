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
 * Video quality page: one switch row for high-quality mode.
 */
public class VideoQualitySettingFragment extends BaseFragment {
    public MenuAdapter2 adapter;
    public VideoQualitySettingPresenter presenter;
    public Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_list, container, false);

        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.st_video_quality));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        adapter = new MenuAdapter2(this);
        presenter = new VideoQualitySettingPresenter(this, adapter);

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
            toolbar.setTitle(getString(R.string.st_video_quality));
            presenter.loadMenu();
            refreshItems();
        } catch (NullPointerException npe) {
            VcLogger.info("[VideoQualitySettingFragment]onLanguageChanged() view is null");
        }
    }

    public void refreshItems() {
        adapter.refresh();
    }
}
