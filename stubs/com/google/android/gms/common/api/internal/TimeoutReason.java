// Part of the bundled Play services that neither the served 15.0.1 jars nor the sources hold; written from its callers.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * The status that tracked calls fail with when their connection is suspended.
 */
final class TimeoutReason {
    static final Status timeoutStatus = new Status(CommonStatusCodes.INTERNAL_ERROR, "The connection to Google Play services was lost.");

    private TimeoutReason() {
    }
}
