/*
 * Forwards splash-ad callbacks to the wrapped listener. Start load, show and error (with the code
 * as value) are first logged to AnalysisHelper when an activity is attached, and the other
 * callbacks pass straight through.
 */
package app.ad.listener

import android.app.Activity

import com.dn.sdk.listener.splash.IAdSplashListener

import app.common.analysis.AnalysisHelper

/**
 * Unlike the reward wrapper, activity and listener have no setters, so both stay fixed from
 * construction.
 */
class SplashListenerWrapper(
    private var activity: Activity?,
    private var listener: IAdSplashListener?
) : IAdSplashListener {
    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdDismiss() {
        listener?.onAdDismiss()
    }

    override fun onAdError(code: Int, msg: String?) {
        if (activity != null) {
            AnalysisHelper.onEvent(activity!!,"splash_Dn_request_error", code.toString())
        }
        listener?.onAdError(code, msg)
    }

    override fun onAdExposure() {
        listener?.onAdExposure()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        if (activity != null) {
            AnalysisHelper.onEvent(activity!!, "Splash_Dn_Request_show")
        }
        listener?.onAdShow()
    }

    override fun onAdStartLoad() {
        if (activity != null) {
            AnalysisHelper.onEvent(activity!!, "splash_Dn_start_request")
        }
        listener?.onAdStartLoad()
    }

    /**
     * Status callbacks end here and never reach the wrapped listener.
     */
    override fun onAdStatus(code: Int, obj: Any?) {
    }

}
