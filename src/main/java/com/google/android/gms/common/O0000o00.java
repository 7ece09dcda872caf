/*
 * Parcelable creator that rebuilds a GoogleCertificatesQuery from a safe-parcel. It reads the
 * object header to find where the object ends, then loops over tagged fields up to that offset.
 * Field 1 becomes the package name, 2 a binder and 3 a boolean, and all three go to the
 * constructor.
 */
package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class O0000o00 implements Parcelable.Creator {
    public GoogleCertificatesQuery readGoogleCertificatesQuery(Parcel parcel) {
        boolean allowTestKeys = false;
        // validateObjectHeader gives the end offset. Fields absent from the parcel keep the
        // defaults null, null and false.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        IBinder callingCertificateBinder = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    callingCertificateBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    allowTestKeys = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel written with extra fields still
                    // reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GoogleCertificatesQuery(packageName, callingCertificateBinder, allowTestKeys);
    }

    public GoogleCertificatesQuery[] newGoogleCertificatesQueryArray(int size) {
        return new GoogleCertificatesQuery[size];
    }

    /**
     * createFromParcel and newArray only forward to the typed methods above.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readGoogleCertificatesQuery(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGoogleCertificatesQueryArray(size);
    }
}
