// Stand-in for the measurement SDK's component provider (not served): what a component hands its timers, the context
// whose looper they run on.
package com.google.android.gms.internal.measurement;

import android.content.Context;

interface ComponentProvider {
    Context getContext();
}
