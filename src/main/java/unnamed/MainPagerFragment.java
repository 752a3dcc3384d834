/*
 * Hosts the in-meeting horizontal pager with its dot indicator, toolbar and message area, and
 * keeps them in step with the pager adapter's mode and with app events. Registration happens in
 * onCreate, before onCreateView creates the adapter and views, so those fields start as null.
 * Incoming events either move the pager, jump to a page, or call refreshMode on the adapter.
 * refreshMode may in turn fire the mode listener, which resizes the indicator and may select page
 * 1. The content type of the current page is passed to VideoUiManager whenever the adapter or the
 * UI type changes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.inmeeting.MeetingMainToolbar;
import com.lansabex.meeting.ui.inmeeting.MeetingMessageArea;
import com.lansabex.meeting.ui.inmeeting.main.DotIndicatorView;
import com.lansabex.meeting.ui.inmeeting.main.HorizontalViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Arrays;

public class MainPagerFragment extends BaseFragment implements HorizontalViewPager.OnPageChangeListener, HorizontalViewPager.OnAdapterChangeListener, ErrorReporter.MessageListener {
    public MainPagerAdapter pagerAdapter;
    public DotIndicatorView dotIndicator;
    public MeetingMessageArea messageArea;
    public HorizontalViewPager pager;
    public MeetingMainToolbar toolbar;
    /**
     * Only these ids reach onMessage. Adding an id here has no effect unless onMessage also has a
     * case for it.
     */
    public final ErrorReporter.MessageFilter uiEvents = new ErrorReporter.MessageFilter(Arrays.asList(new Integer[]{725, 727, 307, 70082, 70083, 112, 113, 190, 191, 192, 193, 104, 20047, 305, 311, 301, 310, 103, 316, 317, 70005, 70013, 70049, 70037, 70060}));

    @Override
    public void onAdapterChanged(ViewPager hViewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        VcLogger.debug("[MainPagerFragment]onAdapterChanged");
        DotIndicatorView dotIndicatorView = this.dotIndicator;
        if (dotIndicatorView != null) {
            dotIndicatorView.setTotalPage(newAdapter.getCount());
        }
        if (this.pagerAdapter.getMode() != MainPagerAdapter.MainMode.MAIN_MODE_VIDEO) {
            this.pager.setCurrentItem(1);
        }
        VideoUiManager.getInstance().setMainFragmentType(this.pagerAdapter.getContentType(this.pager.getCurrentItem()));
    }

    /**
     * Repeats the last step of onAdapterChanged for the current page.
     */
    public void onUiTypeChanged() {
        VideoUiManager.getInstance().setMainFragmentType(this.pagerAdapter.getContentType(this.pager.getCurrentItem()));
    }

    @Override
    public void onLanguageChanged() {
        VcLogger.debug("[MainPagerFragment]onLanguageChanged");
        MeetingMessageArea meetingMessageArea = this.messageArea;
        if (meetingMessageArea != null) {
            meetingMessageArea.resetLabel();
        }
        MeetingMainToolbar meetingMainToolbar = this.toolbar;
        if (meetingMainToolbar != null) {
            meetingMainToolbar.onMenuDismissed();
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        VcLogger.debug("[MainPagerFragment]onOrientationChanged : " + orientation);
        MeetingMainToolbar meetingMainToolbar = this.toolbar;
        if (meetingMainToolbar != null) {
            if (AppContext.isLandscape()) {
                this.toolbar.adjustMargins();
            } else {
                meetingMainToolbar.adjustLeftMargins();
            }
            this.toolbar.onStateChanged(VideoUiManager.getInstance().getCurrentUiType().ordinal());
        }
        if (AppContext.isManagerAlive()) {
            if (this.messageArea != null) {
                // In landscape the area is hidden (8 is View.GONE) unless the UI type is
                // UI_TYPE_MAIN_FULL. In every other case it is shown (0 is View.VISIBLE) and, when
                // there are no chat messages, it shows its empty state.
                if (VideoUiManager.getInstance().getCurrentUiType() != UiType.UI_TYPE_MAIN_FULL && AppContext.isLandscape()) {
                    this.messageArea.setVisibility(8);
                } else {
                    this.messageArea.setVisibility(0);
                    if (AppContext.meetingSession.getChatting().getChatCount() == 0) {
                        this.messageArea.showEmptyState();
                    }
                }
            }
        }
    }

    @Override
    public void onMessage(int eventId, Message message) {
        VcLogger.debug("[MainPagerFragment]:handleUiEvent:" + eventId);
        switch (eventId) {
            // 70013 is forwarded as event 708.
            case 70013:
                ErrorReporter.postEvent(708);
                return;
            case 70037:
                // 70037 moves from page 0 to page 1 when downloads are authorized. It does nothing
                // in full screen or before the pager exists.
                if (!(this.pager == null || VideoUiManager.getInstance().isFullScreen())) {
                    if (ContentsManager.getInstance().isDownloadAuthorized() && this.pager.getCurrentItem() == 0) {
                        this.pager.setCurrentItem(1);
                        return;
                    }
                    return;
                }
                return;
            case 70049:
                HorizontalViewPager hViewPager = this.pager;
                if (hViewPager != null) {
                    // 70049 jumps without animation to the page index equal to the ordinal of
                    // MAIN_MODE_VIDEO.
                    hViewPager.setCurrentItem(MainPagerAdapter.MainMode.MAIN_MODE_VIDEO.ordinal(), false);
                    return;
                }
                return;
            case 70060:
                // 70060 moves from page 0 to page 1 unless video is the default view.
                if (!VideoUiManager.getInstance().isVideoDefault() && this.pager.getCurrentItem() == 0) {
                    this.pager.setCurrentItem(1);
                    return;
                }
                return;
            case 70082:
                // 70082 steps back one page and stops at 0.
                if (this.pager.getCurrentItem() > 0) {
                    this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
                    return;
                }
                return;
            case 70083:
                // 70083 steps forward while the index is below the pager's child view count minus
                // one. For example, with 3 children it moves from 0 or 1 but not from 2.
                if (this.pager.getCurrentItem() < this.pager.getChildCount() - 1) {
                    this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
                    return;
                }
                return;
            case 104:
            case 112:
            case 113:
            case 190:
            case 191:
            case 192:
            case 193:
            case 301:
            case 305:
            case 307:
            case 310:
            case 311:
            case 316:
            case 317:
            case 725:
            case 727:
            case 103:
            case 20047:
                // All remaining ids only re-evaluate the adapter mode, which may fire the mode
                // listener set in onCreateView.
                MainPagerAdapter mainPagerAdapter = this.pagerAdapter;
                if (mainPagerAdapter != null) {
                    mainPagerAdapter.refreshMode();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration lasts until onDestroy, so events can arrive before onCreateView and after
        // the view has been destroyed.
        ErrorReporter.register(this, this.uiEvents);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getActivity());
        View view = layoutInflater.inflate(R.layout.fragment_meeting_main, viewGroup, false);
        this.pager = (HorizontalViewPager) view.findViewById(R.id.vp_pager_layout);
        // The listeners are attached before setAdapter, so onAdapterChanged may run while
        // dotIndicator is still null; that method checks for this.
        this.pager.setOnPageChangeListener(this);
        this.pager.addOnAdapterChangeListener(this);
        this.pager.setAdapter(this.pagerAdapter);
        this.dotIndicator = (DotIndicatorView) view.findViewById(R.id.dot_indicator);
        this.dotIndicator.setTotalPage(this.pagerAdapter.getCount());
        // The indicator is 1-based: item 0 shows as page 1.
        this.dotIndicator.setCurrentPage(this.pager.getCurrentItem() + 1);
        this.toolbar = (MeetingMainToolbar) view.findViewById(R.id.main_toolbar);
        if (AppContext.isLandscape()) {
            this.toolbar.adjustMargins();
        }
        this.toolbar.onStateChanged(VideoUiManager.getInstance().getCurrentUiType().ordinal());
        this.messageArea = (MeetingMessageArea) view.findViewById(R.id.meeting_message_area);
        this.pagerAdapter.setListener(new MainPagerAdapter.ModeChangeListener() {
            // With download authorization, page 1 is selected unless the new mode is video or the
            // UI is full screen. Without it, page 1 is selected only for video with screen share
            // when a manager is alive, the UI is not full screen and the conference allows
            // screen-share receiving. In every case the new mode is then passed to VideoUiManager.
            public void onModeChanged(MainPagerAdapter.MainMode previousMode, MainPagerAdapter.MainMode currentMode) {
                VcLogger.debug("[MainPagerFragment]onModeChanged : currentMode : " + currentMode);
                MainPagerFragment.this.dotIndicator.setTotalPage(MainPagerFragment.this.pagerAdapter.getCount());
                if (ContentsManager.getInstance().isDownloadAuthorized()) {
                    if (!(currentMode == MainPagerAdapter.MainMode.MAIN_MODE_VIDEO || VideoUiManager.getInstance().isFullScreen())) {
                        MainPagerFragment.this.pager.setCurrentItem(1);
                    }
                } else if (currentMode == MainPagerAdapter.MainMode.MAIN_MODE_VIDEO_SCREENSHARE && AppContext.isManagerAlive()) {
                    ConferenceInfo2 conferenceInfo = AppContext.meetingSession.getConference().getConferenceInfo();
                    if (!(VideoUiManager.getInstance().isFullScreen() || conferenceInfo == null || !conferenceInfo.isScreenShareReceiveEnabled())) {
                        MainPagerFragment.this.pager.setCurrentItem(1);
                    }
                }
                VideoUiManager.getInstance().setMainFragmentMode(currentMode);
            }
        });
        // The message area starts visible (0 is View.VISIBLE); onOrientationChanged may hide it
        // later.
        this.messageArea.setVisibility(0);
        return view;
    }

    public void onDestroy() {
        super.onDestroy();
        ErrorReporter.unregister(this);
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageSelected(int position) {
        // Keeps the indicator 1-based, so position 0 shows page 1.
        VcLogger.debug("[MainPagerFragment]onPageSelected : position : " + position);
        DotIndicatorView dotIndicatorView = this.dotIndicator;
        if (dotIndicatorView != null) {
            dotIndicatorView.setCurrentPage(position + 1);
        }
    }

    public void onResume() {
        // Re-evaluates the adapter mode on every resume. pagerAdapter is set in onCreateView,
        // which runs before onResume.
        super.onResume();
        this.pagerAdapter.refreshMode();
    }
}
