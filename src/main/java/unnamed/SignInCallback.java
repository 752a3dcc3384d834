/*
 * Handles the outcome of a sign-in request by its error code. Code 0 applies any policy value,
 * resets preferences, and starts the presenter's post-login steps at step 1. Other known codes
 * show alerts or open pages. 608 offers to resend the e-mail, 609 offers to retry with the
 * advanced flag, and 928 opens the agreement page, whose close triggers another login attempt. Any
 * failure or unknown code shows a server error.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.ui.account.LoginFragment;

import java.util.HashMap;
import java.util.Map;

public class SignInCallback extends ApiSubscriber<SignInInfo> {

  /**
   * The id and password are kept so the listeners this callback creates can retry or resend with
   * the same credentials.
   */
  public final LoginPresenter presenter;
  public final String userId;
  public final String userPw;

  public SignInCallback(LoginPresenter loginPresenter, String userId,
                        String userPw) {
    super();
    this.presenter = loginPresenter;
    this.userId = userId;
    this.userPw = userPw;
  }

  @Override
  public void onError(Throwable throwable) {
    VcLogger.error(throwable.getMessage());
    LoginPresenter.getFragment(presenter).showProgress(false);
    LoginPresenter.getFragment(presenter).showServerError();
  }

  @Override
  public void onNext(SignInInfo signInInfo) {
    LoginFragment fragment = LoginPresenter.getFragment(presenter);
    fragment.showProgress(false);

    // Every nonzero code is logged before the dispatch below.
    if (signInInfo.getErrorCode() != 0) {
      LoginPresenter.callLogError(presenter, "LoginPresenter.requestSignIn : "
          + signInInfo.getErrorCode() + " " + signInInfo.getErrorMessage());
    }


    switch (signInInfo.getErrorCode()) {
      case 0: {
        try {
          // Both policies are derived from the same integer. A non-numeric value is logged and
          // ignored. The EMM policy is set only together with the conference policy, when that
          // resolved to non-null.
          String mdmValue = signInInfo.getMdm();
          if (!TextUtils.isEmpty(mdmValue)) {
            MdmUtil.MdmConferencePolicy policy = null;
            EmmUtil.EmmPolicy emmPolicy = null;

            try {
              policy = MdmUtil.MdmConferencePolicy.fromValue(Integer.parseInt(mdmValue));
              emmPolicy = EmmUtil.EmmPolicy.fromCode(Integer.parseInt(mdmValue));
            } catch (NumberFormatException e) {
              LoginPresenter.callLogDebug(presenter, "wrong wyz_mdm value(" + mdmValue + ")");
            }

            if (policy != null) {
              MdmUtil.setConferencePolicy(policy);
              EmmUtil.setPolicy(emmPolicy);
            }
          }
        } catch (Exception ex) {
          VcLogger.writeLog(ex);
          ErrorReporter.reportError(90001);
        }

        PreferenceUtil.getInstance().resetDefaults();
        // The step counter is reset so that every successful login starts the post-login steps at
        // step 1.
        LoginPresenter.setRequestCount(1);
        LoginPresenter.callMakeProcessAfterLogin(presenter, LoginPresenter.getRequestCount(), signInInfo);
        break;
      }
      case 606: {
        String loginFailMsg = signInInfo.getErrorMessage();
        boolean isDisplayResetMessage = false;
        int loginFailCount = 0;
        try {
          if (!TextUtils.isEmpty(loginFailMsg)) {
            // Reads the number inside the last parentheses, so a message ending in "(3)" gives 3.
            // If the message has no parentheses, substring(0, -1) throws, the error is logged, and
            // the count stays 0.
            loginFailCount = Integer.parseInt(
                loginFailMsg.substring(loginFailMsg.lastIndexOf("(") + 1, loginFailMsg.lastIndexOf(")")));
          }
        } catch (Exception e) {
          LoginPresenter.callLogError(presenter, "LoginPresenter " + e);
        }

        // Only a count of exactly 3 shows the reset warning. Every other count, and any parse
        // failure, shows the invalid id or password alert.
        if (loginFailCount == 3) {
          isDisplayResetMessage = true;
        }

        if (isDisplayResetMessage) {
          fragment.showAlertDialogWithResId(R.string.st_you_have_entered_an_incorrect_password_4_times_if_you_enter_an_incorrect_password_5_times_you_must_reset_your_password,
              R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
                }
              }, R.string.st_null, null, true);

        } else {
          fragment.showAlertDialogWithResId(R.string.st_invalid_id_or_password,
              R.string.st_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.cancel();
                }
              }, R.string.st_null, null, true);
        }
        break;
      }
      case 603: {
        fragment.showAlertDialogWithResId(R.string.st_invalid_id_or_password,
            R.string.st_confirm, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, R.string.st_null, null, true);
        break;
      }
      case 607: {
        fragment.showAlertDialogWithResId(R.string.st_you_have_entered_an_incorrect_password_5_times_your_password_must_be_reset_click_find_password,
            R.string.st_confirm, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, R.string.st_null, null, true);
        break;
      }
      case 608: {
        // Confirm resends the authentication e-mail for the stored id. Cancel only closes the
        // dialog.
        fragment.showAlertDialogWithResId(R.string.st_e_mail_verification_has_not_been_complete_do_you_want_to_send_the_authentication_e_mail_again,
            R.string.st_confirm, new ResendEmailClickListener(this), R.string.st_cancel,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, true);
        break;
      }
      case 305: {
        // Preferences are reset before page 7 opens with pageOpenReason 1.
        PreferenceUtil.getInstance().resetDefaults();
        Map<String, Object> options = new HashMap<>();
        options.put("pageOpenReason", 1);
        fragment.openDialog(7, true, options);
        break;
      }
      case 902: {
        fragment.showAlertDialogWithResId(R.string.st_invalid_id_or_password,
            R.string.st_confirm, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, R.string.st_null, null, true);
        break;
      }
      case 609: {
        // Confirm repeats the sign-in with the advanced flag set, through
        // ChangeDeviceClickListener.
        fragment.showAlertDialogWithResId(R.string.st_you_have_a_registered_device_would_you_like_to_change_the_registered_device,
            R.string.st_confirm, new ChangeDeviceClickListener(this), R.string.st_cancel,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, true);
        break;
      }
      case 923: {
        fragment.showAlertDialogWithResId(R.string.st_ur_account_has_expired,
            R.string.st_confirm, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, R.string.st_null, null, false);
        break;
      }
      case 928: {
        // Passes the credentials with an empty SSO token to page 14. The listener included there
        // retries the login when that page closes.
        Map<String, Object> options = new HashMap<>();
        options.put("userId", userId);
        options.put("userPw", userPw);
        options.put("ssoToken", "");
        options.put("isEuPrivacyPolicyYn", signInInfo.isEuPrivacyPolicyYn());
        options.put("urlPrefix", signInInfo.getUrlPrefix());
        options.put("pageOpenReason", 1);
        options.put("onAgreeMeetingPPListener", new MeetingPpAgreeCallback(this));
        fragment.openDialog(14, true, options);
        break;
      }
      case 647: {
        fragment.showAlertDialogWithResId(R.string.st_you_can_only_use_on_pc_due_to_the_policy,
            R.string.st_confirm, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
              }
            }, R.string.st_null, null, true);
        break;
      }
      default: {
        // Any code without its own case ends here.
        fragment.showServerError();
        break;
      }
    }
  }

  @Override
  public void onCompleted() {
    LoginPresenter.getFragment(presenter).showProgress(false);
  }
}
