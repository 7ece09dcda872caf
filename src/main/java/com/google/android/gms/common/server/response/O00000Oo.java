/*
 * Rebuilds a FastJsonResponse.Field from a Parcel in the safe-parcel layout. The loop reads one
 * field header at a time and routes it by id into a local, so ids 1 to 9 may appear in any order.
 * The locals then go to the constructor in id order. Id 9 is itself a nested parcelable, read
 * through ConverterWrapper.CREATOR.
 */
package com.google.android.gms.common.server.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.ConverterWrapper;

public class O00000Oo
  implements Parcelable.Creator<FastJsonResponse.Field>
{
  public FastJsonResponse.Field createFromParcel(Parcel parcel)
  {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String concreteTypeName = null;
    String outputFieldName = null;
    ConverterWrapper converterWrapper = null;
    int safeParcelableFieldId = 0;
    int typeOut = 0;
    boolean typeOutArray = false;
    int typeIn = 0;
    boolean typeInArray = false;
    int versionCode = 0;
    // Absent ids keep the defaults above: numbers stay 0, flags false, and the names and converter
    // null. A repeated id keeps its last value.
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
        typeIn = SafeParcelReader.readInt(parcel, header);
        break;
      case 3: 
        typeInArray = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4: 
        typeOut = SafeParcelReader.readInt(parcel, header);
        break;
      case 5: 
        typeOutArray = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 6: 
        outputFieldName = SafeParcelReader.createString(parcel, header);
        break;
      case 7: 
        safeParcelableFieldId = SafeParcelReader.readInt(parcel, header);
        break;
      case 8: 
        concreteTypeName = SafeParcelReader.createString(parcel, header);
        break;
      case 9: 
        converterWrapper = (ConverterWrapper)SafeParcelReader.createParcelable(parcel, header, ConverterWrapper.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // The argument order must match the constructor: version, input type and its array flag,
    // output type and its array flag, output name, field id, concrete type name, then converter.
    return new FastJsonResponse.Field(versionCode, typeIn, typeInArray, typeOut, typeOutArray, outputFieldName, safeParcelableFieldId, concreteTypeName, converterWrapper);
  }
  
  public FastJsonResponse.Field[] newArray(int size)
  {
    return new FastJsonResponse.Field[size];
  }
}
