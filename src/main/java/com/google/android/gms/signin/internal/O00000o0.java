package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Creator that rebuilds CheckServerAuthResult from a safe-parcel encoded object, reading fields by
 * id.
 */
public class O00000o0
  implements Parcelable.Creator {
  public CheckServerAuthResult O000000o(Parcel parcel) {
    int nBufferedPos = SafeParcelReader.validateObjectHeader(parcel);
    // Fields missing from the parcel keep these defaults: version 0, flag false and scopes null.
    int nVersion = 0;
    ArrayList scopes = null;
    boolean bBack = false;
    // Read fields by id until the end of the object is reached.
    while (parcel.dataPosition() < nBufferedPos)
    {
      int nFlag = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(nFlag)) {
        // Unknown field ids are skipped, so a parcel written with extra fields still reads.
        default:
          SafeParcelReader.skipUnknownField(parcel, nFlag);
          break;
        case 1:
          nVersion = SafeParcelReader.readInt(parcel, nFlag);
          break;
        case 2:
          bBack = SafeParcelReader.readBoolean(parcel, nFlag);
          break;
        case 3:
          scopes = SafeParcelReader.createTypedList(parcel, nFlag,
            Scope.CREATOR);
          break;
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, nBufferedPos);
    return new CheckServerAuthResult(nVersion, bBack, scopes);
  }

  /**
   * Array factory required by Parcelable.Creator. The elements start as null.
   */
  public CheckServerAuthResult[] O000000o(int size)
  {
    return new CheckServerAuthResult[size];
  }

  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return O000000o(parcel);
  }

  @Override
  public Object[] newArray(int size)
  {
    return O000000o(size);
  }
}
