/*
 * Turns the server's answer to an ID and password sign-in into the next screen or a dialog.
 * onResponse first hides the loading view and then branches on the error code. Code 0 applies the
 * agent policy from the mdm value and starts the post-login steps. Each known code opens its own
 * dialog or screen, and any unknown code shows the server error. The ID and password given to the
 * constructor are used by the 928 screen, and the dialog listeners receive this whole object.
 * onFailure also hides loading and shows the server error.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

import java.util.HashMap;

/**
 * Handles the ID/password sign-in result. It keeps the credentials so a retry or device change can
 * resend them.
 */
public class SsoPasswordSignInCallback extends ApiSubscriber<SignInInfo> {
    /**
     * The 928 branch puts both credentials into the next screen's arguments, and the listener
     * classes built with this get the whole object.
     */
    public final String userId;
    public final String userPw;
    public final SsoLoginPresenter presenter;

    public SsoPasswordSignInCallback(SsoLoginPresenter presenter, String userId, String userPw) {
        this.presenter = presenter;
        this.userId = userId;
        this.userPw = userPw;
    }

    @Override
    public void onCompleted() {
        // Loading is also hidden in onResponse and onFailure, so the hide call happens whichever
        // path ends the request.
        presenter.view.setLoadingVisible(false);
    }

    @Override
    public void onFailure(Throwable th) {
        VcLogger.error(th.getMessage());
        presenter.view.setLoadingVisible(false);
        presenter.view.showServerError();
    }

    @Override
    public void onResponse(SignInInfo signInInfo) {
        // Stays 0 unless the 606 message yields a count, so any parse failure falls back to the
        // generic invalid-password dialog.
        int failCount = 0;
        presenter.view.setLoadingVisible(false);
        final int errorCode = signInInfo.getErrorCode();
        // Only nonzero codes are logged, with the code and the server's message joined by a space,
        // for example 603 followed by its text.
        if (errorCode != 0) {
            String message = errorCode + " " + signInInfo.getErrorMessage();
            SsoLoginPresenter.infoLog(presenter, "SSOLoginPresenter.requestSignIn : " + message);
        }
        // Reads the same code again; it equals errorCode.
        int resultCode = signInInfo.getErrorCode();
        if (resultCode != 0) {
            // 305 resets the stored preferences and sets the sau flag as a successful sign-in
            // does, but then opens screen 7 with pageOpenReason 1 instead of running the
            // post-login steps.
            if (resultCode == 305) {
                PreferenceUtil.getInstance().resetDefaults();
                PreferenceUtil.getInstance().setSau(true);
                HashMap hashMap = new HashMap();
                hashMap.put("pageOpenReason", 1);
                presenter.view.openNextScreen(7, true, hashMap);
            } else if (resultCode == 603) {
                // The confirm button only closes the dialog, and the second button gets the
                // st_null label with no listener, the same as the other notice-only dialogs here.
                presenter.view.showAlertDialogWithResId(R.string.st_invalid_id_or_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, R.string.st_null, null, true);
            } else if (resultCode == 647) {
                // 647 is a notice only. Its last boolean is true, as in every dialog here except
                // the 923 and 902 ones.
                presenter.view.showAlertDialogWithResId(R.string.st_you_can_only_use_on_pc_due_to_the_policy, R.string.st_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                }, R.string.st_null, null, true);
            } else if (resultCode != 606) {
                if (resultCode == 607) {
                    // Code 607 means the password has to be reset, so the dialog only informs the
                    // user.
                    presenter.view.showAlertDialogWithResId(R.string.st_you_have_entered_an_incorrect_password_5_times_your_password_must_be_reset_click_find_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }, R.string.st_null, null, true);
                } else if (resultCode != 608) {
                    if (resultCode != 609) {
                        if (resultCode != 923) {
                            if (resultCode == 928) {
                                // On 928 the password itself is passed on with an empty SSO token
                                // and reason 1, unlike the SSO flow.
                                HashMap args = new HashMap();
                                args.put("userId", this.userId);
                                args.put("userPw", this.userPw);
                                args.put("ssoToken", "");
                                args.put("isEuPrivacyPolicyYn", signInInfo.isEuPrivacyPolicyYn());
                                args.put("urlPrefix", signInInfo.getUrlPrefix());
                                args.put("pageOpenReason", 1);
                                args.put("onAgreeMeetingPPListener", new OnPpAgreeListener(this));
                                // Screen 14 receives this map, so its keys must match what that
                                // screen reads. The second argument is true, as for screen 7 on
                                // 305.
                                presenter.view.openNextScreen(14, true, args);
                            } else if (resultCode != 902) {
                                // Any code no earlier test matched ends here, for example 500.
                                presenter.view.showServerError();
                            } else {
                                // 902: two localised lines joined by a newline make the message.
                                // Confirming hands this callback to NonMemberRetryListener, and
                                // cancel hands it to ExitAppOnDismissListener. The last argument
                                // is false here.
                                StringBuilder sb = new StringBuilder();
                                sb.append(presenter.view.getString(R.string.st_do_not_have_access_to_knoxmeeting));
                                sb.append("\n");
                                sb.append(presenter.view.getString(R.string.st_join_conference_after_nonmember_login));
                                presenter.view.showAlertDialog(sb.toString(), R.string.st_non_member_login, new NonMemberRetryListener(this), R.string.st_cancel, new ExitAppOnDismissListener(this), false);
                            }
                        } else {
                            // 923 shows the expired-account notice, one of the two dialogs whose
                            // last boolean is false.
                            presenter.view.showAlertDialogWithResId(R.string.st_ur_account_has_expired, R.string.st_confirm, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.cancel();
                                }
                            }, R.string.st_null, null, false);
                        }
                    } else {
                        // 609: confirming hands this callback, with its kept ID and password, to
                        // ReplaceDeviceRetryListener, while cancel only closes the dialog.
                        presenter.view.showAlertDialogWithResId(R.string.st_you_have_a_registered_device_would_you_like_to_change_the_registered_device, R.string.st_confirm, new ReplaceDeviceRetryListener(this), R.string.st_cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        }, true);
                    }
                } else {
                    // 608: confirming hands this callback to ResendEmailListener, while cancel
                    // only closes the dialog.
                    presenter.view.showAlertDialogWithResId(R.string.st_e_mail_verification_has_not_been_complete_do_you_want_to_send_the_authentication_e_mail_again, R.string.st_confirm, new ResendEmailListener(this), R.string.st_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }, true);
                }
            } else {
                // Example: a message ending "...(3)" gives a count of 3. Missing or badly ordered
                // parentheses throw, and the exception is caught and logged.
                String errorMessage = signInInfo.getErrorMessage();
                try {
                    if (!TextUtils.isEmpty(errorMessage)) {
                        // the count is given in the last pair of parentheses of the message
                        int openIndex = errorMessage.lastIndexOf("(");
                        int closeIndex = errorMessage.lastIndexOf(")");
                        // Example: for "Wrong password (3)", openIndex is 15 and closeIndex is 17,
                        // so substring(16, 17) gives "3". A count written with spaces, such as "(
                        // 3 )", fails parseInt and leaves failCount at 0.
                        failCount = Integer.parseInt(errorMessage.substring(openIndex + 1, closeIndex));
                    }
                } catch (Exception e) {
                    // After the exception is logged, control falls through to the dialog choice
                    // below with failCount still 0.
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("SSOLoginPresenter ");
                    sb2.append(e);
                    SsoLoginPresenter.infoLog(presenter, sb2.toString());
                }
                // Only a count of exactly 3 triggers the "4 times" warning text; every other count
                // gets the plain invalid ID/password dialog.
                if (failCount == 3) {
                    presenter.view.showAlertDialogWithResId(R.string.st_you_have_entered_an_incorrect_password_4_times_if_you_enter_an_incorrect_password_5_times_you_must_reset_your_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }, R.string.st_null, null, true);
                } else {
                    presenter.view.showAlertDialogWithResId(R.string.st_invalid_id_or_password, R.string.st_confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.cancel();
                        }
                    }, R.string.st_null, null, true);
                }
            }
        } else {
            // Any exception while reading or applying the policy is logged and reported with code
            // 90001, and the sign-in still goes on to the steps below.
            try {
                String mdm = signInInfo.getMdm();
                // Same policy handling as the SSO flow: a non-numeric value is only logged and
                // leaves both policies unset.
                if (!TextUtils.isEmpty(mdm)) {
                    MdmUtil.MdmConferencePolicy mdmConferencePolicy = null;
                    EmmUtil.EmmPolicy emmPolicy = null;
                    try {
                        // The same string is parsed twice. If fromValue returns null, the EMM
                        // policy is not applied either, because setPolicy is only reached inside
                        // the null check below.
                        mdmConferencePolicy = MdmUtil.MdmConferencePolicy.fromValue(Integer.parseInt(mdm));
                        emmPolicy = EmmUtil.EmmPolicy.fromCode(Integer.parseInt(mdm));
                    } catch (NumberFormatException e) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("wrong wyz_mdm value(");
                        sb3.append(mdm);
                        sb3.append(")");
                        SsoLoginPresenter.debugLog(presenter, sb3.toString());
                    }
                    if (mdmConferencePolicy != null) {
                        MdmUtil.setConferencePolicy(mdmConferencePolicy);
                        // emmPolicy can still be null here when fromCode finds no match, and it is
                        // passed on as it is.
                        EmmUtil.setPolicy(emmPolicy);
                    }
                }
            } catch (Exception e) {
                VcLogger.writeLog(e);
                ErrorReporter.reportError(90001);
            }
            // Preferences are reset, the step counter is set to 1, and then the post-login chain
            // runs.
            PreferenceUtil.getInstance().resetDefaults();
            PreferenceUtil.getInstance().setSau(true);
            SsoLoginPresenter.setLoginStep(1);
            // afterLoginStep gets the counter read back just after it was set, so it starts at 1
            // and receives the sign-in info it continues from.
            SsoLoginPresenter.afterLoginStep(presenter, SsoLoginPresenter.getLoginStep(), signInInfo);
        }
    }
}
