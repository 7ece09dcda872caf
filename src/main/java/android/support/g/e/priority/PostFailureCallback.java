/*
 * On an error from the base post, clears the persisted and in-memory in-progress flags.
 * base_post_success stays false, so retryBasePost may send it again.
 */
package android.support.g.e.priority;

import android.support.analytics.storage.ProviderPreferences;
import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PostFailureCallback implements Response.ErrorListener {
    final ProviderPreferences prefs;

    PostFailureCallback(ProviderPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        prefs.put("is_base_posting_data", false);
        AppConfig.basePosting = false;
    }
}
