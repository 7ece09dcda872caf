// Stand-in for the measurement SDK's upload result (not served): hands an upload's outcome to its callback when run.
package com.google.android.gms.internal.measurement;

import java.util.List;
import java.util.Map;

final class UploadResult implements Runnable {
    private final String appId;
    private final ResponseCallback callback;
    private final int status;
    private final Throwable error;
    private final byte[] body;
    private final Map<String, List<String>> headers;

    UploadResult(String appId, ResponseCallback callback, int status, Throwable error, byte[] body,
            Map<String, List<String>> headers) {
        this.appId = appId;
        this.callback = callback;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        callback.onResponse(appId, status, error, body, headers);
    }
}
