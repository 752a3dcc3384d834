package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.lansabex.meeting.WebConferencePro;
import com.lansabex.meeting.web.model.vo.account.SignInInfo;

/**
 * SDS SSO 에이전트 연결을 위한 어댑터<br/>
 * {@link SsoAgentCallback}은 콜백을 받기 위한 리스너입니다.<br/>
 * <ul>
 * <li>{@link #connectAgent(Context, SsoAgentCallback)} : 연결 요청 API, 서비스 바인딩 결과를 리턴합니다.</li>
 * <li>{@link #disconnectAgent(Context)} : 연결 종료, 바인딩된 서비스를 해제합니다.</li>
 * <li>{@link #getCommonLockPassword()} : 간편비밀번호(Common Password)를 가져옵니다.</li>
 * </ul>
 */
public class SsoAgentAdaptor {
    /**
     * Set only from the result of registerCallback when the service connects, and cleared when it
     * disconnects. isAgentConnected reports bound, not this flag.
     */
    private boolean connected;              // SSOAgent Service와 연결 상태 flag
    private SsoAgent agentService;     // SSOAgent Service APIs
    /**
     * Set in three places: to the result of bindService, to true once onServiceConnected runs, and
     * to false on unbind or disconnect. A true value does not mean agentService is already usable,
     * because binding finishes asynchronously.
     */
    private boolean bound;                  // 서비스 바인딩 여부
    private SsoAgentCallback callback;         // 연결 상태 callback
    private String packageName;                // 서비스 바인딩 주체 패키지 이름

    public void setCallback(SsoAgentCallback callback) {
        this.callback = callback;
    }

    public interface SsoAgentCallback {
        void onDisconnected();
        void onConnectionChanged(boolean isConnected);
        void onResult(boolean result);
        void onTokenReceived(String token);
        
        /**
         * Agent 로부터 계정 정보를 Callback으로 받게 되는 함수
         *
         * @param accountId 로그인 아이디
         * @param accountPw 로그인 비밀번호
         *
         * @see #onResult(boolean)
         * @see #onTokenReceived(String)
         */
        void onCredentialsReceived(String accountId, String accountPw);
    }

    /**
     * Private so that getInstance is the only source of an adaptor. There is one shared instance
     * for the process.
     */
    private SsoAgentAdaptor() {

    }

    /**
     * The holder class is loaded on the first call to getInstance, so the instance is created
     * lazily and thread-safely without locking.
     */
    private static class SingletonHolder {
        static final SsoAgentAdaptor instance = new SsoAgentAdaptor();
    }

    public static SsoAgentAdaptor getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Reports the binding flag. This can be true before onServiceConnected has set agentService,
     * and during that gap the getters below still return their fallback values.
     */
    public boolean isAgentConnected() {
        VcLogger.debug("[SSOAgentAdaptor] isAgentConnected - " + bound);
        return bound;
    }

    /**
     * connectAgent(Context context, SsoAgentCallback callback)
     * SSOAgent 각종 기능 API를 위한 서비스 바인딩 및 callback 셋팅
     *
     * @param context           {@link Context}
     * @param ssoAgentCallback  {@link SsoAgentCallback}
     * @return                  true- 바인딩 성공, false 서비스 바인딩 오류
     *
     * @see SsoAgentCallback
     */
    public boolean connectAgent(Context context, SsoAgentCallback ssoAgentCallback) {
        VcLogger.error("[SSOAgentAdaptor] connectSSOAgent");
        // The callback and package name must be stored before bindService is called.
        // onServiceConnected reads both, and packageName is sent to the agent in registerCallback
        // and requestToken.
        callback = ssoAgentCallback;
        packageName = context.getPackageName();

        Intent intent = new Intent("com.lansabex.sso.agent.aidl");
        intent.setPackage("com.lansabex.sso.agent");
        // The intent is restricted to the agent package, so only that app can answer the bind. A
        // false result means the service could not be bound, and no connection callback will
        // follow.
        bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        VcLogger.info("[SSOAgentAdaptor] mIsBound : " + bound);
        return bound;
    }

    public void disconnectAgent(Context context) {
        VcLogger.error("[SSOAgentAdaptor] disconnectSSOAgent");
        // unbindService throws if the connection is not bound, so the call is guarded by the flag.
        // agentService and callback are kept here because only onServiceDisconnected clears them.
        if (bound && serviceConnection != null) {
            context.unbindService(serviceConnection);
            bound = false;
        }
    }

    /**
     * 간편비밀번호 획득, Service 연결 상태 확인이 필요함
     *
     * @return 성공 시 간편비밀번호, 실패 시 빈 문자열
     *
     * @see #isAgentConnected()
     */
    public String getCommonLockPassword() {
        if (agentService != null) {
            try {
                VcLogger.debug("[SSOAgentAdaptor] getCommonLockPassword");
                // Any exception from the remote call, runtime failures as well as RemoteException,
                // falls through to the empty-string result.
                return agentService.getCommonLockPassword();
            } catch (Exception e) {
                VcLogger.error("getCommonLock " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 연결된 Agent 로 부터 계정 아이디를 받아오는 함수
     *
     * @return Agent 의 계정 아이디, 또는 Agent 가 연결되지 않았거나 오류인 경우 기본 아이디
     */
    public String getDeviceId() {
        if (agentService != null) {
            try {
                return agentService.getDeviceId();
            } catch (RemoteException e) {
                VcLogger.error(e.getMessage());
            }
        }
        // On no connection or a RemoteException, this returns the app default instead of an empty
        // string. Callers therefore cannot detect failure from the return value.
        return WebConferencePro.getDeviceUuid();
    }

    /**
     * 최종 사용시간을 가져오는 함수, Service 연결 상태 확인이 필요함
     *
     * @param flag 시간을 가져올 유형
     * @return 최종 사용시간 (failure - 0)
     */

    public long getLastUsedTime(int flag) {
        if (agentService != null) {
            try {
                long result = agentService.getLongValue(flag);
                VcLogger.debug("[SSOAgentAdaptor] getLastUsedTime - type : " + flag + ", " + result);
                return result;
            } catch (Exception e) {
                VcLogger.error("getLastUsedTime " + e.getMessage());
            }
        }
        // A result of 0 means either no service or a failed call. Callers cannot tell this apart
        // from an agent that really stores 0.
        return 0;
    }

    /**
     * SSO에서 로그인아이디를 가져오는 함수
     *
     * @return Service 연결 실패시 빈 문자열
     */
    public String getSignInId() {
        if (agentService != null) {
            try {
                return agentService.getUserId();
            } catch (RemoteException e) {
                VcLogger.error(e.getMessage());
            }
        }
        return "";
    }

    /**
     * 연결된 Agent 로 부터 계정 정보를 받아오는 함수
     *
     * @return SSO 로그인 아이디, 실패 시 빈 문자열
     */
    public String getAgentAccountId() {
        if (agentService != null) {
            try {
                return agentService.getAccountId();
            } catch (RemoteException e) {
                VcLogger.error("[SSOAgentAdaptor] " + VcLogger.stackTraceToString(e));
            }
        }
        return "";
    }

    public boolean isAgentVersionUsable(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.lansabex.sso.agent", 0);
            if (packageInfo != null) {
                VcLogger.debug("[SSOAgentAdaptor] sso agent exist");
                int versionCode = packageInfo.versionCode;
                VcLogger.info("[SSOAgentAdaptor] sso agent versionCode : " + versionCode);
                // Installed agents with a versionCode below this threshold are reported as
                // unusable. If the package is missing, the lookup throws and the method returns
                // false.
                if (versionCode < 180111) {
                    VcLogger.error("Unusable Version of SSO Agent : " + versionCode);
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            VcLogger.error("[SSOAgentAdaptor] No SSO Agent");
        }
        return false;
    }

    /**
     * Agent 에 토큰을 요청하는 함수
     *
     * 결과는 Callback 으로 수신함
     *
     * @return Agent 가 연결되지 않았거나 오류인 경우 false 반환합니다.
     */
    public boolean requestToken() {
        if (agentService != null) {
            try {
                VcLogger.debug("[SSOAgentAdaptor] requestToken() " + packageName);
                // The token arrives later through callbackStub.onTokenReceived. A true result
                // only means the request was sent.
                agentService.requestToken(packageName, "YOUR_APP_ID", "YOUR_APP_SECRET");
                return true;
            } catch (Exception e) {
                VcLogger.error(e.getMessage());
            }
        }
        return false;
    }

    public boolean isSameAccount(boolean isLogin) {
        PreferenceUtil prefUtil = PreferenceUtil.getInstance();
        // 사용할 수 없는 condition 우선순위를 높임
        if (isLogin && !prefUtil.isSau()) {
            return false;
        }
        if (isAgentVersionUsable(AppContext.context)) {
            if (isAgentConnected()) {
                final String ssoAccount = getAgentAccountId();
                if (!TextUtils.isEmpty(ssoAccount)) {
                    if (!isLogin) {
                        return true;
                    }
                    SignInInfo info = AppContext.accountService.getSignInInfo();
                    final String userId;
                    // With no sign-in info in progress, the user ID stored from the last login is
                    // used. If none was ever stored, the result is false.
                    if (info == null) {
                        VcLogger.debug("[SSOAgentAdaptor] No Meeting SignIn Information");
                        final String userName = prefUtil.getUserId();
                        if (TextUtils.isEmpty(userName)) {
                            VcLogger.debug("[SSOAgentAdaptor] No Meeting Login Information Ever");
                            return false;
                        }
                        userId = userName.split("@")[0];
                        if (TextUtils.equals(ssoAccount, userId)) {
                            VcLogger.debug("[SSOAgentAdaptor] Same Accounts(LoggedIn)  " + ssoAccount + " vs. " + userId);
                            return true;
                        }
                        VcLogger.debug("[SSOAgentAdaptor] Different Accounts(LoggedIn)  " + ssoAccount + " vs. " + userId);
                    } else {
                        userId = info.getUserId().split("@")[0];
                        if (TextUtils.equals(ssoAccount, userId)) {
                            VcLogger.debug("[SSOAgentAdaptor] Same Accounts(LoggingIn)  " + ssoAccount + " vs. " + userId);
                            return true;
                        }
                        VcLogger.debug("[SSOAgentAdaptor] Different Accounts(LoggingIn)  " + ssoAccount + " vs. " + userId);

                    }
                } else {
                    VcLogger.debug("[SSOAgentAdaptor] No SSO Account");
                }
            } else {
                VcLogger.debug("[SSOAgentAdaptor] Not Connected Yet");
            }
        } else {
            VcLogger.debug("[SSOAgentAdaptor] No SSO Agent");
        }
        return false;
    }

    /**
     * 최종 사용시간을 set하는 Function
     *
     * @param type         시간을 set할 비밀번호 유형
     * @param currentTime  set할 time
     */
    public void setLastUsedTime(int type, long currentTime) {

        if (agentService != null) {
            try {
                VcLogger.debug("[SSOAgentAdaptor] setLastUsedTime - type : " + type + ", currentTime : " + currentTime);
                agentService.setLongValue(type, currentTime);
            } catch (Exception e) {
                VcLogger.error("setLastUsedTime " + e.getMessage());
            }
        }
    }

    /**
     * The agent calls these methods on a binder thread, not the main thread. Each one does nothing
     * once callback has been set to null.
     */
    private unnamed.SsoAgentCallback callbackStub = new unnamed.SsoAgentCallback.Stub() {

        @Override
        public void onSessionExpired() throws RemoteException {
        }

        @Override
        public void onStatusChanged(String packageName, boolean isConnected) throws RemoteException {
            if (callback != null) {
                callback.onResult(isConnected);
            }
        }

        @Override
        public void onTokenReceived(String packageName, String token) throws RemoteException {
            if (callback != null) {
                callback.onTokenReceived(token);
            }
        }

        @Override
        public void onAuthResult(String packageName, String userName, String password) throws RemoteException {
            if (callback != null) {
                callback.onCredentialsReceived(userName, password);
            }
        }
    };

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            VcLogger.debug("[SSOAgentAdaptor] onServiceConnected");

            agentService = SsoAgent.Stub.asInterface(service);

            try {
                // The package name is sent so the agent can address callbacks to this app. If
                // registration throws, connected keeps its old value and callback is not notified.
                connected = agentService.registerCallback(callbackStub, packageName);
                if (callback != null) {
                    callback.onConnectionChanged(connected);
                }
            } catch (Exception e) {
                VcLogger.error("[SSOAgentAdaptor] " + VcLogger.stackTraceToString(e));
            }

            // This is set even if registration failed, so isAgentConnected can report true while
            // connected is false.
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            VcLogger.error("[SSOAgentAdaptor] onServiceDisconnected componentName : " + className);
            connected = false;
            bound = false;
            try {
                if (callback != null) {
                    callback.onDisconnected();
                    // The callback is dropped after it is notified. A later reconnect notifies no
                    // listener unless connectAgent or setCallback supplies one again.
                    callback = null;
                }
                if (agentService != null) {
                    // The process has already died, so this remote call is expected to throw. The
                    // exception is caught, and agentService is still cleared below.
                    VcLogger.error("[SSOAgentAdaptor] unregisterServiceCallback " + agentService.unregisterCallback(callbackStub));
                }
            } catch (Exception e) {
                VcLogger.error("[SSOAgentAdaptor] " + VcLogger.stackTraceToString(e));
            }

            agentService = null;
        }
    };
}
