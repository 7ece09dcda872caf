/*
 * Leaves the container and the ad untouched; with no AdCallback parameter, it reports neither show
 * nor error.
 */
package com.mopub.ads.adapter.render;

import android.content.Context;
import android.view.ViewGroup;

import com.mopub.ads.api.general.AdInfo;
import com.mopub.ads.api.general.AdKeyProvider;
import com.mopub.ads.api.general.AdConfig;

public class NoOpRenderer {
  public static void render(Context context, ViewGroup container, AdInfo adInfo,
      AdConfig adConfig, AdKeyProvider viewIds) {
  }
}
