package com.google.android.gms.signin;

import android.os.Bundle;

import com.google.android.gms.common.api.O0000Oo;

/**
 * Holder to store sign in Bundle.
 *
 * @see SignInBundleClientBuilder
 */
public class SignInBundleHolder implements O0000Oo {
    private Bundle bundle;

    /**
     * Null unless the bundle field has been assigned. It is passed on to the client as-is.
     */
    public Bundle getBundle() {
        return this.bundle;
    }
}
