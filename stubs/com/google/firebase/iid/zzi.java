// Part of Firebase instance id (firebase-iid is not served): the messenger Play services may reply with, sent as a parcel.
package com.google.firebase.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * A Messenger carried under the name com.google.android.gms.iid.MessengerCompat; O000O0o0 keeps
 * it to send later requests straight to Play services.
 */
final class zzi implements Parcelable {
    public static final Parcelable.Creator<zzi> CREATOR = new Parcelable.Creator<zzi>() {
        @Override
        public zzi createFromParcel(Parcel parcel) {
            return new zzi(parcel.readStrongBinder());
        }

        @Override
        public zzi[] newArray(int size) {
            return new zzi[size];
        }
    };

    private final IBinder binder;

    zzi(IBinder binder) {
        this.binder = binder;
    }

    final void O000000o(Message message) throws RemoteException {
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
