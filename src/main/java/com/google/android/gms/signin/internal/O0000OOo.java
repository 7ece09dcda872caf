/*
 * Sends the callback interface across processes. Each method takes a parcel that already holds the
 * ISignInCallbacks token, writes its arguments in declaration order and sends them under a fixed
 * transaction code through the zza base. SignInCallbacksStub.dispatchTransaction reads each code
 * back with the same argument order, so a change to the code or the order on only one side breaks
 * delivery.
 */
package com.google.android.gms.signin.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Proxy that sends each callback to a remote binder. Codes and argument order must match the
 * switch in SignInCallbacksStub.
 */
public class O0000OOo extends com.google.android.gms.internal.stable.zza implements RemoteSignInCallbacks {
  /**
   * Package-private, so instances come from SignInCallbacksStub.asInterface, which returns a local object
   * instead when one exists.
   */
  O0000OOo(IBinder iBinder) {
    // This descriptor must match the one SignInCallbacksStub passes to its base and uses in
    // queryLocalInterface; otherwise the remote side rejects the token.
    super(iBinder, "com.google.android.gms.signin.internal.ISignInCallbacks");
  }

  @Override
  public void onAuthAccountComplete(ConnectionResult connectionResult, AuthAccountResult authAccountResult) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, connectionResult);
    com.google.android.gms.internal.stable.zzc.zza(parcel, authAccountResult);
    // Code 3: the stub reads a ConnectionResult and then an AuthAccountResult, the same order as
    // the writes above.
    transactAndReadExceptionReturnVoid(3, parcel);
  }

  @Override
  public void onSaveAccountToSessionStoreComplete(Status status) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, status);
    transactAndReadExceptionReturnVoid(4, parcel);
  }

  @Override
  public void onGetCurrentAccountComplete(Status status, GoogleSignInAccount signInAccount) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, status);
    com.google.android.gms.internal.stable.zzc.zza(parcel, signInAccount);
    // The codes do not follow declaration order (3, 4, 7, 8, 6), so check each one against the
    // stub's switch instead of counting.
    transactAndReadExceptionReturnVoid(7, parcel);
  }

  @Override
  public void onSignInComplete(SignInResponse signInResponse) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, signInResponse);
    transactAndReadExceptionReturnVoid(8, parcel);
  }

  @Override
  public void onRecordConsentComplete(Status status) throws RemoteException
  {
    Parcel parcel = obtainAndWriteInterfaceToken();
    com.google.android.gms.internal.stable.zzc.zza(parcel, status);
    // On the receiving side, code 6 is the only code that reaches the statements after the stub's
    // switch; the other known codes return inside it.
    transactAndReadExceptionReturnVoid(6, parcel);
  }
}
