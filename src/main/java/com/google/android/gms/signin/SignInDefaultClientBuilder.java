/*
 * Builds a SignInServiceClient from SignInOptions, substituting the default options when none are
 * given and passing true as the third constructor argument, while the bundle builder passes false
 * there.
 */
package com.google.android.gms.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.ClientBuilder;
import com.google.android.gms.common.api.ConnectionListener;
import com.google.android.gms.common.api.ConnectionFailedListener;
import com.google.android.gms.common.api.ApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.internal.SignInServiceClient;

final class SignInDefaultClientBuilder extends ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        SignInOptions signInOptions = (SignInOptions) options;
        // A null options object becomes SignInOptions.DEFAULT, so the client always gets non-null
        // options; a non-null object of another type throws ClassCastException.
        if (signInOptions == null) {
            signInOptions = SignInOptions.DEFAULT;
        }
        return new SignInServiceClient(context, looper, true, clientSettings, signInOptions, connectionListener, connectionFailedListener);
    }
}
