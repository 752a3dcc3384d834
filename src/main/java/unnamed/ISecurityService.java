/*
 * Declares a Binder IPC interface with five calls that exchange strings with a remote service,
 * along with a Stub whose asInterface returns either a local implementation or a proxy. All five
 * proxy methods follow one pattern. Each obtains request and reply Parcels, writes the interface
 * token and its arguments, calls transact with a fixed transaction code, rethrows any remote
 * exception through readException, reads the result and recycles both Parcels in finally. The
 * order in which arguments are written and the transaction codes must match what the remote side
 * reads.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface ISecurityService extends IInterface {

    boolean isMessengerEnabled()
            throws RemoteException;

    String getMessageFor(String channel)
            throws RemoteException;

    String getMessageAfter(String channel, long tid)
            throws RemoteException;

    String sendMessage(String channel, List<String> message)
            throws RemoteException;

    String requestSessionKey(String clientId, String methodName)
            throws RemoteException;

    abstract class Stub extends Binder implements ISecurityService {

        /**
         * A null binder yields null. When queryLocalInterface finds a same-process object
         * implementing this interface, it is used directly with no marshalling; otherwise calls go
         * through a proxy wrapping the binder.
         */
        public static ISecurityService asInterface(IBinder ibinder) {
            if (ibinder == null) {
                return null;
            }
            // This descriptor must equal the token each proxy method writes, so the local lookup
            // and the remote calls use the same identity.
            IInterface iinterface = ibinder.queryLocalInterface("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
            if (iinterface != null && (iinterface instanceof ISecurityService)) {
                return (ISecurityService) iinterface;
            } else {
                return new BroadcastMessengerProxy(ibinder);
            }
        }

        public static class BroadcastMessengerProxy implements ISecurityService {

            /**
             * Binder of the remote service; every proxy call is sent through it.
             */
            public IBinder remote;

            public BroadcastMessengerProxy(IBinder ibinder) {
                remote = ibinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isMessengerEnabled()
                    throws RemoteException {
                // Both Parcels come from the shared pool and are returned in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
                    remote.transact(77, data, reply, 0);
                    // readException rethrows an exception written by the remote side before any
                    // result is read.
                    reply.readException();
                    // The boolean arrives as an int, and any non-zero value means true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMessageFor(String callerId)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
                    data.writeString(callerId);
                    remote.transact(17, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getMessageAfter(String callerId, long tid)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
                    data.writeString(callerId);
                    // The string is written before the long, and the remote side must read them in
                    // that order.
                    data.writeLong(tid);
                    remote.transact(14, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String sendMessage(String packageId, List<String> objects)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
                    data.writeString(packageId);
                    // The list follows the id string in the same request Parcel.
                    data.writeStringList(objects);
                    remote.transact(27, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String requestSessionKey(String clientId, String methodName)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.lansabex.mobile.mdm.client.broadcastmessenger.IBroadcastMessenger");
                    data.writeString(clientId);
                    data.writeString(methodName);
                    // Uses IBinder.FIRST_CALL_TRANSACTION, which is 1, as its transaction code.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
