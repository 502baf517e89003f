/*
 * Builds an AdRequest for each ad type and hands it to the helper for its platform. Every request
 * carries the user id from UserSession. Ids come from AdIdSelector, except the reward video's,
 * which is read from AdSdkInitializer.adConfig, so AdSdkInitializer.init must have run first or
 * that lateinit read throws. Banner and feed ads skip the helpers: loadExpress builds the SDK's
 * own position object, binds a fresh native ad to the activity and forwards every callback through
 * runOnActivity. Full-screen videos and interstitials each offer a load path, a show-cached path
 * and a load-and-show path.
 */
package app.ad.preload

import android.app.Activity
import android.view.ViewGroup
import app.ad.AdSdkInitializer
import app.ad.listener.FullScreenVideoListenerProxy
import app.ad.listener.HalfScreenInterstitialListenerProxy
import app.ad.listener.SplashListenerWrapper
import app.ad.util.AdIdSelector
import app.ads.state.tracker.AdStateTracker
import app.user.UserSession
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdPlatform
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.bean.AdType
import com.dn.sdk.listener.banner.IAdBannerListener
import com.dn.sdk.listener.feed.template.IAdFeedTemplateListener
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.BaseHelper
import com.dn.sdk.platform.csj.helper.CsjSplashLoadHelper
import com.dn.sdk.platform.gromore.helper.GroMoreFullScreenVideoLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialFullScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialHalfScreenLoadHelper
import com.dn.sdk.platform.obvadex.helper.ObvaDexInterstitialLoadHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD
import android.view.View

/**
 * 广告调度：按广告类型组好请求（广告位 id、尺寸、用户），交给对应平台加载
 */
object AdManager : BaseHelper() {

    /**
     * The base of every request here: type, platform and id as given, plus the current user id.
     */
    fun request(type: AdType, platform: AdPlatform, adId: String): AdRequest =
        AdRequest(type, platform, adId).apply { mUserId = UserSession.getUserId() }

    /** An ad the size of the screen, in dp. */
    private fun fullScreen(activity: Activity, type: AdType, platform: AdPlatform, adId: String): AdRequest {
        // Converts pixels to dp by dividing by the density: a 1080 x 2340 pixel screen at density
        // 3 gives 360 x 780 dp.
        val metrics = activity.resources.displayMetrics
        return request(type, platform, adId).apply {
            mWidthDp = metrics.widthPixels / metrics.density
            mHeightDp = metrics.heightPixels / metrics.density
        }
    }

    /**
     * Uses the id from the init-time AdConfigBean, not from AdConfigProvider's fetched config.
     */
    fun rewardVideoRequest(): AdRequest =
        request(AdType.REWARD_VIDEO, AdPlatform.OBVADEX, AdSdkInitializer.adConfig.rewardVideoId)

    /**
     * Only builds a full-screen-size request for the GROMORE platform; nothing is loaded here.
     */
    fun interstitialGmRequest(activity: Activity): AdRequest =
        fullScreen(activity, AdType.INTERSTITIAL, AdPlatform.GROMORE, AdIdSelector.getInterstitialGmId())

    /**
     * Loads a CSJ splash into the container with the preload flag off.
     */
    fun loadSplashAd(activity: Activity, fromBackground: Boolean, container: ViewGroup, autoRecycle: Boolean, listener: IAdSplashListener?) {
        loadSplash(activity, container, autoRecycle, listener, false)
    }

    /** The preloading splash: reported as a preload. */
    fun loadSplashAdWithWrapper(activity: Activity, fromBackground: Boolean, container: ViewGroup, listener: SplashListenerWrapper, autoRecycle: Boolean) {
        loadSplash(activity, container, autoRecycle, listener, true)
    }

    /**
     * Both splash entry points end here and differ only in the listener type and in mAdPreload,
     * the flag that marks the load as a preload.
     */
    private fun loadSplash(activity: Activity, container: ViewGroup, autoRecycle: Boolean, listener: IAdSplashListener?, preload: Boolean) {
        val adRequest = request(AdType.SPLASH, AdPlatform.CSJ, AdIdSelector.getSplashId()).apply {
            mAdContainer = container
            mAdPreload = preload
        }
        // With autoRecycle, hands onDestroy a block that removes every view from the container.
        if (autoRecycle) {
            onDestroy(activity, container) { container.removeAllViews() }
        }
        CsjSplashLoadHelper.loadSplashAd(activity, adRequest, listener)
    }

    /**
     * An express ad of the given size for [adId], its native ad destroyed with the activity; a blank id is reported
     * to [onError] instead.
     */
    private fun loadExpress(
        activity: Activity, adId: String, widthDp: Float, heightDp: Float, onError: (Int, String) -> Unit,
        load: (ObvaDexAdNative, ObvaDexAD) -> Unit
    ) {
        // A blank id, empty or whitespace, fails at once with ParamsAdIdNullOrBlank; no native ad
        // is created or bound.
        if (adId.isBlank()) {
            onError(AdCustomError.ParamsAdIdNullOrBlank.code, AdCustomError.ParamsAdIdNullOrBlank.errorMsg)
            return
        }
        val ad = ObvaDexAD.Builder().setPositionId(adId).setExpressViewWidth(widthDp).setExpressViewHeight(heightDp)
            .setUserID(UserSession.getUserId()).build()
        // Each load gets a fresh native ad, bound to the activity before the load runs.
        val nativeAd = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        bindActivity(activity, nativeAd)
        load(nativeAd, ad)
    }

    fun loadBanner(activity: Activity, container: ViewGroup, widthDp: Float, heightDp: Float, listener: IAdBannerListener?) {
        // Start is signalled before the id check, so a blank banner id gives onAdStartLoad and
        // then onAdError.
        listener?.onAdStartLoad()
        loadExpress(activity, AdIdSelector.getBannerId(), widthDp, heightDp, { code, msg -> listener?.onAdError(code, msg) }) { nativeAd, ad ->
            nativeAd.loadBannerAd(activity, ad, container, object : ObvaDexAdNative.BannerAdListener {
                // Every SDK callback reaches the listener through runOnActivity with this
                // activity; status values first pass through status().
                override fun onAdError(code: Int, errorMsg: String?) = runOnActivity(activity) { listener?.onAdError(code, errorMsg) }
                override fun onAdShow() = runOnActivity(activity) { listener?.onAdShow() }
                override fun onAdExposure() = runOnActivity(activity) { listener?.onAdExposure() }
                override fun onAdClicked() = runOnActivity(activity) { listener?.onAdClicked() }
                override fun onAdClosed() = runOnActivity(activity) { listener?.onAdClosed() }
                override fun onAdStatus(code: Int, any: Any?) = runOnActivity(activity) { listener?.onAdStatus(code, status(code, any)) }
            })
        }
    }

    fun loadFeedAd(activity: Activity, widthDp: Float, heightDp: Float, listener: IAdFeedTemplateListener?) {
        listener?.onAdStartLoad()
        // Unlike the banner, no container is passed: the loaded views come back through onAdLoad.
        loadExpress(activity, AdIdSelector.getInformationId(), widthDp, heightDp, { code, msg -> listener?.onAdError(code, msg) }) { nativeAd, ad ->
            nativeAd.loadTemplateAd(activity, ad, 1, object : ObvaDexAdNative.TemplateAdListener {
                override fun onAdError(code: Int, errorMsg: String?) = runOnActivity(activity) { listener?.onAdError(code, errorMsg) }
                override fun onAdLoad(views: MutableList<View>) = runOnActivity(activity) { listener?.onAdLoad(views) }
                override fun onAdShow() = runOnActivity(activity) { listener?.onAdShow() }
                override fun onAdExposure() = runOnActivity(activity) { listener?.onAdExposure() }
                override fun onAdClicked() = runOnActivity(activity) { listener?.onAdClicked() }
                override fun onAdStatus(code: Int, any: Any?) = runOnActivity(activity) { listener?.onAdStatus(code, status(code, any)) }
            })
        }
    }

    /**
     * Status code 10 carrying a DnUnionBean is wrapped in an AdStatus; any other code or value,
     * null included, passes through unchanged.
     */
    private fun status(code: Int, any: Any?): Any? = if (code == 10 && any is DnUnionBean) AdStatus(any) else any

    private fun fullScreenVideoRequest(activity: Activity) =
        fullScreen(activity, AdType.FULL_SCREEN_VIDEO, AdPlatform.GROMORE, AdIdSelector.getFullScreenId())

    /**
     * True only once the helper holds a ready video; this call loads nothing.
     */
    fun isFullScreenVideoReady(): Boolean = GroMoreFullScreenVideoLoadHelper.isAdReady

    /** The game's full-screen video, loaded to be shown later. */
    fun loadFullScreenVideo(activity: Activity, listener: FullScreenVideoListenerProxy?) {
        GroMoreFullScreenVideoLoadHelper.preloadFullScreenVideoAd4Game(activity, fullScreenVideoRequest(activity), listener)
    }

    /** Shows the loaded full-screen video, or loads one first. */
    fun preloadFullScreenVideo(activity: Activity, listener: FullScreenVideoListenerProxy?) {
        // A ready video is shown now; otherwise this call only starts a load through
        // loadFullScreenVideo.
        if (isFullScreenVideoReady()) {
            GroMoreFullScreenVideoLoadHelper.showFullScreenVideoAd(activity, listener)
        } else {
            loadFullScreenVideo(activity, listener)
        }
    }

    /** Loads a full-screen video of its own; the proxy shows it once loaded. */
    fun showFullScreenVideo(activity: Activity, listener: FullScreenVideoListenerProxy) {
        GroMoreFullScreenVideoLoadHelper.loadFullScreenVideoAd(activity, fullScreenVideoRequest(activity), listener)
    }

    /** Half and full-screen interstitials share one state. */
    fun isInterstitialReady(): Boolean = AdStateTracker.interstitialState == 0

    fun loadHalfScreenInterstitial(activity: Activity, listener: HalfScreenInterstitialListenerProxy?) {
        val metrics = activity.resources.displayMetrics
        val adRequest = request(AdType.INTERSTITIAL_HALF, AdPlatform.OBVADEX, AdIdSelector.getInterstitialHalfId()).apply {
            // Sized from the screen: 80% of its width in dp, and 1.5 times as tall as it is wide,
            // so a 360 dp screen gives 288 x 432 dp.
            mWidthDp = metrics.widthPixels / metrics.density * 0.8f
            mHeightDp = mWidthDp * 1.5f
        }
        // This path only preloads through the half-screen helper.
        ObvaDexInterstitialHalfScreenLoadHelper.preloadInterstitialHalfAd(activity, adRequest, listener)
    }

    fun showCachedHalfScreenInterstitial(activity: Activity?, listener: HalfScreenInterstitialListenerProxy?) {
        // Shows whatever the half-screen helper holds, with the given listener.
        ObvaDexInterstitialHalfScreenLoadHelper.showInterstitialHalfAd(listener)
    }

    /**
     * Each full-screen interstitial call builds a fresh full-screen-size request from the current
     * AdIdSelector id.
     */
    private fun interstitialFullRequest(activity: Activity) =
        fullScreen(activity, AdType.INTERSTITIAL_FULL, AdPlatform.OBVADEX, AdIdSelector.getInterstitialFullId())

    fun loadInterstitialFullScreen(activity: Activity, listener: HalfScreenInterstitialListenerProxy?) {
        // Full-screen preloads take the same listener type as half-screen ones.
        ObvaDexInterstitialFullScreenLoadHelper.preloadInterstitialFullAd(activity, interstitialFullRequest(activity), listener)
    }

    fun showInterstitialFullScreen(activity: Activity, listener: IAdInterstitialFullScreenListener?) {
        // Loads and shows in one call, without using any preloaded ad.
        ObvaDexInterstitialFullScreenLoadHelper.loadAndShowAd(activity, interstitialFullRequest(activity), listener)
    }

    fun showCachedInterstitialFullScreen(activity: Activity?, listener: HalfScreenInterstitialListenerProxy?) {
        ObvaDexInterstitialFullScreenLoadHelper.showCachedAd(listener)
    }

    fun showInterstitial(activity: Activity, listener: IAdInterstitialListener?) {
        // The plain interstitial: OBVADEX platform, full-screen size, loaded and shown in one
        // call, with no cached path.
        ObvaDexInterstitialLoadHelper.loadAndShowAd(
            activity, fullScreen(activity, AdType.INTERSTITIAL, AdPlatform.OBVADEX, AdIdSelector.getInterstitialId()), listener
        )
    }
}
