/*
 * Shows the time zone settings screen as a vertical list of continents, which a
 * TimezoneContinentPresenter fills through a MenuAdapter2. A tapped row is passed by position to
 * the presenter. showContinentCities swaps this fragment for a TimezoneSelectFragment of the
 * chosen continent inside the same container, with a slide animation and a back-stack entry.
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
import com.lansabex.meeting.web.ui.setting.SettingActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * 타임존 대륙 선택 프래그먼트
 */
public class TimezoneContinentSelectFragment extends BaseFragment {

	public MenuAdapter2 adapter;
	public ViewGroup container;
	public Toolbar toolbar;
	public TimezoneContinentPresenter presenter;

	public static TimezoneContinentPresenter getPresenter(TimezoneContinentSelectFragment fragment) {
		return fragment.presenter;
	}

	@Override
	public void onLanguageChanged() {
		try {
			// Throws NullPointerException if the view was never created; that case is only logged.
			toolbar.setTitle(getString(R.string.st_time_zone_setting));
		} catch (NullPointerException npe) {
			logMessage("onLanguageChanged() view is null");
		}
	}

	@Override
	public void onOrientationChanged(int resourceIndex) {
	}

	public final void logMessage(String message) {
		VcLogger.info("[TimezoneContinentSelectFragment]" + message);
	}

	public void showContinentCities(int continentIndex) {

		// The host must be a SettingActivity. Its changed flag stops a second city list from being
		// pushed while one is already set, and the flag is raised before the transaction starts.
		if (((SettingActivity) getActivity()).isChanged())
			return;

		((SettingActivity) getActivity()).setChanged(true);
		TimezoneSelectFragment fragment = TimezoneSelectFragment.newInstance(continentIndex);
		FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
		fragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
		// Uses the id of the parent container saved in onCreateView, so onCreateView must have run
		// with a non-null container.
		fragmentTransaction.replace(this.container.getId(), fragment);
		fragmentTransaction.addToBackStack(null);
		fragmentTransaction.commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_timezone_continent_select, null);
		// Kept for showContinentCities, which needs the container's id to swap fragments.
		this.container = container;

		toolbar = rootView.findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.st_time_zone_setting));
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});

		adapter = new MenuAdapter2(this);
		presenter = new TimezoneContinentPresenter(this, adapter);

		RecyclerView recyclerView = rootView.findViewById(R.id.rv_timezone_continent_select);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
			@Override
			public void onItemClick(int position) {
				getPresenter(TimezoneContinentSelectFragment.this).onRegionSelected(position);
			}
		});

		presenter.loadRegions();
		return rootView;
	}
}
