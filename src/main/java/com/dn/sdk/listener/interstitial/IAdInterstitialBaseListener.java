/*
 * Callbacks shared by the interstitial listeners: load start and finish, show, click, errors with
 * code and message, and status events.
 */
package com.dn.sdk.listener.interstitial;

/**
 * 各类插屏回调共有的部分
 */
public interface IAdInterstitialBaseListener {
    void onAdStartLoad();

    void onAdLoad();

    void onAdShow();

    void onAdClicked();

    void onAdError(int code, String errorMsg);

    void onAdStatus(int code, Object any);
}
