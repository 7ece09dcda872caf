package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.O000000o_2;

/**
 * Parcelable creator for Scope, where field 1 is an int and field 2 is a string.
 */
public final class O00O000o implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = 0;
        int end = O000000o_2.O00000Oo(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = O000000o_2.O000000o(parcel);
            switch (O000000o_2.O000000o(header)) {
                case 1:
                    i = O000000o_2.O00000o(parcel, header);
                    break;
                case 2:
                    str = O000000o_2.O0000o0(parcel, header);
                    break;
                // Unknown field ids are skipped, so extra fields do not break reading.
                default:
                    O000000o_2.O00000Oo(parcel, header);
                    break;
            }
        }
        O000000o_2.O000O0Oo(parcel, end);
        // Fields absent from the parcel stay 0 and null.
        return new Scope(i, str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
