/*
 * Sends the terms-agreement request through the account service and turns its result into view
 * actions. agreeTermsAndConditions shows the loading state, subscribes to the request and keeps
 * the Subscription so cancelRequest can unsubscribe it. On error code 0 it can copy the returned
 * phone numbers into the cached sign-in info, then moves the view to page 8. Codes 601 and 900
 * open account dialogs on the hosting activity, and any other code, or a stream error, shows a
 * server error.
 */
package unnamed;

import com.lansabex.meeting.ui.BaseCompatActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.account.UserPhoneNumberInfo;
import rx.Subscription;

public class AgreementToTermsPresenter {

    public final TermsAgreementFragment view;

    /**
     * Replaced by each call to agreeTermsAndConditions, so cancelRequest can only cancel the most
     * recent request.
     */
    public Subscription termsRequest;

    public AgreementToTermsPresenter(TermsAgreementFragment view) {
        this.view = view;
    }

    public void agreeTermsAndConditions(final boolean saveInfo) {
        view.showLoading(true);

        // saveInfo goes to the service and, on success, also decides whether the local sign-in
        // info is updated with the returned numbers.
        termsRequest = AppContext.accountService.requestUserPhoneNumber(saveInfo).subscribe(new ApiSubscriber<UserPhoneNumberInfo>() {
            @Override
            public void onError(Throwable e) {
                VcLogger.error(e.getMessage());
                view.showLoading(false);
                view.showServerError();
            }

            @Override
            public void onCompleted() {
                view.showLoading(false);
            }

            @Override
            public void onNext(UserPhoneNumberInfo result) {

                view.showLoading(false);

                // A nonzero code is only logged here. The if/else chain below chooses what the
                // user sees.
                if (result.getErrorCode() != 0) {
                    VcLogger.error("AgreementToTermsPresenter.agreeTermsAndConditions : " + result.getErrorCode() + " " + result.getErrorMessage());
                }

                if (result.getErrorCode() == 0) {

                    if(saveInfo) {

                        // 개인정보 수정 성공한 경우 로그인 정보에 반영
                        SignInInfo signIn = AppContext.accountService.getSignInInfo();
                        // When no sign-in info is cached, the update is skipped but navigation
                        // still happens.
                        if (signIn != null) {
                            signIn.setCellPhoneNum(result.getCellPhoneNum());
                            signIn.setOfficeTelNum(result.getOfficeTelNum());
                        }
                    }

                    // Reached on success whether or not saveInfo was set.
                    view.goToPage(8, false, null);
                }

                else if (result.getErrorCode() == 601) {

                    ((BaseCompatActivity)view.getActivity()).showAccountDialog((BaseCompatActivity)view.getActivity());

                }

                else if (result.getErrorCode() == 900) {

                    ((BaseCompatActivity)view.getActivity()).showAccountDialogSimple((BaseCompatActivity)view.getActivity());
                }

                else {
                    // Any code other than 0, 601 or 900 ends here.
                    view.showServerError();
                }
            }
        });
    }

    public void cancelRequest() {
        // Guards calls made before any request was started.
        if (null != termsRequest)
            termsRequest.unsubscribe();
    }
}
