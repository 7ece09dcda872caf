/*
 * Callbacks for one shown ad: its display, click, close and errors.
 */
package com.mopub.ads.api;

/**
 * 广告展示的回调接口
 */

public interface AdCallback {
  void onShow(String adType);

  void onClick();

  /**
   * 广告关闭的时候回调
   */
  void onClose();

  void onError(Exception ex);
}
