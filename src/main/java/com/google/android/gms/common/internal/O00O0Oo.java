/*
 * Creator that reads a GetServiceRequest from safe-parcel data. It reads the object header to find
 * where the object ends, then reads one field header at a time and stores each value by its field
 * id until that end is reached. Unknown ids are skipped. Fields never seen keep their defaults of
 * 0, null or false, and all values are passed to the GetServiceRequest constructor.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class O00O0Oo implements Parcelable.Creator {
    public GetServiceRequest readGetServiceRequest(Parcel parcel) {
        // end is the parcel position just past this object's data, and the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int clientLibraryVersion = 0;
        String callingPackage = null;
        IBinder accountAccessor = null;
        Scope[] scopes = null;
        Bundle extraArgs = null;
        Account clientRequestedAccount = null;
        Feature[] clientRequiredFeatures = null;
        Feature[] clientApiFeatures = null;
        boolean requestingConnectionInfo = false;
        int serviceId = 0;
        int version = 0;
        // Each pass reads one field header, whose id getFieldId extracts and which is then handed
        // to the matching reader.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    clientLibraryVersion = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    accountAccessor = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopes = (Scope[]) SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extraArgs = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    clientRequestedAccount = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    clientRequiredFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    clientApiFeatures = (Feature[]) SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    requestingConnectionInfo = SafeParcelReader.readBoolean(parcel, header);
                    break;
                // Ids with no case here, such as 9 or 13, go to skipUnknownField and their values
                // are dropped.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GetServiceRequest(version, serviceId, clientLibraryVersion, callingPackage, accountAccessor, scopes, extraArgs, clientRequestedAccount, clientRequiredFeatures, clientApiFeatures, requestingConnectionInfo);
    }

    public GetServiceRequest[] newGetServiceRequestArray(int size) {
        return new GetServiceRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Both Parcelable.Creator methods delegate to the typed methods above, so callers through
        // the raw interface get GetServiceRequest objects and arrays.
        return readGetServiceRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newGetServiceRequestArray(size);
    }
}
