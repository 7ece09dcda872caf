/*
 * Rebuilds a ClientIdentity from a safe-parcel encoded Parcel: the object header gives the end
 * offset, fields are read by id until that offset, and the result is built from the int id in
 * field 1 and the string name in field 2. newArray and createFromParcel forward to the typed
 * methods so the Parcelable.Creator interface returns ClientIdentity values.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ClientIdentityCreator implements Parcelable.Creator {
    public ClientIdentity[] newClientIdentityArray(int size) {
        return new ClientIdentity[size];
    }

    public ClientIdentity readClientIdentity(Parcel parcel) {
        String name = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        // Fields may come in any order, and other ids are skipped. Missing fields leave id 0
        // and name null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that the loop stopped exactly at the end offset before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ClientIdentity(id, name);
    }

    @Override
    public Object[] newArray(int size) {
        return newClientIdentityArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readClientIdentity(parcel);
    }
}
