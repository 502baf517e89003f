/*
 * Receives the ad platform's splash load results and forwards each one to the splash listener
 * through CsjSplashLoadHelper.runOnUiThread, logging analytics for errors and timeouts. On success
 * it attaches the shared interaction listener and puts the splash view into the request's
 * container.
 */
package com.dn.sdk.platform.csj.helper

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.AdRequest
import com.dn.sdk.listener.splash.IAdSplashListener
import app.common.analysis.AnalysisHelper

/**
 * 开屏请求
 */
class SplashAdLoadListener(
    private val activity: Activity,
    private val listener: IAdSplashListener?,
    private val interactionListener: SplashInteractionListener,
    private val adRequest: AdRequest
) : TTAdNative.SplashAdListener {

    override fun onError(code: Int, errorMsg: String?) {
        // Code and message are joined with no separator, so code 5 with message "fail" logs
        // "5fail", and a null message adds "null".
        AnalysisHelper.onEvent(activity, "splash_csj_request_error", code.toString() + errorMsg)
        CsjSplashLoadHelper.runOnUiThread(activity) { listener?.onAdError(code, errorMsg) }
    }

    override fun onSplashAdLoad(splashAd: TTSplashAd?) {
        CsjSplashLoadHelper.runOnUiThread(activity) {
            listener?.onAdLoad()
            splashAd?.setSplashInteractionListener(interactionListener)
            // When the activity is finishing, the view is not attached, but onAdLoad has already
            // been reported.
            if (activity.isFinishing.not()) {
                // Clearing first leaves only this splash view in the container.
                adRequest.mAdContainer?.removeAllViews()
                adRequest.mAdContainer?.addView(splashAd?.splashView)
            }
        }
    }

    override fun onTimeout() {
        AnalysisHelper.onEvent(activity, "Splash_Csj_Request_timeout")
        CsjSplashLoadHelper.runOnUiThread(activity) {
            listener?.onAdError(
                AdCustomError.LoadTimeOutError.code,
                AdCustomError.LoadTimeOutError.errorMsg
            )
        }
    }
}
