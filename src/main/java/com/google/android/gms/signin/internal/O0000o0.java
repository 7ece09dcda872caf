/*
 * Rebuilds a RecordConsentRequest from a parcel for Parcelable.Creator. readRecordConsentRequest
 * reads the object header to get the end offset, then reads tagged fields until it reaches it.
 * createFromParcel and newArray hand off to the typed methods, so callers get a
 * RecordConsentRequest or an array of them.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class O0000o0 implements Parcelable.Creator {
  public RecordConsentRequest readRecordConsentRequest(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    // A field missing from the parcel keeps its default: account null, version 0, scopes null and
    // server client id null.
    Account account = null;
    int version = 0;
    Scope[] scopes = null;
    String serverClientId = null;
    // Read fields by id until the end of the object is reached.
    while (parcel.dataPosition() < end)
    {
      int header = SafeParcelReader.readHeader(parcel);
      // Field ids are 1 for the version, 2 for the Account, 3 for a typed Scope array and 4 for
      // the server client id string; other ids are skipped, so a parcel with extra fields still
      // reads.
      switch (SafeParcelReader.getFieldId(header))
      {
      case 1:
        version = SafeParcelReader.readInt(parcel, header);
        break;
      case 2:
        account = (Account)SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
        break;
      case 3:
        scopes = (Scope[])SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
        break;
      case 4:
        serverClientId = SafeParcelReader.createString(parcel, header);
        break;
      default: 
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      }
    }
    // Checks that reading stopped exactly at the end offset before the four collected values go
    // into the constructor.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new RecordConsentRequest(version, account, scopes, serverClientId);
  }
  
  public RecordConsentRequest[] newRecordConsentRequestArray(int size)
  {
    return new RecordConsentRequest[size];
  }
  
  @Override
  public Object createFromParcel(Parcel parcel)
  {
    return readRecordConsentRequest(parcel);
  }
  
  @Override
  public Object[] newArray(int size)
  {
    return newRecordConsentRequestArray(size);
  }
}
