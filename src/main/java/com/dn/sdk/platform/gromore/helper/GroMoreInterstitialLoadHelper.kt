/*
 * Starts an interstitial ad load through the GroMore SDK and returns a preload handle at once,
 * while the load itself finishes later in callbacks. The handle's loadState goes from Loading to
 * Success or Error in LoadCallback, then to Shown in InterstitialAdListener. Both callback classes
 * pass their events on to the optional caller listener. The display listener is attached before
 * the load starts, so a show that follows straight after loading is still reported.
 */
package com.dn.sdk.platform.gromore.helper

import android.app.Activity
import ad.util.DelayedRunner
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.bean.preload.PreloadInterstitialAd
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.dn.sdk.platform.BaseHelper
import app.ad.sdk.platform.gromore.preload.GroMorePreloadAd

object GroMoreInterstitialLoadHelper : BaseHelper() {

    /**
     * The handle comes back before any load result, so callers must read loadState or wait for the
     * listener. Width and height in dp are cut to Int, so 320.9 becomes 320.
     */
    fun preloadInterstitialAd(activity: Activity, adRequest: AdRequest, listener: IAdInterstitialListener?): PreloadInterstitialAd {
        val interstitialAd = GMInterstitialAd(activity, adRequest.mAdId)

        val adSlot = GMAdSlotInterstitial.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build()) // 百度相关配置
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()) // 优量汇相关配置
                .setImageAdSize(adRequest.mWidthDp.toInt(), adRequest.mHeightDp.toInt()).build()
        val ad = GroMorePreloadAd(interstitialAd, activity)
        // The state is set before any callback is attached, so every callback sees at least
        // Loading.
        ad.loadState = PreloadAdState.Loading
        interstitialAd.setAdInterstitialListener(InterstitialAdListener(ad, listener))
        listener?.onAdStartLoad()
        // 延迟100ms后开始加载广告
        DelayedRunner.postDelayed(100) {
            // The activity and slot are held by the posted block until it runs.
            interstitialAd.loadAd(adSlot, LoadCallback(ad, listener))
        }
        return ad
    }


    private class InterstitialAdListener(private val preloadAd: GroMorePreloadAd, private val listener: IAdInterstitialListener?) : GMInterstitialAdListener {
        override fun onInterstitialShow() {
            // A show sets the state to Shown, then reports show and exposure in that order.
            preloadAd.loadState = PreloadAdState.Shown
            listener?.onAdShow()
            listener?.onAdExposure()
        }

        /**
         * A show failure is reported to the listener but leaves loadState as it was.
         */
        override fun onInterstitialShowFail(adError: AdError) {
            listener?.onAdError(adError.code, adError.message)
        }

        override fun onInterstitialAdClick() {
            listener?.onAdClicked()
        }


        override fun onAdOpened() {

        }

        override fun onAdLeftApplication() {

        }

        override fun onInterstitialClosed() {
            listener?.onAdClosed()
        }
    }

    private class LoadCallback(private val preloadAd: GroMorePreloadAd, private val listener: IAdInterstitialListener?) : GMInterstitialAdLoadCallback {
        override fun onInterstitialLoad() {
            // The listener is told before the state becomes Success, so reading loadState inside
            // onAdLoad still gives Loading.
            listener?.onAdLoad()
            preloadAd.loadState = PreloadAdState.Success
            // A show asked for while the ad was still loading is carried out here, as soon as
            // loading ends.
            if (preloadAd.isNeedShow) {
                preloadAd.showAd()
            }
        }

        override fun onInterstitialLoadFail(adError: AdError) {
            preloadAd.loadState = PreloadAdState.Error
            // An error the SDK gives no message for is reported as the preload error.
            if (adError.message.isNullOrEmpty()) {
                listener?.onAdError(AdCustomError.InterstitialPreloadError.code, AdCustomError.InterstitialPreloadError.errorMsg)
            } else {
                listener?.onAdError(adError.code, adError.message)
            }
        }


    }
}
