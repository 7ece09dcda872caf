// Part of Firebase instance id (firebase-iid is not served): the messenger Play services may reply with, sent as a parcel.
package com.google.firebase.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A Messenger carried under the name com.google.android.gms.iid.MessengerCompat; InstanceIdRpc keeps
 * it to send later requests straight to Play services.
 */
final class MessengerCompat implements Parcelable {
    public static final Parcelable.Creator<MessengerCompat> CREATOR = new Parcelable.Creator<MessengerCompat>() {
        @Override
        public MessengerCompat createFromParcel(Parcel parcel) {
            return new MessengerCompat(parcel.readStrongBinder());
        }

        @Override
        public MessengerCompat[] newArray(int size) {
            return new MessengerCompat[size];
        }
    };

    private final IBinder binder;

    MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    final void send(Message message) throws RemoteException {
        new Messenger(this.binder).send(message);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(this.binder);
    }
}
