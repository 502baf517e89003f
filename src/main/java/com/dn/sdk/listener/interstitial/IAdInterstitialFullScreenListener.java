/*
 * Adds to the shared interstitial callbacks those of video interstitials: caching, show failure,
 * close, completion, skip, video errors and reward verification.
 */
package com.dn.sdk.listener.interstitial;

/**
 * 插屏（全屏、半屏）广告回调
 */
public interface IAdInterstitialFullScreenListener extends IAdInterstitialBaseListener {
    void onAdCached();

    void onAdShowFail(int code, String errorMsg);

    void onAdClose();

    void onAdComplete();

    void onSkippedVideo();

    void onAdVideoError(int code, String errorMsg);

    void onRewardVerify(boolean rewardVerify);
}
