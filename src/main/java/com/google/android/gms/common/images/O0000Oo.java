package com.google.android.gms.common.images;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class O0000Oo implements Parcelable.Creator {
    public WebImage O000000o(Parcel parcel) {
        // Fields absent from the parcel leave width, height and version at zero and the uri null.
        int height = 0;
        int end = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel);
        int width = 0;
        int versionCode = 0;
        Uri uri = null;
        // Fields are read by id in any order: 1 is the version, 2 the uri, 3 the width and 4 the
        // height. Other ids are skipped.
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(parcel);
            switch (com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(header)) {
                case 1:
                    versionCode = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                case 2:
                    uri = (Uri) com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    width = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                case 4:
                    height = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, header);
                    break;
            }
        }
        // Called with end once every field up to it has been read.
        com.google.android.gms.common.internal.safeparcel.O000000o_2.O000O0Oo(parcel, end);
        return new WebImage(versionCode, uri, width, height);
    }

    /**
     * Gives an empty array of the requested size for newArray.
     */
    public WebImage[] O000000o(int size) {
        return new WebImage[size];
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
