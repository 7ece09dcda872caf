// Stand-in for the measurement SDK's event-parameter step (not served) that adds the current screen's parameters to an
// event; the fragments keep no current screen, so there are none to add and the bundle goes on as it is.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

final class BundleUtils {
    private BundleUtils() {
    }

    static void prepare(Context context, Bundle params, boolean withScreen) {
    }
}
