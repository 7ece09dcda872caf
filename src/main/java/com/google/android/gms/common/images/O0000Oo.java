/*
 * Parcelable creator that reads a WebImage from a safe-parcel stream. readWebImage walks field
 * headers up to the object's end. It takes field 1 as the version code, 2 as the uri, 3 as the
 * width and 4 as the height, and skips any other id. Fields missing from the stream stay at 0 or
 * null.
 */
package com.google.android.gms.common.images;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class O0000Oo implements Parcelable.Creator {
    public WebImage readWebImage(Parcel parcel) {
        int height = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int width = 0;
        int versionCode = 0;
        Uri uri = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The uri is read as a nested parcelable through Uri.CREATOR, so it is null
                    // when field 2 is absent.
                    uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end before the image is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new WebImage(versionCode, uri, width, height);
    }

    public WebImage[] newWebImageArray(int size) {
        return new WebImage[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readWebImage(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newWebImageArray(size);
    }
}
