package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Parcelable creator that rebuilds a StringToIntConverter from field-tagged parcel data.
 */
public class O00000Oo
  implements Parcelable.Creator<StringToIntConverter>
{
  public StringToIntConverter createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.O00000Oo(parcel);
    int j = 0;
    ArrayList entries = null;
    // Fields may come in any order; an absent field keeps its default of 0 or null, and a repeated
    // id overwrites the earlier value.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.O000000o(parcel);
      switch (SafeParcelReader.O000000o(header))
      {
      default: 
        // field ids this reader does not know are skipped
        SafeParcelReader.O00000Oo(parcel, header);
        break;
      case 1: 
        j = SafeParcelReader.O00000o(parcel, header);
        break;
      case 2: 
        entries = SafeParcelReader.O00000o0(parcel, header, StringToIntConverter.Entry.CREATOR);
      }
    }
    SafeParcelReader.O000O0Oo(parcel, end);
    return new StringToIntConverter(j, entries);
  }
  
  public StringToIntConverter[] newArray(int size)
  {
    return new StringToIntConverter[size];
  }
}
