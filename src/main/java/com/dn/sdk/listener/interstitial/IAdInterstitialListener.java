/*
 * Adds caching, exposure and close to the shared interstitial callbacks.
 */
package com.dn.sdk.listener.interstitial;

/**
 * 插屏广告回调
 */
public interface IAdInterstitialListener extends IAdInterstitialBaseListener {
    void onAdCached();

    void onAdExposure();

    void onAdClosed();
}
