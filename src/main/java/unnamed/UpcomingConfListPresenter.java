/*
 * Loads two paged conference lists, upcoming and expired, and resolves a schedule to a room number
 * for the detail screen, reporting results to UpcomingConfListFragment. Each list keeps its own
 * current and total page: the load*Page methods choose the page number, and the load*ConfList
 * methods request 30 items per page and update the counters from the reply. Server error codes are
 * handled alike in every request, with 601 and 900 passed to the activity and unrecognised codes
 * shown as a server error. All requests go into one CompositeSubscription that unsubscribe
 * cancels.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.conference.RoomNoByPIMSInfo;
import com.lansabex.meeting.web.model.vo.conference.UpcomingConfListInfo;
import rx.subscriptions.CompositeSubscription;

public class UpcomingConfListPresenter {

    public final UpcomingConfListFragment view;

    /**
     * Page counters are 1-based and start at 1; the totals come from getMaxPage of the last
     * successful reply.
     */
    public int upcomingTotalPage = 1;
    public int upcomingCurrentPage = 1;
    public int expiredTotalPage = 1;
    public int expiredCurrentPage = 1;

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public UpcomingConfListPresenter(UpcomingConfListFragment view) {
        this.view = view;
    }

    /**
     * Nonzero error codes are logged before the switch, so the default branch only has to show the
     * error.
     */
    public void loadUpcomingConfList(final int page) {
        VcLogger.debug("upcoming " + page + "/" + upcomingTotalPage + " loading...");
        subscriptions.add(AppContext.conferenceService.getUpcomingConfList2(page, 30).subscribe(
                new ApiSubscriber<UpcomingConfListInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Failures delivered to onFailure are logged by message and shown as a server
                    // error; the page counters stay unchanged.
                    @Override
                    public void onFailure(Throwable throwable) {
                        VcLogger.error(throwable.getMessage());
                        view.showServerError();
                    }

                    @Override
                    public void onResponse(UpcomingConfListInfo upcomingConfListInfo) {
                        if (upcomingConfListInfo.getErrorCode() != 0)
                            VcLogger.error("UpcomingConfListPresenter.getUpcomingConfList : " + upcomingConfListInfo.getErrorCode() + " " + upcomingConfListInfo.getErrorMessage());

                        switch (upcomingConfListInfo.getErrorCode()) {
                            case 0:
                                upcomingTotalPage = upcomingConfListInfo.getMaxPage();
                                view.reloadList();

                                // This compares the current page before it is overwritten with
                                // page, and loadUpcomingPage has already advanced it when loading
                                // more. Example: current 2, total 3; load more sets current to 3
                                // and requests page 3; a reply with maxPage 3 makes 3 == 3, so the
                                // adapter is reset.
                                if (upcomingCurrentPage == upcomingTotalPage) {
                                    view.resetAdapter();
                                }
                                upcomingCurrentPage = page;
                                break;

                            case 601:
                                view.notifyActivityUpdate();
                                break;

                            case 900:
                                view.notifyActivityRefresh();
                                break;

                            default:
                                view.showServerError();
                                break;
                        }
                    }
                }));
    }

    /**
     * A refresh always requests page 1 without touching upcomingCurrentPage; loading more asks for
     * the next page, or requests the last page again when current already equals total. Example:
     * current 3, total 3 requests page 3 again.
     */
    public void loadUpcomingPage(boolean isLoadMore) {
        int loadPage = 1;
        if (isLoadMore) {
            loadPage = upcomingCurrentPage;
            if (loadPage < upcomingTotalPage) {
                loadPage++;
                upcomingCurrentPage = loadPage;
            }
        }

        loadUpcomingConfList(loadPage);
    }

    /**
     * Same flow as loadUpcomingConfList, but it requests through getUpcomingConfList and updates
     * the expired counters.
     */
    public void loadExpiredConfList(final int page) {
        VcLogger.debug("expired " + page + "/" + expiredTotalPage + " loading...");
        subscriptions.add(AppContext.conferenceService.getUpcomingConfList(page, 30).subscribe(
                new ApiSubscriber<UpcomingConfListInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        VcLogger.error(throwable.getMessage());
                        view.showServerError();
                    }

                    @Override
                    public void onResponse(UpcomingConfListInfo upcomingConfListInfo) {
                        if (upcomingConfListInfo.getErrorCode() != 0)
                            VcLogger.error("UpcomingConfListPresenter.getExpiredConfList : " + upcomingConfListInfo.getErrorCode() + " " + upcomingConfListInfo.getErrorMessage());

                        switch (upcomingConfListInfo.getErrorCode()) {
                            case 0:
                                expiredTotalPage = upcomingConfListInfo.getMaxPage();
                                view.reloadList();

                                if (expiredCurrentPage == expiredTotalPage) {
                                    view.resetAdapter();
                                }
                                expiredCurrentPage = page;
                                break;

                            case 601:
                                view.notifyActivityUpdate();
                                break;

                            case 900:
                                view.notifyActivityRefresh();
                                break;

                            default:
                                view.showServerError();
                                break;
                        }
                    }
                }));
    }

    /**
     * Mirrors loadUpcomingPage for the expired counters: current 1, total 4 advances to and
     * requests page 2.
     */
    public void loadExpiredPage(boolean isLoadMore) {
        int loadPage = 1;
        if (isLoadMore) {
            loadPage = expiredCurrentPage;
            if (loadPage < expiredTotalPage) {
                loadPage++;
                expiredCurrentPage = loadPage;
            }
        }
        loadExpiredConfList(loadPage);
    }

    /**
     * isMoveToEdit is passed through to showConfDetail along with the room number the server
     * returns for this schedule and calendar pair.
     */
    public void goToConfDetailByScheduleId(String scheduleId, String calendarId, final boolean isMoveToEdit) {
        VcLogger.debug("scheduleId : " + scheduleId + " / calendarId : " + calendarId);
        subscriptions.add(AppContext.conferenceService.getRoomNoByPims(scheduleId, calendarId).subscribe(
                new ApiSubscriber<RoomNoByPIMSInfo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        VcLogger.error(throwable.getMessage());
                        view.showServerError();
                    }

                    @Override
                    public void onResponse(RoomNoByPIMSInfo roomNoByPIMSInfo) {
                        if (roomNoByPIMSInfo.getErrorCode() != 0)
                            VcLogger.error("UpcomingConfListPresenter.goToConfDetailByScheduleId : " + roomNoByPIMSInfo.getErrorCode() + " " + roomNoByPIMSInfo.getErrorMessage());

                        switch (roomNoByPIMSInfo.getErrorCode()) {
                            case 0:
                                view.showConfDetail(roomNoByPIMSInfo.getRoomNo(), isMoveToEdit);
                                break;

                            case 601:
                                view.notifyActivityUpdate();
                                break;

                            case 900:
                                view.notifyActivityRefresh();
                                break;

                            // 616 shows a not-registered-participant toast instead of opening the
                            // detail screen.
                            case 616:
                                view.showToast(R.string.st_you_are_not_a_registered_participant);
                                break;

                            default:
                                VcLogger.error(roomNoByPIMSInfo.getErrorCode() + " " + roomNoByPIMSInfo.getErrorMessage());
                                view.showServerError();
                                break;
                        }
                    }
                }));
    }

    /**
     * After CompositeSubscription.unsubscribe, the collected requests are unsubscribed, and any
     * subscription added afterwards is unsubscribed immediately.
     */
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
