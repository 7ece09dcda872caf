// Stand-in for the Mobile Ads SDK's custom template native ad (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.internal.ads;

public final class alf implements alp {
    private final String templateId;
    private alr engine;

    public alf(String templateId) {
        this.templateId = templateId;
    }

    public String O0000Ooo() {
        return templateId;
    }

    @Override
    public void O000000o(alr engine) {
        this.engine = engine;
    }
}
