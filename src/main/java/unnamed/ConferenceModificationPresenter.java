/*
 * Drives the conference-edit screen through two calls to AppContext.conferenceService:
 * checkPossibleTime checks a proposed time, and requestModifyConference submits the change. Each
 * call shows the view's progress indicator, subscribes an ApiSubscriber and adds it to one shared
 * CompositeSubscription, so cancelRequests stops every request still running. The subscribers turn
 * the result's error code into one view action: moving on, going back, or showing a conflict,
 * approval or error dialog. Each of the three callbacks of each subscriber hides the progress
 * indicator, so it is cleared whichever callback ends the request.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckConfTimeInfo;
import com.lansabex.meeting.web.ui.conference.ConferenceModificationFragment;

import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public class ConferenceModificationPresenter {
    public final ConferenceModificationFragment view;
    /**
     * Holds every request started by either request method; cancelRequests unsubscribes them as a
     * whole.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public ConferenceModificationPresenter(ConferenceModificationFragment view) {
        this.view = view;
    }

    /**
     * Static accessor the anonymous subscribers use to reach the view through
     * ConferenceModificationPresenter.this.
     */
    public static ConferenceModificationFragment getView(ConferenceModificationPresenter presenter) {
        return presenter.view;
    }

    /**
     * Passes params unchanged to checkConfTime. On success the view applies the chosen duration;
     * every other outcome ends in exactly one view action.
     */
    public void checkPossibleTime(Map<String, String> params) {
        view.setProgressVisible(true);
        subscriptions.add(
                AppContext.conferenceService
                        .checkConfTime(params)
                        .subscribe(new ApiSubscriber<CheckConfTimeInfo>() {

                            @Override
                            public void onFailure(Throwable e) {
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                                // A thrown failure carries no server code, so the fixed code 500
                                // goes to the same showErrorMessage used for server codes.
                                getView(ConferenceModificationPresenter.this).showErrorMessage(500);
                            }

                            @Override
                            public void onResponse(CheckConfTimeInfo result) {
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                                // ErrorCode.SUCCESS returns before any logging. Every other code
                                // is logged with its message and then sorted into not found,
                                // schedule conflict, or anything else.
                                if (result.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                                    getView(ConferenceModificationPresenter.this).applyDurationSelection();
                                    return;
                                } else {
                                    VcLogger.error("ConferenceModificationPresenter.checkPossibleTimeInfo : " + result.getErrorCode() + " " + result.getErrorMessage());
                                    // CONFERENCE_NOT_FOUND leaves through navigateBack,
                                    // SCHEDULE_CONFLICT opens the conflict dialog, and any other
                                    // code is passed to showErrorMessage unchanged.
                                    if (result.getErrorCode() == ErrorCode.CONFERENCE_NOT_FOUND.getCode()) {
                                        getView(ConferenceModificationPresenter.this).navigateBack();
                                    } else if (result.getErrorCode() == ErrorCode.SCHEDULE_CONFLICT.getCode()) {
                                        getView(ConferenceModificationPresenter.this).showConflictDialog();
                                    } else {
                                        getView(ConferenceModificationPresenter.this).showErrorMessage(result.getErrorCode());
                                        return;
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                            }
                        })
        );
    }

    /**
     * Only asks the view to refresh its adapter; it neither cancels requests nor leaves the
     * screen.
     */
    public void back() {
        view.notifyAdapterChanged();
    }

    public void release() {

    }

    /**
     * With RxJava's CompositeSubscription, anything added after unsubscribe is unsubscribed at
     * once. Call this only when the presenter will start no further requests.
     */
    public void cancelRequests() {
        if (this.subscriptions != null) this.subscriptions.unsubscribe();
    }

    /**
     * Sends param to getAppConference together with the view's current mode; the response code
     * then picks one view action in the switch below.
     */
    public void requestModifyConference(Map<String, Object> param) {
        view.setProgressVisible(true);
        this.subscriptions.add(
                AppContext.conferenceService.getAppConference(view.getMode(), param)
                        .subscribe(new ApiSubscriber<AppConferenceInfo>() {
                            @Override
                            public void onFailure(Throwable e) {
                                VcLogger.error(e.getMessage());
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                                getView(ConferenceModificationPresenter.this).showResultDialog(500, "");
                            }

                            @Override
                            public void onResponse(AppConferenceInfo result) {
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                                // Code 0 is the only result that is not logged, and the only one
                                // that returns to the detail screen.
                                if(result.getErrorCode() != 0){
                                    VcLogger.error("ConferenceModificationPresenter.requestModifyConference : "+result.getErrorCode()+" "+result.getErrorMessage());
                                }
                                // Each listed code returns after its action. A code with no case,
                                // say 700, falls past the switch to showResultDialog(700,
                                // message).
                                switch (result.getErrorCode()) {
                                    case 0:
                                        getView(ConferenceModificationPresenter.this).returnToDetailFragment();
                                        return;
                                    case 627:
                                        getView(ConferenceModificationPresenter.this).showApprovalDialog(result.getDefaultApprovalMember());
                                        return;
                                    case 665:
                                        // setDialogArg runs first so the site name is set before
                                        // showResultDialog shows the dialog for this code.
                                        getView(ConferenceModificationPresenter.this).setDialogArg(result.getSiteName());
                                        getView(ConferenceModificationPresenter.this).showResultDialog(result.getErrorCode(), result.getErrorMessage());
                                        return;
                                    case 601:
                                        getView(ConferenceModificationPresenter.this).navigateBack();
                                        return;
                                    case 900:
                                        getView(ConferenceModificationPresenter.this).showConflictDialog();
                                        return;
                                }

                                // Reached only for codes that have no case in the switch.
                                getView(ConferenceModificationPresenter.this).showResultDialog(result.getErrorCode(), result.getErrorMessage());
                            }

                            @Override
                            public void onCompleted() {
                                getView(ConferenceModificationPresenter.this).setProgressVisible(false);
                            }
                        }));
    }

}
