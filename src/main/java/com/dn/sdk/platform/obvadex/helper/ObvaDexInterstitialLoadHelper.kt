/*
 * Loads an interstitial and relays every SDK callback to the caller's listener on the main thread.
 * The start action always goes first. A blank id, a zero width or a zero height then posts its own
 * error action and stops the load. A valid request builds the ad description from the request
 * fields, creates a fresh native handle, ties its destroy to the activity's destruction, and
 * starts the load. Each SDK callback is wrapped in a small action object that holds the listener
 * and any arguments.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.dn.sdk.platform.BaseHelper
import com.obvadex.ads.mediation.v2.api.ObvaDexAdManagerHolder
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

/**
 * 聚合插屏：加载完成即展示
 */
object ObvaDexInterstitialLoadHelper : BaseHelper() {

    fun loadAndShowAd(activity: Activity, adRequest: AdRequest, listener: IAdInterstitialListener?) {
        runOnMainThread(activity, LoadAndShowAdStartLoad(listener))
        if (adRequest.mAdId.isBlank()) { runOnMainThread(activity, LoadAndShowAdParamsAdIdError(listener)); return }
        // Only exactly 0f is rejected here, so a width of 0.5f reaches the builder.
        if (adRequest.mWidthDp == 0f) { runOnMainThread(activity, LoadAndShowAdWidthError(listener)); return }
        if (adRequest.mHeightDp == 0f) { runOnMainThread(activity, LoadAndShowAdHeightError(listener)); return }
        val ad = ObvaDexAD.Builder()
            .setPositionId(adRequest.mAdId)
            .setExpressViewWidth(adRequest.mWidthDp)
            .setExpressViewHeight(adRequest.mHeightDp)
            .setUserID(adRequest.mUserId)
            .setOrientation(adRequest.mOrientation)
            .build()
        val adNative = ObvaDexAdManagerHolder.get().createObvaDexAdNative()
        // The handle is bound before the load starts, so it is destroyed with the activity even if
        // the load never reports back.
        bindActivity(activity, adNative)
        adNative.loadInterstitial(activity, ad, object : ObvaDexAdNative.ObvadexInterstitialADListener {
            override fun onAdError(code: Int, errorMsg: String?) = runOnMainThread(activity, LoadAndShowAdError(listener, code, errorMsg))

            override fun onAdLoad() = runOnMainThread(activity, LoadAndShowAdLoad(listener))

            override fun onAdShow() = runOnMainThread(activity, LoadAndShowAdShow(listener))

            override fun onAdExposure() = runOnMainThread(activity, LoadAndShowAdExposure(listener))

            override fun onAdClicked() = runOnMainThread(activity, LoadAndShowAdClicked(listener))

            override fun onAdClosed() = runOnMainThread(activity, LoadAndShowAdClosed(listener))

            override fun onAdStatus(code: Int, any: Any?) = runOnMainThread(activity, LoadAndShowAdStatus(code, any, listener))
        })
    }
}
