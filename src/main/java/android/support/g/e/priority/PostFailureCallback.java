package android.support.g.e.priority;

import android.support.analytics.storage.ProviderPreferences;
import com.O000000o.O00000Oo.O000o000;
import com.O000000o.O00000Oo.O00O00Oo;

final class PostFailureCallback implements O000o000 {
    final ProviderPreferences prefs;

    PostFailureCallback(ProviderPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void O000000o(O00O00Oo error) {
        prefs.put("is_base_posting_data", false);
        AppConfig.basePosting = false;
    }
}
