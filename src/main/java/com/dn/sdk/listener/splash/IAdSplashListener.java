/*
 * Callbacks a splash ad reports through, from the start of loading to dismissal; errors arrive as
 * a code and message.
 */
package com.dn.sdk.listener.splash;

/**
 * 开屏广告回调
 */
public interface IAdSplashListener {
    void onAdStartLoad();

    void onAdLoad();

    void onAdShow();

    void onAdExposure();

    void onAdClicked();

    void onAdDismiss();

    void onAdError(int code, String errorMsg);

    void onAdStatus(int code, Object any);
}
