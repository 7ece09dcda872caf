/*
 * A single-method callback for components set up with an Android Context.
 */
package com.flurry.sdk;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context context);
}
