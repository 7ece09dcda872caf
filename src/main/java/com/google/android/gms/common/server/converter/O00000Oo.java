/*
 * Rebuilds a StringToIntConverter from a Parcel in the safe-parcel layout. It reads id-tagged
 * fields up to the end position taken from the object header, then passes them to the constructor.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class O00000Oo
  implements Parcelable.Creator<StringToIntConverter>
{
  public StringToIntConverter createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList entries = null;
    // Fields may come in any order, and a repeated id overwrites the earlier value. An id that
    // never appears leaves versionCode at 0 and entries null.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header))
      {
      default: 
        // field ids this reader does not know are skipped
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 1: 
        versionCode = SafeParcelReader.readInt(parcel, header);
        break;
      case 2: 
        entries = SafeParcelReader.createTypedList(parcel, header, StringToIntConverter.Entry.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StringToIntConverter(versionCode, entries);
  }
  
  public StringToIntConverter[] newArray(int size)
  {
    return new StringToIntConverter[size];
  }
}
