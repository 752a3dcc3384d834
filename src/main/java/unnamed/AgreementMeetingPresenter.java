/*
 * Presenter for a sign-up screen: calls accountService.joinUser and turns its result into actions
 * on the fragment, such as toggling progress, closing on success, and showing a dialog chosen by
 * the returned error code. Its CompositeSubscription holds the pending request so that
 * unsubscribe() can cancel it when the view goes away.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.UserJoinInfo;
import rx.subscriptions.CompositeSubscription;

public class AgreementMeetingPresenter {

    public final MeetingPpFragment view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public AgreementMeetingPresenter(MeetingPpFragment view) {
        this.view = view;
    }

    public final void logError(String message) {
        VcLogger.error("AgreementMeetingPPPresenter " + message);
    }

    /**
     * isCheck is passed as joinUser's phone-number storage consent, and isSso selects the SSO join
     * path. Progress is shown before subscribing and hidden in each callback.
     */
    public void requestJoinUser(String id, String password, String ssoToken, boolean isCheck, boolean isSso) {
        view.showProgress(true);
        subscriptions.add(AppContext.accountService.joinUser(id, password, ssoToken, isCheck, isSso)
                .subscribe(new ApiSubscriber<UserJoinInfo>() {
                    @Override
                    public void onCompleted() {
                        view.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        logError(e.getMessage());
                        view.showProgress(false);
                        view.showServerError();
                    }

                    @Override
                    public void onNext(UserJoinInfo userJoinInfo) {
                        view.showProgress(false);

                        // Only non-zero codes are logged, with the code and the server message.
                        if (userJoinInfo.getErrorCode() != 0) {
                            logError("AgreementMeetingPPPresenter.requestJoinUser : " + userJoinInfo.getErrorCode() + " " + userJoinInfo.getErrorMessage());
                        }

                        switch (userJoinInfo.getErrorCode()) {
                            case 0:
                                view.closeFragment();
                                break;

                            // Codes 603, 617 and 651 share one dialog, whose button only dismisses
                            // it.
                            case 603:
                            case 617:
                            case 651:
                                view.showAlertDialogWithResId(R.string.st_mail_address_is_invalid_or_already_use, R.string.st_confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, -1, null, true);
                                break;

                            case 982:

                                String message = view.getString(R.string.st_join_membership_if_your_company_has_contract) + " " +
                                        view.getString(R.string.st_contact_customer_support, SupportContactInfo.getSupportContactText());
                                view.showAlertDialog(message,
                                        R.string.st_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                view.sendAgreement(Activity.RESULT_CANCELED, false, null);
                                            }
                                        }, R.string.st_null, null, true);
                                break;

                            default: {
                                // Any other non-zero code, expected or not, shows the
                                // temporarily-unavailable dialog.
                                view.showAlertDialogWithResId(R.string.st_temporarily_unable_to_connect_to_the_server_please_try_again_later, R.string.st_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, -1, null, true);
                                break;
                            }
                        }
                    }
                })

        );
    }

    /**
     * Cancels a pending join request. A CompositeSubscription that has been unsubscribed also
     * unsubscribes anything added later, so this presenter's requests made after this call are
     * cancelled at once.
     */
    public void unsubscribe() {
        subscriptions.unsubscribe();
    }
}
