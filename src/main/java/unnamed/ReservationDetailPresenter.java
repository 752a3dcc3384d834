/*
 * Presenter for a reservation detail screen that sends time checks and reservation requests
 * through AppContext.conferenceService and maps each response to a view callback. start() must run
 * before submitExternal or reserveConference, because it creates the CompositeSubscription both
 * methods add to. onDestroy unsubscribes everything added so far.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.AppConferenceInfo;
import com.lansabex.meeting.web.model.vo.conference.CheckConfTimeInfo;
import com.lansabex.meeting.web.ui.conference.ReservationDetailFragment;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

public class ReservationDetailPresenter implements ReservationContract {
    /**
     * The field is typed as the contract view, so the fragment passed to the constructor must
     * implement ReservationContract.ReservationView.
     */
    public final ReservationContract.ReservationView view;
    public CompositeSubscription subscriptions;

    public ReservationDetailPresenter(ReservationDetailFragment view) {
        this.view = view;
    }

    @Override
    public void start() {
        // An unsubscribed CompositeSubscription also unsubscribes anything added later, so a new
        // one is created on each start.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void submitExternal(Map<String, String> paraMap) {
        subscriptions.add(
            AppContext.conferenceService.checkConfTime(paraMap).subscribe(new ApiSubscriber<CheckConfTimeInfo>() {
                @Override
                public void onCompleted() {}

                @Override
                public void onError(Throwable e) {
                    // Stream errors are reported as code 500, the same value the reservation path
                    // uses.
                    view.onReserveFailed(500);
                }

                @Override
                public void onNext(CheckConfTimeInfo response) {
                    // On success the view is told it is done. Otherwise the code is logged, and
                    // session expiry calls onSearchCleared, an unavailable time calls onClose, and
                    // any other code goes to onReserveFailed.
                    if (response.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                        view.onDone();
                    } else {
                        VcLogger.error(
                            "ReservationDetailPresenterImpl.checkPossibleTimeInfo : " + response.getErrorCode() + " "
                            + response.getErrorMessage());
                        if (response.getErrorCode() == ErrorCode.SESSION_EXPIRED.getCode()) {
                            view.onSearchCleared();
                        } else if (response.getErrorCode() == ErrorCode.TIME_UNAVAILABLE.getCode()) {
                            view.onClose();
                        } else {
                            view.onReserveFailed(response.getErrorCode());
                        }
                    }

                }
            }));
    }

    @Override
    public void reserveConference(Map<String, Object> params) {
        subscriptions.add(AppContext.conferenceService.requestConference(params).subscribe(new ApiSubscriber<AppConferenceInfo>() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                // The error is logged, then reported with code 500 and an empty message.
                VcLogger.error(e.getMessage());
                view.onFailure(500, "");
            }

            @Override
            public void onNext(AppConferenceInfo response) {
                // An error code of 0 means success. Session expiry calls onSearchCleared, an
                // approval requirement passes the response's default approval member to
                // onMemberSelected, and other codes go to onFailure with the server's message.
                if (response.getErrorCode() == 0) {
                    view.onSuccess();
                } else {
                    if (response.getErrorCode() == ErrorCode.SESSION_EXPIRED.getCode()) {
                        view.onSearchCleared();
                    } else if (response.getErrorCode() == ErrorCode.APPROVAL_REQUIRED.getCode()) {
                        view.onMemberSelected(response.getDefaultApprovalMember());
                    } else {
                        view.onFailure(response.getErrorCode(), response.getErrorMessage());
                    }
                }
            }
        }));
    }

    @Override
    public void cancel() {
        // Only the view is notified; requests already sent keep running until onDestroy.
        view.onCancelled();
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy being called before start.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
