/*
 * Declares the five result callbacks that the sign-in service sends back to a client.
 * SignInCallbacksStub.asInterface turns a received binder into an instance, either the local
 * object or an O0000OOo proxy. SignInServiceClient.signIn passes one to the service and calls
 * onSignInComplete on it directly when the remote call fails.
 */
package com.google.android.gms.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Callback interface carried over Binder. O0000OOo and SignInCallbacksStub share one transaction code per
 * method: 3, 4, 7 and 8, plus 6 for onRecordConsentComplete.
 */
public abstract interface RemoteSignInCallbacks extends IInterface {
  public abstract void onAuthAccountComplete(ConnectionResult connectionResult, AuthAccountResult authAccountResult) throws RemoteException;

  public abstract void onSaveAccountToSessionStoreComplete(Status status) throws RemoteException;

  public abstract void onGetCurrentAccountComplete(Status status, GoogleSignInAccount signInAccount) throws RemoteException;

  public abstract void onSignInComplete(SignInResponse signInResponse) throws RemoteException;

  public abstract void onRecordConsentComplete(Status status) throws RemoteException;
}
