package com.google.android.gms.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.O000000o_2;

public class O0000o00 implements Parcelable.Creator {
    public GoogleCertificatesQuery O000000o(Parcel parcel) {
        boolean flagValue = false;
        int end = O000000o_2.O00000Oo(parcel);
        String packageName = null;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = O000000o_2.O000000o(parcel);
            switch (O000000o_2.O000000o(header)) {
                case 1:
                    packageName = O000000o_2.O0000o0(parcel, header);
                    break;
                case 2:
                    binder = O000000o_2.O0000o0O(parcel, header);
                    break;
                case 3:
                    flagValue = O000000o_2.O00000o0(parcel, header);
                    break;
                default:
                    O000000o_2.O00000Oo(parcel, header);
                    break;
            }
        }
        O000000o_2.O000O0Oo(parcel, end);
        return new GoogleCertificatesQuery(packageName, binder, flagValue);
    }

    public GoogleCertificatesQuery[] O000000o(int size) {
        return new GoogleCertificatesQuery[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return O000000o(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return O000000o(size);
    }
}
