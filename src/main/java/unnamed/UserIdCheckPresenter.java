/*
 * Checks whether an entered user id can be used to sign up, and sends the outcome to the sign-up
 * id view. requestUserIdCheck shows progress, calls the account service, and keeps the
 * subscription in a composite so that dispose can cancel it. The owner should call dispose when
 * the view is torn down. Error code 0 advances to step 3 with the id and response. Codes 651 and
 * 982 show a dialog whose confirm button goes back to step 0. Any other code shows an error and
 * clears the id input.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;

import java.util.HashMap;
import java.util.Map;
import rx.subscriptions.CompositeSubscription;

public class UserIdCheckPresenter {
    public final SignUpIdFragment view;
    /**
     * With RxJava 1, once this composite is unsubscribed, any subscription added later is
     * unsubscribed at once, so requests made after dispose are cancelled.
     */
    public final CompositeSubscription disposables = new CompositeSubscription();

    public UserIdCheckPresenter(SignUpIdFragment view) {
        this.view = view;
    }

    public void dispose() {
        if (disposables != null) {
            disposables.unsubscribe();
        }
    }

    /**
     * Progress is shown before the call and hidden again in each of onCompleted, onFailure and
     * onResponse.
     */
    public void requestUserIdCheck(final String userId) {
        view.showProgress(true);

        disposables.add(AppContext.accountService
                .checkJoinUser(userId)
                .subscribe(new ApiSubscriber<CheckJoinUserInfo>() {
                    @Override
                    public void onCompleted() {
                        view.showProgress(false);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        VcLogger.error(e.getMessage());
                        view.showProgress(false);
                        view.showServerError();
                    }

                    @Override
                    public void onResponse(CheckJoinUserInfo joinUserInfo) {
                        view.showProgress(false);
                        // Non-zero codes are logged before the switch decides which screen or
                        // dialog follows.
                        if (joinUserInfo.getErrorCode() != 0) {
                            VcLogger.error("RegistrationFormIdPresenter.requestUserIdCheck : " + joinUserInfo.getErrorCode() + " " + joinUserInfo.getErrorMessage());
                        }
                        switch (joinUserInfo.getErrorCode()) {
                            case 0:
                                // The next step gets the checked id under "userEmail" together
                                // with the full response object.
                                Map<String, Object> params = new HashMap<>();
                                params.put("userEmail", userId);
                                params.put("joinUserInfo", joinUserInfo);
                                params.put("pageOpenReason", 1);
                                view.proceedToNextStep(3, params);
                                break;
                            case 651:
                                // Code 651: the confirm button dismisses the dialog and returns to
                                // step 0.
                                view.showAlertDialogWithResId(R.string.st_signup_other_account, R.string.st_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                view.proceedToNextStep(0, null);
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            case 982:
                                // Code 982: two localized strings joined by a space; the second is
                                // formatted with the support contact text.
                                StringBuilder sbMessage = new StringBuilder();
                                sbMessage.append(view.getString(R.string.st_join_membership_if_your_company_has_contract));
                                sbMessage.append(" ").append(view.getString(R.string.st_contact_customer_support, SupportContactInfo.getSupportContactText()));
                                view.showAlertDialog(sbMessage.toString(), R.string.st_confirm,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();

                                                // 처음 아이디 입력 화면으로 이동
                                                view.proceedToNextStep(0, null);
                                            }
                                        }, R.string.st_null, null, true);
                                break;
                            default:
                                // Any other code shows a generic error and clears the id input.
                                view.showErrorMessage();
                                view.clearIdInput(0);
                                break;
                        }
                    }
                }));
    }
}
