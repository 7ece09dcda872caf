package com.google.android.gms.signin.internal;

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
    int nBufferedPos = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel);
    // Fields missing from the parcel keep these defaults: version 0, flag false and scopes null.
    int nVersion = 0;
    ArrayList scopes = null;
    boolean bBack = false;
    // Read fields by id until the end of the object is reached.
    while (parcel.dataPosition() < nBufferedPos)
    {
      int nFlag = com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(parcel);
      switch (com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(nFlag)) {
        // Unknown field ids are skipped, so a parcel written with extra fields still reads.
        default:
          com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, nFlag);
          break;
        case 1:
          nVersion = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, nFlag);
          break;
        case 2:
          bBack = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o0(parcel, nFlag);
          break;
        case 3:
          scopes = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o0(parcel, nFlag,
            Scope.CREATOR);
          break;
      }
    }
    com.google.android.gms.common.internal.safeparcel.O000000o_2.O000O0Oo(parcel, nBufferedPos);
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
