package com.dn.sdk.bean.preload;

/**
 * 预加载的激励视频
 */
public abstract class PreloadRewardVideoAd extends PreloadAd {
}
