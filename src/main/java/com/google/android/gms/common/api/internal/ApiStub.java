/*
 * An empty public class whose only member is a no-argument constructor.
 */
package com.google.android.gms.common.api.internal;

public class ApiStub {
    public ApiStub() {
    }
}
