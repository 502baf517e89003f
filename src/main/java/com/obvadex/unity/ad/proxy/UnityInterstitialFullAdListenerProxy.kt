/*
 * Adapts the SDK's full-screen interstitial listener to UnityInterstitialFullAdListener, folding
 * cache, video and show failures into the listener's load and error callbacks. It starts the next
 * full-screen interstitial preload through UnityAdManager on close when needReload is true, and on
 * a preload error whatever needReload is. Completion, reward verification and skip events are
 * dropped.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityInterstitialFullAdListener

import app.kit.tools.helper.Logger

class UnityInterstitialFullAdListenerProxy(
    var activity: Activity,
    var listener: UnityInterstitialFullAdListener?,
    var needReload: Boolean = false
) : IAdInterstitialFullScreenListener {


    override fun onAdCached() {
        listener?.onAdLoad()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdClose() {
        // The listener is told of the close before any preload starts.
        listener?.onAdClosed()
        //播完后做预加载
        if (needReload) {
            Logger.log("开始预加载插全屏")
            UnityAdManager.preloadInterstitialFullAd4Game(null)
        }
    }

    override fun onAdComplete() {
    }

    override fun onAdError(code: Int, errorMsg: String) {
        // A preload error starts a new preload whatever needReload is, and the listener still
        // receives the error after that.
        if (code == AdCustomError.PreloadAdErr.code) {
            Logger.log("开始预加载插全屏")
            UnityAdManager.preloadInterstitialFullAd4Game(null)
        }
        listener?.onAdError(code, errorMsg)
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    /**
     * Show failures and video errors reach the listener as onAdError with their own code and
     * message, the same callback used for load errors.
     */
    override fun onAdShowFail(code: Int, errMsg: String) {
        listener?.onAdError(code, errMsg)
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdStatus(code: Int, data: Any?) {
        var ecpm = 0f
        if (code == 10 && data is AdStatus) {
            ecpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(ecpm)
    }

    override fun onAdVideoError(code: Int, errMsg: String) {
        listener?.onAdError(code, errMsg)
    }

    override fun onRewardVerify(rewardVerify: Boolean) {
    }

    override fun onSkippedVideo() {
    }
}
