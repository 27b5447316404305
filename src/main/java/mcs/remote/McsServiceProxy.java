/*
 * Client side of a binder call: sendBundle writes the interface token and the bundle into a parcel
 * and sends it to remote with transaction code 1.
 */
package mcs.remote;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class McsServiceProxy implements McsSdkService {
    public IBinder remote;

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Both parcels are recycled in finally, so they return to the pool even when transact or
        // readException throws.
        try {
            data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            if (!remote.transact(1, data, reply, 0)) {
                int defaultCode = McsServiceStub.defaultCode;
            }
            // readException rethrows any exception the remote side wrote into reply.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
