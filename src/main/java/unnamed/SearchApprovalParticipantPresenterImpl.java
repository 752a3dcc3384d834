/*
 * Runs approver searches through AppContext.conferenceService and routes each result or failure
 * back to the view. load must run before search, because search adds each request's subscription
 * to the CompositeSubscription that load creates. onDestroy unsubscribes them all, so late
 * responses stop reaching the view.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.SearchApprovalResultInfo;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchApprovalParticipantPresenterImpl implements ApprovalSearchContract {
    /**
     * This is null until load runs, and it holds every search subscribed since then.
     */
    public CompositeSubscription subscription;
    public final ApprovalSearchContract.ApprovalSearchView view;

    public SearchApprovalParticipantPresenterImpl(SearchApprovalParticipantFragment v) {
        this.view = v;
    }

    @Override
    public void load() {
        subscription = new CompositeSubscription();
    }

    @Override
    public void search(String keyword) {
        // Each call starts a new request without cancelling earlier ones, so overlapping searches
        // can each answer the view.
        final Subscription sub = AppContext.conferenceService.searchApprovalResult(keyword).subscribe(new ApiSubscriber<SearchApprovalResultInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onFailure(Throwable e) {
                VcLogger.error("SearchApprovalParticipantPresenterImpl.searchApprovalUser : " + e);
                // Transport failures reach the view as the NETWORK_ERROR code, which the view logs
                // and turns into a generic toast.
                view.showErrorCode(ErrorCode.NETWORK_ERROR.getCode());
            }

            @Override
            public void onResponse(SearchApprovalResultInfo info) {
                // SUCCESS goes to showUsers and ACCOUNT_ERROR to showAccountError. SESSION_ERROR
                // goes to showSessionError, and any other code is shown through showErrorCode.
                if(info.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                    view.showUsers(info.getParticipantList());
                } else {
                    VcLogger.error("SearchApprovalParticipantPresenterImpl.searchApprovalUser : " + info.getErrorCode() + " " + info.getErrorMessage());

                    if(info.getErrorCode() == ErrorCode.ACCOUNT_ERROR.getCode()) {
                        view.showAccountError();
                    } else if(info.getErrorCode() == ErrorCode.SESSION_ERROR.getCode()) {
                        view.showSessionError();
                    } else {
                        view.showErrorCode(info.getErrorCode());
                    }
                }
            }
        });

        // If the composite was already unsubscribed, CompositeSubscription unsubscribes this new
        // subscription at once on add.
        subscription.add(sub);
    }

    @Override
    public void onDestroy() {
        if(subscription != null) {
            // Once unsubscribed, the composite stays that way, so a later search is cancelled as
            // soon as it is added unless load runs again first.
            subscription.unsubscribe();
        }
    }
}
