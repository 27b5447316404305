/*
 * Binder interface with one call that passes a Bundle to another process. A failed remote call
 * surfaces as RemoteException.
 */
package mcs.remote;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The AIDL interface com.mcs.aidl.IMcsSdkService (its SDK is not part of this build) as
 * McsServiceProxy implements it: one call sending a Bundle to the remote service.
 */
public interface McsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;
}
