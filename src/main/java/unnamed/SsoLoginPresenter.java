/*
 * Drives the login screen by sending SSO-token or ID/password sign-in requests through
 * AppContext.accountService. It shows the view's loading indicator until the subscriber hides it.
 * After a successful SSO sign-in, SsoSignInCallback sets the static loginStep to 1 and calls
 * makeProcessAfterLogin. That method walks the post-login checks step by step, either moving
 * straight on or pausing on a dialog whose button resumes the chain. The static helpers give the
 * listener and callback classes one entry point into the presenter's logging, step counter and
 * methods.
 */
package unnamed;

import android.content.DialogInterface;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.ResendAuthEmailInfo;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.account.SSOLoginFragment;

import java.util.HashMap;

public class SsoLoginPresenter {
    public SSOLoginFragment view;
    /**
     * Static, so a single counter is shared by every presenter instance. makeProcessAfterLogin
     * advances it through incrementLoginStep, and the SSO success path resets it to 1 before the
     * chain starts.
     */
    public static int loginStep = 1;
    public SsoLoginPresenter(SSOLoginFragment view) {
        this.view = view;
    }

    public final void debug(String message) {
        VcLogger.debug("SSOLoginPresenter " + message);
    }

    public final void info(String message) {
        VcLogger.error("SSOLoginPresenter " + message);
    }

    public static void infoLog(SsoLoginPresenter presenter, String msg) {
        presenter.info(msg);
    }

    public static void debugLog(SsoLoginPresenter presenter, String msg) {
        presenter.debug(msg);
    }

    public static int getLoginStep() {
        return loginStep;
    }

    public static int setLoginStep(int num) {
        loginStep = num;
        return num;
    }

    /**
     * Pre-increments and returns the new value; for example, 2 becomes 3 and 3 is returned. That
     * returned value is passed straight to the next makeProcessAfterLogin call.
     */
    public static int incrementLoginStep() {
        return ++loginStep;
    }

    public static void afterLoginStep(SsoLoginPresenter presenter, int step, SignInInfo signInInfo) {
        presenter.makeProcessAfterLogin(step, signInInfo);
    }

    public static void resendAuthEmailFrom(SsoLoginPresenter presenter, String userId) {
        presenter.resendAuthEmail(userId);
    }

    /**
     * Shows the loading indicator before subscribing. The callback keeps userId, ssoToken and
     * deviceId so that a device-replacement dialog can repeat this exact call with changeDevice
     * set to true.
     */
    public void requestSsoSignIn(String userId, final String ssoToken, final String deviceId, boolean changeDevice) {
        view.setLoadingVisible(true);
        AppContext.accountService.signInWithSso(userId, ssoToken, deviceId, changeDevice).subscribe(new SsoSignInCallback(this, userId, ssoToken, deviceId));
    }

    /**
     * Password counterpart of requestSsoSignIn. SsoPasswordSignInCallback holds userId and userPw
     * so its retry listeners can call back here with changeDevice set to true.
     */
    public void requestSignIn(String userId, final String userPw, boolean changeDevice) {
        view.setLoadingVisible(true);
        AppContext.accountService.signIn(userId, userPw, changeDevice).subscribe(new SsoPasswordSignInCallback(this, userId, userPw));
    }

    public final void resendAuthEmail(String userId) {
        view.setLoadingVisible(true);
        AppContext.accountService.resendAuthEmail(userId).subscribe(new ApiSubscriber<ResendAuthEmailInfo>() {
            @Override
            public void onCompleted() {
                view.setLoadingVisible(false);
            }

            @Override
            public void onResponse(ResendAuthEmailInfo resendAuthEmailInfo) {
                view.setLoadingVisible(false);
                final int errorCode = resendAuthEmailInfo.getErrorCode();
                // A non-zero code is only logged, for example code 5 with message "x" logs "5 x",
                // and no dialog is shown. The server-error view appears only when onFailure runs.
                if (errorCode != 0) {
                    String message = errorCode + " " + resendAuthEmailInfo.getErrorMessage();
                    infoLog(SsoLoginPresenter.this, "SSOLoginPresenter.resendAuthEmail : " + message);
                }
            }

            @Override
            public void onFailure(Throwable th) {
                VcLogger.error(th.getMessage());
                view.setLoadingVisible(false);
                view.showServerError();
            }
        });
    }

    /**
     * Step 1 checks upcoming account expiry, step 2 checks password expiry, and step 3 checks
     * terms agreement; any other step opens screen 8. A passing check recurses with the next step.
     * The next step comes from the static counter, not from step + 1, so loginStep must equal the
     * step passed in. When no check fires, the trace is 1, 2, 3, 4, then openNextScreen(8).
     */
    public final void makeProcessAfterLogin(int step, final SignInInfo signInInfo) {
        VcLogger.info("makeProcessAfterLogin : " + step);
        if (step != 1) {
            if (step != 2) {
                if (step != 3) {
                    view.openNextScreen(8, true, null);
                    return;
                } else if (!signInInfo.isTermsAndConditionsAgreed()) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("pageOpenReason", 2);
                    this.view.openNextScreen(3, true, hashMap);
                    return;
                } else {
                    makeProcessAfterLogin(incrementLoginStep(), signInInfo);
                    return;
                }
            } else if (signInInfo.isPwdExpired()) {
                // Password expired: the confirm button opens screen 7 with pageOpenReason 2
                // without advancing. The later button dismisses the dialog and continues the chain
                // at step 3.
                this.view.showAlertDialogWithResId(R.string.st_change_pw, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HashMap hashMap = new HashMap();
                        hashMap.put("pageOpenReason", 2);
                        view.openNextScreen(7, true, hashMap);
                    }
                }, R.string.st_later, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        afterLoginStep(SsoLoginPresenter.this, incrementLoginStep(), signInInfo);
                    }
                }, false);
                return;
            } else {
                makeProcessAfterLogin(incrementLoginStep(), signInInfo);
                return;
            }
        } else if (signInInfo.isUserGoingToBeExpired()) {
            // Builds a two-line message from the expiry warning, then the expiry-date label, " : "
            // and the date from SignInInfo. Its only listener dismisses the dialog and continues
            // at step 2; the second button gets no listener.
            StringBuilder sb = new StringBuilder();
            sb.append(this.view.getString(R.string.st_ur_account_will_be_expired));
            sb.append("\n");
            sb.append(this.view.getString(R.string.st_expiry_date));
            sb.append(" : ");
            sb.append(signInInfo.getUserExpirationDate());
            this.view.showAlertDialog(sb.toString(), R.string.st_confirm, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    afterLoginStep(SsoLoginPresenter.this, incrementLoginStep(), signInInfo);
                }
            }, -1, null, false);
            return;
        } else {
            makeProcessAfterLogin(incrementLoginStep(), signInInfo);
        }
    }
}
