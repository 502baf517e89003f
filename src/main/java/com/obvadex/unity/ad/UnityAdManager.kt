/*
 * Bridges calls from the Unity game to the ad loaders: each public method takes the current
 * activity from UnityActivityUtils, throwing if it is null, and runs its work through
 * Activity.runOnUiThread. Unity listeners are wrapped in proxy objects before they reach a loader.
 * The 4Game methods share one stored proxy per ad type and refresh its activity and listener on
 * every call, so a newer call takes over the callbacks of a pending one. Their show paths check
 * loader readiness, then any showing ad, then AdStateTracker state codes. Banner methods move and
 * toggle the fl_ad_banner container.
 */
package com.obvadex.unity.ad

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.view.ViewGroup
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import com.obvadex.middle.adutils.adcontrol.RewardInformationFlow
import com.obvadex.unity.R
import com.obvadex.unity.ad.proxy.UnityBannerAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityFullVideoAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityInterstitialAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityInterstitialFullAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityInterstitialHalfAdListenerProxy
import com.obvadex.unity.ad.proxy.UnityRewardVideoAdListenerProxy
import com.obvadex.unity.ad.proxy.UnitySplashAdListenerProxy
import com.obvadex.unity.ad.utils.BannerLoadUtils
import com.obvadex.unity.utils.UnityActivityUtils
import com.obvadex.yfsdk.loader.IPreloadAdListener
import com.tencent.bugly.crashreport.CrashReport
import com.unity3d.player.UnityPlayerActivity
import ad.util.log.AdLogger
import app.ads.facade.BannerAdLoader
import app.ads.facade.FullScreenVideoAdLoader
import app.ads.facade.HalfScreenInterstitialLoader
import app.ads.facade.InterstitialAdLoader
import app.ads.facade.InterstitialFullScreenLoader
import app.ads.facade.RewardVideoAdLoader
import app.ads.facade.SplashAdLoader
import app.common.ui.util.DensityUtils
import app.ads.state.tracker.AdStateTracker

/**
 * As a Kotlin object, the proxy fields below are single instances shared by every caller; the
 * methods here read and write them only inside runOnUiThread blocks, so those accesses happen on
 * the UI thread.
 */
object UnityAdManager {
    /**
     * Shared by preloadRewardVideoAd4Game and showRewardVideoAd4Game and created by whichever runs
     * first. Each proxy holds an Activity, so this static field keeps that activity reachable; the
     * lint suppression silences that warning.
     */
    @SuppressLint("StaticFieldLeak")
    var rewardVideoAdListenerProxy: UnityRewardVideoAdListenerProxy? = null

    /**
     * Shared by showFullVideoAd4Game and preloadFullVideoAd4Game; the first of them to run builds
     * it with that call's activity and listener.
     */
    @SuppressLint("StaticFieldLeak")
    var fullVideoAdListenerProxy: UnityFullVideoAdListenerProxy? = null

    /**
     * Shared by the half-screen interstitial show and preload methods for game calls.
     */
    @SuppressLint("StaticFieldLeak")
    var interstitialHalfAdListenerProxy: UnityInterstitialHalfAdListenerProxy? = null

    /**
     * Shared by the full-screen interstitial show and preload methods for game calls.
     */
    @SuppressLint("StaticFieldLeak")
    var interstitialFullAdListenerProxy: UnityInterstitialFullAdListenerProxy? = null

    private var mBannerLoaded: Boolean = false

    fun preloadRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        adListener: UnityRewardVideoAdListener?
    ) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // A fresh proxy is built on each call rather than reusing the shared field; the local
            // name shadows the field, which this method leaves untouched.
            val rewardVideoAdListenerProxy =
                UnityRewardVideoAdListenerProxy(activity, adListener)
            RewardVideoAdLoader.loadRewardVideo(activity, true, rewardVideoAdListenerProxy)
        }
    }

    fun preloadInvalidRewardVideoAd(
        preloadAdListener: IPreloadAdListener,
        adListener: UnityRewardVideoAdListener?
    ) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            UnityRewardVideoAdListenerProxy(activity, adListener)
        }
    }

    fun loadAndShowInvalidRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            UnityRewardVideoAdListenerProxy(activity, listener)
        }
    }

    /**
     * 展示激励视频广告
     */
    fun showRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // A new proxy per call means callbacks go only to this call's listener, not to the
            // shared proxy used by the 4Game methods.
            val rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, listener)
            RewardVideoAdLoader.showRewardVideo(activity, rewardVideoAdListenerProxy, true)
        }
    }

    /**
     * 展示插屏广告
     */
    fun showInterstitialAd(listener: UnityInterstitialAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // This interstitial proxy is built from the listener alone and is given no activity,
            // unlike the full-screen variant below.
            val interstitialAdListenerProxy = UnityInterstitialAdListenerProxy(listener)
            InterstitialAdLoader.showInterstitial(activity, interstitialAdListenerProxy)
        }
    }

    /**
     * 展示大插屏广告
     */
    fun showInterstitialFullAd(listener: UnityInterstitialFullAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // This proxy is built per call, so it never touches the shared
            // interstitialFullAdListenerProxy field.
            val interstitialFullAdListenerProxy = UnityInterstitialFullAdListenerProxy(activity, listener)
            InterstitialFullScreenLoader.showInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
        }
    }

    /**
     * 调整Banner容器位置并显示，未加载成功时加载Banner
     */
    fun showBannerContainer(showOnTop: Boolean = false) {
        // Order matters: runOnUiThread runs at once when already on the UI thread and otherwise
        // posts in call order, so the gravity change lands before the container is made visible
        // either way.
        changeBannerLocal(showOnTop)
        // With no arguments Kotlin resolves this to the parameterless overload, not back into this
        // function with its default value.
        showBannerContainer()
        // A load starts only when BannerLoadUtils reports no successful banner yet, so repeat
        // calls after success just reposition and show the container.
        if (!BannerLoadUtils.loadBannerSuccess()) {
            BannerLoadUtils.loadBanner(showOnTop)
        }
    }

    /**
     * 隐藏Banner容器
     */
    fun hideBannerContainer() {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // The container is looked up on every call rather than cached, so it follows the
            // current activity's view tree; if that layout has no fl_ad_banner, the next line
            // throws.
            val adContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            // GONE rather than INVISIBLE, so the container also gives up its space in the layout.
            adContainer.visibility = View.GONE
            adContainer.invalidate()
        }
    }

    /**
     * 显示Banner容器
     */
    fun showBannerContainer() {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val adContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            adContainer.visibility = View.VISIBLE
            // bringToFront moves the container to the last child position of its parent, so it
            // draws above its sibling views.
            adContainer.bringToFront()
            // A white background keeps whatever lies behind the banner area from showing through.
            adContainer.setBackgroundResource(R.color.white)
            adContainer.invalidate()
        }
    }

    /**
     * 通过activity加载banner广告
     * @param showOnTop 是否在顶部展示banner广告
     * @param listener  回调事件监听
     */
    fun loadAndShowBannerAd(listener: UnityBannerAdListener?, showOnTop: Boolean = false) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val bannerAdListenerProxy = UnityBannerAdListenerProxy(listener)
            //这个是用来展示广告的容器
            val adContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            // Called inside the UI-thread block, so its nested runOnUiThread work runs at once. It
            // may also start a BannerLoadUtils load when that utility reports no success, separate
            // from the BannerAdLoader load below.
            showBannerContainer(showOnTop)
            // 设置广告的宽度，单位是dp
            val screenWidth = DensityUtils.screenWidth(activity)
            // The screen width comes back in pixels and is converted here, so the width handed to
            // BannerAdLoader is in dp and the height derived from it follows the same unit.
            val bannerWidth = DensityUtils.px2dp(activity, screenWidth)

            // 广告的高度，按宽高比300：45计算
            val bannerHeight = bannerWidth / 300 * 45F
            BannerAdLoader
                .loadBanner(activity, adContainer, bannerWidth, bannerHeight, bannerAdListenerProxy)
        }
    }

    /**
     * 通过activity加载插屏广告
     * @param listener 回调事件监听
     */
    fun loadAndShowInterAd(listener: UnityInterstitialAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // Same steps as showInterstitialAd: a listener-only proxy is handed straight to
            // InterstitialAdLoader.showInterstitial.
            val interstitialAdListenerProxy = UnityInterstitialAdListenerProxy(listener)
            InterstitialAdLoader.showInterstitial(activity, interstitialAdListenerProxy)
        }
    }

    /**
     * 通过activity加载大插屏广告
     * @param listener 回调事件监听
     */
    fun loadAndShowInterFullAd(listener: UnityInterstitialFullAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val interstitialFullAdListenerProxy = UnityInterstitialFullAdListenerProxy(activity, listener)
            InterstitialFullScreenLoader.showInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
        }
    }

    /**
     * 通过activity加载激励视频广告
     */
    fun loadAndShowRewardVideoAd(listener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, listener)
            // The third argument true is passed as given; showRewardVideoAd4Game uses a
            // four-argument form of this call instead.
            RewardVideoAdLoader
                .showRewardVideo(activity, rewardVideoAdListenerProxy, true)
        }
    }

    /**
     * 通过activity加载开屏广告
     */
    fun loadAndShowSplashAd(autoRecycle: Boolean, listener: UnitySplashAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val splashAdListenerProxy = UnitySplashAdListenerProxy(listener)
            //这个是用来展示广告的容器
            val adContainer = activity.findViewById<ViewGroup>(R.id.fl_splash)
            // The second argument is fixed at false, while autoRecycle is forwarded unchanged from
            // the Unity caller.
            SplashAdLoader.loadSplashAdWithWrapper(
                activity,
                false,
                adContainer,
                splashAdListenerProxy,
                autoRecycle
            )
        }
    }

    fun reportUnityLogException(msg: String) {
        // Only an exact empty string is skipped; whitespace-only messages are still posted.
        if (msg != "") {
            // Wrapping the message in a new Throwable gives it the unity_log: prefix, and the
            // stack trace recorded is the one at this call site, not one from game code.
            CrashReport.postCatchedException(Throwable("unity_log:$msg"))
        }

    }

    fun showFullVideoAd4Game(adListener: UnityFullVideoAdListener?) {
        // Logged on the caller's thread, before the hop to the UI thread.
        AdLogger.log("UnityAdManager: showFullVideoAd4Game")
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // Only the first call creates the proxy; the true passed as third argument appears
            // only in the shared-proxy constructions.
            if (fullVideoAdListenerProxy == null) {
                fullVideoAdListenerProxy = UnityFullVideoAdListenerProxy(activity, adListener, true)
            }
            // Both fields are overwritten even when the proxy already existed, so callbacks from a
            // load started by an earlier call now reach this call's activity and listener.
            fullVideoAdListenerProxy?.activity = activity
            fullVideoAdListenerProxy?.listener = adListener
            // Checks run in a fixed order. For example, when nothing is ready and another ad is
            // showing, the listener gets NotReady rather than HasAdShowing, and a load is started.
            if (!FullScreenVideoAdLoader.isReady()) {
                if (adListener != null) {
                    // The error is delivered synchronously before the load begins; a null listener
                    // skips only the callback, not the load.
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                FullScreenVideoAdLoader.loadFullScreenVideo(activity, fullVideoAdListenerProxy)
                AdLogger.log("UnityAdManager: showFullVideoAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                return@runOnUiThread
            }
            // Reached only when the loader reports ready; no load is started while another ad is
            // showing.
            if (AdStateTracker.isAdShowing) {//广告播放过程中不能加载全屏视频广告
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.HasAdShowing.code,
                        AdCustomError.HasAdShowing.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showFullVideoAd4Game code: " +  AdCustomError.HasAdShowing.code + " msg: " + AdCustomError.HasAdShowing.errorMsg)
                return@runOnUiThread
            }
            // State codes 3 and 4 are treated like not ready: a NotReady error plus a new load,
            // after which the block simply ends instead of returning.
            if (AdStateTracker.fullVideoState == 3 ||
                AdStateTracker.fullVideoState == 4) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                FullScreenVideoAdLoader.loadFullScreenVideo(activity, fullVideoAdListenerProxy)
                AdLogger.log("UnityAdManager: showFullVideoAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
            } else if (AdStateTracker.fullVideoState == 1) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.AdIsLoadingErr.code,
                        AdCustomError.AdIsLoadingErr.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showFullVideoAd4Game code: " +  AdCustomError.AdIsLoadingErr.code + " msg: " + AdCustomError.AdIsLoadingErr.errorMsg)
                return@runOnUiThread
            } else {
                AdLogger.log("UnityAdManager: showFullVideoAd4Game 2")
                // Every other state code takes this branch, the only one that reaches
                // preloadFullScreenVideo; how a ready ad is handled from here is decided inside
                // FullScreenVideoAdLoader.
                FullScreenVideoAdLoader.preloadFullScreenVideo(activity, fullVideoAdListenerProxy)
            }
        }
    }

    fun preloadFullVideoAd4Game(adListener: UnityFullVideoAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (fullVideoAdListenerProxy == null) {
                fullVideoAdListenerProxy = UnityFullVideoAdListenerProxy(activity, adListener, true)
            }
            // Only the listener is replaced; unlike the other preload methods, the proxy keeps
            // whichever activity was last assigned to it.
            fullVideoAdListenerProxy?.listener = adListener
            // The load starts unconditionally, with no readiness, showing-ad or state check.
            FullScreenVideoAdLoader.loadFullScreenVideo(activity, fullVideoAdListenerProxy)
        }
    }


    fun showInterstitialFullAd4Game(adListener: UnityInterstitialFullAdListener?) {
        AdLogger.log("UnityAdManager: showInterstitialFullAd4Game")
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (interstitialFullAdListenerProxy == null) {
                interstitialFullAdListenerProxy = UnityInterstitialFullAdListenerProxy(activity, adListener, true)
            }
            interstitialFullAdListenerProxy?.activity = activity
            interstitialFullAdListenerProxy?.listener = adListener
            // The sequence matches showFullVideoAd4Game up to the state check, which here reads
            // interstitialState.
            if (!InterstitialFullScreenLoader.isReady()) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                InterstitialFullScreenLoader.loadInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
                AdLogger.log("UnityAdManager: showInterstitialFullAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                return@runOnUiThread
            }
            if (AdStateTracker.isAdShowing) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.HasAdShowing.code,
                        AdCustomError.HasAdShowing.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showInterstitialFullAd4Game code: " +  AdCustomError.HasAdShowing.code + " msg: " + AdCustomError.HasAdShowing.errorMsg)
                return@runOnUiThread
            }

            // Codes 3 and 4 trigger a reload. There is no separate branch for code 1, so every
            // other code, 1 included, goes to the cached show.
            if (AdStateTracker.interstitialState == 3 ||
                AdStateTracker.interstitialState == 4) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showInterstitialFullAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                InterstitialFullScreenLoader.loadInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
            } else {
                AdLogger.log("UnityAdManager: showInterstitialFullAd4Game 2")
                // The ad shown is the one InterstitialFullScreenLoader already holds; no new load
                // starts on this path.
                InterstitialFullScreenLoader.showCachedInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
            }
        }
    }

    fun preloadInterstitialFullAd4Game(adListener: UnityInterstitialFullAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (interstitialFullAdListenerProxy == null) {
                interstitialFullAdListenerProxy = UnityInterstitialFullAdListenerProxy(activity, adListener, true)
            }
            interstitialFullAdListenerProxy?.activity = activity
            interstitialFullAdListenerProxy?.listener = adListener
            // Activity and listener are refreshed first, then a load starts unconditionally.
            InterstitialFullScreenLoader.loadInterstitialFullScreen(activity, interstitialFullAdListenerProxy)
        }
    }

    fun showInterstitialHalfAd4Game(adListener: UnityInterstitialHalfAdListener?) {
        AdLogger.log("UnityAdManager: showInterstitialHalfAd4Game")
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (interstitialHalfAdListenerProxy == null) {
                interstitialHalfAdListenerProxy = UnityInterstitialHalfAdListenerProxy(activity, adListener, true)
            }
            interstitialHalfAdListenerProxy?.activity = activity
            interstitialHalfAdListenerProxy?.listener = adListener
            // The same readiness, showing-ad and state checks as the full-screen interstitial, run
            // against HalfScreenInterstitialLoader.
            if (!HalfScreenInterstitialLoader.isReady()) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitialHalfAdListenerProxy)
                AdLogger.log("UnityAdManager: showInterstitialHalfAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                return@runOnUiThread
            }
            if (AdStateTracker.isAdShowing) {//广告播放过程中不能加载半屏插屏广告
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.HasAdShowing.code,
                        AdCustomError.HasAdShowing.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showInterstitialHalfAd4Game code: " +  AdCustomError.HasAdShowing.code + " msg: " + AdCustomError.HasAdShowing.errorMsg)
                return@runOnUiThread
            }
            // Both interstitial kinds read the same AdStateTracker.interstitialState, so a state
            // left by one type also decides which branch the other takes.
            if (AdStateTracker.interstitialState == 3 ||
                AdStateTracker.interstitialState == 4) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showInterstitialHalfAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitialHalfAdListenerProxy)
            } else {
                AdLogger.log("UnityAdManager: showInterstitialHalfAd4Game 2")
                // Shows whatever HalfScreenInterstitialLoader has cached, with the shared proxy
                // receiving callbacks.
                HalfScreenInterstitialLoader.showCachedHalfScreenInterstitial(activity, interstitialHalfAdListenerProxy)
            }
        }
    }

    fun preloadInterstitialHalfAd4Game(adListener: UnityInterstitialHalfAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (interstitialHalfAdListenerProxy == null) {
                interstitialHalfAdListenerProxy = UnityInterstitialHalfAdListenerProxy(activity, adListener, true)
            }
            interstitialHalfAdListenerProxy?.activity = activity
            interstitialHalfAdListenerProxy?.listener = adListener
            // Activity and listener are refreshed, then a load starts unconditionally.
            HalfScreenInterstitialLoader.loadHalfScreenInterstitial(activity, interstitialHalfAdListenerProxy)
        }
    }

    fun preloadRewardVideoAd4Game(adListener: UnityRewardVideoAdListener?) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (rewardVideoAdListenerProxy == null) {
                rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, adListener, true)
            }
            // The activity is not refreshed here, only the listener.
            rewardVideoAdListenerProxy?.listener = adListener
            // The proxy is not passed to this load; it reaches the loader only later, in
            // showRewardVideoAd4Game's show call.
            RewardVideoAdLoader.loadRewardVideo(activity, true)
        }
    }

    fun showRewardVideoAd4Game(adListener: UnityRewardVideoAdListener?) {
        AdLogger.log("UnityAdManager: showRewardVideoAd4Game")
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            if (rewardVideoAdListenerProxy == null) {
                rewardVideoAdListenerProxy = UnityRewardVideoAdListenerProxy(activity, adListener, true)
            }
            rewardVideoAdListenerProxy?.activity = activity
            rewardVideoAdListenerProxy?.listener = adListener
            // Here the load starts before the error callback, the reverse of the order in the
            // other show methods.
            if (!RewardVideoAdLoader.isRewardVideoReady()) {
                RewardVideoAdLoader.loadRewardVideo(activity, true)
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showRewardVideoAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
                return@runOnUiThread
            }
            if (AdStateTracker.isAdShowing) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.HasAdShowing.code,
                        AdCustomError.HasAdShowing.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showRewardVideoAd4Game code: " +  AdCustomError.HasAdShowing.code + " msg: " + AdCustomError.HasAdShowing.errorMsg)
                return@runOnUiThread
            }

            // Only code 4 triggers a reload; unlike the full video path, code 3 falls through to
            // the show branch.
            if (AdStateTracker.rewardVideoState == 4) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.NotReady.code,
                        AdCustomError.NotReady.errorMsg
                    )
                }
                RewardVideoAdLoader.loadRewardVideo(activity, true)
                AdLogger.log("UnityAdManager: showRewardVideoAd4Game code: " +  AdCustomError.NotReady.code + " msg: " + AdCustomError.NotReady.errorMsg)
            } else if (AdStateTracker.rewardVideoState == 1) {
                if (adListener != null) {
                    adListener.onAdError(
                        AdCustomError.AdIsLoadingErr.code,
                        AdCustomError.AdIsLoadingErr.errorMsg
                    )
                }
                AdLogger.log("UnityAdManager: showRewardVideoAd4Game code: " +  AdCustomError.AdIsLoadingErr.code + " msg: " + AdCustomError.AdIsLoadingErr.errorMsg)
                return@runOnUiThread
            } else {
                AdLogger.log("UnityAdManager: showRewardVideoAd4Game 2")
                // The shared proxy is passed with true and false as the trailing arguments, so its
                // current listener receives the callbacks for this show.
                RewardVideoAdLoader.showRewardVideo(activity, rewardVideoAdListenerProxy, true, false)
            }
        }
    }

    /**
     * Runs on the caller's thread with no UI hop, returning whatever height RewardInformationFlow
     * reports at that moment.
     */
    fun obtainInformationHigh(): Int {
        return RewardInformationFlow.getFlowHeight()
    }

    fun informationFlowShow() {
        val activity: Activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // Posted to the UI thread because showing the flow changes views.
            RewardInformationFlow.showInformationFlow()
        }
    }

    fun informationFlowHind() {
        val activity: Activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // Posted to the UI thread for the same reason as informationFlowShow.
            RewardInformationFlow.hideInformationFlow()
        }
    }

    fun fullVideoAdShow(adFullScreenVideoLoadListener: IAdFullScreenVideoLoadListener?, needShowDownloadDialog: Boolean) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            // The nullable load listener and the download-dialog flag are forwarded unchanged.
            RewardInformationFlow.showFullAdVideo(activity, adFullScreenVideoLoadListener, needShowDownloadDialog)

        }
    }

    private fun changeBannerLocal(showOnTop: Boolean) {
        val activity = UnityActivityUtils.activity!!
        activity.runOnUiThread {
            val adContainer = activity.findViewById<ViewGroup>(R.id.fl_ad_banner)
            // The cast assumes the container's parent is a FrameLayout; any other parent type
            // makes it throw ClassCastException.
            val layoutParams = adContainer.layoutParams as FrameLayout.LayoutParams
            // For example, showOnTop true yields CENTER_HORIZONTAL or TOP, and false yields
            // CENTER_HORIZONTAL or BOTTOM.
            if (showOnTop) {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            } else {
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            // Reassigning the params makes the view request a new layout, which mutating the
            // existing object alone would not do.
            adContainer.layoutParams = layoutParams
        }
    }
}
