/*
 * Marshals sign-in service calls for a remote process. Each method takes a parcel that already
 * holds the ISignInService token, writes its arguments (ints raw, parcelables, booleans and
 * callback binders through zzc.zza) and sends the parcel with a fixed code.
 * transactAndReadExceptionReturnVoid waits for the reply, which SignInServiceStub fills with
 * writeNoException on success. The codes are 2 through 13, set per method and not by declaration
 * order. Each code must select the stub case that reads the same arguments in the same order.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.AuthAccountRequest;
import com.google.android.gms.common.internal.O00O00Oo;
import com.google.android.gms.common.internal.IResolveAccountCallbacks;
import com.google.android.gms.common.internal.ResolveAccountRequest;

/**
 * Proxy that sends sign-in service calls to a remote binder. Each method's code and write order
 * must match the switch in SignInServiceStub.
 */
public class O0000o00 extends com.google.android.gms.internal.stable.zza implements O0000Oo0 {
  /**
   * Package-private, so instances come from SignInServiceStub.asInterface, which returns a local object instead
   * when one exists.
   */
  O0000o00(IBinder iBinder) {
    // SignInServiceClient.getServiceDescriptor and SignInServiceStub use the same descriptor, so
    // the token written on every call matches what the remote stub expects.
    super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
  }

  @Override
  public void clearAccountFromSessionStore(int sessionId) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    // Written as a plain int because the stub's case 7 reads it with data.readInt.
    parcel.writeInt(sessionId);
    transactAndReadExceptionReturnVoid(7, parcel);
  }

  @Override
  public void putAccount(int sessionId, Account account, RemoteSignInCallbacks callbacks)
    throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeInt(sessionId);
    com.google.android.gms.internal.stable.zzc.zza(parcel, account);
    com.google.android.gms.internal.stable.zzc.zza(parcel, callbacks);
    // Code 8: the stub reads the int, then the Account, then the callbacks as a strong binder,
    // which it wraps with SignInCallbacksStub.asInterface.
    transactAndReadExceptionReturnVoid(8, parcel);
  }

  @Override
  public void authAccount(AuthAccountRequest authAccountRequest, RemoteSignInCallbacks callbacks) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, authAccountRequest);
    com.google.android.gms.internal.stable.zzc.zza(parcel, callbacks);
    // Code 2 carries the request followed by the callbacks binder, the same order as case 2 in the
    // stub.
    transactAndReadExceptionReturnVoid(2, parcel);
  }

  @Override
  public void saveDefaultAccount(O00O00Oo accountAccessor, int sessionId, boolean flag) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, accountAccessor);
    parcel.writeInt(sessionId);
    com.google.android.gms.internal.stable.zzc.zza(parcel, flag);
    // Code 9: the write order is accessor binder, int, boolean. Case 9 in the stub reads the
    // binder, then readInt, then the boolean, so these three writes must not be reordered.
    transactAndReadExceptionReturnVoid(9, parcel);
  }

  @Override
  public void resolveAccount(ResolveAccountRequest resolveAccountRequest, IResolveAccountCallbacks resolveCallbacks) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, resolveAccountRequest);
    com.google.android.gms.internal.stable.zzc.zza(parcel, resolveCallbacks);
    // Code 5 sends an IResolveAccountCallbacks, which the stub decodes with
    // IResolveAccountCallbacks.Stub.asInterface rather than SignInCallbacksStub.
    transactAndReadExceptionReturnVoid(5, parcel);
  }

  @Override
  public void onCheckServerAuthorization(CheckServerAuthResult checkServerAuthResult) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, checkServerAuthResult);
    // Code 3 carries only the parcelable result and no callbacks binder, matching case 3 in the
    // stub.
    transactAndReadExceptionReturnVoid(3, parcel);
  }

  @Override
  public void getCurrentAccount(RemoteSignInCallbacks callbacks) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, callbacks);
    // Code 11 carries only the callbacks binder.
    transactAndReadExceptionReturnVoid(11, parcel);
  }

  @Override
  public void recordConsent(RecordConsentRequest recordConsentRequest, RemoteSignInCallbacks callbacks) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, recordConsentRequest);
    com.google.android.gms.internal.stable.zzc.zza(parcel, callbacks);
    transactAndReadExceptionReturnVoid(10, parcel);
  }

  @Override
  public void signIn(SignInRequest signInRequest, RemoteSignInCallbacks callbacks) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, signInRequest);
    com.google.android.gms.internal.stable.zzc.zza(parcel, callbacks);
    // Code 12: the request comes first and then the callbacks binder, which is the order
    // SignInServiceClient.signIn relies on to reach the service.
    transactAndReadExceptionReturnVoid(12, parcel);
  }

  @Override
  public void O000000o(boolean value) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, value);
    // O000000o and O00000Oo write the same single boolean and differ only in code, 4 here and 13
    // below; if the codes were swapped, the remote side would run the other method.
    transactAndReadExceptionReturnVoid(4, parcel);
  }

  @Override
  public void O00000Oo(boolean value) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, value);
    // Code 13 goes to case 13 in the stub, which reads one boolean and calls O00000Oo.
    transactAndReadExceptionReturnVoid(13, parcel);
  }
}
