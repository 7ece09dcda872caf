/*
 * Rebuilds a ConnectionInfo from a safe-parcel encoded Parcel, reading a Bundle from field 1 and a
 * Feature array from field 2 until the end offset taken from the object header. newArray and
 * createFromParcel forward to the typed methods to satisfy Parcelable.Creator.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class ConnectionInfoCreator implements Parcelable.Creator {
    public ConnectionInfo[] newConnectionInfoArray(int size) {
        return new ConnectionInfo[size];
    }

    public ConnectionInfo readConnectionInfo(Parcel parcel) {
        Feature[] features = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        // Fields may arrive in any order, and other ids are skipped. Any field that is absent
        // leaves its value null.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    // Each Feature element is built through Feature.CREATOR.
                    features = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the reader finished at the end offset before building the result, whose fields
        // may still be null.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(bundle, features);
    }

    @Override
    public Object[] newArray(int size) {
        return newConnectionInfoArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readConnectionInfo(parcel);
    }
}
