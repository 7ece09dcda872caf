package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Reads a GetServiceRequest from a parcel of tagged fields. Each value is chosen by its field id,
 * so fields may appear in any order.
 */
public class O00O0Oo implements Parcelable.Creator {
    public GetServiceRequest O000000o(Parcel parcel) {
        // end is the parcel position where this object's data stops. Headers are read until the
        // position reaches it.
        int end = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel);
        // A field absent from the parcel keeps its default here: 0, false or null.
        int third = 0;
        String name = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] features = null;
        Feature[] otherFeatures = null;
        boolean flag = false;
        int second = 0;
        int first = 0;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(parcel);
            // Id 9 has no case of its own and goes to the default branch, together with any
            // unrecognised id.
            switch (com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(header)) {
                case 1:
                    first = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                case 2:
                    second = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                case 3:
                    third = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o(parcel, header);
                    break;
                case 4:
                    name = com.google.android.gms.common.internal.safeparcel.O000000o_2.O0000o0(parcel, header);
                    break;
                case 5:
                    binder = com.google.android.gms.common.internal.safeparcel.O000000o_2.O0000o0O(parcel, header);
                    break;
                case 6:
                    scopes = (Scope[]) com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = com.google.android.gms.common.internal.safeparcel.O000000o_2.O0000o0o(parcel, header);
                    break;
                case 8:
                    account = (Account) com.google.android.gms.common.internal.safeparcel.O000000o_2.O000000o(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    features = (Feature[]) com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    otherFeatures = (Feature[]) com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    flag = com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000o0(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.O000000o_2.O00000Oo(parcel, header);
                    break;
            }
        }
        // Called with end once the loop has read up to or past it.
        com.google.android.gms.common.internal.safeparcel.O000000o_2.O000O0Oo(parcel, end);
        // Ids 1, 2 and 3 become the first three constructor arguments in that order. This differs
        // from the order the locals are declared above.
        return new GetServiceRequest(first, second, third, name, binder, scopes, bundle, account, features, otherFeatures, flag);
    }

    /**
     * Returns an array of nulls of the given size.
     */
    public GetServiceRequest[] O000000o(int size) {
        return new GetServiceRequest[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return O000000o(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return O000000o(size);
    }
}
