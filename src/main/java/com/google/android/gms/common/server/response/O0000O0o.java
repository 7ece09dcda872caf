/*
 * Rebuilds a FieldMappingDictionary.Entry, a class name with its list of FieldMapPair items, from
 * a Parcel in the safe-parcel layout. It dispatches id-tagged fields until the end position from
 * the object header.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public class O0000O0o
  implements Parcelable.Creator<FieldMappingDictionary.Entry>
{
  public FieldMappingDictionary.Entry createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String className = null;
    ArrayList pairs = null;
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
        className = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        // A repeated id 3 replaces the whole list rather than appending to it, because each
        // occurrence builds a fresh list through FieldMappingDictionary.FieldMapPair.CREATOR.
        pairs = SafeParcelReader.createTypedList(parcel, header, FieldMappingDictionary.FieldMapPair.CREATOR);
      }
    }
    // A missing id 3 leaves pairs null, not an empty list, and a missing id 2 leaves className
    // null.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FieldMappingDictionary.Entry(versionCode, className, pairs);
  }
  
  public FieldMappingDictionary.Entry[] newArray(int size)
  {
    return new FieldMappingDictionary.Entry[size];
  }
}
