/*
 * Handles the first step of password recovery for one FindPasswordFragment. findPassword clears
 * the old error, shows progress and subscribes to the account service lookup. On a reply with
 * error code 0, it passes the user's name, id, and the e-mail and phone number found to the view's
 * next request. Any other code, or a network failure, shows an error message instead. The view
 * must call release when it goes away so that a late reply is dropped.
 */
package unnamed;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.FindPasswordInfo;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * First step of finding a password: looks the user up by name and id, then opens the screen that
 * sends the temporary password (usage 11) with the e-mail and phone number found.
 */
public class FindUserPresenter {

    public final FindPasswordFragment view;
    /**
     * Holds the lookup in flight so release can cancel it. A second findPassword call overwrites
     * it, and only the newest lookup can then be cancelled.
     */
    public Subscription subscription;

    public FindUserPresenter(FindPasswordFragment view) {
        this.view = view;
    }

    public void findPassword(final String userName, final String userId) {
        // Clears the previous error before a new attempt so a stale message does not stay beside
        // the progress indicator.
        view.hideError();
        view.showProgress(true);
        subscription = AppContext.accountService.findPassword(userName, userId, false, null)
                .subscribe(new ApiSubscriber<FindPasswordInfo>() {
                    @Override
                    public void onResponse(FindPasswordInfo result) {
                        view.showProgress(false);
                        // Only error code 0 counts as found. Every other code, whatever its
                        // meaning, shows the same invalid name or id message.
                        if (result.getErrorCode() == 0) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("userName", userName);
                            params.put("userAccount", userId);
                            params.put("userEmail", result.getEmail());
                            params.put("userPhoneNum", result.getHpNum());
                            view.sendFindRequest(11, true, params);
                        } else {
                            // Logs the server's code and message for diagnosis, while the user
                            // only sees the generic string.
                            VcLogger.error("FindUserPresenter " + result.getErrorCode() + " " + result.getErrorMessage());
                            view.showError(R.string.st_invalid_name_or_id);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure, as opposed to a reply with an error code, is
                        // reported to the user as an unstable network.
                        VcLogger.error(e.getMessage());
                        view.showProgress(false);
                        view.showError(R.string.st_your_request_failed_because_the_network_is_unstable);
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is hidden again on completion. Doing it twice after onResponse
                        // is harmless and covers streams that finish without a value.
                        view.showProgress(false);
                    }
                });
    }

    public void release() {
        // Null when findPassword was never called.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }
}
