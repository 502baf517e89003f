/*
 * Forwards the splash ad's click, show, skip and time-over events to the splash listener through
 * CsjSplashLoadHelper.runOnUiThread. Skip and time-over both map to onAdDismiss, so the listener
 * cannot tell them apart, and only show is logged to analytics.
 */
package com.dn.sdk.platform.csj.helper

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.listener.splash.IAdSplashListener
import app.common.analysis.AnalysisHelper

/**
 * 开屏广告交互事件
 */
class SplashInteractionListener(
    private val activity: Activity,
    private val listener: IAdSplashListener?
) : TTSplashAd.AdInteractionListener {

    /**
     * The view and type arguments are ignored.
     */
    override fun onAdClicked(view: View?, type: Int) {
        CsjSplashLoadHelper.runOnUiThread(activity) { listener?.onAdClicked() }
    }

    override fun onAdShow(view: View?, type: Int) {
        AnalysisHelper.onEvent(activity, "Splash_Csj_Request_show")
        CsjSplashLoadHelper.runOnUiThread(activity) { listener?.onAdShow() }
    }

    override fun onAdSkip() {
        CsjSplashLoadHelper.runOnUiThread(activity) { listener?.onAdDismiss() }
    }

    override fun onAdTimeOver() {
        CsjSplashLoadHelper.runOnUiThread(activity) { listener?.onAdDismiss() }
    }
}
