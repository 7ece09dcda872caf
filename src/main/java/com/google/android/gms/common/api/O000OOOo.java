package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.ApiConnectionManager;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.FeatureCheckTask;
import com.google.android.gms.common.api.internal.FeatureTask;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.SignInCoordinator;
import com.google.android.gms.common.internal.ClientSettingsBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Set;

/**
 * Holds a context, an ApiDescriptor and options, and derives client settings from them.
 */
public class O000OOOo {
    private Context context;
    private ApiDescriptor api;
    private ApiKey apiKey;
    private O0000O0o options;
    private int instanceId;

    /**
     * An API as the app uses it: registered with GoogleApiManager under a new id.
     */
    public O000OOOo(Context context, ApiDescriptor api, O0000O0o options) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.options = options;
        this.apiKey = new ApiKey(api, options);
        GoogleApiManager manager = GoogleApiManager.getInstance(this.context);
        this.instanceId = manager.newInstanceId();
        manager.register(this);
    }

    /**
     * Queues the call for this API; the task gets its result, or the connection's failure.
     */
    public Task doRead(FeatureTask call) {
        TaskCompletionSource source = new TaskCompletionSource();
        GoogleApiManager.getInstance(this.context).execute(this, new FeatureCheckTask(call, source));
        return source.getTask();
    }

    /**
     * The same connection manager is passed as both listener arguments.
     */
    public ApiClient createClient(Looper looper, ApiConnectionManager connectionManager) {
        com.google.android.gms.common.internal.ClientSettings build = createClientSettingsBuilder().build();
        return this.api.getClientBuilder().buildClient(this.context, looper, build, this.options, connectionManager, connectionManager);
    }

    public SignInCoordinator createSignInClient(Context context, Handler handler) {
        return new SignInCoordinator(context, handler, createClientSettingsBuilder().build());
    }

    public final ApiKey getClientKey() {
        return this.apiKey;
    }

    public final int getPriority() {
        return this.instanceId;
    }

    /**
     * Account comes from the HasGoogleSignInAccountOptions sign-in account if non-null, else from HasAccountOptions, else null.
     * If both interfaces are implemented and the sign-in account is null, HasAccountOptions supplies it.
     * Scopes come only from that sign-in account, otherwise an empty set.
     */
    protected ClientSettingsBuilder createClientSettingsBuilder() {
        GoogleSignInAccount signInAccount;
        Account account;
        ClientSettingsBuilder clientSettingsBuilder = new ClientSettingsBuilder();
        if (this.options instanceof HasGoogleSignInAccountOptions && (signInAccount = ((HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null) {
            account = signInAccount.getAccount();
        } else {
            account = this.options instanceof HasAccountOptions ? ((HasAccountOptions) this.options).getAccount() : null;
        }
        ClientSettingsBuilder withAccount = clientSettingsBuilder.setAccount(account);
        GoogleSignInAccount scopesAccount;
        Set scopes;
        if (this.options instanceof HasGoogleSignInAccountOptions && (scopesAccount = ((HasGoogleSignInAccountOptions) this.options).getGoogleSignInAccount()) != null) {
            scopes = scopesAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }
        // Also records the context's class name and package name.
        return withAccount.addScopes(scopes).setRealClientClassName(this.context.getClass().getName()).setRealClientPackageName(this.context.getPackageName());
    }
}
