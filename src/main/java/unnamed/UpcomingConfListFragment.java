/*
 * Shows a swipe-refreshable list of either reserved or ended conferences, switched through a popup
 * menu, and opens a conference's detail screen. refreshList asks the presenter to load both the
 * upcoming and the expired page, while reloadList only redraws the adapter from collections
 * already held by AppContext.conferenceService. selectedType decides which collection, title and
 * empty-list text are used. ErrorReporter events, load-more requests from the adapter, and
 * onResume with the static needRefresh flag all lead into these two methods. Arguments set by
 * newInstance or newInstanceForPush can open a detail screen right after the view is built.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController$f$bzzckm;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.stetho.inspector.network.ResponseHandlingInputStreaml7;
import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.ui.conference.ioffice.EntranceDTO;
import com.lansabex.meeting.ui.conference.ioffice.IOfficeLinkActivity;
import com.lansabex.meeting.web.ui.conference.ConfInfoDetailFragment;
import com.lansabex.meeting.web.ui.conference.SwipeRefreshLayoutWithEmpty;
import com.lansabex.meeting.web.ui.conference.VmrConfInfoDetailFragment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;

/**
 * 예약/종료 회의 list fragment
 */

public class UpcomingConfListFragment extends BaseFragment implements View.OnClickListener, ConferenceListAdapter.LoadMoreListener, ErrorReporter.MessageListener {

    public static final int CARD_PROFILE_SIZE = ImageUtils.getPixelSizeRes(R.dimen.conflist_card_profile_width_height);

    /**
     * Static, so one flag is shared by every instance. onResume acts on it and refreshList clears
     * it.
     */
    public static boolean needRefresh = false;
    /**
     * Built with this fragment, and unsubscribed in onDestroy.
     */
    public final UpcomingConfListPresenter presenter = new UpcomingConfListPresenter(this);

    public RelativeLayout typeSelectionArea;
    public TextView typeTitle;
    public ImageView folderArrow;
    public RelativeLayout emptyLayout;
    public TextView emptyMessage;

    public SwipeRefreshLayoutWithEmpty swipeRefreshLayout;

    public RecyclerView recyclerView;
    public ConferenceListAdapter adapter;

    public LinearLayoutManager layoutManager;
    public ChatPopupMenu popupMenu;

    /**
     * 0 selects reserved/upcoming conferences and 1 selects ended ones. It also serves as the
     * popup menu item id and the index into typeNames.
     */
    public int selectedType = 0;
    /**
     * Popup labels indexed by selectedType. They are filled in onCreateView and refilled in
     * onLanguageChanged, so showTypeMenu always sees the current language.
     */
    public final String[] typeNames = new String[2];

    // event codes delivered to onMessage
    public final ErrorReporter.MessageFilter eventCodes = new ErrorReporter.MessageFilter(
        Arrays.asList(
            70080
            , 50012
            , 50013
        )
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        VcLogger.info("[UpcomingConfListFragment] onCreateView() isHidden : " +  isHidden());
        // A fragment that is still hidden when its view is created is shown again through its own
        // transaction, so the list becomes visible.
        if(isHidden()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.show(this);
            transaction.commit();
        }
        typeNames[0] = getString(R.string.st_reserved_conference);
        typeNames[1] = getString(R.string.st_ended_conference);

        View view = inflater.inflate(R.layout.fragment_conference_upcoming_conf_list, container, false);

        //type selection area
        typeSelectionArea = view.findViewById(R.id.rl_conference_type_selection_area);
        typeSelectionArea.setOnClickListener(this);

        typeTitle = view.findViewById(R.id.tv_conference_type_selection_title);
        folderArrow = view.findViewById(R.id.iv_conference_type_selection_folder_arrow);

        swipeRefreshLayout = view.findViewById(R.id.srl_swipe_refresh_layout);
        // The spinner is stopped straight after the loads are requested rather than when they
        // finish, so it never waits on the presenter.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        emptyLayout = view.findViewById(android.R.id.empty);
        emptyMessage = view.findViewById(R.id.tv_empty_list_msg);
        
        recyclerView = view.findViewById(R.id.rv_upcoming_conf_list);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter needs recyclerView and layoutManager, so it can only be set up after both
        // exist.
        initAdapter();

        // The first load always runs, even when the arguments below go on to open a detail screen.
        refreshList();

        // A push room number takes precedence over an iOffice action. getInt returns 0 when
        // IOFFICE_REQ_TYPE is absent, which is the case for push arguments.
        if (getArguments() != null) {
            String pushRoomNo = getArguments().getString("PUSH_ROOM_NO");
            int actionType = getArguments().getInt("IOFFICE_REQ_TYPE");
            Serializable param = getArguments().getSerializable("iOfficeParam");
            if (!TextUtils.isEmpty(pushRoomNo)) {
                VcLogger.debug("[UpcomingConfListFragment] push -> " + pushRoomNo);
                // For example, "1234" opens detail for room 1234 without force-launch; a
                // non-numeric value throws, is logged here, and no detail is opened.
                try {
                    showConfDetail(Integer.parseInt(pushRoomNo), false);
                } catch (Exception e) {
                    VcLogger.error("[UpcomingConfListFragment] goToConfDetail -> roomno parse exception " + e.getMessage());
                }
            } else if(actionType == IOfficeLinkActivity.ACTION_MATCHER.get(IOfficeLinkActivity.IOFFICE_LINK_ACTION_ENTRANCE)) {
                if (!(param instanceof EntranceDTO)) {
                    VcLogger.error("[UpcomingConfListFragment] Not EntranceDTO!!!!");
                } else {
                    // 예약정보로 회의실 입장
                    EntranceDTO entranceDTO = (EntranceDTO)param;
                    showConfDetail(entranceDTO.mRoomNo, true);
                }
            }
        }
        // Registered after the views exist, because onMessage touches typeTitle and the
        // adapter; unregistered in onDestroy.
        ErrorReporter.register(this, eventCodes);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops ErrorReporter events from reaching onMessage while the
        // presenter is being torn down.
        ErrorReporter.unregister(this);
        this.presenter.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UpcomingConfListFragment.needRefresh) {
            refreshList();
        }
    }

    /**
     * getActivity() is null once the fragment is detached, and the method then does nothing.
     */
    public void notifyActivityRefresh() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showAccountDialogSimple(activity);
    }

    public final void initAdapter() {
        adapter = new ConferenceListAdapter(this);
        recyclerView.setAdapter(adapter);
        // A tapped row opens detail only if conferenceService still knows that id; stale ids are
        // ignored.
        adapter.setConferenceClickListener(new ConferenceListAdapter.ConferenceClickListener() {
            @Override
            public void onConferenceClick(int conferenceId) {
                if (AppContext.conferenceService.getConference(conferenceId) != null) {
                    showConfDetail(conferenceId, false);
                }
            }
        });
        // The scroll listener and layout manager let the adapter detect the end of the list and
        // call onLoadMore, because the adapter was built with this fragment as its
        // LoadMoreListener.
        adapter.addScrollListener(recyclerView);
        adapter.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        VcLogger.debug("UpcomingConfListFragment - onLoadMore");
        // The load is posted to the current thread's looper, so it runs after the adapter's scroll
        // callback has returned, not inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if(selectedType == 0) {
                    // true here, against false in refreshList, marks this as a load-more request
                    // for the selected list.
                    presenter.loadUpcomingPage(true);
                } else {
                    presenter.loadExpiredPage(true);
                }
            }
        });
    }

    /**
     * Redraws from cached data only, without a network request. Type 0 shows
     * getUpcomingConferences() and type 1 shows getOngoingConferences().
     */
    public void reloadList() {
        if (selectedType == 0) {
            typeTitle.setText(R.string.st_reserved_conference);
            if (!AppContext.conferenceService.getUpcomingConferences().isEmpty()) {
                Collection<ConferenceSummary> conferences = AppContext.conferenceService.getUpcomingConferences();
                adapter.updateConferences(conferences, selectedType);
                showEmptyView(false);
            } else {
                // With an empty collection the adapter is left unchanged, and its old rows stay
                // hidden behind the empty view.
                showEmptyView(true);
            }
        } else {
            typeTitle.setText(R.string.st_ended_conference);
            if (!AppContext.conferenceService.getOngoingConferences().isEmpty()) {
                Collection<ConferenceSummary> conferences = AppContext.conferenceService.getOngoingConferences();
                adapter.updateConferences(conferences, selectedType);
                showEmptyView(false);
            } else {
                showEmptyView(true);
            }
        }
    }

    /**
     * Clears the adapter's load-more indicator.
     */
    public void resetAdapter() {
        adapter.hideLoading();
    }

    /**
     * Both lists are always requested; only the order changes, so the list the user is looking at
     * is requested first.
     */
    public void refreshList() {
        // Cleared before loading, so a later onResume does not refresh again unless something sets
        // the flag anew.
        UpcomingConfListFragment.needRefresh = false;
        if (selectedType == 0) {
            presenter.loadUpcomingPage(false);
            
            //历史会议
            presenter.loadExpiredPage(false);
        } else {
            //历史会议
            presenter.loadExpiredPage(false);
            
            presenter.loadUpcomingPage(false);
        }
    }

    @Override
    public void onMessage(int eventCode, Message msg) {
        // 70080 (timezone change) and 50013 only redraw from cached data; 50012 fetches both pages
        // again through the presenter.
        if (eventCode == 70080) {
            VcLogger.info("UpcomingConfListFragment UI_EVENT_TIMEZONE_CHANGED");
            reloadList();
        } else if (eventCode == 50012) {
            refreshList();
        } else if (eventCode == 50013) {
            reloadList();
        }
    }

    /**
     * Any detail fragment already open under either tag is popped first, so only one detail screen
     * sits on the back stack. roomNo 0 means the room is not known, and the schedule lookup is
     * delegated to the presenter.
     */
    public void showConfDetail(int roomNo, boolean forceToLaunch) {
        VmrConfInfoDetailFragment vmrConfInfoDetailFragment = (VmrConfInfoDetailFragment) getFragmentManager().findFragmentByTag(AlertController$f$bzzckm.getResponseBodyFileManagerGetConditionalUserProperties());
        if(vmrConfInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }
        // The tag must match the tag used when adding the fragment below, or the lookup fails.
        ConfInfoDetailFragment confInfoDetailFragment = (ConfInfoDetailFragment) getFragmentManager().findFragmentByTag(ResponseHandlingInputStreaml7.jGetEvenCounts());
        if(confInfoDetailFragment != null) {
            getFragmentManager().popBackStack();
        }

        // The schedule path reads the iOffice parameter from the arguments again and needs both
        // scheduleId and calendarId to be non-empty; otherwise nothing happens.
        if(roomNo == 0) {
            Serializable param = getArguments().getSerializable("iOfficeParam");
            if (param instanceof EntranceDTO) {
                String scheduleId = ((EntranceDTO) param).mScheduleId;
                String calendarId = ((EntranceDTO) param).mCalendarId;
                if(!TextUtils.isEmpty(scheduleId) && !TextUtils.isEmpty(calendarId)) {
                    presenter.goToConfDetailByScheduleId(scheduleId, calendarId, forceToLaunch);
                }
            } else {
                VcLogger.error("U error ");
            }
        } else {
            // The detail is added through the parent fragment's manager into the tab content area,
            // and the parent is hidden. Because of addToBackStack, Back removes the detail and
            // shows the parent again.
            FragmentTransaction ft = getParentFragment().getFragmentManager().beginTransaction();
            ft.add(R.id.fl_tab_main_contents_area, ConfInfoDetailFragment.newInstance(roomNo, forceToLaunch), ResponseHandlingInputStreaml7.jGetEvenCounts());
            ft.hide(getParentFragment());
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * A new popup is built on every open. The entry matching selectedType is tinted with
     * colorAccent, and each item's id is its index in typeNames.
     */
    public final void showTypeMenu() {
        //Create the ChatPopupMenu
        popupMenu = new ChatPopupMenu(getActivity(), typeSelectionArea, 0, 0, R.style.AppMainTheme_Widget_PopupMenu);
        for (int i = 0; i < typeNames.length; i++) {
            if (i == selectedType) {
                SpannableString s = new SpannableString(typeNames[i]);
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent)), 0, s.length(), 0);
                popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, s);
            } else {
                popupMenu.getMenu().add(Menu.NONE, i, Menu.NONE, typeNames[i]);
            }
        }
        //监听Menu条目的点击
        popupMenu.setOnMenuItemClickListener(new ChatPopupMenu.ItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                popupMenu.dismiss();
                // Any id other than 0 maps to type 1.
                if (item.getItemId() == 0) {
                    selectedType = 0;
                } else {
                    selectedType = 1;
                }
                // The cached list is shown at once for the new type, and refreshList then requests
                // fresh pages.
                reloadList();
                folderArrow.setBackgroundResource(R.drawable.list_group_open);
                refreshList();
                // Returning false does not consume the click; the popup has already been dismissed
                // above.
                return false;
            }
        });

        // Resets the arrow that onClick switched to the folded image, whether the menu closes by
        // selection or by dismissal.
        popupMenu.setOnDismissListener(new ChatPopupMenu.DismissListener() {
            @Override
            public void onDismiss(ChatPopupMenu menu) {
                folderArrow.setBackgroundResource(R.drawable.list_group_open);
            }
        });

        popupMenu.show();
    }

    public void notifyActivityUpdate() {
        BaseCompatActivity activity = (BaseCompatActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.showAccountDialog(activity);
    }

    /**
     * Rebinds every row so the adapter can lay them out again for the new orientation.
     */
    @Override
    public void onOrientationChanged(int position) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Exactly one of the empty layout and the list is visible at a time; the empty message depends
     * on selectedType.
     */
    public void showEmptyView(boolean shown) {
        if (shown) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (selectedType == 0) {
                emptyMessage.setText(R.string.st_there_is_no_conference_in_progress_or_scheduled_conference);
            } else {
                emptyMessage.setText(R.string.st_there_is_no_ended_conference);
            }
        } else {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(int stringId) {
        Toast.makeText(getActivity(), stringId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Texts are resolved again for the new locale. reloadList then sets the title once more and
     * redraws the rows.
     */
    @Override
    public void onLanguageChanged() {
        if (selectedType == 0) {
            typeTitle.setText(R.string.st_reserved_conference);
        } else {
            typeTitle.setText(R.string.st_ended_conference);
        }
        if (selectedType == 0) {
            emptyMessage.setText(R.string.st_there_is_no_conference_in_progress_or_scheduled_conference);
        } else {
            emptyMessage.setText(R.string.st_there_is_no_ended_conference);
        }
        typeNames[0] = getString(R.string.st_reserved_conference);
        typeNames[1] = getString(R.string.st_ended_conference);
        //update conference list
        reloadList();
    }

    /**
     * onCreateView compares actionType with the entrance action from
     * IOfficeLinkActivity.ACTION_MATCHER; param must be an EntranceDTO for that action.
     */
    public static UpcomingConfListFragment newInstance(int actionType, Serializable param) {
        Bundle args = new Bundle();
        args.putInt("IOFFICE_REQ_TYPE", actionType);
        args.putSerializable("iOfficeParam", param);
        UpcomingConfListFragment fragment = new UpcomingConfListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The value is stored as PUSH_ROOM_NO, and onCreateView later parses it as an integer room
     * number.
     */
    public static UpcomingConfListFragment newInstanceForPush(String userZoneId) {
        Bundle args = new Bundle();
        args.putString("PUSH_ROOM_NO", userZoneId);
        UpcomingConfListFragment fragment = new UpcomingConfListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the type selection area is handled: the arrow is shown folded while the popup is open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_conference_type_selection_area:
                // 弹出Menu选项
                folderArrow.setBackgroundResource(R.drawable.list_group_fold);
                showTypeMenu();
                break;
        }
    }
}
