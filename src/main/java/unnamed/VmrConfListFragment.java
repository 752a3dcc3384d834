/*
 * Lists the user's permanent conferences from the map held by AppContext.conferenceService,
 * switching between the list and an empty view. Loading is requested from VmrConfListPresenter
 * through resetRefresh, which runs on creation, on swipe, on resume when the static needRefresh
 * flag is set, and on message 50010. refreshList only redraws from the current map. Tapping a row,
 * or a VMR number passed in the push arguments, opens a detail page above the parent fragment.
 * Messages arrive through ErrorReporter from onCreateView until onDestroy.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.R;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.SwipeRefreshLayoutWithEmpty;
import com.lansabex.meeting.web.ui.conference.VmrConfInfoDetailFragment;

import java.util.Arrays;
import java.util.HashMap;

public class VmrConfListFragment extends BaseFragment implements ErrorReporter.MessageListener {
    public final static String TAG = VmrConfListFragment.class.getSimpleName();

    /**
     * Only cleared in this class; when true, the next onResume reloads the list.
     */
    public static boolean needRefresh = false;

    /**
     * Created with the fragment; onAttach and onDetach pair with onCreateView and onDestroy.
     */
    private final VmrConfListPresenter presenter = new VmrConfListPresenter(this);
    private VmrConfListAdapter adapter;
    private SwipeRefreshLayoutWithEmpty swipeRefreshLayout;
    private RecyclerView recyclerView;
    private RelativeLayout emptyLayout;
    private TextView emptyMessage;
    private TextView emptyDescription;

    public static VmrConfListFragment newInstance(String mPushRoomNo, String strVmrNo) {
        Bundle args = new Bundle();
        args.putString("PUSH_ROOM_NO", mPushRoomNo);
        args.putString("VMR_NO", strVmrNo);
        VmrConfListFragment fragment = new VmrConfListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLanguageChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Assumes onCreateView has run, since the empty-view texts are used without a null check.
        emptyMessage.setText(R.string.st_there_are_no_permanent_conferences);
        emptyDescription.setText(R.string.st_if_you_create_a_permanent_conference_you_can_have_conferences_with_members_at_any_time_without_prior_reservations_via_the_permanent_conference);

    }

    @Override
    public void onOrientationChanged(int index) {
        // Redraws the rows for the new orientation without reloading data.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops any detail page already on the stack before adding the new one, so only one detail
     * sits above the list.
     */
    public void goToConfDetail(int size) {
        // Looks up an existing VMR detail page and then a conference detail page by their tags,
        // popping the back stack once for each one found, so at most two pops happen.
        VmrConfInfoDetailFragment confInfoDetailFragment =
                (VmrConfInfoDetailFragment) getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
        if (confInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        ConfInfoDetailFragment confInfoDetailFragment2 =
                (ConfInfoDetailFragment) getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts());
        if (confInfoDetailFragment2 != null) {
            getFragmentManager().popBackStack();
        }
        // The new page, built from the given index or VMR number, goes into the parent's fragment
        // manager in the tab content area with the parent hidden. Because the transaction is on
        // the back stack, back removes the page and shows the parent again.
        FragmentTransaction transaction = getParentFragment().getFragmentManager().beginTransaction();
        transaction.add(R.id.fl_tab_main_contents_area,
                VmrConfInfoDetailFragment.newInstance(size), AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
        transaction.hide(getParentFragment());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void refreshList() {
        // Redraws from the service's current map; the adapter receives the map even when it is
        // empty.
        HashMap<Integer, ConferenceSummary> conferences = AppContext.conferenceService.getVmrConferences();
        if (conferences.isEmpty()) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
        }
        adapter.updateConferences(conferences);
    }

    public void resetRefresh() {
        // Clears the flag before loading, so a later onResume does not load again unless something
        // sets the flag anew.
        VmrConfListFragment.needRefresh = false;
        presenter.loadVmrConfList();
    }

    /**
     * The empty texts are set again each time the empty view appears, so they follow the current
     * language.
     */
    public void showEmptyView(boolean isShow) {
        if (isShow) {
            emptyMessage.setText(R.string.st_there_are_no_permanent_conferences);
            emptyDescription.setText(R.string.st_if_you_create_a_permanent_conference_you_can_have_conferences_with_members_at_any_time_without_prior_reservations_via_the_permanent_conference);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMessage(int id, Message message) {
        switch (id) {
            // A timezone change only redraws, 50010 triggers a full reload and 50011 a redraw;
            // other ids are ignored.
            case 70080:
                VcLogger.info("VmrConfListFragment UI_EVENT_TIMEZONE_CHANGED");
                refreshList();
                break;
            case 50010:
                resetRefresh();
                break;
            case 50011:
                refreshList();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VcLogger.info(TAG + "onCreateView() isHidden : " + isHidden());
        // A fragment whose view is created while hidden is shown again through its own
        // transaction.
        if(isHidden()) {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.show(this);
            ft.commit();
        }
        View rootView = inflater.inflate(R.layout.fragment_conference_vmr_conf_list, container, false);

        // Attaches the presenter before any load is requested below.
        presenter.onAttach();

        swipeRefreshLayout = (SwipeRefreshLayoutWithEmpty) rootView.findViewById(R.id.srl_swipe_refresh_layout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off right after the load is requested.
                presenter.loadVmrConfList();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        emptyLayout = (RelativeLayout) rootView.findViewById(android.R.id.empty);
        emptyMessage = (TextView) rootView.findViewById(R.id.tv_empty_list_msg);
        emptyDescription = (TextView) rootView.findViewById(R.id.tv_empty_list_description);

        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_vmr_conf_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new VmrConfListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new VmrConfListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                goToConfDetail(index);
            }
        });

        // Runs only after the adapter and all views exist.
        resetRefresh();

        if (getArguments() != null) {
            String mPushRoomNo = getArguments().getString("PUSH_ROOM_NO");
            String strVmrNo = getArguments().getString("VMR_NO");
            // The push room number is only logged; a detail page opens only for a non-empty VMR
            // number other than "0".
            if (!TextUtils.isEmpty(mPushRoomNo) || !TextUtils.isEmpty(strVmrNo)) {
                VcLogger.debug(TAG + "push -> " + mPushRoomNo + " , " + strVmrNo);
                if (!TextUtils.isEmpty(strVmrNo) && !"0".equals(strVmrNo)) {
                    // A VMR number that is not an integer, such as "12a", throws
                    // NumberFormatException, which is logged and leaves the list shown.
                    try {
                        goToConfDetail(Integer.parseInt(strVmrNo));
                    } catch (Exception e) {
                        VcLogger.error(TAG + "goToConfDetail vmrno parse exception " + e.getMessage());
                    }
                }
            }
        }

        // Registered last, after every view that onMessage touches exists; the messageFilter field
        // is set during construction, so it is non-null here.
        ErrorReporter.register(this, messageFilter);

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Unregisters and detaches the presenter, matching the registration and attach done in
        // onCreateView.
        ErrorReporter.unregister(this);
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up a reload that was requested by setting needRefresh while the fragment was away.
        if (needRefresh) {
            resetRefresh();
        }
    }

    // Message ids this fragment listens for
    private final ErrorReporter.MessageFilter messageFilter = new ErrorReporter.MessageFilter(
            Arrays.asList(new Integer[]{
                    70080,
                    50010,
                    50011
            }));

}
