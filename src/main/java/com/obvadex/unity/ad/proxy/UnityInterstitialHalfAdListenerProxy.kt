/*
 * Adapts half-screen interstitial SDK callbacks to the optional Unity listener. Video errors and
 * show failures are folded into onAdError, and cache events are folded into onAdLoad. A preload
 * error starts a new game preload through UnityAdManager, and so does a close when needReload is
 * set.
 */
package com.obvadex.unity.ad.proxy

import android.app.Activity
import ad.util.log.AdLogger
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener
import com.obvadex.unity.ad.UnityAdManager
import com.obvadex.unity.ad.UnityInterstitialHalfAdListener

class UnityInterstitialHalfAdListenerProxy(
    var activity: Activity,
    var listener: UnityInterstitialHalfAdListener?,
    var needReload: Boolean = false
) : IAdInterstitialHalfScreenListener {
    /**
     * Reward, completion and skip callbacks are ignored and never reach the Unity listener.
     */
    override fun onRewardVerify(isSuccess: Boolean) {}
    override fun onAdComplete() {}
    override fun onSkippedVideo() {}
    override fun onAdError(errCode: Int, errorMsg: String) {
        // A preload error starts a fresh half-screen preload before the error is forwarded; any
        // other code is only forwarded.
        if (errCode == AdCustomError.PreloadAdErr.code) {
            AdLogger.log("开始预加载插半屏")
            UnityAdManager.preloadInterstitialHalfAd4Game(null)
        }
        listener?.onAdError(errCode, errorMsg)
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdCached() {
        // Caching is reported as a load, so the Unity listener gets onAdLoad for both onAdLoad and
        // onAdCached.
        listener?.onAdLoad()
    }

    override fun onAdVideoError(errCode: Int, errMsg: String) {
        listener?.onAdError(errCode, errMsg)
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdShowFail(errCode: Int, errMsg: String) {
        listener?.onAdError(errCode, errMsg)
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdClose() {
        listener?.onAdClosed()
        // The reload starts only after onAdClosed has been delivered.
        if (needReload) {
            AdLogger.log("开始预加载插半屏")
            UnityAdManager.preloadInterstitialHalfAd4Game(null)
        }
    }

    override fun onAdStatus(event: Int, data: Any?) {
        var cpm = 0f
        // Only event 10 with an AdStatus payload gives a real eCPM, so a currentEcpm of 12 is
        // reported as 12f; any other event reports 0f.
        if (event == 10 && data is AdStatus) {
            cpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(cpm)
    }
}
