/*
 * Loads ObvaDex interstitial full-screen ads in two ways: a load that shows the ad as soon as it
 * is cached, and a preload that keeps the ad in nativeAd until showCachedAd shows it. Both paths
 * check the request's id, width and height, build an ObvaDexAD from the request, create an
 * ObvaDexAdNative, bind it to the activity and start the load with a listener that reposts each
 * SDK event through runOnMainThread. The preload path keeps nativeAd, callback and adHolder on the
 * object across calls. A preload must therefore start before showCachedAd has anything to show,
 * and each later preload replaces the earlier ad in nativeAd.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import app.ad.interstitial.halfscreen.LoggingHalfScreenListener
import app.ad.interstitial.halfscreen.TrackedHalfScreenListener
import ad.util.log.AdLogger
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

object ObvaDexInterstitialFullScreenLoadHelper: BaseHelper() {

    /**
     * Nothing from this path is stored on the object, so each call is independent of the preload
     * state and of other calls.
     */
    fun loadAndShowAd(
        activity: Activity,
        adRequest: AdRequest,
        listener: IAdInterstitialFullScreenListener?
    ) {
        // The start task is posted before validation, so a rejected request still gets a start,
        // then the task for the failed check, and nothing more.
        runOnMainThread(activity, LoadAndShowAdStartLoad(listener))
        // isBlank rejects an empty id and an id made only of whitespace alike.
        if (adRequest.mAdId.isBlank()) { runOnMainThread(activity, LoadAndShowAdIdError(listener)); return }
        // Only a value of exactly 0f stops the load; any other width, negative included, goes on
        // to the builder. The height check below works the same way.
        if (adRequest.mWidthDp == 0f) { runOnMainThread(activity, LoadAndShowAdWidthError(listener)); return }
        if (adRequest.mHeightDp == 0f) { runOnMainThread(activity, LoadAndShowAdHeightError(listener)); return }
        val ad = ObvaDexAD.Builder()
            .setPositionId(adRequest.mAdId)
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)
            .setUserID(adRequest.mUserId)
            .setRewardName(adRequest.mRewardName)
            .setRewardAmount(adRequest.mRewardAmount)
            .setOrientation(adRequest.mOrientation)
            .build()
        // A new native object is made for each call and never put in nativeAd, so isAdLoaded and
        // showCachedAd ignore it.
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        val interstitialListener = LoadAndShowInterstitialListener(activity, listener, adNative)
        bindActivity(activity, adNative)
        // No show call is made here: LoadAndShowOnAdCached shows the ad once the SDK reports it
        // cached.
        adNative.loadInterstitialFullAd(activity, ad, interstitialListener)
    }

    /**
     * Set as soon as a preload starts, before the SDK has loaded anything; cleared by release or
     * by a failed parameter check.
     */
    var nativeAd: ObvaDexAdNative? = null
    /**
     * Built by the first preload and kept. Every preload and every showCachedAd reassign its
     * request and listener, and it forwards to adHolder rather than to the caller's listener.
     */
    var callback: LoggingHalfScreenListener? = null
        private set
    /**
     * Has the same lifetime as callback and holds the caller's most recent listener.
     */
    private var adHolder: TrackedHalfScreenListener? = null

    /** Destroys a load's ad, and clears the shared field only while it still holds that ad. */
    private fun release(ad: ObvaDexAdNative) {
        ad.destroy()
        // Example: preload A, then preload B sets nativeAd to B; A's late onAdClose destroys A but
        // leaves B in the field.
        if (nativeAd === ad) nativeAd = null
    }

    fun preloadInterstitialFullAd(activity: Activity, adRequest: AdRequest, listener: IAdInterstitialFullScreenListener?) {
        // The first call creates both holders; later calls reuse them and only swap in the new
        // request and listener below.
        if (adHolder == null) {
            adHolder = TrackedHalfScreenListener(adRequest, listener)
        }
        if (callback == null) {
            callback = LoggingHalfScreenListener(adRequest, adHolder)
        }
        adHolder?.adRequest = adRequest
        adHolder?.listener = listener
        callback?.adRequest = adRequest
        callback?.listener = adHolder
        runOnMainThread(activity) { callback?.onAdStartLoad() }
        // A failed check also empties nativeAd, so isAdLoaded reads false even if an earlier
        // preload had stored an ad.
        if (adRequest.mAdId.isBlank()) { runOnMainThread(activity) { callback?.onAdError(AdCustomError.ParamsAdIdNullOrBlank.code, AdCustomError.ParamsAdIdNullOrBlank.errorMsg) }; nativeAd = null; return }
        if (adRequest.mWidthDp == 0f) { runOnMainThread(activity) { callback?.onAdError(AdCustomError.ParamsAdWidthDpError.code, AdCustomError.ParamsAdWidthDpError.errorMsg) }; nativeAd = null; return }
        if (adRequest.mHeightDp == 0f) { runOnMainThread(activity) { callback?.onAdError(AdCustomError.ParamsAdHeightDpError.code, AdCustomError.ParamsAdHeightDpError.errorMsg) }; nativeAd = null; return }
        val ad = ObvaDexAD.Builder()
            .setPositionId(adRequest.mAdId)
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)
            .setUserID(adRequest.mUserId)
            .setRewardName(adRequest.mRewardName)
            .setRewardAmount(adRequest.mRewardAmount)
            .setOrientation(adRequest.mOrientation)
            .build()
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // Stored before the load starts, so a second preload started now replaces this ad in the
        // field.
        nativeAd = adNative
        // The preloaded ad is released whenever it fails or is closed
        val preloadListener = object : ObvaDexAdNative.InterstitialFullAdListener {
            // release runs here, before the error task is posted, so when callback hears of the
            // error, isAdLoaded is already false for this ad.
            override fun onAdError(code: Int, msg: String?) {
                AdLogger.log("预加载插屏错误$msg")
                release(adNative)
                runOnMainThread(activity) { callback?.onAdError(code, msg ?: "未知错误") }
            }
            override fun onAdLoad() { runOnMainThread(activity) { callback?.onAdLoad() } }
            override fun onAdCached() { AdLogger.log("加载插屏onAdCached"); runOnMainThread(activity) { callback?.onAdCached() } }
            override fun onAdShow() { runOnMainThread(activity) { callback?.onAdShow() } }
            override fun onAdShowFail(code: Int, msg: String?) { release(adNative); runOnMainThread(activity) { callback?.onAdShowFail(code, msg ?: "未知异常") } }
            override fun onAdClose() { release(adNative); runOnMainThread(activity) { callback?.onAdClose() } }
            override fun onAdClicked() { runOnMainThread(activity) { callback?.onAdClicked() } }
            override fun onAdComplete() { runOnMainThread(activity) { callback?.onAdComplete() } }
            override fun onSkippedVideo() { runOnMainThread(activity) { callback?.onSkippedVideo() } }
            override fun onAdVideoError(code: Int, msg: String?) { release(adNative); runOnMainThread(activity) { callback?.onAdVideoError(code, msg ?: "未知异常") } }
            override fun onRewardVerify(verified: Boolean) { runOnMainThread(activity) { callback?.onRewardVerify(verified) } }
            // Follows the same rule as LoadAndShowOnAdStatus: only code 10 with a DnUnionBean
            // payload is wrapped in AdStatus.
            override fun onAdStatus(code: Int, any: Any?) { runOnMainThread(activity) { if (code == 10 && any is DnUnionBean) callback?.onAdStatus(code, AdStatus(any)) else callback?.onAdStatus(code, any) } }
        }
        bindActivity(activity, adNative)
        // Events from this load, and from a later showCachedAd, reach callback through
        // preloadListener.
        nativeAd?.loadInterstitialFullAd(activity, ad, preloadListener)
    }

    /**
     * True only while a preload has started and has not been released; it does not tell whether
     * the ad is cached yet.
     */
    val isAdLoaded: Boolean
        get() = nativeAd != null

    // Reports PreloadAdErr when no preloaded ad is available
    fun showCachedAd(listener: IAdInterstitialFullScreenListener?) {
        // Listeners are swapped before the show, so this show's events reach the new listener,
        // since every preloadListener event goes through callback.
        adHolder?.listener = listener
        callback?.listener = adHolder
        // Read once into a local, so the check and the show use the same ad even if release clears
        // the field in between.
        val preloadedAd = nativeAd
        if (preloadedAd == null) {
            // Called directly on the caller's thread, not posted through runOnMainThread. Before any
            // preload there is no callback, and the listener hears of it itself.
            (callback ?: listener)?.onAdError(AdCustomError.PreloadAdErr.code, AdCustomError.PreloadAdErr.errorMsg)
            return
        }
        // This call leaves nativeAd set; preloadListener releases it on close, error, show failure
        // or video error.
        preloadedAd.showInterstitialFullAd()
    }
}
