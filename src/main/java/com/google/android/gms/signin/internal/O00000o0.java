/*
 * Rebuilds a CheckServerAuthResult from a parcel for Parcelable.Creator. readCheckServerAuthResult
 * reads the object header to learn where the object ends, then reads tagged fields until that
 * offset. createFromParcel and newArray hand off to the typed methods, so callers get a
 * CheckServerAuthResult or an array of them.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public class O00000o0
  implements Parcelable.Creator {
  public CheckServerAuthResult readCheckServerAuthResult(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel keeps its default here: version code 0, flag false and
    // scopes null.
    int versionCode = 0;
    ArrayList scopes = null;
    boolean newAuthCodeRequired = false;
    // Read fields by id until the end of the object is reached.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      // Field ids are 1 for the version code, 2 for the new-auth-code flag and 3 for a typed list
      // of Scope; any other id is skipped, so a parcel with extra fields still reads.
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          versionCode = SafeParcelReader.readInt(parcel, header);
          break;
        case 2:
          newAuthCodeRequired = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          scopes = SafeParcelReader.createTypedList(parcel, header,
            Scope.CREATOR);
          break;
      }
    }
    // Checks that reading stopped exactly at the end offset before the result is built from the
    // collected values.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CheckServerAuthResult(versionCode, newAuthCodeRequired, scopes);
  }

  public CheckServerAuthResult[] newCheckServerAuthResultArray(int size)
  {
    return new CheckServerAuthResult[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readCheckServerAuthResult(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return newCheckServerAuthResultArray(size);
  }
}
