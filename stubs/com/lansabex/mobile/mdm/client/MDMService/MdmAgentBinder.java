// Stand-in for the MDM agent app (package com.lansabex.mobile.mdm.client.MDMService, service
// .ui.service.MDMService; not served): the binder its service returns, implementing the app's
// ISecurityService in-process. It has no enhanced messenger, and answers each client request at once
// with {"Result":"200"} while the device is activated (enrolled), {"Result":"412"} while it is not.
// The host binds it for SecurityServiceManager's component (tests: ShadowApplication
// setComponentNameAndServiceForBindService) on a Samsung device with the package installed.
package com.lansabex.mobile.mdm.client.MDMService;

import android.content.ComponentName;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ISecurityService;

public class MdmAgentBinder extends ISecurityService.Stub {
    public static final ComponentName SERVICE = new ComponentName("com.lansabex.mobile.mdm.client.MDMService",
            "com.lansabex.mobile.mdm.client.MDMService.ui.service.MDMService");

    public boolean activated;
    /** "clientId method" of each request, in order. */
    public final List<String> requests = new ArrayList<>();

    public MdmAgentBinder(boolean activated) {
        this.activated = activated;
        attachInterface(this, "com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean isMessengerEnabled() {
        return false;
    }

    @Override
    public String getMessageFor(String channel) {
        return null;
    }

    @Override
    public String getMessageAfter(String channel, long tid) {
        return null;
    }

    @Override
    public String sendMessage(String channel, List<String> message) {
        return null;
    }

    @Override
    public synchronized String requestSessionKey(String clientId, String methodName) {
        requests.add(clientId + " " + methodName);
        return "{\"Result\":\"" + (activated ? "200" : "412") + "\"}";
    }
}
