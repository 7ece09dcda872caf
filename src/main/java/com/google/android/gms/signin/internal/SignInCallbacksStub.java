/*
 * Receives callback transactions. The zzb base is built with the ISignInCallbacks descriptor, and
 * dispatchTransaction decodes each known code into a call to the matching RemoteSignInCallbacks
 * method on this object. asInterface goes the other way: it turns a binder read from a parcel into
 * a callable RemoteSignInCallbacks, which is how SignInServiceStub decodes callback arguments.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Receiving side of the callback interface. Subclasses implement the RemoteSignInCallbacks methods, and incoming
 * transactions call them.
 */
public abstract class SignInCallbacksStub extends com.google.android.gms.internal.stable.zzb implements RemoteSignInCallbacks {
  public SignInCallbacksStub()
  {
    super("com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  /**
   * A null binder gives null. A binder that belongs to this process returns its own object, so
   * calls skip parceling. Any other binder gets an O0000OOo proxy that makes calls across
   * processes.
   */
  public static RemoteSignInCallbacks asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInCallbacks");
    if ((localInterface instanceof RemoteSignInCallbacks)) {
      return (RemoteSignInCallbacks)localInterface;
    }
    return new O0000OOo(iBinder);
  }

  // Dispatches an incoming transaction code to the matching callback.
  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException
  {
    // Each case reads its parcelables in the order O0000OOo wrote them, calls the callback, then
    // writes no exception so the sender's readException succeeds. An unknown code returns false.
    switch (code)
    {
    default:
      return false;
    case 3:
      onAuthAccountComplete((ConnectionResult)com.google.android.gms.internal.stable.zzc.zza(data, ConnectionResult.CREATOR), (AuthAccountResult)com.google.android.gms.internal.stable.zzc.zza(data, AuthAccountResult.CREATOR));
      reply.writeNoException();
      return true;
    case 4:
      onSaveAccountToSessionStoreComplete((Status)com.google.android.gms.internal.stable.zzc.zza(data, Status.CREATOR));
      reply.writeNoException();
      return true;
    case 7:
      onGetCurrentAccountComplete((Status)com.google.android.gms.internal.stable.zzc.zza(data, Status.CREATOR), (GoogleSignInAccount)com.google.android.gms.internal.stable.zzc.zza(data, GoogleSignInAccount.CREATOR));
      reply.writeNoException();
      return true;
    case 8:
      onSignInComplete((SignInResponse)com.google.android.gms.internal.stable.zzc.zza(data, SignInResponse.CREATOR));
      reply.writeNoException();
      return true;
    // Case 6 has no body and ends the switch. Every other case returns, including default with
    // false, so the statements below run only for code 6.
    case 6:
    }
    onRecordConsentComplete((Status)com.google.android.gms.internal.stable.zzc.zza(data, Status.CREATOR));
    reply.writeNoException();
    return true;
  }
}
