/*
 * Gives every RemoteSignInCallbacks method an empty body on top of SignInCallbacksStub, so a
 * subclass can override only the callbacks it cares about while the stub's dispatch still finds
 * each method implemented and replies with no exception.
 */
package com.google.android.gms.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

public class O00000Oo
  extends SignInCallbacksStub
{
  @Override
  public void onAuthAccountComplete(ConnectionResult connectionResult, AuthAccountResult authAccountResult) {}
  
  @Override
  public void onSaveAccountToSessionStoreComplete(Status status) {}
  
  @Override
  public void onGetCurrentAccountComplete(Status status, GoogleSignInAccount signInAccount) {}
  
  @Override
  public void onSignInComplete(SignInResponse signInResponse) {}
  
  @Override
  public void onRecordConsentComplete(Status status) {}
}
