/*
 * Shows an interstitial by preloading it through GroMoreInterstitialLoadHelper, with a request
 * built for this activity, and asking it to show straight away.
 */
package com.obvadex.yfsdk.preload

import android.app.Activity
import app.ad.preload.AdManager
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.dn.sdk.platform.gromore.helper.GroMoreInterstitialLoadHelper

/**
 * 预加载方式的插屏：预加载后立即要求展示，加载完成即展示
 */
object AdInterstitialCacheUtils {

    fun showAd(activity: Activity, listener: IAdInterstitialListener?) {
        GroMoreInterstitialLoadHelper.preloadInterstitialAd(activity, AdManager.interstitialGmRequest(activity), listener).showAd()
    }
}
