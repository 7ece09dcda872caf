/*
 * Empty binder interface type that declares no calls of its own.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface O00O0O0o extends IInterface {
}
