/*
 * Subscriber for the SSO sign-in request that turns the returned SignInInfo into actions on the
 * presenter's view. It keeps the request's user ID, SSO token and device ID so follow-up listeners
 * can act on the same sign-in. A non-zero error code selects one dialog or screen. Code 0 applies
 * any MDM/EMM policy in the response, resets preferences and starts makeProcessAfterLogin at step
 * 1. Each of the three callbacks hides the loading indicator.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import java.util.HashMap;

public class SsoSignInCallback extends ApiSubscriber<SignInInfo> {
    public final String deviceId;
    public final String ssoToken;
    public final String userId;
    /**
     * The listener classes read this field directly as this$0, so renaming it means updating
     * ExitAppListener, NonMemberLoginListener, ReplaceDeviceListener, RetryEmailListener and
     * OnSsoAgreeListener.
     */
    public final SsoLoginPresenter this$0;

    public SsoSignInCallback(SsoLoginPresenter presenter, String userId, String ssoToken, String deviceId) {
        this.this$0 = presenter;
        this.userId = userId;
        this.ssoToken = ssoToken;
        this.deviceId = deviceId;
    }

    @Override
    public void onCompleted() {
        this.this$0.view.setLoadingVisible(false);
    }

    @Override
    public void onFailure(Throwable th) {
        VcLogger.error(th.getMessage());
        this.this$0.view.setLoadingVisible(false);
        this.this$0.view.showServerError();
    }

    @Override
    public void onResponse(SignInInfo signInInfo) {
        this.this$0.view.setLoadingVisible(false);
        final int errorCode = signInInfo.getErrorCode();
        // Every error is logged before branching; for example, code 603 logs
        // "SSOLoginPresenter.requestSSOSignIn ERROR : 603".
        if (errorCode != 0) {
            String message = "SSOLoginPresenter.requestSSOSignIn ERROR : " + errorCode;
            SsoLoginPresenter.infoLog(this.this$0, message);
        }
        if (errorCode != 0) {
            // 305 clears stored preferences, sets the sau flag and opens screen 7 with
            // pageOpenReason 1. This is the same screen the password-expired dialog opens, but
            // with a different reason.
            if (errorCode == 305) {
                PreferenceUtil.getInstance().resetDefaults();
                PreferenceUtil.getInstance().setSau(true);
                HashMap hashMap = new HashMap();
                hashMap.put("pageOpenReason", 1);
                this.this$0.view.openNextScreen(7, true, hashMap);
            } else if (errorCode == 603) {
                this.this$0.view.showAlertDialogWithResId(R.string.st_invalid_id_or_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, R.string.st_null, null, true);
            } else if (errorCode == 605 || errorCode == 654 || errorCode == 655 || errorCode == 656) {
                this.this$0.view.openNextScreen(0, false, null);
            } else if (errorCode == 647) {
                this.this$0.view.showAlertDialogWithResId(R.string.st_you_can_only_use_on_pc_due_to_the_policy, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, R.string.st_null, null, true);
            } else if (errorCode == 902) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.this$0.view.getString(R.string.st_do_not_have_access_to_knoxmeeting));
                sb.append("\n");
                sb.append(this.this$0.view.getString(R.string.st_join_conference_after_nonmember_login));
                // The first button goes through NonMemberLoginListener and opens screen 1. The
                // cancel button goes through ExitAppListener and finishes the hosting activity.
                this.this$0.view.showAlertDialog(sb.toString(), R.string.st_non_member_login, new NonMemberLoginListener(this), R.string.st_cancel, new ExitAppListener(this), false);
            } else if (errorCode == 923) {
                this.this$0.view.showAlertDialogWithResId(R.string.st_ur_account_has_expired, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, R.string.st_null, null, false);
            } else if (errorCode == 928) {
                HashMap args = new HashMap();
                args.put("userId", this.userId);
                args.put("userPw", "");
                args.put("ssoToken", this.ssoToken);
                args.put("isEuPrivacyPolicyYn", signInInfo.isEuPrivacyPolicyYn());
                args.put("urlPrefix", signInInfo.getUrlPrefix());
                args.put("pageOpenReason", 2);
                args.put("onAgreeMeetingPPListener", new OnSsoAgreeListener(this));
                this.this$0.view.openNextScreen(14, true, args);
            } else if (errorCode == 608) {
                // Confirm resends the authentication e-mail for this userId through
                // RetryEmailListener; cancel only closes the dialog.
                this.this$0.view.showAlertDialogWithResId(R.string.st_e_mail_verification_has_not_been_complete_do_you_want_to_send_the_authentication_e_mail_again, R.string.st_confirm, new RetryEmailListener(this), R.string.st_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, true);
            } else if (errorCode == 609) {
                // Confirm goes through ReplaceDeviceListener, which repeats requestSsoSignIn with
                // the saved token and device ID and changeDevice set to true.
                this.this$0.view.showAlertDialogWithResId(R.string.st_you_have_a_registered_device_would_you_like_to_change_the_registered_device, R.string.st_confirm, new ReplaceDeviceListener(this), R.string.st_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, true);
            } else {
                // Any other non-zero code falls back to the generic server-error view.
                this.this$0.view.showServerError();
            }
        } else {
            // Success path. The outer catch turns an unexpected exception during policy handling
            // into a log entry plus ErrorReporter code 90001, so sign-in still proceeds to the
            // reset and step chain below.
            try {
                String mdm = signInInfo.getMdm();
                if (!TextUtils.isEmpty(mdm)) {
                    MdmUtil.MdmConferencePolicy mdmConferencePolicy = null;
                    EmmUtil.EmmPolicy emmPolicy = null;
                    try {
                        // Both policies are derived from the same integer. A non-numeric mdm value
                        // such as "abc" makes parseInt throw, which is logged at debug level and
                        // leaves both policies null.
                        mdmConferencePolicy = MdmUtil.MdmConferencePolicy.fromValue(Integer.parseInt(mdm));
                        emmPolicy = EmmUtil.EmmPolicy.fromCode(Integer.parseInt(mdm));
                    } catch (NumberFormatException e) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("wrong wyz_mdm value(");
                        sb2.append(mdm);
                        sb2.append(")");
                        SsoLoginPresenter.debugLog(this.this$0, sb2.toString());
                    }
                    // Policies are applied only when the conference policy resolved; emmPolicy is
                    // set in the same branch whatever fromCode returned.
                    if (mdmConferencePolicy != null) {
                        MdmUtil.setConferencePolicy(mdmConferencePolicy);
                        EmmUtil.setPolicy(emmPolicy);
                    }
                }
            } catch (Exception e) {
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
            }
            // Runs whether or not policy handling succeeded. Preferences are reset, sau is set,
            // and loginStep is forced to 1 so the counter matches the step passed to
            // makeProcessAfterLogin.
            PreferenceUtil.getInstance().resetDefaults();
            PreferenceUtil.getInstance().setSau(true);
            SsoLoginPresenter.setLoginStep(1);
            SsoLoginPresenter.afterLoginStep(this.this$0, SsoLoginPresenter.getLoginStep(), signInInfo);
        }
    }
}
