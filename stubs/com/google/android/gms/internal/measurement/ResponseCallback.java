// Stand-in for the measurement SDK's upload callback (not served): told an upload's status code (0 when none was
// read), its error, the response body and headers.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

interface ResponseCallback {
    void onResponse(String appId, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
