/*
 * Rebuilds a FieldMappingDictionary from a Parcel in the safe-parcel layout. Id 1 is a version, id
 * 2 is a typed list of FieldMappingDictionary.Entry built by that type's CREATOR, and id 3 is a
 * root class name. They are read in any order until the end position from the object header.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class O00000o
  implements Parcelable.Creator<FieldMappingDictionary>
{
  public FieldMappingDictionary createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    ArrayList entries = null;
    String rootClassName = null;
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
        entries = SafeParcelReader.createTypedList(parcel, header, FieldMappingDictionary.Entry.CREATOR);
        break;
      case 3: 
        rootClassName = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // If id 2 or id 3 never appeared, entries or rootClassName reach the constructor as null.
    return new FieldMappingDictionary(versionCode, entries, rootClassName);
  }
  
  public FieldMappingDictionary[] newArray(int size)
  {
    return new FieldMappingDictionary[size];
  }
}
