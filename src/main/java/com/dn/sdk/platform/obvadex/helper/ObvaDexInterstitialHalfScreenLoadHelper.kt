/*
 * Singleton that preloads one half-screen interstitial through the ObvaDex SDK and shows it on a
 * later request. A preload call validates the AdRequest, builds an ObvaDexAD, creates a native ad
 * and starts the load. Each SDK callback is relayed through runOnActivity to callback, which
 * forwards it to listenerHolder and from there to the caller's listener. The ad waits in nativeAd
 * between preload and show. Load, video and show errors, and closing, all destroy the ad.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD
import app.ad.interstitial.halfscreen.LoggingHalfScreenListener
import app.ad.interstitial.halfscreen.TrackedHalfScreenListener
import ad.util.log.AdLogger

object ObvaDexInterstitialHalfScreenLoadHelper : BaseHelper() {
    /**
     * Holds the ad from the latest preload that passed validation; it is null after a failed
     * validation or after release runs on that same ad.
     */
    var nativeAd: ObvaDexAdNative? = null
    /**
     * Receives all relayed events; it is created on the first preload, and each later call rebinds
     * its request and listener.
     */
    var callback: LoggingHalfScreenListener? = null
        private set
    /**
     * Sits between callback and the caller's listener; like callback, it is created once and then
     * only has its fields updated.
     */
    private var listenerHolder: TrackedHalfScreenListener? = null

    /** Destroys a load's ad, and clears the shared field only while it still holds that ad. */
    private fun release(ad: ObvaDexAdNative) {
        ad.destroy()
        if (nativeAd === ad) nativeAd = null
    }

    fun preloadInterstitialHalfAd(
        activity: Activity,
        adRequest: AdRequest,
        listener: IAdInterstitialHalfScreenListener?
    ) {
        if (listenerHolder == null) {
            listenerHolder = TrackedHalfScreenListener(adRequest, listener)
        }
        if (callback == null) {
            callback = LoggingHalfScreenListener(adRequest, listenerHolder)
        }
        listenerHolder?.adRequest = adRequest
        listenerHolder?.listener = listener
        callback?.adRequest = adRequest
        callback?.listener = listenerHolder

        // Start is reported first, so the caller sees onAdStartLoad before any validation error
        // below.
        activity.runOnActivity { callback?.onAdStartLoad() }
        // Checks run in the order id, width, height, and only the first failure is reported: a
        // blank mAdId with mWidthDp 0 yields only ParamsAdIdNullOrBlank.
        if (adRequest.mAdId.isBlank()) {
            activity.runOnActivity {
                callback?.onAdError(
                    AdCustomError.ParamsAdIdNullOrBlank.code,
                    AdCustomError.ParamsAdIdNullOrBlank.errorMsg
                )
            }
            // With the field cleared, a following show reports PreloadAdErr instead of showing an
            // ad from an earlier preload.
            nativeAd = null
            return
        }
        // Only an exact 0F is rejected; the height check below works the same way.
        if (adRequest.mWidthDp == 0F) {
            activity.runOnActivity {
                callback?.onAdError(
                    AdCustomError.ParamsAdWidthDpError.code,
                    AdCustomError.ParamsAdWidthDpError.errorMsg
                )
            }
            nativeAd = null
            return
        }
        if (adRequest.mHeightDp == 0F) {
            activity.runOnActivity {
                callback?.onAdError(
                    AdCustomError.ParamsAdHeightDpError.code,
                    AdCustomError.ParamsAdHeightDpError.errorMsg
                )
            }
            nativeAd = null
            return
        }
        val ad = ObvaDexAD.Builder()
            //表示请求的id
            .setPositionId(adRequest.mAdId)

            //表示请求的宽高，单位：dp
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)

            //用于关联开发者用户的id
            .setUserID(adRequest.mUserId)

            //用于激励验证的透传参数配置
            .setRewardName(adRequest.mRewardName)
            .setRewardAmount(adRequest.mRewardAmount)

            //插屏自渲染的方向控制
            .setOrientation(adRequest.mOrientation)
            .build()

        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // The new ad replaces the old one before loading starts, so a show issued during loading
        // targets this ad.
        nativeAd = adNative

        // Each override captures adNative from this call, so release acts on this call's ad even
        // if a newer preload has replaced nativeAd.
        val preloadListener = object :
            ObvaDexAdNative.InterstitialFullAdListener {
            override fun onAdLoad() {
                activity.runOnActivity { callback?.onAdLoad() }
            }

            override fun onAdCached() {
                AdLogger.log("加载插半屏onAdCached")
                activity.runOnActivity { callback?.onAdCached() }
            }

            override fun onAdError(code: Int, errorMsg: String?) {
                //预请求时候发生异常
                AdLogger.log("预加载插半屏错误${errorMsg}")
                // Release runs before the error is relayed, so the relayed callback sees that
                // nativeAd no longer holds this ad.
                release(adNative)
                activity.runOnActivity { callback?.onAdError(code, errorMsg ?: "未知错误") }
            }

            override fun onAdVideoError(code: Int, errorMsg: String?) {
                //播放发生异常时候回调此方法
                release(adNative)
                activity.runOnActivity { callback?.onAdVideoError(code, errorMsg ?: "未知异常") }
            }

            override fun onAdStatus(code: Int, any: Any?) {
                activity.runOnActivity {
                    if (code == 10 && any is DnUnionBean) {
                        callback?.onAdStatus(code, AdStatus(any))
                    } else {
                        callback?.onAdStatus(code, any)
                    }
                }
            }

            override fun onRewardVerify(rewardVerify: Boolean) {
                activity.runOnActivity { callback?.onRewardVerify(rewardVerify) }
            }

            override fun onSkippedVideo() {
                activity.runOnActivity { callback?.onSkippedVideo() }
            }

            override fun onAdClose() {
                // After close, a second show without a new preload finds nativeAd null and reports
                // PreloadAdErr.
                release(adNative)
                activity.runOnActivity { callback?.onAdClose() }
            }

            override fun onAdComplete() {
                activity.runOnActivity { callback?.onAdComplete() }
            }

            override fun onAdClicked() {
                activity.runOnActivity { callback?.onAdClicked() }
            }

            override fun onAdShow() {
                activity.runOnActivity { callback?.onAdShow() }
            }

            override fun onAdShowFail(code: Int, errorMsg: String?) {
                //showInterstitialFullAd 或者展示视频的时候发生错误，需释放资源
                release(adNative)
                activity.runOnActivity { callback?.onAdShowFail(code, errorMsg ?: "未知异常") }
            }
        }
        startLoadAndDebugLog(activity, nativeAd)
        nativeAd?.loadInterstitialFullAd(activity, ad, preloadListener)
    }

    fun showInterstitialHalfAd(listener: IAdInterstitialHalfScreenListener?) {
        // Show rebinds only the listener, and the request from the last preload stays bound.
        // Before any preload, both wrappers are null and these lines do nothing.
        listenerHolder?.listener = listener
        callback?.listener = listenerHolder
        nativeAd?.let { preloadedAd ->
            preloadedAd.showInterstitialFullAd()
        } ?: run {
            // This error is delivered directly on the calling thread, not through runOnActivity.
            // Before any preload there is no callback, and the listener hears of it itself.
            (callback ?: listener)?.onAdError(AdCustomError.PreloadAdErr.code, AdCustomError.PreloadAdErr.errorMsg)
        }
    }
}
