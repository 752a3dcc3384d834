/*
 * Wraps the app's account REST calls (password, SSO, token and external sign-in, logout, sign-up,
 * password change and recovery, terms agreement) and holds the resulting session objects. Most
 * request methods build an ordered parameter map, run the service call on the io scheduler,
 * deliver on the Android main thread, and fold each WebResponse into a result object whose
 * errorCode and errorMessage copy the server's code and message. Those methods subscribe a
 * ReplaySubject at once, so the request starts when the method is called and a later subscriber
 * still gets the single result. Successful sign-ins store their payload through setSignInInfo or
 * setExtSignInInfo and then call conferenceService.login; later token-carrying calls read the
 * stored session's token.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.web.model.vo.WebResponse;
import com.lansabex.meeting.web.model.vo.account.ChangePasswordInfo;
import com.lansabex.meeting.web.model.vo.account.CheckJoinUserInfo;
import com.lansabex.meeting.web.model.vo.account.ExtSignInInfo;
import com.lansabex.meeting.web.model.vo.account.FindPasswordInfo;
import com.lansabex.meeting.web.model.vo.account.LogoutInfo;
import com.lansabex.meeting.web.model.vo.account.ResendAuthEmailInfo;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.account.UserJoinInfo;
import com.lansabex.meeting.web.model.vo.account.UserPhoneNumberInfo;

import java.security.InvalidParameterException;
import java.util.LinkedHashMap;
import java.util.Map;

import rx.schedulers.Schedulers;
import rx.Observable;
import rx.functions.Func1;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

public class AccountModel {

    /**
     * Session from the last password or SSO sign-in, or from a full token refresh; when its
     * wyzToken is non-empty, token-carrying requests send it in preference to the persisted token.
     * setSignInInfo(null) clears it.
     */
    public SignInInfo signInInfo;
    /**
     * Session from external sign-in, set only when signInExternal gets code 0 or 639.
     */
    public ExtSignInInfo extSignInInfo;
    /**
     * Only signInExternal adds its request here; unsubscribing this composite cancels that request
     * before its subject receives a result.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Log helpers that prefix each message with the class name, at debug and error level.
     */
    public final void logInfo(String message) {
        VcLogger.debug("AccountModel " + message);
    }

    public final void logError(String message) {
        VcLogger.error("AccountModel " + message);
    }

    // ---------------------------------------------------------------
    // Change Password
    // ---------------------------------------------------------------
    public Observable<ChangePasswordInfo> changePassword(String newPass, String oldPass) {

        // Raw ReplaySubject subscribed below before it is returned, so the call fires immediately,
        // and a subscriber that arrives after the response still receives the value and the
        // completion.
        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        // Prefer the in-memory session token; fall back to the token persisted in PreferenceUtil
        // when signInInfo is null or its token is empty.
        if (getSignInInfo() != null && !TextUtils.isEmpty(getSignInInfo().getWyzToken())) {
            params.put("wyzToken", getSignInInfo().getWyzToken());
        } else {
            params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        }
        params.put("newPassword", newPass);
        params.put("oldPassword", oldPass);

        // map sits before subscribeOn, so the mapping runs on the io thread; only the emission
        // into the subject moves to the main thread.
        ApiProvider.getApiService().changePassword(params)
                .map(new Func1<WebResponse<ChangePasswordInfo>, ChangePasswordInfo>() {
                    @Override
                    public ChangePasswordInfo call(WebResponse<ChangePasswordInfo> webResponse) {

                        ChangePasswordInfo rtnChangePasswordInfo;
                        // Both branches create an empty ChangePasswordInfo, so the result holds no
                        // server payload, only the code and message copied below; callers test
                        // getErrorCode() == 0 for success.
                        if (webResponse.getCode() == 0) {
                            rtnChangePasswordInfo = new ChangePasswordInfo();
                        } else {
                            rtnChangePasswordInfo = new ChangePasswordInfo();
                        }
                        rtnChangePasswordInfo.setErrorCode(webResponse.getCode());
                        rtnChangePasswordInfo.setErrorMessage(webResponse.getMessage());

                        return rtnChangePasswordInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * wevc api server에게 app 환경정보 및 sdk 인증을 요청한다.
     *
     * @param appId     application id
     * @param signature application signature
     */
    public Observable<WebResponse> requestAppAuthorization(int appId, String signature) {

        Map<String, String> params = new LinkedHashMap<>();

        if (getSignInInfo() != null && !TextUtils.isEmpty(getSignInInfo().getWyzToken())) {
            params.put("wyzToken", getSignInInfo().getWyzToken());
        } else {
            params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        }

        params.put("appId", String.valueOf(appId));
        params.put("signature", signature);

        // Unlike the subject-based methods, this returns the cold service observable, so nothing
        // is sent until someone subscribes, and each subscription sends a new request.
        return ApiProvider.getApiService().checkApp(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, WebResponse>() {
                    // onError 리턴
                    @Override
                    public WebResponse call(Throwable throwable) {
                        // Any transport or parsing failure becomes a normal emission with
                        // REQUEST_FAILED and no message, so subscribers see an error code instead
                        // of onError.
                        WebResponse response = new WebResponse<>();
                        response.setCode(ErrorCode.REQUEST_FAILED.getCode());
                        return response;
                    }
                });
    }

    /**
     * ---------------------------------------------------------------
     * 참여자 정보 확인 -> checkJoinUser
     * ---------------------------------------------------------------
     */
    public Observable<CheckJoinUserInfo> checkJoinUser(String userId) {

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        // No token is sent; the lookup goes by userId alone.
        params.put("userId", userId);

        ApiProvider.getApiService().checkJoinUser(params)
                .map(new Func1<WebResponse<CheckJoinUserInfo>, CheckJoinUserInfo>() {
                    @Override
                    public CheckJoinUserInfo call(WebResponse<CheckJoinUserInfo> webResponse) {

                        CheckJoinUserInfo rtnCheckJoinUserInfo;
                        // On code 0 the server's payload object is returned with the code stamped
                        // onto it; otherwise a blank CheckJoinUserInfo carries only the code and
                        // message.
                        if (webResponse.getCode() == 0) {
                            rtnCheckJoinUserInfo = webResponse.getRtnData();
                        } else {
                            rtnCheckJoinUserInfo = new CheckJoinUserInfo();
                        }
                        rtnCheckJoinUserInfo.setErrorCode(webResponse.getCode());
                        rtnCheckJoinUserInfo.setErrorMessage(webResponse.getMessage());

                        return rtnCheckJoinUserInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * ---------------------------------------------------------------   <p>
     * Change Password With SSO    <p>
     * ---------------------------------------------------------------   <p>
     */
    public Observable<WebResponse> changePasswordWithSso(String newPass, String oldPass) {

        Map<String, String> params = new LinkedHashMap<>();

        if (getSignInInfo() != null && !TextUtils.isEmpty(getSignInInfo().getWyzToken())) {
            params.put("wyzToken", getSignInInfo().getWyzToken());
        } else {
            params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        }
        params.put("newPassword", newPass);
        params.put("oldPassword", oldPass);

        // Sends the same token, newPassword and oldPassword map as changePassword, but to
        // checkPassword, and returns the raw WebResponse lazily, with failures turned into
        // REQUEST_FAILED as in requestAppAuthorization.
        return ApiProvider.getApiService().checkPassword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, WebResponse>() {
                    // onError 리턴
                    @Override
                    public WebResponse call(Throwable throwable) {
                        WebResponse response = new WebResponse<>();
                        response.setCode(ErrorCode.REQUEST_FAILED.getCode());
                        return response;
                    }
                });
    }

    /**
     * ---------------------------------------------------------------   <p>
     * 외부회원 세션토큰 생성 -> signInExternal    <p>
     * ---------------------------------------------------------------   <p>
     */
    public Observable<ExtSignInInfo> signInExternal(String userId, String meetingId, String password,
                                                    String nickname, boolean isMeetingNo) {

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        // External sign-in sends no token, only locale, identity, meeting and credential fields.
        params.put("localeInfo", FeatureFlags.getLocaleInfo());
        params.put("userId", userId);
        // isMeetingNo decides which key carries meetingId: vRoomNo when true, roomNo otherwise.
        // Only one of the two keys is ever sent.
        if (isMeetingNo) {
            params.put("vRoomNo", meetingId);
        } else {
            params.put("roomNo", meetingId);
        }
        params.put("password", password);
        params.put("nickName", nickname);

        // Here observeOn comes before map, so the map body, including setExtSignInInfo and
        // conferenceService.login, runs on the main thread.
        subscriptions.add(ApiProvider.getApiService().extSignIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<ExtSignInInfo>, ExtSignInInfo>() {
                    @Override
                    public ExtSignInInfo call(WebResponse<ExtSignInInfo> webResponse) {

                        ExtSignInInfo extSignInInfo;
                        // Codes 0 and 639 both count as a completed sign-in: the payload is stored
                        // and the conference service logs in with a fixed 1, whereas password
                        // sign-in passes the account's max capacity. Code 928 returns the payload
                        // without storing it; any other code yields an empty object.
                        if (webResponse.getCode() == 0 || webResponse.getCode() == 639) {
                            extSignInInfo = webResponse.getRtnData();
                            setExtSignInInfo(extSignInInfo);
                            AppContext.conferenceService.login(1);
                        } else if (webResponse.getCode() == 928) {
                            extSignInInfo = webResponse.getRtnData();
                        } else {
                            extSignInInfo = new ExtSignInInfo();
                        }
                        extSignInInfo.setErrorCode(webResponse.getCode());
                        extSignInInfo.setErrorMessage(webResponse.getMessage());

                        return extSignInInfo;
                    }
                })
                .subscribe(subject));

        return subject.asObservable();
    }

    // ----------------------------------------------------------------------------
    // FindPassword
    // ----------------------------------------------------------------------------

    public Observable<FindPasswordInfo> findPassword(final String userName, final String userId, final boolean useFindMode,
                                                     final String findMode) {
        // Name and id are logged before validation, so empty values appear in the log too.
        logInfo("findPassword : " + userName + ", " + userId);

        // A null or empty name or id fails with InvalidParameterException and sends no request;
        // Observable.error delivers onError when the caller subscribes.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(userId)) {
            logError("Invalid Parameters!!!");
            return Observable.error(new InvalidParameterException());

        } else {

            ReplaySubject subject = ReplaySubject.create();

            Map<String, String> params = new LinkedHashMap<>();
            params.put("userName", userName);
            params.put("userId", userId);
            params.put("localeInfo", FeatureFlags.getLocaleInfo());
            // findMode is sent only when useFindMode is true; otherwise its value, even null, is
            // ignored.
            if (useFindMode) {
                params.put("findMode", findMode);
            }

            ApiProvider.getApiService().findPassword(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<WebResponse<FindPasswordInfo>, FindPasswordInfo>() {
                        @Override
                        public FindPasswordInfo call(WebResponse<FindPasswordInfo> webResponse) {
                            FindPasswordInfo findPasswordInfo;
                            if (webResponse.getCode() == 0) {
                                findPasswordInfo = webResponse.getRtnData();
                            } else {
                                findPasswordInfo = new FindPasswordInfo();
                            }
                            findPasswordInfo.setErrorCode(webResponse.getCode());
                            findPasswordInfo.setErrorMessage(webResponse.getMessage());
                            return findPasswordInfo;
                        }
                    })
                    .subscribe(subject);

            return subject.asObservable();
        }
    }

    /**
     * Reads versionName for this app's own package. Returns null if the lookup throws
     * NameNotFoundException or versionName is null; the sign-in calls then send the literal string
     * "null".
     */
    public String getAppVersionName() {
        PackageInfo packageInfo;
        String packageVersionName = null;

        try {
            packageInfo = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            VcLogger.error("AccountModel " + e.getMessage());
            packageInfo = null;
        }

        if (packageInfo != null) {
            packageVersionName = packageInfo.versionName;
        }

        return packageVersionName;
    }

    public ExtSignInInfo getExtSignInInfo() {
        return extSignInInfo;
    }

    public SignInInfo getSignInInfo() {
        return signInInfo;
    }

    /**
     * 회원가입 실행
     */
    public Observable<UserJoinInfo> joinUser(String userId, String password, String ssoToken, boolean phoneNumberStoreYn, boolean isSSO) {

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", userId);
        params.put("localeInfo", FeatureFlags.getLocaleInfo());
        // Booleans are encoded as "Y" or "N" strings, as in the other requests.
        params.put("phoneNumStoreYn", phoneNumberStoreYn ? "Y" : "N");
        params.put("password", password);
        params.put("ssoToken", ssoToken);
        // isSSO picks both the device id source (the SSO agent or WebConferencePro's uuid) and the
        // path segment passed to joinUser: "sso" or "password".
        if (isSSO) {
            params.put("deviceId", SsoAgentAdaptor.getInstance().getDeviceId());
        } else {
            params.put("deviceId", WebConferencePro.getDeviceUuid());
        }
        params.put("appId", ServerConfig.PREFIX);

        String url = "password";
        if (isSSO) {
            url = "sso";
        }

        ApiProvider.getApiService().joinUser(url, params)
                .map(new Func1<WebResponse<UserJoinInfo>, UserJoinInfo>() {
                    @Override
                    public UserJoinInfo call(WebResponse<UserJoinInfo> webResponse) {

                        UserJoinInfo rtnUserJoinInfo;
                        // Both branches create an empty UserJoinInfo, so success is known only
                        // from the error code set below.
                        if (webResponse.getCode() == 0) {
                            rtnUserJoinInfo = new UserJoinInfo();
                        } else {
                            rtnUserJoinInfo = new UserJoinInfo();
                        }
                        rtnUserJoinInfo.setErrorCode(webResponse.getCode());
                        rtnUserJoinInfo.setErrorMessage(webResponse.getMessage());

                        return rtnUserJoinInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * logout 요청
     * <p/>
     * 로그아웃은 서비스 상태에 상관없이 로그아웃이 가능하도록 한다.
     */
    public Observable<LogoutInfo> logout() {
        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        // The token is copied into params here, before the session is cleared further down.
        if (getSignInInfo() != null && !TextUtils.isEmpty(getSignInInfo().getWyzToken())) {
            params.put("wyzToken", getSignInInfo().getWyzToken());
        } else {
            params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        }
        params.put("localeInfo", FeatureFlags.getLocaleInfo());

        ApiProvider.getApiService().logout(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<LogoutInfo>, LogoutInfo>() {
                    @Override
                    public LogoutInfo call(WebResponse<LogoutInfo> webResponse) {

                        LogoutInfo rtnLogoutInfo;
                        if (webResponse.getCode() == 0) {
                            rtnLogoutInfo = new LogoutInfo();
                        } else {
                            rtnLogoutInfo = new LogoutInfo();
                        }
                        rtnLogoutInfo.setErrorCode(webResponse.getCode());
                        rtnLogoutInfo.setErrorMessage(webResponse.getMessage());

                        return rtnLogoutInfo;
                    }
                })
                .subscribe(subject);

        // The session is cleared right after the request is started, without waiting for the
        // response. The clearing goes through AppContext.accountService, and the subject still
        // delivers the server's answer afterwards.
        AppContext.accountService.setSignInInfo(null);

        return subject.asObservable();
    }

    /**
     * ---------------------------------------------------------------  <p>
     * Auth Email Resend API   <p>
     * ---------------------------------------------------------------  <p>
     */
    public Observable<ResendAuthEmailInfo> resendAuthEmail(String userId) {

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        // Only userId is sent; the result is an empty object carrying the server's code and
        // message.
        params.put("userId", userId);

        ApiProvider.getApiService().resendAuthEmail(params)
                .map(new Func1<WebResponse<ResendAuthEmailInfo>, ResendAuthEmailInfo>() {
                    @Override
                    public ResendAuthEmailInfo call(WebResponse<ResendAuthEmailInfo> webResponse) {

                        ResendAuthEmailInfo rtnResendAuthEmailInfo;
                        if (webResponse.getCode() == 0) {
                            rtnResendAuthEmailInfo = new ResendAuthEmailInfo();
                        } else {
                            rtnResendAuthEmailInfo = new ResendAuthEmailInfo();
                        }
                        rtnResendAuthEmailInfo.setErrorCode(webResponse.getCode());
                        rtnResendAuthEmailInfo.setErrorMessage(webResponse.getMessage());

                        return rtnResendAuthEmailInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * ---------------------------------------------------------------    <p>
     * 핸드폰번호 요청  requestUserPhoneNumber
     * ---------------------------------------------------------------    <p>
     */
    public Observable<UserPhoneNumberInfo> requestUserPhoneNumber(boolean phoneNumberStoreYn) {

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        if (getSignInInfo() != null && !TextUtils.isEmpty(getSignInInfo().getWyzToken())) {
            params.put("wyzToken", getSignInInfo().getWyzToken());
        } else {
            params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());
        }

        // Terms agreement is always sent as "Y"; only the phone-number storage consent varies.
        params.put("termsAndConditionsYn", "Y");
        params.put("phoneNumStoreYn", phoneNumberStoreYn ? "Y" : "N");

        // The request goes to the agreeTerms endpoint; on code 0 the server payload is returned
        // with the code stamped on it.
        ApiProvider.getApiService().agreeTerms(params)
                .map(new Func1<WebResponse<UserPhoneNumberInfo>, UserPhoneNumberInfo>() {
                    @Override
                    public UserPhoneNumberInfo call(WebResponse<UserPhoneNumberInfo> webResponse) {

                        UserPhoneNumberInfo rtnUserPhoneNumberInfo;
                        if (webResponse.getCode() == 0) {
                            rtnUserPhoneNumberInfo = webResponse.getRtnData();
                        } else {
                            rtnUserPhoneNumberInfo = new UserPhoneNumberInfo();
                        }
                        rtnUserPhoneNumberInfo.setErrorCode(webResponse.getCode());
                        rtnUserPhoneNumberInfo.setErrorMessage(webResponse.getMessage());

                        return rtnUserPhoneNumberInfo;
                    }
                })
                .onErrorReturn(new Func1<Throwable, UserPhoneNumberInfo>() {
                    @Override
                    public UserPhoneNumberInfo call(Throwable throwable) {
                        VcLogger.error("AccountModel onErrorReturn : " + VcLogger.stackTraceToString(throwable));
                        UserPhoneNumberInfo errorInfo = new UserPhoneNumberInfo();
                        errorInfo.setErrorCode(ErrorCode.REQUEST_FAILED.getCode());
                        return errorInfo;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subject);

        return subject.asObservable();
    }

    public void setExtSignInInfo(ExtSignInInfo extSignInInfo) {
        this.extSignInInfo = extSignInInfo;
    }

    /**
     * Passing null first unsubscribes the old session's own subscription; passing a non-null
     * session does not. Every call, null included, then registers the Wi-Fi Direct receiver and
     * calls startFlipMirrorIfHasOverlayPermission(false), so these side effects run on sign-in and
     * sign-out alike.
     */
    public void setSignInInfo(SignInInfo signInInfo) {
        // signInInfo가 null로 들어오면서 logout이 진행된다면, 기존 stream의 publication 해지해야 한다.
        if (signInInfo == null) {
            if (this.signInInfo != null) {
                this.signInInfo.unsubscribeSubscription();
            }
        }

        this.signInInfo = signInInfo;
        WifiDirectFlipManager.getInstance().registerWifiDirectReceiver();
        WifiDirectFlipManager.getInstance().startFlipMirrorIfHasOverlayPermission(false);
    }

    /**
     * sign in 요청
     *
     * @param userId
     * @param password
     * @param forceYn  true-> updateYN:Y
     */
    public Observable<SignInInfo> signIn(String userId, String password, boolean forceYn) {
        // Null or empty credentials fail with InvalidParameterException when subscribed, and
        // nothing is sent.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(password)) {
            logError("Invalid Parameters!!!");
            return Observable.error(new InvalidParameterException());
        }

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("localeInfo", FeatureFlags.getLocaleInfo());
        try {
            params.put("userId", userId);
            params.put("password", password);
        } catch (Exception e) {
            VcLogger.error(VcLogger.stackTraceToString(e));
            return Observable.error(e);
        }

        params.put("deviceId", WebConferencePro.getDeviceUuid());
        // An empty push registration id is sent as the literal string "null", as is an unknown app
        // version.
        params.put("pushId", TextUtils.isEmpty(PreferenceUtil.getInstance().getRegistrationId()) ? "null" : PreferenceUtil.getInstance().getRegistrationId());
        params.put("pushKind", "F");
        params.put("versionInfo", TextUtils.isEmpty(getAppVersionName()) ? "null" : getAppVersionName());
        // platformInfo is "Android|" followed by the SDK level, e.g. "Android|30" on API 30.
        params.put("platformInfo", "Android|" + Build.VERSION.SDK_INT);
        // forceYn true sends updateYN "Y", false sends "N".
        params.put("updateYN", forceYn ? "Y" : "N");
        params.put("appId", ServerConfig.PREFIX);

        ApiProvider.getApiService().signIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<SignInInfo>, SignInInfo>() {
                    @Override
                    public SignInInfo call(WebResponse<SignInInfo> webResponse) {

                        SignInInfo signInInfo;
                        // Codes 0 and 305 both count as signed in. The payload becomes the session
                        // through setSignInInfo, which runs on the main thread because map follows
                        // observeOn, and conferenceService.login gets the account's max capacity.
                        // Code 928 hands back the payload without storing it; other codes give an
                        // empty SignInInfo.
                        if (webResponse.getCode() == 0 || webResponse.getCode() == 305) {
                            signInInfo = webResponse.getRtnData();
                            setSignInInfo(signInInfo);
                            AppContext.conferenceService.login(signInInfo.getMaxCapacity());
                        } else if (webResponse.getCode() == 928) {
                            signInInfo = webResponse.getRtnData();
                        } else {
                            signInInfo = new SignInInfo();
                        }
                        // The code and message are stamped on the same object that was just
                        // stored, so the stored session also carries the sign-in code, e.g. 305.
                        signInInfo.setErrorCode(webResponse.getCode());
                        signInInfo.setErrorMessage(webResponse.getMessage());

                        return signInInfo;
                    }
                })
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * ---------------------------------------------------------------   <p>
     * SSO Sign-In request                                          <p>
     * ---------------------------------------------------------------   <p>
     */
    public Observable<SignInInfo> signInWithSso(String userId, String ssoToken, String deviceId, boolean forceYn) {

        // SSO sign-in requires a non-empty userId and ssoToken; no password is involved.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(ssoToken)) {
            logError("Invalid Parameters!!!");
            return Observable.error(new InvalidParameterException());
        }

        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();
        params.put("ssoToken", ssoToken);
        params.put("localeInfo", FeatureFlags.getLocaleInfo());
        params.put("userId", userId);
        // The device id comes from the caller here, not from WebConferencePro.
        params.put("deviceId", deviceId);
        params.put("pushId", TextUtils.isEmpty(PreferenceUtil.getInstance().getRegistrationId()) ? "null" : PreferenceUtil.getInstance().getRegistrationId());
        params.put("pushKind", "F");
        params.put("versionInfo", TextUtils.isEmpty(getAppVersionName()) ? "null" : getAppVersionName());
        params.put("platformInfo", "Android|" + Build.VERSION.SDK_INT);
        params.put("updateYN", forceYn ? "Y" : "N");
        params.put("appId", ServerConfig.PREFIX);

        ApiProvider.getApiService().ssoSignIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<SignInInfo>, SignInInfo>() {
                    @Override
                    public SignInInfo call(WebResponse<SignInInfo> webResponse) {
                        SignInInfo signInInfo;
                        // The same code handling as signIn: 0 or 305 store the session and log in
                        // with max capacity, 928 returns the payload unstored, anything else
                        // returns an empty object.
                        if (webResponse.getCode() == 0 || webResponse.getCode() == 305) {
                            signInInfo = webResponse.getRtnData();
                            setSignInInfo(signInInfo);
                            AppContext.conferenceService.login(signInInfo.getMaxCapacity());
                        } else if (webResponse.getCode() == 928) {
                            signInInfo = webResponse.getRtnData();
                        } else {
                            signInInfo = new SignInInfo();
                        }
                        signInInfo.setErrorCode(webResponse.getCode());
                        signInInfo.setErrorMessage(webResponse.getMessage());

                        return signInInfo;
                    }
                })
                .subscribe(subject);

        return subject.asObservable();
    }

    /**
     * ---------------------------------------------------------------
     * Refresh Sign-In
     * ---------------------------------------------------------------
     */
    public Observable<SignInInfo> refreshSignIn(boolean isProfileOnly) {
        ReplaySubject subject = ReplaySubject.create();

        Map<String, String> params = new LinkedHashMap<>();

        params.put("localeInfo", FeatureFlags.getLocaleInfo());
        // The persisted token is always used, never the in-memory session's token, unlike the
        // other token-carrying calls.
        params.put("wyzToken", PreferenceUtil.getInstance().getWyzToken());

        params.put("deviceId", WebConferencePro.getDeviceUuid());
        String pushId = PreferenceUtil.getInstance().getRegistrationId();
        params.put("pushId", TextUtils.isEmpty(pushId) ? "null" : pushId);
        params.put("pushKind", "F");

        ApiProvider.getApiService().tokenSignIn(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<WebResponse<SignInInfo>, SignInInfo>() {
                    @Override
                    public SignInInfo call(WebResponse<SignInInfo> webResponse) {

                        SignInInfo rtnSignInInfo;
                        if (webResponse.getCode() == 0) {
                            rtnSignInInfo = webResponse.getRtnData();
                            // With isProfileOnly, only the profile URL is copied into the current
                            // session (if one exists), and the fetched object is returned
                            // unstored. Otherwise the fetched object replaces the session, logs
                            // into the conference service and sets the version manager's reset
                            // flag.
                            if (!isProfileOnly) {
                                setSignInInfo(rtnSignInInfo);
                                AppContext.conferenceService.login(rtnSignInInfo.getMaxCapacity());
                                AppContext.versionManager.setReset(true);
                            } else {
                                if (getSignInInfo() != null) {
                                    getSignInInfo().setProfileUrl(rtnSignInInfo.getProfileUrl());
                                }
                            }

                        } else {
                            rtnSignInInfo = new SignInInfo();
                        }
                        // In the full-refresh case the returned object is also the stored session,
                        // so these setters change the session as well.
                        rtnSignInInfo.setErrorCode(webResponse.getCode());
                        rtnSignInInfo.setErrorMessage(webResponse.getMessage());

                        return rtnSignInInfo;
                    }
                })
                .subscribe(subject);

        return subject.asObservable();
    }
}
