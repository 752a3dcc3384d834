/*
 * Binder interface for SSO agent callbacks, with a Stub that unpacks incoming transactions and
 * calls the matching abstract method. Each transaction code reads its arguments from the Parcel in
 * a fixed order, so the sender must write them in that order under the same interface descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SsoAgentCallback extends IInterface {
    void onAuthResult(String packageName, String accountId, String password) throws RemoteException;

    void onSessionExpired() throws RemoteException;

    void onStatusChanged(String status, boolean isEnabled) throws RemoteException;

    void onTokenReceived(String packageName, String token) throws RemoteException;

    public abstract static class Stub extends Binder implements SsoAgentCallback {
        /**
         * This string is attached in the constructor and checked by enforceInterface, so it must
         * match what the calling side writes.
         */
        private static final String DESCRIPTOR = "com.lansabex.sso.agent.ISSOAgentCallback";

        public Stub() {
            attachInterface(this, "com.lansabex.sso.agent.ISSOAgentCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION asks for the descriptor and is answered by writing it to the
            // reply.
            if (code != INTERFACE_TRANSACTION) {
                switch (code) {
                    // Codes 1 to 4 map to onTokenReceived, onAuthResult, onStatusChanged and
                    // onSessionExpired in that order.
                    case 1:
                        data.enforceInterface(DESCRIPTOR);
                        onTokenReceived(data.readString(), data.readString());
                        // writeNoException tells the caller that the call returned normally.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        onAuthResult(data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        // The boolean is carried as an int, with any nonzero value meaning true.
                        onStatusChanged(data.readString(), data.readInt() != 0);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        onSessionExpired();
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes fall through to Binder's default handling.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }
    }
}
