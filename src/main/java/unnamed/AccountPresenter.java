/*
 * Runs the startup account flow for AccountActivity. checkApp asks the account service to
 * authorize the package and OS version, and on success calls requestTokenSignIn. That method
 * refreshes the sign-in, stores profile and policy values through saveSignInInfo, then passes
 * control to processAfterTokenSignIn to choose the next screen. checkForUpdate separately queries
 * the version manager and either shows an update dialog, resumes the session or finishes the
 * activity. Every request's subscription goes into one CompositeSubscription that dispose()
 * unsubscribes. The static signInCount tracks the step of the post-sign-in sequence and is shared
 * by all instances.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.lansabex.meeting.R;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.setting.UpdateInfo;
import com.lansabex.meeting.web.ui.account.AccountActivity;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AccountPresenter {
    /**
     * subscription
     */
    public final CompositeSubscription subscriptions;
    /**
     * Activity
     */
    public final AccountActivity activity;
    /**
     * 토큰 프로세스가 수행된 횟수
     */
    public static int signInCount = 1;

    /**
     * 생성자
     *
     * @param activity Activity
     */
    public AccountPresenter(AccountActivity activity) {
        this.activity = activity;
        // Collects the subscription of each request this presenter starts, so a single unsubscribe
        // in dispose cancels all of them together.
        this.subscriptions = new CompositeSubscription();
    }

    /**
     * 생성기능 로그 출력 (info)
     *
     * @param message 로그 메세지
     */
    public final void logInfo(final String message) {
        VcLogger.info("AccountPresenter " + message);
    }

    /**
     * 생성기능 로그 출력 (error)
     *
     * @param message 로그 메세지
     */
    public final void logError(final String message) {
        VcLogger.error("AccountPresenter " + message);
    }

    /**
     * 버젼 체크
     *
     * @param pkgVer 패키지 버전
     * @param osVer  AOS 버전
     */
    public void checkApp(final int pkgVer, final String osVer) {
        // Sends the package version and OS version for authorization. Only the response code
        // decides what happens next: success starts token sign-in, 601 and 900 open the two
        // account dialogs (the same two codes requestTokenSignIn maps to the same dialogs), and
        // any other code ends the activity.
        subscriptions.add(AppContext.accountService.requestAppAuthorization(pkgVer, osVer)
                .subscribe(new Action1<WebResponse>() {
                    @Override
                    public void call(WebResponse entity) {
                        if (entity.getCode() == ErrorCode.SUCCESS.getCode()) {
                            requestTokenSignIn();
                        } else if (entity.getCode() == 601) {
                            activity.showAccountDialog(activity);
                        } else if (entity.getCode() == 900) {
                            activity.showAccountDialogSimple(activity);
                        } else {
                            // An unexpected code is treated as fatal: it is logged, the
                            // damaged-app message is shown and the activity is closed.
                            VcLogger.error("AccountPresenter.checkIOfficeApp - checkApp error code : " + entity.getCode());
                            activity.showToast(R.string.st_damaged_apps_cannot_run);
                            activity.finish();
                        }
                    }
                }));
    }

    /**
     * app 업데이트 대화상자 표시
     */
    public void checkForUpdate() {
        // While an update download is already in progress, only the status text is reset and no
        // new check or dialog is started.
        if (UpdateManager.getInstance().isDownloading()) {
            activity.resetStatusText();
            return;
        }

        // 버전 체크 불필요할때.
        if (ServerConfig.trackingEnabled) {
            VcLogger.info("SKIP VERSION CHECK");
            activity.resumeSession();
            return;
        }

        // The enabled preference works as a one-shot gate. When it is false the session resumes
        // without a request. When it is true it is cleared before the request, so a repeated call
        // goes straight to resumeSession until something such as dispose sets it back to true.
        if (!PreferenceUtil.getInstance().isEnabled()) {
            activity.resumeSession();
            return;
        } else {
            PreferenceUtil.getInstance().setEnabled(false);
        }

        subscriptions.add(AppContext.versionManager.checkUpdate().subscribe(new ApiSubscriber<UpdateInfo>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed version request, for example a network error, is fatal here: a toast is
                // shown and the activity is finished.
                activity.showToast(activity.getApplicationContext());
                activity.finish();
            }

            @Override
            public void onResponse(final UpdateInfo updateInfo) {
                // An error code of 0 means a usable answer. The update type then picks the path:
                // "M" shows a dialog whose second button finishes the activity, and "O" shows one
                // whose second button resumes. Any other non-empty value clears downloads and
                // resumes, and an empty type shows the exit dialog.
                if (updateInfo.getErrorCode() == 0) {
                    final String updateType = updateInfo.getUpdateType();
                    if (!TextUtils.isEmpty(updateType)) {
                        if (TextUtils.equals(updateType, "M")) {
                            // 필수 업데이트
                            activity.showConfirmDialog(
                                    R.string.st_there_is_a_required_update_please_update_first,
                                    R.string.st_update_now,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The dialog is cancelled and the status text reset
                                            // before the download starts, so the screen shows the
                                            // update status rather than the earlier text.
                                            dialog.cancel();
                                            activity.resetStatusText();
                                            UpdateManager.getInstance().startUpdate(
                                                    activity,
                                                    updateInfo.getDownloadLink());
                                        }
                                    },
                                    R.string.st_end,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Declining a required update leaves no way forward,
                                            // so the activity is finished.
                                            activity.finish();
                                        }
                                    },
                                    false);
                        } else if (TextUtils.equals(updateType, "O")) {
                            // 선택 업데이트
                            activity.showConfirmDialog(
                                    R.string.st_there_is_an_update_would_you_like_to_update,
                                    R.string.st_update_now,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            activity.resetStatusText();
                                            UpdateManager.getInstance().startUpdate(
                                                    activity,
                                                    updateInfo.getDownloadLink());
                                        }
                                    },
                                    R.string.st_update_later,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            // Postponing an optional update continues exactly as
                                            // if no update existed.
                                            activity.resumeSession();
                                        }
                                    },
                                    false);
                        } else {
                            // 업데이트 필요 없음
                            UpdateUtil.clearDownloads();
                            activity.resumeSession();
                        }
                    } else {
                        // A successful response without an update type is not treated as "no
                        // update"; the user gets the exit dialog instead.
                        activity.showExitDialog();
                    }
                } else {
                    logError("AccountPresenter.requestCheckUpdate : " + updateInfo.getErrorCode() + " " + updateInfo.getErrorMessage());
                    // Error 502 gets the damaged-app message and every other error gets the
                    // generic toast; both paths finish the activity.
                    if (updateInfo.getErrorCode() == 502) {
                        activity.showToast(R.string.st_damaged_apps_cannot_run);
                        activity.finish();
                    } else {
                        activity.showToast(activity.getApplicationContext());
                        activity.finish();
                    }
                }
            }
        }));
    }

    /**
     * 토큰 로그인을 시도한다
     */
    public void requestTokenSignIn() {
        // Refreshes the stored sign-in. A thrown failure sends the user to login without calling
        // logout, while error codes in a response are dispatched below.
        subscriptions.add(AppContext.accountService.refreshSignIn(false)
                .subscribe(new ApiSubscriber<SignInInfo>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        logError(e.getMessage());
                        activity.navigateToLogin();
                    }

                    @Override
                    public void onResponse(SignInInfo signInInfo) {
                        // 로그인 에러
                        if (signInInfo.getErrorCode() != 0) {
                            logError("AccountPresenter.requestTokenSignIn : " + signInInfo.getErrorCode() + " " + signInInfo.getErrorMessage());
                        }

                        if (signInInfo.getErrorCode() == 0) {
                            //로그인 성공
                            saveSignInInfo(signInInfo);
                            // The counter is reset to 1 before the hand-off, so
                            // processAfterTokenSignIn starts at its first step and checks for
                            // account expiry each time sign-in succeeds.
                            setSignInCount(1);
                            processAfterTokenSignIn(getSignInCount(), signInInfo);
                        } else if (signInInfo.getErrorCode() == 601) {
                            activity.showAccountDialog(activity);
                        } else if (signInInfo.getErrorCode() == 647) {
                            // Code 647 shows a one-button dialog. Confirming it logs out of the
                            // conference service and then opens the login screen.
                            activity.showConfirmDialog(R.string.st_you_can_only_use_on_pc_due_to_the_policy,
                                    R.string.st_confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            AppContext.conferenceService.logout();
                                            activity.navigateToLogin();
                                        }
                                    },
                                    R.string.st_null,
                                    null,
                                    false);
                        } else if (signInInfo.getErrorCode() == 900) {
                            activity.showAccountDialogSimple(activity);
                        } else if (signInInfo.getErrorCode() == 923) {
                            // Code 923 follows the same confirm, logout, login sequence as 647,
                            // with a different message.
                            activity.showConfirmDialog(R.string.st_ur_account_has_expired,
                                    R.string.st_confirm,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            AppContext.conferenceService.logout();
                                            activity.navigateToLogin();
                                        }
                                    },
                                    R.string.st_null,
                                    null,
                                    false);
                        } else {
                            // Any remaining code logs out and returns to login with no dialog.
                            AppContext.conferenceService.logout();
                            activity.navigateToLogin();
                        }
                    }
                }));
    }

    /**
     * 계정과 관련된 모든 subscription 을 해제한다
     */
    public void dispose() {
        // Unsubscribing cancels every pending request from checkApp, checkForUpdate and
        // requestTokenSignIn at once.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        // Reopens the gate that checkForUpdate closes, so the next presenter can run the version
        // check again.
        PreferenceUtil.getInstance().setEnabled(true);
    }

    /**
     * 로그인 응답의 사용자 정보를 환경설정 값으로 저장한다
     *
     * @param signInInfo 로그인 정보
     */
    public final void saveSignInInfo(SignInInfo signInInfo) {
        // Any exception while saving is logged and reported with 90001 instead of propagating, so
        // requestTokenSignIn still continues to processAfterTokenSignIn.
        try {
            PreferenceUtil.getInstance().setProfileUrl(signInInfo.getProfileUrl());
            PreferenceUtil.getInstance().setSpareA(signInInfo.getWyzUserName());
            PreferenceUtil.getInstance().setSpareB(signInInfo.getWyzUserNameEn());
            PreferenceUtil.getInstance().setServiceLanguage(signInInfo.getServiceLanguage());
            signInInfo.setMyTimeZone();

            // The same numeric string selects both the MDM conference policy and the EMM policy. A
            // non-numeric value is logged and leaves both null, so no policy is applied; an empty
            // value skips this block.
            String mdmString = signInInfo.getMdm();
            if (!TextUtils.isEmpty(mdmString)) {
                MdmUtil.MdmConferencePolicy mdmPolicy = null;
                EmmUtil.EmmPolicy emmPolicy = null;
                try {
                    mdmPolicy = MdmUtil.MdmConferencePolicy.fromValue(Integer.parseInt(mdmString));
                    emmPolicy = EmmUtil.EmmPolicy.fromCode(Integer.parseInt(mdmString));
                } catch (NumberFormatException e) {
                    logInfo("wrong wyz_mdm value(" + mdmString + ")");
                }

                // The EMM policy is applied only together with a non-null conference policy,
                // whatever fromCode returned.
                if (mdmPolicy != null) {
                    MdmUtil.setConferencePolicy(mdmPolicy);
                    EmmUtil.setPolicy(emmPolicy);
                }
            }
        } catch (Exception e) {
            VcLogger.writeLog(e);
            ErrorReporter.reportError(90001);
        }
    }

    /**
     * 토큰 로그인 후 화면 전환 처리를 실행한다
     */
    public final void processAfterTokenSignIn(final int signInCount, final SignInInfo info) {
        // Step 1 either shows the expiry notice or moves straight on by raising the counter; any
        // other value opens the main tab screen. Example: requestTokenSignIn sets the counter to
        // 1, and with no pending expiry the recursion runs with 2 and navigates. With a pending
        // expiry it waits for confirm, then incrementSignInCount gives 2 and it navigates.
        VcLogger.info("makeProcessAfterTokenSignIn : " + signInCount);
        if (signInCount == 1) {
            if (info.isUserGoingToBeExpired()) {
                // The message has the form "<will-expire text>\n<expiry label> : <date>".
                String msg =
                        activity.getString(R.string.st_ur_account_will_be_expired)
                                + "\n"
                                + activity.getString(R.string.st_expiry_date)
                                + " : "
                                + info.getUserExpirationDate();
                activity.showMessageDialog(msg,
                        R.string.st_confirm,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                processAfterTokenSignIn(incrementSignInCount(), info);
                            }
                        },
                        -1,
                        null,
                        false);
            } else {
                // The parameter shadows the static field, so the class name is needed to increment
                // the shared counter rather than the local copy.
                processAfterTokenSignIn(++AccountPresenter.signInCount, info);
            }
        } else {
            activity.navigateToTabMain();
        }
    }

    /**
     * 토큰 로그인이 실행된 횟수를 반환한다
     *
     * @return 실행 횟수
     */
    public static int getSignInCount() {
        return AccountPresenter.signInCount;
    }

    /**
     * 토큰 로그인이 실행된 횟수를 설정한다
     */
    public static int setSignInCount(int count) {
        // Returns the value just stored, so a caller can set and read in one call.
        AccountPresenter.signInCount = count;
        return AccountPresenter.signInCount;
    }

    /**
     * 토큰 로그인이 실행된 횟수를 1 증가시킨다
     */
    public static int incrementSignInCount() {
        // Pre-increment returns the new value, for example 1 becomes 2 and 2 is returned.
        return ++AccountPresenter.signInCount;
    }
}
