/*
 * Rebuilds a Status from a SafeParcel-encoded Parcel. It finds the object's end from its header,
 * reads each field by id until that end, and passes version, code, message and intent to the
 * Status constructor.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class O00O00Oo implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        // Defaults stay in place for absent fields: a parcel holding only field 1 gives version 0,
        // that code, a null message and a null intent.
        int statusCode = 0;
        int versionCode = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            // Field 1000 holds the version code and is handled apart from the status fields 1 to
            // 3. Unknown ids are skipped, not rejected.
            if (fieldId != 1000) {
                switch (fieldId) {
                    case 1:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        statusMessage = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        // The intent is read as a nested parcelable through PendingIntent.CREATOR.
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                        break;
                }
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Status(versionCode, statusCode, statusMessage, pendingIntent);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
