/*
 * Rebuilds a SafeParcelResponse from a Parcel in the safe-parcel layout. Id 1 is the version, id 2
 * is a Parcel holding the response data, and id 3 is the FieldMappingDictionary that accompanies
 * it.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class O0000OOo
  implements Parcelable.Creator<SafeParcelResponse>
{
  public SafeParcelResponse createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    int versionCode = 0;
    Parcel data = null;
    FieldMappingDictionary fieldMappingDictionary = null;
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
        // The data field is taken as a Parcel rather than decoded here, so reading its contents is
        // left to SafeParcelResponse.
        data = SafeParcelReader.createParcel(parcel, header);
        break;
      case 3: 
        fieldMappingDictionary = (FieldMappingDictionary)SafeParcelReader.createParcelable(parcel, header, FieldMappingDictionary.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Either object argument can be null when its id was absent, and versionCode then stays 0.
    return new SafeParcelResponse(versionCode, data, fieldMappingDictionary);
  }
  
  public SafeParcelResponse[] newArray(int size)
  {
    return new SafeParcelResponse[size];
  }
}
