/*
 * Requests a splash ad for the activity at full-screen pixel size. It reports start first and
 * stops with a params error when the ad id is blank.
 */
package com.dn.sdk.platform.csj.helper

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.splash.IAdSplashListener
import com.dn.sdk.platform.BaseHelper

/**
 * 穿山甲开屏：广告 View 放入请求的容器
 */
object CsjSplashLoadHelper : BaseHelper() {

    fun loadSplashAd(activity: Activity, adRequest: AdRequest, listener: IAdSplashListener?) {
        runOnUiThread(activity, AdStartLoadAction(listener))
        // Both actions go through the activity's UI thread in order, so the listener hears start
        // before the error; an id of only spaces also counts as blank.
        if (adRequest.mAdId.isBlank()) {
            runOnUiThread(activity, ParamsErrorAction(listener))
            return
        }
        // The pixel size of the whole display, for example 1080 by 2400, becomes the accepted
        // image size.
        val metrics = activity.resources.displayMetrics
        val adSlot = AdSlot.Builder()
            .setCodeId(adRequest.mAdId)
            .setImageAcceptedSize(metrics.widthPixels, metrics.heightPixels)
            .build()
        val interactionListener = SplashInteractionListener(activity, listener)
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(
            adSlot, SplashAdLoadListener(activity, listener, interactionListener, adRequest), adRequest.mAdRequestTimeOut
        )
    }
}
