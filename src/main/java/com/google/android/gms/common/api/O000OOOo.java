package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.internal.O00O00o0;
import com.google.android.gms.common.api.internal.O00OOOo;
import com.google.android.gms.common.internal.O000OO;

import java.util.Collections;
import java.util.Set;

/**
 * Holds a context, an O000000o_2 and options, and derives client settings from them.
 */
public class O000OOOo {
    private Context O000000o;
    private O000000o_2 O00000Oo;
    private O00OOOo O00000o;
    private O0000O0o O00000o0;
    private int O00000oO;

    /**
     * The same connection manager is passed as both listener arguments.
     */
    public O00oOooO O000000o(Looper looper, com.google.android.gms.common.api.internal.O0000OOo connectionManager) {
        com.google.android.gms.common.internal.O000OO0o build = O00000o0().O000000o();
        return this.O00000Oo.O000000o().O000000o(this.O000000o, looper, build, this.O00000o0, connectionManager, connectionManager);
    }

    public O00O00o0 O000000o(Context context, Handler handler) {
        return new O00O00o0(context, handler, O00000o0().O000000o());
    }

    public final O00OOOo O000000o() {
        return this.O00000o;
    }

    public final int O00000Oo() {
        return this.O00000oO;
    }

    /**
     * Account comes from the O0000Oo0 sign-in account if non-null, else from O0000OOo, else null.
     * If both interfaces are implemented and the sign-in account is null, O0000OOo supplies it.
     * Scopes come only from that sign-in account, otherwise an empty set.
     */
    protected O000OO O00000o0() {
        GoogleSignInAccount signInAccount;
        Account account;
        O000OO clientSettingsBuilder = new O000OO();
        if (this.O00000o0 instanceof O0000Oo0 && (signInAccount = ((O0000Oo0) this.O00000o0).O000000o()) != null) {
            account = signInAccount.O00000o();
        } else {
            account = this.O00000o0 instanceof O0000OOo ? ((O0000OOo) this.O00000o0).O000000o() : null;
        }
        O000OO withAccount = clientSettingsBuilder.O000000o(account);
        GoogleSignInAccount scopesAccount;
        Set scopes;
        if (this.O00000o0 instanceof O0000Oo0 && (scopesAccount = ((O0000Oo0) this.O00000o0).O000000o()) != null) {
            scopes = scopesAccount.O0000Ooo();
        } else {
            scopes = Collections.emptySet();
        }
        // Also records the context's class name and package name.
        return withAccount.O000000o(scopes).O00000Oo(this.O000000o.getClass().getName()).O000000o(this.O000000o.getPackageName());
    }
}
