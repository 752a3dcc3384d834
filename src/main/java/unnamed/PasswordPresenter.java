/*
 * Sends a VMR conference creation request built from the page parameters plus the stored token,
 * and turns the outcome into exactly one call on the fragment's callback interface. The request's
 * subscription is kept in a composite that onDestroy unsubscribes.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.conference.CreateVMRConfInfo;
import com.lansabex.meeting.web.ui.conference.CreateVMRConfFragment;

import java.util.Map;

import rx.subscriptions.CompositeSubscription;

/**
 * Sends the VMR creation request of CreateVMRConfFragment and hands the result to its callbacks.
 */
public class PasswordPresenter implements PasswordPresenterContract {
    public final PasswordPresenterContract.Callback view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public PasswordPresenter(CreateVMRConfFragment fragment) {
        this.view = fragment;
    }

    @Override
    public void setPageParams(Map<String, Object> pageParams) {
        // Writes the token into the caller's map itself, so the map must be mutable and keeps the
        // entry afterwards.
        pageParams.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        subscriptions.add(AppContext.conferenceService.createVmrConf(pageParams).subscribe(new ApiSubscriber<CreateVMRConfInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(Throwable e) {
                VcLogger.error(e.getMessage());
                // Every transport failure reaches the view as REQUEST_FAILED with an empty
                // message; the cause goes only to the log.
                view.onError(ErrorCode.REQUEST_FAILED.getCode(), "");
            }

            @Override
            public void onResponse(CreateVMRConfInfo result) {
                if (result.getErrorCode() != ErrorCode.SUCCESS.getCode()) {
                    VcLogger.error("PasswordPresenter.createVmrConf : " + result.getErrorCode() + " " + result.getErrorMessage());
                }
                // Exactly one branch runs per result, and only the last branch passes the server's
                // own code and message to the view.
                if (result.getErrorCode() == ErrorCode.SUCCESS.getCode()) {
                    view.onRetry();
                } else if (result.getErrorCode() == ErrorCode.SESSION_EXPIRED.getCode()) {
                    view.onRequestStart();
                } else if (result.getErrorCode() == ErrorCode.SESSION_ERROR.getCode()) {
                    view.onFinish();
                } else {
                    view.onError(result.getErrorCode(), result.getErrorMessage());
                }
            }
        }));
    }

    @Override
    public void onDestroy() {
        subscriptions.unsubscribe();
    }
}
