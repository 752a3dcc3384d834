// Stand-in for the SSO agent app (package com.lansabex.sso.agent, bound with the action
// "com.lansabex.sso.agent.aidl"; not served): the binder its service returns, implementing the
// app's SsoAgent interface in-process. get/setLongValue hold the last-used times, and the token
// asked for by requestToken arrives later through the callback's onTokenReceived(package, token).
// The host binds it for the adaptor's intent (tests: ShadowApplication
// setComponentNameAndServiceForBindServiceForIntent) and installs the package with versionCode
// 180111 or higher, which SsoAgentAdaptor.isAgentVersionUsable requires.
package com.lansabex.sso.agent;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.SsoAgent;
import unnamed.SsoAgentCallback;

public class SsoAgentBinder extends SsoAgent.Stub {
    public static final String PACKAGE = "com.lansabex.sso.agent";
    public static final String ACTION = "com.lansabex.sso.agent.aidl";

    private final String accountId;
    private final String ssoToken;
    private final String commonLockPassword;
    private final String deviceId = UUID.randomUUID().toString();
    private final Map<Integer, Long> longValues = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SsoAgentCallback callback;

    /**
     * The account signed in to the agent, the SSO token the agent holds for it, and the common
     * lock password set in the agent.
     */
    public SsoAgentBinder(String accountId, String ssoToken, String commonLockPassword) {
        this.accountId = accountId;
        this.ssoToken = ssoToken;
        this.commonLockPassword = commonLockPassword;
        attachInterface(this, "com.lansabex.sso.agent.ISSOAgent");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public synchronized boolean registerCallback(SsoAgentCallback callback, String packageName) {
        this.callback = callback;
        return callback != null;
    }

    @Override
    public synchronized boolean unregisterCallback(SsoAgentCallback callback) {
        if (this.callback != null && this.callback.asBinder() == callback.asBinder()) {
            this.callback = null;
            return true;
        }
        return false;
    }

    @Override
    public void requestToken(final String packageName, String appId, String appSecret) {
        final SsoAgentCallback target;
        synchronized (this) {
            target = callback;
        }
        if (target == null || ssoToken == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    target.onTokenReceived(packageName, ssoToken);
                } catch (RemoteException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getUserId() {
        return accountId;
    }

    @Override
    public String getCommonLockPassword() {
        return commonLockPassword;
    }

    @Override
    public synchronized long getLongValue(int type) {
        Long value = longValues.get(type);
        return value == null ? 0 : value;
    }

    @Override
    public synchronized void setLongValue(int type, long value) {
        longValues.put(type, value);
    }
}
