/*
 * Parcelable creator that rebuilds a DataHolder from a safe-parcel stream. readDataHolder reads
 * the object header to find where the payload ends. It then loops over field headers and
 * dispatches on each field id: 1000 is the version code, 1 the column names, 2 the cursor windows,
 * 3 the status code and 4 a bundle. Fields absent from the stream keep their defaults of null or
 * 0. createFromParcel and newArray only delegate to the two typed methods.
 */
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class O00000o0 implements Parcelable.Creator {
    public DataHolder readDataHolder(Parcel parcel) {
        // Holds the position where this object's payload ends, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        int statusCode = 0;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Each header carries its own id, so fields may come in any order, and a repeated id
            // overwrites the earlier value.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 1:
                    columns = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 2:
                    windows = (CursorWindow[]) SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Ids not listed above are skipped rather than rejected, and the loop goes on
                    // to the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end before the holder is built
        // from the collected values.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // The holder gets validateContents() before it is returned, so no caller sees it before that call.
        dataHolder.validateContents();
        return dataHolder;
    }

    /**
     * Backs newArray, and the new array's slots all start null.
     */
    public DataHolder[] newDataHolderArray(int size) {
        return new DataHolder[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readDataHolder(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newDataHolderArray(size);
    }
}
