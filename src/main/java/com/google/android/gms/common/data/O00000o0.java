package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.O000000o_2;

public class O00000o0 implements Parcelable.Creator {
    public DataHolder O000000o(Parcel parcel) {
        int end = O000000o_2.O00000Oo(parcel);
        String[] columns = null;
        CursorWindow[] windows = null;
        Bundle bundle = null;
        // Fields absent from the parcel keep these defaults: null arrays and bundle, and zero
        // codes.
        int statusCode = 0;
        int versionCode = 0;
        // Fields may arrive in any order, since each header carries its field id. Ids not listed
        // are skipped, so unknown fields do not stop the read.
        while (parcel.dataPosition() < end) {
            int header = O000000o_2.O000000o(parcel);
            switch (O000000o_2.O000000o(header)) {
                case 1000:
                    versionCode = O000000o_2.O00000o(parcel, header);
                    break;
                case 1:
                    columns = O000000o_2.O0000ooo(parcel, header);
                    break;
                case 2:
                    windows = (CursorWindow[]) O000000o_2.O00000Oo(parcel, header, CursorWindow.CREATOR);
                    break;
                case 3:
                    statusCode = O000000o_2.O00000o(parcel, header);
                    break;
                case 4:
                    bundle = O000000o_2.O0000o0o(parcel, header);
                    break;
                default:
                    O000000o_2.O00000Oo(parcel, header);
                    break;
            }
        }
        // Called with end after the loop, before the holder is built.
        O000000o_2.O000O0Oo(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
        // The holder gets O000000o() before it is returned, so no caller sees it before that call.
        dataHolder.O000000o();
        return dataHolder;
    }

    public DataHolder[] O000000o(int size) {
        return new DataHolder[size];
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
