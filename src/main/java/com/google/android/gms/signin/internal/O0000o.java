package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.O000OOo;
import com.google.android.gms.common.api.O000Oo0;
import com.google.android.gms.common.internal.O000OO0o;
import com.google.android.gms.common.internal.O000o000;
import com.google.android.gms.common.internal.O00o0000;
import com.google.android.gms.common.internal.ResolveAccountRequest;

/**
 * Client for the sign-in service. It keeps the extras bundle sent on connect and the session id
 * taken from the client settings.
 */
public class O0000o extends O000o000
  implements com.google.android.gms.signin.O00000o0
{
  private final boolean O00000oO;
  private final O000OO0o O00000oo;
  private final Bundle O0000O0o;
  private Integer O0000OOo;
  
  public O0000o(Context context, Looper looper, boolean signInRequired, O000OO0o clientSettings, Bundle extras, O000OOo connectionListener, O000Oo0 connectionFailedListener)
  {
    // The session id is read once here. Signing in unboxes it, so signing in requires the settings
    // to carry one.
    super(context, looper, 44, clientSettings, connectionListener, connectionFailedListener);
    this.O00000oO = signInRequired;
    this.O00000oo = clientSettings;
    this.O0000O0o = extras;
    this.O0000OOo = clientSettings.O0000OOo();
  }
  
  public O0000o(Context context, Looper looper, boolean signInRequired, O000OO0o clientSettings, com.google.android.gms.signin.O00000o signInOptions, O000OOo connectionListener, O000Oo0 connectionFailedListener)
  {
    // Extras are built from clientSettings by the static helper below.
    this(context, looper, signInRequired, clientSettings, O000000o(clientSettings), connectionListener, connectionFailedListener);
  }
  
  /**
   * Builds the connect extras. The requested account is always stored, the session id only when
   * set, and the option keys only when options exist.
   */
  public static Bundle O000000o(O000OO0o clientSettings)
  {
    com.google.android.gms.signin.O00000o signInOptions = clientSettings.O0000O0o();
    Integer sessionId = clientSettings.O0000OOo();
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", clientSettings.O000000o());
    if (sessionId != null) {
      bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
    }
    if (signInOptions != null)
    {
      bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", signInOptions.O000000o());
      bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", signInOptions.O00000Oo());
      bundle.putString("com.google.android.gms.signin.internal.serverClientId", signInOptions.O00000o0());
      // Always true, whatever the options say.
      bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
      bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", signInOptions.O00000o());
      bundle.putString("com.google.android.gms.signin.internal.hostedDomain", signInOptions.O00000oO());
      bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", signInOptions.O00000oo());
      // Long values are added only when set, because putLong takes a primitive and unboxing null
      // would throw.
      if (signInOptions.O0000O0o() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.authApiSignInModuleVersion", signInOptions.O0000O0o().longValue());
      }
      if (signInOptions.O0000OOo() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.realClientLibraryVersion", signInOptions.O0000OOo().longValue());
      }
    }
    return bundle;
  }
  
  @Override
  protected IInterface O000000o(IBinder iBinder) {
    return O00000Oo(iBinder);
  }
  
  @Override
  public void O000000o(O00000o callbacks) {
    // Callbacks must not be null, since they also receive the failure response below.
    O00o0000.O000000o(callbacks, "Expecting a valid ISignInCallbacks");
    try {
      Account account = this.O00000oo.O00000Oo();
      GoogleSignInAccount signInAccount = null;
      // Only an account with exactly this name is paired with a sign-in account looked up from the
      // context. Any other account sends null.
      if ("<<default account>>".equals(account.name)) {
        signInAccount = com.google.android.gms.auth.api.signin.internal.O00000o0.O000000o(O0000o0o()).O000000o();
      }
      ResolveAccountRequest resolveAccountRequest = new ResolveAccountRequest(account, this.O0000OOo.intValue(), signInAccount);
      ((O0000Oo0)O0000ooO()).O000000o(new SignInRequest(resolveAccountRequest), callbacks);
    } catch (RemoteException remoteException) {
      // When the remote call fails, the callbacks still get a SignInResponse, so the caller is not
      // left waiting.
      Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
      try {
        callbacks.O000000o(new SignInResponse(8));
        return;
      } catch (RemoteException callbackException) {
        // The callbacks are expected to run in this process, so a RemoteException here is logged
        // as a should-never-happen case.
        Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", remoteException);
      }
    }
  }
  
  protected O0000Oo0 O00000Oo(IBinder iBinder)
  {
    return O0000Oo.O000000o(iBinder);
  }
  
  @Override
  public boolean O00000o() {
    return this.O00000oO;
  }
  
  @Override
  public int O0000O0o() {
    return 12451000;
  }
  
  @Override
  public void O0000Oo()
  {
    O000000o(new com.google.android.gms.common.internal.O0000o(this));
  }
  
  @Override
  protected String O0000Oo0()
  {
    return "com.google.android.gms.signin.service.START";
  }
  
  @Override
  protected String O0000Ooo()
  {
    // Must equal the descriptor used by O0000Oo and O0000o00, or binding to the service yields no
    // matching interface.
    return "com.google.android.gms.signin.internal.ISignInService";
  }
  
  @Override
  protected Bundle O0000oOo()
  {
    String packageName = this.O00000oo.O00000oO();
    // The real package name is added only when the settings name a package other than the
    // context's. It goes into the same bundle on every call, so once added it stays.
    if (!O0000o0o().getPackageName().equals(packageName)) {
      this.O0000O0o.putString("com.google.android.gms.signin.internal.realClientPackageName", this.O00000oo.O00000oO());
    }
    return this.O0000O0o;
  }
}
