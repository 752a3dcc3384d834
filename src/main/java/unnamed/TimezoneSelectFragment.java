/*
 * Lists the time zones of one continent. The continent's string resource id comes in as the
 * "titleId" argument and serves both as the toolbar title and as the key passed to the presenter's
 * onContinentSelected. onCreateView builds the adapter, the presenter and the list in that order,
 * then asks for data. The presenter reports back through reload or finishWithSuccess, and
 * onDestroy releases its subscriptions.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.meeting.R;

/**
 * 시간대 설정
 */
public class TimezoneSelectFragment extends Fragment {
    public TimezoneSelectPresenter presenter;

    /**
     * title id
     */
    public int titleId;
    public ImageView progressView;
    public TimeZoneAdapter timezoneAdapter;

    /**
     * 프레젠터를 반환한다
     *
     * @param fragment {@link TimezoneSelectFragment}
     * @return {@link TimezoneSelectPresenter}
     */
    private static TimezoneSelectPresenter getPresenter(TimezoneSelectFragment fragment) {
        // Used by the item click listener to reach whichever presenter the fragment holds at the
        // moment of the click.
        return fragment.presenter;
    }

    /**
     * 프래그먼트 생성자
     */
    public static TimezoneSelectFragment newInstance(int titleId) {
        TimezoneSelectFragment fragment = new TimezoneSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("titleId", titleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_timezone_select, null);

        if (getArguments() != null) {
            // titleId has to be read before it is used for the toolbar title and for the continent
            // request below.
            titleId = getArguments().getInt("titleId");
        }

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(titleId));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        timezoneAdapter = new TimeZoneAdapter();
        // The presenter receives the adapter it fills, so the adapter is created first.
        // initSubscriptions runs before any request is made.
        presenter = new TimezoneSelectPresenter(this, timezoneAdapter);
        presenter.initSubscriptions();
        progressView = (ImageView) view.findViewById(R.id.iv_progress);

        RecyclerView listView = (RecyclerView) view.findViewById(R.id.rv_timezone_select);
        listView.setLayoutManager(
                new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(timezoneAdapter);

        timezoneAdapter.setOnItemClickListener(
                new TimeZoneAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        getPresenter(TimezoneSelectFragment.this).onTimeZoneSelected(position);
                    }
                });

        // The data request comes last, after the adapter is attached and the click listener set,
        // so the results and clicks have somewhere to go.
        presenter.onContinentSelected(titleId);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions so no result arrives after the fragment is
        // destroyed.
        presenter.releaseSubscriptions();
    }

    public void finishWithSuccess() {
        hideProgress();
        // Reports code 70080 before closing the hosting activity.
        ErrorReporter.reportError(70080);
        getActivity().finish();
    }

    public void reload() {
        // Progress is hidden before the list is redrawn with the data the presenter has put into
        // the adapter.
        hideProgress();
        timezoneAdapter.refresh();
    }

    public void showProgress() {
        progressView.setVisibility(View.VISIBLE);
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.anim_rotate_progress_bar);
        progressView.startAnimation(rotate);
    }

    public void hideProgress() {
        progressView.clearAnimation();
        progressView.setVisibility(View.GONE);
    }
}
