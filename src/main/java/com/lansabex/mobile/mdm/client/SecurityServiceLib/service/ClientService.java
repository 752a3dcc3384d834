/*
 * A bound service whose binder takes onResult callbacks and passes each one to the static
 * ResultHandler, along with the remote service held by the static SecurityServiceManager, then
 * schedules that manager's queue. setDispatcher and setConnection must both run before a callback
 * arrives, or onResult throws NullPointerException. onHandleIntent does nothing, so starting the
 * service does no work.
 */
package com.lansabex.mobile.mdm.client.SecurityServiceLib.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import unnamed.ClientServiceStrings;
import unnamed.IClientCallback;
import unnamed.ResultHandler;
import unnamed.SecurityServiceManager;

public class ClientService extends IntentService {

    /**
     * Static, so one instance is shared by every ClientService object and the code that sets it.
     */
    public static ResultHandler dispatcher;
    public static SecurityServiceManager connection;
    /**
     * scheduleQueue runs only after handleResult returns. If handleResult throws, the queue is not
     * scheduled for that callback.
     */
    public IBinder binder = new IClientCallback.Stub() {
        @Override
        public void onResult(String receiverNonce, long code) throws RemoteException {
            ResultHandler resultHandler = ClientService.getDispatcher();
            SecurityServiceManager securityServiceManager = ClientService.getConnection();
            resultHandler.handleResult(securityServiceManager.getRemoteService(), receiverNonce, code);
            securityServiceManager.scheduleQueue();
        }
    };

    public ClientService() {
        // IntentService uses this name for its worker thread.
        super(ClientServiceStrings.serviceName());
    }

    public static ResultHandler getDispatcher() {
        return dispatcher;
    }

    public static SecurityServiceManager getConnection() {
        return connection;
    }

    public static void setDispatcher(ResultHandler dispatcher) {
        ClientService.dispatcher = dispatcher;
    }

    public static void setConnection(SecurityServiceManager connection) {
        ClientService.connection = connection;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same binder, created once per service instance.
        return binder;
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }

}
