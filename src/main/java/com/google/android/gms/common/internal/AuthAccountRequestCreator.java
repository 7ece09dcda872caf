/*
 * Rebuilds an AuthAccountRequest from a SafeParcel-encoded Parcel. The object header gives the end
 * position, then field headers are read one at a time and dispatched by field id until that
 * position is reached. Fields may arrive in any order, and ones not present keep their defaults of
 * 0 or null. The Parcelable.Creator methods simply delegate to the typed readers.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class AuthAccountRequestCreator implements Parcelable.Creator {
    public AuthAccountRequest readFromParcel(Parcel parcel) {
        // end is the absolute data position where this object's payload stops; both the loop and
        // ensureAtEnd compare against it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        IBinder accountAccessor = null;
        Scope[] scopes = null;
        Integer oauthPolicy = null;
        Integer policyAction = null;
        Account account = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 4:
                    oauthPolicy = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 5:
                    policyAction = SafeParcelReader.readIntegerObject(parcel, header);
                    break;
                case 6:
                    account = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    // Skipping by the header's size keeps later fields aligned, so a parcel
                    // carrying field ids beyond 1 to 6 still parses instead of failing.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthAccountRequest(version, accountAccessor, scopes, oauthPolicy, policyAction, account);
    }

    public AuthAccountRequest[] newAuthAccountRequestArray(int size) {
        return new AuthAccountRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newAuthAccountRequestArray(size);
    }
}
