/*
 * Rebuilds one StringToIntConverter.Entry from a Parcel in the safe-parcel layout by reading
 * id-tagged fields until the end position given by the object header.
 */
package com.google.android.gms.common.server.converter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class O00000o0
  implements Parcelable.Creator<StringToIntConverter.Entry>
{
  /**
   * Field 1 fills versionCode, 2 fills stringValue and 3 fills intValue; the constructor takes them
   * in that same id order.
   */
  public StringToIntConverter.Entry createFromParcel(Parcel parcel)
  {
    // end is an absolute parcel position, so the loop below compares it with dataPosition rather
    // than counting the bytes it has read.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int intValue = 0;
    String stringValue = null;
    int versionCode = 0;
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
        stringValue = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        intValue = SafeParcelReader.readInt(parcel, header);
      }
    }
    // ensureAtEnd checks that the position landed exactly on end, which catches a field whose
    // length ran past this object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new StringToIntConverter.Entry(versionCode, stringValue, intValue);
  }
  
  public StringToIntConverter.Entry[] newArray(int size)
  {
    return new StringToIntConverter.Entry[size];
  }
}
