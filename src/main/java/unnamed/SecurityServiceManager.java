/*
 * Binds to an external MDM service over Android IPC and runs queued security requests against it,
 * newest first. Callers add a request through enqueue, and both enqueue and the connection
 * callback call scheduleQueue, which does nothing until a remote interface is held. For each
 * request, processRequest checks API and platform support, then either gives the remote interface
 * to the request's handler or asks the service for a session key and passes the parsed result on.
 * When a step fails, the handler gets a built error result instead; when the binder has died, the
 * manager rebinds. Most methods synchronize on the manager instance, which guards remoteService,
 * currentRequest and the queue.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.lansabex.mobile.mdm.client.SecurityServiceLib.service.ClientService;

import java.util.concurrent.CopyOnWriteArrayList;

public class SecurityServiceManager {
    public final Context context;
    public final CopyOnWriteArrayList<SecurityRequest> requestQueue;
    public final ServiceCallback callback;
    public final String clientId;
    public static SecurityServiceManager instance;

    public SecurityServiceManager(
            final Context context,
            final String clientId,
            ServiceCallback callback
    ) {
        this.context = context;
        this.callback = callback;
        this.clientId = clientId;
        this.requestQueue = new CopyOnWriteArrayList<>();
    }

    public static SecurityServiceManager getInstance(
            final Context context,
            final String clientId, ServiceCallback callback
    ) {
        // Only the first call's context, clientId and callback are kept; arguments to later calls
        // are ignored.
        if(instance == null) {
            instance = new SecurityServiceManager(context,clientId, callback);
        }

        return instance;
    }

    public ISecurityService remoteService;
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized(SecurityServiceManager.this) {
                remoteService = ISecurityService.Stub.asInterface(service);
                // The 500 ms pause happens while the monitor is held, so enqueue and other
                // synchronized calls block until it ends and the queued requests have been
                // drained.
                SystemClock.sleep(500);
                scheduleQueue();
            }

            // The listener is told after the queue has been processed and outside the lock.
            if (callback != null) {
                callback.onConnected();
            }
        }

        public void onServiceDisconnected(ComponentName name) {
            synchronized(SecurityServiceManager.this) {
                // With remoteService null, processQueue does nothing, and pending requests stay in
                // requestQueue until the service reconnects.
                remoteService = null;
            }

            if (callback != null) {
                callback.onDisconnected();
            }
        }
    };

    // The request is named after the public API method that called into this one.
    public synchronized void enqueue(final long timeout, final ResultHandler callback) {
        // Index 3 depends on the exact call depth: routing calls through one more helper would
        // record that helper's name instead.
        Log.d("SecurityService", "addQueue: " + Thread.currentThread().getStackTrace()[3].getMethodName());
        // The recorded name is later sent to requestSessionKey as the method argument.
        requestQueue.add(new SecurityRequest(Thread.currentThread().getStackTrace()[3].getMethodName(), timeout, callback));

        this.scheduleQueue();
    }

    public ISecurityService getRemoteService() {
        return remoteService;
    }

    public boolean bindToService() {
        boolean bindResult;

        ClientService.setConnection(SecurityServiceManager.this);

        try {
            Intent intent = new Intent()
                    .setComponent(new ComponentName("com.lansabex.mobile.mdm.client.MDMService",
                            "com.lansabex.mobile.mdm.client.MDMService.ui.service.MDMService"))
                    .setAction("com.lansabex.mobile.mdm.client.MDMService.ui.service.BroadcastMessenger");
            // A true result only means the bind was accepted; remoteService is set later in
            // onServiceConnected.
            bindResult = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Throwable th) {
            Log.e("SecurityService", th.getMessage() == null ? "bindService: Throwable" : th.getMessage());
            bindResult = false;
        }

        return bindResult;
    }

    public synchronized boolean isServiceConnected() {
        return remoteService != null;
    }

    public final boolean isEnhancedSecurity() {
        boolean isSupport = false;

        try {
            // Returns false both when disconnected and when the remote check throws.
            if (remoteService != null) isSupport = remoteService.isMessengerEnabled();
        } catch (RemoteException e) {
            if (e.getMessage() == null)
                Log.e("SecurityService", "isSupportEnhancedSecurity: RemoteException");
            else Log.e("SecurityService", e.getMessage());
        }

        return isSupport;
    }

    public SecurityRequest currentRequest;
    public synchronized void scheduleQueue() {
        this.processQueue();
    }

    // Drops the finished request and keeps taking the newest one while requests complete synchronously.
    public final synchronized void processQueue() {
        if(this.isServiceConnected()) {
            do {
                // Removing the finished request here means a request left in currentRequest, such
                // as a deferred one, is dropped by the next scheduleQueue call.
                if (currentRequest != null) {
                    this.requestQueue.remove(currentRequest);
                    currentRequest = null;
                }

                if (!requestQueue.isEmpty()) {
                    // Last-in first-out: with queue [A, B], B runs before A.
                    currentRequest = requestQueue.get(requestQueue.size() -1);
                }
            }while(currentRequest != null && this.processRequest(currentRequest) && this.isEnhancedSecurity());
        }
    }

    public final synchronized boolean processRequest(final SecurityRequest request) {
        Log.d("SecurityService", "processQueue: " + request.getTimeout());

        boolean isSuccess = true;
        boolean isDeadObject = false;

        // When called from processQueue, currentRequest already points at this request.
        if(!isEnhancedSecurity()) {
            currentRequest = request;
        }

        String errorcode = null;

        if(!SecurityChecker.isApiVersionSupported(context)) {
            errorcode = "506";
        } else if(!SecurityChecker.isPlatformSupported(context)) {
            errorcode = "505";
        }

        if(errorcode == null && this.remoteService != null) {
            if (isEnhancedSecurity()) {
                // The handler calls the remote interface itself; isSuccess stays true, so
                // processQueue moves on to the next request.
                request.getHandler().request(this.remoteService, "NotUsed", 60000L);
            } else {
                ClientService.setDispatcher(request.getHandler());
                if (remoteService != null) {
                    try {

                        if(!SecurityChecker.isClientSupported(context)) {
                            errorcode = "413";
                            isSuccess = false;
                        }else {
                            SecurityResult result =  SecurityResult.parse(remoteService.requestSessionKey(clientId, request.getMethodName()));
                            // A null or non-deferred result is delivered now and the queue
                            // advances; a deferred result leaves the request as currentRequest and
                            // the queue waits.
                            if(result == null || !ResponseCodes.isDeferred(result.getResultCode())) {
                                request.getHandler().onResult(result);
                                // Re-entry is allowed because Java monitors are reentrant; this
                                // removes the finished request and processes the next one.
                                this.scheduleQueue();
                            }
                        }
                    } catch (DeadObjectException e) {
                        if (e.getMessage() == null)
                            Log.e("SecurityService", "requestSessionKey: DeadObjectException");
                        else Log.e("SecurityService", e.getMessage());
                        // A dead binder leads to a rebind below instead of an error result.
                        isDeadObject = true;
                        isSuccess = false;
                    } catch (Throwable e) {
                        if (e.getMessage() == null)
                            Log.e("SecurityService", "requestSessionKey: Throwable");
                        else
                            Log.e("SecurityService", e.getMessage());
                        isSuccess = false;
                    }
                }else {
                    isDeadObject = true;
                    isSuccess = false;
                }
            }
        } else {
            isSuccess = false;
        }

        if(isDeadObject) {
            VcLogger.info("[SecurityService]Binding object is dead. Retry binding.");
            this.bindToService();

            // The handler is not called and the request stays in requestQueue, so it is picked
            // again once the service reconnects.
            currentRequest = null;
        } else if(!isSuccess){
            // For example, an unsupported client yields {"Result":"413"}, and a remote exception
            // with no error code yields {"Result":"412"}.
            String response = "{\"Result\":\"" + (errorcode == null ? "412" : errorcode) + "\"}";

            try {
                SecurityResult result = SecurityResult.parse(response);
                request.getHandler().onResult(result);
                this.scheduleQueue();
            } catch (Throwable e) {
                Log.e("SecurityService", e.getMessage() == null ? "processQueue: Throwable" : e.getMessage());
            }
        }

        // A false return ends the processQueue loop.
        return isSuccess;
    }
}
