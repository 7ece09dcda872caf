// Stand-in for AdMob's native AdLoader and its builder (AdMob, an ad service, is not rebuilt): a load with an
// ad unit id gives a plain placeholder native ad that shows the id; without one it fails with code 1 (invalid request).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.formats.O000O0OO;
import com.google.android.gms.ads.formats.O000O0o0;

public class O00000o0 {
    private final Context context;
    private final String adUnitId;
    private O000O0o0 unifiedListener;
    private O000000o_2 listener;

    public O00000o0(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Hears the loaded unified native ad. */
    public O00000o0 O000000o(O000O0o0 unifiedListener) {
        this.unifiedListener = unifiedListener;
        return this;
    }

    public O00000o0 O000000o(O000000o_2 listener) {
        this.listener = listener;
        return this;
    }

    /** The loader. */
    public O00000o0 O000000o() {
        return this;
    }

    public void O000000o(O0000O0o request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.O000000o(1);
            } else {
                unifiedListener.O000000o(new O000O0OO(AdView.placeholder(context, adUnitId), listener));
            }
        });
    }
}
