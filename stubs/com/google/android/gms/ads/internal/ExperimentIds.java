// Stand-in for the Mobile Ads SDK's experiment id record (the SDK, an ad service, is not rebuilt).
package com.google.android.gms.ads.internal;

import java.util.List;

public interface ExperimentIds {
    void record(List<String> ids);
}
