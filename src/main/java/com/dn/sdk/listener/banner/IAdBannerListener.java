/*
 * Callbacks a banner ad reports through, from the start of loading to close; errors arrive as a
 * code and message.
 */
package com.dn.sdk.listener.banner;

/**
 * Banner 广告回调
 */
public interface IAdBannerListener {
    void onAdStartLoad();

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdClosed();

    void onAdError(int code, String errorMsg);

    void onAdStatus(int code, Object any);
}
