/*
 * Connects to the sign-in service and sends sign-in requests to it. The constructors fix the
 * connect extras bundle, built from ClientSettings by createBundleFromClientSettings.
 * buildExtraArgs can add the real client package name to that bundle before it is handed to the
 * base for the connection. Once connected, createServiceInterface turns the service binder into an
 * O0000Oo0 through SignInServiceStub.asInterface. signIn then resolves the account and sends a
 * SignInRequest, and reports a failure to the callbacks itself if the remote call throws.
 */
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
import com.google.android.gms.common.api.ConnectionListener;
import com.google.android.gms.common.api.ConnectionFailedListener;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.ConnectionProgressAdapter;
import com.google.android.gms.common.internal.O000o000;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountRequest;

public class SignInServiceClient extends O000o000
  implements com.google.android.gms.signin.SignInClient
{
  /**
   * Set at construction and returned unchanged by isConnecting.
   */
  private final boolean signInRequired;
  private final ClientSettings clientSettings;
  /**
   * Bundle shared across connections; buildExtraArgs writes into it and returns the same instance,
   * not a copy.
   */
  private final Bundle connectExtras;
  /**
   * Taken from clientSettings at construction; signIn unboxes it, so it must be non-null before
   * signIn is called.
   */
  private Integer sessionId;
  
  public SignInServiceClient(Context context, Looper looper, boolean signInRequired, ClientSettings clientSettings, Bundle extras, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener)
  {
    // 44 and the two listeners go to the O000o000 base together with clientSettings.
    super(context, looper, 44, clientSettings, connectionListener, connectionFailedListener);
    this.signInRequired = signInRequired;
    this.clientSettings = clientSettings;
    this.connectExtras = extras;
    this.sessionId = clientSettings.getClientSessionId();
  }
  
  public SignInServiceClient(Context context, Looper looper, boolean signInRequired, ClientSettings clientSettings, com.google.android.gms.signin.SignInOptions signInOptions, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener)
  {
    // The extras are built from clientSettings through createBundleFromClientSettings, so this
    // constructor fills the bundle from clientSettings.getSignInOptions().
    this(context, looper, signInRequired, clientSettings, createBundleFromClientSettings(clientSettings), connectionListener, connectionFailedListener);
  }
  
  /**
   * The requested account is always put, even when it is null. The session id goes in only when
   * present. The option keys are written only when clientSettings has sign-in options. For
   * example, options with no module version and no library version give the seven option keys but
   * neither long key.
   */
  public static Bundle createBundleFromClientSettings(ClientSettings clientSettings)
  {
    com.google.android.gms.signin.SignInOptions signInOptions = clientSettings.getSignInOptions();
    Integer sessionId = clientSettings.getClientSessionId();
    Bundle bundle = new Bundle();
    bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", clientSettings.getAccount());
    if (sessionId != null) {
      bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId.intValue());
    }
    if (signInOptions != null)
    {
      bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", signInOptions.isOfflineAccessRequested());
      bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", signInOptions.isIdTokenRequested());
      bundle.putString("com.google.android.gms.signin.internal.serverClientId", signInOptions.getServerClientId());
      // This key is set to true whatever the options say; every other option key copies a value
      // from signInOptions.
      bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
      bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", signInOptions.isForceCodeForRefreshToken());
      bundle.putString("com.google.android.gms.signin.internal.hostedDomain", signInOptions.getHostedDomain());
      bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", signInOptions.isWaitForAccessTokenRefresh());
      // The two Long versions are unboxed only after a null check, because putLong needs a
      // primitive.
      if (signInOptions.getAuthApiSignInModuleVersion() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.authApiSignInModuleVersion", signInOptions.getAuthApiSignInModuleVersion().longValue());
      }
      if (signInOptions.getRealClientLibraryVersion() != null) {
        bundle.putLong("com.google.android.gms.signin.internal.realClientLibraryVersion", signInOptions.getRealClientLibraryVersion().longValue());
      }
    }
    return bundle;
  }
  
  @Override
  protected IInterface createServiceInterface(IBinder iBinder) {
    return asSignInService(iBinder);
  }
  
  @Override
  public void signIn(RemoteSignInCallbacks callbacks) {
    // Checked before the try block, so a null callbacks object fails at once and is never used in
    // the failure path below.
    Preconditions.checkNotNull(callbacks, "Expecting a valid ISignInCallbacks");
    try {
      Account account = this.clientSettings.getAccountOrDefault();
      GoogleSignInAccount signInAccount = null;
      // An account named "<<default account>>" stands for the saved default; the
      // GoogleSignInAccount stored in Storage goes with it. For any other name, signInAccount
      // stays null.
      if ("<<default account>>".equals(account.name)) {
        signInAccount = Storage.getInstance(getContext()).getSavedDefaultGoogleSignInAccount();
      }
      ResolveAccountRequest resolveAccountRequest = new ResolveAccountRequest(account, this.sessionId.intValue(), signInAccount);
      ((O0000Oo0) getService()).signIn(new SignInRequest(resolveAccountRequest), callbacks);
    } catch (RemoteException remoteException) {
      Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
      try {
        // If the remote call throws, the callbacks still get a result: a SignInResponse built with
        // 8 is delivered directly. The return skips the log below.
        callbacks.onSignInComplete(new SignInResponse(8));
        return;
      } catch (RemoteException callbackException) {
        Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", remoteException);
      }
    }
  }
  
  protected O0000Oo0 asSignInService(IBinder iBinder)
  {
    return SignInServiceStub.asInterface(iBinder);
  }
  
  @Override
  public boolean isConnecting() {
    // Returns the signInRequired flag given to the constructor.
    return this.signInRequired;
  }
  
  @Override
  public int getMinApkVersion() {
    // This value goes to the base as the minimum service version it requires.
    return 12451000;
  }
  
  @Override
  public void connectToService()
  {
    // Wraps this client in a ConnectionProgressAdapter, which is passed to getRemoteService.
    getRemoteService(new ConnectionProgressAdapter(this));
  }
  
  @Override
  protected String getStartServiceAction()
  {
    // The base uses this intent action when it binds to the service.
    return "com.google.android.gms.signin.service.START";
  }
  
  @Override
  protected String getServiceDescriptor()
  {
    // Must equal the descriptor used by SignInServiceStub and O0000o00, or binding to the service yields no
    // matching interface.
    return "com.google.android.gms.signin.internal.ISignInService";
  }
  
  @Override
  protected Bundle buildExtraArgs()
  {
    String packageName = this.clientSettings.getRealClientPackageName();
    // The name is added only when it differs from the caller's own package. A null name is also
    // unequal, so the key is then written with null. The entry stays in connectExtras for later
    // connections.
    if (!getContext().getPackageName().equals(packageName)) {
      this.connectExtras.putString("com.google.android.gms.signin.internal.realClientPackageName", this.clientSettings.getRealClientPackageName());
    }
    return this.connectExtras;
  }
}
