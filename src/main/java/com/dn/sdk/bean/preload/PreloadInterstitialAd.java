package com.dn.sdk.bean.preload;

/**
 * 预加载的插屏
 */
public abstract class PreloadInterstitialAd extends PreloadAd {
}
