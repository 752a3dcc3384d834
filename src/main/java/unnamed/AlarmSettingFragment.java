/*
 * Shows the alarm settings screen: a toolbar with a back button over a vertical list that an
 * AlarmSettingPresenter fills through a MenuAdapter2. onCreateView must run first, because it
 * creates the adapter and presenter, opens the presenter's subscription and loads the menus.
 * onDestroyView disposes the presenter. Taps on list rows go to the presenter by position, and a
 * language change retitles the toolbar and reloads the menus.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

/**
 * 알림 설정 메인 프래그먼트
 */
public class AlarmSettingFragment extends BaseFragment {
	public MenuAdapter2 adapter;
	public AlarmSettingPresenter presenter;
	public ImageView progressBar;
	public Toolbar toolbar;

	public static AlarmSettingPresenter getPresenter(AlarmSettingFragment fragment) {
		return fragment.presenter;
	}

	@Override
	public void onLanguageChanged() {
		// Before onCreateView has run, the toolbar and presenter are null, so the resulting
		// NullPointerException is caught and only logged.
		try {
			toolbar.setTitle(getString(R.string.st_alarm_settings));
			presenter.loadMenus();
			hideLoading();
		} catch (NullPointerException npe) {
			logMessage("onLanguageChanged() view is null");
		}

	}

	@Override
	public void onOrientationChanged(int resourceIndex) {
	}

	public boolean isProgressBarShown() {
		return progressBar.isShown();
	}

	public final void logMessage(String message) {
		VcLogger.info("[AlarmSettingFragment]" + message);
	}

	public void hideLoading() {
		// Redraws the list through the adapter; the spinning progress image is handled separately
		// by hideProgress.
		adapter.refresh();
	}

	public void showProgress() {
		progressBar.setVisibility(View.VISIBLE);
		// The rotation animation is loaded again on each call and cleared again in hideProgress.
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar);
		progressBar.startAnimation(animation);
	}

	public void hideProgress() {
		progressBar.clearAnimation();
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_alarm_setting, null);

		toolbar = rootView.findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.st_alarm_settings));
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});

		adapter = new MenuAdapter2(this);
		presenter = new AlarmSettingPresenter(this, adapter);
		// The subscription is opened together with the presenter and closed by dispose in
		// onDestroyView, which ties it to the view's lifetime.
		presenter.createSubscription();

		progressBar = rootView.findViewById(R.id.iv_progress);

		RecyclerView recyclerView = rootView.findViewById(R.id.rv_alarm_setting);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		adapter.setListener(new MenuAdapter2.OnMenuClickListener() {
			@Override
			public void onItemClick(int position) {
				getPresenter(AlarmSettingFragment.this).onMenuItemClick(position);
			}
			
		});

		presenter.loadMenus();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		presenter.dispose();
	}
}
