// Stand-in for the Mobile Ads SDK's native ad loader builder interface (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public abstract class ahe {
    public abstract aha O000000o();

    public abstract void O000000o(PublisherAdViewOptions options);

    public abstract void O000000o(agx listener);

    public abstract void O000000o(ahx correlator);

    public abstract void O000000o(ank listener);

    public abstract void O000000o(ann listener);

    public abstract void O000000o(anx listener, zzjn adSize);

    public abstract void O000000o(aoa listener);

    public abstract void O000000o(zzpl options);

    public abstract void O000000o(String templateId, anu listener, anr clickListener);
}
