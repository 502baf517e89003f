/*
 * Declares the ad operations for splash, interstitial, reward video, full-screen and banner ads,
 * plus an information panel, the ad config JSON and error reporting. Every ad method returns Unit,
 * so any outcome reaches the caller only through the listener it passes in. Every ad listener is
 * nullable, so a caller can trigger an ad without observing it.
 */
package com.obvadex.unity.interfaces

import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityFullVideoAdListener
import com.obvadex.unity.ad.UnityInterstitialAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.unity.ad.UnitySplashAdListener
import com.obvadex.yfsdk.loader.IPreloadAdListener

/**
 * Each preload method takes a non-null IPreloadAdListener for the load step alongside the nullable
 * ad listener. Only the two splash methods take the autoRecycle flag. loadAndShowBannerAd and
 * showBannerContainer each have a second overload that adds a showOnTop Boolean. Only
 * obtainInformationHigh and getAdConfigJsonString return values, so callers read those
 * synchronously. getAdConfigJsonString may return null.
 */
interface IUnityAdInterface {

    /**
     * 预加载开屏广告
     */
    fun preloadSplashAd(autoRecycle: Boolean, loadListener: IPreloadAdListener, adListener: UnitySplashAdListener?)

    /**
     * 加载并显示开屏广告
     */
    fun loadAndShowSplashAd(autoRecycle: Boolean, adListener: UnitySplashAdListener?)

    /**
     * 显示插屏广告
     */
    fun showInterstitialAd(adListener: UnityInterstitialAdListener?)

    /**
     * 显示激励视频广告
     */
    fun showRewardVideoAd(adListener: UnityRewardVideoAdListener?)

    /**
     * 预加载激励视频广告
     */
    fun preloadRewardVideoAd(loadListener: IPreloadAdListener, adListener: UnityRewardVideoAdListener?)

    /**
     * 加载并显示激励视频广告
     */
    fun loadAndShowRewardVideoAd(adListener: UnityRewardVideoAdListener?)

    /**
     * 预加载无效的激励视频广告
     */
    fun preloadInvalidRewardVideoAd(loadListener: IPreloadAdListener, adListener: UnityRewardVideoAdListener?)

    /**
     * 加载并显示无效的激励视频广告
     */
    fun loadAndShowInvalidRewardVideoAd(adListener: UnityRewardVideoAdListener?)

    /**
     * 加载并显示Banner广告
     */
    fun loadAndShowBannerAd(adListener: UnityBannerAdListener?)

    /**
     * 加载并显示Banner广告
     */
    fun loadAndShowBannerAd(adListener: UnityBannerAdListener?, showOnTop: Boolean)

    /**
     * 显示Banner广告容器
     */
    fun showBannerContainer()

    /**
     * 隐藏Banner广告容器
     */
    fun hideBannerContainer()

    /**
     * 加载并显示插屏广告
     */
    fun loadAndShowInterAd(adListener: UnityInterstitialAdListener?)

    /**
     * 显示全屏广告4Game
     */
    fun showFullVideoAd4Game(adListener: UnityFullVideoAdListener?)

    /**
     * 显示半屏插屏广告4Game
     */
    fun showInterstitialHalfAd4Game(adListener: UnityInterstitialHalfAdListener?)

    /**
     * 显示竖版全屏插屏广告4Game
     */
    fun showInterstitialFullAd4Game(adListener: UnityInterstitialFullAdListener?)

    /**
     * 显示激励视频广告4Game
     */
    fun showRewardVideoAd4Game(adListener: UnityRewardVideoAdListener?)

    /**
     * 显示Banner广告容器
     */
    fun showBannerContainer(showOnTop: Boolean)

    /**
     * 打开资讯
     */
    fun informationFlowShow()

    /**
     * 隐藏资讯
     */
    fun informationFlowHind()

    /**
     * 获取资讯高度
     */
    fun obtainInformationHigh(): Int

    /**
     * 获取广告配置文件字符串
     */
    fun getAdConfigJsonString(): String?

    /**
     * 上报异常
     */
    fun reportUnityLogException(error : String)
}
