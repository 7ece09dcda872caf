/*
 * Client-side proxy that calls a remote advertising-ID service over the supplied binder using raw
 * parcels. Each call writes the service's interface token, runs a synchronous transaction with a
 * fixed code, rethrows any remote exception through readException, and then reads the reply. Both
 * parcels are recycled in finally blocks, so they return to the pool even when the transaction
 * throws.
 */
package android.support.g.e.advertising;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

final class AdvertisingIdProxy implements IInterface {

    private IBinder mRemote;

    public AdvertisingIdProxy(IBinder iBinder) {
        this.mRemote = iBinder;
    }

    @Override
    public IBinder asBinder() {
        return this.mRemote;
    }

    public String getAdvertisingId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Transaction code 1 returns the ID as a string, and flags 0 make the call wait for
            // the reply.
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    public boolean isLimitAdTrackingEnabled(boolean defaultValue) throws RemoteException {
        boolean limitTracking = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // The boolean argument travels as int 1 or 0.
            data.writeInt(defaultValue ? 1 : 0);
            this.mRemote.transact(2, data, reply, 0);
            reply.readException();
            // Any nonzero reply int counts as true.
            if (reply.readInt() != 0) {
                limitTracking = true;
            }
            return limitTracking;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
