/*
 * Shows the list of notices in a RecyclerView and lays a detail fragment over the list when an
 * item is tapped. onCreateView builds a NoticeAdapter and a NoticePresenter that share the
 * adapter, attaches the presenter and starts loading. onDestroyView detaches the presenter. A
 * rotating progress image marks loading and is cleared by reloadNotices, which also refreshes the
 * adapter. setEmptyNoticeVisible toggles the empty-state layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;
import androidx.fragment.app.FragmentTransaction;

public class NoticeFragment extends BaseFragment {
	public Toolbar toolbar;
	public LinearLayout emptyNoticeLayout;
	public TextView emptyNoticeText;
	public ImageView progressView;

	/**
	 * This is the parent container from onCreateView. showNoticeDetail adds the detail fragment
	 * into it by id, so it must be non-null by then.
	 */
	public ViewGroup container;
	public NoticePresenter presenter;
	public NoticeAdapter adapter;

	public final void logNotice(String message) {
		VcLogger.info("[NoticeFragment]" + message);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_notice, null);
		this.container = container;

		toolbar = (Toolbar) view.findViewById(R.id.toolbar);
		toolbar.setTitle(getString(R.string.st_notice));
		toolbar.setNavigationIcon(R.drawable.back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});

		adapter = new NoticeAdapter(this);
		// The presenter gets the same adapter instance that the RecyclerView shows, so both act on
		// one list.
		presenter = new NoticePresenter(this, adapter);
		// attach here is paired with detach in onDestroyView.
		presenter.attach();

		emptyNoticeLayout = (LinearLayout) view.findViewById(R.id.ll_empty_notice);
		emptyNoticeText = (TextView) view.findViewById(R.id.tv_empty_notice_message);
		progressView = (ImageView) view.findViewById(R.id.iv_progress);

		//리사이클러뷰 설정
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_notice);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new NoticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // While a detail fragment is open, taps do nothing, so quick repeated taps cannot
                // stack several detail fragments.
                if (hasDetailFragment()) {
                    return;
                }
                presenter.onItemClick(position);
            }
        });

        // Loading starts only after the adapter and the click listener are in place.
        presenter.loadNoticeList();

		return view;
	}

	@Override
	public void onOrientationChanged(int displayMode) {
	}

	@Override
	public void onLanguageChanged() {
		// The views are null if this runs before onCreateView. The NullPointerException is caught
		// and logged instead of crashing.
		try {
			toolbar.setTitle(getString(R.string.st_notice));
			emptyNoticeText.setText(getString(R.string.st_there_is_no_registered_notices));

			presenter.loadNoticeList();

			// After the new load is requested, this hides the progress image and refreshes the
			// adapter at once.
			reloadNotices();
		} catch (NullPointerException e) {
			logNotice("onLanguageChanged() view is null");
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		presenter.detach();
	}

	public final boolean hasDetailFragment() {
		// The tag must match the one that showNoticeDetail passes when it adds the detail.
		NoticeDetailFragment noticeDetailFragment = (NoticeDetailFragment)getFragmentManager().findFragmentByTag("[NoticeDetailFragment]");
		return noticeDetailFragment != null;
	}

	public void showNoticeDetail(String noticeTitle, String noticeContent) {
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
		transaction.add(container.getId(), NoticeDetailFragment.newInstance(noticeTitle, noticeContent), "[NoticeDetailFragment]");
		// The list itself is hidden under the detail.
		transaction.hide(this);
		// With the back stack entry, Back pops the transaction, which removes the detail and shows
		// the list again.
		transaction.addToBackStack(null);
		transaction.commit();
	}

	public void setEmptyNoticeVisible(boolean isVisible) {
		if (isVisible) {
			emptyNoticeLayout.setVisibility(View.VISIBLE);
		} else {
			emptyNoticeLayout.setVisibility(View.GONE);
		}
	}

	public void reloadNotices() {
        hideProgress();
		adapter.refresh();
	}

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        // The rotation restarts on each call, and hideProgress stops it before hiding the view.
        progressView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar));
    }

    public void hideProgress() {
        progressView.clearAnimation();
        progressView.setVisibility(View.GONE);
    }
}
