package com.google.android.gms.signin.internal;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

/**
 * Callback receiver whose every method does nothing. Subclasses override only the results they
 * care about.
 */
public class O00000Oo
  extends O0000O0o
{
  @Override
  public void O000000o(ConnectionResult connectionResult, AuthAccountResult authAccountResult) {}
  
  @Override
  public void O000000o(Status status) {}
  
  @Override
  public void O000000o(Status status, GoogleSignInAccount signInAccount) {}
  
  @Override
  public void O000000o(SignInResponse signInResponse) {}
  
  @Override
  public void O00000Oo(Status status) {}
}
