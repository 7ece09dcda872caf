// Stand-in for the Mobile Ads SDK's mediation waterfall (the SDK, an ad service, is not rebuilt): tries each network's
// adapters in order, by class name, until one fills, and keeps every attempt's result.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationLoader {
    private final Context context;
    private final AdRequest request;
    private final long adapterTimeout;
    private final List<MediationResult> results = new ArrayList<>();
    private volatile boolean cancelled;

    MediationLoader(Context context, AdRequest request, long adapterTimeout) {
        this.context = context;
        this.request = request;
        this.adapterTimeout = adapterTimeout;
    }

    public MediationResult load(List<MediationConfig> configs) {
        for (MediationConfig config : configs) {
            for (String adapter : config.adapters) {
                if (cancelled) {
                    return new MediationResult(5, 0, null, null, null);
                }
                long start = System.currentTimeMillis();
                MediationAdapterWrapper wrapper = MediationAdapterWrapper.create(adapter);
                int status = wrapper == null ? -1 : wrapper.load(context, request.adRequestParams, adapterTimeout);
                MediationResult result = new MediationResult(status, System.currentTimeMillis() - start, config,
                        status == 0 ? wrapper : null, adapter);
                synchronized (results) {
                    results.add(result);
                }
                if (status == 0) {
                    return result;
                }
            }
        }
        return new MediationResult(cancelled ? 5 : 1, 0, null, null, null);
    }

    public List getResults() {
        synchronized (results) {
            return new ArrayList<>(results);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
