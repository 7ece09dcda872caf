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
 * Holds a context, an O000000o_2 and options, and derives client settings from them.
 */
public class O000OOOo {
    private Context O000000o;
    private O000000o_2 O00000Oo;
    private ApiKey O00000o;
    private O0000O0o O00000o0;
    private int O00000oO;

    /**
     * An API as the app uses it: registered with GoogleApiManager under a new id.
     */
    public O000OOOo(Context context, O000000o_2 api, O0000O0o options) {
        this.O000000o = context.getApplicationContext();
        this.O00000Oo = api;
        this.O00000o0 = options;
        this.O00000o = new ApiKey(api, options);
        GoogleApiManager manager = GoogleApiManager.getInstance(this.O000000o);
        this.O00000oO = manager.newInstanceId();
        manager.register(this);
    }

    /**
     * Queues the call for this API; the task gets its result, or the connection's failure.
     */
    public Task doRead(FeatureTask call) {
        TaskCompletionSource source = new TaskCompletionSource();
        GoogleApiManager.getInstance(this.O000000o).execute(this, new FeatureCheckTask(call, source));
        return source.getTask();
    }

    /**
     * The same connection manager is passed as both listener arguments.
     */
    public O00oOooO createClient(Looper looper, ApiConnectionManager connectionManager) {
        com.google.android.gms.common.internal.ClientSettings build = O00000o0().build();
        return this.O00000Oo.O000000o().buildClient(this.O000000o, looper, build, this.O00000o0, connectionManager, connectionManager);
    }

    public SignInCoordinator createSignInClient(Context context, Handler handler) {
        return new SignInCoordinator(context, handler, O00000o0().build());
    }

    public final ApiKey getClientKey() {
        return this.O00000o;
    }

    public final int getPriority() {
        return this.O00000oO;
    }

    /**
     * Account comes from the O0000Oo0 sign-in account if non-null, else from O0000OOo, else null.
     * If both interfaces are implemented and the sign-in account is null, O0000OOo supplies it.
     * Scopes come only from that sign-in account, otherwise an empty set.
     */
    protected ClientSettingsBuilder O00000o0() {
        GoogleSignInAccount signInAccount;
        Account account;
        ClientSettingsBuilder clientSettingsBuilder = new ClientSettingsBuilder();
        if (this.O00000o0 instanceof O0000Oo0 && (signInAccount = ((O0000Oo0) this.O00000o0).O000000o()) != null) {
            account = signInAccount.getAccount();
        } else {
            account = this.O00000o0 instanceof O0000OOo ? ((O0000OOo) this.O00000o0).O000000o() : null;
        }
        ClientSettingsBuilder withAccount = clientSettingsBuilder.setAccount(account);
        GoogleSignInAccount scopesAccount;
        Set scopes;
        if (this.O00000o0 instanceof O0000Oo0 && (scopesAccount = ((O0000Oo0) this.O00000o0).O000000o()) != null) {
            scopes = scopesAccount.getRequestedScopes();
        } else {
            scopes = Collections.emptySet();
        }
        // Also records the context's class name and package name.
        return withAccount.addScopes(scopes).setRealm(this.O000000o.getClass().getName()).setPackageName(this.O000000o.getPackageName());
    }
}
