/*
 * Rebuilds a FieldMappingDictionary.FieldMapPair, which couples a string key with a nested
 * FastJsonResponse.Field, from a Parcel in the safe-parcel layout.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class O00000o0
  implements Parcelable.Creator<FieldMappingDictionary.FieldMapPair>
{
  public FieldMappingDictionary.FieldMapPair createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    String key = null;
    FastJsonResponse.Field field = null;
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
        key = SafeParcelReader.createString(parcel, header);
        break;
      case 3: 
        // The nested Field is decoded through FastJsonResponse.Field.CREATOR. The loop then
        // resumes from wherever the parcel position stands, still bounded by this object's end.
        field = (FastJsonResponse.Field)SafeParcelReader.createParcelable(parcel, header, FastJsonResponse.Field.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // key and field stay null when their ids are missing, and versionCode stays 0.
    return new FieldMappingDictionary.FieldMapPair(versionCode, key, field);
  }
  
  public FieldMappingDictionary.FieldMapPair[] newArray(int size)
  {
    return new FieldMappingDictionary.FieldMapPair[size];
  }
}
