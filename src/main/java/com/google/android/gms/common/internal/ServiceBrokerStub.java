/*
 * Receives IGmsServiceBroker calls and unpacks them into method calls. asInterface gives null for
 * a null binder, the local O00OOOo when in-process, or a ServiceBrokerProxy otherwise. onTransact
 * passes system codes to Binder and checks the interface token. For every other code it reads a
 * callbacks binder first. Code 46 then goes to getService, code 47 to validateAccount, and every
 * other code to getLegacyService with whichever arguments that code carries.
 */
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceBrokerStub extends Binder implements O00OOOo {
    public static O00OOOo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
        // A binder with no matching local interface is wrapped in the ServiceBrokerProxy proxy.
        if (localInterface == null || !(localInterface instanceof O00OOOo)) {
            return new ServiceBrokerProxy(iBinder);
        }
        return (O00OOOo) localInterface;
    }

    /**
     * Unless a subclass overrides it, each legacy code ends in UnsupportedOperationException
     * thrown out of onTransact, so no reply is written.
     */
    protected void getLegacyService(int code, O00O0o0 callbacks, int version, String servicePackageName, String callPackageName, String[] features, Bundle bundle, IBinder sessionId, String token, String endpointPackageName) {
        throw new UnsupportedOperationException();
    }

    /**
     * Code 47 fails the same way unless this is overridden.
     */
    protected void validateAccount(O00O0o0 callbacks, ValidateAccountRequest request) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        GetServiceRequest getServiceRequest = null;
        ValidateAccountRequest validateAccountRequest = null;
        // Codes above LAST_CALL_TRANSACTION are system transactions, such as interface queries,
        // and are handled by Binder itself without the token check below.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
        // Every code read past this point starts with the callbacks binder; a null binder yields
        // null callbacks.
        O00O0o0 callbacks = GmsCallbacksStub.asInterface(data.readStrongBinder());
        if (code == 46) {
            // An int flag comes before the request: 0 means the request is null, and getService
            // receives null.
            if (data.readInt() != 0) {
                getServiceRequest = (GetServiceRequest) GetServiceRequest.CREATOR.createFromParcel(data);
            }
            getService(callbacks, getServiceRequest);
        } else if (code == 47) {
            if (data.readInt() != 0) {
                validateAccountRequest = (ValidateAccountRequest) ValidateAccountRequest.CREATOR.createFromParcel(data);
            }
            validateAccount(callbacks, validateAccountRequest);
        } else {
            // All legacy codes share a leading version int and, except for code 4, a service
            // package name.
            int version = data.readInt();
            String servicePackageName = code != 4 ? data.readString() : null;
            String callPackageName = null;
            String[] features = null;
            Bundle bundle = null;
            IBinder sessionId = null;
            String token = null;
            String endpointPackageName = null;
            // Each older transaction code carries its own set of arguments after the common ones.
            switch (code) {
                // Code 1 reads token, features and calling package in that order, then an optional
                // bundle preceded by a presence flag.
                case 1:
                    token = data.readString();
                    features = data.createStringArray();
                    callPackageName = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    break;
                case 2:
                case 5:
                case 6:
                case 7:
                case 8:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 23:
                case 25:
                case 27:
                case 37:
                case 38:
                case 41:
                case 43:
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    break;
                // Code 9 carries the fullest set: package, features, token, session binder,
                // endpoint package and optional bundle.
                case 9:
                    callPackageName = data.readString();
                    features = data.createStringArray();
                    token = data.readString();
                    sessionId = data.readStrongBinder();
                    endpointPackageName = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    break;
                case 10:
                    callPackageName = data.readString();
                    features = data.createStringArray();
                    break;
                case 19:
                    sessionId = data.readStrongBinder();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    break;
                case 20:
                case 30:
                    features = data.createStringArray();
                    callPackageName = data.readString();
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    break;
                case 34:
                    callPackageName = data.readString();
                    break;
                // Codes with no case, such as 3 or 4, read nothing more. Code 4 thus reaches
                // getLegacyService with only the version, and every other argument is null.
                default:
                    break;
            }
            getLegacyService(code, callbacks, version, servicePackageName, callPackageName, features, bundle, sessionId, token, endpointPackageName);
        }
        // Written only after the handler returns; a thrown exception leaves the reply without this
        // marker.
        reply.writeNoException();
        return true;
    }
}
