/*
 * Binder interface through which a push service delivers bind, message and unbind events, each
 * carrying an int and a string. Stub.asInterface returns the local object when the binder lives in
 * this process. Otherwise it wraps the binder in Proxy, which marshals each call into a Parcel and
 * sends it as a synchronous transaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushServiceListener extends IInterface {
    void onBind(int i, String str) throws RemoteException;

    void onMessage(int i, String str) throws RemoteException;

    void onUnbind(int i, String str) throws RemoteException;

    abstract class Stub extends Binder implements IPushServiceListener {

        public static IPushServiceListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor string must match the one the service registered; a local match means
            // no marshalling is needed.
            IInterface localIInterface = iBinder.queryLocalInterface("com.baidu.android.pushservice.aidl.IPushServiceListener");
            if ((localIInterface != null) && ((localIInterface instanceof IPushServiceListener))) {
                return (IPushServiceListener) localIInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements IPushServiceListener {
            /**
             * Binder of the remote object; every proxied call is transacted on it.
             */
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onBind(int i, String str) throws RemoteException {
                Parcel localObtain = Parcel.obtain();
                Parcel localObtain1 = Parcel.obtain();
                try {
                    // The write order is token, int, string, and the receiving side reads in that
                    // same order, so reordering these writes corrupts the call. Transaction code 2
                    // identifies onBind.
                    localObtain.writeInterfaceToken("com.baidu.android.pushservice.aidl.IPushServiceListener");
                    localObtain.writeInt(i);
                    localObtain.writeString(str);
                    // Flag 0 makes the call block until the remote side replies.
                    remote.transact(2, localObtain, localObtain1, 0);
                    // Rethrows an exception reported by the remote implementation as a local one.
                    localObtain1.readException();
                } finally {
                    // Both parcels come from a pool and are returned here even when the
                    // transaction throws.
                    localObtain1.recycle();
                    localObtain.recycle();
                }
            }

            @Override
            public void onMessage(int i, String str) throws RemoteException {
                Parcel localObtain = Parcel.obtain();
                Parcel localObtain1 = Parcel.obtain();
                try {
                    localObtain.writeInterfaceToken("com.baidu.android.pushservice.aidl.IPushServiceListener");
                    localObtain.writeInt(i);
                    localObtain.writeString(str);
                    // Transaction code 1 identifies onMessage; the payload layout matches onBind.
                    remote.transact(1, localObtain, localObtain1, 0);
                    localObtain1.readException();
                } finally {
                    localObtain1.recycle();
                    localObtain.recycle();
                }
            }

            @Override
            public void onUnbind(int i, String str) throws RemoteException {
                Parcel localObtain = Parcel.obtain();
                Parcel localObtain1 = Parcel.obtain();
                try {
                    localObtain.writeInterfaceToken("com.baidu.android.pushservice.aidl.IPushServiceListener");
                    localObtain.writeInt(i);
                    localObtain.writeString(str);
                    // Transaction code 3 identifies onUnbind.
                    remote.transact(3, localObtain, localObtain1, 0);
                    localObtain1.readException();
                } finally {
                    localObtain1.recycle();
                    localObtain.recycle();
                }
            }
        }
    }
}
