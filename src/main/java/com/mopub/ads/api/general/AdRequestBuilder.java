/*
 * Builds a new AdRequest on each call. When AdConfig.debugEnabled is set, it registers every id in
 * testDeviceIds and then this device's id as test devices; otherwise it adds none.
 */
package com.mopub.ads.api.general;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ClientUtils;
import com.mopub.ads.api.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {

    static private final List testDeviceIds = new ArrayList<>();

    public static AdRequest build(final Context context) {
        final AdRequest request = new AdRequest();
        if (AdConfig.debugEnabled) {
            for (final String id : (List<String>) testDeviceIds) {
                request.addTestDevice(id);
            }
            request.addTestDevice(ClientUtils.testDeviceId(context));
        }
        return request;
    }
}
