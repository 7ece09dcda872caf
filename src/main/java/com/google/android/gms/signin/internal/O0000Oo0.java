/*
 * Declares the sign-in service calls carried over Binder under the ISignInService descriptor.
 * O0000o00 implements them by marshalling each call into a parcel with its own transaction code.
 * SignInServiceStub decodes incoming transactions and calls the same methods on a local
 * implementation. Five calls take a RemoteSignInCallbacks through which results come back.
 * resolveAccount uses IResolveAccountCallbacks instead.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.O00O00Oo;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public abstract interface O0000Oo0 extends IInterface {
  public abstract void authAccount(AuthAccountRequest authAccountRequest, RemoteSignInCallbacks callbacks) throws RemoteException;

  public abstract void O000000o(boolean value) throws RemoteException;

  public abstract void O00000Oo(boolean value) throws RemoteException;

  /**
   * The proxy writes sessionId before the account and the callbacks, and the stub reads them in
   * that same order.
   */
  public abstract void putAccount(int sessionId, Account account, RemoteSignInCallbacks callbacks) throws RemoteException;

  public abstract void onCheckServerAuthorization(CheckServerAuthResult checkServerAuthResult) throws RemoteException;

  /**
   * The accessor travels as a binder, then the int, then the boolean, and the stub's case 9 reads
   * them in that order.
   */
  public abstract void saveDefaultAccount(O00O00Oo accountAccessor, int sessionId, boolean flag) throws RemoteException;

  public abstract void getCurrentAccount(RemoteSignInCallbacks callbacks) throws RemoteException;

  public abstract void clearAccountFromSessionStore(int sessionId) throws RemoteException;

  public abstract void recordConsent(RecordConsentRequest recordConsentRequest, RemoteSignInCallbacks callbacks) throws RemoteException;

  public abstract void resolveAccount(ResolveAccountRequest resolveAccountRequest, IResolveAccountCallbacks resolveCallbacks) throws RemoteException;

  public abstract void signIn(SignInRequest signInRequest, RemoteSignInCallbacks callbacks) throws RemoteException;
}
