/*
 * Implements the ad bridge that Unity code calls. Each banner, information-flow, interstitial,
 * reward-video, full-video and splash request goes to UnityAdManager with its listener and flags
 * unchanged. The class keeps no fields, and most methods are one call to UnityAdManager, some
 * first logging through Logger or AdLogger. Ad configuration flows the other way:
 * getAdConfigJsonString serialises AdControlManager.adControlBean so the Unity side can read it.
 */
package app.unity.bridge

import app.ads.facade.control.AdControlManager
import app.toast.JsonUtil
import ad.util.log.AdLogger
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityBannerAdListener
import com.obvadex.unity.ad.UnityFullVideoAdListener
import com.obvadex.unity.ad.UnityInterstitialAdListener
import com.obvadex.unity.ad.UnityInterstitialFullAdListener
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener
import com.obvadex.unity.ad.UnityRewardVideoAdListener
import com.obvadex.unity.ad.UnitySplashAdListener
import com.obvadex.unity.interfaces.IUnityAdInterface
import com.obvadex.yfsdk.loader.IPreloadAdListener
import app.kit.tools.helper.Logger

class UnityAdImpl : IUnityAdInterface {

    /**
     * Reads AdControlManager.adControlBean on each call and returns its JSON form from JsonUtil,
     * so Unity gets whatever configuration is held at the moment it asks.
     */
    override fun getAdConfigJsonString(): String {
        return JsonUtil.toJson(AdControlManager.adControlBean)
    }

    /**隐藏banner */
    override fun hideBannerContainer() {
        Logger.log("unity hideBannerContainer()方法")
        UnityAdManager.hideBannerContainer()
    }

    /**
     * Paired with informationFlowShow below. Both only log and delegate, and this class stores
     * nothing, so any visibility state is outside it.
     */
    override fun informationFlowHind() {
        Logger.log("unity 调用了informationFlowHind()方法")
        UnityAdManager.informationFlowHind()
    }

    override fun informationFlowShow() {
        Logger.log("unity 调用了informationFlowShow()方法")
        UnityAdManager.informationFlowShow()
    }

    /**加载并展示banner 广告 */
    override fun loadAndShowBannerAd(listener: UnityBannerAdListener?) {
        Logger.log("unity 调用了loadAndShowBannerAd()方法")
        // This overload always passes true for showOnTop, so the banner shows at the top; use the
        // two-argument overload below to choose.
        UnityAdManager.loadAndShowBannerAd(listener,true)
    }

    override fun loadAndShowInterAd(listener: UnityInterstitialAdListener?) {
        UnityAdManager.loadAndShowInterAd(listener)
    }

    /**
     * Calls UnityAdManager's separate invalid-reward-video entry point rather than
     * loadAndShowRewardVideoAd, though both take the same listener type.
     */
    override fun loadAndShowInvalidRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        UnityAdManager.loadAndShowInvalidRewardVideoAd(listener)
    }

    override fun loadAndShowRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        UnityAdManager.loadAndShowRewardVideoAd(listener)
    }

    override fun loadAndShowSplashAd(autoRecycle: Boolean, listener: UnitySplashAdListener?) {
        // The auto-recycle flag and a possibly null listener are passed on unchanged.
        UnityAdManager.loadAndShowSplashAd(autoRecycle,listener)
    }

    /**
     * Returns UnityAdManager's integer result unchanged. No conversion or caching happens in this
     * bridge.
     */
    override fun obtainInformationHigh(): Int {
        return UnityAdManager.obtainInformationHigh()
    }

    /**
     * Preloading takes two listeners: preloadAdListener is non-null, while the ad listener may be
     * null. Both are handed to UnityAdManager as given, and the same holds for
     * preloadRewardVideoAd below.
     */
    override fun preloadInvalidRewardVideoAd(preloadAdListener: IPreloadAdListener, listener: UnityRewardVideoAdListener?) {
        UnityAdManager.preloadInvalidRewardVideoAd(preloadAdListener,listener)
    }

    override fun preloadRewardVideoAd(preloadAdListener: IPreloadAdListener, listener: UnityRewardVideoAdListener?) {
        UnityAdManager.preloadRewardVideoAd(preloadAdListener,listener)
    }

    /**
     * Forwards the message string from the Unity side to UnityAdManager without logging it locally
     * first.
     */
    override fun reportUnityLogException(msg: String) {
        UnityAdManager.reportUnityLogException(msg)
    }

    /**
     * Logs through AdLogger, not Logger as hideBannerContainer does, and includes the flag value
     * in the message before forwarding it.
     */
    override fun showBannerContainer(showOnTop: Boolean) {
        AdLogger.log("unity 调用了showBannerContainer（$showOnTop）")
        UnityAdManager.showBannerContainer(showOnTop)
    }

    /**
     * Each of the four 4Game show methods (full video, interstitial full, interstitial half,
     * reward video) logs a fixed tag through AdLogger and forwards its listener unchanged.
     */
    override fun showFullVideoAd4Game(listener: UnityFullVideoAdListener?) {
        AdLogger.log("UnityAdImpl: showFullVideoAd4Game")
        UnityAdManager.showFullVideoAd4Game(listener)
    }

    /**
     * Unlike loadAndShowInterAd, this calls UnityAdManager's show entry point and logs the call
     * first.
     */
    override fun showInterstitialAd(listener: UnityInterstitialAdListener?) {
        Logger.log("unity 调用了showInterstitialAd()方法")
        UnityAdManager.showInterstitialAd(listener)
    }

    override fun showInterstitialFullAd4Game(listener: UnityInterstitialFullAdListener?) {
        AdLogger.log("UnityAdImpl: showInterstitialFullAd4Game")
        UnityAdManager.showInterstitialFullAd4Game(listener)
    }

    override fun showInterstitialHalfAd4Game(listener: UnityInterstitialHalfAdListener?) {
        AdLogger.log("UnityAdImpl: showInterstitialHalfAd4Game")
        UnityAdManager.showInterstitialHalfAd4Game(listener)
    }

    /**
     * Separate from showRewardVideoAd4Game below, which logs through AdLogger and calls a
     * different UnityAdManager method.
     */
    override fun showRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        Logger.log("unity 调用了showRewardVideoAd()方法")
        UnityAdManager.showRewardVideoAd(listener)
    }

    override fun showRewardVideoAd4Game(listener: UnityRewardVideoAdListener?) {
        AdLogger.log("UnityAdImpl: showRewardVideoAd4Game")
        UnityAdManager.showRewardVideoAd4Game(listener)
    }

    /**加载并展示banner 广告 */
    override fun loadAndShowBannerAd(listener: UnityBannerAdListener?, showOnTop: Boolean) {
        Logger.log("unity 调用了loadAndShowBannerAd( $showOnTop)方法")
        // Same as the one-argument form, but the caller decides whether the banner shows at the
        // top.
        UnityAdManager.loadAndShowBannerAd(listener,showOnTop)
    }

    override fun preloadSplashAd(autoRecycle: Boolean,
                                 preloadAdListener: IPreloadAdListener,listener:UnitySplashAdListener? ) {
    }

    override fun showBannerContainer() {
        Logger.log("unity showBannerContainer()方法")
        // Unlike showBannerContainer(Boolean), this calls UnityAdManager's no-argument form, so no
        // showOnTop flag is passed.
        UnityAdManager.showBannerContainer()
    }
}
