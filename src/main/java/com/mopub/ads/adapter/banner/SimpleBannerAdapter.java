package com.mopub.ads.adapter.banner;

import android.content.Context;

import com.mopub.ads.adapter.base.AbstractAdLoader;

/**
 * Adds nothing beyond the base class: onLoad defers to it and destroy does nothing.
 */
public class SimpleBannerAdapter extends AbstractAdLoader {
  public SimpleBannerAdapter(Context context, String adType, String adKey) {
    super(context, adType, adKey);
  }

  @Override
  protected void onLoad() {
    super.onLoad();
  }

  @Override
  public void destroy() {
  }
}
