/*
 * Receives sign-in service transactions. dispatchTransaction decodes each code into a call on the
 * O0000Oo0 methods that a concrete subclass implements, and writes no exception to the reply
 * afterward. asInterface serves callers: it returns the local object when the binder belongs to
 * this process and otherwise wraps the binder in the O0000o00 proxy. SignInServiceClient reaches
 * the service through asInterface.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.AccountAccessorStub;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public abstract class SignInServiceStub extends com.google.android.gms.internal.stable.zzb implements O0000Oo0 {
  /**
   * A null binder gives null. When queryLocalInterface finds an O0000Oo0 in this process, that
   * object is returned directly; otherwise the binder is wrapped in O0000o00.
   */
  public static O0000Oo0 asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
    if ((iInterface instanceof O0000Oo0)) {
      return (O0000Oo0)iInterface;
    }
    return new O0000o00(iBinder);
  }

  // Dispatches an incoming transaction code to the matching service call.
  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Each case reads its arguments in the order O0000o00 writes them under that code. Callback
    // binders are decoded through SignInCallbacksStub.asInterface, or through
    // IResolveAccountCallbacks.Stub for code 5. Unknown codes return false.
    switch (code)
    {
    default:
      return false;
    case 11:
      getCurrentAccount(SignInCallbacksStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 12:
      signIn((SignInRequest)com.google.android.gms.internal.stable.zzc.zza(data, SignInRequest.CREATOR), SignInCallbacksStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 7:
      clearAccountFromSessionStore(data.readInt());
      reply.writeNoException();
      return true;
    case 8:
      putAccount(data.readInt(), (Account)com.google.android.gms.internal.stable.zzc.zza(data, Account.CREATOR), SignInCallbacksStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 2:
      authAccount((AuthAccountRequest)com.google.android.gms.internal.stable.zzc.zza(data, AuthAccountRequest.CREATOR), SignInCallbacksStub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 9:
      // The argument expressions are evaluated left to right, so the binder, the int and the
      // boolean come off the parcel in the same order the proxy wrote them.
      saveDefaultAccount(AccountAccessorStub.asInterface(data.readStrongBinder()), data.readInt(), com.google.android.gms.internal.stable.zzc.zza(data));
      reply.writeNoException();
      return true;
    case 5:
      resolveAccount((ResolveAccountRequest)com.google.android.gms.internal.stable.zzc.zza(data, ResolveAccountRequest.CREATOR), IResolveAccountCallbacks.Stub.asInterface(data.readStrongBinder()));
      reply.writeNoException();
      return true;
    case 3:
      onCheckServerAuthorization((CheckServerAuthResult)com.google.android.gms.internal.stable.zzc.zza(data, CheckServerAuthResult.CREATOR));
      reply.writeNoException();
      return true;
    case 4:
      // Codes 4 and 13 each read one boolean; which method runs depends only on the code.
      O000000o(com.google.android.gms.internal.stable.zzc.zza(data));
      reply.writeNoException();
      return true;
    case 13:
      O00000Oo(com.google.android.gms.internal.stable.zzc.zza(data));
      reply.writeNoException();
      return true;
    // Case 10 has no body and ends the switch. All other cases return, so the recordConsent call
    // below runs only for code 10.
    case 10:
    }
    recordConsent((RecordConsentRequest)com.google.android.gms.internal.stable.zzc.zza(data, RecordConsentRequest.CREATOR), SignInCallbacksStub.asInterface(data.readStrongBinder()));
    reply.writeNoException();
    return true;
  }

  /**
   * The descriptor given to the base must match the one asInterface queries and the one O0000o00
   * writes as its token.
   */
  protected SignInServiceStub() {
    super("com.google.android.gms.signin.internal.ISignInService");
  }
}
