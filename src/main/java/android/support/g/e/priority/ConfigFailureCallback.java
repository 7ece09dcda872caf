package android.support.g.e.priority;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Network and server errors end the config load as a failure, like an unusable answer.
 */
final class ConfigFailureCallback implements Response.ErrorListener {
    final SdkInitListener listener;

    ConfigFailureCallback(SdkInitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.onConfigFailed();
    }
}
