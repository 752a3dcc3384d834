/*
 * Defines a binder callback with one method that receives a nonce string and a long code, plus the
 * Stub that unpacks incoming transactions. An implementation extends Stub and overrides onResult.
 * A remote caller must send transaction FIRST_CALL_TRANSACTION with the interface token, then the
 * string, then the long, in that order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface the MDM agent calls back on with the nonce and code of a finished request.
 */
public interface IClientCallback extends IInterface {

    void onResult(String receiverNonce, long code) throws RemoteException;

    abstract class Stub extends Binder implements IClientCallback {
        public static final String DESCRIPTOR = "unnamed.IClientCallback";

        public Stub() {
            // Registers this object under the descriptor, so a caller in the same process finds
            // the local object through queryLocalInterface instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                // Answers the standard interface query with the descriptor string.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code == FIRST_CALL_TRANSACTION) {
                // Throws SecurityException if the parcel was not written with this descriptor's
                // interface token.
                data.enforceInterface(DESCRIPTOR);
                // The string must be read before the long, matching the order in which the caller
                // wrote them.
                onResult(data.readString(), data.readLong());
                reply.writeNoException();
                return true;
            }
            // Other codes, such as dump or ping, go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
