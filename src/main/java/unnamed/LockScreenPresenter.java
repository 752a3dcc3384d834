/*
 * Drives token re-sign-in on the lock screen and the steps that follow it. requestTokenSignIn
 * subscribes to the account service. A zero error code saves the profile through applyUserProfile
 * and starts processSignInResult, while the handled non-zero codes open dialogs on the
 * LockScreenActivity. processSignInResult runs in two passes counted by the static attemptCount:
 * pass 1 may show an expiry warning, and pass 2 calls Callback.onDone. clearRequest cancels the
 * subscription and drops the callback, so setCallback must be called again before a later sign-in
 * can report completion.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.ui.lock.LockScreenActivity;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import rx.Subscription;

/**
 * Lock screen presenter.
 */

public class LockScreenPresenter {
    public final LockScreenActivity view;
    public Callback callback;

    /**
     * Static, so the pass number is shared by every presenter instance; requestTokenSignIn resets
     * it to 1 on each successful sign-in.
     */
    public static int attemptCount = 1;
    public Subscription signInSubscription;

    /**
     * Callback for status changed.
     */
    public interface Callback {
        /**
         * Do post operation.
         */
        void onDone();
    }

    public LockScreenPresenter(LockScreenActivity lockScreenActivity) {
        view = lockScreenActivity;
    }

    public final void logInfo(String logMessage) {
        VcLogger.debug("LockScreenPresenter " + logMessage);
    }

    public final void logError(String errorMessage) {
        VcLogger.error("LockScreenPresenter " + errorMessage);
    }

    /**
     * The parameter shadows the static field. Trace: after success it is called with 1; if the
     * account is not about to expire, the static counter becomes 2 and the recursive call takes
     * the else branch and calls onDone. If it is about to expire, pass 2 waits until the user
     * confirms the alert.
     */
    public final void processSignInResult(int attemptCount, SignInInfo signInInfo) {
        VcLogger.info("makeProcessAfterTokenSignIn : " + attemptCount);

        // On pass 2 the progress dialog stays shown while the callback runs; pass 1 hides it again
        // at once.
        view.setDialogShown(true);
        if (attemptCount == 1) {
            view.setDialogShown(false);
            if (signInInfo.isUserGoingToBeExpired()) {
                String message = view.getString(R.string.st_ur_account_will_be_expired)
                + '\n' + view.getString(R.string.st_expiry_date) + " : "
                + signInInfo.getUserExpirationDate();

                view.showAlertMessage(message, R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(
                                DialogInterface dialog,
                                int whichButton
                            ) {
                                dialog.dismiss();
                                processSignInResult(++LockScreenPresenter.attemptCount, signInInfo);
                            }
                        }, -1, null, false
                );
            } else {
                processSignInResult(++LockScreenPresenter.attemptCount, signInInfo);
            }
        } else {
            // With no callback set, or after clearRequest, pass 2 ends without telling anyone.
            if (null != callback) {
                callback.onDone();
            }
        }
    }

    /**
     * Unsubscribing stops onNext and onError from reaching the view; the field keeps the old
     * Subscription object.
     */
    public void clearRequest() {
        if (signInSubscription != null) {
            signInSubscription.unsubscribe();
        }

        if (callback != null) {
            callback = null;
        }
    }

    /**
     * Request sign in with token.
     */
    public void requestTokenSignIn() {
        // Shown before subscribing; onError and every onNext branch hide it first, and only the
        // success path shows it again.
        view.setDialogShown(true);
        signInSubscription = AppContext.accountService
                .refreshSignIn(false)
                .subscribe(new ApiSubscriber<SignInInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        logError(e.getMessage());
                        view.setDialogShown(false);
                        view.showToast(view);
                    }

                    @Override
                    public void onNext(SignInInfo signInInfo) {
                        view.setDialogShown(false);

                        // Non-zero codes are logged before branching; a code with no branch of its
                        // own reaches the final else, which shows a toast and clears the input.
                        if (signInInfo.getErrorCode() != 0) {
                            logError("LockScreenPresenter.requestTokenSignIn : "
                                + signInInfo.getErrorCode()
                                + " " + signInInfo.getErrorMessage());
                        }

                        if (signInInfo.getErrorCode() == 0) {
                            // Success to sign-in.
                            view.setDialogShown(true);
                            view.clearInput();

                            applyUserProfile(signInInfo);

                            // Resets the shared counter so the two passes start at 1 again, even
                            // if an earlier sign-in left it at 2.
                            attemptCount = 1;
                            processSignInResult(attemptCount, signInInfo);

                        } else if (signInInfo.getErrorCode() == 601) {
                            // Codes 601 and 900 each open a different account dialog, passing the
                            // activity itself.
                            view.showAccountDialog(view);
                        } else if (signInInfo.getErrorCode() == 647) {
                            // Re-Login on Mobile is not allowed.
                            view.showAlertByResId(
                                R.string.st_you_can_only_use_on_pc_due_to_the_policy, R.string.st_confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Both expiry and policy alerts leave the lock screen
                                        // through goToAccount once confirmed.
                                        dialog.dismiss();
                                        view.goToAccount();
                                    }
                                }, R.string.st_null, null, false
                            );
                        } else if (signInInfo.getErrorCode() == 900) {
                            view.showAccountDialogSimple(view);
                        } else if (signInInfo.getErrorCode() == 923) {
                            // UR account is expired.
                            view.showAlertByResId(
                                R.string.st_ur_account_has_expired, R.string.st_confirm,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.cancel();
                                        view.goToAccount();
                                    }
                                }, R.string.st_null, null, false
                            );
                        } else {
                            view.showToast(view);
                            view.clearInput();
                        }

                    }
                });
    }

    /**
     * Copies profile fields from the sign-in result into PreferenceUtil and sets the time zone,
     * then applies the conference and EMM policies when the mdm string is present. Any exception
     * is logged and reported with code 90001 instead of being thrown, so onNext goes on to
     * processSignInResult.
     */
    public final void applyUserProfile(SignInInfo siginInfo) {
        try {
            PreferenceUtil.getInstance().setProfileUrl(siginInfo.getProfileUrl());

            PreferenceUtil.getInstance().setSpareA(siginInfo.getWyzUserName());
            PreferenceUtil.getInstance().setSpareB(siginInfo.getWyzUserNameEn());

            // For client language.
            PreferenceUtil.getInstance().setServiceLanguage(siginInfo.getServiceLanguage());

            siginInfo.setMyTimeZone();

            // Set enterprise policy.
            String mdmValue = siginInfo.getMdm();

            if (!TextUtils.isEmpty(mdmValue)) {
                MdmUtil.MdmConferencePolicy mdmPolicy = null;
                EmmUtil.EmmPolicy emmPolicy = null;

                try {
                    // One parsed integer selects both policies; a non-numeric string jumps to the
                    // catch and leaves both null, so nothing is applied.
                    mdmPolicy = MdmUtil.MdmConferencePolicy.fromValue(Integer.parseInt(mdmValue));
                    emmPolicy = EmmUtil.EmmPolicy.fromCode(Integer.parseInt(mdmValue));
                } catch(NumberFormatException e) {
                    logInfo("wrong wyz_mdm value(" + mdmValue + ")");
                }

                // Only mdmPolicy is checked; emmPolicy is passed on as fromCode returned it.
                if (mdmPolicy != null) {
                    MdmUtil.setConferencePolicy(mdmPolicy);
                    EmmUtil.setPolicy(emmPolicy);
                }
            }
        } catch (Exception ex) {
            VcLogger.writeLog(ex);
            ErrorReporter.report(90001);
        }
    }

    /**
     * Set callback for process after sign in.
     * @param _callback call
     */
    public void setCallback(Callback _callback) {
        callback = _callback;
    }
}
