/*
 * Builds a SignInServiceClient from a SignInBundleHolder, passing the holder's bundle as the
 * client's options and false as the third constructor argument, while the default builder passes
 * true there.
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

final class SignInBundleClientBuilder extends ClientBuilder {
    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionListener connectionListener, ConnectionFailedListener connectionFailedListener) {
        // options must be a SignInBundleHolder: another type throws ClassCastException, and null
        // throws NullPointerException at getBundle.
        SignInBundleHolder holder = (SignInBundleHolder) options;
        return new SignInServiceClient(context, looper, false, clientSettings, holder.getBundle(), connectionListener, connectionFailedListener);
    }
}
